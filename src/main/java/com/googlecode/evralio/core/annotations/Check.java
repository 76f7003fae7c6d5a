package com.googlecode.evralio.core.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the annotation readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Check {
    /**
     * e.g.
     * <pre>
     * <b>"ruleName"</b>  //for methodName ruleName(param1, param2)
     * <b>"ruleName({2}, {1})"</b>  // for methodName ruleName(param2, param1)
     * </pre>
     */
    String[] value();

    String[] add() default {};
}
