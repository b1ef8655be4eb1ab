/* Stand-in for the Facebook Audience Network SDK. */
package com.facebook.ads;

public interface NativeAdListener {
    /**
     * The SDK's version also requires onError.
     */
    void onAdLoaded(Ad ad);
}
