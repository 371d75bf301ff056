/*
 * Base for feed ad loaders. load runs through loadAd into the subclass's loadAfterInit, and
 * renderNativeInteraction later displays whatever nativeAdData holds at that time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 信息流广告的基类
 */
public abstract class BaseAdWorker extends AdLoader {

    /**
     * Stays null until a subclass assigns it, and rendering is skipped while it is null.
     */
    protected NativeAdWrapper nativeAdData;

    public BaseAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem position, IAdListener adWorkerListener,
                        AdWorkerParams adWorkerParams, String adType) {
        super(context, source, position, adWorkerListener, adWorkerParams, adType);
    }

    protected abstract void loadAfterInit();

    @Override
    protected void loadAd() {
        loadAfterInit();
    }

    /**
     * 把信息流广告的标题放进 activity，并把这个 view 注册给广告
     */
    protected void renderNativeInteraction(Activity activity) {
        if (nativeAdData == null) {
            return;
        }
        // The view shows only the title. addContentView places it over the existing content at
        // full width and its own height. Registering it afterwards routes its exposure and clicks
        // to the NativeAdWrapper's listener.
        TextView adView = new TextView(activity);
        adView.setText(nativeAdData.getTitle());
        activity.addContentView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nativeAdData.registerViewForInteraction(adView);
    }
}
