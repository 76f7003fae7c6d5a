/*
 * A named, executable rule that takes variadic parameters and may return any result.
 */
package com.googlecode.evralio.core;

import com.googlecode.evralio.core.exceptions.RuleExecutionException;

public interface Rule {

	String getName();

	Object execute(Object... params) throws RuleExecutionException;
}
