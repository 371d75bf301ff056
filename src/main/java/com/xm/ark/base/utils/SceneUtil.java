/*
 * Makes a fresh random UUID string on each call, so session ids practically never repeat.
 */
package com.xm.ark.base.utils;

import java.util.UUID;

public final class SceneUtil {

    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }

    private SceneUtil() {
    }
}
