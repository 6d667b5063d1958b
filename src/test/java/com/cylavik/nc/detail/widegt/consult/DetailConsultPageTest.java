package com.cylavik.nc.detail.widegt.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cylavik.nc.detail.widegt.consult.view.DetailConsultActivity;
import com.cylavik.newcar.AppStart;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The consult bar, opened by its route with the params that the detail screen's consult buttons
 * pass, shows the title, text and button that it is given, from the top: the title, the text, the
 * phone input, the button.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailConsultPageTest {

    @Test
    public void theRouteOpensTheConsultBarWithTheGivenTexts() throws Exception {
        AppStart app = AppStart.serve(Files.createTempDirectory("consult").toString());
        app.start("/nc_detail/bottom/consult_pop?params.consultTitle=咨询底价"
                + "&params.consultButtonTitle=马上咨询&params.chekuanId=1001").steps("wait:1000");
        String tree = app.shown();
        View root = app.current().getWindow().getDecorView();
        View title = find(root, "咨询底价");
        View text = find(root, "留手机号享购车顾问一对一服务");
        View input = find(root, null);
        View button = find(root, "马上咨询");
        app.stop();

        assertEquals(DetailConsultActivity.class, app.current().getClass());
        assertTrue(tree, tree.contains("\"咨询底价\"") && tree.contains("\"马上咨询\"")
                && tree.contains("\"留手机号享购车顾问一对一服务\""));
        assertTrue(tree, AppStart.isShown(title) && AppStart.isShown(text) && AppStart.isShown(input)
                && AppStart.isShown(button));
        assertTrue(tree, title.getBottom() <= text.getTop()
                && text.getBottom() <= input.getTop() && input.getBottom() <= button.getTop());
    }

    /** The text view showing the text, or with no text the edit text, under the view. */
    private static View find(View view, String text) {
        if (view instanceof TextView && (text == null ? view instanceof EditText
                : text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
