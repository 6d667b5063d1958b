/*
 * Stand-in for the image selector library's provider (me.nereo.multi_image_selector.app), which no
 * registry serves: the source the picker takes images from; DEFAULT is the device's own gallery.
 */
package me.nereo.multi_image_selector.app;

public interface Provider {
    Provider DEFAULT = new Provider() {
    };
}
