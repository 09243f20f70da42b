/*
 * Application subclass that records itself in a static field, sets up the union SDK at startup,
 * and offers static network checks for the game. The static methods read mInstance, so they depend
 * on onCreate having run. checkNet tells the script side about a missing connection by calling
 * window.CheckNetwork on the GL thread.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.wonder.common.BaseApplication;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MApplication extends BaseApplication {
    private static final String TAG = "yjr-PayDemoApplication";

    private static MApplication mInstance;

    public static MApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before SDK setup because initVivoUnionSDK and getActiveNetworkInfo both use
        // mInstance.
        mInstance = this;
        Log.v("yjr","----mactivity-----");
        initVivoUnionSDK();
    }

    private void initVivoUnionSDK() {
        VivoUnionSDK.initSdk(mInstance, "YOUR_VIVO_APP_ID", false);
        // The registered handler only logs the pending orders it receives.
        VivoUnionSDK.registerMissOrderEventHandler(this, mMissOrderEventHandler);
    }

    /**
     * 未完成订单回调，这里只记录日志
     */
    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List orderResultInfos) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
        }
    };


    public static void checkNet(){
        NetworkInfo info = getActiveNetworkInfo();
        Log.v("yjr","checkNet ");
        // A null result means no active network and is handled like a disconnected one.
        if(info != null && info.isConnected()) {
            // 有网络
            Log.v("zxh","hasNet ");

        } else {
            Log.v("yjr","noNet ");
            // The script call runs on the GL thread, where the script engine runs, rather than on
            // the caller's thread.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.CheckNetwork(\"\");");
                }
            });
        }
    }

    /**
     * Only logs and queries the network; unlike checkNet, it sends nothing to the script side.
     */
    public static void isConnected(){
        Log.v("yjr","CheckNetwork isConnected");
        getActiveNetworkInfo();
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The platform returns null here when no network is active.
        return cm.getActiveNetworkInfo();
    }
}
