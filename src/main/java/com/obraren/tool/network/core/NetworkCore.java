/*
 * Eagerly created singleton that stores the Application passed to init. The private constructor
 * keeps getInstance's object the only one, and a second init replaces the stored Application.
 */
package com.obraren.tool.network.core;

import android.app.Application;

public class NetworkCore {

    private static final NetworkCore INSTANCE = new NetworkCore();

    private Application application;

    public static NetworkCore getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    private NetworkCore() {
    }
}
