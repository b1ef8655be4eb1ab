/*
 * Static holder for config that SplashActivity assigns from the fetched JSON and the other
 * activities read; apart from adsJson, fields stay null or false until that parse succeeds.
 */
package com.cysatix.oltbattlesimulato;

import org.json.JSONArray;
import org.json.JSONObject;

public class Constant {

    public static JSONArray guidData;
    public static JSONObject exitJson;
    public static boolean isAdMob, isFan;
    public static String adMobNativeId, adMobBannerId, adMobInterstitialId;
    public static String fanNativeId, fanBannerId, fanInterstitialId;

    public static String appId;
    public static String clientKey;
    public static String placementTag;

    public static String adsJson = "https://ads-config.example/Bidding1/22AnimalRevolt.json";

}
