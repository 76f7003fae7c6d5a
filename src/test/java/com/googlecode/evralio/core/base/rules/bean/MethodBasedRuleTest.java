/*
 * Tests how a rule built from a bean method adapts the arguments it gets to the method's
 * parameters. It also tests how a failure thrown inside the method reaches the caller.
 */
package com.googlecode.evralio.core.base.rules.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.googlecode.evralio.core.RulesProvider;
import com.googlecode.evralio.core.SampleRules;
import com.googlecode.evralio.core.exceptions.RuleExecutionException;

import org.junit.Test;

public class MethodBasedRuleTest {

	private final RulesProvider provider = new BeanRulesProvider(new SampleRules());

	@Test
	public void extraParametersAreDroppedAndMissingOnesAreNullOrFalseOrZero() throws Exception {
		// The fourth value, "extra", has no parameter and is dropped.
		assertEquals("true 7 x", provider.findRule("describe").execute(true, 7, "x", "extra"));
		// With no arguments, boolean, int and String take false, 0 and null.
		assertEquals("false 0 null", provider.findRule("describe").execute());
	}

	@Test
	public void failureInsideTheMethodIsRuleExecutionExceptionWithItsCause() throws Exception {
		try {
			provider.findRule("fail").execute();
			fail();
		} catch (RuleExecutionException e) {
			// The rule's own exception sits two causes deep, with one more wrapper in between.
			assertEquals("broken rule", e.getCause().getCause().getMessage());
		}
	}
}
