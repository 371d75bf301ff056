package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

/**
 * Posted on EventBus.getDefault() by whoever pushes the global config.
 */
public class GlobalConfigEvent {

    private final GlobalConfigBean config;

    public GlobalConfigEvent(GlobalConfigBean config) {
        this.config = config;
    }

    public GlobalConfigBean getConfig() {
        return config;
    }
}
