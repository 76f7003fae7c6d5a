/*
 * Builds a DuplicateRuleNameException whose message names the clashing rule in brackets.
 */
package com.googlecode.evralio.core.exceptions;

public class ExceptionFactory {

	public static DuplicateRuleNameException createDuplicateRuleNameException(String ruleName) {
		return new DuplicateRuleNameException(String.format("Duplicate rule name [%s] definition", ruleName));
	}
}
