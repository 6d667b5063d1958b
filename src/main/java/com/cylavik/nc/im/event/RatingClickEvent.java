/*
 * Event that carries the rating value chosen by a click.
 */
package com.cylavik.nc.im.event;

/**
 * @file RatingClickEvent
 */
public class RatingClickEvent extends ImEvent {
    public int rating;
    public RatingClickEvent(int rating) {
        this.rating = rating;
    }
}
