package com.cylavik.nc.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.pop.popup.view.PopupDialogFragment;
import com.cylavik.newcar.AppStart;

import common.core.utils.preference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The main screen asks the backend (backend/features-pop) for its popup and shows the one it
 * gives, counting the show so that the next ask tells the server it was seen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PopupJobTest {

    @Test
    public void theHomePopupShowsTheBackendsPopupOnce() throws Exception {
        AppStart app = AppStart.serve("backend/features-pop");
        RuntimeEnvironment.getApplication();
        CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
        app.start("/nc_main/home").steps("wait:1000");

        PopupDialogFragment popup = (PopupDialogFragment) ((FragmentActivity) app.current())
                .getSupportFragmentManager().findFragmentByTag(PopupDialogFragment.POPUP_DIALOG);
        assertNotNull(popup);
        assertTrue(popup.getDialog().isShowing());
        assertEquals(1, SharePreferenceManager.getInstance().getIntOrDefault("index_coupon_show_count", 0));
        assertEquals(1, app.requests().stream().filter(r -> r.contains("/bff-app/api/redPacket/popUp")).count());
        app.stop();
    }
}
