/*
 * Holds one downloaded image's fields as strings, each filled through a setter; data and size can
 * be set but have no getters.
 */
package app.model;

import java.io.Serializable;

/**
 * A downloaded image as MediaStore lists it. It travels between screens as a Serializable extra.
 */
public class ImageModel implements Serializable {
    /**
     * None of the fields is transient, so all of them, including those without getters, are
     * written when the list is passed as a Serializable intent extra.
     */
    private String data;
    private String path;
    private String name;
    private String size;
    private String date;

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

    public void setSize(String size) {
        this.size = size;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
