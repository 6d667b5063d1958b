/*
 * Stand-in for the selector's function settings (me.nereo.multi_image_selector.config), which no
 * registry serves. Its callers call it by the library's shrunk names: three switches and a count,
 * which the stand-in keeps and its picker does not read.
 */
package me.nereo.multi_image_selector.config;

public class FunctionConfig {
    private boolean switchA;
    private boolean switchB;
    private boolean switchC;
    private int count = 1;

    public static Builder builder() {
        return new Builder();
    }

    public void a(boolean value) {
        switchA = value;
    }

    public void b(boolean value) {
        switchB = value;
    }

    public void c(boolean value) {
        switchC = value;
    }

    public void a(int value) {
        count = value;
    }

    public static class Builder {
        /** Builds the settings. */
        public FunctionConfig a() {
            return new FunctionConfig();
        }

        public FunctionConfig build() {
            return a();
        }
    }
}
