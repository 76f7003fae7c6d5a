/*
 * Turns a message into its final text, optionally for a given locale.
 */
package com.googlecode.evralio.core.base.messaging;

import java.util.Locale;

public interface MessageInterpolator {
	String interpolateMessage(String message);

	String interpolateMessage(String message, Locale locale);
}
