// Stand-in for the vivo ad SDK's native express view, which no registry here serves: an orange
// banner of full width, a tap on it is a click, and its grey corner button closes it.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.StandIn;

public class VivoNativeExpressView extends FrameLayout {
    static final int HEIGHT_PX = 300;

    private UnifiedVivoNativeExpressListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressListener listener) {
        super(context);
        this.listener = listener;
        setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        setMinimumHeight(HEIGHT_PX);
        View banner = StandIn.placeholder(context, "AD", Color.rgb(200, 90, 0));
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, HEIGHT_PX));
        View close = StandIn.placeholder(context, "X", Color.DKGRAY);
        addView(close, new LayoutParams(100, 100, Gravity.TOP | Gravity.END));
        banner.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onAdClick(this);
            }
        });
        close.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onAdClose(this);
            }
        });
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        listener = null;
    }
}
