/*
 * Unchecked error raised when two rules would be registered under the same name; its constructors
 * mirror RuntimeException's.
 */
package com.googlecode.evralio.core.exceptions;

public class DuplicateRuleNameException extends RuntimeException {

	private static final long serialVersionUID = -4113119053081885532L;

	public DuplicateRuleNameException() {
		super();
	}

	public DuplicateRuleNameException(String message) {
		super(message);
	}

	public DuplicateRuleNameException(Throwable cause) {
		super(cause);
	}

	public DuplicateRuleNameException(String message, Throwable cause) {
		super(message, cause);
	}

	
}
