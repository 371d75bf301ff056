/*
 * Base for loaders built on KsScene. It offers main-thread posting, a scene builder keyed by the
 * numeric position id, and two defaults that subclasses may override.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.KsScene;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 快手广告的基类
 */
public abstract class BaseAdWrapper extends AdLoader {

    public BaseAdWrapper(Context context, AdSource source, PositionConfigBean.PositionConfigItem position, IAdListener adWorkerListener,
                         AdWorkerParams adWorkerParams, String adType) {
        super(context, source, position, adWorkerListener, adWorkerParams, adType);
    }

    /**
     * 在主线程上运行
     */
    protected void loadThread(Runnable runnable) {
        // Posting means the runnable runs after the caller returns, even when called on the main
        // thread. Tests must idle the main looper to see its effects.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected KsScene.Builder getKsSceneBuilder() {
        // A positionId of "8001" gives 8001L; a null or non-numeric id throws
        // NumberFormatException here.
        return new KsScene.Builder(Long.parseLong(positionId));
    }

    protected boolean isVideo() {
        return false;
    }

    protected Object getAdvertisersInformation() throws Throwable {
        return null;
    }
}
