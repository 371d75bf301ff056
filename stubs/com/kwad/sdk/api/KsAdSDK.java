/*
 * Stand-in for the Kuaishou ad network's SDK: it is not rebuilt here.
 */
package com.kwad.sdk.api;

public class KsAdSDK {

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
