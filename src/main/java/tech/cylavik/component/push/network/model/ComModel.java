/*
 * Holds the code and message fields returned inside each push API response.
 */
package tech.cylavik.component.push.network.model;

public class ComModel {
    public int code;
    public String message;

}
