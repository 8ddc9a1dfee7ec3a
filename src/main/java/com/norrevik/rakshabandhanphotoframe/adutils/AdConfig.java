/*
 * Holds the ad unit ids and provider choice for each ad placement as public static strings, and
 * fills them at start-up. initAds hands off to loadAdIds, which reads a JSON placement list saved
 * through Hawk. When one is saved, applyAdConfigJson parses it with Gson and copies each
 * recognised entry into its fields; otherwise the fields are set from string resources and the
 * provider literal "Google". Either path ends, if the callback flag is true, by casting the
 * context to LoadingActivity and calling checkInternet, so that call runs only after the fields
 * are written. randomPercent is a separate helper returning a value from 1 to 99.
 */
package com.norrevik.rakshabandhanphotoframe.adutils;

import android.content.Context;

import com.google.gson.Gson;
import com.norrevik.rakshabandhanphotoframe.PrefKeys;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.ui.activity.LoadingActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Has no instance state; everything lives in static fields shared by the whole process, and both
 * loading paths overwrite them in place. Calling initAds again reruns the chosen path and
 * reassigns the fields it covers, so the last run wins. Fields are written but never cleared, so a
 * value from an earlier run survives a later run that does not touch that field.
 */
public class AdConfig {
    /**
     * Most placements use three fields: an Id field written from getGoogleId, a Network field from
     * getFacebookId, and a Fallback field from getProvider. Declaration order does not group them,
     * and a few names do not share a prefix. This one is written from the
     * Interstitial_Gallery_activity entry, together with GalleryActivityId and
     * GalleryActivityFallback. Each field starts as "" and stays "" until a loading path assigns
     * it, so a read before initAds has run sees an empty id.
     */
    public static String InterstitialGalleryNetwork = "";
    public static String PhotoGalleryFallback = "";
    public static String PhotoFrameNetwork = "";
    public static String FrameCategoryFallback = "";
    public static String PhotoEditorNetwork = "";
    public static String SavedPhotoFallback = "";
    public static String PhotoGalleryNetwork = "";
    public static String WaStatusFallback = "";
    public static String FrameCategoryNetwork = "";
    public static String StorySaverImageFallback = "";
    public static String SavedPhotoNetwork = "";
    public static String StorySaverVideoFallback = "";
    public static String WaStatusNetwork = "";
    public static String DownloadStoryImageFallback = "";
    public static String StorySaverImageNetwork = "";
    public static String DownloadStoryVideoFallback = "";
    public static String StorySaverVideoNetwork = "";
    public static String NativeHomeFallback = "";
    public static String DownloadStoryImageNetwork = "";
    public static String NativePhotoGalleryFallback = "";
    public static String DownloadStoryVideoNetwork = "";
    public static String NativeSavedPhotoFallback = "";
    public static String NativeHomeId = "";
    public static String NativeFrameFallback = "";
    public static String NativePhotoGalleryId = "";
    public static String NativeListFrameFallback = "";
    public static String NativeSavedPhotoId = "";
    public static String NativePhotoDetailFallback = "";
    public static String NativeFrameId = "";
    public static String BannerCollegeFallback = "";
    public static String NativeListFrameId = "";
    public static String BannerMirrorFallback = "";
    public static String NativePhotoDetailId = "";
    public static String BannerPhotoFrameFallback = "";
    public static String NativeHomeNetwork = "";
    public static String BannerStickerFallback = "";
    public static String NativePhotoGalleryNetwork = "";
    public static String BannerDownloadStoriesFallback = "";
    public static String NativeSavedPhotoNetwork = "";
    public static String BannerWaStatusFallback = "";
    public static String NativeFrameNetwork = "";
    public static String BannerDownloadImageFallback = "";
    public static String NativeListFrameNetwork = "";
    public static String BannerDownloadVideoFallback = "";
    public static String NativePhotoDetailNetwork = "";
    /**
     * The three reward placements have no Network field. The JSON path stores only getGoogleId and
     * getProvider for them, and the default path gives them KEY_GOOGLE_REWARD and "Google".
     */
    public static String RewardFrameFallback = "";
    public static String BannerCollegeId = "";
    public static String RewardCollageFallback = "";
    public static String BannerMirrorId = "";
    public static String RewardMirrorFallback = "";
    public static String BannerPhotoFrameId = "";
    /**
     * Like the reward placements, App_Open has only an Id and a Fallback field; any getFacebookId
     * value in its entry is not stored anywhere.
     */
    public static String AppOpenFallback = "";
    /**
     * Fed by the Interstitial_Home_Screen entry, whose other two values go into HomeScreenNetwork
     * and InterstitialHomeScreenFallback. HomeScreenSiteClickId belongs to a different entry,
     * Interstitial_HomeScreen_Site_Click.
     */
    public static String InterstitialHomeScreenId = "";
    public static String BannerStickerId = "";
    public static String HomeScreenSiteClickId = "";
    /**
     * Fed by the Interstitial_Save_Screen entry, paired with SaveScreenNetwork and
     * SaveScreenFallback rather than fields sharing this prefix.
     */
    public static String InterstitialSaveScreenId = "";
    public static String BannerDownloadStoriesId = "";
    public static String VideoItemClickId = "";
    public static String SplashScreenId = "";
    public static String BannerWaStatusId = "";
    public static String VideoPlayerBackClickId = "";
    public static String SaveCollageId = "";
    public static String BannerDownloadImageId = "";
    public static String DownloadClickId = "";
    public static String SaveMirrorId = "";
    public static String BannerDownloadVideoId = "";
    public static String DeleteClickId = "";
    public static String DialogTextId = "";
    public static String BannerCollegeNetwork = "";
    public static String HomeScreenSiteClickNetwork = "";
    public static String DownloadFrameId = "";
    public static String BannerMirrorNetwork = "";
    public static String VideoItemClickNetwork = "";
    public static String GalleryActivityId = "";
    public static String BannerPhotoFrameNetwork = "";
    public static String VideoPlayerBackClickNetwork = "";
    /**
     * Fed by the Interstitial_Photo_frame_activity entry, paired with PhotoFrameNetwork and
     * PhotoFrameFallback.
     */
    public static String PhotoFrameActivityId = "";
    public static String BannerStickerNetwork = "";
    public static String DownloadClickNetwork = "";
    public static String PhotoEditorId = "";
    public static String BannerDownloadStoriesNetwork = "";
    public static String DeleteClickNetwork = "";
    public static String PhotoGalleryId = "";
    public static String BannerWaStatusNetwork = "";
    public static String HomeScreenSiteClickFallback = "";
    public static String FrameCategoryId = "";
    public static String BannerDownloadImageNetwork = "";
    public static String VideoItemClickFallback = "";
    public static String SavedPhotoId = "";
    public static String BannerDownloadVideoNetwork = "";
    public static String VideoPlayerBackClickFallback = "";
    public static String WaStatusId = "";
    public static String RewardFrameId = "";
    public static String DownloadClickFallback = "";
    public static String StorySaverImageId = "";
    public static String RewardCollageId = "";
    public static String DeleteClickFallback = "";
    public static String StorySaverVideoId = "";
    public static String RewardMirrorId = "";
    /**
     * The NativeVideoListTop trio, like BannerHome and the five click placements, is filled by
     * both paths. The default path sets them in a block after the main groups, so check that block
     * too when adding a placement.
     */
    public static String NativeVideoListTopId = "";
    public static String DownloadStoryImageId = "";
    public static String InterstitialHomeScreenFallback = "";
    public static String NativeVideoListTopNetwork = "";
    public static String DownloadStoryVideoId = "";
    public static String SaveScreenFallback = "";
    public static String NativeVideoListTopFallback = "";
    public static String AppOpenId = "";
    public static String SplashScreenFallback = "";
    public static String BannerHomeId = "";
    public static String HomeScreenNetwork = "";
    public static String SaveCollageFallback = "";
    public static String BannerHomeNetwork = "";
    public static String SaveScreenNetwork = "";
    public static String SaveMirrorFallback = "";
    public static String BannerHomeFallback = "";
    public static String SplashScreenNetwork = "";
    public static String DialogTextFallback = "";
    public static String SaveCollageNetwork = "";
    public static String DownloadFrameFallback = "";
    public static String SaveMirrorNetwork = "";
    public static String GalleryActivityFallback = "";
    public static String DialogTextNetwork = "";
    public static String PhotoFrameFallback = "";
    public static String DownloadFrameNetwork = "";
    public static String PhotoEditorFallback = "";

    // Parses the ad placement list and stores the ids and provider of each known placement.
    static void applyAdConfigJson(Context context, String json, boolean callback) {

        // The JSON must be an array of objects that Gson maps onto AdEntry. Each element supplies
        // four values through getPlacement, getGoogleId, getFacebookId and getProvider. Gson maps
        // the text as given, so an id missing from an entry is copied into its field as whatever
        // the getter returns. The JSON path applies no defaults: a field whose placement is absent
        // from the array keeps its current value, which is "" on first load.
        AdEntry[] adData = new Gson().fromJson(json, AdEntry[].class);
        // Wrapping the array in a list changes nothing about order or content; the loop below
        // reads entries by index in their original array order.
        ArrayList<AdEntry> adList = new ArrayList<>(Arrays.asList(adData));
        // Entries are applied one after another, so a placement that appears twice ends with the
        // second entry's values. For example, if entries 0 and 5 are both Banner_Home_Activity,
        // index 0 writes BannerHomeId, then index 5 overwrites it, along with the Network and
        // Fallback fields.
        for (int i = 0; i < adList.size(); i++) {
            // Matching is exact string equality, case included, so "banner_home_activity" is not
            // Banner_Home_Activity. A placement with no case falls through the switch, because
            // there is no default branch, and leaves every field untouched. Adding a placement
            // means adding both a field trio and a case here, and a default-path assignment in
            // loadAdIds, or it silently keeps "".
            switch (adList.get(i).getPlacement()) {
                case "Interstitial_dialog_text_activity":
                    AdConfig.DialogTextId = adList.get(i).getGoogleId();
                    AdConfig.DialogTextNetwork = adList.get(i).getFacebookId();
                    AdConfig.DialogTextFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Saved_Photo_click":
                    AdConfig.SavedPhotoId = adList.get(i).getGoogleId();
                    AdConfig.SavedPhotoNetwork = adList.get(i).getFacebookId();
                    AdConfig.SavedPhotoFallback = adList.get(i).getProvider();
                    break;

                // The Id goes into InterstitialSaveScreenId while the other two values land in
                // SaveScreenNetwork and SaveScreenFallback. Keep these three together if any is
                // renamed.
                case "Interstitial_Save_Screen":
                    AdConfig.InterstitialSaveScreenId = adList.get(i).getGoogleId();
                    AdConfig.SaveScreenNetwork = adList.get(i).getFacebookId();
                    AdConfig.SaveScreenFallback = adList.get(i).getProvider();
                    break;

                // Reward entries store only two of the four values; getFacebookId is read for no
                // reward placement.
                case "Reward_Collage_Save":
                    AdConfig.RewardCollageId = adList.get(i).getGoogleId();
                    AdConfig.RewardCollageFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Video_Item_Click":
                    AdConfig.VideoItemClickId = adList.get(i).getGoogleId();
                    AdConfig.VideoItemClickNetwork = adList.get(i).getFacebookId();
                    AdConfig.VideoItemClickFallback = adList.get(i).getProvider();
                    break;

                case "Banner_Sticker_activity":
                    AdConfig.BannerStickerId = adList.get(i).getGoogleId();
                    AdConfig.BannerStickerNetwork = adList.get(i).getFacebookId();
                    AdConfig.BannerStickerFallback = adList.get(i).getProvider();
                    break;

                case "Native_photo_detail_activity":
                    AdConfig.NativePhotoDetailId = adList.get(i).getGoogleId();
                    AdConfig.NativePhotoDetailNetwork = adList.get(i).getFacebookId();
                    AdConfig.NativePhotoDetailFallback = adList.get(i).getProvider();
                    break;

                case "Banner_Download_Image":
                    AdConfig.BannerDownloadImageId = adList.get(i).getGoogleId();
                    AdConfig.BannerDownloadImageNetwork = adList.get(i).getFacebookId();
                    AdConfig.BannerDownloadImageFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Story_Saver_Image":
                    AdConfig.StorySaverImageId = adList.get(i).getGoogleId();
                    AdConfig.StorySaverImageNetwork = adList.get(i).getFacebookId();
                    AdConfig.StorySaverImageFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Photo_gallery_activity":
                    AdConfig.PhotoGalleryId = adList.get(i).getGoogleId();
                    AdConfig.PhotoGalleryNetwork = adList.get(i).getFacebookId();
                    AdConfig.PhotoGalleryFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Download_Click":
                    AdConfig.DownloadClickId = adList.get(i).getGoogleId();
                    AdConfig.DownloadClickNetwork = adList.get(i).getFacebookId();
                    AdConfig.DownloadClickFallback = adList.get(i).getProvider();
                    break;

                case "Native_Gallery_activity":
                    // Nothing is stored for this placement.
                    break;

                // Same shape as the other reward cases: Id and provider only.
                case "Reward_Mirror_Save":
                    AdConfig.RewardMirrorId = adList.get(i).getGoogleId();
                    AdConfig.RewardMirrorFallback = adList.get(i).getProvider();
                    break;


                // Like every interstitial case, this one writes the full trio. The matching
                // default-path values come from KEY_GOOGLE_INTER and KEY_FACEBOOK_INTER.
                case "Interstitial_Save_mirror_activity":
                    AdConfig.SaveMirrorId = adList.get(i).getGoogleId();
                    AdConfig.SaveMirrorNetwork = adList.get(i).getFacebookId();
                    AdConfig.SaveMirrorFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_WA_Status_activity":
                    AdConfig.WaStatusId = adList.get(i).getGoogleId();
                    AdConfig.WaStatusNetwork = adList.get(i).getFacebookId();
                    AdConfig.WaStatusFallback = adList.get(i).getProvider();
                    break;

                case "Native_List_frame":
                    AdConfig.NativeListFrameId = adList.get(i).getGoogleId();
                    AdConfig.NativeListFrameNetwork = adList.get(i).getFacebookId();
                    AdConfig.NativeListFrameFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_HomeScreen_Site_Click":
                    AdConfig.HomeScreenSiteClickId = adList.get(i).getGoogleId();
                    AdConfig.HomeScreenSiteClickNetwork = adList.get(i).getFacebookId();
                    AdConfig.HomeScreenSiteClickFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Delete_Click":
                    AdConfig.DeleteClickId = adList.get(i).getGoogleId();
                    AdConfig.DeleteClickNetwork = adList.get(i).getFacebookId();
                    AdConfig.DeleteClickFallback = adList.get(i).getProvider();
                    break;

                // Only the Id and provider are kept for App_Open, matching the absence of an
                // AppOpenNetwork field.
                case "App_Open":
                    AdConfig.AppOpenId = adList.get(i).getGoogleId();
                    AdConfig.AppOpenFallback = adList.get(i).getProvider();
                    break;

                case "Native_Home_Activity_All_Video":
                    // Nothing is stored for this placement.
                    break;

                // The splash entry feeds SplashScreenId. The default path fills that field from
                // its own resource, KEY_GOOGLE_LOADING_INTER, not the shared interstitial key.
                case "Interstitial_Splash_Screen":
                    AdConfig.SplashScreenId = adList.get(i).getGoogleId();
                    AdConfig.SplashScreenNetwork = adList.get(i).getFacebookId();
                    AdConfig.SplashScreenFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Download_Story_Video":
                    AdConfig.DownloadStoryVideoId = adList.get(i).getGoogleId();
                    AdConfig.DownloadStoryVideoNetwork = adList.get(i).getFacebookId();
                    AdConfig.DownloadStoryVideoFallback = adList.get(i).getProvider();
                    break;

                case "Native_Frame_adapter":
                    AdConfig.NativeFrameId = adList.get(i).getGoogleId();
                    AdConfig.NativeFrameNetwork = adList.get(i).getFacebookId();
                    AdConfig.NativeFrameFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Download_Frame_activity":
                    AdConfig.DownloadFrameId = adList.get(i).getGoogleId();
                    AdConfig.DownloadFrameNetwork = adList.get(i).getFacebookId();
                    AdConfig.DownloadFrameFallback = adList.get(i).getProvider();
                    break;

                case "Banner_Download_Video":
                    AdConfig.BannerDownloadVideoId = adList.get(i).getGoogleId();
                    AdConfig.BannerDownloadVideoNetwork = adList.get(i).getFacebookId();
                    AdConfig.BannerDownloadVideoFallback = adList.get(i).getProvider();
                    break;

                // The Id goes into InterstitialHomeScreenId, the facebook value into
                // HomeScreenNetwork, and the provider into InterstitialHomeScreenFallback. Three
                // different name stems describe one placement.
                case "Interstitial_Home_Screen":
                    AdConfig.InterstitialHomeScreenId = adList.get(i).getGoogleId();
                    AdConfig.HomeScreenNetwork = adList.get(i).getFacebookId();
                    AdConfig.InterstitialHomeScreenFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_photo_editor_activity":
                    AdConfig.PhotoEditorId = adList.get(i).getGoogleId();
                    AdConfig.PhotoEditorNetwork = adList.get(i).getFacebookId();
                    AdConfig.PhotoEditorFallback = adList.get(i).getProvider();
                    break;

                case "Native_PhotoGallery_activity":
                    AdConfig.NativePhotoGalleryId = adList.get(i).getGoogleId();
                    AdConfig.NativePhotoGalleryNetwork = adList.get(i).getFacebookId();
                    AdConfig.NativePhotoGalleryFallback = adList.get(i).getProvider();
                    break;

                // Writes the same trio the default path fills near its end from KEY_GOOGLE_NATIVE
                // and KEY_FACEBOOK_NATIVE.
                case "Native_VideoList_Top":
                    AdConfig.NativeVideoListTopId = adList.get(i).getGoogleId();
                    AdConfig.NativeVideoListTopNetwork = adList.get(i).getFacebookId();
                    AdConfig.NativeVideoListTopFallback = adList.get(i).getProvider();
                    break;

                // Banner_Home_Activity follows the other banner cases. Its default-path values are
                // set separately at the end of loadAdIds, not in the main banner block.
                case "Banner_Home_Activity":
                    AdConfig.BannerHomeId = adList.get(i).getGoogleId();
                    AdConfig.BannerHomeNetwork = adList.get(i).getFacebookId();
                    AdConfig.BannerHomeFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_frame_Category_Click":
                    AdConfig.FrameCategoryId = adList.get(i).getGoogleId();
                    AdConfig.FrameCategoryNetwork = adList.get(i).getFacebookId();
                    AdConfig.FrameCategoryFallback = adList.get(i).getProvider();
                    break;

                case "Native_SavedPhoto_activity":
                    AdConfig.NativeSavedPhotoId = adList.get(i).getGoogleId();
                    AdConfig.NativeSavedPhotoNetwork = adList.get(i).getFacebookId();
                    AdConfig.NativeSavedPhotoFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Download_Story_Image":
                    AdConfig.DownloadStoryImageId = adList.get(i).getGoogleId();
                    AdConfig.DownloadStoryImageNetwork = adList.get(i).getFacebookId();
                    AdConfig.DownloadStoryImageFallback = adList.get(i).getProvider();
                    break;

                case "Banner_Download_Stories_activity":
                    AdConfig.BannerDownloadStoriesId = adList.get(i).getGoogleId();
                    AdConfig.BannerDownloadStoriesNetwork = adList.get(i).getFacebookId();
                    AdConfig.BannerDownloadStoriesFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_VideoPlayer_Back_Click":
                    AdConfig.VideoPlayerBackClickId = adList.get(i).getGoogleId();
                    AdConfig.VideoPlayerBackClickNetwork = adList.get(i).getFacebookId();
                    AdConfig.VideoPlayerBackClickFallback = adList.get(i).getProvider();
                    break;

                case "Banner_College_activity":
                    AdConfig.BannerCollegeId = adList.get(i).getGoogleId();
                    AdConfig.BannerCollegeNetwork = adList.get(i).getFacebookId();
                    AdConfig.BannerCollegeFallback = adList.get(i).getProvider();
                    break;

                case "Native_Home_activity":
                    AdConfig.NativeHomeId = adList.get(i).getGoogleId();
                    AdConfig.NativeHomeNetwork = adList.get(i).getFacebookId();
                    AdConfig.NativeHomeFallback = adList.get(i).getProvider();
                    break;

                case "Banner_WA_Status_activity":
                    AdConfig.BannerWaStatusId = adList.get(i).getGoogleId();
                    AdConfig.BannerWaStatusNetwork = adList.get(i).getFacebookId();
                    AdConfig.BannerWaStatusFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_SaveCollage_activity":
                    AdConfig.SaveCollageId = adList.get(i).getGoogleId();
                    AdConfig.SaveCollageNetwork = adList.get(i).getFacebookId();
                    AdConfig.SaveCollageFallback = adList.get(i).getProvider();
                    break;

                case "Interstitial_Story_Saver_Video":
                    AdConfig.StorySaverVideoId = adList.get(i).getGoogleId();
                    AdConfig.StorySaverVideoNetwork = adList.get(i).getFacebookId();
                    AdConfig.StorySaverVideoFallback = adList.get(i).getProvider();
                    break;

                // The Id and provider use the GalleryActivity stem, but the facebook value goes
                // into InterstitialGalleryNetwork.
                case "Interstitial_Gallery_activity":
                    AdConfig.GalleryActivityId = adList.get(i).getGoogleId();
                    AdConfig.InterstitialGalleryNetwork = adList.get(i).getFacebookId();
                    AdConfig.GalleryActivityFallback = adList.get(i).getProvider();
                    break;

                case "Banner_Mirror_activity":
                    AdConfig.BannerMirrorId = adList.get(i).getGoogleId();
                    AdConfig.BannerMirrorNetwork = adList.get(i).getFacebookId();
                    AdConfig.BannerMirrorFallback = adList.get(i).getProvider();
                    break;

                case "Banner_PhotoFrame_activity":
                    AdConfig.BannerPhotoFrameId = adList.get(i).getGoogleId();
                    AdConfig.BannerPhotoFrameNetwork = adList.get(i).getFacebookId();
                    AdConfig.BannerPhotoFrameFallback = adList.get(i).getProvider();
                    break;

                // The Id goes into PhotoFrameActivityId while the other two use the PhotoFrame
                // stem. Like Interstitial_Save_Screen, this is an irregular pairing to keep in
                // mind when reading the fields.
                case "Interstitial_Photo_frame_activity":
                    AdConfig.PhotoFrameActivityId = adList.get(i).getGoogleId();
                    AdConfig.PhotoFrameNetwork = adList.get(i).getFacebookId();
                    AdConfig.PhotoFrameFallback = adList.get(i).getProvider();
                    break;

                // Last of the three reward cases; as with the others, only the Id and provider are
                // stored.
                case "Reward_Frame_Save":
                    AdConfig.RewardFrameId = adList.get(i).getGoogleId();
                    AdConfig.RewardFrameFallback = adList.get(i).getProvider();
                    break;

            }
        }

        // Runs once, after the loop, so checkInternet sees every entry already applied. When
        // callback is true, the context must be a LoadingActivity, or the cast throws
        // ClassCastException; pass false from any other caller.
        if (callback)
            ((LoadingActivity) context).checkInternet();

    }

    // Uses the saved ad config when present, otherwise the built-in ad ids.
    static void loadAdIds(Context context, boolean callback) {
        // Hawk returns the second argument when nothing is stored under AD_DATA_KEY. A missing key
        // and a stored empty string both give "" here and take the default branch.
        String adJson = Hawk.get(PrefKeys.AD_DATA_KEY, "");
        // The JSON path and the default path are exclusive. With a saved list present, none of the
        // resource ids below are used, even for placements the list leaves out.
        if (!adJson.equals("")) {
            // The callback flag is passed through, so in this branch checkInternet is triggered
            // from applyAdConfigJson, not from the end of this method.
            applyAdConfigJson(context, adJson, callback);
        } else {
            // Every Fallback field in this branch gets the literal "Google", the same value a JSON
            // entry would supply through getProvider.
            InterstitialHomeScreenFallback = "Google";
            SaveScreenFallback = "Google";
            SplashScreenFallback = "Google";
            SaveCollageFallback = "Google";
            SaveMirrorFallback = "Google";
            DialogTextFallback = "Google";
            DownloadFrameFallback = "Google";
            GalleryActivityFallback = "Google";
            PhotoFrameFallback = "Google";
            PhotoEditorFallback = "Google";
            PhotoGalleryFallback = "Google";
            FrameCategoryFallback = "Google";
            SavedPhotoFallback = "Google";
            WaStatusFallback = "Google";
            StorySaverImageFallback = "Google";
            StorySaverVideoFallback = "Google";
            DownloadStoryImageFallback = "Google";
            DownloadStoryVideoFallback = "Google";
            NativeHomeFallback = "Google";
            NativePhotoGalleryFallback = "Google";
            NativeSavedPhotoFallback = "Google";
            NativeFrameFallback = "Google";
            NativeListFrameFallback = "Google";
            NativePhotoDetailFallback = "Google";
            BannerCollegeFallback = "Google";
            BannerMirrorFallback = "Google";
            BannerPhotoFrameFallback = "Google";
            BannerStickerFallback = "Google";
            BannerDownloadStoriesFallback = "Google";
            BannerWaStatusFallback = "Google";
            BannerDownloadImageFallback = "Google";
            BannerDownloadVideoFallback = "Google";
            AppOpenFallback = "Google";
            RewardFrameFallback = "Google";
            RewardCollageFallback = "Google";
            RewardMirrorFallback = "Google";


            // The splash placement is the only interstitial reading KEY_GOOGLE_LOADING_INTER. The
            // other interstitial Id fields below share KEY_GOOGLE_INTER, so they all resolve to
            // one id.
            SplashScreenId = context.getResources().getString(R.string.KEY_GOOGLE_LOADING_INTER);
            InterstitialHomeScreenId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            InterstitialSaveScreenId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            SaveCollageId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            SaveMirrorId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            DialogTextId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            DownloadFrameId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            GalleryActivityId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            PhotoFrameActivityId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            PhotoEditorId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            PhotoGalleryId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            FrameCategoryId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            SavedPhotoId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            WaStatusId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            StorySaverImageId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            StorySaverVideoId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            DownloadStoryImageId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            DownloadStoryVideoId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            // App_Open gets its own resource, KEY_GOOGLE_APP_OPEN, and no Network value, since it
            // has no such field.
            AppOpenId = context.getResources().getString(R.string.KEY_GOOGLE_APP_OPEN);
            // The Network side of the interstitials all reads KEY_FACEBOOK_INTER, the splash one
            // included, so unlike the Id side the splash has no separate key here.
            HomeScreenNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            SaveScreenNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            SplashScreenNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            SaveCollageNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            SaveMirrorNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            DialogTextNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            DownloadFrameNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            InterstitialGalleryNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            PhotoFrameNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            PhotoEditorNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            PhotoGalleryNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            FrameCategoryNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            SavedPhotoNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            WaStatusNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            StorySaverImageNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            StorySaverVideoNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            DownloadStoryImageNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            DownloadStoryVideoNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            // The six native Id fields share KEY_GOOGLE_NATIVE.
            NativeHomeId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            NativePhotoGalleryId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            NativeSavedPhotoId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            NativeFrameId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            NativeListFrameId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            NativePhotoDetailId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            // The first four native Network fields read KEY_FACEBOOK_NATIVE. The two after them
            // use a different resource.
            NativeHomeNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);
            NativePhotoGalleryNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);
            NativeSavedPhotoNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);
            NativeFrameNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);
            // NativeListFrameNetwork and NativePhotoDetailNetwork read KEY_FACEBOOK_NATIVE_BANNER
            // rather than KEY_FACEBOOK_NATIVE, so changing one native key does not reach these
            // two.
            NativeListFrameNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE_BANNER);
            NativePhotoDetailNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE_BANNER);

            // The eight banner Id fields here share KEY_GOOGLE_BANNER. BannerHomeId reads the same
            // key later in the method.
            BannerCollegeId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            BannerMirrorId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            BannerPhotoFrameId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            BannerStickerId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            BannerDownloadStoriesId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            BannerWaStatusId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            BannerDownloadImageId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            BannerDownloadVideoId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            // The banner Network fields share KEY_FACEBOOK_BANNER. BannerHomeNetwork is assigned
            // from it further down.
            BannerCollegeNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            BannerMirrorNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            BannerPhotoFrameNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            BannerStickerNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            BannerDownloadStoriesNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            BannerWaStatusNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            BannerDownloadImageNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            BannerDownloadVideoNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            // The three reward Id fields share KEY_GOOGLE_REWARD; there is nothing to set on the
            // Network side for them.
            RewardFrameId = context.getResources().getString(R.string.KEY_GOOGLE_REWARD);
            RewardCollageId = context.getResources().getString(R.string.KEY_GOOGLE_REWARD);
            RewardMirrorId = context.getResources().getString(R.string.KEY_GOOGLE_REWARD);

            // The five click placements get the same interstitial resources as the screen
            // interstitials above, plus their own "Google" fallback a few lines down.
            HomeScreenSiteClickId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            VideoItemClickId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            VideoPlayerBackClickId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            DownloadClickId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            DeleteClickId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            HomeScreenSiteClickNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            VideoItemClickNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            VideoPlayerBackClickNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            DownloadClickNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            DeleteClickNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            HomeScreenSiteClickFallback = "Google";
            VideoItemClickFallback = "Google";
            VideoPlayerBackClickFallback = "Google";
            DownloadClickFallback = "Google";
            DeleteClickFallback = "Google";

            // NativeVideoListTop uses the ordinary native keys, not the native-banner one.
            NativeVideoListTopId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            NativeVideoListTopNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);
            NativeVideoListTopFallback = "Google";

            // BannerHome is filled last. Until this runs on the default path, its fields still
            // hold "" or a value from an earlier load.
            BannerHomeId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            BannerHomeNetwork = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            BannerHomeFallback = "Google";

            // Placed after every assignment so checkInternet starts only once the default ids are
            // in place. The same LoadingActivity precondition applies as in applyAdConfigJson.
            if (callback)
                ((LoadingActivity) context).checkInternet();
        }
    }

    // Returns a random number from 1 to 99.
    public static int randomPercent() {
        // nextInt(99) yields 0 to 98 inclusive, and adding 1 shifts that to 1 to 99. So a draw of
        // 0 gives 1, a draw of 98 gives 99, and 100 is never returned. A new Random is built on
        // each call.
        return new Random().nextInt(99) + 1;
    }

    /**
     * Entry point for loading the ad fields. Pass callback as true only with a LoadingActivity
     * context, since both loading paths cast to that type before calling checkInternet.
     */
    public static void initAds(Context context, boolean callback) {
        // Adds no steps of its own; every behavior, including when checkInternet fires, comes from
        // loadAdIds and the branch it takes.
        loadAdIds(context, callback);
    }
}
