/*
 * A dialog with no title, a transparent window background and no user dismissal, showing whatever
 * view createContentView returns. The base version supplies a blank View for subclasses to
 * replace.
 */
package common.mvvm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView());
        // Back presses and outside taps are both disabled, so the caller must dismiss the dialog
        // itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Called from onCreate, which runs the first time the dialog is shown, so an override here
     * decides what the dialog displays.
     */
    protected View createContentView() {
        return new View(getContext());
    }

    public void setMessage(String msg) {
    }
}
