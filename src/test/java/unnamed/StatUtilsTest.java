/*
 * Checks StatUtils: creating stat records, packing them into an upload JSON, reading string lists
 * from JSON, and building handlers on their own threads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.obraren.step_obraren.StringDecoder;
import com.xm.ark.statistics.cache.repository.Stat;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StatUtilsTest {

    /** The hidden key, as the code spells it. */
    private static final String KEY = StringDecoder.decodeString("");

    @Test
    public void createStatKeepsTheEventAndItsContent() throws Exception {
        long before = System.currentTimeMillis();
        Stat stat = StatUtils.createStat("ad_show", new JSONObject().put("slot", 3));
        Stat other = StatUtils.createStat("ad_show", null);

        assertEquals("ad_show", stat.eventName);
        assertEquals(3, new JSONObject(stat.content).getInt("slot"));
        // Null content becomes the empty string rather than null.
        assertEquals("", other.content);
        // Each stat gets its own session id, even for the same event name.
        assertNotEquals(stat.sessionId, other.sessionId);
        assertTrue(stat.statCacheTime >= before);
        // New stats start with neither upload flag set.
        assertFalse(stat.uploadEnable || stat.uploadSuccess);
    }

    @Test
    public void buildUploadJsonHoldsEachStatOrNothingOnBadContent() throws Exception {
        Stat first = StatUtils.createStat("a", new JSONObject());
        Stat second = StatUtils.createStat("b", null);

        JSONObject upload = StatUtils.buildUploadJson(Arrays.asList(first, second), 1000L);

        // Each stat becomes one entry of the array under KEY.
        assertEquals(2, upload.getJSONArray(KEY).length());
        second.content = "not json";
        // One stat whose content is not parseable JSON makes the whole result null rather than a
        // partial list.
        assertNull(StatUtils.buildUploadJson(Arrays.asList(first, second), 1000L));
    }

    @Test
    public void parseStringArrayReadsEachItemAndNullForNone() throws Exception {
        JSONArray items = new JSONArray()
                .put(new JSONObject().put(KEY, "x"))
                .put(new JSONObject().put(KEY, "y"));

        // Each array item contributes the string under KEY, in array order.
        assertEquals(Arrays.asList("x", "y"), StatUtils.parseStringArray(new JSONObject().put(KEY, items)));
        assertNull(StatUtils.parseStringArray(null));
        // An empty array also yields null, not an empty list.
        assertNull(StatUtils.parseStringArray(new JSONObject().put(KEY, new JSONArray())));
    }

    @Test
    public void createHandlerRunsMessagesOnItsOwnThread() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        String[] threadName = new String[1];
        Handler handler = StatUtils.createHandler("stat-test", message -> {
            threadName[0] = Thread.currentThread().getName();
            ran.countDown();
            return true;
        });

        // Any message works here; the callback records its thread name and releases the latch.
        handler.sendEmptyMessage(1);

        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals("stat-test", threadName[0]);
        // The handler runs on its own looper rather than the main one.
        assertNotEquals(Looper.getMainLooper(), handler.getLooper());
        // Quitting ends the thread that createHandler started.
        handler.getLooper().quit();
    }
}
