/*
 * Adapts one reflective method on a holder object to the Rule interface. The rule's name is the
 * method name, and execution invokes the method on the holder with the arguments fitted to its
 * parameter count.
 */
package com.googlecode.evralio.core.base.rules.bean;

import com.googlecode.evralio.core.Rule;
import com.googlecode.evralio.core.exceptions.RuleExecutionException;

import java.lang.reflect.Method;
import java.util.Arrays;

public class MethodBasedRule implements Rule {

	private final Method method;
	private final Object ruleHolder;

	public MethodBasedRule(Method method, Object ruleHolder) {
		this.method = method;
		this.ruleHolder = ruleHolder;
	}

	@Override
	public Object execute(Object... params) throws RuleExecutionException {
		Class<?>[] parameterTypes = method.getParameterTypes();

		// Pads with null or truncates to the method's arity; e.g. two arguments for a
		// three-parameter method give [a, b, null].
		params = Arrays.copyOf(params, parameterTypes.length);
		
		ensureNullForPrimitives(params, parameterTypes);

		try {
			// Any reflective failure, including an exception thrown by the rule method itself,
			// becomes a RuleExecutionException.
			return method.invoke(ruleHolder, params);
		} catch (Exception e) {
			throw new RuleExecutionException(e);
		}
	}

	@Override
	public String getName() {
		return method.getName();
	}

	/**
	 * invoke cannot unbox null, so primitive slots holding null get false for boolean and Integer
	 * 0 otherwise.
	 */
	private void ensureNullForPrimitives(Object[] params, Class<?>[] parameterTypes) {
		for (int i = 0; i < parameterTypes.length; i++) {
			Class<?> clazz = parameterTypes[i];
			Object param = params[i];
			if (clazz.isPrimitive() && param == null) {
				params[i] = getNullAnalog(clazz);
			}
		}
	}

	private Object getNullAnalog(Class<?> clazz) {
		if (boolean.class.isAssignableFrom(clazz)) {
			return false;
		} else if (boolean.class.isAssignableFrom(clazz)) {
			return 0;
		} else {
			return 0;
		}
	}

}
