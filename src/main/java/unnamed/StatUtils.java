/*
 * Static helpers for building statistics records and their upload payload, plus JSON parsing and
 * thread helpers. createStat stamps a new Stat with a fresh session id, its event content and its
 * cache time, with both upload flags off. buildUploadJson later turns a list of such records into
 * one JSON batch that shares a single batch id, adding to each record the upload time and how long
 * it waited in cache. parseStringArray and createHandler stand apart from that flow.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.TimeCompat;
import com.xm.ark.statistics.cache.repository.Stat;
import com.obraren.step_obraren.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatUtils {
    @Nullable
    public static List<String> parseStringArray(JSONObject json) {
        // Returns null for null input and for a missing or empty array, never an empty list.
        // Otherwise it returns one string per element, read from each element's object under a key
        // from StringDecoder, and optString gives an empty string when that key is absent.
        if (json == null) {
            return null;
        }

        JSONArray jsonArray = json.optJSONArray(StringDecoder.decodeString(""));
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }

        List<String> result = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            result.add(
                    jsonArray
                            .optJSONObject(i)
                            .optString(StringDecoder.decodeString(""))
            );
        }
        return result;
    }

    @NonNull
    public static Handler createHandler(@NonNull String threadTag) {
        return createHandler(threadTag, null);
    }

    @NonNull
    public static Handler createHandler(@NonNull String threadTag, @Nullable Handler.Callback callback) {
        // Each call starts a new HandlerThread named threadTag, and the returned handler posts to
        // that thread's looper, which keeps running until it is quit; the callback may be null.
        HandlerThread handlerThread = new HandlerThread(threadTag);
        handlerThread.start();
        return new Handler(handlerThread.getLooper(), callback);
    }


    public static void logError(String msg) {
    }

    @NonNull
    public static Stat createStat(String stateEvent, JSONObject stateContent) {
        Stat stat = new Stat();
        // Every record gets its own new session id, and null content is stored as an empty string.
        stat.sessionId = SceneUtil.newSessionId();
        stat.eventName = stateEvent;
        stat.content = stateContent == null ? "" : stateContent.toString();
        stat.statCacheTime = TimeCompat.currentTimeMillis();
        // Both flags come from the constants at the end of the class, which are false, so a new
        // record starts neither enabled for upload nor uploaded.
        stat.uploadEnable = KEnable;
        stat.uploadSuccess = KSuccess;
        return stat;
    }

    @Nullable
    public static JSONObject buildUploadJson(List<Stat> statList, long uploadTime) {
        JSONObject resultJson = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // One start time and one batch id are taken before the loop, so every record in this
            // payload shares them.
            long startTime = TimeCompat.currentTimeMillis();

            String batchIdentity = SceneUtil.newSessionId();

            for (Stat stat : statList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decodeString(""), stat.eventName);
                jsonObject.put(StringDecoder.decodeString(""), stat.sessionId);

                JSONObject contentJson;
                // Empty content starts a fresh object. Non-empty content must parse as a JSON
                // object; if parsing fails, JSONException is thrown and the whole build stops.
                if (TextUtils.isEmpty(stat.content)) {
                    contentJson = new JSONObject();
                } else {
                    contentJson = new JSONObject(stat.content);
                }
                contentJson.put(StringDecoder.decodeString(""), batchIdentity);
                contentJson.put(StringDecoder.decodeString(""), uploadTime);
                contentJson.put(StringDecoder.decodeString(""), stat.sessionId);

                jsonObject.put(StringDecoder.decodeString(""), contentJson);

                // Cache age in milliseconds: a record cached at 1,000 and built at 4,500 reports
                // 3,500.
                long diffStatDurTimeMillis = startTime - stat.statCacheTime;
                jsonObject.put(StringDecoder.decodeString(""), diffStatDurTimeMillis);

                jsonArray.put(jsonObject);
            }
            // The array is stored only after every record has succeeded, so an exception leaves
            // resultJson without it and the method returns null. An empty list still yields an
            // object holding an empty array.
            resultJson.put(StringDecoder.decodeString(""), jsonArray);
        } catch (JSONException e) {
            logError(StringDecoder.decodeString("") + e);
        }
        return resultJson.has(StringDecoder.decodeString("")) ? resultJson : null;
    }

    private StatUtils() {
    }

    /**
     * Initial upload flags for every record that createStat builds.
     */
    private static final boolean KEnable = false;
    private static final boolean KSuccess = false;
}
