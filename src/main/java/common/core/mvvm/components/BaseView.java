/*
 * Base for child components: it holds a context, the parent fragment, and an injected view model,
 * and leaves every lifecycle callback empty so subclasses override only the stages they need.
 * Subclasses still supply getView.
 */
package common.core.mvvm.components;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseView<VM extends IViewModel> implements IChildView<VM>{

    protected Context context;
    protected BaseUiFragment parent;
    protected VM viewModel;

    public BaseView(Context context) {
        this.context = context;
    }

    @Override
    public void setParent(BaseUiFragment parent) {
        // BaseUiFragment.addChild sets this to the fragment, and removeChild clears it to null.
        this.parent = parent;
    }

    @Override
    public BaseUiFragment getParent() {
        return this.parent;
    }

    @Override
    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {

    }

    @Override
    public void onInitExecute() {

    }

    @Override
    public void onStartPage() {

    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onStopPage() {

    }

    @Override
    public void onDestroyPage() {

    }

}
