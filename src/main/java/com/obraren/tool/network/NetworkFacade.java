/*
 * Static entry points that initialise the shared network core with the application, and fetch
 * services by name from a registry. Each lookup builds its own new registry, so this class keeps
 * no registry state between calls.
 */
package com.obraren.tool.network;

import android.app.Application;

import com.obraren.tool.network.core.NetworkCore;

import unnamed.DefaultServiceRegistry;
import unnamed.Service;
import unnamed.ServiceRegistry;

public class NetworkFacade {

    private static ServiceRegistry createRegistry() {
        return new DefaultServiceRegistry();
    }

    public static com.obraren.tool.network.core.config.NetworkConfig initialize(Application application) {

        // Initialises the singleton core before a new config object is handed back.
        NetworkCore.getInstance().init(application);

        return new com.obraren.tool.network.core.config.NetworkConfig();
    }

    public static Service resolve(String serviceName) {
        Service bean = createRegistry().obtain(serviceName);
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return bean;
    }

    /**
     * Uses the registry's get, where resolve uses obtain.
     */
    public static Service lookup(String serviceName) {
        Service bean = createRegistry().get(serviceName);
        return bean;
    }
}
