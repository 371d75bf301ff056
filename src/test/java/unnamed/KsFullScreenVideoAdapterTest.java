/*
 * Exercises KsFullScreenVideoAdapter through the listener it reports to. A numeric position id
 * loads and then plays through to closed, and position id 0 fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KsFullScreenVideoAdapterTest {

    /**
     * bidding stays false, the default of a new PositionConfigItem.
     */
    private KsFullScreenVideoAdapter adapter(String positionId, RecordingAdListener listener) {
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.positionId = positionId;
        return new KsFullScreenVideoAdapter(RuntimeEnvironment.getApplication(), new AdSource("kuaishou"), position, listener,
                new AdWorkerParams(), "fullScreenVideo");
    }

    @Test
    public void loadThenShowPlaysTheVideoThrough() {
        RecordingAdListener listener = new RecordingAdListener();
        KsFullScreenVideoAdapter ad = adapter("8001", listener);

        ad.load();
        // The loaded callback arrives only after pending main-looper work runs, so the looper is
        // idled before checking.
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("loaded"), listener.heard);
        ad.show(Robolectric.buildActivity(Activity.class).setup().get());

        // show must report the whole playback in order with no skip: showed, video finished,
        // reward finished and closed.
        assertEquals(Arrays.asList("loaded", "showed", "videoFinish", "rewardFinish", "closed"), listener.heard);
    }

    @Test
    public void positionIdZeroFails() {
        RecordingAdListener listener = new RecordingAdListener();
        // Position id "0" must end in exactly one failure callback and no loaded.
        adapter("0", listener).load();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("failed"), listener.heard);
    }
}
