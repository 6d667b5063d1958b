package com.facebook.litho;

/**
 * Stand-in for Litho's component context (Litho is not served by any registry): the context that
 * a component tree is built in. The app only tells it apart from other tags on a view.
 */
public class ComponentContext {
}
