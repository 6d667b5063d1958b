/*
 * Maps this module's layout resources to their data-binding classes, so the data-binding runtime
 * can turn an inflated root view into a typed binding object. A static SparseIntArray turns each
 * R.layout id into a small internal id. getDataBinder rejects views without a tag, divides the
 * internal id into ranges of fifty and hands it to one of six switch methods. Each of those
 * compares the view's tag with the expected "layout/<name>_0" string before constructing the
 * binding. A second overload does the same for a few layouts bound over an array of root views,
 * and two nested tables, loaded on first use, answer tag-to-layout and variable-id-to-name
 * lookups.
 */
package com.cylavik.nc.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.databinding.NcDetailCarHeaderVrBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogOfferPriceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPlayBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanViewLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFinanceDialogBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemSuperPackageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogColorListBinding;
import com.cylavik.nc.detail.databinding.NcDetailColorListItemBinding;
import com.cylavik.nc.detail.databinding.NcDetailBuyCarConsultV3Binding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentTradeinBannerBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemInformationArticalBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailEvaluateItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarConfigInfoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountActivityShowV3Binding;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponV3Binding;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponShowV3Binding;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailTextBinding;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailPlaninfoBinding;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailPackageinfoBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceDetailBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceMixBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceIncludeBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceContentBinding;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypeTitleBinding;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypeFolderBinding;
import com.cylavik.nc.detail.databinding.NcDetailCarTypeChoiceBinding;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogImgItemLayoutBinding;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogTitleLayoutBinding;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogContentItemLayoutBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemDialogConfigBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemParametersHeaderBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemAllParametersBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigNavgationItemBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigNavgationTabBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigNavgationBinding;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailSpaceLwhTypeBinding;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailSpaceBinding;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailCommonItemBinding;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailCommonContentBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemCouponGroupBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendForyouBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendListV3Binding;
import com.cylavik.nc.detail.databinding.NcDetailItemGiftBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigHighlightV3Binding;
import com.cylavik.nc.detail.databinding.NcDetailCommonConsultItemLayoutBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigHighlightV3Binding;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigHighlightV4Binding;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigEvaluationBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemQuestionAskBinding;
import com.cylavik.nc.detail.databinding.NcFragmentLineChatBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigoldHighlightBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigoldHighlightBinding;
import com.cylavik.nc.detail.databinding.NcDetailActivityAllStoreBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailAfterSaleServiceChildItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailAfterSaleServiceItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailAllconfigFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBgCarCompareLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBottomBarItemExpertConsultBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBottomDialogHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBrandItemImgBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBrandItemTxtBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBuyCarConsultBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarCompareLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarEvaluationLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderImagesBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderOverlayBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailComponentConsultViewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailComponentFullPriceHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigItemContentViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigItemTitleViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigPicViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigSpaceBackFrontTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigSpaceInterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigSpaceWheelBaseTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConsultAllscreenLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConsultLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanItemLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanListLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogAppointmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogBottomListBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogCutPriceNoticeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogDiscountBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogItemAppointmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogOneTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogTwoTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDirectBottomBarItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDisappearTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDiscountActivityItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDiscountTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailEvaluateItemPicViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceCommonComponentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailImproveViewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailPackageFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailViewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDialogFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDialogFooterItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceInstalmentComponentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypeContentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFooterBarBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentAfterSaleServiceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBannerLimitBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBannerNormalBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBrandBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBuyCarStepBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBuyNoteBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBuyNoteV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarAllconfigBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarDeliveryBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarHighlightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarQuestionAnswerBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarServiceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarServiceItemLabelBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarpriceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCheckEvaluateBigImageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCommonConsultBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigDetailBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigHighlightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDetailHeaderActivityPriceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDetailHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDetailHeaderV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDirectConnectBindingImpl;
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
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllDetailBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllVrBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentInformationBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentItemCarConfigInfoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentLoanQualificationBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentMultiImageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentNewCarEvaluateBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentOldChangeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentParticularConfigBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentProfessionalAdviserBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPromotemeetingBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPromotionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRadarBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendListBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentReservationBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentShopBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentUserCommentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogBottomListBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogWrapContentItemLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponFragmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopGrayBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponCollectedTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponEndTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponNormalTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponShareTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponStartGroupTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogHeaderTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailHeaderSubtitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailIncludeLabelBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailDisclaimerBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBannerBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBasicConfigBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBrandNewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyCarStepBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyNoteBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyNoteV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemComboBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemComboContentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigHighlightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemContentViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDirectConnectBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountActivityShowBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponShowBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFastEnteranceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFinanceDialogBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceAreaBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemGetTicketOutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemGroupPhotoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemHeaderAllDetailPicBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemHighlightTextBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemHighlightTextV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemInformationVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemLabelConfigV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemMultiImageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemPackageDescBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemPackageDetailDescBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemPicViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemPromotionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemQuestionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemQuestionQuestionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemRecommendBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemShopDialogBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTitleViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemToGroupBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeCouponBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeCouponTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeDiscountBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutBrandNewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutCarHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutNoShopBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutSectionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutTitleBarCommonBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailMemberItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailNewEnergyItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailNewevaluateItemPicViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailPackageHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailPlandetailTextItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSectionBuynoteBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSectionVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSellPointBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailShopDialogFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailShopDialogViewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSimilarCarItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSimilarCarsFragmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSingleImageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSlideDownLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSpecialPriceInfoItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailStoreFragmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailStoreImgBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailStoreNormalBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailTabItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailTabSelectedBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoAreaBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoAreaItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoInfoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoItemTypeCarBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoItemTypeTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoItemTypeVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoListItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailViewTagBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrFragmentVrBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrLayoutPanoramaSignalBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrLoadFailedBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrLoadingBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrRightItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceLeftBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceRightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailWeexComponentFinanceItemBindingImpl;
import com.cylavik.nc.detail.databinding.CommonHeaderParamsBinding;
import com.cylavik.nc.detail.databinding.CustomDialogBindingImpl;
import com.cylavik.nc.detail.databinding.VideoHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance fields. Every table is static and is filled once, when the class or
 * its nested holder is first used, so separate instances behave identically and the lookup methods
 * only read shared data after that point.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is an internal id, not a resource id. Where one serves as a case label,
   * it must equal the number stored for the same layout in layoutIds, because dispatch runs on
   * that number. Here nc_detail_direct_bottom_bar_item is stored as 51, and (51 - 1) / 50 = 1
   * sends it to internalGetViewDataBinding, where this name is the label that catches it.
   */
  private static final int LAYOUT_NCDETAILDIRECTBOTTOMBARITEM = 51;

  private static final int LAYOUT_NCDETAILDISAPPEARTITLE = 52;

  private static final int LAYOUT_NCDETAILDISCOUNTACTIVITYITEM = 53;

  private static final int LAYOUT_NCDETAILDISCOUNTTITLE = 54;

  /**
   * The switch for 51 to 100 matches nc_detail_evaluate_item with the literal 55, not with this
   * name. Renaming or renumbering this constant therefore does not move that case.
   */
  private static final int LAYOUT_NCDETAILEVALUATEITEM = 55;

  private static final int LAYOUT_NCDETAILEVALUATEITEMPICVIEWTYPE = 56;

  private static final int LAYOUT_NCDETAILFINANCECOMMONCOMPONENT = 57;

  /**
   * Being a private static final int initialised with a literal makes this a compile-time
   * constant, which is what lets it appear as a switch label at all.
   */
  private static final int LAYOUT_NCDETAILFINANCEDETAILHEADER = 58;

  private static final int LAYOUT_NCDETAILFINANCEDETAILIMPROVEVIEW = 59;

  private static final int LAYOUT_NCDETAILFINANCEDETAILPACKAGEFOOTER = 60;

  private static final int LAYOUT_NCDETAILFINANCEDETAILVIEW = 61;

  private static final int LAYOUT_NCDETAILFINANCEDIALOGFOOTER = 62;

  private static final int LAYOUT_NCDETAILFINANCEDIALOGFOOTERITEM = 63;

  private static final int LAYOUT_NCDETAILFINANCEINSTALMENTCOMPONENT = 64;

  private static final int LAYOUT_NCDETAILFINANCETYPECONTENT = 65;

  private static final int LAYOUT_NCDETAILFINANCETYPEFOLDER = 66;

  private static final int LAYOUT_NCDETAILFINANCETYPEPADDING = 67;

  private static final int LAYOUT_NCDETAILFINANCETYPETITLE = 68;

  private static final int LAYOUT_NCDETAILFOOTERBAR = 69;

  private static final int LAYOUT_NCDETAILFRAGMENTAFTERSALESERVICE = 70;

  private static final int LAYOUT_NCDETAILFRAGMENTBANNERLIMIT = 71;

  private static final int LAYOUT_NCDETAILFRAGMENTBANNERNORMAL = 72;

  private static final int LAYOUT_NCDETAILFRAGMENTBRAND = 73;

  private static final int LAYOUT_NCDETAILFRAGMENTBUYCARSTEP = 74;

  private static final int LAYOUT_NCDETAILFRAGMENTBUYNOTE = 75;

  private static final int LAYOUT_NCDETAILFRAGMENTBUYNOTEV3 = 76;

  private static final int LAYOUT_NCDETAILFRAGMENTCARALLCONFIG = 77;

  private static final int LAYOUT_NCDETAILFRAGMENTCARCONFIGINFO = 78;

  private static final int LAYOUT_NCDETAILFRAGMENTCARDELIVERY = 79;

  private static final int LAYOUT_NCDETAILFRAGMENTCARHEADER = 80;

  private static final int LAYOUT_NCDETAILFRAGMENTCARHIGHLIGHT = 81;

  private static final int LAYOUT_NCDETAILFRAGMENTCARQUESTIONANSWER = 82;

  private static final int LAYOUT_NCDETAILFRAGMENTCARSERVICE = 83;

  private static final int LAYOUT_NCDETAILFRAGMENTCARSERVICEITEMLABEL = 84;

  private static final int LAYOUT_NCDETAILFRAGMENTCARPRICE = 85;

  private static final int LAYOUT_NCDETAILFRAGMENTCHECKEVALUATEBIGIMAGE = 86;

  private static final int LAYOUT_NCDETAILFRAGMENTCOMMONCONSULT = 87;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGDETAIL = 88;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGHIGHLIGHT = 89;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGHIGHLIGHTV3 = 90;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGNAVGATION = 91;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGNAVGATIONITEM = 92;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGNAVGATIONTAB = 93;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGOLDHIGHLIGHT = 94;

  /**
   * 95 is the id of nc_detail_fragment_custom_dialog. Its case builds CustomDialogBindingImpl: the
   * binding class is chosen by the case body, so its name need not follow the layout name.
   */
  private static final int LAYOUT_NCDETAILFRAGMENTCUSTOMDIALOG = 95;

  private static final int LAYOUT_NCDETAILFRAGMENTDETAIL = 96;

  private static final int LAYOUT_NCDETAILFRAGMENTDETAILHEADER = 97;

  private static final int LAYOUT_NCDETAILFRAGMENTDETAILHEADERACTIVITYPRICE = 98;

  private static final int LAYOUT_NCDETAILFRAGMENTDETAILHEADERV3 = 99;

  /**
   * 100 closes the second range, since (100 - 1) / 50 = 1 still reaches
   * internalGetViewDataBinding. Without the minus one in the dispatch it would compute 2 and be
   * sent to the wrong method.
   */
  private static final int LAYOUT_NCDETAILFRAGMENTDIRECTCONNECT = 100;


    /**
     * 101 opens the third range: (101 - 1) / 50 = 2, which getDataBinder routes to
     * createLayoutBinding. The constants from here to 150 serve as labels only in that method.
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
    /**
     * 122 (nc_detail_fragment_page) is matched in createLayoutBinding by the literal 122. This
     * constant has the same compile-time value, so adding it as a second label in that switch
     * would be a duplicate case and fail to compile; use one spelling or the other.
     */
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
     * 150 closes the third range: (150 - 1) / 50 = 2. The next id, 151, yields 3 and belongs to
     * createLayoutBinding2.
     */
    private static final int LAYOUT_NCDETAILGROUPBUYDIALOGCOUPONNORMALTYPE = 150;


  /**
   * 15 and 18 are layouts whose bindings are constructed from a View array. The View[] overload of
   * getDataBinder switches on these names directly, without the divide-by-fifty dispatch.
   */
  private static final int LAYOUT_NCDETAILCARHEADERIMAGES = 15;

  /**
   * 18 is nc_detail_car_header_vr. The single-view path reaches it through the literal 18 in
   * internalGetViewDataBinding0 and wraps the one view in an array; the array path uses this name
   * instead.
   */
  private static final int LAYOUT_NCDETAILCARHEADERVR = 18;

  private static final int LAYOUT_NCDETAILLAYOUTSECTION = 230;

  /**
   * 251 opens the sixth range: (251 - 1) / 50 = 5, routed to createTabVideoVrBinding. That method
   * also handles the higher ids 270 to 290 stored at the end of the table.
   */
  private static final int LAYOUT_NCDETAILTABITEM = 251;

  private static final int LAYOUT_NCDETAILTABSELECTED = 252;

  private static final int LAYOUT_NCDETAILVIDEOAREA = 253;

  private static final int LAYOUT_NCDETAILVIDEOAREAITEM = 254;

  /**
   * 255 (nc_detail_video_header) is a label only in the View[] overload. createTabVideoVrBinding
   * has no case for it, so the single-view getDataBinder returns null for this layout while the
   * array overload builds it.
   */
  private static final int LAYOUT_NCDETAILVIDEOHEADER = 255;

  private static final int LAYOUT_NCDETAILVIDEOINFO = 256;

  private static final int LAYOUT_NCDETAILVIDEOITEMTYPECAR = 257;

  private static final int LAYOUT_NCDETAILVIDEOITEMTYPETITLE = 258;

  private static final int LAYOUT_NCDETAILVIDEOITEMTYPEVIDEO = 259;

  private static final int LAYOUT_NCDETAILVIDEOLISTITEM = 260;

  /**
   * 261 (nc_detail_view_tag) appears in both paths. The single-view path wraps its view in a
   * one-element array and the View[] path passes the caller's array, so both end in the same
   * array-taking constructor.
   */
  private static final int LAYOUT_NCDETAILVIEWTAG = 261;

  private static final int LAYOUT_NCDETAILVRFOOTER = 262;

  private static final int LAYOUT_NCDETAILVRFRAGMENTVR = 263;

  private static final int LAYOUT_NCDETAILVRHEADER = 264;

  private static final int LAYOUT_NCDETAILVRLAYOUTPANORAMASIGNAL = 265;

  private static final int LAYOUT_NCDETAILVRLOADFAILED = 266;

  private static final int LAYOUT_NCDETAILVRLOADING = 267;

  private static final int LAYOUT_NCDETAILVRRIGHTITEM = 268;

  /**
   * 269 is caught by a literal 269 in createTabVideoVrBinding, not by this name; both spell the
   * same value.
   */
  private static final int LAYOUT_NCDETAILWEEXCOMPONENTFINANCEITEM = 269;

  /**
   * 270 is nc_fragment_line_chat, the only layout in the table without the nc_detail_ prefix. Its
   * tag is built the same way, "layout/nc_fragment_line_chat_0", and its case also uses the
   * literal 270.
   */
  private static final int LAYOUT_NCFRAGMENTLINECHAT = 270;



  // Layout resource id -> internal binding index.
  private static final SparseIntArray layoutIds = new SparseIntArray(274);

  static {
    // Keys are R.layout values and values are internal ids counted from 1. SparseIntArray.get
    // answers 0 for a key that was never put, so 0 can never be a valid internal id and
    // getDataBinder uses it to mean the layout is not this module's. Small internal ids exist
    // because switch labels must be compile-time constants, which R.layout fields need not be.
    layoutIds.put(R.layout.nc_detail_activity_all_store, 1);
    // The order of the puts has no effect on lookups. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so out-of-order entries further down only cost a shift of the
    // backing arrays while the table is built.
    layoutIds.put(R.layout.nc_detail_after_sale_service_child_item, 2);
    layoutIds.put(R.layout.nc_detail_after_sale_service_item, 3);
    layoutIds.put(R.layout.nc_detail_allconfig_footer, 4);
    layoutIds.put(R.layout.nc_detail_bg_car_compare_layout, 5);
    layoutIds.put(R.layout.nc_detail_bottom_bar_item_expert_consult, 6);
    layoutIds.put(R.layout.nc_detail_bottom_dialog_header, 7);
    layoutIds.put(R.layout.nc_detail_brand_item_img, 8);
    layoutIds.put(R.layout.nc_detail_brand_item_txt, 9);
    // 10 is nc_detail_buy_car_consult and 11 its v3 variant. They are two separate layouts with
    // separate tags and binding classes, even though their names share a stem.
    layoutIds.put(R.layout.nc_detail_buy_car_consult, 10);
    layoutIds.put(R.layout.nc_detail_buy_car_consult_v3, 11);
    layoutIds.put(R.layout.nc_detail_call_phone_dialog, 12);
    layoutIds.put(R.layout.nc_detail_car_compare_layout, 13);
    layoutIds.put(R.layout.nc_detail_car_evaluation_layout, 14);
    // 15 is nc_detail_car_header_images, one of the array-bound layouts. It is still reachable
    // from a single view, because case 15 in the first range wraps that view in an array.
    layoutIds.put(R.layout.nc_detail_car_header_images, 15);
    layoutIds.put(R.layout.nc_detail_car_header_overlay, 16);
    layoutIds.put(R.layout.nc_detail_car_header_video, 17);
    layoutIds.put(R.layout.nc_detail_car_header_vr, 18);
    // 22 is put before 19, 20 and 21. The order does not matter, but the number does: 22 must
    // match the case in internalGetViewDataBinding0 that builds
    // NcDetailComponentConsultViewBindingImpl for the tag
    // "layout/nc_detail_component_consult_view_0".
    layoutIds.put(R.layout.nc_detail_component_consult_view, 22);
    layoutIds.put(R.layout.nc_detail_car_type_choice, 19);
    layoutIds.put(R.layout.nc_detail_color_list_item, 20);
    layoutIds.put(R.layout.nc_detail_common_consult_item_layout, 21);
    layoutIds.put(R.layout.nc_detail_component_full_price, 23);
    layoutIds.put(R.layout.nc_detail_component_full_price_header, 24);
    layoutIds.put(R.layout.nc_detail_config_detail_common_content, 25);
    layoutIds.put(R.layout.nc_detail_config_detail_common_header, 26);
    layoutIds.put(R.layout.nc_detail_config_detail_common_item, 27);
    layoutIds.put(R.layout.nc_detail_config_detail_space, 28);
    layoutIds.put(R.layout.nc_detail_config_detail_space_lwh_type, 29);
    layoutIds.put(R.layout.nc_detail_config_item_content_viewtype, 30);
    layoutIds.put(R.layout.nc_detail_config_item_title_viewtype, 31);
    layoutIds.put(R.layout.nc_detail_config_pic_viewtype, 32);
    layoutIds.put(R.layout.nc_detail_config_space_back_front_type, 33);
    layoutIds.put(R.layout.nc_detail_config_space_inter, 34);
    layoutIds.put(R.layout.nc_detail_config_space_wheel_base_type, 35);
    layoutIds.put(R.layout.nc_detail_consult_allscreen_layout, 36);
    layoutIds.put(R.layout.nc_detail_consult_layout, 37);
    layoutIds.put(R.layout.nc_detail_custom_finance_plan_item_layout, 38);
    layoutIds.put(R.layout.nc_detail_custom_finance_plan_layout, 39);
    layoutIds.put(R.layout.nc_detail_custom_finance_plan_list_layout, 40);
    layoutIds.put(R.layout.nc_detail_custom_finance_plan_view_layout, 41);
    layoutIds.put(R.layout.nc_detail_dialog_appointment, 42);
    layoutIds.put(R.layout.nc_detail_dialog_bottom_list, 43);
    layoutIds.put(R.layout.nc_detail_dialog_color_list, 44);
    layoutIds.put(R.layout.nc_detail_dialog_cut_price_notice, 45);
    layoutIds.put(R.layout.nc_detail_dialog_discount, 46);
    layoutIds.put(R.layout.nc_detail_dialog_item_appointment, 47);
    layoutIds.put(R.layout.nc_detail_dialog_offer_price, 48);
    layoutIds.put(R.layout.nc_detail_dialog_one_title, 49);
    layoutIds.put(R.layout.nc_detail_dialog_two_title, 50);
    // A typical trace: getDataBinder(component, view, R.layout.nc_detail_direct_bottom_bar_item)
    // reads 51 here and computes (51 - 1) / 50 = 1. It then calls internalGetViewDataBinding,
    // which checks the tag and builds NcDetailDirectBottomBarItemBindingImpl.
    layoutIds.put(R.layout.nc_detail_direct_bottom_bar_item, 51);
    layoutIds.put(R.layout.nc_detail_disappear_title, 52);
    layoutIds.put(R.layout.nc_detail_discount_activity_item, 53);
    layoutIds.put(R.layout.nc_detail_discount_title, 54);
    layoutIds.put(R.layout.nc_detail_evaluate_item, 55);
    layoutIds.put(R.layout.nc_detail_evaluate_item_pic_viewtype, 56);
    layoutIds.put(R.layout.nc_detail_finance_common_component, 57);
    layoutIds.put(R.layout.nc_detail_finance_detail_header, 58);
    layoutIds.put(R.layout.nc_detail_finance_detail_improve_view, 59);
    layoutIds.put(R.layout.nc_detail_finance_detail_package_footer, 60);
    layoutIds.put(R.layout.nc_detail_finance_detail_view, 61);
    layoutIds.put(R.layout.nc_detail_finance_dialog_footer, 62);
    layoutIds.put(R.layout.nc_detail_finance_dialog_footer_item, 63);
    layoutIds.put(R.layout.nc_detail_finance_instalment_component, 64);
    layoutIds.put(R.layout.nc_detail_finance_type_content, 65);
    layoutIds.put(R.layout.nc_detail_finance_type_folder, 66);
    // 67 is skipped between this entry and the one above. Gaps are harmless: an id that no layout
    // stores is never produced by the table, so no switch needs a case for it.
    layoutIds.put(R.layout.nc_detail_finance_type_title, 68);
    layoutIds.put(R.layout.nc_detail_footer_bar, 69);
    layoutIds.put(R.layout.nc_detail_fragment_after_sale_service, 70);
    layoutIds.put(R.layout.nc_detail_fragment_banner_limit, 71);
    layoutIds.put(R.layout.nc_detail_fragment_banner_normal, 72);
    layoutIds.put(R.layout.nc_detail_fragment_brand, 73);
    layoutIds.put(R.layout.nc_detail_fragment_buy_car_step, 74);
    layoutIds.put(R.layout.nc_detail_fragment_buy_note, 75);
    layoutIds.put(R.layout.nc_detail_fragment_buy_note_v3, 76);
    layoutIds.put(R.layout.nc_detail_fragment_car_allconfig, 77);
    layoutIds.put(R.layout.nc_detail_fragment_car_config_info, 78);
    layoutIds.put(R.layout.nc_detail_fragment_car_delivery, 79);
    // 80 is skipped here in the same way; nc_detail_fragment_car_header is stored much later, as
    // 274.
    layoutIds.put(R.layout.nc_detail_fragment_car_highlight, 81);
    layoutIds.put(R.layout.nc_detail_fragment_car_question_answer, 82);
    layoutIds.put(R.layout.nc_detail_fragment_car_service, 83);
    layoutIds.put(R.layout.nc_detail_fragment_car_service_item_label, 84);
    layoutIds.put(R.layout.nc_detail_fragment_carprice, 85);
    layoutIds.put(R.layout.nc_detail_fragment_check_evaluate_big_image, 86);
    layoutIds.put(R.layout.nc_detail_fragment_common_consult, 87);
    layoutIds.put(R.layout.nc_detail_fragment_config_detail, 88);
    layoutIds.put(R.layout.nc_detail_fragment_config_highlight, 89);
    layoutIds.put(R.layout.nc_detail_fragment_config_highlight_v3, 90);
    layoutIds.put(R.layout.nc_detail_fragment_config_navgation, 91);
    layoutIds.put(R.layout.nc_detail_fragment_config_navgation_item, 92);
    layoutIds.put(R.layout.nc_detail_fragment_config_navgation_tab, 93);
    layoutIds.put(R.layout.nc_detail_fragment_configold_highlight, 94);
    // nc_detail_fragment_custom_dialog takes 95, and (95 - 1) / 50 = 1 sends it to the
    // second-range method, which yields CustomDialogBindingImpl.
    layoutIds.put(R.layout.nc_detail_fragment_custom_dialog, 95);
    layoutIds.put(R.layout.nc_detail_fragment_detail_header, 97);
    layoutIds.put(R.layout.nc_detail_fragment_detail_header_activity_price, 98);
    layoutIds.put(R.layout.nc_detail_fragment_detail_header_v3, 99);
    layoutIds.put(R.layout.nc_detail_fragment_direct_connect, 100);
    layoutIds.put(R.layout.nc_detail_fragment_discount_show, 101);
    layoutIds.put(R.layout.nc_detail_fragment_discount_show_v3, 102);
    layoutIds.put(R.layout.nc_detail_fragment_evaluate, 103);
    layoutIds.put(R.layout.nc_detail_fragment_finance_native, 104);
    layoutIds.put(R.layout.nc_detail_fragment_full_price_detail, 105);
    layoutIds.put(R.layout.nc_detail_fragment_fullprice_plan, 106);
    layoutIds.put(R.layout.nc_detail_fragment_get_ticket, 107);
    layoutIds.put(R.layout.nc_detail_fragment_gold_seller, 108);
    layoutIds.put(R.layout.nc_detail_fragment_groupbuy, 109);
    layoutIds.put(R.layout.nc_detail_fragment_gzflexbox, 110);
    // Only _header_all_detail sits in this numeric run. The related header_all, header_all_video
    // and header_all_vr layouts are stored at the end of the block with ids 271 to 273, so they
    // dispatch to the sixth range rather than the third.
    layoutIds.put(R.layout.nc_detail_fragment_header_all_detail, 112);
    layoutIds.put(R.layout.nc_detail_fragment_information, 115);
    layoutIds.put(R.layout.nc_detail_fragment_item_car_config_info, 117);
    layoutIds.put(R.layout.nc_detail_fragment_loan_qualification, 118);
    layoutIds.put(R.layout.nc_detail_fragment_multi_image, 119);
    layoutIds.put(R.layout.nc_detail_fragment_new_car_evaluate, 120);
    layoutIds.put(R.layout.nc_detail_fragment_old_change, 121);
    layoutIds.put(R.layout.nc_detail_fragment_page, 122);
    layoutIds.put(R.layout.nc_detail_fragment_particular_config, 123);
    layoutIds.put(R.layout.nc_detail_fragment_play, 124);
    layoutIds.put(R.layout.nc_detail_fragment_professional_adviser, 125);
    layoutIds.put(R.layout.nc_detail_fragment_promotemeeting, 126);
    layoutIds.put(R.layout.nc_detail_fragment_promotion, 127);
    layoutIds.put(R.layout.nc_detail_fragment_radar, 128);
    layoutIds.put(R.layout.nc_detail_fragment_recommend, 129);
    // 131 is stored before 130. Each key still gets exactly the number written beside it, and a
    // second put for the same layout would overwrite the first.
    layoutIds.put(R.layout.nc_detail_fragment_recommend_list, 131);
    layoutIds.put(R.layout.nc_detail_fragment_recommend_foryou, 130);
    layoutIds.put(R.layout.nc_detail_fragment_recommend_list_v3, 132);
    layoutIds.put(R.layout.nc_detail_fragment_reservation, 133);
    layoutIds.put(R.layout.nc_detail_fragment_shop, 134);
    layoutIds.put(R.layout.nc_detail_fragment_tradein_banner, 135);
    layoutIds.put(R.layout.nc_detail_fragment_user_comment, 136);
    layoutIds.put(R.layout.nc_detail_full_dialog_bottom_list, 139);
    layoutIds.put(R.layout.nc_detail_full_dialog_content_item_layout, 140);
    layoutIds.put(R.layout.nc_detail_full_dialog_img_item_layout, 141);
    layoutIds.put(R.layout.nc_detail_full_dialog_title_layout, 143);
    layoutIds.put(R.layout.nc_detail_full_dialog_wrap_content_item_layout, 144);
    layoutIds.put(R.layout.nc_detail_group_buy_coupon_fragment, 145);
    layoutIds.put(R.layout.nc_detail_group_buy_coupon_top, 146);
    layoutIds.put(R.layout.nc_detail_group_buy_coupon_top_gray, 147);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_collected_type, 148);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_end_type, 149);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_normal_type, 150);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_share_type, 151);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_start_group_type, 152);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_header_type, 153);
    layoutIds.put(R.layout.nc_detail_header_layout, 154);
    layoutIds.put(R.layout.nc_detail_header_subtitle, 155);
    layoutIds.put(R.layout.nc_detail_header_title, 156);
    layoutIds.put(R.layout.nc_detail_include_label, 157);
    layoutIds.put(R.layout.nc_detail_instalment_plandetail_disclaimer, 158);
    layoutIds.put(R.layout.nc_detail_instalment_plandetail_packageinfo, 159);
    layoutIds.put(R.layout.nc_detail_instalment_plandetail_planinfo, 160);
    layoutIds.put(R.layout.nc_detail_instalment_plandetail_text, 161);
    layoutIds.put(R.layout.nc_detail_item_all_parameters, 162);
    layoutIds.put(R.layout.nc_detail_item_banner, 163);
    layoutIds.put(R.layout.nc_detail_item_basic_config, 164);
    layoutIds.put(R.layout.nc_detail_item_brand_new, 165);
    layoutIds.put(R.layout.nc_detail_item_buy_car_step, 166);
    layoutIds.put(R.layout.nc_detail_item_buy_note, 167);
    layoutIds.put(R.layout.nc_detail_item_buy_note_v3, 168);
    layoutIds.put(R.layout.nc_detail_item_combo, 169);
    layoutIds.put(R.layout.nc_detail_item_combo_content, 170);
    layoutIds.put(R.layout.nc_detail_item_config_evaluation, 171);
    layoutIds.put(R.layout.nc_detail_item_config_highlight, 172);
    layoutIds.put(R.layout.nc_detail_item_config_highlight_v3, 173);
    layoutIds.put(R.layout.nc_detail_item_config_highlight_v4, 174);
    layoutIds.put(R.layout.nc_detail_item_configold_highlight, 175);
    layoutIds.put(R.layout.nc_detail_item_content_viewtype, 176);
    // Several entries from here are out of numeric order (179, 180, 182, then 177, 178, 181). Only
    // the pairing of layout and number matters. Each number must be unique across layouts, or two
    // layouts would reach the same switch case and one of them would always fail its tag check.
    layoutIds.put(R.layout.nc_detail_item_direct_connect, 179);
    layoutIds.put(R.layout.nc_detail_item_discount_activity_show, 180);
    layoutIds.put(R.layout.nc_detail_item_discount_coupon, 182);
    layoutIds.put(R.layout.nc_detail_item_coupon_group, 177);
    layoutIds.put(R.layout.nc_detail_item_dialog_config, 178);
    layoutIds.put(R.layout.nc_detail_item_discount_activity_show_v3, 181);
    layoutIds.put(R.layout.nc_detail_item_discount_coupon_show, 183);
    layoutIds.put(R.layout.nc_detail_item_discount_coupon_show_v3, 184);
    layoutIds.put(R.layout.nc_detail_item_discount_coupon_v3, 185);
    layoutIds.put(R.layout.nc_detail_item_fast_enterance, 186);
    layoutIds.put(R.layout.nc_detail_item_finance_dialog, 187);
    layoutIds.put(R.layout.nc_detail_item_footer, 188);
    layoutIds.put(R.layout.nc_detail_item_full_price, 189);
    layoutIds.put(R.layout.nc_detail_item_full_price_area, 190);
    // 197 sits among the 190s here, yet its case lives in createLayoutBinding2 like the rest of
    // 151 to 200: (197 - 1) / 50 = 3.
    layoutIds.put(R.layout.nc_detail_item_get_ticket_out, 197);
    layoutIds.put(R.layout.nc_detail_item_full_price_content, 191);
    layoutIds.put(R.layout.nc_detail_item_full_price_detail, 192);
    layoutIds.put(R.layout.nc_detail_item_full_price_include, 193);
    layoutIds.put(R.layout.nc_detail_item_full_price_left, 194);
    layoutIds.put(R.layout.nc_detail_item_full_price_mix, 195);
    layoutIds.put(R.layout.nc_detail_item_full_price_right, 196);
    layoutIds.put(R.layout.nc_detail_item_gift, 198);
    layoutIds.put(R.layout.nc_detail_item_group_data, 199);
    layoutIds.put(R.layout.nc_detail_item_group_photo, 200);
    layoutIds.put(R.layout.nc_detail_item_header_all_detail_pic, 201);
    layoutIds.put(R.layout.nc_detail_item_highlight_text, 202);
    layoutIds.put(R.layout.nc_detail_item_highlight_text_v3, 203);
    layoutIds.put(R.layout.nc_detail_item_information_artical, 204);
    layoutIds.put(R.layout.nc_detail_item_information_video, 205);
    layoutIds.put(R.layout.nc_detail_item_label_config_v3, 206);
    layoutIds.put(R.layout.nc_detail_item_multi_image, 207);
    layoutIds.put(R.layout.nc_detail_item_package_desc, 208);
    layoutIds.put(R.layout.nc_detail_item_package_detail_desc, 209);
    layoutIds.put(R.layout.nc_detail_item_parameters_header, 210);
    layoutIds.put(R.layout.nc_detail_item_pic_viewtype, 211);
    layoutIds.put(R.layout.nc_detail_item_promotion, 212);
    layoutIds.put(R.layout.nc_detail_item_question, 213);
    layoutIds.put(R.layout.nc_detail_item_question_ask, 214);
    layoutIds.put(R.layout.nc_detail_item_question_question, 215);
    layoutIds.put(R.layout.nc_detail_item_recommend, 216);
    layoutIds.put(R.layout.nc_detail_item_shop_dialog, 217);
    layoutIds.put(R.layout.nc_detail_item_super_package, 218);
    layoutIds.put(R.layout.nc_detail_item_title_viewtype, 219);
    layoutIds.put(R.layout.nc_detail_item_to_group, 220);
    layoutIds.put(R.layout.nc_detail_item_two_group, 221);
    layoutIds.put(R.layout.nc_detail_item_type_coupon, 222);
    layoutIds.put(R.layout.nc_detail_item_type_coupon_title, 223);
    layoutIds.put(R.layout.nc_detail_item_type_discount, 224);
    layoutIds.put(R.layout.nc_detail_item_type_title, 225);
    layoutIds.put(R.layout.nc_detail_layout_brand_new, 226);
    layoutIds.put(R.layout.nc_detail_layout_car_header, 227);
    layoutIds.put(R.layout.nc_detail_layout_no_shop, 228);
    layoutIds.put(R.layout.nc_detail_layout_no_wifi, 229);
    // 230 is nc_detail_layout_section: (230 - 1) / 50 = 4, so createBindingForLayoutId builds it.
    layoutIds.put(R.layout.nc_detail_layout_section, 230);
    layoutIds.put(R.layout.nc_detail_layout_title_bar_common, 231);
    layoutIds.put(R.layout.nc_detail_member_item, 232);
    layoutIds.put(R.layout.nc_detail_merge_module_bottom_line, 233);
    layoutIds.put(R.layout.nc_detail_new_energy_item, 234);
    layoutIds.put(R.layout.nc_detail_newevaluate_item_pic_viewtype, 235);
    layoutIds.put(R.layout.nc_detail_package_header, 236);
    layoutIds.put(R.layout.nc_detail_plandetail_text_item, 237);
    layoutIds.put(R.layout.nc_detail_section_buynote, 238);
    layoutIds.put(R.layout.nc_detail_section_video, 239);
    layoutIds.put(R.layout.nc_detail_sell_point, 240);
    layoutIds.put(R.layout.nc_detail_shop_dialog_footer, 241);
    layoutIds.put(R.layout.nc_detail_shop_dialog_view, 242);
    layoutIds.put(R.layout.nc_detail_similar_car_item, 243);
    layoutIds.put(R.layout.nc_detail_similar_cars_fragment, 244);
    layoutIds.put(R.layout.nc_detail_single_image, 245);
    layoutIds.put(R.layout.nc_detail_slide_down_layout, 246);
    layoutIds.put(R.layout.nc_detail_special_price_info_item, 247);
    layoutIds.put(R.layout.nc_detail_store_fragment, 248);
    layoutIds.put(R.layout.nc_detail_store_img, 249);
    layoutIds.put(R.layout.nc_detail_store_normal, 250);
    // 251 is the first id of the sixth range and the first of the tab, video and VR layouts
    // handled by createTabVideoVrBinding.
    layoutIds.put(R.layout.nc_detail_tab_item, 251);
    layoutIds.put(R.layout.nc_detail_tab_selected, 252);
    layoutIds.put(R.layout.nc_detail_video_area, 253);
    layoutIds.put(R.layout.nc_detail_video_area_item, 254);
    layoutIds.put(R.layout.nc_detail_video_header, 255);
    layoutIds.put(R.layout.nc_detail_video_info, 256);
    layoutIds.put(R.layout.nc_detail_video_item_type_car, 257);
    layoutIds.put(R.layout.nc_detail_video_item_type_title, 258);
    layoutIds.put(R.layout.nc_detail_video_item_type_video, 259);
    layoutIds.put(R.layout.nc_detail_video_list_item, 260);
    layoutIds.put(R.layout.nc_detail_view_tag, 261);
    layoutIds.put(R.layout.nc_detail_vr_footer, 262);
    layoutIds.put(R.layout.nc_detail_vr_fragment_vr, 263);
    layoutIds.put(R.layout.nc_detail_vr_header, 264);
    layoutIds.put(R.layout.nc_detail_vr_layout_panorama_signal, 265);
    layoutIds.put(R.layout.nc_detail_vr_load_failed, 266);
    layoutIds.put(R.layout.nc_detail_vr_loading, 267);
    layoutIds.put(R.layout.nc_detail_vr_right_item, 268);
    // 269 gives (269 - 1) / 50 = 5, so the weex finance item is built in createTabVideoVrBinding
    // even though its name has nothing to do with tabs or video.
    layoutIds.put(R.layout.nc_detail_weex_component_finance_item, 269);
    // 270 gives (270 - 1) / 50 = 5 and is caught by the literal case 270 in
    // createTabVideoVrBinding.
    layoutIds.put(R.layout.nc_fragment_line_chat, 270);
    // 280 jumps past 271 to 279, yet (280 - 1) / 50 = 5 still lands in the sixth range. Any id
    // above 300 would compute 6 or more, which no case in getDataBinder handles, so new ids must
    // stay at or below 300 unless another range method and case are added.
    layoutIds.put(R.layout.nc_detail_fragment_video, 280);
    // This name lacks the nc_detail_ prefix but still sorts after all of them, because "nc_f"
    // follows "nc_d". That is why it stays last among the sorted names; the entry added after it
    // takes the next id. The 274 entries match the initial capacity given above, so building the
    // table never grows the arrays. Raise the capacity together with the count.
    layoutIds.put(R.layout.nc_detail_fragment_header_all_video, 271);
    // 272 gives (272 - 1) / 50 = 5, the same range as its neighbours 271 and 273.
    layoutIds.put(R.layout.nc_detail_fragment_header_all, 272);
    layoutIds.put(R.layout.nc_detail_fragment_header_all_vr, 273);
    // 274 gives (274 - 1) / 50 = 5; case 274 in createTabVideoVrBinding builds
    // NcDetailFragmentCarHeaderBindingImpl for this layout.
    layoutIds.put(R.layout.nc_detail_fragment_car_header, 274);
    // 275 is built in createTabVideoVrBinding by a class written there with its full package name.
    layoutIds.put(R.layout.nc_detail_fragment_instalment_plandetail, 275);
    // 290 is the largest internal id in the table: (290 - 1) / 50 = 5 keeps it inside the last
    // range.
    layoutIds.put(R.layout.nc_detail_fragment_video_list, 290);
  }



  // Creates the binding for internal layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
          View view, int internalId, Object tag) {
    // Cases test a literal string against tag with equals, so the comparison is by content and a
    // tag of any other type simply fails; getDataBinder has already thrown on a null tag. On a
    // mismatch the IllegalArgumentException reports the received tag, which shows that the view
    // came from some other layout than the id passed in.
    switch(internalId) {
      // 18 is nc_detail_car_header_vr. Its binding is constructed here from a View array, so the
      // lone root view is wrapped in a new one-element array.
      case  18: {
        if ("layout/nc_detail_car_header_vr_0".equals(tag)) {
          return new NcDetailCarHeaderVrBindingImpl(component, new View[]{view});
        }
        // Id 18 with a view tagged "layout/nc_detail_car_header_images_0" ends up here. The
        // message reads "The tag for nc_detail_car_header_vr is invalid. Received:
        // layout/nc_detail_car_header_images_0" and no binding is built.
        throw new IllegalArgumentException("The tag for nc_detail_car_header_vr is invalid. Received: " + tag);
      }
      // 41 is nc_detail_custom_finance_plan_view_layout: (41 - 1) / 50 = 0 brings it to this
      // method. Its case sits near the top, out of numeric order, but a switch matches by value,
      // never by position.
      case  41: {
        if ("layout/nc_detail_custom_finance_plan_view_layout_0".equals(tag)) {
          return new NcDetailCustomFinancePlanViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_custom_finance_plan_view_layout is invalid. Received: " + tag);
      }
      // 44 is nc_detail_dialog_color_list. This case and several near it construct classes without
      // the Impl suffix; the caller receives whatever class is named here, seen only as
      // ViewDataBinding.
      case  44: {
        if ("layout/nc_detail_dialog_color_list_0".equals(tag)) {
          return new NcDetailDialogColorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_color_list is invalid. Received: " + tag);
      }
      // 20 is nc_detail_color_list_item, stored in the table as 20; its dialog counterpart has the
      // separate id 44 above.
      case  20: {
        if ("layout/nc_detail_color_list_item_0".equals(tag)) {
          return new NcDetailColorListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_color_list_item is invalid. Received: " + tag);
      }
      // 11 is the v3 consult layout, while its sibling 10 is built further down by a different
      // class. Each case accepts only its own tag, so a v3 view passed with the id for 10 throws
      // rather than binds.
      case  11: {
        if ("layout/nc_detail_buy_car_consult_v3_0".equals(tag)) {
          return new NcDetailBuyCarConsultV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_buy_car_consult_v3 is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/nc_detail_car_type_choice_0".equals(tag)) {
          return new NcDetailCarTypeChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_type_choice is invalid. Received: " + tag);
      }
      // 29 and 28 are two separate space layouts; the lwh variant has its own tag
      // "layout/nc_detail_config_detail_space_lwh_type_0" and its own class.
      case  29: {
        if ("layout/nc_detail_config_detail_space_lwh_type_0".equals(tag)) {
          return new NcDetailConfigDetailSpaceLwhTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_space_lwh_type is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/nc_detail_config_detail_space_0".equals(tag)) {
          return new NcDetailConfigDetailSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_space is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/nc_detail_config_detail_common_item_0".equals(tag)) {
          return new NcDetailConfigDetailCommonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_common_item is invalid. Received: " + tag);
      }
      // The tag is checked against the layout name nc_detail_config_detail_common_header, while
      // the object built is CommonHeaderParamsBinding. Renaming the class does not change the tag
      // the view carries; renaming the layout would.
      case  26: {
        if ("layout/nc_detail_config_detail_common_header_0".equals(tag)) {
          return new CommonHeaderParamsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_common_header is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/nc_detail_config_detail_common_content_0".equals(tag)) {
          return new NcDetailConfigDetailCommonContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_common_content is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/nc_detail_common_consult_item_layout_0".equals(tag)) {
          return new NcDetailCommonConsultItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_common_consult_item_layout is invalid. Received: " + tag);
      }
      // 1 is the smallest internal id: (1 - 1) / 50 = 0 starts the first range.
      case  1: {
        if ("layout/nc_detail_activity_all_store_0".equals(tag)) {
          return new NcDetailActivityAllStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_activity_all_store is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/nc_detail_after_sale_service_child_item_0".equals(tag)) {
          return new NcDetailAfterSaleServiceChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_after_sale_service_child_item is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/nc_detail_after_sale_service_item_0".equals(tag)) {
          return new NcDetailAfterSaleServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_after_sale_service_item is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/nc_detail_allconfig_footer_0".equals(tag)) {
          return new NcDetailAllconfigFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_allconfig_footer is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/nc_detail_bg_car_compare_layout_0".equals(tag)) {
          return new NcDetailBgCarCompareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_bg_car_compare_layout is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/nc_detail_bottom_bar_item_expert_consult_0".equals(tag)) {
          return new NcDetailBottomBarItemExpertConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_bottom_bar_item_expert_consult is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/nc_detail_bottom_dialog_header_0".equals(tag)) {
          return new NcDetailBottomDialogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_bottom_dialog_header is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/nc_detail_brand_item_img_0".equals(tag)) {
          return new NcDetailBrandItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_brand_item_img is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/nc_detail_brand_item_txt_0".equals(tag)) {
          return new NcDetailBrandItemTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_brand_item_txt is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/nc_detail_buy_car_consult_0".equals(tag)) {
          return new NcDetailBuyCarConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_buy_car_consult is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/nc_detail_car_compare_layout_0".equals(tag)) {
          return new NcDetailCarCompareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_compare_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/nc_detail_car_evaluation_layout_0".equals(tag)) {
          return new NcDetailCarEvaluationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_evaluation_layout is invalid. Received: " + tag);
      }
      // 15 is built like 18: the constructor takes a View array, so the single view is wrapped.
      // This matches the View[] overload, which passes its whole array to the same class.
      case  15: {
        if ("layout/nc_detail_car_header_images_0".equals(tag)) {
          return new NcDetailCarHeaderImagesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_header_images is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/nc_detail_car_header_overlay_0".equals(tag)) {
          return new NcDetailCarHeaderOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_header_overlay is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/nc_detail_car_header_video_0".equals(tag)) {
          return new NcDetailCarHeaderVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_header_video is invalid. Received: " + tag);
      }
      // 22 sits after 17 here and is matched only by its value; it belongs to
      // nc_detail_component_consult_view.
      case  22: {
        if ("layout/nc_detail_component_consult_view_0".equals(tag)) {
          return new NcDetailComponentConsultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_component_consult_view is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/nc_detail_component_full_price_header_0".equals(tag)) {
          return new NcDetailComponentFullPriceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_component_full_price_header is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/nc_detail_config_item_content_viewtype_0".equals(tag)) {
          return new NcDetailConfigItemContentViewtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_item_content_viewtype is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/nc_detail_config_item_title_viewtype_0".equals(tag)) {
          return new NcDetailConfigItemTitleViewtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_item_title_viewtype is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/nc_detail_config_pic_viewtype_0".equals(tag)) {
          return new NcDetailConfigPicViewtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_pic_viewtype is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/nc_detail_config_space_back_front_type_0".equals(tag)) {
          return new NcDetailConfigSpaceBackFrontTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_space_back_front_type is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/nc_detail_config_space_inter_0".equals(tag)) {
          return new NcDetailConfigSpaceInterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_space_inter is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/nc_detail_config_space_wheel_base_type_0".equals(tag)) {
          return new NcDetailConfigSpaceWheelBaseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_space_wheel_base_type is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/nc_detail_consult_allscreen_layout_0".equals(tag)) {
          return new NcDetailConsultAllscreenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_consult_allscreen_layout is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/nc_detail_consult_layout_0".equals(tag)) {
          return new NcDetailConsultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_consult_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/nc_detail_custom_finance_plan_item_layout_0".equals(tag)) {
          return new NcDetailCustomFinancePlanItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_custom_finance_plan_item_layout is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/nc_detail_custom_finance_plan_layout_0".equals(tag)) {
          return new NcDetailCustomFinancePlanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_custom_finance_plan_layout is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/nc_detail_custom_finance_plan_list_layout_0".equals(tag)) {
          return new NcDetailCustomFinancePlanListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_custom_finance_plan_list_layout is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/nc_detail_dialog_appointment_0".equals(tag)) {
          return new NcDetailDialogAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_appointment is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/nc_detail_dialog_bottom_list_0".equals(tag)) {
          return new NcDetailDialogBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_bottom_list is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/nc_detail_dialog_cut_price_notice_0".equals(tag)) {
          return new NcDetailDialogCutPriceNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_cut_price_notice is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/nc_detail_dialog_discount_0".equals(tag)) {
          return new NcDetailDialogDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_discount is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/nc_detail_dialog_item_appointment_0".equals(tag)) {
          return new NcDetailDialogItemAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_item_appointment is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/nc_detail_dialog_offer_price_0".equals(tag)) {
          return new NcDetailDialogOfferPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_offer_price is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/nc_detail_dialog_one_title_0".equals(tag)) {
          return new NcDetailDialogOneTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_one_title is invalid. Received: " + tag);
      }
      // 50 is the last id of the first range: (50 - 1) / 50 = 0.
      case  50: {
        if ("layout/nc_detail_dialog_two_title_0".equals(tag)) {
          return new NcDetailDialogTwoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_two_title is invalid. Received: " + tag);
      }
  }
  // Reached only when the internal id lies between 1 and 50 but has no case above. getDataBinder
  // returns this null unchanged, the same result as for a layout the table does not know.
  return null;
}

  // Creates the binding for internal layout ids 51..100, checking the root view's tag first.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Labels here mix literals (55, 78, 66 and others) with LAYOUT_ constants. Both are
    // compile-time ints, so two labels with the same value are rejected by the compiler whatever
    // their spelling, which keeps one id from being given two bindings.
    switch(internalId) {
      // 55 is nc_detail_evaluate_item: (55 - 1) / 50 = 1.
      case  55: {
        if ("layout/nc_detail_evaluate_item_0".equals(tag)) {
          return new NcDetailEvaluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_evaluate_item is invalid. Received: " + tag);
      }
      // Reached for R.layout.nc_detail_fragment_car_config_info, whose table value 78 gives (78 -
      // 1) / 50 = 1.
      case  78: {
        if ("layout/nc_detail_fragment_car_config_info_0".equals(tag)) {
          return new NcDetailFragmentCarConfigInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_config_info is invalid. Received: " + tag);
      }
      // 68 and 66 are the finance type title and folder layouts. They are built by classes without
      // the Impl suffix, unlike the finance type content layout, caught further down as 65.
      case  68: {
        if ("layout/nc_detail_finance_type_title_0".equals(tag)) {
          return new NcDetailFinanceTypeTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_type_title is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/nc_detail_finance_type_folder_0".equals(tag)) {
          return new NcDetailFinanceTypeFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_type_folder is invalid. Received: " + tag);
      }
      // The navigation item, tab and whole navigation layouts are three separate ids (92, 93, 91),
      // each with its own tag string and binding class.
      case  92: {
        if ("layout/nc_detail_fragment_config_navgation_item_0".equals(tag)) {
          return new NcDetailFragmentConfigNavgationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_navgation_item is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/nc_detail_fragment_config_navgation_tab_0".equals(tag)) {
          return new NcDetailFragmentConfigNavgationTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_navgation_tab is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/nc_detail_fragment_config_navgation_0".equals(tag)) {
          return new NcDetailFragmentConfigNavgationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_navgation is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/nc_detail_fragment_config_highlight_v3_0".equals(tag)) {
          return new NcDetailFragmentConfigHighlightV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_highlight_v3 is invalid. Received: " + tag);
      }
      // 95 yields CustomDialogBindingImpl while the tag check still names
      // nc_detail_fragment_custom_dialog.
      case  95: {
        if ("layout/nc_detail_fragment_custom_dialog_0".equals(tag)) {
          return new CustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_custom_dialog is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/nc_detail_fragment_configold_highlight_0".equals(tag)) {
          return new NcDetailFragmentConfigoldHighlightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_configold_highlight is invalid. Received: " + tag);
      }
      // 51 here comes from LAYOUT_NCDETAILDIRECTBOTTOMBARITEM. Changing that constant without
      // changing the table entry for the layout would leave 51 without a case, and the layout's
      // binding would come back null.
      case  LAYOUT_NCDETAILDIRECTBOTTOMBARITEM: {
        if ("layout/nc_detail_direct_bottom_bar_item_0".equals(tag)) {
          return new NcDetailDirectBottomBarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_direct_bottom_bar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILDISAPPEARTITLE: {
        if ("layout/nc_detail_disappear_title_0".equals(tag)) {
          return new NcDetailDisappearTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_disappear_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILDISCOUNTACTIVITYITEM: {
        if ("layout/nc_detail_discount_activity_item_0".equals(tag)) {
          return new NcDetailDiscountActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_discount_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILDISCOUNTTITLE: {
        if ("layout/nc_detail_discount_title_0".equals(tag)) {
          return new NcDetailDiscountTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_discount_title is invalid. Received: " + tag);
      }
      // 56 is the picture view-type variant of the evaluate item, separate from 55 above; each
      // checks only its own tag.
      case  LAYOUT_NCDETAILEVALUATEITEMPICVIEWTYPE: {
        if ("layout/nc_detail_evaluate_item_pic_viewtype_0".equals(tag)) {
          return new NcDetailEvaluateItemPicViewtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_evaluate_item_pic_viewtype is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCECOMMONCOMPONENT: {
        if ("layout/nc_detail_finance_common_component_0".equals(tag)) {
          return new NcDetailFinanceCommonComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_common_component is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDETAILHEADER: {
        if ("layout/nc_detail_finance_detail_header_0".equals(tag)) {
          return new NcDetailFinanceDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDETAILIMPROVEVIEW: {
        if ("layout/nc_detail_finance_detail_improve_view_0".equals(tag)) {
          return new NcDetailFinanceDetailImproveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_detail_improve_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDETAILPACKAGEFOOTER: {
        if ("layout/nc_detail_finance_detail_package_footer_0".equals(tag)) {
          return new NcDetailFinanceDetailPackageFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_detail_package_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDETAILVIEW: {
        if ("layout/nc_detail_finance_detail_view_0".equals(tag)) {
          return new NcDetailFinanceDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDIALOGFOOTER: {
        if ("layout/nc_detail_finance_dialog_footer_0".equals(tag)) {
          return new NcDetailFinanceDialogFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_dialog_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDIALOGFOOTERITEM: {
        if ("layout/nc_detail_finance_dialog_footer_item_0".equals(tag)) {
          return new NcDetailFinanceDialogFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_dialog_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEINSTALMENTCOMPONENT: {
        if ("layout/nc_detail_finance_instalment_component_0".equals(tag)) {
          return new NcDetailFinanceInstalmentComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_instalment_component is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCETYPECONTENT: {
        if ("layout/nc_detail_finance_type_content_0".equals(tag)) {
          return new NcDetailFinanceTypeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_type_content is invalid. Received: " + tag);
      }
      // 69 is nc_detail_footer_bar: (69 - 1) / 50 = 1.
      case  LAYOUT_NCDETAILFOOTERBAR: {
        if ("layout/nc_detail_footer_bar_0".equals(tag)) {
          return new NcDetailFooterBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_footer_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTAFTERSALESERVICE: {
        if ("layout/nc_detail_fragment_after_sale_service_0".equals(tag)) {
          return new NcDetailFragmentAfterSaleServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_after_sale_service is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBANNERLIMIT: {
        if ("layout/nc_detail_fragment_banner_limit_0".equals(tag)) {
          return new NcDetailFragmentBannerLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_banner_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBANNERNORMAL: {
        if ("layout/nc_detail_fragment_banner_normal_0".equals(tag)) {
          return new NcDetailFragmentBannerNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_banner_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBRAND: {
        if ("layout/nc_detail_fragment_brand_0".equals(tag)) {
          return new NcDetailFragmentBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBUYCARSTEP: {
        if ("layout/nc_detail_fragment_buy_car_step_0".equals(tag)) {
          return new NcDetailFragmentBuyCarStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_buy_car_step is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBUYNOTE: {
        if ("layout/nc_detail_fragment_buy_note_0".equals(tag)) {
          return new NcDetailFragmentBuyNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_buy_note is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBUYNOTEV3: {
        if ("layout/nc_detail_fragment_buy_note_v3_0".equals(tag)) {
          return new NcDetailFragmentBuyNoteV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_buy_note_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARALLCONFIG: {
        if ("layout/nc_detail_fragment_car_allconfig_0".equals(tag)) {
          return new NcDetailFragmentCarAllconfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_allconfig is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARDELIVERY: {
        if ("layout/nc_detail_fragment_car_delivery_0".equals(tag)) {
          return new NcDetailFragmentCarDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARHIGHLIGHT: {
        if ("layout/nc_detail_fragment_car_highlight_0".equals(tag)) {
          return new NcDetailFragmentCarHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARQUESTIONANSWER: {
        if ("layout/nc_detail_fragment_car_question_answer_0".equals(tag)) {
          return new NcDetailFragmentCarQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARSERVICE: {
        if ("layout/nc_detail_fragment_car_service_0".equals(tag)) {
          return new NcDetailFragmentCarServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_service is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARSERVICEITEMLABEL: {
        if ("layout/nc_detail_fragment_car_service_item_label_0".equals(tag)) {
          return new NcDetailFragmentCarServiceItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_service_item_label is invalid. Received: " + tag);
      }
      // 85 is nc_detail_fragment_carprice, a separate layout from the car_* fragment layouts
      // around it.
      case  LAYOUT_NCDETAILFRAGMENTCARPRICE: {
        if ("layout/nc_detail_fragment_carprice_0".equals(tag)) {
          return new NcDetailFragmentCarpriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_carprice is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCHECKEVALUATEBIGIMAGE: {
        if ("layout/nc_detail_fragment_check_evaluate_big_image_0".equals(tag)) {
          return new NcDetailFragmentCheckEvaluateBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_check_evaluate_big_image is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCOMMONCONSULT: {
        if ("layout/nc_detail_fragment_common_consult_0".equals(tag)) {
          return new NcDetailFragmentCommonConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_common_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCONFIGDETAIL: {
        if ("layout/nc_detail_fragment_config_detail_0".equals(tag)) {
          return new NcDetailFragmentConfigDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCONFIGHIGHLIGHT: {
        if ("layout/nc_detail_fragment_config_highlight_0".equals(tag)) {
          return new NcDetailFragmentConfigHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTDETAILHEADER: {
        if ("layout/nc_detail_fragment_detail_header_0".equals(tag)) {
          return new NcDetailFragmentDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTDETAILHEADERACTIVITYPRICE: {
        if ("layout/nc_detail_fragment_detail_header_activity_price_0".equals(tag)) {
          return new NcDetailFragmentDetailHeaderActivityPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_detail_header_activity_price is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTDETAILHEADERV3: {
        if ("layout/nc_detail_fragment_detail_header_v3_0".equals(tag)) {
          return new NcDetailFragmentDetailHeaderV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_detail_header_v3 is invalid. Received: " + tag);
      }
      // 100 is the last id of this range: (100 - 1) / 50 = 1.
      case  LAYOUT_NCDETAILFRAGMENTDIRECTCONNECT: {
        if ("layout/nc_detail_fragment_direct_connect_0".equals(tag)) {
          return new NcDetailFragmentDirectConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_direct_connect is invalid. Received: " + tag);
      }
    }
    // Reached for an id between 51 and 100 with no case above; the null passes back through
    // getDataBinder unchanged.
    return null;
  }

    /**
     * Handles internal ids 101 to 150, the range getDataBinder selects when (id - 1) / 50 is 2;
     * for example 122 gives 121 / 50 = 2. localId is the internal id from layoutIds, not an
     * R.layout value.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int localId, Object tag) {
        switch(localId) {
      // 122 is nc_detail_fragment_page. It is matched by a literal here, though a constant with
      // the same value exists; only one of the two may label this case.
      case  122: {
        if ("layout/nc_detail_fragment_page_0".equals(tag)) {
          return new NcDetailFragmentPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_page is invalid. Received: " + tag);
      }
      // 124 is nc_detail_fragment_play: (124 - 1) / 50 = 2.
      case  124: {
        if ("layout/nc_detail_fragment_play_0".equals(tag)) {
          return new NcDetailFragmentPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_play is invalid. Received: " + tag);
      }
      // 135 is the trade-in banner fragment, stored in the table as 135.
      case  135: {
        if ("layout/nc_detail_fragment_tradein_banner_0".equals(tag)) {
          return new NcDetailFragmentTradeinBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_tradein_banner is invalid. Received: " + tag);
      }
      // 140, 141 and 143 are the full-dialog content, image and title item layouts, each with its
      // own case and tag; none of them is interchangeable with another.
      case  141: {
        if ("layout/nc_detail_full_dialog_img_item_layout_0".equals(tag)) {
          return new NcDetailFullDialogImgItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_full_dialog_img_item_layout is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/nc_detail_full_dialog_title_layout_0".equals(tag)) {
          return new NcDetailFullDialogTitleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_full_dialog_title_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/nc_detail_full_dialog_content_item_layout_0".equals(tag)) {
          return new NcDetailFullDialogContentItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_full_dialog_content_item_layout is invalid. Received: " + tag);
      }
      // 130 and 132 are the recommend layouts for-you and list v3; the plain recommend list is 131
      // and is handled further down.
      case  130: {
        if ("layout/nc_detail_fragment_recommend_foryou_0".equals(tag)) {
          return new NcDetailFragmentRecommendForyouBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_recommend_foryou is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/nc_detail_fragment_recommend_list_v3_0".equals(tag)) {
          return new NcDetailFragmentRecommendListV3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_recommend_list_v3 is invalid. Received: " + tag);
      }
            // From here the labels are LAYOUT_ constants, starting at 101 for
            // nc_detail_fragment_discount_show.
            case  LAYOUT_NCDETAILFRAGMENTDISCOUNTSHOW: {
                if ("layout/nc_detail_fragment_discount_show_0".equals(tag)) {
                    return new NcDetailFragmentDiscountShowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_discount_show is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTDISCOUNTSHOWV3: {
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
            // 107 is written as a literal even though a constant with value 107 exists; the two
            // must not both label cases in this switch.
            case  107: {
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
            case  LAYOUT_NCDETAILFRAGMENTHEADERALLDETAIL: {
                if ("layout/nc_detail_fragment_header_all_detail_0".equals(tag)) {
                    return new NcDetailFragmentHeaderAllDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_header_all_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTINFORMATION: {
                if ("layout/nc_detail_fragment_information_0".equals(tag)) {
                    return new NcDetailFragmentInformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_information is invalid. Received: " + tag);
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
            case  LAYOUT_NCDETAILFRAGMENTPARTICULARCONFIG: {
                if ("layout/nc_detail_fragment_particular_config_0".equals(tag)) {
                    return new NcDetailFragmentParticularConfigBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_particular_config is invalid. Received: " + tag);
            }
            case  LAYOUT_NCDETAILFRAGMENTPROMOTEMEETING: {
                if ("layout/nc_detail_fragment_promotemeeting_0".equals(tag)) {
                    return new NcDetailFragmentPromotemeetingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_promotemeeting is invalid. Received: " + tag);
            }
            // 125 is placed after 126 here; case order does not affect which body runs.
            case  LAYOUT_NCDETAILFRAGMENTPROFESSIONALADVISER: {
                if ("layout/nc_detail_fragment_professional_adviser_0".equals(tag)) {
                    return new NcDetailFragmentProfessionalAdviserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_professional_adviser is invalid. Received: " + tag);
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
            // 129 is nc_detail_fragment_recommend: (129 - 1) / 50 = 2.
            case  129: {
              if ("layout/nc_detail_fragment_recommend_0".equals(tag)) {
                return new NcDetailFragmentRecommendBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for nc_detail_fragment_recommend is invalid. Received: " + tag);
            }
            // 131 is nc_detail_fragment_recommend_list, matched by a literal like 129 above.
            case  131: {
              if ("layout/nc_detail_fragment_recommend_list_0".equals(tag)) {
                return new NcDetailFragmentRecommendListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for nc_detail_fragment_recommend_list is invalid. Received: " + tag);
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
            case  LAYOUT_NCDETAILFRAGMENTUSERCOMMENT: {
                if ("layout/nc_detail_fragment_user_comment_0".equals(tag)) {
                    return new NcDetailFragmentUserCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_fragment_user_comment is invalid. Received: " + tag);
            }
            // 139 is nc_detail_full_dialog_bottom_list, distinct from nc_detail_dialog_bottom_list
            // at 43 in the first range.
            case  LAYOUT_NCDETAILFULLDIALOGBOTTOMLIST: {
                if ("layout/nc_detail_full_dialog_bottom_list_0".equals(tag)) {
                    return new NcDetailFullDialogBottomListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_full_dialog_bottom_list is invalid. Received: " + tag);
            }
            // 144 is the wrap-content item layout of the full dialog, separate from 140 and its
            // content item.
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
            // 150 is the last id of this range: (150 - 1) / 50 = 2.
            case  LAYOUT_NCDETAILGROUPBUYDIALOGCOUPONNORMALTYPE: {
                if ("layout/nc_detail_group_buy_dialog_coupon_normal_type_0".equals(tag)) {
                    return new NcDetailGroupBuyDialogCouponNormalTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_coupon_normal_type is invalid. Received: " + tag);
            }
        }
        // Reached for an id between 101 and 150 with no case above; getDataBinder passes the null
        // on.
        return null;
    }

  // Creates the binding for internal layout ids 151 to 200 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every label in this switch is a literal. For example 181 arrives here because (181 - 1) / 50
    // = 3.
    switch(internalId) {
      // 181 is the v3 discount activity layout; the non-v3 one is 180 further down and is built by
      // a different class.
      case  181: {
        if ("layout/nc_detail_item_discount_activity_show_v3_0".equals(tag)) {
          return new NcDetailItemDiscountActivityShowV3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_activity_show_v3 is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/nc_detail_item_discount_coupon_v3_0".equals(tag)) {
          return new NcDetailItemDiscountCouponV3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_coupon_v3 is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/nc_detail_item_discount_coupon_show_v3_0".equals(tag)) {
          return new NcDetailItemDiscountCouponShowV3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_coupon_show_v3 is invalid. Received: " + tag);
      }
      // 161, 160 and 159 are the instalment plan-detail text, plan-info and package-info layouts;
      // the disclaimer layout is 158, lower in this switch.
      case  161: {
        if ("layout/nc_detail_instalment_plandetail_text_0".equals(tag)) {
          return new NcDetailInstalmentPlandetailTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_instalment_plandetail_text is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/nc_detail_instalment_plandetail_planinfo_0".equals(tag)) {
          return new NcDetailInstalmentPlandetailPlaninfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_instalment_plandetail_planinfo is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/nc_detail_instalment_plandetail_packageinfo_0".equals(tag)) {
          return new NcDetailInstalmentPlandetailPackageinfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_instalment_plandetail_packageinfo is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/nc_detail_item_full_price_detail_0".equals(tag)) {
          return new NcDetailItemFullPriceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_detail is invalid. Received: " + tag);
      }
      // 194 and 196 are the left and right full-price items, both built by Impl classes, while 195
      // (mix) is built by a class without that suffix.
      case  194: {
        if ("layout/nc_detail_item_full_price_left_0".equals(tag)) {
          return new NcDetailItemFullPriceLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_left is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/nc_detail_item_full_price_right_0".equals(tag)) {
          return new NcDetailItemFullPriceRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_right is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/nc_detail_item_full_price_mix_0".equals(tag)) {
          return new NcDetailItemFullPriceMixBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_mix is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/nc_detail_item_full_price_include_0".equals(tag)) {
          return new NcDetailItemFullPriceIncludeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_include is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/nc_detail_item_full_price_content_0".equals(tag)) {
          return new NcDetailItemFullPriceContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_content is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/nc_detail_item_dialog_config_0".equals(tag)) {
          return new NcDetailItemDialogConfigBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_dialog_config is invalid. Received: " + tag);
      }
      // 162 is nc_detail_item_all_parameters: (162 - 1) / 50 = 3.
      case  162: {
        if ("layout/nc_detail_item_all_parameters_0".equals(tag)) {
          return new NcDetailItemAllParametersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_all_parameters is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/nc_detail_item_coupon_group_0".equals(tag)) {
          return new NcDetailItemCouponGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_coupon_group is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/nc_detail_item_gift_0".equals(tag)) {
          return new NcDetailItemGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_gift is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/nc_detail_item_config_highlight_v3_0".equals(tag)) {
          return new NcDetailItemConfigHighlightV3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_config_highlight_v3 is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/nc_detail_item_config_highlight_v4_0".equals(tag)) {
          return new NcDetailItemConfigHighlightV4Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_config_highlight_v4 is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/nc_detail_item_config_evaluation_0".equals(tag)) {
          return new NcDetailItemConfigEvaluationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_config_evaluation is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/nc_detail_item_configold_highlight_0".equals(tag)) {
          return new NcDetailItemConfigoldHighlightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_configold_highlight is invalid. Received: " + tag);
      }
      // 151 opens this range: 150 / 50 = 3.
      case  151: {
        if ("layout/nc_detail_group_buy_dialog_coupon_share_type_0".equals(tag)) {
          return new NcDetailGroupBuyDialogCouponShareTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_coupon_share_type is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/nc_detail_group_buy_dialog_coupon_start_group_type_0".equals(tag)) {
          return new NcDetailGroupBuyDialogCouponStartGroupTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_coupon_start_group_type is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/nc_detail_group_buy_dialog_header_type_0".equals(tag)) {
          return new NcDetailGroupBuyDialogHeaderTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_header_type is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/nc_detail_header_layout_0".equals(tag)) {
          return new NcDetailHeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_header_layout is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/nc_detail_header_subtitle_0".equals(tag)) {
          return new NcDetailHeaderSubtitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_header_subtitle is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/nc_detail_header_title_0".equals(tag)) {
          return new NcDetailHeaderTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_header_title is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/nc_detail_include_label_0".equals(tag)) {
          return new NcDetailIncludeLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_include_label is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/nc_detail_instalment_plandetail_disclaimer_0".equals(tag)) {
          return new NcDetailInstalmentPlandetailDisclaimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_instalment_plandetail_disclaimer is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/nc_detail_item_banner_0".equals(tag)) {
          return new NcDetailItemBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_banner is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/nc_detail_item_basic_config_0".equals(tag)) {
          return new NcDetailItemBasicConfigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_basic_config is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/nc_detail_item_brand_new_0".equals(tag)) {
          return new NcDetailItemBrandNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_brand_new is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/nc_detail_item_buy_car_step_0".equals(tag)) {
          return new NcDetailItemBuyCarStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_buy_car_step is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/nc_detail_item_buy_note_0".equals(tag)) {
          return new NcDetailItemBuyNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_buy_note is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/nc_detail_item_buy_note_v3_0".equals(tag)) {
          return new NcDetailItemBuyNoteV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_buy_note_v3 is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/nc_detail_item_combo_0".equals(tag)) {
          return new NcDetailItemComboBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_combo is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/nc_detail_item_combo_content_0".equals(tag)) {
          return new NcDetailItemComboContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_combo_content is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/nc_detail_item_config_highlight_0".equals(tag)) {
          return new NcDetailItemConfigHighlightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_config_highlight is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/nc_detail_item_content_viewtype_0".equals(tag)) {
          return new NcDetailItemContentViewtypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_content_viewtype is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/nc_detail_item_direct_connect_0".equals(tag)) {
          return new NcDetailItemDirectConnectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_direct_connect is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/nc_detail_item_discount_activity_show_0".equals(tag)) {
          return new NcDetailItemDiscountActivityShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_activity_show is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/nc_detail_item_discount_coupon_0".equals(tag)) {
          return new NcDetailItemDiscountCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_coupon is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/nc_detail_item_discount_coupon_show_0".equals(tag)) {
          return new NcDetailItemDiscountCouponShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_coupon_show is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/nc_detail_item_fast_enterance_0".equals(tag)) {
          return new NcDetailItemFastEnteranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_fast_enterance is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/nc_detail_item_finance_dialog_0".equals(tag)) {
          return new NcDetailItemFinanceDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_finance_dialog is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/nc_detail_item_footer_0".equals(tag)) {
          return new NcDetailItemFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_footer is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/nc_detail_item_full_price_0".equals(tag)) {
          return new NcDetailItemFullPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/nc_detail_item_full_price_area_0".equals(tag)) {
          return new NcDetailItemFullPriceAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_area is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/nc_detail_item_get_ticket_out_0".equals(tag)) {
          return new NcDetailItemGetTicketOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_get_ticket_out is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/nc_detail_item_group_data_0".equals(tag)) {
          return new NcDetailItemGroupDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_group_data is invalid. Received: " + tag);
      }
      // 200 closes the range: 199 / 50 = 3, so the group-photo item still lands here rather than
      // in createBindingForLayoutId.
      case  200: {
        if ("layout/nc_detail_item_group_photo_0".equals(tag)) {
          return new NcDetailItemGroupPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_group_photo is invalid. Received: " + tag);
      }
    }
    // Reached for an id between 151 and 200 with no case above; the null is returned to
    // getDataBinder's caller.
    return null;
  }

  // Builds the binding for internal layout ids 201..250 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // For example, 218 reaches this switch because (218 - 1) / 50 = 4.
    switch(internalId) {
      // 218 is nc_detail_item_super_package, placed first here but matched only by value.
      case  218: {
        if ("layout/nc_detail_item_super_package_0".equals(tag)) {
          return new NcDetailItemSuperPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_super_package is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/nc_detail_item_information_artical_0".equals(tag)) {
          return new NcDetailItemInformationArticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_information_artical is invalid. Received: " + tag);
      }
      // 210 is the parameters header, built by a class without the Impl suffix.
      case  210: {
        if ("layout/nc_detail_item_parameters_header_0".equals(tag)) {
          return new NcDetailItemParametersHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_parameters_header is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/nc_detail_item_question_ask_0".equals(tag)) {
          return new NcDetailItemQuestionAskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_question_ask is invalid. Received: " + tag);
      }
    // 201 opens the range: (201 - 1) / 50 = 4.
    case  201: {
      if ("layout/nc_detail_item_header_all_detail_pic_0".equals(tag)) {
        return new NcDetailItemHeaderAllDetailPicBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_header_all_detail_pic is invalid. Received: " + tag);
    }
    case  202: {
      if ("layout/nc_detail_item_highlight_text_0".equals(tag)) {
        return new NcDetailItemHighlightTextBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_highlight_text is invalid. Received: " + tag);
    }
    case  203: {
      if ("layout/nc_detail_item_highlight_text_v3_0".equals(tag)) {
        return new NcDetailItemHighlightTextV3BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_highlight_text_v3 is invalid. Received: " + tag);
    }
    case  205: {
      if ("layout/nc_detail_item_information_video_0".equals(tag)) {
        return new NcDetailItemInformationVideoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_information_video is invalid. Received: " + tag);
    }
    case  206: {
      if ("layout/nc_detail_item_label_config_v3_0".equals(tag)) {
        return new NcDetailItemLabelConfigV3BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_label_config_v3 is invalid. Received: " + tag);
    }
    case  207: {
      if ("layout/nc_detail_item_multi_image_0".equals(tag)) {
        return new NcDetailItemMultiImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_multi_image is invalid. Received: " + tag);
    }
    case  208: {
      if ("layout/nc_detail_item_package_desc_0".equals(tag)) {
        return new NcDetailItemPackageDescBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_package_desc is invalid. Received: " + tag);
    }
    case  209: {
      if ("layout/nc_detail_item_package_detail_desc_0".equals(tag)) {
        return new NcDetailItemPackageDetailDescBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_package_detail_desc is invalid. Received: " + tag);
    }
    case  211: {
      if ("layout/nc_detail_item_pic_viewtype_0".equals(tag)) {
        return new NcDetailItemPicViewtypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_pic_viewtype is invalid. Received: " + tag);
    }
    case  212: {
      if ("layout/nc_detail_item_promotion_0".equals(tag)) {
        return new NcDetailItemPromotionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_promotion is invalid. Received: " + tag);
    }
    case  213: {
      if ("layout/nc_detail_item_question_0".equals(tag)) {
        return new NcDetailItemQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_question is invalid. Received: " + tag);
    }
    case  215: {
      if ("layout/nc_detail_item_question_question_0".equals(tag)) {
        return new NcDetailItemQuestionQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_question_question is invalid. Received: " + tag);
    }
    case  216: {
      if ("layout/nc_detail_item_recommend_0".equals(tag)) {
        return new NcDetailItemRecommendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_recommend is invalid. Received: " + tag);
    }
    case  217: {
      if ("layout/nc_detail_item_shop_dialog_0".equals(tag)) {
        return new NcDetailItemShopDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_shop_dialog is invalid. Received: " + tag);
    }
    case  219: {
      if ("layout/nc_detail_item_title_viewtype_0".equals(tag)) {
        return new NcDetailItemTitleViewtypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_title_viewtype is invalid. Received: " + tag);
    }
    case  220: {
      if ("layout/nc_detail_item_to_group_0".equals(tag)) {
        return new NcDetailItemToGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_to_group is invalid. Received: " + tag);
    }
    case  221: {
      if ("layout/nc_detail_item_two_group_0".equals(tag)) {
        return new NcDetailItemTwoGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_two_group is invalid. Received: " + tag);
    }
    case  222: {
      if ("layout/nc_detail_item_type_coupon_0".equals(tag)) {
        return new NcDetailItemTypeCouponBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_type_coupon is invalid. Received: " + tag);
    }
    case  223: {
      if ("layout/nc_detail_item_type_coupon_title_0".equals(tag)) {
        return new NcDetailItemTypeCouponTitleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_type_coupon_title is invalid. Received: " + tag);
    }
    case  224: {
      if ("layout/nc_detail_item_type_discount_0".equals(tag)) {
        return new NcDetailItemTypeDiscountBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_type_discount is invalid. Received: " + tag);
    }
    case  225: {
      if ("layout/nc_detail_item_type_title_0".equals(tag)) {
        return new NcDetailItemTypeTitleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_type_title is invalid. Received: " + tag);
    }
    case  226: {
      if ("layout/nc_detail_layout_brand_new_0".equals(tag)) {
        return new NcDetailLayoutBrandNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_brand_new is invalid. Received: " + tag);
    }
    case  227: {
      if ("layout/nc_detail_layout_car_header_0".equals(tag)) {
        return new NcDetailLayoutCarHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_car_header is invalid. Received: " + tag);
    }
    case  228: {
      if ("layout/nc_detail_layout_no_shop_0".equals(tag)) {
        return new NcDetailLayoutNoShopBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_no_shop is invalid. Received: " + tag);
    }
    case  229: {
      if ("layout/nc_detail_layout_no_wifi_0".equals(tag)) {
        return new NcDetailLayoutNoWifiBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_no_wifi is invalid. Received: " + tag);
    }
    // 230 is nc_detail_layout_section: 229 / 50 = 4.
    case  230: {
      if ("layout/nc_detail_layout_section_0".equals(tag)) {
        return new NcDetailLayoutSectionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_section is invalid. Received: " + tag);
    }
    case  231: {
      if ("layout/nc_detail_layout_title_bar_common_0".equals(tag)) {
        return new NcDetailLayoutTitleBarCommonBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_title_bar_common is invalid. Received: " + tag);
    }
    case  232: {
      if ("layout/nc_detail_member_item_0".equals(tag)) {
        return new NcDetailMemberItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_member_item is invalid. Received: " + tag);
    }
    case  233: {
      if ("layout/nc_detail_merge_module_bottom_line_0".equals(tag)) {
        return new NcDetailMergeModuleBottomLineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_merge_module_bottom_line is invalid. Received: " + tag);
    }
    case  234: {
      if ("layout/nc_detail_new_energy_item_0".equals(tag)) {
        return new NcDetailNewEnergyItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_new_energy_item is invalid. Received: " + tag);
    }
    case  235: {
      if ("layout/nc_detail_newevaluate_item_pic_viewtype_0".equals(tag)) {
        return new NcDetailNewevaluateItemPicViewtypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_newevaluate_item_pic_viewtype is invalid. Received: " + tag);
    }
    case  236: {
      if ("layout/nc_detail_package_header_0".equals(tag)) {
        return new NcDetailPackageHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_package_header is invalid. Received: " + tag);
    }
    case  237: {
      if ("layout/nc_detail_plandetail_text_item_0".equals(tag)) {
        return new NcDetailPlandetailTextItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_plandetail_text_item is invalid. Received: " + tag);
    }
    case  238: {
      if ("layout/nc_detail_section_buynote_0".equals(tag)) {
        return new NcDetailSectionBuynoteBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_section_buynote is invalid. Received: " + tag);
    }
    case  239: {
      if ("layout/nc_detail_section_video_0".equals(tag)) {
        return new NcDetailSectionVideoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_section_video is invalid. Received: " + tag);
    }
    case  240: {
      if ("layout/nc_detail_sell_point_0".equals(tag)) {
        return new NcDetailSellPointBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_sell_point is invalid. Received: " + tag);
    }
    case  241: {
      if ("layout/nc_detail_shop_dialog_footer_0".equals(tag)) {
        return new NcDetailShopDialogFooterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_shop_dialog_footer is invalid. Received: " + tag);
    }
    case  242: {
      if ("layout/nc_detail_shop_dialog_view_0".equals(tag)) {
        return new NcDetailShopDialogViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_shop_dialog_view is invalid. Received: " + tag);
    }
    case  243: {
      if ("layout/nc_detail_similar_car_item_0".equals(tag)) {
        return new NcDetailSimilarCarItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_similar_car_item is invalid. Received: " + tag);
    }
    case  244: {
      if ("layout/nc_detail_similar_cars_fragment_0".equals(tag)) {
        return new NcDetailSimilarCarsFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_similar_cars_fragment is invalid. Received: " + tag);
    }
    case  245: {
      if ("layout/nc_detail_single_image_0".equals(tag)) {
        return new NcDetailSingleImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_single_image is invalid. Received: " + tag);
    }
    case  246: {
      if ("layout/nc_detail_slide_down_layout_0".equals(tag)) {
        return new NcDetailSlideDownLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_slide_down_layout is invalid. Received: " + tag);
    }
    case  247: {
      if ("layout/nc_detail_special_price_info_item_0".equals(tag)) {
        return new NcDetailSpecialPriceInfoItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_special_price_info_item is invalid. Received: " + tag);
    }
    case  248: {
      if ("layout/nc_detail_store_fragment_0".equals(tag)) {
        return new NcDetailStoreFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_store_fragment is invalid. Received: " + tag);
    }
    case  249: {
      if ("layout/nc_detail_store_img_0".equals(tag)) {
        return new NcDetailStoreImgBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_store_img is invalid. Received: " + tag);
    }
    // 250 closes the range: 249 / 50 = 4; 251 would move on to createTabVideoVrBinding.
    case  250: {
      if ("layout/nc_detail_store_normal_0".equals(tag)) {
        return new NcDetailStoreNormalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_store_normal is invalid. Received: " + tag);
    }
    }
    // Reached for an id between 201 and 250 with no case above; the null passes back unchanged.
    return null;
  }

  /**
   * Handles internal ids 251 to 300, where (id - 1) / 50 is 5. The table uses this range both for
   * the tab, video and VR layouts from 251 and for the later additions 270 to 290; for example 290
   * gives 289 / 50 = 5.
   */
  private final ViewDataBinding createTabVideoVrBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The class is written with its full package because no import statement brings in its
      // simple name.
      case  290: {
        if ("layout/nc_detail_fragment_video_list_0".equals(tag)) {
          return new com.cylavik.nc.detail.databinding.NcDetailFragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_video_list is invalid. Received: " + tag);
      }
      // 275 is the instalment plan-detail fragment, also named with its full package.
      case  275: {
        if ("layout/nc_detail_fragment_instalment_plandetail_0".equals(tag)) {
          return new com.cylavik.nc.detail.databinding.NcDetailFragmentInstalmentPlandetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_instalment_plandetail is invalid. Received: " + tag);
      }
      // 274 is nc_detail_fragment_car_header, stored in the table as 274.
      case  274: {
        if ("layout/nc_detail_fragment_car_header_0".equals(tag)) {
          return new NcDetailFragmentCarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_header is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/nc_detail_fragment_header_all_0".equals(tag)) {
          return new NcDetailFragmentHeaderAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_header_all is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/nc_detail_fragment_header_all_vr_0".equals(tag)) {
          return new NcDetailFragmentHeaderAllVrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_header_all_vr is invalid. Received: " + tag);
      }
      // 271, 272 and 273 are the header_all video, plain and VR layouts; each has its own tag.
      case  271: {
        if ("layout/nc_detail_fragment_header_all_video_0".equals(tag)) {
          return new NcDetailFragmentHeaderAllVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_header_all_video is invalid. Received: " + tag);
      }
      // 280 is nc_detail_fragment_video: 279 / 50 = 5.
      case  280: {
        if ("layout/nc_detail_fragment_video_0".equals(tag)) {
          return new com.cylavik.nc.detail.databinding.NcDetailFragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_video is invalid. Received: " + tag);
      }
      // 270 is nc_fragment_line_chat, the one tag string here without nc_detail_ after "layout/".
      case  270: {
        if ("layout/nc_fragment_line_chat_0".equals(tag)) {
          return new NcFragmentLineChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_fragment_line_chat is invalid. Received: " + tag);
      }
      // 251 is the first id of this range.
      case  LAYOUT_NCDETAILTABITEM: {
        if ("layout/nc_detail_tab_item_0".equals(tag)) {
          return new NcDetailTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILTABSELECTED: {
        if ("layout/nc_detail_tab_selected_0".equals(tag)) {
          return new NcDetailTabSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_tab_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOAREA: {
        if ("layout/nc_detail_video_area_0".equals(tag)) {
          return new NcDetailVideoAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_area is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOAREAITEM: {
        if ("layout/nc_detail_video_area_item_0".equals(tag)) {
          return new NcDetailVideoAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOINFO: {
        if ("layout/nc_detail_video_info_0".equals(tag)) {
          return new NcDetailVideoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_info is invalid. Received: " + tag);
      }
      // 257 is written as a literal here, though a constant with the same value exists.
      case  257: {
        if ("layout/nc_detail_video_item_type_car_0".equals(tag)) {
          return new NcDetailVideoItemTypeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_item_type_car is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOITEMTYPETITLE: {
        if ("layout/nc_detail_video_item_type_title_0".equals(tag)) {
          return new NcDetailVideoItemTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_item_type_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOITEMTYPEVIDEO: {
        if ("layout/nc_detail_video_item_type_video_0".equals(tag)) {
          return new NcDetailVideoItemTypeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_item_type_video is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOLISTITEM: {
        if ("layout/nc_detail_video_list_item_0".equals(tag)) {
          return new NcDetailVideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_list_item is invalid. Received: " + tag);
      }
      // 261 wraps the single view in an array, matching the View[] overload, which builds the same
      // class from the caller's array.
      case  LAYOUT_NCDETAILVIEWTAG: {
        if ("layout/nc_detail_view_tag_0".equals(tag)) {
          return new NcDetailViewTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nc_detail_view_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRFOOTER: {
        if ("layout/nc_detail_vr_footer_0".equals(tag)) {
          return new NcDetailVrFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRFRAGMENTVR: {
        if ("layout/nc_detail_vr_fragment_vr_0".equals(tag)) {
          return new NcDetailVrFragmentVrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_fragment_vr is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRHEADER: {
        if ("layout/nc_detail_vr_header_0".equals(tag)) {
          return new NcDetailVrHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRLAYOUTPANORAMASIGNAL: {
        if ("layout/nc_detail_vr_layout_panorama_signal_0".equals(tag)) {
          return new NcDetailVrLayoutPanoramaSignalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_layout_panorama_signal is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRLOADFAILED: {
        if ("layout/nc_detail_vr_load_failed_0".equals(tag)) {
          return new NcDetailVrLoadFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_load_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRLOADING: {
        if ("layout/nc_detail_vr_loading_0".equals(tag)) {
          return new NcDetailVrLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRRIGHTITEM: {
        if ("layout/nc_detail_vr_right_item_0".equals(tag)) {
          return new NcDetailVrRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_right_item is invalid. Received: " + tag);
      }
      // 269 is the weex finance item: 268 / 50 = 5.
      case  269: {
        if ("layout/nc_detail_weex_component_finance_item_0".equals(tag)) {
          return new NcDetailWeexComponentFinanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_weex_component_finance_item is invalid. Received: " + tag);
      }
    }
    // Reached for an id in this bucket that has no case here, e.g. 275 through 300; the caller
    // passes the null on.
    return null;
  }

  /**
   * Entry point for a single root view: layoutId is an R.layout value, translated to an internal
   * id, checked against the view's tag and built by the range method picked below. A null result
   * means this mapper has no binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layoutId never stored, such as a layout from another
    // module. The test below then skips straight to return null without reading the view.
    int internalId = layoutIds.get(layoutId);
    if (internalId > 0) {
      // The tag is read once here and passed down, so the range method compares against this same
      // value.
      Object tag = view.getTag();
      // Checked before dispatch, so a view with no tag fails with this one message instead of a
      // per-layout IllegalArgumentException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups internal ids into ranges of fifty: 1 to 50 give 0, 51 to 100 give
      // 1, and so on up to 251 to 300, which give 5. Subtracting one keeps each range's last id
      // inside it: 50 gives 49 / 50 = 0, whereas 50 / 50 would be 1. An id above 300 would yield 6
      // or more, match no case and fall through to return null.
      switch ((internalId - 1) / 50) {
        case 0: {
          // Ids 1 to 50, for example 18 for nc_detail_car_header_vr.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Ids 51 to 100, for example 78, since 77 / 50 = 1.
          return internalGetViewDataBinding(component, view, internalId, tag);
        }
        case 2: {
          // Ids 101 to 150, for example 122, since 121 / 50 = 2.
          return createLayoutBinding(component, view, internalId, tag);
        }
        case 3: {
          // Ids 151 to 200, for example 181, since 180 / 50 = 3.
          return createLayoutBinding2(component, view, internalId, tag);
        }
        case 4: {
          // Ids 201 to 250, for example 230, since 229 / 50 = 4.
          return createBindingForLayoutId(component, view, internalId, tag);
        }
        case 5: {
          // Ids 251 to 300, which includes 270, 280 and 290.
          return createTabVideoVrBinding(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is not in the table, or when the computed range is above 5.
    return null;
  }

  /**
   * Used for layouts whose binding is built over several root views. Only four internal ids are
   * recognised (15, 18, 255 and 261); all others return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so an empty array returns null instead of failing on views[0] below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same zero-means-unknown rule as the single-view overload.
    int internalId = layoutIds.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read and checked; the remaining views go to the constructor
      // without a tag check here.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no range dispatch here: with four cases, one switch over the internal id is
      // enough, using the LAYOUT_ constants as labels.
      switch(internalId) {
        case  LAYOUT_NCDETAILCARHEADERVR: {
          if ("layout/nc_detail_car_header_vr_0".equals(tag)) {
            return new NcDetailCarHeaderVrBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_detail_car_header_vr is invalid. Received: " + tag);
        }
        case  LAYOUT_NCDETAILCARHEADERIMAGES: {
          if ("layout/nc_detail_car_header_images_0".equals(tag)) {
            return new NcDetailCarHeaderImagesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_detail_car_header_images is invalid. Received: " + tag);
        }
        // 255 is built only on this path. The class name is written in full because the imports
        // bring in VideoHeaderBindingImpl, a different simple name.
        case  LAYOUT_NCDETAILVIDEOHEADER: {
          if ("layout/nc_detail_video_header_0".equals(tag)) {
            return new com.cylavik.nc.detail.databinding.NcDetailVideoHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_detail_video_header is invalid. Received: " + tag);
        }
        // 261 pairs with the single-view case that wraps one view, so both paths reach the same
        // array-taking constructor.
        case  LAYOUT_NCDETAILVIEWTAG: {
          if ("layout/nc_detail_view_tag_0".equals(tag)) {
            return new NcDetailViewTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_detail_view_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout or for any known layout other than these four.
    return null;
  }

  /**
   * Turns a root view's tag back into its R.layout value, or returns 0 when the tag is null or
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value as an unknown tag, so callers need only one
    // test.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup, because a static nested class is loaded
    // on first use of its field; the HashMap is therefore built on demand. The lookup is an exact,
    // case-sensitive string match.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // The null test must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id back to its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup. SparseArray.get yields null for an id that was never
    // put, for example 189 or any negative id, and that null is returned as is.
    String tmpVal = InnerBrLookup.brNameLookup.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a fresh list holding new instances of other modules' mappers, so a caller
   * may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 16 is only the initial capacity; ten mappers are added, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The androidx base-adapters mapper comes first, followed by the other modules' mappers; this
    // list order is the order a caller receives them in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.downloader.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

    // Maps layout tags to layout resource ids.
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings that the switch cases compare, values are R.layout ids.
         * The 270 is only a sizing hint; more entries would still fit.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(270);

        static {
            // A layout that getLayoutId should find needs its tag here, in addition to a put in
            // layoutIds and a case in a range method. Nothing in the code keeps these tables in
            // step.
            layoutIds.put("layout/nc_detail_activity_all_store_0", R.layout.nc_detail_activity_all_store);
            layoutIds.put("layout/nc_detail_after_sale_service_child_item_0", R.layout.nc_detail_after_sale_service_child_item);
            layoutIds.put("layout/nc_detail_after_sale_service_item_0", R.layout.nc_detail_after_sale_service_item);
            layoutIds.put("layout/nc_detail_allconfig_footer_0", R.layout.nc_detail_allconfig_footer);
            layoutIds.put("layout/nc_detail_bg_car_compare_layout_0", R.layout.nc_detail_bg_car_compare_layout);
            layoutIds.put("layout/nc_detail_bottom_bar_item_expert_consult_0", R.layout.nc_detail_bottom_bar_item_expert_consult);
            layoutIds.put("layout/nc_detail_bottom_dialog_header_0", R.layout.nc_detail_bottom_dialog_header);
            layoutIds.put("layout/nc_detail_brand_item_img_0", R.layout.nc_detail_brand_item_img);
            layoutIds.put("layout/nc_detail_brand_item_txt_0", R.layout.nc_detail_brand_item_txt);
            layoutIds.put("layout/nc_detail_buy_car_consult_0", R.layout.nc_detail_buy_car_consult);
            layoutIds.put("layout/nc_detail_car_compare_layout_0", R.layout.nc_detail_car_compare_layout);
            layoutIds.put("layout/nc_detail_car_evaluation_layout_0", R.layout.nc_detail_car_evaluation_layout);
            layoutIds.put("layout/nc_detail_car_header_images_0", R.layout.nc_detail_car_header_images);
            layoutIds.put("layout/nc_detail_car_header_overlay_0", R.layout.nc_detail_car_header_overlay);
            layoutIds.put("layout/nc_detail_car_header_video_0", R.layout.nc_detail_car_header_video);
            layoutIds.put("layout/nc_detail_car_header_vr_0", R.layout.nc_detail_car_header_vr);
            layoutIds.put("layout/nc_detail_component_consult_view_0", R.layout.nc_detail_component_consult_view);
            layoutIds.put("layout/nc_detail_component_full_price_header_0", R.layout.nc_detail_component_full_price_header);
            layoutIds.put("layout/nc_detail_config_item_content_viewtype_0", R.layout.nc_detail_config_item_content_viewtype);
            layoutIds.put("layout/nc_detail_config_item_title_viewtype_0", R.layout.nc_detail_config_item_title_viewtype);
            layoutIds.put("layout/nc_detail_config_pic_viewtype_0", R.layout.nc_detail_config_pic_viewtype);
            layoutIds.put("layout/nc_detail_config_space_back_front_type_0", R.layout.nc_detail_config_space_back_front_type);
            layoutIds.put("layout/nc_detail_config_space_inter_0", R.layout.nc_detail_config_space_inter);
            layoutIds.put("layout/nc_detail_config_space_wheel_base_type_0", R.layout.nc_detail_config_space_wheel_base_type);
            layoutIds.put("layout/nc_detail_consult_allscreen_layout_0", R.layout.nc_detail_consult_allscreen_layout);
            layoutIds.put("layout/nc_detail_consult_layout_0", R.layout.nc_detail_consult_layout);
            layoutIds.put("layout/nc_detail_custom_finance_plan_item_layout_0", R.layout.nc_detail_custom_finance_plan_item_layout);
            layoutIds.put("layout/nc_detail_custom_finance_plan_layout_0", R.layout.nc_detail_custom_finance_plan_layout);
            layoutIds.put("layout/nc_detail_custom_finance_plan_list_layout_0", R.layout.nc_detail_custom_finance_plan_list_layout);
            layoutIds.put("layout/nc_detail_dialog_appointment_0", R.layout.nc_detail_dialog_appointment);
            layoutIds.put("layout/nc_detail_dialog_bottom_list_0", R.layout.nc_detail_dialog_bottom_list);
            layoutIds.put("layout/nc_detail_dialog_cut_price_notice_0", R.layout.nc_detail_dialog_cut_price_notice);
            layoutIds.put("layout/nc_detail_dialog_discount_0", R.layout.nc_detail_dialog_discount);
            layoutIds.put("layout/nc_detail_dialog_item_appointment_0", R.layout.nc_detail_dialog_item_appointment);
            layoutIds.put("layout/nc_detail_dialog_offer_price_0", R.layout.nc_detail_dialog_offer_price);
            layoutIds.put("layout/nc_detail_dialog_one_title_0", R.layout.nc_detail_dialog_one_title);
            layoutIds.put("layout/nc_detail_dialog_two_title_0", R.layout.nc_detail_dialog_two_title);
            layoutIds.put("layout/nc_detail_direct_bottom_bar_item_0", R.layout.nc_detail_direct_bottom_bar_item);
            layoutIds.put("layout/nc_detail_disappear_title_0", R.layout.nc_detail_disappear_title);
            layoutIds.put("layout/nc_detail_discount_activity_item_0", R.layout.nc_detail_discount_activity_item);
            layoutIds.put("layout/nc_detail_discount_title_0", R.layout.nc_detail_discount_title);
            layoutIds.put("layout/nc_detail_evaluate_item_pic_viewtype_0", R.layout.nc_detail_evaluate_item_pic_viewtype);
            layoutIds.put("layout/nc_detail_finance_common_component_0", R.layout.nc_detail_finance_common_component);
            layoutIds.put("layout/nc_detail_finance_detail_header_0", R.layout.nc_detail_finance_detail_header);
            layoutIds.put("layout/nc_detail_finance_detail_improve_view_0", R.layout.nc_detail_finance_detail_improve_view);
            layoutIds.put("layout/nc_detail_finance_detail_package_footer_0", R.layout.nc_detail_finance_detail_package_footer);
            layoutIds.put("layout/nc_detail_finance_detail_view_0", R.layout.nc_detail_finance_detail_view);
            layoutIds.put("layout/nc_detail_finance_dialog_footer_0", R.layout.nc_detail_finance_dialog_footer);
            layoutIds.put("layout/nc_detail_finance_dialog_footer_item_0", R.layout.nc_detail_finance_dialog_footer_item);
            layoutIds.put("layout/nc_detail_finance_instalment_component_0", R.layout.nc_detail_finance_instalment_component);
            layoutIds.put("layout/nc_detail_finance_type_content_0", R.layout.nc_detail_finance_type_content);
            layoutIds.put("layout/nc_detail_footer_bar_0", R.layout.nc_detail_footer_bar);
            layoutIds.put("layout/nc_detail_fragment_after_sale_service_0", R.layout.nc_detail_fragment_after_sale_service);
            layoutIds.put("layout/nc_detail_fragment_banner_limit_0", R.layout.nc_detail_fragment_banner_limit);
            layoutIds.put("layout/nc_detail_fragment_banner_normal_0", R.layout.nc_detail_fragment_banner_normal);
            layoutIds.put("layout/nc_detail_fragment_brand_0", R.layout.nc_detail_fragment_brand);
            layoutIds.put("layout/nc_detail_fragment_buy_car_step_0", R.layout.nc_detail_fragment_buy_car_step);
            layoutIds.put("layout/nc_detail_fragment_buy_note_0", R.layout.nc_detail_fragment_buy_note);
            layoutIds.put("layout/nc_detail_fragment_buy_note_v3_0", R.layout.nc_detail_fragment_buy_note_v3);
            layoutIds.put("layout/nc_detail_fragment_car_allconfig_0", R.layout.nc_detail_fragment_car_allconfig);
            layoutIds.put("layout/nc_detail_fragment_car_delivery_0", R.layout.nc_detail_fragment_car_delivery);
            layoutIds.put("layout/nc_detail_fragment_car_highlight_0", R.layout.nc_detail_fragment_car_highlight);
            layoutIds.put("layout/nc_detail_fragment_car_question_answer_0", R.layout.nc_detail_fragment_car_question_answer);
            layoutIds.put("layout/nc_detail_fragment_car_service_0", R.layout.nc_detail_fragment_car_service);
            layoutIds.put("layout/nc_detail_fragment_car_service_item_label_0", R.layout.nc_detail_fragment_car_service_item_label);
            layoutIds.put("layout/nc_detail_fragment_carprice_0", R.layout.nc_detail_fragment_carprice);
            layoutIds.put("layout/nc_detail_fragment_check_evaluate_big_image_0", R.layout.nc_detail_fragment_check_evaluate_big_image);
            layoutIds.put("layout/nc_detail_fragment_common_consult_0", R.layout.nc_detail_fragment_common_consult);
            layoutIds.put("layout/nc_detail_fragment_config_detail_0", R.layout.nc_detail_fragment_config_detail);
            layoutIds.put("layout/nc_detail_fragment_config_highlight_0", R.layout.nc_detail_fragment_config_highlight);
            layoutIds.put("layout/nc_detail_fragment_detail_header_0", R.layout.nc_detail_fragment_detail_header);
            layoutIds.put("layout/nc_detail_fragment_detail_header_activity_price_0", R.layout.nc_detail_fragment_detail_header_activity_price);
            layoutIds.put("layout/nc_detail_fragment_detail_header_v3_0", R.layout.nc_detail_fragment_detail_header_v3);
            layoutIds.put("layout/nc_detail_fragment_direct_connect_0", R.layout.nc_detail_fragment_direct_connect);
            // The tag strings follow one pattern: "layout/" plus the layout name plus "_0", as in
            // "layout/nc_detail_fragment_discount_show_0" for nc_detail_fragment_discount_show.
            layoutIds.put("layout/nc_detail_fragment_discount_show_0", R.layout.nc_detail_fragment_discount_show);
            layoutIds.put("layout/nc_detail_fragment_discount_show_v3_0", R.layout.nc_detail_fragment_discount_show_v3);
            layoutIds.put("layout/nc_detail_fragment_evaluate_0", R.layout.nc_detail_fragment_evaluate);
            layoutIds.put("layout/nc_detail_fragment_finance_native_0", R.layout.nc_detail_fragment_finance_native);
            layoutIds.put("layout/nc_detail_fragment_full_price_detail_0", R.layout.nc_detail_fragment_full_price_detail);
            layoutIds.put("layout/nc_detail_fragment_fullprice_plan_0", R.layout.nc_detail_fragment_fullprice_plan);
            layoutIds.put("layout/nc_detail_fragment_get_ticket_0", R.layout.nc_detail_fragment_get_ticket);
            layoutIds.put("layout/nc_detail_fragment_gold_seller_0", R.layout.nc_detail_fragment_gold_seller);
            layoutIds.put("layout/nc_detail_fragment_groupbuy_0", R.layout.nc_detail_fragment_groupbuy);
            layoutIds.put("layout/nc_detail_fragment_gzflexbox_0", R.layout.nc_detail_fragment_gzflexbox);
            layoutIds.put("layout/nc_detail_fragment_header_all_detail_0", R.layout.nc_detail_fragment_header_all_detail);
            layoutIds.put("layout/nc_detail_fragment_information_0", R.layout.nc_detail_fragment_information);
            layoutIds.put("layout/nc_detail_fragment_item_car_config_info_0", R.layout.nc_detail_fragment_item_car_config_info);
            layoutIds.put("layout/nc_detail_fragment_loan_qualification_0", R.layout.nc_detail_fragment_loan_qualification);
            layoutIds.put("layout/nc_detail_fragment_multi_image_0", R.layout.nc_detail_fragment_multi_image);
            layoutIds.put("layout/nc_detail_fragment_new_car_evaluate_0", R.layout.nc_detail_fragment_new_car_evaluate);
            layoutIds.put("layout/nc_detail_fragment_old_change_0", R.layout.nc_detail_fragment_old_change);
            layoutIds.put("layout/nc_detail_fragment_page_0", R.layout.nc_detail_fragment_page);
            layoutIds.put("layout/nc_detail_fragment_particular_config_0", R.layout.nc_detail_fragment_particular_config);
            layoutIds.put("layout/nc_detail_fragment_professional_adviser_0", R.layout.nc_detail_fragment_professional_adviser);
            layoutIds.put("layout/nc_detail_fragment_promotemeeting_0", R.layout.nc_detail_fragment_promotemeeting);
            layoutIds.put("layout/nc_detail_fragment_promotion_0", R.layout.nc_detail_fragment_promotion);
            layoutIds.put("layout/nc_detail_fragment_radar_0", R.layout.nc_detail_fragment_radar);
            layoutIds.put("layout/nc_detail_fragment_recommend_0", R.layout.nc_detail_fragment_recommend);
            layoutIds.put("layout/nc_detail_fragment_recommend_list_0", R.layout.nc_detail_fragment_recommend_list);
            layoutIds.put("layout/nc_detail_fragment_reservation_0", R.layout.nc_detail_fragment_reservation);
            layoutIds.put("layout/nc_detail_fragment_shop_0", R.layout.nc_detail_fragment_shop);
            layoutIds.put("layout/nc_detail_fragment_user_comment_0", R.layout.nc_detail_fragment_user_comment);
            layoutIds.put("layout/nc_detail_full_dialog_bottom_list_0", R.layout.nc_detail_full_dialog_bottom_list);
            layoutIds.put("layout/nc_detail_full_dialog_wrap_content_item_layout_0", R.layout.nc_detail_full_dialog_wrap_content_item_layout);
            layoutIds.put("layout/nc_detail_group_buy_coupon_fragment_0", R.layout.nc_detail_group_buy_coupon_fragment);
            layoutIds.put("layout/nc_detail_group_buy_coupon_top_0", R.layout.nc_detail_group_buy_coupon_top);
            layoutIds.put("layout/nc_detail_group_buy_coupon_top_gray_0", R.layout.nc_detail_group_buy_coupon_top_gray);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_collected_type_0", R.layout.nc_detail_group_buy_dialog_coupon_collected_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_end_type_0", R.layout.nc_detail_group_buy_dialog_coupon_end_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_normal_type_0", R.layout.nc_detail_group_buy_dialog_coupon_normal_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_share_type_0", R.layout.nc_detail_group_buy_dialog_coupon_share_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_start_group_type_0", R.layout.nc_detail_group_buy_dialog_coupon_start_group_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_header_type_0", R.layout.nc_detail_group_buy_dialog_header_type);
            layoutIds.put("layout/nc_detail_header_layout_0", R.layout.nc_detail_header_layout);
            layoutIds.put("layout/nc_detail_header_subtitle_0", R.layout.nc_detail_header_subtitle);
            layoutIds.put("layout/nc_detail_header_title_0", R.layout.nc_detail_header_title);
            layoutIds.put("layout/nc_detail_include_label_0", R.layout.nc_detail_include_label);
            layoutIds.put("layout/nc_detail_instalment_plandetail_disclaimer_0", R.layout.nc_detail_instalment_plandetail_disclaimer);
            layoutIds.put("layout/nc_detail_item_banner_0", R.layout.nc_detail_item_banner);
            layoutIds.put("layout/nc_detail_item_basic_config_0", R.layout.nc_detail_item_basic_config);
            layoutIds.put("layout/nc_detail_item_brand_new_0", R.layout.nc_detail_item_brand_new);
            layoutIds.put("layout/nc_detail_item_buy_car_step_0", R.layout.nc_detail_item_buy_car_step);
            layoutIds.put("layout/nc_detail_item_buy_note_0", R.layout.nc_detail_item_buy_note);
            layoutIds.put("layout/nc_detail_item_buy_note_v3_0", R.layout.nc_detail_item_buy_note_v3);
            layoutIds.put("layout/nc_detail_item_combo_0", R.layout.nc_detail_item_combo);
            layoutIds.put("layout/nc_detail_item_combo_content_0", R.layout.nc_detail_item_combo_content);
            layoutIds.put("layout/nc_detail_item_config_highlight_0", R.layout.nc_detail_item_config_highlight);
            layoutIds.put("layout/nc_detail_item_content_viewtype_0", R.layout.nc_detail_item_content_viewtype);
            layoutIds.put("layout/nc_detail_item_direct_connect_0", R.layout.nc_detail_item_direct_connect);
            layoutIds.put("layout/nc_detail_item_discount_activity_show_0", R.layout.nc_detail_item_discount_activity_show);
            layoutIds.put("layout/nc_detail_item_discount_coupon_0", R.layout.nc_detail_item_discount_coupon);
            layoutIds.put("layout/nc_detail_item_discount_coupon_show_0", R.layout.nc_detail_item_discount_coupon_show);
            layoutIds.put("layout/nc_detail_item_fast_enterance_0", R.layout.nc_detail_item_fast_enterance);
            layoutIds.put("layout/nc_detail_item_finance_dialog_0", R.layout.nc_detail_item_finance_dialog);
            layoutIds.put("layout/nc_detail_item_footer_0", R.layout.nc_detail_item_footer);
            layoutIds.put("layout/nc_detail_item_full_price_0", R.layout.nc_detail_item_full_price);
            layoutIds.put("layout/nc_detail_item_full_price_area_0", R.layout.nc_detail_item_full_price_area);
            layoutIds.put("layout/nc_detail_item_get_ticket_out_0", R.layout.nc_detail_item_get_ticket_out);
            layoutIds.put("layout/nc_detail_item_group_data_0", R.layout.nc_detail_item_group_data);
            layoutIds.put("layout/nc_detail_item_group_photo_0", R.layout.nc_detail_item_group_photo);
            layoutIds.put("layout/nc_detail_item_header_all_detail_pic_0", R.layout.nc_detail_item_header_all_detail_pic);
            layoutIds.put("layout/nc_detail_item_highlight_text_0", R.layout.nc_detail_item_highlight_text);
            layoutIds.put("layout/nc_detail_item_highlight_text_v3_0", R.layout.nc_detail_item_highlight_text_v3);
            layoutIds.put("layout/nc_detail_item_information_video_0", R.layout.nc_detail_item_information_video);
            layoutIds.put("layout/nc_detail_item_label_config_v3_0", R.layout.nc_detail_item_label_config_v3);
            layoutIds.put("layout/nc_detail_item_multi_image_0", R.layout.nc_detail_item_multi_image);
            layoutIds.put("layout/nc_detail_item_package_desc_0", R.layout.nc_detail_item_package_desc);
            layoutIds.put("layout/nc_detail_item_package_detail_desc_0", R.layout.nc_detail_item_package_detail_desc);
            layoutIds.put("layout/nc_detail_item_pic_viewtype_0", R.layout.nc_detail_item_pic_viewtype);
            layoutIds.put("layout/nc_detail_item_promotion_0", R.layout.nc_detail_item_promotion);
            layoutIds.put("layout/nc_detail_item_question_0", R.layout.nc_detail_item_question);
            layoutIds.put("layout/nc_detail_item_question_question_0", R.layout.nc_detail_item_question_question);
            layoutIds.put("layout/nc_detail_item_recommend_0", R.layout.nc_detail_item_recommend);
            layoutIds.put("layout/nc_detail_item_shop_dialog_0", R.layout.nc_detail_item_shop_dialog);
            layoutIds.put("layout/nc_detail_item_title_viewtype_0", R.layout.nc_detail_item_title_viewtype);
            layoutIds.put("layout/nc_detail_item_to_group_0", R.layout.nc_detail_item_to_group);
            layoutIds.put("layout/nc_detail_item_two_group_0", R.layout.nc_detail_item_two_group);
            layoutIds.put("layout/nc_detail_item_type_coupon_0", R.layout.nc_detail_item_type_coupon);
            layoutIds.put("layout/nc_detail_item_type_coupon_title_0", R.layout.nc_detail_item_type_coupon_title);
            layoutIds.put("layout/nc_detail_item_type_discount_0", R.layout.nc_detail_item_type_discount);
            layoutIds.put("layout/nc_detail_item_type_title_0", R.layout.nc_detail_item_type_title);
            layoutIds.put("layout/nc_detail_layout_brand_new_0", R.layout.nc_detail_layout_brand_new);
            layoutIds.put("layout/nc_detail_layout_car_header_0", R.layout.nc_detail_layout_car_header);
            layoutIds.put("layout/nc_detail_layout_no_shop_0", R.layout.nc_detail_layout_no_shop);
            layoutIds.put("layout/nc_detail_layout_no_wifi_0", R.layout.nc_detail_layout_no_wifi);
            layoutIds.put("layout/nc_detail_layout_section_0", R.layout.nc_detail_layout_section);
            layoutIds.put("layout/nc_detail_layout_title_bar_common_0", R.layout.nc_detail_layout_title_bar_common);
            layoutIds.put("layout/nc_detail_member_item_0", R.layout.nc_detail_member_item);
            layoutIds.put("layout/nc_detail_merge_module_bottom_line_0", R.layout.nc_detail_merge_module_bottom_line);
            layoutIds.put("layout/nc_detail_new_energy_item_0", R.layout.nc_detail_new_energy_item);
            layoutIds.put("layout/nc_detail_newevaluate_item_pic_viewtype_0", R.layout.nc_detail_newevaluate_item_pic_viewtype);
            layoutIds.put("layout/nc_detail_package_header_0", R.layout.nc_detail_package_header);
            layoutIds.put("layout/nc_detail_plandetail_text_item_0", R.layout.nc_detail_plandetail_text_item);
            layoutIds.put("layout/nc_detail_section_buynote_0", R.layout.nc_detail_section_buynote);
            layoutIds.put("layout/nc_detail_section_video_0", R.layout.nc_detail_section_video);
            layoutIds.put("layout/nc_detail_sell_point_0", R.layout.nc_detail_sell_point);
            layoutIds.put("layout/nc_detail_shop_dialog_footer_0", R.layout.nc_detail_shop_dialog_footer);
            layoutIds.put("layout/nc_detail_shop_dialog_view_0", R.layout.nc_detail_shop_dialog_view);
            layoutIds.put("layout/nc_detail_similar_car_item_0", R.layout.nc_detail_similar_car_item);
            layoutIds.put("layout/nc_detail_similar_cars_fragment_0", R.layout.nc_detail_similar_cars_fragment);
            layoutIds.put("layout/nc_detail_single_image_0", R.layout.nc_detail_single_image);
            layoutIds.put("layout/nc_detail_slide_down_layout_0", R.layout.nc_detail_slide_down_layout);
            layoutIds.put("layout/nc_detail_special_price_info_item_0", R.layout.nc_detail_special_price_info_item);
            layoutIds.put("layout/nc_detail_store_fragment_0", R.layout.nc_detail_store_fragment);
            layoutIds.put("layout/nc_detail_store_img_0", R.layout.nc_detail_store_img);
            layoutIds.put("layout/nc_detail_store_normal_0", R.layout.nc_detail_store_normal);
            layoutIds.put("layout/nc_detail_tab_item_0", R.layout.nc_detail_tab_item);
            layoutIds.put("layout/nc_detail_tab_selected_0", R.layout.nc_detail_tab_selected);
            layoutIds.put("layout/nc_detail_video_area_0", R.layout.nc_detail_video_area);
            layoutIds.put("layout/nc_detail_video_area_item_0", R.layout.nc_detail_video_area_item);
            // The video header tag is listed here like the others, so getLayoutId resolves it even
            // though only the array overload builds its binding.
            layoutIds.put("layout/nc_detail_video_header_0", R.layout.nc_detail_video_header);
            layoutIds.put("layout/nc_detail_video_info_0", R.layout.nc_detail_video_info);
            layoutIds.put("layout/nc_detail_video_item_type_car_0", R.layout.nc_detail_video_item_type_car);
            layoutIds.put("layout/nc_detail_video_item_type_title_0", R.layout.nc_detail_video_item_type_title);
            layoutIds.put("layout/nc_detail_video_item_type_video_0", R.layout.nc_detail_video_item_type_video);
            layoutIds.put("layout/nc_detail_video_list_item_0", R.layout.nc_detail_video_list_item);
            layoutIds.put("layout/nc_detail_view_tag_0", R.layout.nc_detail_view_tag);
            layoutIds.put("layout/nc_detail_vr_footer_0", R.layout.nc_detail_vr_footer);
            layoutIds.put("layout/nc_detail_vr_fragment_vr_0", R.layout.nc_detail_vr_fragment_vr);
            layoutIds.put("layout/nc_detail_vr_header_0", R.layout.nc_detail_vr_header);
            layoutIds.put("layout/nc_detail_vr_layout_panorama_signal_0", R.layout.nc_detail_vr_layout_panorama_signal);
            layoutIds.put("layout/nc_detail_vr_load_failed_0", R.layout.nc_detail_vr_load_failed);
            layoutIds.put("layout/nc_detail_vr_loading_0", R.layout.nc_detail_vr_loading);
            layoutIds.put("layout/nc_detail_vr_right_item_0", R.layout.nc_detail_vr_right_item);
            layoutIds.put("layout/nc_detail_weex_component_finance_item_0", R.layout.nc_detail_weex_component_finance_item);
            // Entries from here follow no alphabetical order. HashMap lookups do not depend on
            // insertion order, and putting the same tag twice would keep the later value.
            layoutIds.put("layout/nc_detail_item_configold_highlight_0", R.layout.nc_detail_item_configold_highlight);
            layoutIds.put("layout/nc_detail_fragment_configold_highlight_0", R.layout.nc_detail_fragment_configold_highlight);
            layoutIds.put("layout/nc_detail_fragment_custom_dialog_0", R.layout.nc_detail_fragment_custom_dialog);
            // The line-chat layout's tag keeps its own prefix, so the key has to be spelled
            // exactly as the view carries it.
            layoutIds.put("layout/nc_fragment_line_chat_0", R.layout.nc_fragment_line_chat);
            layoutIds.put("layout/nc_detail_item_question_ask_0", R.layout.nc_detail_item_question_ask);
            layoutIds.put("layout/nc_detail_item_config_evaluation_0", R.layout.nc_detail_item_config_evaluation);
            layoutIds.put("layout/nc_detail_item_config_highlight_v4_0", R.layout.nc_detail_item_config_highlight_v4);
            layoutIds.put("layout/nc_detail_item_config_highlight_v3_0", R.layout.nc_detail_item_config_highlight_v3);
            layoutIds.put("layout/nc_detail_common_consult_item_layout_0", R.layout.nc_detail_common_consult_item_layout);
            layoutIds.put("layout/nc_detail_fragment_config_highlight_v3_0", R.layout.nc_detail_fragment_config_highlight_v3);
            layoutIds.put("layout/nc_detail_item_gift_0", R.layout.nc_detail_item_gift);
            layoutIds.put("layout/nc_detail_fragment_recommend_list_v3_0", R.layout.nc_detail_fragment_recommend_list_v3);
            layoutIds.put("layout/nc_detail_fragment_recommend_foryou_0", R.layout.nc_detail_fragment_recommend_foryou);
            layoutIds.put("layout/nc_detail_item_coupon_group_0", R.layout.nc_detail_item_coupon_group);
            layoutIds.put("layout/nc_detail_config_detail_common_content_0", R.layout.nc_detail_config_detail_common_content);
            layoutIds.put("layout/nc_detail_config_detail_common_header_0", R.layout.nc_detail_config_detail_common_header);
            layoutIds.put("layout/nc_detail_config_detail_common_item_0", R.layout.nc_detail_config_detail_common_item);
            layoutIds.put("layout/nc_detail_config_detail_space_0", R.layout.nc_detail_config_detail_space);
            layoutIds.put("layout/nc_detail_config_detail_space_lwh_type_0", R.layout.nc_detail_config_detail_space_lwh_type);
            layoutIds.put("layout/nc_detail_fragment_config_navgation_0", R.layout.nc_detail_fragment_config_navgation);
            layoutIds.put("layout/nc_detail_fragment_config_navgation_tab_0", R.layout.nc_detail_fragment_config_navgation_tab);
            layoutIds.put("layout/nc_detail_fragment_config_navgation_item_0", R.layout.nc_detail_fragment_config_navgation_item);
            layoutIds.put("layout/nc_detail_item_all_parameters_0", R.layout.nc_detail_item_all_parameters);
            layoutIds.put("layout/nc_detail_item_parameters_header_0", R.layout.nc_detail_item_parameters_header);
            layoutIds.put("layout/nc_detail_item_dialog_config_0", R.layout.nc_detail_item_dialog_config);
            layoutIds.put("layout/nc_detail_full_dialog_content_item_layout_0", R.layout.nc_detail_full_dialog_content_item_layout);
            layoutIds.put("layout/nc_detail_full_dialog_title_layout_0", R.layout.nc_detail_full_dialog_title_layout);
            layoutIds.put("layout/nc_detail_full_dialog_img_item_layout_0", R.layout.nc_detail_full_dialog_img_item_layout);
            layoutIds.put("layout/nc_detail_car_type_choice_0", R.layout.nc_detail_car_type_choice);
            layoutIds.put("layout/nc_detail_finance_type_folder_0", R.layout.nc_detail_finance_type_folder);
            layoutIds.put("layout/nc_detail_finance_type_title_0", R.layout.nc_detail_finance_type_title);
            layoutIds.put("layout/nc_detail_item_full_price_content_0", R.layout.nc_detail_item_full_price_content);
            layoutIds.put("layout/nc_detail_item_full_price_include_0", R.layout.nc_detail_item_full_price_include);
            layoutIds.put("layout/nc_detail_item_full_price_left_0", R.layout.nc_detail_item_full_price_left);
            layoutIds.put("layout/nc_detail_item_full_price_mix_0", R.layout.nc_detail_item_full_price_mix);
            layoutIds.put("layout/nc_detail_item_full_price_right_0", R.layout.nc_detail_item_full_price_right);
            layoutIds.put("layout/nc_detail_item_full_price_detail_0", R.layout.nc_detail_item_full_price_detail);
            layoutIds.put("layout/nc_detail_instalment_plandetail_packageinfo_0", R.layout.nc_detail_instalment_plandetail_packageinfo);
            layoutIds.put("layout/nc_detail_instalment_plandetail_planinfo_0", R.layout.nc_detail_instalment_plandetail_planinfo);
            layoutIds.put("layout/nc_detail_instalment_plandetail_text_0", R.layout.nc_detail_instalment_plandetail_text);
            layoutIds.put("layout/nc_detail_item_discount_coupon_show_v3_0", R.layout.nc_detail_item_discount_coupon_show_v3);
            layoutIds.put("layout/nc_detail_item_discount_coupon_v3_0", R.layout.nc_detail_item_discount_coupon_v3);
            layoutIds.put("layout/nc_detail_item_discount_activity_show_v3_0", R.layout.nc_detail_item_discount_activity_show_v3);
            layoutIds.put("layout/nc_detail_fragment_car_config_info_0", R.layout.nc_detail_fragment_car_config_info);
            layoutIds.put("layout/nc_detail_evaluate_item_0", R.layout.nc_detail_evaluate_item);
            layoutIds.put("layout/nc_detail_item_information_artical_0", R.layout.nc_detail_item_information_artical);
            layoutIds.put("layout/nc_detail_fragment_tradein_banner_0", R.layout.nc_detail_fragment_tradein_banner);
            layoutIds.put("layout/nc_detail_buy_car_consult_v3_0", R.layout.nc_detail_buy_car_consult_v3);
            layoutIds.put("layout/nc_detail_color_list_item_0", R.layout.nc_detail_color_list_item);
            layoutIds.put("layout/nc_detail_dialog_color_list_0", R.layout.nc_detail_dialog_color_list);
            layoutIds.put("layout/nc_detail_item_super_package_0", R.layout.nc_detail_item_super_package);
            layoutIds.put("layout/nc_detail_custom_finance_plan_view_layout_0", R.layout.nc_detail_custom_finance_plan_view_layout);
            layoutIds.put("layout/nc_detail_fragment_play_0", R.layout.nc_detail_fragment_play);
            // The fragment video, header_all and car header entries at the end correspond to the
            // ids from 271 to 290 in layoutIds.
            layoutIds.put("layout/nc_detail_fragment_video_0", R.layout.nc_detail_fragment_video);
            layoutIds.put("layout/nc_detail_fragment_header_all_video_0", R.layout.nc_detail_fragment_header_all_video);
            layoutIds.put("layout/nc_detail_fragment_header_all_0", R.layout.nc_detail_fragment_header_all);
            layoutIds.put("layout/nc_detail_fragment_header_all_vr_0", R.layout.nc_detail_fragment_header_all_vr);
            layoutIds.put("layout/nc_detail_fragment_car_header_0", R.layout.nc_detail_fragment_car_header);
            layoutIds.put("layout/nc_detail_fragment_instalment_plandetail_0", R.layout.nc_detail_fragment_instalment_plandetail);
            layoutIds.put("layout/nc_detail_fragment_video_list_0", R.layout.nc_detail_fragment_video_list);
        }
    }

    /**
     * Holds the names of data-binding variable ids. It is loaded only when convertBrIdToString
     * first reads brNameLookup, because a static nested class is initialised on first use.
     */
    private static class InnerBrLookup {
        /**
         * Ids run without gaps from 0 to 188, so the 189 entries fit within the initial capacity
         * of 190 and the backing arrays never grow.
         */
        static final SparseArray<String> brNameLookup = new SparseArray<>(190);

        static {
            // Id 0 is named _all, the name data binding gives to the id that refers to every
            // property at once.
            brNameLookup.put(0, "_all");
            brNameLookup.put(1, "showBack");
            brNameLookup.put(2, "titleBean");
            // "onClick" at 3 and "OnClick" at 105 differ only in case. The lookup is by number, so
            // both names coexist, and anything matching on names must compare case-sensitively.
            brNameLookup.put(3, "onClick");
            brNameLookup.put(4, "titleBarImage");
            brNameLookup.put(5, "ad");
            brNameLookup.put(6, "showPromotion");
            // "holder" (7), "viewholder" (54), "viewHolder" (70) and "mHolder" (72) are four
            // distinct ids, each with its own name.
            brNameLookup.put(7, "holder");
            brNameLookup.put(8, "showFloatView");
            // "onClickListener" (9) and "OnClickListener" (156) are separate entries, like the
            // onClick pair.
            brNameLookup.put(9, "onClickListener");
            brNameLookup.put(10, "title");
            brNameLookup.put(11, "isAllScheme");
            brNameLookup.put(12, "isSupportLoan");
            brNameLookup.put(13, "content");
            brNameLookup.put(14, "car");
            brNameLookup.put(15, "titleBarModel");
            brNameLookup.put(16, "itemModel");
            brNameLookup.put(17, "activityTag");
            brNameLookup.put(18, "model");
            brNameLookup.put(19, "selected");
            brNameLookup.put(20, "hasTitleLabels");
            brNameLookup.put(21, "budget");
            brNameLookup.put(22, "status");
            brNameLookup.put(23, "isInModel");
            brNameLookup.put(24, "phone");
            brNameLookup.put(25, "city");
            brNameLookup.put(26, "nickName");
            brNameLookup.put(27, "showFloat");
            brNameLookup.put(28, "showDot");
            brNameLookup.put(29, "showView");
            brNameLookup.put(30, "showButtonText");
            brNameLookup.put(31, "showLabel");
            brNameLookup.put(32, "confuseColor");
            brNameLookup.put(33, "label");
            brNameLookup.put(34, "source");
            brNameLookup.put(35, "serviceModel");
            brNameLookup.put(36, "videoAreaViewModel");
            brNameLookup.put(37, "tabText");
            brNameLookup.put(38, "showGift");
            brNameLookup.put(39, "headerBean");
            brNameLookup.put(40, "isLastPromotion");
            brNameLookup.put(41, "configModel");
            brNameLookup.put(42, "bargain");
            brNameLookup.put(43, "serverNumber");
            brNameLookup.put(44, "marginRight");
            brNameLookup.put(45, "optionBean");
            brNameLookup.put(46, "coupons");
            brNameLookup.put(47, "showCarHighLight");
            brNameLookup.put(48, "liveImageUrl");
            brNameLookup.put(49, "hideLine");
            brNameLookup.put(50, "evaluateInfo");
            brNameLookup.put(51, "isNativePlayer");
            brNameLookup.put(52, "highlightModel");
            brNameLookup.put(53, "supportPanorama");
            brNameLookup.put(54, "viewholder");
            brNameLookup.put(55, "buttonText");
            brNameLookup.put(56, "item");
            brNameLookup.put(57, "audience");
            brNameLookup.put(58, "deliveryModel");
            brNameLookup.put(59, "showToCompare");
            brNameLookup.put(60, "topText");
            brNameLookup.put(61, "offerResultModel");
            brNameLookup.put(62, "coverUrl");
            brNameLookup.put(63, "activityPriceInfo");
            brNameLookup.put(64, "specialPriceInfo");
            brNameLookup.put(65, "showSingleGroup");
            brNameLookup.put(66, "isNormalStyle");
            brNameLookup.put(67, "hdUrl");
            brNameLookup.put(68, "onDetailClickedListener");
            brNameLookup.put(69, "questionAndAnswerModel");
            brNameLookup.put(70, "viewHolder");
            brNameLookup.put(71, "shopModel");
            brNameLookup.put(72, "mHolder");
            brNameLookup.put(73, "tagText");
            brNameLookup.put(74, "totalCount");
            brNameLookup.put(75, "showSelectedStyle");
            brNameLookup.put(76, "showColorItem");
            brNameLookup.put(77, "supportSwitcher");
            brNameLookup.put(78, "carTitle");
            brNameLookup.put(79, "arrowImg");
            brNameLookup.put(80, "bottomText");
            brNameLookup.put(81, "showMarquee");
            brNameLookup.put(82, "carImageUrl");
            brNameLookup.put(83, "isSelected");
            brNameLookup.put(84, "textBean");
            brNameLookup.put(85, "member");
            brNameLookup.put(86, "startGroupModel");
            brNameLookup.put(87, "promptText");
            brNameLookup.put(88, "showResult");
            brNameLookup.put(89, "itemListModel");
            brNameLookup.put(90, "coupon");
            brNameLookup.put(91, "promotionBean");
            brNameLookup.put(92, "onIMClickListener");
            brNameLookup.put(93, "footerColor");
            brNameLookup.put(94, "joinTime");
            brNameLookup.put(95, "isWeChatPilotCity");
            brNameLookup.put(96, "cutPriceNoticeBean");
            brNameLookup.put(97, "showParameter");
            brNameLookup.put(98, "showStoreImage");
            brNameLookup.put(99, "showComment");
            brNameLookup.put(100, "store");
            brNameLookup.put(101, "afterSaleServiceViewModel");
            brNameLookup.put(102, "showCoupons");
            brNameLookup.put(103, "videoTitle");
            brNameLookup.put(104, "isLastViewTypeItem");
            brNameLookup.put(105, "OnClick");
            brNameLookup.put(106, "showCompareDetailTip");
            brNameLookup.put(107, "url");
            brNameLookup.put(108, "errorMsg");
            brNameLookup.put(109, "isCurrent");
            brNameLookup.put(110, "tagBackground");
            brNameLookup.put(111, "questionModel");
            brNameLookup.put(112, "guideText");
            brNameLookup.put(113, "itemData");
            brNameLookup.put(114, "onItemClickedListener");
            brNameLookup.put(115, "showAddWeChat");
            brNameLookup.put(116, "subHeaderBean");
            brNameLookup.put(117, "contentList");
            brNameLookup.put(118, "config");
            brNameLookup.put(119, "marginTop");
            brNameLookup.put(120, "data");
            brNameLookup.put(121, "itemHeight");
            brNameLookup.put(122, "labelType");
            brNameLookup.put(123, "listener");
            brNameLookup.put(124, "saler");
            brNameLookup.put(125, "showMoreCar");
            brNameLookup.put(126, "offerModel");
            brNameLookup.put(127, "imageModel");
            brNameLookup.put(128, "countDownHolder");
            brNameLookup.put(129, "showAllTitle");
            brNameLookup.put(130, "listFooter");
            brNameLookup.put(131, "similarCarTitle");
            brNameLookup.put(132, "subTitle");
            brNameLookup.put(133, "labelRatio");
            brNameLookup.put(134, "evaluateViewModel");
            brNameLookup.put(135, "groupModel");
            brNameLookup.put(136, "stock");
            brNameLookup.put(137, "videoBean");
            brNameLookup.put(138, "monthPayments");
            brNameLookup.put(139, "salerMeeting");
            brNameLookup.put(140, "filterText");
            brNameLookup.put(141, "isVisible");
            brNameLookup.put(142, "adviceInfo");
            brNameLookup.put(143, "financePlanBean");
            brNameLookup.put(144, "textColor");
            brNameLookup.put(145, "showActivity");
            brNameLookup.put(146, "marginLeft");
            brNameLookup.put(147, "showPrompt");
            brNameLookup.put(148, "fullPayments");
            brNameLookup.put(149, "tabTitleBarListener");
            brNameLookup.put(150, "labelImageUrl");
            brNameLookup.put(151, "downPayments");
            brNameLookup.put(152, "showDivider");
            brNameLookup.put(153, "showTitle");
            brNameLookup.put(154, "viewModel");
            brNameLookup.put(155, "header");
            brNameLookup.put(156, "OnClickListener");
            brNameLookup.put(157, "position");
            brNameLookup.put(158, "headTextModel");
            brNameLookup.put(159, "desc");
            brNameLookup.put(160, "showMoreColor");
            brNameLookup.put(161, "titleListener");
            brNameLookup.put(162, "ticketValue");
            brNameLookup.put(163, "distance");
            brNameLookup.put(164, "footer");
            brNameLookup.put(165, "footerBg");
            brNameLookup.put(166, "showCommunityView");
            brNameLookup.put(167, "showSaler");
            brNameLookup.put(168, "repeat");
            brNameLookup.put(169, "showSimilarCarsItem");
            brNameLookup.put(170, "moreCar");
            brNameLookup.put(171, "clickListener");
            brNameLookup.put(172, "showIcon");
            brNameLookup.put(173, "summary");
            brNameLookup.put(174, "showCompare");
            brNameLookup.put(175, "showBackIfError");
            brNameLookup.put(176, "basicInfoModel");
            brNameLookup.put(177, "showArrow");
            brNameLookup.put(178, "defaultCarItem");
            brNameLookup.put(179, "compareResultModel");
            brNameLookup.put(180, "itemClickListener");
            brNameLookup.put(181, "vrViewHolder");
            brNameLookup.put(182, "onCallClickListener");
            brNameLookup.put(183, "shopModelList");
            brNameLookup.put(184, "onCompareClicked");
            brNameLookup.put(185, "evaluateModel");
            brNameLookup.put(186, "promotionValue");
            brNameLookup.put(187, "carItem");
            // 188 is the highest id in this table; convertBrIdToString returns null for any id
            // above it.
            brNameLookup.put(188, "videoModel");
        }
    }
}
