package tech.cylavik.component.gpay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.cylavik.component.gpay.alipay.AliPayReq;
import tech.cylavik.component.gpay.alipay.AliPayResult;
import tech.cylavik.component.gpay.wechat.WechatPayReq;

/**
 * A payment is asked for and its result handed back. The pay services are stand-ins that answer
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class GPayApiTest {

    @Test
    public void alipayPaymentHandsBackItsResult() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NativePayResult> results = new ArrayList<>();
        GPayApi.getInstance().pay(new AliPayReq(activity, "order-1"), results::add);
        long end = System.currentTimeMillis() + 30000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, results.size());
        assertEquals(-1, results.get(0).getCode());
    }

    @Test
    public void wechatPaymentWithoutWechatFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NativePayResult> results = new ArrayList<>();
        GPayApi.getInstance().pay(new WechatPayReq(activity, new PayReq()), results::add);
        assertEquals(1, results.size());
        assertEquals(-1, results.get(0).getCode());
    }

    @Test
    public void alipayStatusesMapToTheUnifiedCodes() {
        assertEquals(0, PayResultConverter.convert(aliResult("9000")).getCode());
        assertEquals(-2, PayResultConverter.convert(aliResult("6001")).getCode());
        assertEquals(-1, PayResultConverter.convert(aliResult(null)).getCode());
        assertEquals("memo", PayResultConverter.convert(aliResult("9000")).getMessage());
    }

    private static AliPayResult aliResult(String status) {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", status);
        raw.put("memo", "memo");
        return new AliPayResult(raw);
    }
}
