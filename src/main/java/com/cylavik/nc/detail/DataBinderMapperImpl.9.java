package com.cylavik.nc.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Mapper for this module's data binding. It holds a static id-to-name table for bindable property
 * names, and its nested holder defers building that table until first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 270 is only an initial capacity hint for the SparseIntArray. It does not cap how many
     * entries the array can hold.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(270);

    /**
     * Holder class: the JVM runs this static block only on the first access to InnerBrLookup, not
     * when DataBinderMapperImpl loads. The name table is therefore built lazily, and class
     * initialization makes that build happen exactly once, even across threads.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 190 leaves room for the 189 entries below (ids 0 to 188), so the initial
         * fill needs no array growth. Adding names beyond that only makes SparseArray grow;
         * nothing here enforces a limit.
         */
        static final SparseArray<String> brNameLookup = new SparseArray<>(190);

        static {
            // Each id stays paired with one name. Renumbering or reordering these puts changes
            // which name an id resolves to. Only ids 0 through 188 have an entry. Keys run
            // contiguous and ascending, so each put lands at the end of the SparseArray's sorted
            // key array and no existing entries are shifted.
            brNameLookup.put(0, "_all");
            brNameLookup.put(1, "showBack");
            brNameLookup.put(2, "titleBean");
            brNameLookup.put(3, "onClick");
            brNameLookup.put(4, "titleBarImage");
            brNameLookup.put(5, "ad");
            brNameLookup.put(6, "showPromotion");
            brNameLookup.put(7, "holder");
            brNameLookup.put(8, "showFloatView");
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
            // "viewHolder" is distinct from "viewholder" at id 54 because the keys differ in case.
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
            // Names are case-sensitive. "OnClick" here is a separate entry from "onClick" at id 3,
            // and the two must not be merged.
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
            // "OnClickListener" differs from "onClickListener" at id 9 only in the first letter's
            // case. Both entries are kept as distinct names.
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
            brNameLookup.put(188, "videoModel");
        }
    }
}
