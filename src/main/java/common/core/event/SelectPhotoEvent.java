package common.core.event;

/**
 * H5 选择照片图片的事件
 *
 */
public class SelectPhotoEvent {
    /**
     * 该事件的类型
     */
    public int type;

    /**
     * 事件的具体信息, 被 {@link #type} 的值所影响, 不一定每次都会有值
     */
    public SelectPhotoActionInfo photoActionInfo = null;

    public SelectPhotoEvent(int type) {
        this.type = type;
    }

    /**
     * Only this constructor creates photoActionInfo. With the one-argument form it stays null.
     */
    public SelectPhotoEvent(int type, String path) {
        this.type = type;
        this.photoActionInfo = new SelectPhotoActionInfo(path);
    }

    /**
     * A small wrapper class to represent the specific info needed by event {@link SelectPhotoEvent}
     */
    public static class SelectPhotoActionInfo {
        /**
         * The path is stored as given, with no check.
         */
        public String photoPath;

        public SelectPhotoActionInfo(String photoPath) {
            this.photoPath = photoPath;
        }
    }
}
