/*
 * Tests DefaultChecker over one bean provider of SampleRules. A true rule returns quietly, and a
 * false one throws RuleCheckException with the DummyMessageProvider's text. Placeholders in a
 * @Check value reorder the arguments. Lookup failures, execution failures and non-boolean results
 * surface as unchecked exceptions.
 */
package com.googlecode.evralio.core.base.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.googlecode.evralio.core.Checker;
import com.googlecode.evralio.core.SampleRules;
import com.googlecode.evralio.core.annotations.Check;
import com.googlecode.evralio.core.base.messaging.DummyMessageProvider;
import com.googlecode.evralio.core.base.rules.bean.BeanRulesProvider;
import com.googlecode.evralio.core.exceptions.RuleCheckException;
import com.googlecode.evralio.core.exceptions.RuleExecutionException;
import com.googlecode.evralio.core.exceptions.RuleNotFoundException;

import org.junit.Test;

public class DefaultCheckerTest {

    private final Checker checker = new DefaultChecker(new BeanRulesProvider(new SampleRules()), new DummyMessageProvider());

    /**
     * With placeholders the rule becomes less(b, a), so it holds only when b is below a.
     */
    @Check("less({2}, {1})")
    public void guarded(int a, int b) {
    }

    @Test
    public void trueRulePasses() {
        checker.check("less", 1, 2);
    }

    @Test
    public void falseRuleThrowsWithTheMessageProvidersMessage() {
        try {
            checker.check("less", 2, 1);
            fail();
        } catch (RuleCheckException e) {
            assertEquals("less does not allow you to process your request.", e.getMessage());
        }
    }

    @Test
    public void checkValueReadAtRunTimeReordersParameters() throws Exception {
        String rule = getClass().getMethod("guarded", int.class, int.class).getAnnotation(Check.class).value()[0];
        // Calls less(1, 2), which is true; the next call makes less(2, 1), which is false and must
        // throw.
        checker.check(rule, 2, 1);
        try {
            checker.check(rule, 1, 2);
            fail();
        } catch (RuleCheckException expected) {
        }
    }

    @Test
    public void unknownRuleOrFailedExecutionIsRuntimeExceptionWithTheCause() {
        try {
            checker.check("none");
            fail();
        } catch (RuntimeException e) {
            // The checked lookup and execution exceptions are rethrown unchecked, kept as the
            // cause.
            assertTrue(e.getCause() instanceof RuleNotFoundException);
        }
        try {
            checker.check("fail");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof RuleExecutionException);
        }
    }

    @Test(expected = IllegalStateException.class)
    public void ruleThatReturnsNoBooleanIsIllegalState() {
        // describe returns a String, but a check needs a boolean result.
        checker.check("describe", true, 1, "x");
    }
}
