/*
 * Stand-in for the Kuaishou ad network's SDK: it is not rebuilt here. A full screen video request
 * for a position id above 0 loads one ad; any other id is an error.
 */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (scene.getPosId() <= 0) {
            listener.onError(40003, "invalid position id " + scene.getPosId());
            return;
        }
        listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
    }

    public interface FullScreenVideoAdListener {

        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }
}
