package com.cylavik.nc.detail.widegt.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * pass, shows the title, text and button that it is given.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailConsultPageTest {

    @Test
    public void theRouteOpensTheConsultBarWithTheGivenTexts() throws Exception {
        AppStart app = AppStart.serve(Files.createTempDirectory("consult").toString());
        app.start("/nc_detail/bottom/consult_pop?params.consultTitle=咨询底价"
                + "&params.consultButtonTitle=马上咨询&params.chekuanId=1001").steps("wait:1000");
        String tree = app.tree();
        app.stop();

        assertEquals(DetailConsultActivity.class, app.current().getClass());
        assertTrue(tree, tree.contains("\"咨询底价\"") && tree.contains("\"马上咨询\"")
                && tree.contains("\"留手机号享购车顾问一对一服务\""));
    }
}
