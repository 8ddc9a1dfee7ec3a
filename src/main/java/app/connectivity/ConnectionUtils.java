/*
 * Reports whether a Wi-Fi or mobile network is connected, and shows a modal no-connection dialog.
 * The download fragments call isNetworkAvailable before setting up ads, and call
 * showNoInternetDialog with their activity when it returns false.
 */
package app.connectivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.norrevik.rakshabandhanphotoframe.R;

public class ConnectionUtils {
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context mContext) {
        boolean mobileDataEnabled = false; // Assume disabled
        boolean wifiEnabled = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfoArray = cm.getAllNetworkInfo();
            for (NetworkInfo netInfo : netInfoArray) {
                if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                    if (netInfo.isConnected())
                        wifiEnabled = true;

                if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (netInfo.isConnected())
                        mobileDataEnabled = true;
            }
            // The method returns here on success, so the false at the end is reached only after an
            // exception.
            return wifiEnabled || mobileDataEnabled;
        } catch (Exception e) {
            System.err.println(e.toString());
        }
        return false;
    }


    /**
     * mContext must be an Activity; any other Context throws ClassCastException at the cast.
     * Nothing is shown while the activity is finishing, so no dialog is attached to a window that
     * is being torn down.
     */
    public static void showNoInternetDialog(final Context mContext) {
        if (!((Activity) mContext).isFinishing()) {

            final Dialog dialog = new Dialog(mContext, R.style.ThemeWithCorners);


            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
            dialog.setContentView(R.layout.no_internet_dialog);
            // Back presses and outside taps cannot close the dialog; only the Retry button
            // dismisses it.
            dialog.setCancelable(false);

            final Button btnRetry = dialog.findViewById(R.id.btnretry);

            setupRetryButton(mContext, btnRetry);

            btnRetry.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    Handler handler = new Handler();
                    Runnable mRunnable = new Runnable() {
                        public void run() {

                        }
                    };
                    handler.postDelayed(mRunnable, 1000);
                }
            });
            dialog.show();
        }
    }

    public static void setupRetryButton(Context context, View retryButton) {

    }
}
