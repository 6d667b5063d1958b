/*
 * An immutable record of an int code and five strings. Each constructor sets only the fields it
 * takes; the rest become empty strings and code 0. So a field is null only if null is passed in.
 */
package common.core.model;

public class Record {
    public final String title;
    public final int code;
    public final String subtitle;
    public final String summary;
    public final String detail;
    public final String extra;

    public Record() {
        this.title = "";
        this.code = 0;
        this.subtitle = "";
        this.summary = "";
        this.detail = "";
        this.extra = "";
    }

    /**
     * Sets only the code and detail; every other string is empty.
     */
    public Record(int code, String detail) {
        this.title = "";
        this.code = code;
        this.subtitle = "";
        this.summary = "";
        this.detail = detail;
        this.extra = "";
    }

    /**
     * Arguments go to title, subtitle and summary in that order, while detail and extra stay
     * empty.
     */
    public Record(int code, String title, String subtitle, String summary) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.detail = "";
        this.extra = "";
    }

    public Record(String extra) {
        this.title = "";
        this.code = 0;
        this.subtitle = "";
        this.summary = "";
        this.detail = "";
        this.extra = extra;
    }
}
