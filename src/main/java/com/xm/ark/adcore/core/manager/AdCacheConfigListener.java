/*
 * Reacts to global configuration events delivered through EventBus on the main thread, starting an
 * ad cache monitor when the config's cacheMonitorSwitch equals 1 and stopping and discarding it
 * for any other value. register() must be called before any event can arrive, and the monitor
 * field is the only state kept between events.
 */
package com.xm.ark.adcore.core.manager;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.obraren.step_obraren.StringHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.GlobalConfigEvent;

/**
 * 监听来自配置中心推送过来的配置信息。
 * 并据此开启或关闭广告缓存监控。
 */
public class AdCacheConfigListener {

    private AdCacheMonitor adCacheMonitor;


    /**
     * 注册监听配置更新事件。
     */
    public void register() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfigEvent(GlobalConfigEvent event) {
        GlobalConfigBean config = event.getConfig();
        // A null config or a null adCacheConfig leaves the current monitor as it is.
        if (config != null) {
            GlobalConfigBean.AdCacheConfig adCacheConfig = config.adCacheConfig;
            if (adCacheConfig != null) {
                if(adCacheConfig.cacheMonitorSwitch ==1){
                    // This guard stops repeated switch-on events from building a second monitor,
                    // and init runs before start.
                    if(adCacheMonitor == null){
                        adCacheMonitor = new AdCacheMonitor();
                        adCacheMonitor.init();
                        adCacheMonitor.start();
                    }
                }else{
                    if(adCacheMonitor !=null){
                        adCacheMonitor.stop();
                        adCacheMonitor.destroy();
                    }
                    // Clearing the field lets a later switch-on event build a fresh monitor.
                    adCacheMonitor = null;
                    StringHelper.getString("");
                    StringHelper.getString("");
                }
            }
        }
    }

}
