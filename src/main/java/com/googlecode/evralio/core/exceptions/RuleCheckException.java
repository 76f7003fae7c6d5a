/*
 * Unchecked exception that DefaultChecker throws when a rule returns false, carrying the
 * MessageProvider text as its message.
 */
package com.googlecode.evralio.core.exceptions;

public class RuleCheckException extends RuntimeException {

	private static final long serialVersionUID = 475870551470236059L;

	public RuleCheckException() {
		super();
	}

	public RuleCheckException(String message) {
		super(message);
	}

	public RuleCheckException(String message, Throwable cause) {
		super(message, cause);
	}

	public RuleCheckException(Throwable cause) {
		super(cause);
	}

}
