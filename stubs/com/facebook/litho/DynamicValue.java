package com.facebook.litho;

/**
 * Stand-in for Litho's dynamic value (see Component): a value that may be set after the component
 * was built.
 */
public class DynamicValue<T> {
    private T value;

    public DynamicValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
