/*
 * Checked exception for a rule name no provider knows, such as "Rule none not found".
 */
package com.googlecode.evralio.core.exceptions;

public class RuleNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public RuleNotFoundException(String message) {
		super(message);
	}

}
