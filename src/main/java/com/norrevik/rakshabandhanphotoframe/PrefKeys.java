package com.norrevik.rakshabandhanphotoframe;

/**
 * Keys of the values the app keeps in Hawk.
 */
public class PrefKeys {
    /** The saved ad placement list, a JSON array of AdEntry. */
    public static final String AD_DATA_KEY = "ad_data";
}
