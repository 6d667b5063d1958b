package com.cylavik.im.imsdk.utils;

/**
 * Small checks of the chat's presenter and its file downloads.
 */
public class CommonUtils {
    private static final CommonUtils INSTANCE = new CommonUtils();

    public static CommonUtils getInstance() {
        return INSTANCE;
    }

    public boolean isNull(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }

    /** Whether more than ten minutes passed since the time (a message can be recalled until then). */
    public boolean isOver10Minutes(long time) {
        return System.currentTimeMillis() - time > 10 * 60 * 1000;
    }

    /** The prefix of the session id of a file kept in private storage (it needs a signed url). */
    public static final String PRIVATE_SESSION = "private_";

    public boolean isKsQnPrivate(String sessionId) {
        return sessionId != null && sessionId.startsWith(PRIVATE_SESSION);
    }

    /** Whether the session is a private group's, whose files can't be resumed (this SDK has none). */
    public boolean isSpectrePrivate(String sessionId) {
        return false;
    }

    /** A size as "12.3KB", "4.5MB", ... */
    public String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = Math.max(0, size);
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? (long) value + units[0] : String.format(java.util.Locale.ROOT, "%.1f%s", value, units[unit]);
    }

    /** Downloaded of total, as "1.2MB/3.4MB". */
    public String formatSize(long completeSize, long total) {
        return formatSize(completeSize) + "/" + formatSize(total);
    }
}
