// Stand-in for the vivo ad SDK's splash ad, which no registry here serves: a blue placeholder
// with the app's title and description over the activity's window, gone after a countdown or
// at once on close().
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.StandIn;

public class VivoSplashAd {
    static final long COUNTDOWN_MS = 5000;

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private View view;
    private final Runnable dismiss = this::close;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.d("VivoSplashAd", "loadAd fetchTimeout=" + params.fetchTimeout);
        StandIn.MAIN.post(() -> {
            if (!StandIn.online(activity)) {
                listener.onNoAD(new AdError(StandIn.NO_NETWORK, "no network"));
                return;
            }
            view = StandIn.placeholder(activity, params.appTitle + "\n" + params.appDesc, Color.rgb(25, 80, 160));
            view.setOnClickListener(v -> listener.onADClicked());
            StandIn.showOver(activity, view);
            listener.onADPresent();
            StandIn.MAIN.postDelayed(dismiss, COUNTDOWN_MS);
        });
    }

    public void close() {
        if (view == null) {
            return;
        }
        StandIn.MAIN.removeCallbacks(dismiss);
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        listener.onADDismissed();
    }
}
