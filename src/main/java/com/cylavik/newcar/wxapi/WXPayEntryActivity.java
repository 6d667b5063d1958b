/*
 * Receives WeChat payment callbacks. onCreate builds an IWXAPI for the WeChat app id taken from
 * GPayApi and hands it the launching intent. onNewIntent does the same for later intents, so the
 * SDK calls back onReq or onResp. onResp shows the error code for pay responses and forwards it to
 * PayManager, then closes the activity for every response.
 */
package com.cylavik.newcar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.paysdk.PayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import tech.cylavik.component.gpay.GPayApi;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "zhangsan";

    private IWXAPI api;

    private TextView mTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);

        mTextView = findViewById(R.id.status_result);
        // api must be created here, because onNewIntent reuses it without a null check.
        api = WXAPIFactory.createWXAPI(this, GPayApi.getInstance().getWechatAppId());
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent() in step with the newest intent before it is dispatched.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.e(TAG,"onPayFinish, onReq = "+req.openId+", "+req.transaction+", "+req.getType());
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG,"onPayFinish, errCode = "+resp.errCode+", "+resp.errStr+", "+resp.getType());

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            mTextView.setText("支付结果是："+resp.errCode);
            // PayManager gets the raw errCode, with no mapping to success or failure.
            PayManager.getInstance().onWxResult(resp.errCode);
		}

        // Also reached for non-pay response types, which are only logged before the activity
        // closes.
        finish();
	}
}
