/*
 * Lists downloaded videos in a RecyclerView using the same row layout as the image list, with the
 * play icon shown over a thumbnail loaded by Glide. The constructor copies each MediaItem's name
 * and path into a parallel VideoEntry list. It also builds one banner ad helper for the video
 * placement and loads it once. Row buttons use ShareUtils for WhatsApp and general sharing, and a
 * thumbnail tap is handed to the ad helper. The helper's listener, VideoClickListener, publishes
 * mediaItems in sharedMedia and opens DownloadVideoDisplayActivity at that position, and one
 * timestamp throttles taps across all rows.
 */
package com.norrevik.rakshabandhanphotoframe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.BannerAdHelper;

import com.bumptech.glide.Glide;
import com.norrevik.rakshabandhanphotoframe.R;
import com.norrevik.rakshabandhanphotoframe.adutils.AdConfig;
import com.norrevik.rakshabandhanphotoframe.ui.model.MediaItem;
import com.norrevik.rakshabandhanphotoframe.ui.model.VideoEntry;
import com.norrevik.rakshabandhanphotoframe.status.util.ShareUtils;
import com.norrevik.rakshabandhanphotoframe.wastatus.activities.DownloadVideoDisplayActivity;

import java.util.ArrayList;

public class MediaRepository extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<MediaItem> mediaItems;
    public static ArrayList<MediaItem> sharedMedia;
    BannerAdHelper adHelper;
    /**
     * Filled once by the constructor: entry i carries the name and path of mediaItems item i.
     * Items added to mediaItems later are not mirrored here.
     */
    public ArrayList<VideoEntry> videos = new ArrayList<>();

    private long lastClickTime = 0;

    public MediaRepository(Activity activity, ArrayList<MediaItem> mediaItems) {
        this.activity = activity;
        this.mediaItems = mediaItems;
        // An empty list yields an empty videos list, and the ad helper is still created and
        // loaded.
        for (int i = 0; i < this.mediaItems.size(); i++) {
            VideoEntry entry = new VideoEntry();
            entry.setName(this.mediaItems.get(i).getName());
            entry.setPath(this.mediaItems.get(i).getPath());
            videos.add(entry);
        }

        // Logs the video ad unit id and its fallback at error level under a fixed tag.
        Log.e("ishjdfjuhs", "DownloadedVideoAdapter: " + AdConfig.DownloadStoryVideoId);
        Log.e("ishjdfjuhs", "DownloadedVideoAdapter: " + AdConfig.DownloadStoryVideoFallback);

        adHelper = new BannerAdHelper(activity, AdConfig.DownloadStoryVideoFallback,
                AdConfig.DownloadStoryVideoId, AdConfig.DownloadStoryVideoNetwork, true, new VideoClickListener());
        adHelper.load();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored and every row uses
        // item_downloaded_status.
        return new VideoViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_downloaded_status, parent, false));
    }

    @Override
    public int getItemCount() {
        return mediaItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VideoViewHolder mHolder = (VideoViewHolder) holder;
        // Rows are recycled between positions, so visibility is set on every bind rather than once
        // at creation.
        mHolder.playView.setVisibility(View.VISIBLE);

        mHolder.bind(position);
    }

    class VideoClickListener implements BannerAdHelper.ItemClickListener{

        @Override
        public void onItemClick(int position) {
            // This static field is separate from the image adapters' sharedImages, so launching a
            // video viewer does not replace the list an image viewer was given.
            sharedMedia = mediaItems;

            Intent intent = new Intent(activity, DownloadVideoDisplayActivity.class);
            intent.putExtra("id", position);
            intent.putExtra("flag", "Videos");
            activity.startActivity(intent);
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView, shareView, whatsappView, playView;


        VideoViewHolder(View v) {
            super(v);

            logoView = v.findViewById(R.id.iStatus_ivLogo);
            shareView = v.findViewById(R.id.iStatus_ivShare);
            whatsappView = v.findViewById(R.id.iStatus_ivWhatsapp);
            playView = v.findViewById(R.id.iStatus_ivPlay);

        }

        public void bind(final int position) {

            // Glide is given the file path directly and draws a frame from it into the thumbnail
            // view.
            Glide.with(activity).load(mediaItems.get(position).getPath())
                    .into(logoView);


            // Each button ignores taps that come within two seconds of the last one
            whatsappView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Wall-clock time is used, so changing the device clock shifts the two-second
                    // window. The timer is shared with the other two buttons of every row.
                    if (System.currentTimeMillis() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    ShareUtils.shareToWhatsapp(activity, mediaItems.get(position).getPath());
                }
            });
            shareView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (System.currentTimeMillis() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    ShareUtils.shareFile(activity, mediaItems.get(position).getPath());

                }
            });
            logoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (System.currentTimeMillis() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    // The position captured at bind time is passed on, and VideoClickListener
                    // turns it into the intent's id extra.
                    adHelper.showAd(position);
                }
            });

        }
    }
}
