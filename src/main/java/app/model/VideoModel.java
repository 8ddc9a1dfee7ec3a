/*
 * Holds one downloaded video's fields as strings, each filled through a setter; data, size and
 * resolution can be set but have no getters. Because the class is Serializable and its fields are
 * not transient, the whole object is carried when a list of videos goes into an intent extra.
 */
package app.model;

import java.io.Serializable;

/**
 * A downloaded video as MediaStore lists it. It travels between screens as a Serializable extra.
 */
public class VideoModel implements Serializable {
    private String data;
    private String path;
    private String name;
    /**
     * Milliseconds as a decimal string. VideoAdapter.formatDuration parses it and shows an empty
     * label when it is null.
     */
    private String duration;
    private String size;
    private String date;
    private String resolution;

    public void setData(String data) {
        this.data = data;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
