/*
 * Wraps a full-screen video ad from the KsAdSDK loader as a BaseAdWrapper source. loadAd runs
 * loadFullScreenVideoAd through loadThread. A successful callback stores the first returned ad in
 * fullScreenVideoAd and reports onAdLoaded, while an error or an empty result moves on with
 * loadNext and records a failure stat. doShow later reads that same field, attaches an interaction
 * listener that forwards SDK playback events to adListener, and plays the ad in portrait, so
 * showing does something only after a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.obraren.step_obraren.StringDecoder;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告
 */
public class KsFullScreenVideoAdapter extends BaseAdWrapper {
    /**
     * Set only by a successful load callback and null until then; doShow checks for null, and
     * getAdvertisersInformation needs it set before it is called.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    public KsFullScreenVideoAdapter(Context context, AdSource source,
                                    PositionConfigBean.PositionConfigItem plan, IAdListener callback,
                                    AdWorkerParams params, String adTag) {
        super(context, source, plan, callback, params, adTag);
    }

    private void loadFullScreenVideoAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();

        KsScene scene = getKsSceneBuilder().build();
        loadManager.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                String logMsg = StringDecoder.decodeString("") + code + StringDecoder.decodeString("") + msg;
                // On an SDK error the chain moves on to the next source with loadNext, then
                // records the failure with the code and message joined into one string.
                loadNext();
                loadFailStat(code + StringDecoder.decodeString("") + msg);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                StringDecoder.decodeString("");
                // A null or empty list, or a null first entry, counts as a failed load: the next
                // source is tried, a failure stat is logged, and onAdLoaded is not called.
                if (null == adList || adList.size() <= 0 || adList.get(0) == null) {
                    loadNext();
                    loadFailStat(StringDecoder.decodeString(""));
                    return;
                }
                // Only the first ad is kept; any further entries in the list are ignored.
                fullScreenVideoAd = adList.get(0);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

        });
    }

    @Override
    protected void loadAd() {
        //加载广告
        loadThread(() -> loadFullScreenVideoAd());
    }

    @Override
    protected boolean isVideo() {

        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        // Reads a private field of the loaded ad's runtime class by reflection, with the field
        // name supplied by StringDecoder; a missing field throws NoSuchFieldException and a value
        // that is not an AdInfo throws ClassCastException, both passing out through the throws
        // clause.
        Class adClass = fullScreenVideoAd.getClass();
        Field mAdInfoField = adClass.getDeclaredField(StringDecoder.decodeString(""));
        mAdInfoField.setAccessible(true);
        return (AdInfo) mAdInfoField.get(fullScreenVideoAd);
    }

    @Override
    protected void doShow(Activity ctx) {
        //展示广告
         if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && ctx != null) {
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    //视频方向 false:竖屏 true:横屏
                    .showLandscape(false)
                    .build();
            // The listener is attached before showFullScreenVideoAd so that playback events from
            // the very start reach adListener; each callback checks adListener for null first.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onPageDismiss() {
                    StringDecoder.decodeString("");

                    if (adListener != null) {
                        // Dismissing the page reports reward finish before close, so listeners see
                        // the finish event first.
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    StringDecoder.decodeString("");
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    StringDecoder.decodeString("");

                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                    String logMsg = StringDecoder.decodeString("") + code + StringDecoder.decodeString("") + extra;
                    if (adListener != null) {
                        // A playback error reaches adListener as onAdFailed, with the SDK's code
                        // and extra joined into the message.
                        adListener.onAdFailed(logMsg);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    StringDecoder.decodeString("");
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onAdClicked() {
                    StringDecoder.decodeString("");
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(ctx, playConfig);
        }
    }
}
