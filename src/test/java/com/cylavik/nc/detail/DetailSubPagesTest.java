package com.cylavik.nc.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.subpage.financedetailimprove.view.FinanceDetailImproveActivity;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanActivity;
import com.cylavik.nc.detail.subpage.fullpricenew.view.FullPriceDetailActivity;
import com.cylavik.nc.detail.subpage.instalmentplandetail.view.InstalmentPlanDetailActivity;
import com.cylavik.nc.detail.widegt.FinanceTextView;
import com.cylavik.newcar.AppStart;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;

import common.core.mvvm.view.activity.BaseActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The finance, full price and instalment plan pages and the discount dialog,
 * opened by the open-api commands that name them, on src/test/resources/backend/detail-sub-pages.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailSubPagesTest {

    private AppStart app;

    private String open(String command) throws Exception {
        app = AppStart.serve("backend/detail-sub-pages");
        // ARouter keeps the Application it first started with; this test's is a new one
        RouterStart.start(RuntimeEnvironment.getApplication());
        app.start("/nc_main/home").steps("wait:500");
        DirectManager.getInstance().openUri("newcar://openapi/" + command);
        return app.steps("wait:500").shown();
    }

    @After
    public void stop() {
        BaseActivity.exit();
        app.stop();
    }

    /** openStagingPlan lists the served finance plans with their monthly payment; a plan opens its link. */
    @Test
    public void theStagingPlanCommandShowsTheServedPlans() throws Exception {
        String tree = open("openStagingPlan?productIdSecret=p1001&carId=1001");
        assertTrue(tree, tree.startsWith("activity " + FinanceDetailImproveActivity.class.getName()));
        assertTrue(String.join("\n", app.requests()).contains("stages/list?productIdSecret=p1001"));
        assertTrue(tree, tree.contains("\"首付三成\"") && tree.contains("\"三十六期方案\""));
        // the monthly payment is drawn by a FinanceTextView
        View payment = first(app.current().getWindow().getDecorView(), FinanceTextView.class);
        StringBuilder drawn = new StringBuilder();
        payment.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text).append(' ');
            }
        });
        assertTrue(drawn.toString(), AppStart.isShown(payment) && drawn.toString().contains("2999"));
        // a tap on the plan's row
        ArrayList<View> name = new ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(name, "三十六期方案", View.FIND_VIEWS_WITH_TEXT);
        View row = (View) name.get(0).getParent();
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        app.steps("wait:500");
        assertTrue(app.shown(), app.current() instanceof InstalmentPlanDetailActivity);
    }

    /** A tap on one of the staging plans' filters sends one click event, whatever the number of filters. */
    @Test
    public void aTapOnAStagingPlanFilterIsTrackedOnce() throws Exception {
        open("openStagingPlan?productIdSecret=p1001&carId=1001");
        StatisticHelper.getInstance().init(new CommonConfig(RuntimeEnvironment.getApplication(), 49, "6.1.0", "dev"));
        app.steps("click:低首付;wait:300");
        StatisticHelper.getInstance().upload();
        app.steps("await:statistic/upload");
        String sent = String.join("\n", app.requests());
        assertEquals(sent, 1, sent.split("901577071269", -1).length - 1);
    }

    /** openFullFinanceDetail shows the served one-off payment with its costs. */
    @Test
    public void theFullPricePlanCommandShowsTheOneOffPayment() throws Exception {
        String tree = open("openFullFinanceDetail?productIdSecret=p1001&carId=1001");
        assertTrue(tree, tree.startsWith("activity " + FullPricePlanActivity.class.getName()));
        assertTrue(tree, tree.contains("\"一次性付款\"") && tree.contains("\"落地约14.56万\"")
                && tree.contains("\"购置税\"") && tree.contains("\"1.15万\""));
    }

    /** openNewFullFinanceDetail shows the served full price parts and their prices. */
    @Test
    public void theFullPriceCommandShowsTheServedPrices() throws Exception {
        String tree = open("openNewFullFinanceDetail?productIdSecret=p1001&carId=1001");
        assertTrue(tree, tree.startsWith("activity " + FullPriceDetailActivity.class.getName()));
        assertTrue(tree, tree.contains("\"裸车价\"") && tree.contains("129800"));
    }

    /** openFinancePlanDetail shows the served plan and its package with their prices. */
    @Test
    public void theFinancePlanDetailCommandShowsTheServedPlan() throws Exception {
        String tree = open("openFinancePlanDetail?tabType=1&groupId=g1&planId=pl1&productIdSecret=p1001&carId=1001");
        assertTrue(tree, tree.startsWith("activity " + InstalmentPlanDetailActivity.class.getName()));
        assertTrue(String.join("\n", app.requests()).contains("stages/detail?tabType=1&groupId=g1"));
        assertTrue(tree, tree.contains("\"二十四期方案\"") && tree.contains("4188")
                && tree.contains("\"超值礼包\"") && tree.contains("\"3999元\""));
    }

    /** openSpecialActivityDetail shows the discount dialog with the served promotions and coupons. */
    @Test
    public void theSpecialActivityCommandShowsTheDiscountDialog() throws Exception {
        open("openSpecialActivityDetail?carId=1004&productIdSecret=p1004&type=1");
        String tree = app.steps("wait:1000").shown();
        assertTrue(String.join("\n", app.requests()).contains("promotion/v2/detail?carId=1004&productIdSecret=p1004&type=1"));
        assertTrue(tree, tree.contains("\"置换补贴\"") && tree.contains("\"旧车置换最高补贴8000元\"")
                && tree.contains("\"到店礼券\"") && tree.contains("\"500\"") && tree.contains("\"咨询顾问\""));
        // a long promotion name is followed by its text; the dialog paints its own white ground
        // over the page; the loading circle is gone once the promotions came
        ArrayList<View> name = new ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(name, "金融贴息活动专享", View.FIND_VIEWS_WITH_TEXT);
        View text = ((ViewGroup) name.get(0).getParent()).getChildAt(1);
        int gap = text.getLeft() - name.get(0).getRight();
        assertTrue("gap " + gap, gap >= 0 && gap <= 8 * text.getResources().getDisplayMetrics().density);
        View dialog = name.get(0);
        while (!(dialog.getParent() instanceof RecyclerView)) {
            dialog = (View) dialog.getParent();
        }
        RecyclerView list = (RecyclerView) dialog.getParent();
        dialog = (View) dialog.getParent().getParent();
        assertTrue(dialog.getBackground() instanceof ColorDrawable && dialog.getBackground().getAlpha() == 255);
        assertTrue(!first(dialog, RefreshLoadingView.class).isShown());
        // a logout asks for the list again, which replaces the rows instead of adding to them
        int rows = list.getAdapter().getItemCount();
        org.greenrobot.eventbus.EventBus.getDefault().post(new common.core.event.LogoutEvent());
        app.steps("wait:1000");
        assertTrue(rows + " rows, then " + list.getAdapter().getItemCount(), rows == list.getAdapter().getItemCount());
    }

    /** A tap on the detail page's discount module opens the discount dialog it links (backend/detail-discount). */
    @Test
    public void aTapOnTheDiscountModuleOpensTheDiscountDialog() throws Exception {
        app = DetailScreens.openSeries("backend/detail-discount", "1001");
        ArrayList<View> name = new ArrayList<>();
        View page = app.current().getWindow().getDecorView();
        page.findViewsWithText(name, "置换补贴", View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        name.get(0).getLocationInWindow(at);
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        String tree = app.steps("wait:1000").shown();
        assertTrue(String.join("\n", app.requests()).contains("promotion/v2/detail?carId=1001&productIdSecret=p1001&type=1"));
        assertTrue(tree, tree.contains("\"金融贴息活动专享\""));
    }

    /** The V3 module (marketingArea) shows its special price, coupons and promotions in the tappable block; activities follow it. */
    @Test
    public void theV3DiscountModuleShowsItsRowsAndActivitiesBelow() throws Exception {
        app = DetailScreens.openSeries("backend/detail-discount", "1002");
        String tree = app.shown();
        assertTrue(tree, tree.contains("\"限时特价 16.99万\"") && tree.contains("\"购车券 2000元\"") && tree.contains("\"置换补贴\""));
        tree = app.steps("click:blc_discount;wait:1000").shown();
        assertTrue(String.join("\n", app.requests()).contains("promotion/v2/detail?carId=1002&productIdSecret=p1002&type=1"));
        assertTrue(tree, tree.contains("\"金融贴息活动专享\""));
        DetailScreens.open(app, "1003");
        ArrayList<View> row = new ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(row, "到店试驾送油卡", View.FIND_VIEWS_WITH_TEXT);
        View block = app.current().findViewById(R.id.blc_discount);
        assertTrue(app.shown(), AppStart.isShown(row.get(0)) && AppStart.isShown(block));
        int[] at = new int[2];
        int[] blockAt = new int[2];
        row.get(0).getLocationInWindow(at);
        block.getLocationInWindow(blockAt);
        assertTrue(at[1] >= blockAt[1] + block.getHeight());
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
