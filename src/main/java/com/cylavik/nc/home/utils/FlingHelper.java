/*
 * Converts between a fling velocity and the distance it covers, using a spline deceleration model.
 * All its state is static, and the constructor computes the physical coefficient from the screen
 * density. Both public methods divide by friction times that coefficient, so an instance must be
 * built before either is called. getFlingVelocity inverts getFlingDistance, apart from truncation
 * to int.
 */
package com.cylavik.nc.home.utils;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Converts between fling velocity and fling distance.
 */
public class FlingHelper {
    /**
     * Ratio of two logarithms, about 2.358. getFlingDistance raises the scaled velocity to
     * D/(D-1), about 1.736, and getFlingVelocity uses the inverse exponent (D-1)/D.
     */
    private static float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
    private static float scrollFriction = ViewConfiguration.getScrollFriction();
    /**
     * Static but written by every constructor, so all instances use the density of the most
     * recently built one; it stays zero until the first one is built.
     */
    private static float physicalCoefficient;
    private static final float INFLEXION = 0.35f;

    public FlingHelper(Context context) {
        // Density times 160 gives pixels per inch.
        final float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        physicalCoefficient = ppi
                * 386.0878f // g (m/s^2) * inch/meter
                * 0.84f; // look and feel tuning
    }

    private double getSplineLogVelocity(int velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (scrollFriction * physicalCoefficient));
    }

    private double getSplineLogDistance(double distance) {
        return (decelerationRate - 1.0) * Math.log(distance / (scrollFriction * physicalCoefficient)) / decelerationRate;
    }

    /**
     * Returns the fling distance for the given velocity.
     */
    public double getFlingDistance(int velocity) {
        final double l = getSplineLogVelocity(velocity);
        final double decelMinusOne = decelerationRate - 1.0;
        final double tpc = (scrollFriction * physicalCoefficient);
        // Equals tpc * (0.35*|v|/tpc)^(D/(D-1)). The sign of the velocity is dropped, and a
        // velocity of 0 makes the log negative infinity, so the distance is 0.
        return tpc * Math.exp(decelerationRate / decelMinusOne * l);
    }

    /**
     * Returns the fling velocity needed to cover the given distance.
     */
    public int getFlingVelocity(double distance) {
        final double kl = getSplineLogDistance(distance);
        final double kd = Math.exp(kl) * scrollFriction * physicalCoefficient / INFLEXION;
        // A distance of 0 also yields 0, because the log goes to negative infinity before it is
        // exponentiated.
        return Math.abs((int) kd);
    }
}
