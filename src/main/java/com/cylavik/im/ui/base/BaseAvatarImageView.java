/*
 * Avatar image view that uses the single-avatar placeholder as its default image. When a list
 * resets it after scrolling, it reloads its URL only if autoLoad is set and the URL is web-based.
 */
package com.cylavik.im.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import com.cylavik.im.ui.PaymentView.ResourceIds;
import com.cylavik.im.ui.base.scroll.Resettable;

public class BaseAvatarImageView extends BaseImageView implements Resettable {
    private Object loadOptions;
    private boolean autoLoad = false;
    public BaseAvatarImageView(Context context) {
        super(context);
        // Every constructor sets the default avatar after the superclass has initialised, so the
        // placeholder does not depend on which inflation path was used.
        setDefaultAvatar();
    }

    public BaseAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultAvatar();
    }

    public BaseAvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefaultAvatar();
    }

    private void setDefaultAvatar() {
        this.defaultImageRes = ResourceIds.iv_default_single_avatar;
    }

    @Override
    public void reset() {
        // A null URL or a non-http one, such as a local path, skips the reload. The prefix check
        // also matches https.
        if (imageUrl != null && imageUrl.startsWith("http")) {
            if (autoLoad) {
                loadImage(imageUrl, loadOptions);
            }
        }
    }

    private void loadImage(String url, Object loadOptions) {
    }
}
