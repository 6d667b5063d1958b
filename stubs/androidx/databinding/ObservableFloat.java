/*
 * Stand-in for ObservableFloat of the data binding runtime (androidx.databinding), which no
 * registry serves: holds a float and tells its callbacks when set changes it.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableFloat extends BaseObservableField implements Serializable {

    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
    }

    public ObservableFloat(Observable... dependencies) {
        super(dependencies);
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
