package com.facebook.litho;

/**
 * Plain stand-in for Litho's Column (see Component): a container of the children it was given.
 */
public final class Column extends Component {

    public static Builder create(ComponentContext context) {
        return new Builder(context);
    }

    public static class Builder extends Component.ContainerBuilder<Builder> {
        Builder(ComponentContext context) {
            super(context);
        }

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public Column build() {
            return withChildren(new Column());
        }
    }
}
