package com.norrevik.rakshabandhanphotoframe.ui.model;

import android.graphics.Bitmap;

/**
 * A status or saved video file: its name, path and, when one was made, a thumbnail bitmap.
 */
public class MediaItem {
    private String name;
    private String path;
    private Bitmap bitmap;

    public MediaItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
