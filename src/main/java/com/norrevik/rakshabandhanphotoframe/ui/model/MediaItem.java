package com.norrevik.rakshabandhanphotoframe.ui.model;

/**
 * A status or saved video file: its name and path.
 */
public class MediaItem {
    private String name;
    private String path;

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
}
