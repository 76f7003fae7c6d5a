/*
 * Builds the same generic failure message for any rule from its name plus a fixed sentence.
 */
package com.googlecode.evralio.core.base.messaging;

import com.googlecode.evralio.core.MessageProvider;

public class DummyMessageProvider implements MessageProvider {

    @Override
    public String getMessage(String ruleName) {
        return ruleName + " does not allow you to process your request.";
    }

}
