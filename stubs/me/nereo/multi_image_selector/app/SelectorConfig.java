/*
 * Stand-in for the image selector library's settings (me.nereo.multi_image_selector.app), which no
 * registry serves: the image loader, provider and display options MultiImageSelector reads.
 */
package me.nereo.multi_image_selector.app;

import me.nereo.multi_image_selector.ImageLoader;

public class SelectorConfig {
    private final ImageLoader imageLoader;
    private final Provider provider;
    private final ShowOptions showOptions;

    private SelectorConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        provider = builder.provider;
        showOptions = builder.showOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public Provider getProvider() {
        return provider;
    }

    public ShowOptions getShowOptions() {
        return showOptions;
    }

    public static class Builder {
        private ImageLoader imageLoader;
        private Provider provider = Provider.DEFAULT;
        private ShowOptions showOptions = ShowOptions.builder().build();

        public SelectorConfig build() {
            return new SelectorConfig(this);
        }
    }
}
