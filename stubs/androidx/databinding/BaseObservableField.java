/*
 * Stand-in for BaseObservableField of the data binding runtime (androidx.databinding): the base of
 * the Observable* value holders. Given other observables, it also tells its callbacks when one of
 * them changes.
 */
package androidx.databinding;

abstract class BaseObservableField extends BaseObservable {

    BaseObservableField() {
    }

    BaseObservableField(Observable... dependencies) {
        if (dependencies != null && dependencies.length > 0) {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChange();
                }
            };
            for (Observable dependency : dependencies) {
                dependency.addOnPropertyChangedCallback(callback);
            }
        }
    }
}
