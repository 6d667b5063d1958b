/*
 * Custom vertical LinearLayout that inflates a title-bar layout into itself, caches the child
 * views once, and sets the height of a top spacer view to the device status bar height. The public
 * setters change the title, the left and right texts, icons, colours and click listeners through
 * those cached references. Most setters quietly do nothing when a view was not found, but the
 * three listener setters, and setBarContent once titleText exists, assume the layout supplies
 * every view. setUnreadNum rewrites the left text with a bracketed count.
 */
package com.cylavik.im.paysdk.paybase.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.im.paysdk.paybase.R;

import java.lang.reflect.Field;

public class NavigationBar extends LinearLayout {
   /**
    * Child views are looked up once in bindViews, and the setters below work on these references
    * instead of searching the view tree again.
    */
   private  View whiteLine;
   private  View titleBar;
   private TextView titleText;
   private LinearLayout leftBtn;
   private LinearLayout rightBtn;
   private ImageView leftIcon;
   private ImageView rightIcon;
   private TextView leftText;
   private TextView rightText;
   /**
    * Spacer view whose height initView sets to the status bar height when that height can be read.
    */
   private View systemBar;
   private TextView closeText;

    public NavigationBar(Context context) {
        super(context);
        initView();
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation has to come before bindViews, otherwise findViewById finds no children and every
     * field stays null. systemBar also has to be bound before its layout params are replaced.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.baseui_layout_navigation_bar, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(getResources().getColor(R.color.transparent));
        bindViews(view);
        int statusBarHeight=getStatusBarHeight();
        // getStatusBarHeight returns -1 when both lookups fail, and it can also return 0. In
        // either case the spacer keeps the height the layout gives it.
        if(statusBarHeight>0){
            LayoutParams param=new LayoutParams(LayoutParams.MATCH_PARENT,statusBarHeight);
            systemBar.setLayoutParams(param);
        }
        // Stacks the inflated children top to bottom.
        setOrientation(LinearLayout.VERTICAL);
    }

    private void bindViews(View root) {
        titleText = (TextView) root.findViewById(R.id.tv_center_title);
        leftBtn = (LinearLayout) root.findViewById(R.id.btn_left);
        rightBtn = (LinearLayout) root.findViewById(R.id.btn_right);
        leftIcon = (ImageView) root.findViewById(R.id.iv_left);
        rightIcon = (ImageView) root.findViewById(R.id.iv_right);
        leftText = (TextView) root.findViewById(R.id.tv_left);
        rightText = (TextView) root.findViewById(R.id.tv_right);
        closeText = (TextView) root.findViewById(R.id.tv_close);
        systemBar= root.findViewById(R.id.nav_system_bar);
        whiteLine = root.findViewById(R.id.white_line);
        titleBar = root.findViewById(R.id.title_bar);

    }

    /**
     * 设置Bar内容
     *
     * @param centerTv   中间标题
     * @param leftTv     左边文字
     * @param rightTv    右边文字
     * @param leftImgRes 左边图片res
     * @param rightImgId 右边图片res
     */
    public void setBarContent(String centerTv, String leftTv, String rightTv, int leftImgRes, int rightImgId) {
        // Only titleText is null-checked, and the other views are assumed to exist once it does. A
        // null centerTv keeps the current title, while null left or right text is passed straight
        // to setText, which empties that label.
        if (null != titleText) {
            if (null != centerTv) {
                titleText.setText(centerTv);
            }
            // The whole bar is made visible whenever content is set, even if it was hidden
            // earlier.
            setVisibility(View.VISIBLE);
            leftText.setText(leftTv);
            rightText.setText(rightTv);
            // A resource id of 0 hides the icon. For example, passing a drawable id for the left
            // and 0 for the right shows the left icon and hides the right one.
            if (leftImgRes != 0) {
                leftBtn.findViewById(R.id.iv_left).setVisibility(View.VISIBLE);
                ((ImageView) leftBtn.findViewById(R.id.iv_left)).setImageResource(leftImgRes);
            } else {
                leftBtn.findViewById(R.id.iv_left).setVisibility(View.GONE);
            }
            if (rightImgId != 0) {
                rightBtn.findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
                ((ImageView) rightBtn.findViewById(R.id.iv_right)).setImageResource(rightImgId);
            } else {
                rightBtn.findViewById(R.id.iv_right).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置右边按钮文字
     */
    public void setRightTvText(String text) {
        if (null != rightText) {
            rightText.setText(text);
        }
    }

    /**
     * 设置右边按钮文字颜色
     */
    public void setRightTvTextColor(int color) {
        if (null != rightText) {
            rightText.setTextColor(color);
        }
    }

    /**
     * 设置左边按钮文字
     */
    public void setLeftTvText(String text) {
        if (null != leftText) {
            leftText.setText(text);
        }
    }

    /**
     * 设置右边按钮图片资源
     */
    public void setRightImgRes(int resId) {
        // Only the image changes, not visibility, so an icon hidden by setBarContent with id 0
        // stays hidden after this call.
        if (null != rightBtn && null != rightIcon) {
            rightIcon.setImageResource(resId);
        }
    }

    /**
     * 右边关闭按钮监听
     */
    public void setOnCloseListener(OnClickListener listener) {
        // Unlike the text setters, there is no null check, so tv_close must exist in the inflated
        // layout.
        closeText.setOnClickListener(listener);
    }

    /**
     * 左按钮监听
     */
    public void setOnLeftBtnClickListener(OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    /**
     * 右按钮监听
     */
    public void setOnRightBtnClickListener(OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }

    /**
     * 设置标题
     */
    public void setTitle(String TitleStr) {
        if (null != titleText) {
            titleText.setText(TitleStr);
        }
    }

    public void setTitleSize(int size) {
        if (null != titleText) {
            // TextView.setTextSize(float) reads the value as scaled pixels (sp).
            titleText.setTextSize(size);
        }
    }

    public void setUnreadNum(int unreadNum) {
        if (null != leftText && leftText.getText() != null) {
            String strlabel = leftText.getText().toString();
            // Strips an earlier count before adding the new one, so "Inbox(5)" becomes "Inbox".
            // Only the text before the first "(" is kept, so any bracket that is part of the label
            // itself is also lost.
            if (strlabel.contains("(") && strlabel.contains(")")) {
                String[] splitstr = strlabel.split("\\(");
                strlabel = splitstr[0];
            }
            // For example, 7 gives "Inbox(7)" and 150 gives "Inbox(99+)". Values below 100,
            // negatives included, are appended as they are.
            if (unreadNum < 100) {
                strlabel = strlabel + "(" + unreadNum + ")";
                setLeftTvText(String.valueOf(strlabel));
            } else {
                strlabel = strlabel + "(99+)";
                setLeftTvText(String.valueOf(strlabel));
            }
        }
    }
    public void setSystemBarColor(int colorRes ){
        if(null!=systemBar){
            // Takes a drawable or colour resource id, not a packed colour int.
            systemBar.setBackgroundResource(colorRes);
        }
    }

    public void setWhiteLineVisible(boolean boo) {
        if (null != whiteLine ) {
            whiteLine.setVisibility(boo ? VISIBLE: GONE);
        }
    }


    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // First looks up the platform dimension by name. The result stays -1 if neither this nor
        // the fallback produces a resource id.
        int resourceId =getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight =  getResources().getDimensionPixelSize(resourceId);
        } else {
            try {
                // Fallback reads the static int field through reflection. The created instance
                // serves only as the target of field.get, and the field's string form is parsed
                // back into a resource id. Any failure is printed and -1 is returned.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object obj = clazz.newInstance();//获取系统资源类实例
                Field field = clazz.getField("status_bar_height");
                int temp = Integer.parseInt(field.get(obj).toString());
                statusBarHeight =  getResources().getDimensionPixelSize(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

}
