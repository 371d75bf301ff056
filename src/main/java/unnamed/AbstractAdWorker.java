/*
 * Abstract AdLoader that passes every constructor argument straight to the base class. It adds one
 * requirement: each subclass names its AdSourceType.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

public abstract class AbstractAdWorker extends AdLoader {

    public AbstractAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem position, IAdListener adWorkerListener,
                            AdWorkerParams adWorkerParams, String adType) {
        super(context, source, position, adWorkerListener, adWorkerParams, adType);
    }

    /**
     * The only AdSourceType constant is REWARD_VIDEO, so that is the only value an implementation
     * can return apart from null.
     */
    protected abstract AdSourceType getAdSourceType();
}
