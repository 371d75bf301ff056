/*
 * Test listener that appends one short tag per callback to heard, so tests compare whole call
 * sequences with list equality.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes down what an ad loader tells its listener, in order.
 */
class RecordingAdListener implements IAdListener {

    /**
     * Package-private and mutable so tests read it directly; its order is the order in which
     * callbacks arrived.
     */
    final List<String> heard = new ArrayList<>();

    @Override
    public void onAdLoaded() {
        heard.add("loaded");
    }

    @Override
    public void onAdFailed(String msg) {
        // The message is dropped; only the fact of a failure is recorded.
        heard.add("failed");
    }

    @Override
    public void onAdShowed() {
        heard.add("showed");
    }

    @Override
    public void onAdClicked() {
        heard.add("clicked");
    }

    @Override
    public void onAdClosed() {
        heard.add("closed");
    }

    @Override
    public void onVideoFinish() {
        heard.add("videoFinish");
    }

    @Override
    public void onRewardFinish() {
        heard.add("rewardFinish");
    }

    @Override
    public void onSkippedVideo() {
        heard.add("skipped");
    }
}
