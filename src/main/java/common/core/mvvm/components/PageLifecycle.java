/*
 * Page callbacks for create, start, resume, pause, stop and destroy, plus an initial-execution
 * hook.
 */
package common.core.mvvm.components;

import android.os.Bundle;

public interface PageLifecycle<VM extends IViewModel> {

    void onCreatePage(Bundle bundle);

    void onPausePage();

    void onStartPage();

    void onResumePage();

    void onStopPage();

    void onDestroyPage();

    void onInitExecute();
}
