/*
 * Writes one saved video and one saved image, then launches whichever activity the package manager
 * resolves for the app's launcher intent. It prints that screen's tabs, button and list sizes and
 * asserts them.
 */
package com.norrevik.rakshabandhanphotoframe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): launches the activity that the manifest marks MAIN/LAUNCHER,
 * as Android would, and prints what its screen shows.
 */
public class LauncherTest extends RobolectricHost {

    @Test
    public void launcherShowsTheHome() throws Exception {
        String dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
        // Puts one file in each Whats Status folder, so each list should show exactly one row.
        file(dcim + "/RakshaBandhanPhotoFrame/Whats Status/Videos", "saved.mp4", 1000);
        file(dcim + "/RakshaBandhanPhotoFrame/Whats Status/Images", "saved.jpg", 1000);

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager makes the test follow the manifest's launcher
        // entry instead of a fixed class.
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo;
        // Loads the class by the name taken from the manifest and launches it with an explicit
        // intent for that name.
        Activity home = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class),
                main.setClassName(launcher.packageName, launcher.name)).setup().get();
        // Drains posted main-looper work so that the home's fragments and lists exist before the
        // lookups.
        idle();

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        Button button = home.findViewById(R.id.btn_wa_status);
        // Both lists are found from the activity's views, so the images page must also be built at
        // this point.
        int videos = ((RecyclerView) home.findViewById(R.id.recyclerView_video)).getAdapter().getItemCount();
        int images = ((RecyclerView) home.findViewById(R.id.recyclerView_image)).getAdapter().getItemCount();
        System.out.println("Screen: " + home.getClass().getSimpleName()
                + "\n  tabs: " + tabs.getTabAt(0).getText() + " | " + tabs.getTabAt(1).getText()
                + "\n  button: " + button.getText()
                + "\n  Videos list: " + videos + " rows\n  Images list: " + images + " rows");

        assertEquals("Videos", tabs.getTabAt(0).getText());
        assertEquals("Images", tabs.getTabAt(1).getText());
        assertEquals("WA Status", button.getText());
        assertEquals(1, videos);
        assertEquals(1, images);
    }
}
