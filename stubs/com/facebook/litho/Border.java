package com.facebook.litho;

import com.facebook.yoga.YogaEdge;

/**
 * Plain stand-in for Litho's border (see Component): the calls are taken and not drawn.
 */
public class Border {

    public static Builder create(ComponentContext context) {
        return new Builder();
    }

    public static class Builder {
        public Builder color(YogaEdge edge, int color) { return this; }
        public Builder widthDip(YogaEdge edge, float width) { return this; }
        public Builder widthPx(YogaEdge edge, int width) { return this; }
        public Builder radiusDip(float radius) { return this; }
        public Builder radiusDip(int corner, float radius) { return this; }

        public Border build() {
            return new Border();
        }
    }
}
