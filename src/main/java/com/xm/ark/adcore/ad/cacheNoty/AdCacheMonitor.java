/*
 * Keeps a monitoring flag that is written only on a handler thread named AdCacheMonitor, made by
 * StatUtils.createHandler. init must run before start, stop or destroy, because only init sets the
 * handler.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Handler;

import unnamed.StatUtils;

/**
 * 广告缓存监控：监控跑在自己的线程上，destroy 之后线程退出。
 */
public class AdCacheMonitor {

    private Handler handler;
    private volatile boolean monitoring;

    public void init() {
        handler = StatUtils.createHandler("AdCacheMonitor");
    }

    public void start() {
        handler.post(() -> monitoring = true);
    }

    public void stop() {
        handler.post(() -> monitoring = false);
    }

    public void destroy() {
        // quitSafely lets messages already due finish and then ends the thread, so posts made
        // after this do nothing.
        handler.getLooper().quitSafely();
    }
}
