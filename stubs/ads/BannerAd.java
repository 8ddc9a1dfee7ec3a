package ads;

import android.app.Activity;

/**
 * STAND-IN for the ad SDK's interstitial wrapper (ad services are not rebuilt here). It loads and
 * shows no ad: show() hands on at once, as the real one does when no ad is loaded.
 */
public class BannerAd {

    public interface Callback {
        void onAdDismissed();
    }

    private final Callback callback;

    public BannerAd(Activity activity, String fallback, String id, String network, boolean enabled, Callback callback) {
        this.callback = callback;
    }

    public void load() {
    }

    public void show() {
        callback.onAdDismissed();
    }
}
