/*
 * Builds a Checker from two rules beans, reads the rule strings in the @Check annotation on
 * withdraw by reflection, and checks each one against the two command-line numbers. withdraw is
 * invoked only if every rule holds. The first false rule stops the run and prints its message.
 */
import com.googlecode.evralio.core.Checker;
import com.googlecode.evralio.core.RulesProvider;
import com.googlecode.evralio.core.annotations.Check;
import com.googlecode.evralio.core.base.checking.DefaultChecker;
import com.googlecode.evralio.core.base.messaging.DummyMessageProvider;
import com.googlecode.evralio.core.base.rules.CompositeRulesProvider;
import com.googlecode.evralio.core.base.rules.bean.BeanRulesProvider;
import com.googlecode.evralio.core.exceptions.RuleCheckException;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * The library's caller: rules beans, a method guarded by @Check, and the part that reads @Check
 * and hands each rule with the method's arguments to a Checker. Run: java -cp target/classes example/Example.java AMOUNT BALANCE
 */
public class Example {

    public static class AmountRules {
        public boolean positive(int amount) {
            return amount > 0;
        }
    }

    public static class BalanceRules {
        public boolean covers(int balance, int amount) {
            return balance >= amount;
        }
    }

    /**
     * A bare name gets the arguments in order, and the rule ignores any extra ones, so positive
     * sees only amount. The {2} and {1} placeholders pass the second and then the first argument,
     * so covers(balance, amount) runs. For example, amount 5 and balance 3 give positive(5) true
     * and covers(3, 5) false.
     */
    @Check({"positive", "covers({2}, {1})"})
    public static void withdraw(int amount, int balance) {
        System.out.println("ok");
    }

    public static void main(String[] args) throws Exception {
        // The composite refuses a rule name found in two providers, so each bean must keep its
        // method names distinct.
        Set<RulesProvider> providers = new HashSet<RulesProvider>();
        providers.add(new BeanRulesProvider(new AmountRules()));
        providers.add(new BeanRulesProvider(new BalanceRules()));
        Checker checker = new DefaultChecker(new CompositeRulesProvider(providers), new DummyMessageProvider());

        Method guarded = Example.class.getMethod("withdraw", int.class, int.class);
        // Fewer than two arguments, or a non-numeric one, throws here before any rule runs.
        Object[] arguments = {Integer.valueOf(args[0]), Integer.valueOf(args[1])};
        try {
            // Rules run in annotation order; a false one throws, so later rules are skipped.
            for (String rule : guarded.getAnnotation(Check.class).value()) {
                checker.check(rule, arguments);
            }
            guarded.invoke(null, arguments);
        } catch (RuleCheckException e) {
            System.out.println(e.getMessage());
        }
    }
}
