/*
 * Popup view model that exposes observable content and a way to dismiss the popup.
 */
package common.core.mvvm.components;

import androidx.databinding.ObservableField;

public interface IPopupViewModel<T> {
    ObservableField<T> getContent();
    void dismiss();
}
