/*
 * Page lifecycle callbacks, from creation to destruction, that a page and its children receive.
 */
package common.core.mvvm.components;

import android.os.Bundle;

public interface IView<VM extends IViewModel> {
    void onCreatePage(Bundle savedInstanceState);
    void onInitExecute();
    void onStartPage();
    void onResumePage();
    void onPausePage();
    void onStopPage();
    void onDestroyPage();
}
