/*
 * Declares one no-argument reset operation for implementers to define.
 */
package com.cylavik.im.ui.base.scroll;

/**
 * Description:
 * resettable,
 **/

public interface Resettable {
    void reset();
}
