/*
 * Stand-in for the image selector library's display options (me.nereo.multi_image_selector.app),
 * which no registry serves; the stand-in's picker has none to set.
 */
package me.nereo.multi_image_selector.app;

public class ShowOptions {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public ShowOptions build() {
            return new ShowOptions();
        }
    }
}
