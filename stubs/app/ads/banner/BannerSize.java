package app.ads.banner;

/**
 * STAND-IN for the ad SDK's banner sizes (ad services are not rebuilt here).
 */
public enum BannerSize {
    BIG
}
