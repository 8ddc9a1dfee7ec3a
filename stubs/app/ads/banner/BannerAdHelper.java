package app.ads.banner;

import android.app.Activity;

/**
 * STAND-IN for the ad SDK's list-item interstitial helper (ad services are not rebuilt here). No
 * ad is loaded, so showAd hands the tapped position on to the listener at once.
 */
public class BannerAdHelper {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private final ItemClickListener listener;

    public BannerAdHelper(Activity activity, String fallback, String id, String network, boolean enabled,
                          ItemClickListener listener) {
        this.listener = listener;
    }

    public void load() {
    }

    public void showAd(int position) {
        listener.onItemClick(position);
    }
}
