/*
 * Binds a list of VideoModel rows into the same item_download cells as ImageAdapter and reuses its
 * ItemHolder. Each row gets a Glide thumbnail from the video's path, its name, and its duration as
 * text from formatDuration. The thumbnail and delete icon report to the listener with the list and
 * position. As in ImageAdapter, the list is the caller's own, so refreshItems must follow any
 * change to it.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrevik.rakshabandhanphotoframe.R;

import java.util.ArrayList;

import app.model.VideoModel;

/**
 * The downloaded videos: a thumbnail that plays the video, its name and duration, and a delete
 * icon, each handed to the listener with the list and the row's position.
 */
public class VideoAdapter extends RecyclerView.Adapter<ImageAdapter.ItemHolder> {

    public interface OnVideoItemClickListener {
        void playVideo(ArrayList<VideoModel> videoList, int position);

        void deleteVideo(ArrayList<VideoModel> videoList, int position);
    }

    private final Fragment fragment;
    private final ArrayList<VideoModel> videos;
    private final Context context;
    private final OnVideoItemClickListener listener;

    public VideoAdapter(Fragment fragment, ArrayList<VideoModel> videos, Context context, OnVideoItemClickListener listener) {
        this.fragment = fragment;
        this.videos = videos;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same row layout ImageAdapter uses, so both lists look alike and share one
        // holder class.
        return new ImageAdapter.ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ItemHolder holder, final int position) {
        VideoModel video = videos.get(position);
        Glide.with(fragment).load(video.getPath()).centerCrop().into(holder.thumbnail);
        holder.name.setText(video.getName());
        holder.duration.setText(formatDuration(video.getDuration()));
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time and stays correct only while the list is
                // rebound after every change.
                listener.playVideo(videos, position);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deleteVideo(videos, position);
            }
        });
    }

    /** MediaStore's duration in milliseconds as m:ss, e.g. "65000" as 1:05; none when unknown. */
    static String formatDuration(String millis) {
        if (millis == null) {
            return "";
        }
        // Integer division drops the leftover milliseconds, so "65999" gives 65 seconds. Text that
        // is not a plain whole number makes parseLong throw NumberFormatException.
        long seconds = Long.parseLong(millis) / 1000;
        // Minutes are not capped at 59, so 3725000 ms is 3725 s and shows as 62:05. The seconds
        // are zero-padded to two digits.
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }
}
