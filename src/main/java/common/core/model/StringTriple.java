/*
 * Holds three mutable strings, a title, a url and a label, set together at construction.
 */
package common.core.model;

public class StringTriple {
    public String title;
    public String url;
    public String label;
    public StringTriple(String title, String url, String label) {
        this.title = title;
        this.url = url;
        this.label = label;
    }
}
