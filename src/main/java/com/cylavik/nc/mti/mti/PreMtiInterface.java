/*
 * Gives read access to the mti a page recorded for the page it came from.
 */
package com.cylavik.nc.mti.mti;

/**
 * Class description:回退页mti
 */
public interface PreMtiInterface {
    String getPreMti();
}
