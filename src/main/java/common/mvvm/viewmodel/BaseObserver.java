/*
 * Abstract LiveData observer base with a first-emission flag and a debug switch read from Common
 * once, when the class loads.
 */
package common.mvvm.viewmodel;

import androidx.lifecycle.Observer;

import common.base.Common;

public abstract class BaseObserver<T extends Object> implements Observer<T> {
    private boolean firstEmission = true;

    private static final boolean debugEnabled = Common.getInstance().isDebug();
}
