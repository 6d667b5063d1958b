package com.cylavik.nc.detail;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDiscountShowBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDiscountShowV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentEvaluateBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentFinanceNativeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentFullPriceDetailBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentFullpricePlanBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentGetTicketBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentGoldSellerBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentGroupbuyBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentGzflexboxBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllDetailBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllVrBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentInformationBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentInstalmentPlandetailBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentItemCarConfigInfoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentLoanQualificationBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentMultiImageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentNewCarEvaluateBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentOldChangeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentParticularConfigBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPlayBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentProfessionalAdviserBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPromotemeetingBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPromotionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRadarBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendForyouBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendListBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendListV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentReservationBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentShopBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentTradeinBannerBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentUserCommentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentVideoListBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogBottomListBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogContentItemLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogImgItemLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogLineLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogTitleLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogWrapContentItemLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponFragmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopGrayBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponCollectedTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponEndTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponNormalTypeBindingImpl;

/**
 * Maps each layout id of this package to the binding class that wraps a view inflated from that
 * layout. Only the fifty layouts listed below are known here and any other id yields null, so a
 * layout added to the package needs both a new constant and a new case before it can be bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout ids run without gaps from 101 to 150, one per layout, in the same order as the
     * cases below. Each value must be unique, since two constants with the same value would make
     * two identical case labels and the switch would not compile. The numbers have no meaning
     * outside this class.
     */
    private static final int LAYOUT_NCDETAILFRAGMENTDISCOUNTSHOW = 101;
    private static final int LAYOUT_NCDETAILFRAGMENTDISCOUNTSHOWV3 = 102;
    private static final int LAYOUT_NCDETAILFRAGMENTEVALUATE = 103;
    private static final int LAYOUT_NCDETAILFRAGMENTFINANCENATIVE = 104;
    private static final int LAYOUT_NCDETAILFRAGMENTFULLPRICEDETAIL = 105;
    private static final int LAYOUT_NCDETAILFRAGMENTFULLPRICEPLAN = 106;
    private static final int LAYOUT_NCDETAILFRAGMENTGETTICKET = 107;
    private static final int LAYOUT_NCDETAILFRAGMENTGOLDSELLER = 108;
    private static final int LAYOUT_NCDETAILFRAGMENTGROUPBUY = 109;
    private static final int LAYOUT_NCDETAILFRAGMENTGZFLEXBOX = 110;
    private static final int LAYOUT_NCDETAILFRAGMENTHEADERALL = 111;
    private static final int LAYOUT_NCDETAILFRAGMENTHEADERALLDETAIL = 112;
    private static final int LAYOUT_NCDETAILFRAGMENTHEADERALLVIDEO = 113;
    private static final int LAYOUT_NCDETAILFRAGMENTHEADERALLVR = 114;
    private static final int LAYOUT_NCDETAILFRAGMENTINFORMATION = 115;
    private static final int LAYOUT_NCDETAILFRAGMENTINSTALMENTPLANDETAIL = 116;
    private static final int LAYOUT_NCDETAILFRAGMENTITEMCARCONFIGINFO = 117;
    private static final int LAYOUT_NCDETAILFRAGMENTLOANQUALIFICATION = 118;
    private static final int LAYOUT_NCDETAILFRAGMENTMULTIIMAGE = 119;
    private static final int LAYOUT_NCDETAILFRAGMENTNEWCAREVALUATE = 120;
    private static final int LAYOUT_NCDETAILFRAGMENTOLDCHANGE = 121;
    private static final int LAYOUT_NCDETAILFRAGMENTPAGE = 122;
    private static final int LAYOUT_NCDETAILFRAGMENTPARTICULARCONFIG = 123;
    private static final int LAYOUT_NCDETAILFRAGMENTPLAY = 124;
    private static final int LAYOUT_NCDETAILFRAGMENTPROFESSIONALADVISER = 125;
    private static final int LAYOUT_NCDETAILFRAGMENTPROMOTEMEETING = 126;
    private static final int LAYOUT_NCDETAILFRAGMENTPROMOTION = 127;
    private static final int LAYOUT_NCDETAILFRAGMENTRADAR = 128;
    private static final int LAYOUT_NCDETAILFRAGMENTRECOMMEND = 129;
    private static final int LAYOUT_NCDETAILFRAGMENTRECOMMENDFORYOU = 130;
    private static final int LAYOUT_NCDETAILFRAGMENTRECOMMENDLIST = 131;
    private static final int LAYOUT_NCDETAILFRAGMENTRECOMMENDLISTV3 = 132;
    private static final int LAYOUT_NCDETAILFRAGMENTRESERVATION = 133;
    private static final int LAYOUT_NCDETAILFRAGMENTSHOP = 134;
    private static final int LAYOUT_NCDETAILFRAGMENTTRADEINBANNER = 135;
    private static final int LAYOUT_NCDETAILFRAGMENTUSERCOMMENT = 136;
    private static final int LAYOUT_NCDETAILFRAGMENTVIDEO = 137;
    private static final int LAYOUT_NCDETAILFRAGMENTVIDEOLIST = 138;
    private static final int LAYOUT_NCDETAILFULLDIALOGBOTTOMLIST = 139;
    private static final int LAYOUT_NCDETAILFULLDIALOGCONTENTITEMLAYOUT = 140;
    private static final int LAYOUT_NCDETAILFULLDIALOGIMGITEMLAYOUT = 141;
    private static final int LAYOUT_NCDETAILFULLDIALOGLINELAYOUT = 142;
    private static final int LAYOUT_NCDETAILFULLDIALOGTITLELAYOUT = 143;
    private static final int LAYOUT_NCDETAILFULLDIALOGWRAPCONTENTITEMLAYOUT = 144;
    private static final int LAYOUT_NCDETAILGROUPBUYCOUPONFRAGMENT = 145;
    private static final int LAYOUT_NCDETAILGROUPBUYCOUPONTOP = 146;
    private static final int LAYOUT_NCDETAILGROUPBUYCOUPONTOPGRAY = 147;
    private static final int LAYOUT_NCDETAILGROUPBUYDIALOGCOUPONCOLLECTEDTYPE = 148;
    private static final int LAYOUT_NCDETAILGROUPBUYDIALOGCOUPONENDTYPE = 149;
    /**
     * This is the highest id in use, so the next layout would take 151 and also needs a matching
     * case in the switch.
     */
    private static final int LAYOUT_NCDETAILGROUPBUYDIALOGCOUPONNORMALTYPE = 150;
    /**
     * Builds the binding for a view whose layout id and root tag are already known. The id picks
     * the binding class, and the tag is then checked against the one expected for that layout. A
     * view inflated from a different layout, or one whose tag was changed, fails with an exception
     * instead of being wrapped by the wrong binding. For example, id 122 with the tag
     * "layout/nc_detail_fragment_page_0" returns a new NcDetailFragmentPageBindingImpl, while id
     * 122 with any other tag throws. Every successful call constructs a new binding, and nothing
     * is cached.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int localId, Object tag) {
        // Every case either returns or throws, so control never falls through from one case to the
        // next. The end of the switch is reached only for ids that have no case.
        switch(localId) {
            case  LAYOUT_NCDETAILFRAGMENTDISCOUNTSHOW: {
                // Calling equals on the literal rather than on tag means a null tag cannot cause a
                // NullPointerException. A null tag simply fails the match and ends in the
                // IllegalArgumentException below. The comparison is exact and case-sensitive, and
                // it includes the "_0" suffix.
                if ("layout/nc_detail_fragment_discount_show_0".equals(tag)) {
                    return new NcDetailFragmentDiscountShowBindingImpl(bindingComponent, view);
                }
                // The message names the expected layout and echoes the tag that was received,
                // which shows which file the view was actually inflated from. "Received: null"
                // means the view carried no tag at all.
                throw new IllegalArgumentException("The tag for nc_detail_fragment_discount_show is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTDISCOUNTSHOWV3: {
                // The v3 layout has its own tag and binding class. A view tagged for
                // nc_detail_fragment_discount_show does not satisfy this case, and a view tagged
                // for the v3 layout does not satisfy the case for id 101.
                if ("layout/nc_detail_fragment_discount_show_v3_0".equals(tag)) {
                    return new NcDetailFragmentDiscountShowV3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_discount_show_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTEVALUATE: {
                if ("layout/nc_detail_fragment_evaluate_0".equals(tag)) {
                    return new NcDetailFragmentEvaluateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_evaluate is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTFINANCENATIVE: {
                if ("layout/nc_detail_fragment_finance_native_0".equals(tag)) {
                    return new NcDetailFragmentFinanceNativeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_finance_native is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTFULLPRICEDETAIL: {
                // The spelling differs between this layout (full_price) and the next one
                // (fullprice). Each tag must follow its layout name exactly as it stands, not a
                // normalised form of it.
                if ("layout/nc_detail_fragment_full_price_detail_0".equals(tag)) {
                    return new NcDetailFragmentFullPriceDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_full_price_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTFULLPRICEPLAN: {
                if ("layout/nc_detail_fragment_fullprice_plan_0".equals(tag)) {
                    return new NcDetailFragmentFullpricePlanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_fullprice_plan is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTGETTICKET: {
                if ("layout/nc_detail_fragment_get_ticket_0".equals(tag)) {
                    return new NcDetailFragmentGetTicketBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_get_ticket is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTGOLDSELLER: {
                if ("layout/nc_detail_fragment_gold_seller_0".equals(tag)) {
                    return new NcDetailFragmentGoldSellerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_gold_seller is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTGROUPBUY: {
                if ("layout/nc_detail_fragment_groupbuy_0".equals(tag)) {
                    return new NcDetailFragmentGroupbuyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_groupbuy is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTGZFLEXBOX: {
                if ("layout/nc_detail_fragment_gzflexbox_0".equals(tag)) {
                    return new NcDetailFragmentGzflexboxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_gzflexbox is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTHEADERALL: {
                if ("layout/nc_detail_fragment_header_all_0".equals(tag)) {
                    return new NcDetailFragmentHeaderAllBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_header_all is invalid. Received: " + tag);
            }
            // Because matching is exact, header_all, header_all_detail, header_all_video and
            // header_all_vr never satisfy one another's checks, even though their names share a
            // prefix.
            case  LAYOUT_NCDETAILFRAGMENTHEADERALLDETAIL: {
                if ("layout/nc_detail_fragment_header_all_detail_0".equals(tag)) {
                    return new NcDetailFragmentHeaderAllDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_header_all_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTHEADERALLVIDEO: {
                if ("layout/nc_detail_fragment_header_all_video_0".equals(tag)) {
                    return new NcDetailFragmentHeaderAllVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_header_all_video is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTHEADERALLVR: {
                if ("layout/nc_detail_fragment_header_all_vr_0".equals(tag)) {
                    return new NcDetailFragmentHeaderAllVrBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_header_all_vr is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTINFORMATION: {
                if ("layout/nc_detail_fragment_information_0".equals(tag)) {
                    return new NcDetailFragmentInformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_information is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTINSTALMENTPLANDETAIL: {
                if ("layout/nc_detail_fragment_instalment_plandetail_0".equals(tag)) {
                    return new NcDetailFragmentInstalmentPlandetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_instalment_plandetail is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTITEMCARCONFIGINFO: {
                if ("layout/nc_detail_fragment_item_car_config_info_0".equals(tag)) {
                    return new NcDetailFragmentItemCarConfigInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_item_car_config_info is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTLOANQUALIFICATION: {
                if ("layout/nc_detail_fragment_loan_qualification_0".equals(tag)) {
                    return new NcDetailFragmentLoanQualificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_loan_qualification is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTMULTIIMAGE: {
                if ("layout/nc_detail_fragment_multi_image_0".equals(tag)) {
                    return new NcDetailFragmentMultiImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_multi_image is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTNEWCAREVALUATE: {
                if ("layout/nc_detail_fragment_new_car_evaluate_0".equals(tag)) {
                    return new NcDetailFragmentNewCarEvaluateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_new_car_evaluate is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTOLDCHANGE: {
                if ("layout/nc_detail_fragment_old_change_0".equals(tag)) {
                    return new NcDetailFragmentOldChangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_old_change is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTPAGE: {
                if ("layout/nc_detail_fragment_page_0".equals(tag)) {
                    return new NcDetailFragmentPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_page is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTPARTICULARCONFIG: {
                if ("layout/nc_detail_fragment_particular_config_0".equals(tag)) {
                    return new NcDetailFragmentParticularConfigBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_particular_config is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTPLAY: {
                if ("layout/nc_detail_fragment_play_0".equals(tag)) {
                    return new NcDetailFragmentPlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_play is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTPROFESSIONALADVISER: {
                if ("layout/nc_detail_fragment_professional_adviser_0".equals(tag)) {
                    return new NcDetailFragmentProfessionalAdviserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_professional_adviser is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTPROMOTEMEETING: {
                if ("layout/nc_detail_fragment_promotemeeting_0".equals(tag)) {
                    return new NcDetailFragmentPromotemeetingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_promotemeeting is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTPROMOTION: {
                if ("layout/nc_detail_fragment_promotion_0".equals(tag)) {
                    return new NcDetailFragmentPromotionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_promotion is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTRADAR: {
                if ("layout/nc_detail_fragment_radar_0".equals(tag)) {
                    return new NcDetailFragmentRadarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_radar is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTRECOMMEND: {
                if ("layout/nc_detail_fragment_recommend_0".equals(tag)) {
                    return new NcDetailFragmentRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTRECOMMENDFORYOU: {
                if ("layout/nc_detail_fragment_recommend_foryou_0".equals(tag)) {
                    return new NcDetailFragmentRecommendForyouBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_recommend_foryou is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTRECOMMENDLIST: {
                if ("layout/nc_detail_fragment_recommend_list_0".equals(tag)) {
                    return new NcDetailFragmentRecommendListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_recommend_list is invalid. Received: " + tag);
            }
            // Like the discount_show pair, recommend_list and recommend_list_v3 are separate
            // layouts with separate ids, tags and binding classes. Neither one's tag satisfies the
            // other's case.
            case  LAYOUT_NCDETAILFRAGMENTRECOMMENDLISTV3: {
                if ("layout/nc_detail_fragment_recommend_list_v3_0".equals(tag)) {
                    return new NcDetailFragmentRecommendListV3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_recommend_list_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTRESERVATION: {
                if ("layout/nc_detail_fragment_reservation_0".equals(tag)) {
                    return new NcDetailFragmentReservationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_reservation is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTSHOP: {
                if ("layout/nc_detail_fragment_shop_0".equals(tag)) {
                    return new NcDetailFragmentShopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_shop is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTTRADEINBANNER: {
                if ("layout/nc_detail_fragment_tradein_banner_0".equals(tag)) {
                    return new NcDetailFragmentTradeinBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_tradein_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTUSERCOMMENT: {
                if ("layout/nc_detail_fragment_user_comment_0".equals(tag)) {
                    return new NcDetailFragmentUserCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_user_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTVIDEO: {
                if ("layout/nc_detail_fragment_video_0".equals(tag)) {
                    return new NcDetailFragmentVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_video is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTVIDEOLIST: {
                if ("layout/nc_detail_fragment_video_list_0".equals(tag)) {
                    return new NcDetailFragmentVideoListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_video_list is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFULLDIALOGBOTTOMLIST: {
                if ("layout/nc_detail_full_dialog_bottom_list_0".equals(tag)) {
                    return new NcDetailFullDialogBottomListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_full_dialog_bottom_list is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFULLDIALOGCONTENTITEMLAYOUT: {
                if ("layout/nc_detail_full_dialog_content_item_layout_0".equals(tag)) {
                    return new NcDetailFullDialogContentItemLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_full_dialog_content_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFULLDIALOGIMGITEMLAYOUT: {
                if ("layout/nc_detail_full_dialog_img_item_layout_0".equals(tag)) {
                    return new NcDetailFullDialogImgItemLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_full_dialog_img_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFULLDIALOGLINELAYOUT: {
                if ("layout/nc_detail_full_dialog_line_layout_0".equals(tag)) {
                    return new NcDetailFullDialogLineLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_full_dialog_line_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFULLDIALOGTITLELAYOUT: {
                if ("layout/nc_detail_full_dialog_title_layout_0".equals(tag)) {
                    return new NcDetailFullDialogTitleLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_full_dialog_title_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFULLDIALOGWRAPCONTENTITEMLAYOUT: {
                if ("layout/nc_detail_full_dialog_wrap_content_item_layout_0".equals(tag)) {
                    return new NcDetailFullDialogWrapContentItemLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_full_dialog_wrap_content_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILGROUPBUYCOUPONFRAGMENT: {
                if ("layout/nc_detail_group_buy_coupon_fragment_0".equals(tag)) {
                    return new NcDetailGroupBuyCouponFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_group_buy_coupon_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILGROUPBUYCOUPONTOP: {
                if ("layout/nc_detail_group_buy_coupon_top_0".equals(tag)) {
                    return new NcDetailGroupBuyCouponTopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_group_buy_coupon_top is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILGROUPBUYCOUPONTOPGRAY: {
                // The gray variant is a layout of its own with its own tag and id, 147. A view
                // tagged for nc_detail_group_buy_coupon_top (id 146) is rejected here, so the two
                // ids must not be interchanged.
                if ("layout/nc_detail_group_buy_coupon_top_gray_0".equals(tag)) {
                    return new NcDetailGroupBuyCouponTopGrayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_group_buy_coupon_top_gray is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILGROUPBUYDIALOGCOUPONCOLLECTEDTYPE: {
                if ("layout/nc_detail_group_buy_dialog_coupon_collected_type_0".equals(tag)) {
                    return new NcDetailGroupBuyDialogCouponCollectedTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_coupon_collected_type is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILGROUPBUYDIALOGCOUPONENDTYPE: {
                if ("layout/nc_detail_group_buy_dialog_coupon_end_type_0".equals(tag)) {
                    return new NcDetailGroupBuyDialogCouponEndTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_coupon_end_type is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILGROUPBUYDIALOGCOUPONNORMALTYPE: {
                if ("layout/nc_detail_group_buy_dialog_coupon_normal_type_0".equals(tag)) {
                    return new NcDetailGroupBuyDialogCouponNormalTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_coupon_normal_type is invalid. Received: " + tag);
            }
        }
        // Reached for any id outside 101 to 150, such as 100 or 151. In that case the caller gets
        // null rather than an exception. An invalid tag on a known id still throws above, so null
        // always means the id itself was unknown.
        return null;
    }

}
