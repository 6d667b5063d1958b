/*
 * Shows the payment result screen that PayQrCodeActivity opens on failure. If the intent carries a
 * non-empty PAY_MSG, the failure icon and that message replace the layout's defaults; otherwise
 * the layout is shown unchanged. The back button in the navigation bar closes the screen.
 */
package com.cylavik.im.paysdk.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

public class PayResultActivity extends BaseUIActivity {
    /**
     * Intent extra key for the failure message. PayQrCodeActivity always fills it with non-empty
     * text.
     */
    public static final String PAY_MSG = "pay_msg";
    private NavigationBar navBar;
    private ImageView tvResultIcon;
    private TextView tvResultText;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void init() {
        // Views must be looked up first, because the next lines and showError use the fields.
        findViews();
        navBar.setLeftTvText("");
        navBar.setTitle("支付结果");
        navBar.setWhiteLineVisible(true);
        navBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            String msg = intent.getStringExtra(PAY_MSG);
            // An empty or missing message leaves the layout's default icon and text in place.
            if (!TextUtils.isEmpty(msg)) {
                showError(msg);
            }
        }
    }


    private void findViews() {
        navBar = findViewById(R.id.nav_bar);
        tvResultIcon = findViewById(R.id.iv_result_icon);
        tvResultText = findViewById(R.id.tv_result_text);
    }

    private void showError(String msg) {
        tvResultIcon.setImageResource(R.drawable.icon_failure);
        tvResultText.setText(msg);
    }
}
