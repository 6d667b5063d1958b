package com.cylavik.newcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.service.IChangeTabService;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.arouter.service.IDirectMainService;
import com.cylavik.nc.bizcore.messagecenter.service.MessageCenterService;
import com.cylavik.nc.core.city.CityInfoHelper;

import common.core.mvvm.view.activity.BaseActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * What acts on the main screen from outside: the open API's "openTab" command, the change-tab
 * service, the city check and the direct start (both open the main screen), and the message
 * center that the main screen runs, whose count of unread messages (served by
 * src/test/resources/backend/mainscreen) reaches the mine tab; and open-api links, each
 * opened over the main screen on src/test/resources/backend/openapi-links.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainScreenOpenApiTest {

    private AppStart links;

    /** Opens newcar://openapi/LINK over the main screen (the city picked). */
    private String open(String link) throws Exception {
        if (links == null) {
            links = AppStart.serve("backend/openapi-links");
            // ARouter keeps the Application it first started with; this test's is a new one
            RouterStart.start(RuntimeEnvironment.getApplication());
            CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
            links.start("/nc_main/home").steps("wait:500");
        }
        DirectManager.getInstance().openUri("newcar://openapi/" + link);
        return links.steps("wait:1000").shown();
    }

    @After
    public void stopLinks() {
        if (links != null) {
            BaseActivity.exit();
            links.stop();
        }
    }

    @Test
    public void openApiCommandsAndServicesReachTheMainScreen() throws Exception {
        AppStart app = AppStart.serve("backend/mainscreen");
        try {
            // ARouter keeps the Application it first started with; this test's is a new one
            RouterStart.start(RuntimeEnvironment.getApplication());
            CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
            app.start("/nc_main/home").steps("wait:500");
            MainActivity main = (MainActivity) app.current();
            ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

            DirectManager.getInstance().openApiPath("openTab?tab=3");
            app.steps("wait:500");
            assertTrue(AppStart.isShown(main.getSupportFragmentManager().findFragmentByTag("3").getView()));
            ((IChangeTabService) ARouter.getInstance().build("/service/changeTab").navigation()).changeTab2(2, false, "");
            app.steps("wait:500");
            assertTrue(AppStart.isShown(main.getSupportFragmentManager().findFragmentByTag("2").getView()));

            shadowApp.clearNextStartedActivities();
            ((ICheckCityService) ARouter.getInstance().build("/service/checkCity").navigation()).checkCity();
            assertEquals(MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
            ((IDirectMainService) ARouter.getInstance().build("/service/directMain").navigation())
                    .startDirectMain(main, new Intent());
            assertEquals(MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

            // the message center that the main screen started fetches the unread count, which the
            // mine tab shows as its red dot
            Intent service = shadowApp.getNextStartedService();
            while (service != null && !MessageCenterService.class.getName().equals(service.getComponent().getClassName())) {
                service = shadowApp.getNextStartedService();
            }
            assertNotNull(service);
            long asked = unreadCountRequests(app);
            Robolectric.buildService(MessageCenterService.class, service).create().startCommand(0, 1);
            app.steps("wait:500");
            assertEquals(asked + 1, unreadCountRequests(app));
            DirectManager.getInstance().openApiPath("openTab?tab=3");
            app.steps("wait:500");
            View mine = main.getSupportFragmentManager().findFragmentByTag("3").getView();
            assertTrue(AppStart.isShown(mine.findViewById(R.id.red_dot)));
        } finally {
            app.stop();
        }
    }

    /** The package and offer dialogs show their served values, and the open platform page has its route. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void routedDialogsAndTheOpenPlatformPageOpenWithTheServedValues() throws Exception {
        String tree = open("openOfferPriceDetail?carId=1001&productIdSecret=p1001");
        assertTrue(tree, tree.contains("\"我要出价\"") && String.join("\n", links.requests()).contains("offerPrice/get.json"));
        // once loaded, the served subtitle, the price field, 出价 and the tip show
        text("输入心理价位，顾问为您争取");
        text("出价");
        text("当前车辆优惠价13.2万,合理出价成功率更高");
        assertTrue(tree, tree.contains("#et_price"));
        assertFalse(links.steps("click:iv_close;wait:300").shown().contains("\"我要出价\""));
        assertTrue(open("openPackageDetail?packageId=pk1&packageType=1").contains("\"超值礼包\""));
        // a row's title, content and price stand apart; the close picture closes the panel
        TextView item = text("基础保养");
        TextView count = text("4次");
        TextView cost = text("1200元");
        assertTrue(left(item) > 0 && left(count) >= left(item) + item.getWidth() && left(cost) >= left(count) + count.getWidth());
        // the wrap-text rows start where the rows around them do, in their text size, the
        // price apart from the content on one line or under it on the next, in its colour (the default)
        int inset = left(item);
        float size = item.getTextSize();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) item.getParent().getParent();
        ArrayList<View> rows = new ArrayList<>();
        wrapRows(list, rows);
        assertEquals(links.shown(), 2, rows.size());
        for (View row : rows) {
            ArrayList<Object[]> drawn = drawnTexts(row);
            Object[] content = drawn.get(0);
            Object[] price = drawn.get(1);
            Paint paint = (Paint) content[3];
            float end = (float) content[1] + paint.measureText((String) content[0]);
            assertTrue(java.util.Arrays.deepToString(drawn.toArray()), left(row) + (float) content[1] == inset && paint.getTextSize() == size
                    && ((Paint) price[3]).getTextSize() == size && end <= row.getWidth() - row.getPaddingRight()
                    && (float) price[1] + ((Paint) price[3]).measureText((String) price[0]) <= row.getWidth() - row.getPaddingRight()
                    && ((float) price[2] > (float) content[2] || (float) price[1] >= end + size / 2));
        }
        assertTrue(((String) drawnTexts(rows.get(0)).get(0)[0]).endsWith("随车赠送行车记录仪")
                && (float) drawnTexts(rows.get(0)).get(1)[2] == (float) drawnTexts(rows.get(0)).get(0)[2]
                && ((Paint) drawnTexts(rows.get(0)).get(1)[3]).getColor() == 0xFFFF7147);
        assertFalse(links.steps("click:iv_close;wait:300").shown().contains("\"超值礼包\""));

        String page = open("openPlatFormDialog?clueParams=" + java.net.URLEncoder.encode(
                "{\"carId\":\"1001\",\"productIdSecret\":\"p1001\",\"cluePlatform\":\"cp1\",\"phone\":\"13800000000\"}", "UTF-8"));
        assertTrue(page, page.startsWith("activity com.cylavik.nc.bizcore.openplatform.view.OpenPlatformActivity")
                && page.contains("\"专属顾问为您服务\"") && page.contains("\"13800000000\"") && page.contains("\"15-20万\""));
        links.steps("click:15-20万;click:立即咨询;wait:500");
        assertTrue(String.join("\n", links.requests()).contains("customerProfile=%7B%22budget%22%3A%22B2%22%7D"));
        assertTrue(links.current() instanceof MainActivity);
    }

    /** A package row bound again to a text that leaves no room for its price beside it grows to show the price below. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPackageRowBoundAgainToALongerTextShowsItsPriceBelow() throws Exception {
        open("openPackageDetail?packageId=pk1&packageType=1");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) text("基础保养").getParent().getParent();
        ArrayList<View> rows = new ArrayList<>();
        wrapRows(list, rows);
        // the first row was laid out on one line; its new text fits a line only without its price
        for (View row : rows) {
            ((com.cylavik.nc.detail.databinding.NcDetailFullDialogWrapContentItemLayoutBinding)
                    androidx.databinding.DataBindingUtil.findBinding(row)).getBody().content = "赠送三年免费道路救援及上门取送车辆";
        }
        list.getAdapter().notifyDataSetChanged();
        links.steps("wait:300");
        rows.clear();
        wrapRows(list, rows);
        assertEquals(2, rows.size());
        for (View row : rows) {
            float priceY = (float) drawnTexts(row).get(1)[2];
            assertTrue(row.getHeight() + " " + priceY, priceY <= row.getHeight() - row.getPaddingBottom());
        }
    }

    /** A weex page of an allowed domain loads its template; another domain is refused. */
    @Test
    public void weexLoadsFromAnAllowedDomainAndRefusesAnother() throws Exception {
        open("");
        // as the app's configuration (configPrimary, domainWhitelistOn) sets it at the start
        common.core.utils.preference.SharePreferenceManager.getInstance().putString("whitelist_open", "1");
        // the page keeps the template it downloads (WeexUtils.downloadJs) and renders it from there
        // when opened again (a host outside the app's gateways is fetched by Weex's own adapter, which
        // reaches no network here)
        open("openWeex?weex_url=https://m.cylavik.com/page.js");
        assertTrue(String.join("\n", links.requests()).contains("page.js -> 200"));
        links.steps("back;wait:300");
        open("openWeex?weex_url=https://m.cylavik.com/page.js");
        ViewGroup container = links.current().findViewById(com.cylavik.nc.weex.R.id.fl_container);
        assertTrue(links.shown(), container.getChildCount() == 1 && AppStart.isShown(container.getChildAt(0)));
        long loads = links.requests().stream().filter(r -> r.contains("page.js -> 200")).count();
        links.steps("back;wait:300");
        open("openWeex?weex_url=https://evil.example.com/page.js");
        assertEquals("页面地址不在允许的域名内", ShadowToast.getTextOfLatestToast());
        assertEquals(loads, links.requests().stream().filter(r -> r.contains("page.js -> 200")).count());
    }

    /** The city pick sends the caller's sku; the brand page preselects the caller's brand. */
    @Test
    public void cityPickAndBrandSelectTakeTheLinksParams() throws Exception {
        String tree = open("openCityPick?city_pick_type=city_pick_type_pick&cityId=12&goodsCategory=1&plateCityId=12"
                + "&licenseType=1&loanType=1&skuId=777");
        assertTrue(String.join("\n", links.requests()).contains("pickCar/city?skuId=777"));
        assertTrue(tree, tree.contains("\"天津\""));
        links.steps("back;wait:300");
        open("openBrandselect?params_car_brand_id=64");
        TextView brand = text("丰田");
        assertEquals(brand.getResources().getColor(R.color.nc_core_select_color), brand.getCurrentTextColor());
    }

    /** The full price parts, the staging plan's package and the custom plan panel. */
    @Test
    public void financeLinksShowTheirValuesInPlace() throws Exception {
        open("openNewFullFinanceDetail?productIdSecret=p1001&carId=1001");
        TextView price = text("129800");
        TextView unit = text("元");
        TextView plus = text("+");
        assertTrue(top(unit) == top(price) && left(unit) >= left(price) + price.getWidth());
        View part = (View) price.getParent().getParent();
        assertTrue(left(part) > 0 && left(plus) >= left(part) + part.getWidth() && left(text("购置税")) > left(plus));
        // the list ends above the bottom bar
        View list = links.current().findViewById(R.id.rv_content);
        assertTrue(top(list) + list.getHeight() <= top(links.current().findViewById(R.id.fl_bottom_bar)));
        links.steps("back;wait:300");
        String tree = open("openStagingPlanDialog?productIdSecret=p1001&carId=1001");
        assertTrue(tree, tree.contains("\"购车礼包\"") && tree.split("以上方案仅供参考").length <= 2);
        androidx.recyclerview.widget.RecyclerView plans = links.current().findViewById(R.id.recycler_view);
        plans.scrollToPosition(plans.getAdapter().getItemCount() - 1);
        links.steps("wait:300");
        assertTrue(left(text("以上方案仅供参考")) > 0);
        links.steps("back;wait:300");
        tree = open("openCustomFinancialPlan?productIdSecret=p-secret");
        TextView title = text("定制金融方案");
        View panel = (View) title.getParent().getParent();
        assertTrue(tree, panel.getBackground() != null && left(title) > 0 && tree.contains("\"我要定制\"")
                && tree.contains("\"奥迪A4L 2024款\"") && !tree.contains("#refresh_view"));
        assertFalse(links.steps("click:iv_close;wait:300").shown().contains("\"定制金融方案\""));
    }

    /** The IB coupon's buttons on its picture, the VR failure layer's retry, the WeChat binding page. */
    @Test
    public void couponVrFailureAndBindingPageShowWordedButtonsThatAnswer() throws Exception {
        open("openIBAlert?source=1&couponPrice=500&carId=1001");
        TextView agree = text("立即领取");
        View picture = ((ViewGroup) agree.getParent().getParent()).getChildAt(0);
        assertTrue(AppStart.isShown(text("残忍拒绝")) && top(agree) + agree.getHeight() <= top(picture) + picture.getHeight()
                && left(text("残忍拒绝")) >= left(picture) && left(agree) + agree.getWidth() <= left(picture) + picture.getWidth()
                && top(agree) + agree.getHeight() <= links.current().getWindow().getDecorView().getHeight());
        links.steps("click:残忍拒绝;wait:300");
        assertFalse(links.shown().contains("\"立即领取\""));
        String image = "[{\"hd_url\":\"" + tech.cylavik.component.network.EnvironmentConfig.stubBaseUrl + "vr/vr1.jpg\"}]";
        String tree = open("openVR?carId=1001&productIdSecret=p1001&extra_vr_images=" + java.net.URLEncoder.encode(image, "UTF-8"));
        assertTrue(tree, tree.contains("#tv_fail_msg \"全景加载失败\"") && tree.contains("#tv_retry \"重新加载\""));
        // the retry loads the pictures again (loading, 1) before they fail again
        ArrayList<Integer> states = new ArrayList<>();
        for (androidx.fragment.app.Fragment vr : ((androidx.fragment.app.FragmentActivity) links.current()).getSupportFragmentManager().getFragments()) {
            if (vr instanceof com.cylavik.nc.detail.vr.view.VRFragment) {
                ((com.cylavik.nc.detail.vr.view.VRFragment) vr).getVRViewModel().viewHolder.mStatusModel.mStatus.addOnPropertyChangedCallback(
                        new androidx.databinding.Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(androidx.databinding.Observable status, int id) {
                                states.add(((androidx.databinding.ObservableInt) status).get());
                            }
                        });
            }
        }
        links.steps("click:tv_retry;wait:500");
        assertTrue(states.toString(), states.contains(1));
        links.steps("back;wait:300");
        open("openBindingPage?binding_type=1");
        TextView skip = text("跳过");
        TextView heading = text("绑定微信");
        assertTrue(left(skip) + skip.getWidth() <= left(heading) && top(skip) <= top(heading) && top(heading) < top(skip) + skip.getHeight());
        links.steps("click:跳过;wait:300");
        assertTrue(links.current() instanceof MainActivity);
    }

    /** The adviser's labels of the guide to add WeChat: one served without a text colour shows too. */
    @Test
    public void guideAddWeChatShowsTheAdvisersLabels() throws Exception {
        open("guideAddWeChat?source=1");
        assertTrue(String.join("\n", links.requests()).contains("salerWechat/getWechatInstructionDialog"));
        assertEquals(0xFFFF7414, text("金牌顾问").getCurrentTextColor());
        assertTrue(AppStart.isShown(text("五年经验")));
    }

    /** The guide to add WeChat shows when its served info carries no tracking model. */
    @Test
    public void guideAddWeChatShowsWithoutATrackingModel() throws Exception {
        open("guideAddWeChat?source=2");
        assertTrue(AppStart.isShown(text("专属顾问为您服务")));
    }

    /** The first-use guide, then rows that arrive selected enable 开始对比, which opens the comparison. */
    @Test
    public void compareListStartsTheComparisonOfTheSelectedRows() throws Exception {
        open("openComparisionList");
        // the first-use guide shows its picture and its word
        View guide = links.current().findViewById(R.id.iv_guide);
        TextView word = links.current().findViewById(R.id.tv_start_compare);
        assertTrue(AppStart.isShown(guide) && AppStart.isShown(word) && "开始对比".contentEquals(word.getText()));
        links.steps("click:知道了;wait:300");
        assertTrue(text("开始对比").isEnabled());
        links.steps("click:开始对比;wait:1000");
        assertTrue(String.join("\n", links.requests()).contains("compare/info?carIds=101%2C202"));
        assertTrue(left(text("基本参数")) > 0);
    }

    /** The shown text view with this text, in the current page or its dialog. */
    private TextView text(String text) {
        ArrayList<View> found = new ArrayList<>();
        links.current().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        for (View view : found) {
            if (AppStart.isShown(view) && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        throw new AssertionError(text + " not shown in\n" + links.shown());
    }

    private static void wrapRows(View view, ArrayList<View> rows) {
        if (view instanceof com.cylavik.nc.detail.widegt.WrapTextView && AppStart.isShown(view)) {
            rows.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wrapRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    /** The texts that the view draws: each its text, x, y and paint. */
    private static ArrayList<Object[]> drawnTexts(View view) {
        ArrayList<Object[]> drawn = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(new Object[] {text, x, y, paint});
            }
        });
        return drawn;
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static long unreadCountRequests(AppStart app) {
        return app.requests().stream()
                .filter(r -> r.matches("(?s)GET \\S+/uc/api/message/center/unreadCount\\S* -> 200 .*")).count();
    }
}
