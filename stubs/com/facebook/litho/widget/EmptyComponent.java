package com.facebook.litho.widget;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Plain stand-in for Litho's empty component (see com.facebook.litho.Component): takes no space.
 */
public final class EmptyComponent extends Component {

    public static Builder create(ComponentContext context) {
        return new Builder(context);
    }

    public static class Builder extends Component.Builder<Builder> {
        Builder(ComponentContext context) {
            super(context);
        }

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public EmptyComponent build() {
            return new EmptyComponent();
        }
    }
}
