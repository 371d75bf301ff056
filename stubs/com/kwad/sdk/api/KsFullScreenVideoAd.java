/*
 * Stand-in for the Kuaishou ad network's SDK: it is not rebuilt here. Showing the ad plays the
 * video through at once: start, end, then the page is dismissed.
 */
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener listener;

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener != null) {
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        }
    }

    public interface FullScreenVideoAdInteractionListener {

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onSkippedVideo();

        void onAdClicked();
    }
}
