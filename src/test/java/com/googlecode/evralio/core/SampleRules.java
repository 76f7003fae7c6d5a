package com.googlecode.evralio.core;

/** A caller's rules bean, shared by the tests. */
public class SampleRules {

    public boolean less(int a, int b) {
        return a < b;
    }

    /**
     * This returns a String, not a boolean, so checking it throws IllegalStateException.
     */
    public String describe(boolean flag, int number, String text) {
        return flag + " " + number + " " + text;
    }

    public boolean fail() {
        throw new IllegalStateException("broken rule");
    }

    /** A second bean, with a rule of another name. */
    public static class OtherRules {
        public boolean positive(int a) {
            return a > 0;
        }
    }
}
