package ads;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.banner.BannerSize;

/**
 * STAND-IN for the ad SDK's native ad wrapper (ad services are not rebuilt here): it shows
 * nothing, and the container stays empty.
 */
public class NativeAd {

    /** The display options the app hands to the Google and Facebook native ads. */
    public static class Options {
    }

    public static void show(Activity activity, LinearLayout container, String id, String network, String fallback,
                            BannerSize size, int googleLayout, int facebookLayout,
                            Options googleOptions, Options facebookOptions) {
    }
}
