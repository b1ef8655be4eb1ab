/*
 * Builds ad views and ad objects through the Activity passed in, and puts each ad into views the
 * caller owns. The network flags in Constant are read again on every call, so a flag changed
 * between calls switches the network from the next call on. Interstitials take two calls:
 * loadInterstitial keeps the AdMob or FAN ad object in a field, and showInterstitial later shows
 * it only if it reports loaded. For TapDaq, showInterstitial instead asks the Tapdaq singleton
 * whether Constant.placementTag is ready. Banner and native ads go into containers passed as
 * arguments.
 */
package com.cysatix.oltbattlesimulato;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.listeners.TMAdListener;

/**
 * Serves the ads of one network: AdMob when Constant.isAdMob, else Facebook Audience Network when
 * Constant.isFan, else TapDaq.
 */
public class AppUtils {

    private Activity activity;
    /**
     * Set only on the AdMob branch of loadInterstitial and read on the same branch of
     * showInterstitial, so loadInterstitial must run first on this instance.
     */
    private InterstitialAd adMobInterstitial;
    /**
     * The FAN counterpart, set and read the same way.
     */
    private com.facebook.ads.InterstitialAd fanInterstitial;

    public AppUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts only the selected network's SDK; the TapDaq branch passes Constant.appId and
     * Constant.clientKey as they are at the time of the call.
     */
    public void initAds() {
        if (Constant.isAdMob) {
            MobileAds.initialize(activity);
        } else if (Constant.isFan) {
            AudienceNetworkAds.initialize(activity);
        } else {
            Tapdaq.getInstance().initialize(activity, Constant.appId, Constant.clientKey);
        }
    }

    /**
     * Each branch appends a new banner view to layout before loading it, so calling twice leaves
     * two banners in layout.
     */
    public void showBanner(LinearLayout layout) {
        if (Constant.isAdMob) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(Constant.adMobBannerId);
            layout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else if (Constant.isFan) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, Constant.fanBannerId);
            layout.addView(adView);
            adView.loadAd();
        } else {
            TMBannerAdView adView = new TMBannerAdView(activity);
            layout.addView(adView);
            adView.load(activity, Constant.placementTag, new TMAdListener());
        }
    }

    public void loadInterstitial() {
        if (Constant.isAdMob) {
            adMobInterstitial = new InterstitialAd(activity);
            adMobInterstitial.setAdUnitId(Constant.adMobInterstitialId);
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
        } else if (Constant.isFan) {
            fanInterstitial = new com.facebook.ads.InterstitialAd(activity, Constant.fanInterstitialId);
            fanInterstitial.loadAd();
        } else {
            Tapdaq.getInstance().loadInterstitial(activity, Constant.placementTag, new TMAdListener());
        }
    }

    /**
     * Shows nothing if the ad is not loaded yet, and loads nothing afterwards, so each show needs
     * a loadInterstitial before it.
     */
    public void showInterstitial() {
        if (Constant.isAdMob) {
            if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            }
        } else if (Constant.isFan) {
            if (fanInterstitial.isAdLoaded()) {
                fanInterstitial.show();
            }
        } else if (Tapdaq.getInstance().isInterstitialReady(activity, Constant.placementTag)) {
            Tapdaq.getInstance().showInterstitial(activity, Constant.placementTag, new TMAdListener());
        }
    }

    /**
     * Takes the containers of all three networks but touches only those of the selected one;
     * tapDaqLayout is this app's own NativeAdLayout, while nativeFbLayout is Facebook's class of
     * the same name.
     */
    public void loadNative(final UnifiedNativeAdView admNativeAdContainer, final LinearLayout nativeAdLayout,
                           final com.facebook.ads.NativeAdLayout nativeFbLayout, final LinearLayout adChoicesContainer,
                           final NativeAdLayout tapDaqLayout) {
        if (Constant.isAdMob) {
            AdLoader adLoader = new AdLoader.Builder(activity, Constant.adMobNativeId)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The headline is written into the container before the container is
                            // attached, so the container must hold a TextView with the ID
                            // ad_headline.
                            TextView headline = admNativeAdContainer.findViewById(R.id.ad_headline);
                            headline.setText(unifiedNativeAd.getHeadline());
                            admNativeAdContainer.setNativeAd(unifiedNativeAd);
                            // Clearing first makes a repeated load replace the earlier ad instead
                            // of adding a second one beside it.
                            nativeAdLayout.removeAllViews();
                            nativeAdLayout.addView(admNativeAdContainer);
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else if (Constant.isFan) {
            final NativeAd nativeAd = new NativeAd(activity, Constant.fanNativeId);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    nativeFbLayout.removeAllViews();
                    nativeFbLayout.addView(NativeAdView.render(activity, nativeAd));
                    // The AdChoices view gets its own container and is tied to nativeFbLayout, the
                    // layout that holds the rendered ad.
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(new AdOptionsView(activity, nativeAd, nativeFbLayout));
                }
            });
            nativeAd.loadAd();
        } else {
            Tapdaq.getInstance().loadNativeAd(activity, Constant.placementTag, new TMAdListener() {
                @Override
                public void didLoad(TDMediatedNativeAd ad) {
                    tapDaqLayout.populate(ad);
                }
            });
        }
    }
}
