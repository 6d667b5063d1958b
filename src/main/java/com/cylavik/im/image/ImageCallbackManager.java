package com.cylavik.im.image;

/**
 * Hands what the image preview does with a chat's image to that chat: that a video of a message
 * was played (so that its read receipt can be sent). The chat sets the callback while it shows.
 */
public class ImageCallbackManager {
    private static final ImageCallbackManager INSTANCE = new ImageCallbackManager();
    private volatile ImageCallback imageCallback;

    /** What the chat does for the preview. */
    public interface ImageCallback {
        void sendReadReceipt(long messageId, boolean readReceipt);
    }

    public static ImageCallbackManager getInstance() {
        return INSTANCE;
    }

    public void setImageCallback(ImageCallback callback) {
        imageCallback = callback;
    }

    public void sendReadReceipt(long messageId, boolean readReceipt) {
        ImageCallback callback = imageCallback;
        if (callback != null) {
            callback.sendReadReceipt(messageId, readReceipt);
        }
    }
}
