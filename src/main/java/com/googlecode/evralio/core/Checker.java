/*
 * Runs a named rule with its parameters as a pass/fail check.
 */
package com.googlecode.evralio.core;

public interface Checker {
    void check(String ruleName, Object... params);
}
