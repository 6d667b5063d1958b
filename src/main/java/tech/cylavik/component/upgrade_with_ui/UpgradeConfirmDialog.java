package tech.cylavik.component.upgrade_with_ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * The upgrade prompt: title, the new version's text, OK and cancel buttons, and the "don't remind
 * me" box.
 */
public class UpgradeConfirmDialog extends Dialog {

    public interface OnButtonClickListener {
        void onOkButtonClick(View view);

        void onCancleButtonClick(View view);
    }

    public interface OnCheckChangedListener {
        void onCheckedChanged(boolean isDenyAllUpgrade);
    }

    private final String title;
    private final String content;
    private final OnButtonClickListener buttonClickListener;
    private final boolean isShowCancel;
    private final boolean isShowDenyAllUpgrade;
    private OnCheckChangedListener checkChangedListener;
    private boolean isDismissAfterClick = true;
    private String okButtonText;
    private String cancelButtonText;
    private int titleBackgroundResId;
    private int titleTextColorResId;
    private int buttonBackgroundResId;
    private int buttonTextColorResId;

    public UpgradeConfirmDialog(Context context, String title, String content, OnButtonClickListener listener,
                                boolean isShowCancel, boolean isShowDenyAllUpgrade) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonClickListener = listener;
        this.isShowCancel = isShowCancel;
        this.isShowDenyAllUpgrade = isShowDenyAllUpgrade;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tech_upgrade_confirm_dialog);
        TextView titleView = findViewById(R.id.tv_upgrade_title);
        titleView.setText(title);
        ((TextView) findViewById(R.id.tv_upgrade_content)).setText(content);
        Button okButton = findViewById(R.id.btn_upgrade_ok);
        Button cancelButton = findViewById(R.id.btn_upgrade_cancel);
        CheckBox denyAll = findViewById(R.id.cb_upgrade_deny_all);
        if (okButtonText != null) {
            okButton.setText(okButtonText);
        }
        if (cancelButtonText != null) {
            cancelButton.setText(cancelButtonText);
        }
        if (titleBackgroundResId > 0) {
            titleView.setBackgroundResource(titleBackgroundResId);
        }
        if (titleTextColorResId > 0) {
            titleView.setTextColor(getContext().getResources().getColor(titleTextColorResId));
        }
        for (Button button : new Button[]{okButton, cancelButton}) {
            if (buttonBackgroundResId > 0) {
                button.setBackgroundResource(buttonBackgroundResId);
            }
            if (buttonTextColorResId > 0) {
                button.setTextColor(getContext().getResources().getColor(buttonTextColorResId));
            }
        }
        cancelButton.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        denyAll.setVisibility(isShowDenyAllUpgrade ? View.VISIBLE : View.GONE);
        denyAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkChangedListener != null) {
                    checkChangedListener.onCheckedChanged(isChecked);
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDismissAfterClick) {
                    dismiss();
                }
                if (buttonClickListener != null) {
                    buttonClickListener.onOkButtonClick(v);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (buttonClickListener != null) {
                    buttonClickListener.onCancleButtonClick(v);
                }
            }
        });
    }

    public void setOKButtonText(String text) {
        okButtonText = text;
    }

    public void setCancelButtonText(String text) {
        cancelButtonText = text;
    }

    public void setTitleBackground(int resId) {
        titleBackgroundResId = resId;
    }

    /**
     * @param colorResId a color resource
     */
    public void setTitleTextColor(int colorResId) {
        titleTextColorResId = colorResId;
    }

    public void setButtonBackground(int resId) {
        buttonBackgroundResId = resId;
    }

    /**
     * @param colorResId a color resource
     */
    public void setButtonTextColor(int colorResId) {
        buttonTextColorResId = colorResId;
    }

    public void setOnCheckChangeListener(OnCheckChangedListener listener) {
        checkChangedListener = listener;
    }

    /**
     * false keeps the dialog open after OK, for a prompt that must be answered.
     */
    public void setIsDismissAfterClick(boolean dismissAfterClick) {
        isDismissAfterClick = dismissAfterClick;
    }
}
