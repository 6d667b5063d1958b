/*
 * Contract for parameter objects that fill their fields from a Bundle.
 */
package com.cylavik.nc.citylist.modules.citypick.model;

import android.os.Bundle;

public interface IParams {
    void parseBundle(Bundle bundle);
}
