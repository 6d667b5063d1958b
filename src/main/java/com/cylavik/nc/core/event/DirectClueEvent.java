/*
 * Event carrying a single clue string to its subscribers.
 */
package com.cylavik.nc.core.event;

public class DirectClueEvent {

    public String clue;

    public DirectClueEvent(String clue) {
        this.clue = clue;
    }
}
