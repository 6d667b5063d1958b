/*
 * Empty data type that fills the response payload slot of the report calls.
 */
package tech.cylavik.component.uploadimage;

public class CommonProtocol {

    public CommonProtocol() {
        // default empty
    }
}
