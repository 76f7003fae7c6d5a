/*
 * Runs a named rule as a yes/no check. An optional parameter mapping in the name reorders the
 * arguments, and the rule is then looked up in the RulesProvider and executed. A false result
 * becomes a RuleCheckException carrying the MessageProvider text for that rule. Lookup and
 * execution failures are rethrown unchecked, wrapped in RuntimeException.
 */
package com.googlecode.evralio.core.base.checking;

import com.googlecode.evralio.core.Checker;
import com.googlecode.evralio.core.MessageProvider;
import com.googlecode.evralio.core.Rule;
import com.googlecode.evralio.core.RulesProvider;
import com.googlecode.evralio.core.exceptions.RuleCheckException;
import com.googlecode.evralio.core.exceptions.RuleExecutionException;
import com.googlecode.evralio.core.exceptions.RuleNotFoundException;

import java.util.Arrays;

public class DefaultChecker implements Checker {

    private final RulesProvider provider;
    private final MessageProvider messageProvider;

    public DefaultChecker(RulesProvider provider, MessageProvider messageProvider) {
        this.provider = provider;
        this.messageProvider = messageProvider;
    }

    public void check(String ruleName, Object... params) {
        // Only names containing a parenthesis are parsed; a plain name passes its params through
        // unchanged.
        if (ruleName.contains("(")) {
            // rule name with 1-based parameter indexes, e.g. ruleName({2}, {1})
            String newRuleName = "";

            int maxParams = params.length;
            Object[] newParams = new Object[maxParams];
            int paramStart = 0;
            int paramIndex = 0;

            // Each {n} picks params[n-1] in the order the placeholders appear, and the text before
            // the '(' becomes the trimmed rule name. Example: "between({3}, {1})" with (a, b, c)
            // gives the name "between" and params [c, a].
            for (int i = 0; i < ruleName.length(); i++) {
                char c = ruleName.charAt(i);

                if (c == '(') {
                    newRuleName = ruleName.substring(0, i).trim();
                } else if (c == '{') {
                    paramStart = i;
                } else if (c == '}') {
                    // Placeholders beyond the number of passed params are skipped, so the mapping
                    // never grows the argument count.
                    if (paramIndex < maxParams) {
                        String indexStr = ruleName.substring(paramStart + 1, i);

                        int index = Integer.parseInt(indexStr);
                        newParams[paramIndex++] = params[index - 1];
                    }
                }
            }
            // Drops unused trailing slots so the rule receives exactly as many arguments as were
            // mapped.
            if (paramIndex != maxParams) {
                newParams = Arrays.copyOf(newParams, paramIndex);
            }

            ruleName = newRuleName;
            params = newParams;
        }

        Rule rule;
        try {
            rule = provider.findRule(ruleName);
        } catch (RuleNotFoundException e) {
            throw new RuntimeException(e);
        }

        Object result;
        try {
            result = rule.execute(params);
        } catch (RuleExecutionException e) {
            throw new RuntimeException(e);
        }

        // Any non-Boolean result, null included, is rejected as an unusable check rather than
        // treated as a failure.
        if (result instanceof Boolean) {
            if (!(Boolean) result) {
                throw new RuleCheckException(messageProvider.getMessage(rule.getName()));
            }
        } else {
            throw new IllegalStateException(
                    String.format("Can't proccess rule %s. Rule for check must return boolean type.", rule.getName()));
        }
    }
}
