/*
 * Stand-in for the image bean of the image selector library (me.nereo.multi_image_selector), which
 * no registry serves: one picked or taken image, its file path, name, id and size.
 */
package me.nereo.multi_image_selector.bean;

import java.io.Serializable;

public class Image implements Serializable {
    public String path;
    public String name;
    public long id;
    public int width;
    public int height;

    public Image() {
    }

    public Image(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
