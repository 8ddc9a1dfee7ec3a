package com.norrevik.rakshabandhanphotoframe;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

import ads.NativeAd;

/**
 * Starts Hawk, where the saved ad settings live, and holds the native ad options that every
 * native ad placement is shown with.
 */
public class MainApplication extends Application {

    public static NativeAd.Options googleNativeAdOption = new NativeAd.Options();
    public static NativeAd.Options facebookNativeAdOption = new NativeAd.Options();

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
