package com.norrevik.rakshabandhanphotoframe.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.norrevik.rakshabandhanphotoframe.ui.model.MediaItem;

import java.util.List;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * A page per media item: a video player set up with the item's file, its first frame as the
 * thumbnail.
 */
public class MediaPagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<MediaItem> items;

    public MediaPagerAdapter(Activity activity, List<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MediaItem item = items.get(position);
        JZVideoPlayerStandard player = new JZVideoPlayerStandard(activity);
        player.setUp(item.getPath(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, item.getName());
        Glide.with(activity).load(item.getPath()).into(player.thumbImageView);
        container.addView(player);
        return player;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Every page is rebuilt when the list changes, so a deleted item's page goes. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
