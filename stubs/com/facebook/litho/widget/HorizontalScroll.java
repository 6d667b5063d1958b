package com.facebook.litho.widget;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Plain stand-in for Litho's horizontal scroll (see com.facebook.litho.Component): a container of the
 * one child it scrolls.
 */
public final class HorizontalScroll extends Component {

    public static Builder create(ComponentContext context) {
        return new Builder(context);
    }

    public static class Builder extends Component.Builder<Builder> {
        private Component child;

        Builder(ComponentContext context) {
            super(context);
        }

        public Builder contentProps(Component child) {
            this.child = child;
            return this;
        }

        public Builder scrollbarEnabled(boolean enabled) { return this; }
        public Builder fillViewport(boolean fill) { return this; }

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public HorizontalScroll build() {
            HorizontalScroll scroll = new HorizontalScroll();
            if (child != null) {
                scroll.getChildren().add(child);
            }
            return scroll;
        }
    }
}
