/*
 * Stand-in for ObservableField of the data binding runtime (android.databinding, data binding 3.x),
 * which no registry serves: holds a value and tells its callbacks when set changes it.
 */
package android.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservableField implements Serializable {

    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
