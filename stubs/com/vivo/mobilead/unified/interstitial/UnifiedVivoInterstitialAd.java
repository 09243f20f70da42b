// Stand-in for the vivo ad SDK's interstitial ad, which no registry here serves: a dark green
// placeholder over the activity, closed by a tap.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.StandIn;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final UnifiedVivoInterstitialAdListener listener;
    private final AdParams params;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        loadAd();
    }

    /**
     * Ignores params and is ready whenever a network is up; the real SDK requests an ad for the
     * position id.
     */
    public void loadAd() {
        StandIn.MAIN.post(() -> {
            if (StandIn.online(activity)) {
                listener.onAdReady();
            } else {
                listener.onAdFailed(new VivoAdError(StandIn.NO_NETWORK, "no network"));
            }
        });
    }

    public void showVideoAd(Activity activity) {
        View view = StandIn.placeholder(activity, "AD", Color.rgb(20, 110, 60));
        view.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            listener.onAdClose();
        });
        StandIn.showOver(activity, view);
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }
}
