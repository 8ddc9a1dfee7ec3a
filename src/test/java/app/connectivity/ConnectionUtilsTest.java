/*
 * Checks when ConnectionUtils counts the device as online and how its no-internet dialog behaves.
 * The first test switches the per-type network entries that RobolectricHost.network sets, starting
 * from the host's connected WIFI. The second launches LoadingActivity offline and inspects the
 * latest dialog. The third calls showNoInternetDialog on an activity that has already finished.
 */
package app.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.RobolectricHost;
import com.norrevik.rakshabandhanphotoframe.ui.activity.LoadingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ConnectionUtilsTest extends RobolectricHost {

    @Test
    public void onlyAConnectedWifiOrMobileNetworkCounts() {
        Context context = RuntimeEnvironment.getApplication();
        // The host's setup leaves WIFI connected and MOBILE disconnected, so this checks the
        // starting state.
        assertTrue("WIFI connected", ConnectionUtils.isNetworkAvailable(context));

        network(ConnectivityManager.TYPE_WIFI, "WIFI", false);
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true);
        assertTrue("MOBILE connected", ConnectionUtils.isNetworkAvailable(context));

        network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false);
        assertFalse("both disconnected", ConnectionUtils.isNetworkAvailable(context));

        // ETHERNET is connected while WIFI and MOBILE are both disconnected, so a false result
        // shows that ETHERNET is not counted.
        network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true);
        assertFalse("another type connected", ConnectionUtils.isNetworkAvailable(context));
    }

    @Test
    public void offlineHomeShowsTheNoInternetDialogUntilRetry() {
        network(ConnectivityManager.TYPE_WIFI, "WIFI", false);
        LoadingActivity home = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Runs the posted main-looper work, so any dialog shown after setup exists before it is
        // looked up.
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.no_internet_title),
                ((TextView) dialog.findViewById(R.id.txttitle)).getText().toString());
        assertEquals(home.getString(R.string.no_internet_description),
                ((TextView) dialog.findViewById(R.id.txtDescription)).getText().toString());
        // Back is expected to leave the dialog open; only the retry button below dismisses it.
        dialog.onBackPressed();
        assertTrue("back does not close it", dialog.isShowing());

        dialog.findViewById(R.id.btnretry).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFinishingActivityGetsNoDialog() {
        LoadingActivity home = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idle();
        // The launch happened online, so no dialog exists yet. A null latest dialog after the call
        // below therefore means that showNoInternetDialog created none for a finishing activity.
        home.finish();

        ConnectionUtils.showNoInternetDialog(home);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
