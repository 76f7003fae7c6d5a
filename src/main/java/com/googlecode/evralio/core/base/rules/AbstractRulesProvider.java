/*
 * Implements rule lookup over a name-to-rule map that subclasses supply through getRulesCache,
 * which every method reads again on each call.
 */
package com.googlecode.evralio.core.base.rules;

import com.googlecode.evralio.core.Rule;
import com.googlecode.evralio.core.RulesProvider;
import com.googlecode.evralio.core.exceptions.RuleNotFoundException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class AbstractRulesProvider implements RulesProvider {

	protected abstract Map<String, Rule> getRulesCache();

	@Override
	public Rule getRule(String ruleName) {
		return getRulesCache().get(ruleName);
	}

	/**
	 * Unlike getRule, which returns null for an unknown name, this throws RuleNotFoundException.
	 */
	public Rule findRule(String ruleName) throws RuleNotFoundException {
		Rule rule = getRule(ruleName);
		if (rule == null) {
			throw new RuleNotFoundException(String.format("Rule %s not found", ruleName));
		}
		return rule;
	}

	@Override
	public Set<Rule> getRules() {
		// Returns a fresh set, so callers can change it without touching the cache.
		return new HashSet<Rule>(getRulesCache().values());
	}

}
