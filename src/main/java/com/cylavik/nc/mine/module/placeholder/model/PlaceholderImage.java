/*
 * Serializable holder for a drawable resource id, carried through fragment arguments to
 * PlaceholderImageFragment.
 */
package com.cylavik.nc.mine.module.placeholder.model;

import java.io.Serializable;

public class PlaceholderImage implements Serializable {
    public int localResource;

    public PlaceholderImage(int localResource) {
        this.localResource = localResource;
    }
}
