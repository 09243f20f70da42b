// Stand-in for the vivo union SDK (payment and sign-in): nothing is paid here, so no order is
// ever left unfinished.
package com.vivo.unionsdk.open;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VivoUnionSDK {
    private static Context context;
    private static String appId;
    private static boolean debug;
    private static final List<Object> unfinishedOrders = new ArrayList<>();

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.context = context;
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.debug = debug;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        handler.process(new ArrayList<>(unfinishedOrders));
    }
}
