/*
 * Drives AdCacheConfigListener through the default EventBus. A config with cacheMonitorSwitch 1
 * must leave a live thread named AdCacheMonitor, and a later switch of 0 must end that thread.
 */
package com.xm.ark.adcore.core.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GlobalConfigEvent;

@RunWith(RobolectricTestRunner.class)
public class AdCacheConfigListenerTest {

    /**
     * Builds a config whose only set field is the switch and posts it as a GlobalConfigEvent.
     */
    private static void pushSwitch(int cacheMonitorSwitch) {
        GlobalConfigBean config = new GlobalConfigBean();
        config.adCacheConfig = new GlobalConfigBean.AdCacheConfig();
        config.adCacheConfig.cacheMonitorSwitch = cacheMonitorSwitch;
        EventBus.getDefault().post(new GlobalConfigEvent(config));
    }

    /**
     * Scans all live threads by name; null means no monitor thread is running.
     */
    private static Thread monitorThread() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("AdCacheMonitor") && thread.isAlive()) {
                return thread;
            }
        }
        return null;
    }

    @Test
    public void theSwitchStartsAndEndsTheMonitorThread() throws InterruptedException {
        AdCacheConfigListener listener = new AdCacheConfigListener();
        listener.register();

        pushSwitch(1);
        Thread monitor = monitorThread();
        assertNotNull(monitor);

        pushSwitch(0);
        // Waits up to five seconds, because the thread ends on its own once its looper quits
        // rather than at the moment the event is posted.
        monitor.join(5000);
        assertFalse(monitor.isAlive());
        // The default bus is shared across tests, so the listener is removed to keep later posts
        // from reaching it.
        EventBus.getDefault().unregister(listener);
    }
}
