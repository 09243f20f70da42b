package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.util.Constants;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's launcher activity. The script reaches the ads through its static methods, by
 * Cocos' JS-to-Java reflection, and hears back through cocosCallback.
 */
public class AppActivity extends Cocos2dxActivity {

    /** The engine's frame layout, where the native express ad's container is attached. */
    public static FrameLayout root;

    private static AppActivity app;
    private FullVideoActivity fullVideoActivity;
    private UnifiedNativeExpressActivity nativeExpressActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        root = mFrameLayout;
        fullVideoActivity = new FullVideoActivity(this);
        nativeExpressActivity = new UnifiedNativeExpressActivity(this);
    }

    /** Evaluates js on the GL thread, where the script engine runs. */
    public void cocosCallback(final String js) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    /** 过关插屏广告 */
    public static void showCloseSplashAd() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.startActivity(new Intent(app, CloseSplashActivity.class));
            }
        });
    }

    public static void showFullVideoAd() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.fullVideoActivity.createVideo();
            }
        });
    }

    public static void showNativeAd(final boolean isCenter) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Constants.isNativeAdCenter = isCenter;
                app.nativeExpressActivity.createAd();
            }
        });
    }

    public static void hideNativeAd() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.nativeExpressActivity.destroyAd();
            }
        });
    }
}
