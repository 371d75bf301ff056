/*
 * Reward-video ad worker that passes every constructor argument to AbstractAdWorker unchanged and
 * differs from it only by reporting REWARD_VIDEO as its source type.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

public class RewardVideoAd extends AbstractAdWorker {

    public RewardVideoAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem position, IAdListener adWorkerListener,
                         AdWorkerParams adWorkerParams, String adType) {
        super(context, source, position, adWorkerListener, adWorkerParams, adType);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        // This fixed type is what marks this worker as a reward video to the base class.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        System.out.println("i will go to cinema but not a kfc");
        return type;
    }
}
