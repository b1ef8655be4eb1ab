/* Stand-in for the Facebook Audience Network SDK. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    /**
     * Returns a text label, not the SDK's template.
     */
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText("FAN native: " + nativeAd.getPlacementId());
        return view;
    }
}
