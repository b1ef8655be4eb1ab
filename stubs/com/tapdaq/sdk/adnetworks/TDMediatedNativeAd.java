/* Stand-in for the TapDaq SDK. */
package com.tapdaq.sdk.adnetworks;

public class TDMediatedNativeAd {

    private final String title;

    public TDMediatedNativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
