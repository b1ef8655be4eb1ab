/* Stand-in for the TapDaq SDK. */
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.tapdaq.sdk.listeners.TMAdListener;

public class TMBannerAdView extends TextView {

    public TMBannerAdView(Context context) {
        super(context);
    }

    public void load(Activity activity, String placementTag, TMAdListener listener) {
        // Sets a label and ignores the listener.
        setText("TapDaq banner: " + placementTag);
    }
}
