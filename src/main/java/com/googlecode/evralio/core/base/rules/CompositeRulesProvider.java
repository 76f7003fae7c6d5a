/*
 * Merges the rules of several providers into one name-keyed map, built once in the constructor,
 * and serves lookups from it through AbstractRulesProvider.
 */
package com.googlecode.evralio.core.base.rules;

import com.googlecode.evralio.core.Rule;
import com.googlecode.evralio.core.RulesProvider;
import com.googlecode.evralio.core.exceptions.ExceptionFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompositeRulesProvider extends AbstractRulesProvider {

    private final Set<RulesProvider> providers;
    private final Map<String, Rule> rulesCache;

    public CompositeRulesProvider(Set<RulesProvider> providers) {
        this.providers = providers;
        rulesCache = new HashMap<String, Rule>();
        // Each provider's getRules is read only here, so the map is a snapshot of what the
        // providers held at construction.
        for (RulesProvider rulesProvider : providers) {
            for (Rule rule : rulesProvider.getRules()) {
                // A name offered twice across the providers aborts construction with
                // DuplicateRuleNameException instead of letting one rule replace the other.
                if (rulesCache.containsKey(rule.getName())) {
                    throw ExceptionFactory.createDuplicateRuleNameException(rule.getName());
                }
                rulesCache.put(rule.getName(), rule);
            }
        }

    }

    @Override
    protected Map<String, Rule> getRulesCache() {
        return rulesCache;
    }

    public Set<RulesProvider> getProviders() {
        return providers;
    }
}
