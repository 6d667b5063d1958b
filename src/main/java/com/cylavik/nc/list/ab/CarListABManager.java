/*
 * Lazily created singleton that holds an on/off flag and the fragment class for the car list; the
 * flag starts true because the constructor calls enable, and nothing shown sets it back to false.
 */
package com.cylavik.nc.list.ab;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.list.flutter.FlutterMainListFragment;

/**
 * ListAB实验的管理类
 */
public class CarListABManager {

    private boolean enabled;

    private CarListABManager() {
        enable();
    }

    public static CarListABManager getInstance(){
        return SingletonHolder.instance;
    }

    public CarListABManager enable() {
        enabled = true;
        return this;
    }


    /**
     * Returns FlutterMainListFragment whatever the flag holds.
     */
    public Class<? extends Fragment> getFragmentClass() {
        return FlutterMainListFragment.class;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private static final class SingletonHolder {
        private static final CarListABManager instance = new CarListABManager();
    }
}
