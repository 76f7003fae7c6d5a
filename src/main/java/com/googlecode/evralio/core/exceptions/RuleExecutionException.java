/*
 * Checked exception that carries, as its cause, whatever failed while a rule ran.
 */
package com.googlecode.evralio.core.exceptions;

public class RuleExecutionException extends Exception {

	private static final long serialVersionUID = 1L;

	public RuleExecutionException(Throwable cause) {
		super(cause);
	}

}
