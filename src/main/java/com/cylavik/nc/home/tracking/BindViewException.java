/*
 * Unchecked exception FeedItemFactory throws when binding an item to its view fails.
 */
package com.cylavik.nc.home.tracking;

public class BindViewException extends RuntimeException {

    public BindViewException(String message, Throwable cause) {
        super(message, cause);
    }
}
