/*
 * Loads an interstitial video ad for a given AppActivity and shows it on that activity once the
 * SDK reports it ready. The request starts in createVideo, which calls loadVideoAd. That method
 * builds the request, creates the ad with adListener, attaches mediaListener and starts loading.
 * onAdReady then calls showVideoAd on the stored ad. Each load replaces the shared ad field.
 * Failures and playback events are only logged.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class FullVideoActivity {
    private static final String TAG = "yjr-FullVideoActivity:";

    private AppActivity appActivity;
    /**
     * Keeps the host activity, which is used both to create the ad and to show it.
     */
    public FullVideoActivity(AppActivity appActivity){
        this.appActivity = appActivity;
    }
    public void createVideo(){
        loadVideoAd();
    }

    /**
     * Every call creates a new ad object and overwrites mUnifiedVivoInterstitialAd, so the ready
     * callback shows the latest one.
     */
    private void loadVideoAd(){
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", ""));
        mUnifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(appActivity, adListener, builder.build());
        // The media listener is attached before loading so playback events from this ad reach
        // mediaListener.
        mUnifiedVivoInterstitialAd.setMediaListener(mediaListener);
        mUnifiedVivoInterstitialAd.loadVideoAd();
        Log.i(TAG, " loadVideoAd-----------------");
    }

    /**
     * Uses loadAd instead of loadVideoAd and attaches no media listener, so no playback events are
     * logged for this request.
     */
    private void loadVideoImgAd(){
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", ""));
        mUnifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(appActivity, adListener, builder.build());
        mUnifiedVivoInterstitialAd.loadAd();
        Log.i(TAG, " loadVideoImgAd-----------------");
    }

    private UnifiedVivoInterstitialAd mUnifiedVivoInterstitialAd;
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "adListener onAdReady");

            // The field is set in loadVideoAd before loading starts, so it normally holds the ad
            // that became ready.
            if (mUnifiedVivoInterstitialAd != null) {
                mUnifiedVivoInterstitialAd.showVideoAd(appActivity);
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            // A failed load is logged only; the code makes no retry and sends no callback.
            Log.i(TAG, "adListener onAdFailed:" + error.toString());
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "adListener onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "adListener onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "mediaListener-onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "mediaListener-onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "mediaListener-onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "mediaListener-vivoAdError " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "mediaListener-onVideoCompletion");
        }
    };
}
