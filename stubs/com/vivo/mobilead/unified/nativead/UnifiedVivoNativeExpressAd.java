// Stand-in for the vivo ad SDK's native express ad, which no registry here serves.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.StandIn;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Ignores params; the real SDK requests the ad for its position id.
     */
    public void loadAd() {
        StandIn.MAIN.post(() -> {
            if (StandIn.online(activity)) {
                listener.onAdReady(new VivoNativeExpressView(activity, listener));
            } else {
                listener.onAdFailed(new VivoAdError(StandIn.NO_NETWORK, "no network"));
            }
        });
    }
}
