package com.cylavik.nc.detail.subpage.allstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.R;
import com.cylavik.newcar.AppStart;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The all-stores page (/nc_detail/all_store) whose store list the backend does not answer shows
 * its title bar on top and the load-error view under it, not over it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AllStoreLayoutTest {

    @Test
    public void theLoadErrorViewLiesUnderTheTitleBar() throws Exception {
        AppStart app = AppStart.serve(Files.createTempDirectory("all-store").toString());
        app.start("/nc_detail/all_store").steps("wait:1500");
        Activity page = app.current();
        View header = page.findViewById(R.id.fl_header);
        View error = (View) page.findViewById(R.id.tv_refresh).getParent();
        app.stop();

        assertEquals(AllStoreActivity.class, page.getClass());
        assertTrue(app.shown(), app.shown().contains("\"门店列表\"") && header.getHeight() > 0);
        assertEquals(View.VISIBLE, error.getVisibility());
        TextView refresh = page.findViewById(R.id.tv_refresh);
        assertTrue(AppStart.isShown(refresh) && "重新加载".contentEquals(refresh.getText()));
        assertEquals(header.getBottom(), error.getTop());
        assertEquals(header.getLeft(), error.getLeft());
        assertEquals(header.getWidth(), error.getWidth());
    }
}
