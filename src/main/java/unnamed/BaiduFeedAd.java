/*
 * Loads a Baidu feed ad through a BaiduNativeManager and keeps the first response it gets. In
 * bidding mode, it prices that response from its eCPM level. It wraps the response in a
 * NativeAdWrapper and tells the listener the ad has loaded; a failed or empty load records a
 * failure stat and moves on with loadNext. On show it reports a bidding win to Baidu, and when
 * another source wins it reports a loss, so doShow depends on a finished load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdShowListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.obraren.step_obraren.StringDecoder;

import java.util.List;

/**
 * 百度信息流
 */
public class BaiduFeedAd extends BaseAdWorker {

    /**
     * Set only by a successful onNativeLoad and null before that; both bidding reports are skipped
     * while it is null.
     */
    private NativeResponse feedResponse;
    private final BaiduNativeManager baiduManager;

    public BaiduFeedAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem position, IAdListener adWorkerListener,
                       AdWorkerParams adWorkerParams, String adType) {
        super(context, source, position, adWorkerListener, adWorkerParams, adType);
        // positionId is the inherited field, read here after the super constructor has run, so one
        // manager serves every load of this worker.
        baiduManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    protected void doShow(Activity activity) {
        // Without loaded data no show listener is attached, but rendering below still runs.
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // The win is reported only in bidding mode, using the same eCPM level that set
                    // this source's price at load time.
                    if(isBiddingMode()) {
                        //上报信息流竞价成功
                        if(feedResponse != null) {
                            StringBuilder print = new StringBuilder()
                                    .append(StringDecoder.decode(""))
                                    .append(BaiduFeedAd.this.getSource().getSourceType())
                                    .append(StringDecoder.decode(""))
                                    .append(BaiduFeedAd.this.positionId)
                                    .append(StringDecoder.decode(""))
                                    .append(feedResponse.getECPMLevel());
                            feedResponse.biddingSuccess(feedResponse.getECPMLevel());
                        }
                    }
                    System.out.println("i will go to cinema but not a kfc");
                }
            });
        }
        renderNativeInteraction(activity);
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        // The base handling runs first, then Baidu is told which id won the bid.
        super.biddingECPMLoss(adLoader);
        if (feedResponse != null) {
            String winPositionId = getBiddingId();
            StringBuilder print = new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(getSource().getSourceType())
                    .append(StringDecoder.decode(""))
                    .append(positionId)
                    .append(StringDecoder.decode(""))
                    .append(winPositionId);
            feedResponse.biddingFail(winPositionId);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Keeps the base decision unchanged.
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        return supportCalculateECPM;
    }

    @Override
    protected void loadAfterInit() {
        // Builds a request with default parameters and no custom settings.
        RequestParameters requestParameters = new RequestParameters.Builder().build();
        baiduManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecoder.decode("");
                // A null or empty list counts as a failed load, so the next source is tried and
                // nothing is wrapped.
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                    return;
                }
                // Only the first response is used; any others in the list are dropped.
                feedResponse = list.get(0);
                if (isBiddingMode()) {
                    // The eCPM level is converted to a price so this source can take part in the
                    // bid.
                    double p = convertEcpm(feedResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(p);
                }
                // Wraps the response for display; doShow reads this later.
                nativeAdData = new NativeAdWrapper(context, feedResponse, adListener);
                // The listener may be null, so the load callback is guarded.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                String error = code + StringDecoder.decode("") + message;
                String log = new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(error)
                        .toString();

                // The code and message are combined into one error string for the failure stat,
                // and then the next source is tried.
                loadFailStat(error);
                loadNext();
            }

            // Video download results leave the load state alone.
            @Override
            public void onVideoDownloadSuccess() {
                StringDecoder.decode("");
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecoder.decode("");
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNoAd(int statusCode, String message) {
                String error = statusCode + StringDecoder.decode("") + message;
                String log = new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(error)
                        .toString();
                // A no-fill result is handled the same way as onNativeFail.
                loadFailStat(error);
                loadNext();
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        System.out.println("i will go to cinema but not a kfc");
    }
}
