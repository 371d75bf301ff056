/*
 * Fans each IAdListener callback out to two listeners through tellBoth, always first and then
 * second, skipping whichever is null.
 */
package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.IAdListener;

import java.util.function.Consumer;

/**
 * Tells both listeners each call; either may be null.
 */
public class AdShowListener implements IAdListener {

    private final IAdListener first;
    private final IAdListener second;

    /**
     * Passing the same listener twice means it is told twice for every callback.
     */
    public AdShowListener(IAdListener first, IAdListener second) {
        this.first = first;
        this.second = second;
    }

    /**
     * When both are null every callback is a no-op. If the first listener throws, the exception
     * leaves before the second is told.
     */
    private void tellBoth(Consumer<IAdListener> call) {
        if (first != null) {
            call.accept(first);
        }
        if (second != null) {
            call.accept(second);
        }
    }

    @Override
    public void onAdLoaded() {
        tellBoth(IAdListener::onAdLoaded);
    }

    @Override
    public void onAdFailed(String msg) {
        tellBoth(listener -> listener.onAdFailed(msg));
    }

    @Override
    public void onAdShowed() {
        tellBoth(IAdListener::onAdShowed);
    }

    @Override
    public void onAdClicked() {
        tellBoth(IAdListener::onAdClicked);
    }

    @Override
    public void onAdClosed() {
        tellBoth(IAdListener::onAdClosed);
    }

    @Override
    public void onVideoFinish() {
        tellBoth(IAdListener::onVideoFinish);
    }

    @Override
    public void onRewardFinish() {
        tellBoth(IAdListener::onRewardFinish);
    }

    @Override
    public void onSkippedVideo() {
        tellBoth(IAdListener::onSkippedVideo);
    }
}
