/*
 * Passes the bound float straight to RatingBar.setRating and swallows any exception, printing its
 * stack trace instead of rethrowing.
 */
package com.cylavik.nc.detail.util.binding;

import android.widget.RatingBar;

import androidx.databinding.BindingAdapter;

public class RatingBarBindingAdapter {
    @BindingAdapter("rating")
    public static void bindRating(RatingBar ratingBar, float rating) {
        try {
            ratingBar.setRating(rating);
        } catch (Exception e) {
            e.printStackTrace();
            //不抛出异常
        }
    }
}
