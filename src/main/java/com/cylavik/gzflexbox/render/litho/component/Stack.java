package com.cylavik.gzflexbox.render.litho.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.List;

/**
 * The "stack" tag's component (Litho generates it from its spec): its children lie on top of each
 * other, each placed by ToStack in an absolutely positioned row.
 */
public final class Stack extends Component {

    public static Builder create(ComponentContext context) {
        return new Builder(context);
    }

    public static class Builder extends Component.ContainerBuilder<Builder> {
        Builder(ComponentContext context) {
            super(context);
        }

        public Builder children(List<Component> components) {
            for (Component component : components) {
                child(component);
            }
            return this;
        }

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public Stack build() {
            return withChildren(new Stack());
        }
    }
}
