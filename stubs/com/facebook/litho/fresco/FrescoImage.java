package com.facebook.litho.fresco;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Plain stand-in for Litho's Fresco image (see com.facebook.litho.Component): keeps its image
 * controller and its look; nothing is laid out or drawn.
 */
public final class FrescoImage extends Component {
    private DraweeController controller;

    public DraweeController getController() {
        return controller;
    }

    public static Builder create(ComponentContext context) {
        return new Builder(context);
    }

    public static class Builder extends Component.Builder<Builder> {
        private DraweeController controller;

        Builder(ComponentContext context) {
            super(context);
        }

        public Builder controller(DraweeController controller) {
            this.controller = controller;
            return this;
        }

        public Builder imageAspectRatio(float ratio) { return this; }
        public Builder placeholderImageRes(int resId) { return this; }
        public Builder failureImageRes(int resId) { return this; }
        public Builder actualImageScaleType(ScalingUtils.ScaleType scaleType) { return this; }
        public Builder roundingParams(RoundingParams params) { return this; }

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public FrescoImage build() {
            FrescoImage image = new FrescoImage();
            image.controller = controller;
            return image;
        }
    }
}
