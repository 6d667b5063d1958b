package tech.cylavik.com.aqvideo2record;

/**
 * The result of one recording: the uploaded video's address and size, or the failure's message.
 */
public class AQVideoRecordModel {
    private String url;
    private long fileSize;
    private String message;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
