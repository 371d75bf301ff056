package com.obraren.step_obraren;

/**
 * The code hides its own strings; this decodes none and hands each one back as it is.
 */
public final class StringDecoder {

    public static String decode(String value) {
        return value;
    }

    public static String decodeString(String value) {
        return value;
    }

    private StringDecoder() {
    }
}
