/*
 * Stand-in for ObservableInt of the data binding runtime (android.databinding, data binding 3.x),
 * which no registry serves: holds an int and tells its callbacks when set changes it.
 */
package android.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservableField implements Serializable {

    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
