package app.ads.banner;

import android.app.Activity;

/**
 * STAND-IN for the ad SDK's interstitial in front of the downloads screen (ad services are not
 * rebuilt here). No ad is loaded, so download() hands on to the listener at once.
 */
public class StatusController {

    public interface OnDownloadsClickListener {
        void onDownloadsClick();
    }

    private final OnDownloadsClickListener listener;

    public StatusController(Activity activity, String fallback, String id, String network, boolean enabled,
                            OnDownloadsClickListener listener) {
        this.listener = listener;
    }

    public void start() {
    }

    public void download() {
        listener.onDownloadsClick();
    }
}
