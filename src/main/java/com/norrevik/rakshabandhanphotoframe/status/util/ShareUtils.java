package com.norrevik.rakshabandhanphotoframe.status.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norrevik.rakshabandhanphotoframe.R;

import java.io.File;

/**
 * Sends a status or saved file to other apps, through the app's FileProvider.
 */
public class ShareUtils {

    private static final String WHATSAPP = "com.whatsapp";

    /** Offers the file to every app that takes it, in a chooser. */
    public static void shareFile(Context context, String path) {
        context.startActivity(Intent.createChooser(sendIntent(context, path), context.getString(R.string.share_with)));
    }

    /** Sends the file straight to WhatsApp, or toasts when WhatsApp is not installed. */
    public static void shareToWhatsapp(Context context, String path) {
        Intent intent = sendIntent(context, path).setPackage(WHATSAPP);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }

    /** The name after the last '/', e.g. "a.jpg" for "/x/y/a.jpg". */
    public static String fileNameFrom(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static Intent sendIntent(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        return new Intent(Intent.ACTION_SEND)
                .setType(fileNameFrom(path).toLowerCase().endsWith(".mp4") ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
