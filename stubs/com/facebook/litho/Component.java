package com.facebook.litho;

import android.graphics.drawable.Drawable;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for Litho's component (the renderer is not rebuilt: Litho lays out through Yoga's
 * native library, which no JVM build has). A component is what a builder built, with the children
 * a container builder was given; the layout and style calls are taken and not laid out.
 */
public abstract class Component {

    private final List<Component> children = new ArrayList<>();

    public List<Component> getChildren() {
        return children;
    }

    public abstract static class Builder<T extends Builder<T>> {
        private final ComponentContext context;

        protected Builder(ComponentContext context) {
            this.context = context;
        }

        public abstract T getThis();

        public abstract Component build();

        public ComponentContext getContext() {
            return context;
        }

        public T widthDip(float v) { return getThis(); }
        public T widthPercent(float v) { return getThis(); }
        public T heightDip(float v) { return getThis(); }
        public T heightPercent(float v) { return getThis(); }
        public T minWidthDip(float v) { return getThis(); }
        public T minWidthPercent(float v) { return getThis(); }
        public T maxWidthDip(float v) { return getThis(); }
        public T maxWidthPercent(float v) { return getThis(); }
        public T minHeightDip(float v) { return getThis(); }
        public T minHeightPercent(float v) { return getThis(); }
        public T maxHeightDip(float v) { return getThis(); }
        public T maxHeightPercent(float v) { return getThis(); }
        public T flexGrow(float v) { return getThis(); }
        public T flexShrink(float v) { return getThis(); }
        public T alignSelf(YogaAlign align) { return getThis(); }
        public T positionType(YogaPositionType type) { return getThis(); }
        public T marginDip(YogaEdge edge, float v) { return getThis(); }
        public T marginPercent(YogaEdge edge, float v) { return getThis(); }
        public T paddingDip(YogaEdge edge, float v) { return getThis(); }
        public T paddingPercent(YogaEdge edge, float v) { return getThis(); }
        public T positionDip(YogaEdge edge, float v) { return getThis(); }
        public T positionPercent(YogaEdge edge, float v) { return getThis(); }
        public T positionPx(YogaEdge edge, int v) { return getThis(); }
        public T background(Drawable drawable) { return getThis(); }
        public T backgroundColor(int color) { return getThis(); }
        public T backgroundDynamicDrawable(DynamicValue<? extends Drawable> value) { return getThis(); }
        public T foreground(Drawable drawable) { return getThis(); }
        public T border(Border border) { return getThis(); }
        public T clickHandler(EventHandler handler) { return getThis(); }
        public T visibleHandler(EventHandler handler) { return getThis(); }
        public T wrapInView() { return getThis(); }
    }

    public abstract static class ContainerBuilder<T extends ContainerBuilder<T>> extends Builder<T> {
        protected final List<Component> children = new ArrayList<>();

        protected ContainerBuilder(ComponentContext context) {
            super(context);
        }

        public T child(Component component) {
            if (component != null) {
                children.add(component);
            }
            return getThis();
        }

        public T reverse(boolean reverse) { return getThis(); }
        public T wrap(YogaWrap wrap) { return getThis(); }
        public T justifyContent(YogaJustify justify) { return getThis(); }
        public T alignItems(YogaAlign align) { return getThis(); }
        public T alignContent(YogaAlign align) { return getThis(); }

        protected <C extends Component> C withChildren(C component) {
            component.getChildren().addAll(children);
            return component;
        }
    }
}
