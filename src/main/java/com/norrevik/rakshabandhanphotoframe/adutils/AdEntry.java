package com.norrevik.rakshabandhanphotoframe.adutils;

/**
 * One entry of the saved ad placement list: the placement name, its two ad unit ids and the
 * provider to show it with.
 */
public class AdEntry {
    private String placement;
    private String googleId;
    private String facebookId;
    private String provider;

    public String getPlacement() {
        return placement;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getProvider() {
        return provider;
    }
}
