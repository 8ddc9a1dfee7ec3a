/*
 * Shows downloaded images in a RecyclerView, one row per ImageItem, reusing the
 * item_downloaded_status layout with its play icon hidden. Each row loads a thumbnail and wires
 * three buttons. The WhatsApp and generic share buttons hand the item's path to ShareUtils, while
 * a thumbnail tap goes through the banner ad helper. The constructor builds that helper with
 * ImageClickListener, which publishes the list in sharedImages and opens
 * DownloadImageDisplayActivity at the row's position. All buttons of all rows share one tap timer.
 */
package com.norrevik.rakshabandhanphotoframe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.BannerAdHelper;

import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adutils.AdConfig;
import com.norrevik.rakshabandhanphotoframe.ui.model.ImageItem;
import com.norrevik.rakshabandhanphotoframe.status.util.ShareUtils;
import com.norrevik.rakshabandhanphotoframe.wastatus.activities.BaseActivity;
import com.norrevik.rakshabandhanphotoframe.wastatus.activities.DownloadImageDisplayActivity;

import java.util.ArrayList;

public class DownloadedImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<ImageItem> images;
    /**
     * Static, so it outlives this adapter; it is assigned only when a viewer is launched, and it
     * points at the same list object rather than a copy.
     */
    public static ArrayList<ImageItem> sharedImages;
    BannerAdHelper adHelper;
    /**
     * Shared by every row and button. It starts at 0, so the first tap always passes the
     * two-second gate, because the current epoch time is far larger.
     */
    private long lastClickTime = 0;

    public DownloadedImagesAdapter(final Context context, ArrayList<ImageItem> images) {
        this.context = context;
        this.images = images;

        // The context is cast to Activity, so this adapter must be built with an Activity or
        // construction throws ClassCastException. The ad is loaded once here, not per row.
        adHelper = new BannerAdHelper((Activity) context, AdConfig.DownloadStoryImageFallback, AdConfig.DownloadStoryImageId,
                AdConfig.DownloadStoryImageNetwork, true, new ImageClickListener());
        adHelper.load();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_downloaded_status, parent, false));
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ImageViewHolder mHolder = (ImageViewHolder) holder;
        mHolder.playView.setVisibility(View.GONE);
        mHolder.bind(position);

    }

    class ImageClickListener implements BannerAdHelper.ItemClickListener {

        @Override
        public void onItemClick(int position) {

            // The position put into the intent indexes into this list, so the list is published
            // before the activity is started.
            sharedImages = images;

            Intent intent = new Intent(context, DownloadImageDisplayActivity.class);
            intent.putExtra("id", position);
            intent.putExtra("flag", "Images");
            context.startActivity(intent);



        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView, shareView, whatsappView, playView;


        ImageViewHolder(View v) {
            super(v);

            logoView = v.findViewById(R.id.iStatus_ivLogo);

            shareView = v.findViewById(R.id.iStatus_ivShare);
            whatsappView = v.findViewById(R.id.iStatus_ivWhatsapp);
            playView = v.findViewById(R.id.iStatus_ivPlay);

        }


        public void bind(final int position) {


            BaseActivity.loadThumbnail(((Activity) context), logoView, images.get(position).getPath());


            // Each button ignores taps that come within two seconds of the last one
            whatsappView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Example: a share tap at 10,000 ms stamps the timer, so a WhatsApp tap on any
                    // row at 11,500 ms is dropped, while one at 12,000 ms goes through.
                    if (System.currentTimeMillis() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    ShareUtils.shareToWhatsapp(context, images.get(position).getPath());
                }
            });
            shareView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (System.currentTimeMillis() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    ShareUtils.shareFile(context, images.get(position).getPath());

                }
            });
            logoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (System.currentTimeMillis() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    // Opening the viewer is left to the ad helper, which received
                    // ImageClickListener as its item listener in the constructor.
                    adHelper.showAd(position);
                }
            });

        }
    }


}
