/*
 * Stand-in for the selector's colour theme (me.nereo.multi_image_selector.config), which no
 * registry serves; its builder is called by the library's shrunk names (four colours, then a() to
 * build). The stand-in's picker shows no themed screen of its own.
 */
package me.nereo.multi_image_selector.config;

import android.graphics.Color;

public class ThemeConfig {
    public static final ThemeConfig DEFAULT = new Builder().a();

    private final int[] colors;

    private ThemeConfig(int[] colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index];
    }

    public static class Builder {
        private final int[] colors = {Color.BLACK, Color.WHITE, Color.WHITE, Color.BLACK};

        public Builder a(int color) {
            colors[0] = color;
            return this;
        }

        public Builder b(int color) {
            colors[1] = color;
            return this;
        }

        public Builder c(int color) {
            colors[2] = color;
            return this;
        }

        public Builder d(int color) {
            colors[3] = color;
            return this;
        }

        /** Builds the theme. */
        public ThemeConfig a() {
            return new ThemeConfig(colors.clone());
        }
    }
}
