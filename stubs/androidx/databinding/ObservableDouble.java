/*
 * Stand-in for ObservableDouble of the data binding runtime (androidx.databinding), which no
 * registry serves: holds a double and tells its callbacks when set changes it.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableDouble extends BaseObservableField implements Serializable {

    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public ObservableDouble() {
    }

    public ObservableDouble(Observable... dependencies) {
        super(dependencies);
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
