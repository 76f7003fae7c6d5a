/*
 * Turns every method declared directly on each given bean into a MethodBasedRule named after that
 * method. All of them are collected once into an unmodifiable map, which AbstractRulesProvider
 * then serves lookups from.
 */
package com.googlecode.evralio.core.base.rules.bean;

import com.googlecode.evralio.core.Rule;
import com.googlecode.evralio.core.base.rules.AbstractRulesProvider;
import com.googlecode.evralio.core.exceptions.ExceptionFactory;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BeanRulesProvider extends AbstractRulesProvider {

	private final static ClassLoader DEFAULT_CLASS_LOADER = BeanRulesProvider.class.getClassLoader();

	private final Set<Object> rulesBeans;
	private final Map<String, Rule> rulesCache;

	public BeanRulesProvider(Object rulesBean) {
		this(Collections.singleton(rulesBean));
	}

	public BeanRulesProvider(Collection<Object> rulesBeans) {
		this.rulesBeans = new HashSet<Object>(rulesBeans);
		try {
			Map<String, Rule> rules = new HashMap<String, Rule>();
			for (Object bean : rulesBeans) {
				Class<?> clazz = bean.getClass();
				// getDeclaredMethods includes private methods but not inherited ones, and
				// overloaded methods share a name, so they collide here.
				for (Method method : clazz.getDeclaredMethods()) {
					Rule rule = new MethodBasedRule(method, bean);
					if (rules.containsKey(rule.getName())) {
						throw ExceptionFactory.createDuplicateRuleNameException(rule.getName());
					}
					rules.put(rule.getName(), rule);
				}
			}
			// Wrapped read-only so the rule map cannot be changed through getRulesCache after
			// construction.
			rulesCache = Collections.unmodifiableMap(rules);
		} catch (Exception e) {
			// Any failure, including the DuplicateRuleNameException above, reaches the caller
			// wrapped in a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	protected ClassLoader getDefaultClassLoader() {
		return DEFAULT_CLASS_LOADER;
	}

	@Override
	protected Map<String, Rule> getRulesCache() {
		return rulesCache;
	}

	public Set<Object> getRulesBeans() {
		return rulesBeans;
	}

}
