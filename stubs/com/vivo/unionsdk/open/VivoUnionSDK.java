// Stand-in for the vivo union SDK (payment and sign-in): nothing is paid here, so no order is
// ever left unfinished.
package com.vivo.unionsdk.open;

import android.content.Context;

import java.util.ArrayList;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        handler.process(new ArrayList<>());
    }
}
