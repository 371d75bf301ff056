package com.xm.ark.adcore.ad.loader.config;

public class GlobalConfigBean {

    public AdCacheConfig adCacheConfig;

    public static class AdCacheConfig {
        /**
         * 1 turns the ad cache monitor on, anything else off.
         */
        public int cacheMonitorSwitch;
    }
}
