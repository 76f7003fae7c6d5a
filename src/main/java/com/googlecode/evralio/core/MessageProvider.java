/*
 * Supplies the failure message to report for a rule, looked up by rule name.
 */
package com.googlecode.evralio.core;

public interface MessageProvider {
	String getMessage(String ruleName);
}
