package com.cylavik.im.ui;

/**
 * Holds ResourceIds, the image ids that the base views name.
 */
public class PaymentView {

    /** The drawables of the base views. */
    public static final class ResourceIds {
        public static final int iv_default_single_avatar = R.drawable.iv_default_single_avatar;

        private ResourceIds() {
        }
    }
}
