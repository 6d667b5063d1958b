/*
 * Renders a template-18 card that shows one product at a time from a list, with a next control
 * that cycles through the products. Set-up parses the data, resets selectIndex to 0, stores
 * productItems and draws the first product. showProduct reads the item at selectIndex and fills
 * the image, texts, price with an optional coupon, up to three bottom sections, two optional
 * buttons and the click action on the info area. The next listener shares selectIndex and
 * productItems with showProduct, wraps to the first item after the last one, and runs the change
 * action for the newly shown item.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.torsavex.awesome.utils.CollectionUtil;
import com.torsavex.awesome.utils.text.StringUtil;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.SingleClickUtil;
import com.cylavik.im.gallery.ImageManager;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template18MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import java.util.List;

public class CarSingleSelectCardRow extends BaseCardRow {

    private static final String TAG = "CarSingleSelectCardRow";
    private ImageView productImage;
    private TextView title, productTitle, productSubTitle, productPrice, downPayment, section1, section2, section3, btnSubmit1, btnSubmit2;
    /**
     * Index into productItems of the product on screen, reset to 0 on every set-up.
     */
    private int selectIndex;
    private View btnNext;

    /**
     * Replaced on each set-up and read both by showProduct and by the next listener.
     */
    List<Template18MsgBean.SingleProductItem> productItems;
    private View carInfoContainer;
    Drawable productPriceCoupon ;

    public CarSingleSelectCardRow(Context context, ChatMsgEntity msgBean, int position, BaseAdapter adapter, int width, long mOneIncrementTimeId) {
        super(context, msgBean, position, adapter, width, mOneIncrementTimeId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(R.layout.item_car_single_select_card_row, this);
    }

    @Override
    protected void onFindViewById() {
        title = findViewById(R.id.txt_title);
        btnNext = findViewById(R.id.btn_next);
        productImage = findViewById(R.id.img_product);
        productTitle = findViewById(R.id.txt_product_title);
        productSubTitle = findViewById(R.id.txt_product_sub_title);
        productPrice = findViewById(R.id.txt_price);
        downPayment = findViewById(R.id.txt_down_payment);
        section1 = findViewById(R.id.txt_sectio1);
        section2 = findViewById(R.id.txt_sectio2);
        section3 = findViewById(R.id.txt_sectio3);
        btnSubmit1 = findViewById(R.id.btn_submit_1);
        btnSubmit2 = findViewById(R.id.btn_submit_2);
        carInfoContainer= findViewById(R.id.car_info_container);
        // Coupon icon loaded once here and reused as the price's right-hand drawable whenever an
        // item has a coupon.
        productPriceCoupon = getResources().getDrawable(R.drawable.card_coupon);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);

            // Only template 18 is bound; other ids leave the views unchanged, and a null parse
            // result throws inside the try and is logged.
            if (msgBean.getTemplateId() == 18) {
                Template18MsgBean templateCard = JSON.parseObject(msgBean.getCardData(), Template18MsgBean.class);
                String titleStr = templateCard.getTitle().getText();
                title.setText(titleStr);
                selectIndex = 0;
                productItems = templateCard.getList();
                // Next is shown only when there are two or more products; with zero or one it is
                // hidden and no listener is set.
                boolean clickable = !CollectionUtil.isEmpty(productItems) && productItems.size() > 1;
                btnNext.setVisibility(clickable ? VISIBLE : GONE);
                if (clickable) {
                    btnNext.setOnClickListener(new OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            // Advance and wrap; with 3 items the index goes from 2 to 3, and the
                            // check resets it to 0.
                            selectIndex++;
                            if (productItems.size() <= selectIndex) {
                                selectIndex = 0;
                            }
                            showProduct(msgBean);
                            // The change action runs after the new product is drawn, using the new
                            // index.
                            handleClickAction(productItems.get(selectIndex).getChangeAction(),msgBean);
                        }
                    });
                }
                showProduct(msgBean);
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // Outside the try, so the send state is refreshed even when parsing or binding throws.
        updateSendState();
    }

    private void showProduct(MsgContentBean msgBean) {
        if (CollectionUtil.isEmpty(productItems)) {
            return;
        }
        if (productItems.size() < selectIndex) {
            selectIndex =0;
        }
        Template18MsgBean.SingleProductItem productBean = productItems.get(selectIndex);
        List<ComponentBean> bottomInfoList = productBean.getBottomText();
        // Only the first three bottom entries are used; with 2 entries section3 gets "" and
        // setTextOrHidden hides it.
        int infoCount = CollectionUtil.isEmpty(bottomInfoList) ? 0 : bottomInfoList.size();
        // Each of these components must be present in the item, because the getters chain straight
        // into their text or URL.
        String image = productBean.getLeftImg().getUrl();
        ActionBean action = productBean.getAction();
        String mTitle = productBean.getTitle().getText();
        String mSubTitle = productBean.getMark().getText();
        String mPrice = productBean.getProductPrice().getText();
        // The coupon shows only when the text is exactly "1"; any other value, including null,
        // hides it.
        boolean mShowCoupon = "1".equals(productBean.getCoupon().getText());
        String mDownPayment = productBean.getDownPayment().getText();
        String mSectionTitle1 = infoCount>0 ? bottomInfoList.get(0).getText(): "";
        String mSectionTitle2 = infoCount>1 ? bottomInfoList.get(1).getText(): "";
        String mSectionTitle3 = infoCount>2 ? bottomInfoList.get(2).getText(): "";
        ComponentBean bottomLeftBtn = productBean.getBottomLeftBtn();
        ComponentBean bottomRightBtn = productBean.getBottomRightBtn();

        ImageManager.a(getContext(), image, productImage);
        productTitle.setText(textNullEmpty(mTitle));
        productSubTitle.setText(textNullEmpty(mSubTitle));
        showPrice(textNullEmpty(mPrice), mShowCoupon);
        downPayment.setText(textNullEmpty(mDownPayment));
        setTextOrHidden(section1, mSectionTitle1);
        setTextOrHidden(section2, mSectionTitle2);
        setTextOrHidden(section3, mSectionTitle3);
        setBtnOrHidden(bottomLeftBtn,btnSubmit1, msgBean);
        setBtnOrHidden(bottomRightBtn,btnSubmit2, msgBean);
        // The info container's click action is set again for each product, so after next it runs
        // the action of the shown item.
        setOnClickAction(action, msgBean,carInfoContainer);
    }

    private void showPrice(String mPrice, boolean mShowCoupon) {
        // The drawables are set in both branches so that a coupon icon from the previous product
        // does not linger.
        if(mShowCoupon){
            productPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,productPriceCoupon,null);
        }else{
            productPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        productPrice.setText(mPrice);
        // Longer prices shrink: "1234567" (7 characters) is shown at 14dp and "123456" at 16dp.
        if(mPrice.length() > 6){
            productPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F);
        }else{
            productPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);
        }
    }

    private void setBtnOrHidden(ComponentBean submitBean, TextView btnSubmit, MsgContentBean msgBean) {
        // A null component hides the button; otherwise its text and click listener are replaced
        // for the current product.
        if (submitBean == null) {
            btnSubmit.setVisibility(GONE);
        } else {
            btnSubmit.setText(textNullEmpty(submitBean.getText()));
            btnSubmit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks for which SingleClickUtil.isFastClick returns true are dropped before
                    // the action runs.
                    if (SingleClickUtil.isFastClick()) {
                        return;
                    }
                    handleClickAction(submitBean.getAction(), msgBean);
                }
            });
            // Made visible again because a previous product may have hidden this button.
            btnSubmit.setVisibility(VISIBLE);
        }
    }

    private void setTextOrHidden(TextView view, String msg) {
        // Empty or missing section text hides the view, so no blank slot takes space.
        if (StringUtil.isEmpty(msg)) {
            view.setVisibility(GONE);
        } else {
            view.setText(msg);
            view.setVisibility(VISIBLE);
        }
    }


    private String textNullEmpty(String input) {
        // Turns null into "", so setText never gets null and showPrice can safely call length().
        return input == null ? "" : input;
    }

}
