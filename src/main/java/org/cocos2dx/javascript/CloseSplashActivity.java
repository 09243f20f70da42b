/*
 * Shows a splash ad through the ad SDK as soon as this activity is created, then finishes the
 * activity when the ad is dismissed or none can be loaded. The builder, the ad, the listener and
 * the current instance are all static, so the static load path and listener reach the activity
 * through mActivity, which onCreate must set first. The canJump flag, flipped by onPause, onResume
 * and next, lets a dismissal finish the activity only while it is in the foreground; a dismissal
 * while paused waits for the next onResume.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

import org.cocos2dx.javascript.util.Constants.ConfigureKey;
import org.cocos2dx.javascript.util.Constants.DefaultConfigValue;
import org.cocos2dx.javascript.util.SettingSp;

/**
 * 过关插屏广告
 */
public class CloseSplashActivity extends Activity {

     private static final String TAG = "yjr";

    protected static SplashAdParams.Builder sBuilder;
    protected static VivoSplashAd vivoSplashAd;
    /**
     * Holds the most recently created instance; the static listener calls next and toNextActivity
     * on it.
     */
    private static CloseSplashActivity mActivity;

    /**广告位id*/
    private static String splashAdId = "";

    /**
     * 是否可以跳转
     * 针对fetchTimeOut 和 加载失败 情况下 使用
     */
    public boolean canJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before showSplashAd, because fetchSplashAd passes mActivity to loadAd as the
        // ad's host.
        mActivity = this;
        showSplashAd("");

    }



    /**
     * The placement argument is not read; each call builds a new request and replaces sBuilder and
     * vivoSplashAd.
     */
    public static void showSplashAd(String adPlacement){
        fetchSplashAd();
    }

    private void addView(){
        Button button = new Button(mActivity);
        FrameLayout.LayoutParams btnParm = new FrameLayout.LayoutParams(200,200);
        btnParm.topMargin=300;
        button.setText("关闭");
        button.setBackgroundColor(Color.BLUE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(vivoSplashAd != null){
                    vivoSplashAd.close();
                }
            }
        });
        ((ViewGroup)getWindow().getDecorView()).addView(button,btnParm);
    }

    /**
     * 拉取开屏广告
     */
    protected static void fetchSplashAd(){
        sBuilder = new SplashAdParams.Builder(splashAdId);
        // The fetch timeout comes from stored settings and falls back to the default value when
        // none is stored.
        sBuilder.setFetchTimeout(SettingSp.getInstance().getInt(ConfigureKey.SPLASH_AD_TIME, DefaultConfigValue.SPLASH_AD_TIME));
        /**
         * 设置应用标题和描述文本，使用默认背板图时展示 (推荐设置）
         */
        sBuilder.setAppTitle(SettingSp.getInstance().getStringValue(ConfigureKey.APP_TITLE, DefaultConfigValue.APP_TITLE));
        sBuilder.setAppDesc(SettingSp.getInstance().getStringValue(ConfigureKey.APP_DESC, DefaultConfigValue.APP_DESC));

        /**
         * 点击开屏按钮跳转链接
         */
        sBuilder.setBackUrlInfo(new BackUrlInfo("app_title",""));
        sBuilder.setSplashOrientation(1);  //开屏方向
        loadAd(mActivity,mSplashAdListener);
    }

    /**
     * 加载开屏广告
     * @param listener
     */
    protected static void loadAd(Activity activity,SplashAdListener listener){

        // sBuilder is read here, so fetchSplashAd must finish configuring it before calling
        // loadAd.
        vivoSplashAd = new VivoSplashAd(activity,listener,sBuilder.build());
        vivoSplashAd.loadAd();
    }

    private static SplashAdListener mSplashAdListener = new SplashAdListener(){
        @Override
        public void onADDismissed() {
            VADLog.d(TAG,"开屏onADDismissed");
            // Dismissal goes through next, so finishing waits until the activity is resumed.
            mActivity.next();
        }

        @Override
        public void onNoAD(AdError error) {
            VADLog.d(TAG,"开屏onNoAD:" + error.getErrorMsg());
            Log.v("yjr","开屏过关拉取失败+" + error.getErrorMsg());
           // When no ad is available, the activity finishes at once, without the canJump check.
           mActivity.toNextActivity();
        }

        @Override
        public void onADPresent() {
            VADLog.d(TAG,"开屏onADPresent");
        }

        @Override
        public void onADClicked() {
            VADLog.d(TAG,"开屏onADClicked");
        }
    };

    /**
     * 跳转下一个Activity
     */
    private void next(){
        // For example, after a dismissal while paused, canJump is false, so it becomes true; the
        // following onResume then sees true, calls next again, and finishes.
        if(canJump){
           toNextActivity();
        }else{
            canJump = true;
        }
    }

    private void toNextActivity(){
        finish();
    }

    @Override
    protected void onPause() {
        // Clearing the flag here makes a dismissal that arrives while the ad covers this activity
        // defer finishing.
        super.onPause();
        //如果你使用onPause 方式跳转Activity 的话，这里需要设置成false
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dismissal that arrived while paused left canJump true, so resuming finishes now;
        // otherwise the flag is set so a later dismissal finishes immediately.
        if(canJump){
            next();
        }
        canJump = true;
    }


}
