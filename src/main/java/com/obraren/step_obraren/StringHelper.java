package com.obraren.step_obraren;

/**
 * The code hides its own strings; this decodes none and hands each one back as it is.
 */
public final class StringHelper {

    public static String getString(String value) {
        return value;
    }

    private StringHelper() {
    }
}
