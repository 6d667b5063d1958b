package com.cylavik.gzflexbox.render.litho.prop;

import com.facebook.litho.Component;

/**
 * Applies a prop's converted value to a component builder.
 */
public interface PropAction<B extends Component.Builder> {
    void build(B builder, Object value);
}
