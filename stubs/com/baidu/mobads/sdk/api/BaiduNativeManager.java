/*
 * Stand-in for the Baidu ad network's SDK: it is not rebuilt here. It answers a feed ad request
 * from its ad place id and keeps each response it served in SERVED, where a run can read it.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaiduNativeManager {

    /**
     * The last response served for each ad place id.
     */
    public static final Map<String, NativeResponse> SERVED = new HashMap<>();

    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        if (TextUtils.isEmpty(adPlaceId)) {
            listener.onNativeFail(-1, "empty ad place id");
            return;
        }
        NativeResponse response = new NativeResponse(adPlaceId);
        SERVED.put(adPlaceId, response);
        listener.onNativeLoad(Collections.singletonList(response));
    }

    public interface FeedAdListener {

        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();

        void onNoAd(int code, String message);
    }
}
