/*
 * Stand-in for the Baidu ad network's SDK: it is not rebuilt here. A request carries no options.
 */
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    public static class Builder {

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
