package com.facebook.litho.widget;

import android.text.TextUtils;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Plain stand-in for Litho's text (see com.facebook.litho.Component): keeps its text and colour;
 * its look is taken and not laid out or drawn.
 */
public final class Text extends Component {
    private CharSequence text;
    private int textColor;

    public CharSequence getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public static Builder create(ComponentContext context) {
        return new Builder(context);
    }

    public static class Builder extends Component.Builder<Builder> {
        private CharSequence text;
        private int textColor;

        Builder(ComponentContext context) {
            super(context);
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder textSizeDip(float size) { return this; }
        public Builder alignment(TextAlignment alignment) { return this; }
        public Builder verticalGravity(VerticalGravity gravity) { return this; }
        public Builder ellipsize(TextUtils.TruncateAt where) { return this; }
        public Builder maxLines(int lines) { return this; }
        public Builder minLines(int lines) { return this; }
        public Builder textStyle(int style) { return this; }
        public Builder clipToBounds(boolean clip) { return this; }
        public Builder extraSpacingDip(float spacing) { return this; }

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public Text build() {
            Text component = new Text();
            component.text = text;
            component.textColor = textColor;
            return component;
        }
    }
}
