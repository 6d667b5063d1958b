/*
 * Property ids the binding classes send to notifyPropertyChanged and compare with fieldId.
 */
package com.cylavik.nc.set;

public class BindingIds {
    public static final int anyChange = 0;
    public static final int viewModelChange = 1;
    public static final int brLast = 198;
    public static final int clickListenerChange = 18;
}
