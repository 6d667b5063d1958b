/*
 * Stand-in for the selector's core settings (me.nereo.multi_image_selector.config), which no
 * registry serves: the image loader, theme and function settings that SelectorFinal reads; its
 * builder is called by the library's shrunk names.
 */
package me.nereo.multi_image_selector.config;

import me.nereo.multi_image_selector.GZImageLoader;

public class CoreConfig {
    private final GZImageLoader imageLoader;
    private final ThemeConfig themeConfig;
    private final FunctionConfig functionConfig;

    private CoreConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        themeConfig = builder.themeConfig;
        functionConfig = builder.functionConfig;
    }

    public static Builder builder() {
        return new Builder(null, ThemeConfig.DEFAULT);
    }

    public GZImageLoader getImageLoader() {
        return imageLoader;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public static class Builder {
        private final GZImageLoader imageLoader;
        private final ThemeConfig themeConfig;
        private FunctionConfig functionConfig;
        private boolean flag;

        public Builder(GZImageLoader imageLoader, ThemeConfig themeConfig) {
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        public Builder a(boolean value) {
            flag = value;
            return this;
        }

        public Builder a(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        /** Builds the settings. */
        public CoreConfig a() {
            return new CoreConfig(this);
        }

        public CoreConfig build() {
            return a();
        }
    }
}
