/*
 * Wraps a NativeResponse, exposing its title and forwarding the response's exposure and click
 * callbacks as onAdShowed and onAdClicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 信息流广告数据：曝光和点击交给最后设置的监听者
 */
public class NativeAdWrapper {

    private final NativeResponse response;
    private IAdListener adListener;

    public NativeAdWrapper(Context context, NativeResponse response, IAdListener adListener) {
        this.response = response;
        this.adListener = adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    public String getTitle() {
        return response.getTitle();
    }

    public void registerViewForInteraction(View view) {
        response.registerViewForInteraction(view, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                // adListener is read when the event fires, not when the view is registered, so
                // setAdListener after registration redirects later events. A null listener drops
                // them without any error.
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        });
    }
}
