/*
 * Stand-in for the Kuaishou ad network's SDK: it is not rebuilt here.
 */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public final boolean showLandscape;

    private KsVideoPlayConfig(boolean showLandscape) {
        this.showLandscape = showLandscape;
    }

    public static class Builder {

        private boolean showLandscape;

        public Builder showLandscape(boolean showLandscape) {
            this.showLandscape = showLandscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(showLandscape);
        }
    }
}
