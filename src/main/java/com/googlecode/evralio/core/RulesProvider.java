/*
 * Exposes rules by name, through a plain lookup and one that declares RuleNotFoundException, and
 * as a set.
 */
package com.googlecode.evralio.core;

import com.googlecode.evralio.core.exceptions.RuleNotFoundException;

import java.util.Set;

public interface RulesProvider {

	Rule getRule(String name);

	Rule findRule(String name) throws RuleNotFoundException;

	Set<Rule> getRules();
}
