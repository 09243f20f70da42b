/*
 * Holds the configuration key names, their default values and two mutable global flags shared
 * across the app.
 */
package org.cocos2dx.javascript.util;

public final class Constants {

    /**
     * Static flags start as false until assigned, and any code reading them sees the last value
     * written anywhere in the process.
     */
    public static boolean isBoxTouch;
    public static boolean isNativeAdCenter;

    /**
     * Every key here has a constant of the same name in DefaultConfigValue.
     */
    public interface ConfigureKey {
        String MEDIA_ID = "media_id";
        String APP_TITLE = "app_title";
        String APP_DESC = "app_desc";
        String VIDEO_POSITION_ID = "video_position_id";
        String SPLASH_POSITION_ID = "splash_position_id";
        String BANNER_POSITION_ID = "banner_position_id";
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        String SPLASH_AD_TIME = "splash_ad_time";
        String BANNER_AD_TIME = "banner_ad_time";
        String NATIVE_POSITION_ID = "native_position_id";
        String SERVER_URL = "server_url";
    }

    /**
     * UM_APP_KEY, UM_CHANNEL, APP_ID and NATIVE_EXPRESS_IMG_POSITION_ID have no matching
     * ConfigureKey entry.
     */
    public interface DefaultConfigValue {

        String UM_APP_KEY = "YOUR_UM_APP_KEY";
        String UM_CHANNEL = "vivo";


        String APP_TITLE = "猫声模拟器";
        String APP_DESC = "娱乐休闲首选游戏";

        String SERVER_URL = "";
        String MEDIA_ID = "YOUR_MEDIA_ID";
        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

        String SPLASH_POSITION_ID = "";

        String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
        String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

        String APP_ID = "YOUR_APP_ID"; // 应用id

        String NATIVE_POSITION_ID = ""; // 原生广告位

        String NATIVE_EXPRESS_IMG_POSITION_ID = "YOUR_NATIVE_EXPRESS_IMG_POSITION_ID"; // 原生大图


        /**
         * These two defaults are int, while every other default is a String.
         */
        int SPLASH_AD_TIME = 3;
        int BANNER_AD_TIME = 15;
    }
}
