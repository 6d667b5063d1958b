package com.facebook.litho.widget;

import android.content.res.ColorStateList;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * Plain stand-in for Litho's text input (see com.facebook.litho.Component): keeps its first text,
 * hint and the handler of its text changes; nothing is laid out or typed into.
 */
public final class TextInput extends Component {
    private CharSequence initialText;
    private CharSequence hint;
    private EventHandler textChangedEventHandler;

    public CharSequence getInitialText() {
        return initialText;
    }

    public CharSequence getHint() {
        return hint;
    }

    public EventHandler getTextChangedEventHandler() {
        return textChangedEventHandler;
    }

    public static Builder create(ComponentContext context) {
        return new Builder(context);
    }

    public static class Builder extends Component.Builder<Builder> {
        private final TextInput input = new TextInput();

        Builder(ComponentContext context) {
            super(context);
        }

        public Builder initialText(CharSequence text) {
            input.initialText = text;
            return this;
        }

        public Builder hint(CharSequence hint) {
            input.hint = hint;
            return this;
        }

        public Builder textChangedEventHandler(EventHandler handler) {
            input.textChangedEventHandler = handler;
            return this;
        }

        public Builder multiline(boolean multiline) { return this; }
        public Builder hintColorStateList(ColorStateList colors) { return this; }
        public Builder textColorStateList(ColorStateList colors) { return this; }
        public Builder textSizeDip(float size) { return this; }
        public Builder maxLines(int lines) { return this; }
        public Builder minLines(int lines) { return this; }
        public Builder inputType(int type) { return this; }

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public TextInput build() {
            return input;
        }
    }
}
