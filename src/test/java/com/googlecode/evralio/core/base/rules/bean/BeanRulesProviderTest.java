/*
 * Tests that BeanRulesProvider turns each method a bean declares into a rule named after it. An
 * unknown name gives null from getRule but an exception from findRule. Two methods with one name
 * are refused as a duplicate rule.
 */
package com.googlecode.evralio.core.base.rules.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.googlecode.evralio.core.Rule;
import com.googlecode.evralio.core.SampleRules;
import com.googlecode.evralio.core.exceptions.DuplicateRuleNameException;
import com.googlecode.evralio.core.exceptions.RuleNotFoundException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class BeanRulesProviderTest {

	/**
	 * Overloads share the name "same" and would map to one rule name.
	 */
	public static class OverloadedRules {
		public boolean same(int a) {
			return true;
		}

		public boolean same(String a) {
			return true;
		}
	}

	@Test
	public void everyMethodOfEveryBeanIsARuleNamedAfterIt() {
		BeanRulesProvider provider = new BeanRulesProvider(Arrays.<Object>asList(new SampleRules(), new SampleRules.OtherRules()));

		Set<String> names = new HashSet<String>();
		for (Rule rule : provider.getRules()) {
			names.add(rule.getName());
		}
		// Methods inherited from Object, such as toString, do not become rules.
		assertEquals(new HashSet<String>(Arrays.asList("less", "describe", "fail", "positive")), names);
		assertEquals("positive", provider.getRule("positive").getName());
	}

	@Test
	public void unknownNameGivesNullOrRuleNotFoundException() {
		BeanRulesProvider provider = new BeanRulesProvider(new SampleRules());
		// getRule signals absence with null; findRule throws instead.
		assertNull(provider.getRule("none"));
		try {
			provider.findRule("none");
			fail();
		} catch (RuleNotFoundException e) {
			assertEquals("Rule none not found", e.getMessage());
		}
	}

	@Test
	public void overloadedMethodNameIsRefused() {
		try {
			new BeanRulesProvider(new OverloadedRules());
			fail();
		} catch (RuntimeException e) {
			// Here the duplicate is wrapped in an unchecked exception, unlike the composite, which
			// throws it as it is.
			assertTrue(e.getCause() instanceof DuplicateRuleNameException);
		}
	}
}
