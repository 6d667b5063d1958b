/*
 * Exposes a data-binding ObservableField together with a reset operation.
 */
package common.core.mvvm.components;

import android.databinding.ObservableField;

public interface ObservableHolder<T> {
    ObservableField<T> getField();

    void reset();
}
