/*
 * Exercises BaiduFeedAd against BaiduNativeManager, whose SERVED map keeps each served response by
 * place id. Load then show must report loaded, showed and clicked. An empty place id either fails
 * or falls through to the next loader. AdLoader.bidding must tell the lower-priced loser the
 * winner's id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BaiduFeedAdTest {

    /**
     * Built once per test instance and already resumed, so content views can be added to it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private BaiduFeedAd feedAd(String placeId, RecordingAdListener listener) {
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.positionId = placeId;
        // Every ad built here has bidding set to true, so all loaders run in bidding mode.
        position.bidding = true;
        return new BaiduFeedAd(activity, new AdSource("baidu"), position, listener, new AdWorkerParams(), "feed");
    }

    @Test
    public void loadThenShowInBiddingModeReportsTheWin() {
        RecordingAdListener listener = new RecordingAdListener();
        BaiduFeedAd ad = feedAd("7001", listener);

        ad.load();
        assertEquals(Collections.singletonList("loaded"), listener.heard);
        ad.show(activity);

        assertEquals(Arrays.asList("loaded", "showed"), listener.heard);
        NativeResponse response = BaiduNativeManager.SERVED.get("7001");
        // In bidding mode, showing reports a win priced at the response's own ECPM level.
        assertEquals(response.getECPMLevel(), response.biddingWinPrice);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The ad view is expected as the last child of the content frame, and clicking it must
        // reach the listener as clicked.
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertEquals(Arrays.asList("loaded", "showed", "clicked"), listener.heard);
    }

    @Test
    public void emptyPlaceIdFailsUnlessANextLoaderTakesOver() {
        RecordingAdListener alone = new RecordingAdListener();
        // With no next loader, the failure goes to the ad's own listener.
        feedAd("", alone).load();
        assertEquals(Collections.singletonList("failed"), alone.heard);

        RecordingAdListener first = new RecordingAdListener();
        RecordingAdListener next = new RecordingAdListener();
        BaiduFeedAd ad = feedAd("", first);
        ad.setNextLoader(feedAd("7002", next));
        ad.load();
        // Because a next loader is set, the first listener hears no failure, and the next loader's
        // load runs instead.
        assertTrue(first.heard.isEmpty());
        assertEquals(Collections.singletonList("loaded"), next.heard);
    }

    @Test
    public void biddingTellsTheLoserTheWinnersPositionId() {
        BaiduFeedAd a = feedAd("7003", new RecordingAdListener());
        BaiduFeedAd b = feedAd("7004", new RecordingAdListener());
        a.load();
        b.load();

        // Both loaders were loaded first so each has a price to compare; the winner is whichever
        // has the higher ECPM.
        AdLoader winner = AdLoader.bidding(Arrays.asList(a, b));

        String winnerId = winner == a ? "7003" : "7004";
        NativeResponse won = BaiduNativeManager.SERVED.get(winnerId);
        NativeResponse lost = BaiduNativeManager.SERVED.get(winner == a ? "7004" : "7003");
        assertTrue(Double.parseDouble(won.getECPMLevel()) > Double.parseDouble(lost.getECPMLevel()));
        // The loser's response records the winner's place id as its fail reason, while the
        // winner's stays null.
        assertEquals(winnerId, lost.biddingFailReason);
        assertNull(won.biddingFailReason);
    }
}
