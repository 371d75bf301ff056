/*
 * Ad lifecycle callbacks; AdShowListener forwards each of them, and RecordingAdListener logs each
 * by name.
 */
package com.xm.ark.adcore.core;

public interface IAdListener {

    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();

    void onRewardFinish();

    void onSkippedVideo();
}
