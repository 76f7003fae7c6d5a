/*
 * Message interpolator that returns every message unchanged and ignores any given locale.
 */
package com.googlecode.evralio.core.base.messaging;

import java.util.Locale;

public class DummyInterpolator implements MessageInterpolator {

	@Override
	public String interpolateMessage(String message) {
		return message;
	}

	@Override
	public String interpolateMessage(String message, Locale locale) {
		return message;
	}

}
