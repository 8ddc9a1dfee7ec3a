/*
 * Lists status images with a thumbnail and WhatsApp, share and save buttons per row, and copies a
 * chosen image into the app's save directory. A save tap first makes sure the directory exists.
 * saveStatus then rejects an existing target and shows a non-cancelable progress dialog. Two
 * seconds later it creates the empty target file and has copyFile fill it from the source. The
 * media store is then told about the file through broadcasts and, on KitKat and later, a
 * MediaScanner connection; thumbnail taps go through the banner ad helper, whose listener
 * publishes the list in sharedImages and opens DisplayActivityNewimages.
 */
package com.norrevik.rakshabandhanphotoframe.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.BannerAdHelper;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adutils.AdConfig;
import com.norrevik.rakshabandhanphotoframe.ui.model.ImageItem;
import com.norrevik.rakshabandhanphotoframe.ui.utils.FileUtils;
import com.norrevik.rakshabandhanphotoframe.status.util.ShareUtils;
import com.norrevik.rakshabandhanphotoframe.wastatus.activities.BaseActivity;
import com.norrevik.rakshabandhanphotoframe.wastatus.activities.DisplayActivityNewimages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<ImageItem> images;
    public static ArrayList<ImageItem> sharedImages;
    BannerAdHelper adHelper;
    /**
     * Measured in SystemClock.elapsedRealtime, unlike the other adapters, so device clock changes
     * do not affect it. It is shared by the WhatsApp and share buttons of all rows.
     */
    private long lastClickTime = 0;

    /**
     * Reassigned on every save; the delayed task dismisses whatever dialog this field holds when
     * it runs.
     */
    Dialog progressDialog;

    public StatusAdapter(final Context context, ArrayList<ImageItem> images) {
        this.context = context;
        this.images = images;
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        adHelper = new BannerAdHelper((Activity) context, AdConfig.StorySaverImageFallback, AdConfig.StorySaverImageId,
                AdConfig.StorySaverImageNetwork, true, new StatusImageClickListener());
        adHelper.load();

    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder(LayoutInflater.from(context).inflate(R.layout.item_status, parent, false));
    }

    /**
     * Argument order is destination first, then source. The toast and the storage refresh happen
     * only when bytes were written; otherwise the destination is removed, so that a later save can
     * try again, and the user is told.
     */
    private void copyFile(String dst, String src) {

        FileChannel outChannel = null;
        FileChannel inChannel = null;
        long copied = 0;
        try {
            // The input is opened first. If the source is missing, FileNotFoundException skips to
            // cleanup with copied still 0, so the pre-created destination is deleted and Status
            // Not Saved is shown.
            inChannel = new FileInputStream(new File(src)).getChannel();
            outChannel = new FileOutputStream(new File(dst)).getChannel();
            // copied counts the bytes written from position 0. Any positive count counts as success.
            // An empty source logs "Cant copy".
            copied = outChannel.transferFrom(inChannel, 0, inChannel.size());

            if (copied > 0) {
                Log.i("Copy Status: ", "Copied");
                showToast("Status Saved");
                // Asks for a rescan of the whole external storage root, not just the new file.
                refreshMediaStore();
            } else {
                Log.i("Copy Status: ", "Cant copy");
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing happens before the failure check below, so the delete runs after both
            // channels are released.
            try {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (copied <= 0) {
            new File(dst).delete();
            showToast("Status Not Saved");
        }

    }

    private void refreshMediaStore() {
        // KitKat and later get a scan-file request for the storage root; older releases get a
        // media-mounted broadcast for the same path instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }


    }

    public void saveStatus(String directory, final String path) {

        // Plain concatenation: with directory /x/Saved/ and a file name of a.jpg from
        // fileNameFrom, the target is /x/Saved/a.jpg. Without the trailing separator, the name
        // would be glued onto the folder name.
        final String destination = directory + ShareUtils.fileNameFrom(path);

        final File destinationFile = new File(destination);

        // Duplicates are rejected before any dialog appears, so saving the same status twice only
        // shows File Already Exists.
        if (destinationFile.isFile() || destinationFile.exists()) {
            showToast("File Already Exists");
        } else {

            progressDialog = new Dialog(context);

            progressDialog.setContentView(R.layout.custom_dialog_progress);
            progressDialog.setCancelable(false);
            // The dialog takes 85% of the screen width, truncated to int; for example, 1080 px
            // gives 918 px.
            progressDialog.getWindow().setLayout((int) (StatusAdapter.getScreenWidth(context) * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            progressDialog.show();
            // Copy after a short delay while the progress dialog is shown
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // createNewFile returns false if the file appeared during the two-second
                        // delay. In that case nothing is copied and no failure toast is shown.
                        if (destinationFile.createNewFile()) {
                            copyFile(destination, path);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The dialog is closed whether the copy succeeded, failed or threw.
                    progressDialog.dismiss();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Two notifications go out here: a MediaScanner for the exact file and a
                        // scan broadcast for the directory path. Both run even when nothing was
                        // copied.
                        new MediaScanner(context.getApplicationContext(),
                                new File(directory, ShareUtils.fileNameFrom(path)));
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + directory)));
                    } else {
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                                Uri.parse("file://" + directory)));
                    }
                }
            }, 2000);
        }


    }

    /**
     * Width in pixels of the default display, used here to size the save dialog.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final StatusAdapter.StatusViewHolder mHolder = (StatusAdapter.StatusViewHolder) holder;
        mHolder.playView.setVisibility(View.GONE);
        mHolder.bind(position);

    }

    class StatusImageClickListener implements BannerAdHelper.ItemClickListener {

        @Override
        public void onItemClick(int position) {

            sharedImages = images;

            Intent intent = new Intent(context, DisplayActivityNewimages.class);
            intent.putExtra("id", position);
            intent.putExtra("flag", "Images");
            context.startActivity(intent);
        }
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView, shareView, whatsappView, saveView, playView;


        StatusViewHolder(View v) {
            super(v);

            logoView = v.findViewById(R.id.iStatus_ivLogo);
            shareView = v.findViewById(R.id.iStatus_ivShare);
            whatsappView = v.findViewById(R.id.iStatus_ivWhatsapp);
            saveView = v.findViewById(R.id.iStatus_ivSave);
            playView = v.findViewById(R.id.iStatus_ivPlay);

        }


        public void bind(final int position) {


            BaseActivity.loadThumbnail(((Activity) context), logoView, images.get(position).getPath());
            whatsappView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Example: a share tap accepted at 50,000 ms means a WhatsApp tap at 50,900 ms
                    // is dropped and one at 51,000 ms passes.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    ShareUtils.shareToWhatsapp(context, images.get(position).getPath());
                }
            });

            saveView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The path is read at tap time, using the position captured when the row was
                    // bound.
                    final String path = images.get(position).getPath();
                    String directory = FileUtils.saveDirectory;
                    File dir = new File(directory);
                    // Short-circuit order means mkdirs is only tried when the path is neither a
                    // directory nor an existing entry. If mkdirs fails, the tap does nothing and
                    // shows no message.
                    if (dir.isDirectory() || dir.exists() || dir.mkdirs()) {
                        saveStatus(directory, path);
                    }
                }
            });
            shareView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    ShareUtils.shareFile(context, images.get(position).getPath());

                }
            });
            logoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No tap timer here, unlike the other buttons; each tap goes straight to the
                    // ad helper.
                    adHelper.showAd(position);
                }
            });

        }
    }

    /**
     * Connects as soon as it is constructed, so creating one is enough to start a scan. It scans a
     * single file and disconnects when that scan completes.
     */
    public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        private File file;
        private MediaScannerConnection scanner;

        public MediaScanner(Context context, File file) {
            this.file = file;
            this.scanner = new MediaScannerConnection(context, this);
            this.scanner.connect();
        }


        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            this.scanner.scanFile(this.file.getAbsolutePath(), null);
        }


        public void onScanCompleted(String path, Uri uri) {
            this.scanner.disconnect();
        }
    }


}
