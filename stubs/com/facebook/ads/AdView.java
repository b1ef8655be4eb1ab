/* Stand-in for the Facebook Audience Network SDK. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

    private final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        // Sets a label at once; the SDK fetches an ad.
        setText("FAN banner: " + placementId);
    }
}
