/*
 * Stand-in for the Baidu ad network's SDK: it is not rebuilt here. One feed ad for an ad place:
 * its title and ECPM level come from the place id, and it keeps the bidding result it was told.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

public class NativeResponse {

    private final String adPlaceId;
    /** The price told to biddingSuccess, null until then. */
    public String biddingWinPrice;
    /** The reason told to biddingFail, null until then. */
    public String biddingFailReason;

    NativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getTitle() {
        return "Ad " + adPlaceId;
    }

    /**
     * The stand-in's bid for this place: from 0 to 999.
     */
    public String getECPMLevel() {
        return String.valueOf(Math.floorMod(adPlaceId.hashCode(), 1000));
    }

    public void biddingSuccess(String price) {
        biddingWinPrice = price;
    }

    public void biddingFail(String reason) {
        biddingFailReason = reason;
    }

    /**
     * The ad is exposed once the view is registered; a click on the view is a click on the ad.
     */
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        listener.onADExposed();
        view.setOnClickListener(v -> listener.onAdClick());
    }

    public interface AdInteractionListener {

        void onADExposed();

        void onAdClick();
    }
}
