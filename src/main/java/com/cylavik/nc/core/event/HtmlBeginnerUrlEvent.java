/*
 * Event carrying one URL string to its subscribers.
 */
package com.cylavik.nc.core.event;

public class HtmlBeginnerUrlEvent {

    public String url;

    public HtmlBeginnerUrlEvent(String url) {
        this.url = url;
    }
}
