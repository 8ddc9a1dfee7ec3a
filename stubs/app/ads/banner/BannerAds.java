package app.ads.banner;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.BannerAd;

/**
 * STAND-IN for the ad SDK's banner loader (ad services are not rebuilt here): no banner is
 * loaded, so the container stays empty.
 */
public class BannerAds {

    public static void loadBanner(Activity activity, LinearLayout container, BannerAd.Callback callback,
                                  String id, String network, String fallback, int heightDp) {
    }
}
