/*
 * Tests that CompositeRulesProvider merges the rules of several providers into one set served by
 * name. It also tests that the constructor refuses a rule name that two providers share.
 */
package com.googlecode.evralio.core.base.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.googlecode.evralio.core.RulesProvider;
import com.googlecode.evralio.core.SampleRules;
import com.googlecode.evralio.core.base.rules.bean.BeanRulesProvider;
import com.googlecode.evralio.core.exceptions.DuplicateRuleNameException;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CompositeRulesProviderTest {

    /**
     * Gives each bean its own BeanRulesProvider, so the composite sees two providers.
     */
    private static Set<RulesProvider> providers(Object firstBean, Object secondBean) {
        Set<RulesProvider> providers = new HashSet<RulesProvider>();
        providers.add(new BeanRulesProvider(firstBean));
        providers.add(new BeanRulesProvider(secondBean));
        return providers;
    }

    @Test
    public void servesEveryRuleOfEveryProvider() throws Exception {
        CompositeRulesProvider composite = new CompositeRulesProvider(providers(new SampleRules(), new SampleRules.OtherRules()));
        // SampleRules gives less, describe and fail, and OtherRules gives positive, which makes
        // four.
        assertEquals(4, composite.getRules().size());
        assertNotNull(composite.findRule("less"));
        assertNotNull(composite.findRule("positive"));
    }

    @Test(expected = DuplicateRuleNameException.class)
    public void oneNameInTwoProvidersIsRefused() {
        // Both providers offer less, describe and fail, so the composite throws the checked-named
        // exception directly, not wrapped.
        new CompositeRulesProvider(providers(new SampleRules(), new SampleRules()));
    }
}
