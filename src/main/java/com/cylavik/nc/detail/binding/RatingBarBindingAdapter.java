/*
 * Sets a RatingBar's value from the float "rating" attribute, printing any exception instead of
 * letting it reach the binding code.
 */
package com.cylavik.nc.detail.binding;

import android.databinding.BindingAdapter;
import android.widget.RatingBar;

public class RatingBarBindingAdapter {

    @BindingAdapter("rating")
    public static void setRating(RatingBar ratingBar,float rating){
        try {
            ratingBar.setRating(rating);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
