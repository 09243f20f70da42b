/*
 * Loads a native express ad for an AppActivity and shows it in a FrameLayout added to
 * AppActivity.root, either centered or at the bottom. createAd destroys any earlier ad view and
 * starts a load. onAdReady stores the view, replaces the container, and posts its attachment to
 * root and a show callback to the script side. A click or close calls destroyAd, which notifies
 * the script and posts removal of the container. The static flags Constants.isBoxTouch and
 * isNativeAdCenter are cleared on teardown, load failure and video error.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.util.Constants;

/**
 * 统一信息流-视频广告
 */
public class UnifiedNativeExpressActivity {
    private static final String TAG = "yjr-NativeExpress:";
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private FrameLayout container;
    /**
     * Set true by onVideoPlay and false by onVideoPause.
     */
    private boolean isPlaying = false;
    private boolean containerError = false;

    private VivoNativeExpressView nativeExpressView;
    private int videoPolicy;
    private boolean autoWidth;
    private boolean autoHeight;

    private String positionId = "YOUR_NATIVE_POSITION_ID";

    private AppActivity appActivity;
    public UnifiedNativeExpressActivity(AppActivity appActivity){
        this.appActivity = appActivity;
    }

    public void createAd(){
        Log.i(TAG,"createAd................");
        // The old view is destroyed and the container emptied before a new load. The container
        // stays attached to root until onAdReady replaces it or destroyAd removes it.
        if(nativeExpressView != null){
            nativeExpressView.destroy();
            if(container != null){
                container.removeAllViews();
            }
        }
        AdParams.Builder adParamsBuilder = new AdParams.Builder(positionId);
        videoPolicy = 2;
        adParamsBuilder.setVideoPolicy(videoPolicy);
        // The result comes back asynchronously through expressListener.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(appActivity, adParamsBuilder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private void loadVideoAd(){
        Log.i(TAG," loadVideoAd-----------------");
    }


    public void destroyAd(){
        Log.i(TAG," destroyAd-----------------");
        // The script is notified at once, before the posted removal of the view runs.
        appActivity.cocosCallback("window.unionSdkCallback.onInsertBannerImgClose();");

        // Posting to root runs the view changes on the UI thread, after the callback in progress.
        AppActivity.root.post(new Runnable() {
            @Override
            public void run() {
                if(container != null){
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    AppActivity.root.removeView(container);
                }
                // The same flags are cleared here as on load failure, so the next ad starts from
                // the bottom-aligned default.
                Constants.isBoxTouch = false;
                Constants.isNativeAdCenter = false;
            }
        });
    }


    /**
     * Returns 0 for text that is not an integer, so "7" gives 7, while "7a" gives 0 and prints a
     * stack trace.
     */
    private int parseInt(String number) {
        int slotNumber = 0;
        try {
            slotNumber = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return slotNumber;
    }

    private UnifiedVivoNativeExpressListener expressListener = new UnifiedVivoNativeExpressListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG,"onAdReady................");
            if (adView != null) {
                // Kept so that the next createAd can destroy this view.
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(mediaListener);
                // The old container is emptied and detached from root before it is replaced.
                if (container != null) {
                    container.removeAllViews();
                    AppActivity.root.removeView(container);
                }
                // Each ready ad gets a fresh container, and the old one was detached just above.
                container = new FrameLayout(appActivity);
                container.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The flag is read when the ad becomes ready, not when it was requested. CENTER
                // covers both axes, so the ad sits in the middle; otherwise it is centered
                // horizontally and placed at the bottom.
                if(Constants.isNativeAdCenter){
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
                }else{
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                }

                // The ad view goes into the container now, but the container is attached to root
                // only when the posted runnable runs.
                container.addView(adView, layoutParams);
                AppActivity.root.post(new Runnable() {
                    @Override
                    public void run() {

                        AppActivity.root.addView(container);
                        // Sent after the container is attached, so the script side hears of the ad
                        // only once it is in the view tree.
                        appActivity.cocosCallback("window.unionSdkCallback.onNativeAdvanceBigBannerShow();");
                    }
                });

            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG,"onAdFailed................");
            // A failed load clears the flags but sends no callback to the script side.
            Constants.isBoxTouch = false;
            Constants.isNativeAdCenter = false;
        }
        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.i(TAG,"onAdClick................");
            // A click tears the ad down just as a close does.
            destroyAd();
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG,"onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG,"onAdClose................");
            destroyAd();
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG,"onVideoStart................");

        }

        @Override
        public void onVideoPause() {
            Log.i(TAG,"onVideoPause................");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG,"onVideoPlay................");
            isPlaying = true;

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG,"onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
            // A video error clears the flags but leaves the ad view and container in place.
            Constants.isBoxTouch = false;
            Constants.isNativeAdCenter = false;
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG,"onVideoCompletion................");
        }
    };
}
