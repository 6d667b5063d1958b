package com.cylavik.nc.detail;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.nc.detail.modulesrevision.groupbuy.view.GroupPhotoContainer;
import com.cylavik.nc.detail.modulesrevision.information.view.VideoPlayActivity;
import com.cylavik.nc.detail.subpage.allstore.AllStoreActivity;
import com.cylavik.newcar.AppStart;

import common.core.mvvm.view.activity.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The detail modules' taps reach the branch of their fragment's onClickImpl, their
 * pictures have a size, their horizontal strips show the second item beside the first
 * (src/test/resources/backend/detail-taps; each served link opens the store list with its own carId);
 * the panels paint themselves, the strips show their items apart and whole; the group-buy
 * coupons read whole with their amounts beside a long title and a short one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailModuleTapsTest {

    private AppStart app;

    @After
    public void stop() {
        BaseActivity.exit();
        app.stop();
    }

    /** Taps NAME and checks that the link of carId opened (the store list asked for), then goes back. */
    private void opens(String name, String carId) throws Exception {
        app.steps("click:" + name + ";wait:800");
        String extras = String.valueOf(app.current().getIntent().getExtras());
        assertTrue(name + ": " + extras + app.shown(), app.current() instanceof AllStoreActivity && extras.contains("carId=" + carId));
        app.steps("back;wait:300");
    }

    /** The module header's button and arrow, the single image and the loan picture open their links; a promotion strip of two opens its dialog. */
    @Test
    public void theHeaderThePicturesAndThePromotionOpenTheirLinks() throws Exception {
        app = DetailScreens.openSeries("backend/detail-taps", "2001");
        // the single image is as wide as the page and as high as its served ratio (2.5) implies
        View image = app.current().findViewById(R.id.iv_container);
        int width = app.current().getWindow().getDecorView().getWidth();
        assertTrue(image.getWidth() + "x" + image.getHeight(), image.getWidth() == width && image.getHeight() == Math.round(width / 2.5f));
        // the video strip: 16dp in from the page's edges, its two items 8dp apart and whole (VideoAreaAdapter's sizes)
        ViewGroup videos = app.current().findViewById(R.id.rv_video_area);
        int dp = Math.round(image.getResources().getDisplayMetrics().density), at[] = new int[2];
        videos.getLocationOnScreen(at);
        View video1 = videos.getChildAt(0), video2 = videos.getChildAt(1);
        assertTrue(app.shown(), at[0] == 16 * dp && video2.getLeft() - video1.getRight() == 8 * dp && at[0] + video2.getRight() <= width - 16 * dp);
        opens("全部视频", "3104");
        opens("sdv_arrow", "3104");
        opens("更多活动", "3107");
        opens("iv_container", "3108");
        opens("ll_loanQualification", "3109");
        String dialog = app.steps("click:促销;wait:500").shown();
        assertTrue(dialog, dialog.contains("#dialogplus_view_container") && dialog.contains("金融贴息\""));
        // the panel paints itself, its title row (促销活动 and iv_close) above its rows; iv_close closes it
        ViewGroup panel = panel(), title = (ViewGroup) panel.getChildAt(0);
        assertTrue(dialog, opaque(panel) && dialog.contains("促销活动\"") && title.getBottom() <= panel.getChildAt(1).getTop()
                && AppStart.isShown(title.findViewById(R.id.iv_close)));
        dialog = app.steps("click:iv_close;wait:300").shown();
        assertTrue(dialog, !dialog.contains("促销活动\""));
    }

    /** The sale store's header opens its store dialog, its store card the navigation, 预约到店 its link; reservation, delivery and trade-in buttons open theirs. */
    @Test
    public void theStoreAndTheButtonModulesOpenTheirLinks() throws Exception {
        app = DetailScreens.openSeries("backend/detail-taps", "2002");
        // the saler's name beside the photo, 预约到店 beside the name; the reservation and trade-in buttons beside their titles
        ViewGroup reservation = app.current().findViewById(R.id.ll_reservation_layout);
        View photo = app.current().findViewById(R.id.sdv_saler_photo);
        View name = ((ViewGroup) app.current().findViewById(R.id.ll_sales_info)).getChildAt(0);
        View oldChange = ((ViewGroup) app.current().findViewById(R.id.ll_title)).getChildAt(0);
        assertTrue(app.shown(), beside(photo, name) && beside(name, app.current().findViewById(R.id.tv_reservation))
                && beside(reservation.getChildAt(0), reservation.getChildAt(1)) && beside(oldChange, app.current().findViewById(R.id.tv_changeNow)));
        // the store's name beside its distance, its labels in a row, the location icon and arrow on the address's row
        ViewGroup store = app.current().findViewById(R.id.layout_address), title = (ViewGroup) store.getChildAt(0), labels = (ViewGroup) store.getChildAt(1);
        assertTrue(app.shown(), beside(title.getChildAt(0), title.getChildAt(1)) && beside(labels.getChildAt(0), labels.getChildAt(1))
                && beside(store.findViewById(R.id.iv_location), store.findViewById(R.id.iv_location_arrow)));
        opens("layout_address", "3112");
        opens("预约到店", "3116");
        opens("立即预约", "3113");
        opens("咨询交付", "3114");
        opens("立即置换", "3115");
        String dialog = app.steps("click:全部门店;wait:500").shown();
        assertTrue(dialog, dialog.contains("#dialogplus_view_container") && opaque(panel()));
    }

    /** The content of the panel shown (DialogPlus's holder, which BaseDialogHelper makes transparent). */
    private ViewGroup panel() {
        return (ViewGroup) ((ViewGroup) app.current().findViewById(R.id.dialogplus_view_container)).getChildAt(0);
    }

    private static boolean opaque(View view) {
        return view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getAlpha() == 255;
    }

    /** Whether b is shown to the right of a, on a's row. */
    private static boolean beside(View a, View b) {
        int[] at = new int[2], bt = new int[2];
        a.getLocationOnScreen(at);
        b.getLocationOnScreen(bt);
        return AppStart.isShown(a) && AppStart.isShown(b) && bt[0] >= at[0] + a.getWidth() && bt[1] < at[1] + a.getHeight() && at[1] < bt[1] + b.getHeight();
    }

    /** The V3 discount's second coupon lies beside the first; the banners, the after-sale header and the information video open their links. */
    @Test
    public void theBannersAndTheVideoOpenTheirLinksAndTheStripsShowTwo() throws Exception {
        app = DetailScreens.openSeries("backend/detail-taps", "2003");
        ViewGroup coupons = app.current().findViewById(R.id.rv_coupons);
        View first = coupons.getChildAt(0);
        View second = coupons.getChildAt(1);
        int gap = Math.round(8 * first.getResources().getDisplayMetrics().density);
        assertTrue(AppStart.isShown(second) && second.getLeft() >= first.getRight() + gap && second.getTop() == first.getTop());
        opens("置换好礼", "3121");
        opens("新春购车节", "3122");
        opens("全部服务", "3123");
        app.steps("click:iv_play;wait:800");
        assertTrue(app.shown(), app.current() instanceof VideoPlayActivity
                && String.valueOf(app.current().getIntent().getExtras()).contains("1.mp4"));
    }

    /** The group buy's two coupons fit beside its title, whole, its avatars lie side by side; the finance cards' backgrounds are nine-patches. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theGroupBuyAndTheFinanceCardsShowWhole() throws Exception {
        app = DetailScreens.openSeries("backend/detail-taps", "2004");
        ViewGroup coupons = app.current().findViewById(R.id.rv_coupon);
        View first = coupons.getChildAt(0), second = coupons.getChildAt(1);
        int[] at = new int[2];
        second.getLocationOnScreen(at);
        assertTrue(app.shown(), beside(first, second) && at[0] + second.getWidth() <= app.current().getWindow().getDecorView().getWidth());
        ViewGroup avatars = first(app.current().getWindow().getDecorView(), GroupPhotoContainer.class);
        View avatar1 = avatars.getChildAt(0), avatar2 = avatars.getChildAt(1);
        assertTrue(app.shown(), avatar1.getHeight() > 1 && avatar1.getWidth() == avatar1.getHeight() && avatar2.getLeft() > avatar1.getLeft());
        View card = (View) app.current().findViewById(R.id.ll_content).getParent();
        assertTrue(String.valueOf(card.getBackground()), card.getBackground() instanceof NinePatchDrawable);
        // beside the long title 霁川X3团购(两张券) (2004) and the short 霁川X5团购 (2005), each coupon's name reads whole with its amount, on screen
        for (String car : new String[] {"2004", "2005"}) {
            if (car.equals("2005")) {
                DetailScreens.open(app.steps("back"), car);
                coupons = app.current().findViewById(R.id.rv_coupon);
            }
            for (int i = 0; i < 2; i++) {
                TextView name = coupons.getChildAt(i).findViewById(R.id.name_view);
                Layout lines = name.getLayout();
                name.getLocationOnScreen(at);
                assertTrue(car + " " + name.getText() + "\n" + app.shown(), AppStart.isShown(name) && name.getText().toString().contains("立减")
                        && lines.getEllipsisCount(lines.getLineCount() - 1) == 0 && lines.getHeight() <= name.getHeight()
                        && at[0] + name.getWidth() <= app.current().getWindow().getDecorView().getWidth());
            }
        }
    }

    /** The first shown view of the class under view. */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && AppStart.isShown(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
