/*
 * Checks how AdConfig fills its public static String fields when LoadingActivity starts. Before
 * each test every such field is set to "-", so a field that still holds "-" afterwards was not
 * written. Probe overrides checkInternet and snapshots all the fields when it is called. The tests
 * compare that snapshot with the built-in resource values, with JSON entries saved in Hawk, and
 * with what MediaRepository logs.
 */
package com.norrevik.rakshabandhanphotoframe.adutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.norrevik.rakshabandhanphotoframe.PrefKeys;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.RobolectricHost;
import com.norrevik.rakshabandhanphotoframe.adapter.MediaRepository;
import com.norrevik.rakshabandhanphotoframe.ui.activity.LoadingActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** AdConfig as LoadingActivity uses it: initAds fills every placement, then calls checkInternet. */
public class AdConfigTest extends RobolectricHost {

    /** The launcher, noting every AdConfig field at the moment AdConfig calls it back. */
    public static class Probe extends LoadingActivity {
        /**
         * Maps each placement field's name to its value; filled on each checkInternet call and
         * null until then.
         */
        Map<String, String> seen;

        @Override
        public void checkInternet() {
            // Taking the snapshot before super runs records the fields as they stood when
            // checkInternet was called.
            seen = fields();
            super.checkInternet();
        }
    }

    @Before
    public void sentinel() throws Exception {
        // Overwrites every static String field so that each test starts from the same known values
        // rather than from what earlier tests left.
        for (Field f : placementFields()) {
            f.set(null, "-");
        }
    }

    @Test
    public void withoutSavedSettingsEveryPlacementTakesTheBuiltInIds() {
        Probe home = launch();
        // Each field in the snapshot must equal its built-in resource value, so with no saved data
        // every field is written.
        for (Map.Entry<String, String> e : home.seen.entrySet()) {
            assertEquals(e.getKey(), builtIn(home, e.getKey()), e.getValue());
        }
    }

    @Test
    public void savedSettingsSetTheFieldsOfEachListedPlacement() {
        // Saves a JSON array of four placement entries under the ad-data key before the launch
        // reads it.
        Hawk.put(PrefKeys.AD_DATA_KEY, "["
                + entry("Interstitial_Download_Story_Video", "g1", "f1", "Facebook") + ","
                + entry("Interstitial_Home_Screen", "g2", "f2", "Google") + ","
                + entry("Reward_Frame_Save", "g3", "f3", "Google") + ","
                + entry("App_Open", "g4", "f4", "Facebook") + "]");
        // Starts from all "-" and sets only the fields these entries should write. The map
        // comparison is whole, so writing any other field also fails.
        Map<String, String> expected = sentinels();
        expected.put("DownloadStoryVideoId", "g1");
        expected.put("DownloadStoryVideoNetwork", "f1");
        expected.put("DownloadStoryVideoFallback", "Facebook");
        expected.put("InterstitialHomeScreenId", "g2");
        expected.put("HomeScreenNetwork", "f2");
        expected.put("InterstitialHomeScreenFallback", "Google");
        // Reward_* and App_Open keep no Network value: f3 and f4 land nowhere.
        expected.put("RewardFrameId", "g3");
        expected.put("RewardFrameFallback", "Google");
        expected.put("AppOpenId", "g4");
        expected.put("AppOpenFallback", "Facebook");

        assertEquals(expected, launch().seen);
    }

    @Test
    public void unknownPlacementsChangeNothingAndTheLaterEntryWins() {
        // The first and last entries name the same placement, the second differs from it only in
        // case, and the third matches no placement.
        Hawk.put(PrefKeys.AD_DATA_KEY, "["
                + entry("Interstitial_Story_Saver_Image", "old", "old", "old") + ","
                + entry("interstitial_story_saver_image", "u1", "u2", "u3") + ","
                + entry("No_Such_Placement", "u4", "u5", "u6") + ","
                + entry("Interstitial_Story_Saver_Image", "new", "newFb", "Facebook") + "]");
        // Only the StorySaverImage fields change, and they take the last entry's values. So
        // placement names match case-sensitively and a later entry overwrites an earlier one.
        Map<String, String> expected = sentinels();
        expected.put("StorySaverImageId", "new");
        expected.put("StorySaverImageNetwork", "newFb");
        expected.put("StorySaverImageFallback", "Facebook");

        assertEquals(expected, launch().seen);
    }

    @Test
    public void theVideoAdapterReadsTheDownloadStoryVideoPlacementAdConfigSets() {
        Hawk.put(PrefKeys.AD_DATA_KEY, "[" + entry("Interstitial_Download_Story_Video", "vid", "fb", "Facebook") + "]");
        // Building the repository logs two messages under the tag read below; the test collects
        // them in order.
        new MediaRepository(launch(), new ArrayList<>());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ishjdfjuhs")) {
            logged.add(item.msg);
        }
        // The logged values are the entry's googleId and provider for
        // Interstitial_Download_Story_Video.
        assertEquals(Arrays.asList("DownloadedVideoAdapter: vid", "DownloadedVideoAdapter: Facebook"), logged);
    }

    private static Probe launch() {
        // Launching Probe instead of LoadingActivity runs the same startup with the snapshot hook
        // added.
        Probe home = Robolectric.buildActivity(Probe.class).setup().get();
        idle();
        // A fragment in the container shows that super.checkInternet ran and went on to the home.
        assertNotNull("checkInternet showed the home",
                home.getSupportFragmentManager().findFragmentById(R.id.container));
        return home;
    }

    /** The built-in value of a field, by the resource rules of loadAdIds. */
    private static String builtIn(Probe c, String field) {
        // Every Fallback field defaults to Google.
        if (field.endsWith("Fallback")) {
            return "Google";
        }
        int res;
        if (field.endsWith("Network")) {
            // Network fields take Facebook keys. Banner fields take the banner key, and
            // NativeListFrameNetwork and NativePhotoDetailNetwork take the native-banner key.
            // Other Native fields take the native key, and the rest take the interstitial key; for
            // example, HomeScreenNetwork gives KEY_FACEBOOK_INTER.
            res = field.startsWith("Banner") ? R.string.KEY_FACEBOOK_BANNER
                    : field.matches("Native(ListFrame|PhotoDetail)Network") ? R.string.KEY_FACEBOOK_NATIVE_BANNER
                    : field.startsWith("Native") ? R.string.KEY_FACEBOOK_NATIVE : R.string.KEY_FACEBOOK_INTER;
        } else {
            // Other fields take Google keys by prefix, checked in this order. Anything unmatched,
            // such as InterstitialHomeScreenId, takes the interstitial key.
            res = field.startsWith("Splash") ? R.string.KEY_GOOGLE_LOADING_INTER
                    : field.startsWith("AppOpen") ? R.string.KEY_GOOGLE_APP_OPEN
                    : field.startsWith("Native") ? R.string.KEY_GOOGLE_NATIVE
                    : field.startsWith("Banner") ? R.string.KEY_GOOGLE_BANNER
                    : field.startsWith("Reward") ? R.string.KEY_GOOGLE_REWARD : R.string.KEY_GOOGLE_INTER;
        }
        return c.getString(res);
    }

    private static String entry(String placement, String googleId, String facebookId, String provider) {
        // Builds one JSON object by plain concatenation without escaping, so the arguments must
        // contain no quotes or backslashes.
        return "{\"placement\":\"" + placement + "\",\"googleId\":\"" + googleId
                + "\",\"facebookId\":\"" + facebookId + "\",\"provider\":\"" + provider + "\"}";
    }

    private static Map<String, String> sentinels() {
        Map<String, String> all = fields();
        // Keeps the same key set as the live fields, all set to "-", to match the reset done
        // before each test.
        all.replaceAll((k, v) -> "-");
        return all;
    }

    private static Map<String, String> fields() {
        // A TreeMap keeps the names sorted, so failure messages list fields in order; map equality
        // does not depend on that order.
        Map<String, String> all = new TreeMap<>();
        try {
            for (Field f : placementFields()) {
                all.put(f.getName(), (String) f.get(null));
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return all;
    }

    private static List<Field> placementFields() {
        List<Field> list = new ArrayList<>();
        // getFields returns only public fields, inherited ones included; only the static String
        // ones are treated as placement fields.
        for (Field f : AdConfig.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                list.add(f);
            }
        }
        return list;
    }
}
