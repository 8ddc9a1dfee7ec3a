package com.norrevik.rakshabandhanphotoframe.ui.model;

/**
 * Name and path of a video, as MediaRepository copies them from its media items.
 */
public class VideoEntry {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
