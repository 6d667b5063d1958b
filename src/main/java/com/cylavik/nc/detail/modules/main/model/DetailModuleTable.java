/*
 * Fills the detail page's module registry: for each module key string, it records the Fragment
 * class that shows the module, the data model class its data is read into, and the ViewModel class
 * behind it. All three tables are static maps inherited from ModuleTable, and populateTables is
 * the only code shown that writes them. A key works as a join between the tables, so a module's
 * Fragment, model and ViewModel are found only through the same exact string in each. Every key
 * put into the Fragment table is also put into the model table, and all but one are put into the
 * ViewModel table.
 */
package com.cylavik.nc.detail.modules.main.model;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.network.model.multiimage.MultiImageModel;
import com.cylavik.nc.detail.modules.bannerlimit.view.BannerLimitFragment;
import com.cylavik.nc.detail.modules.bannerlimit.viewmodel.BannerLimitViewModel;
import com.cylavik.nc.detail.modules.bannernormal.view.BannerNormalFragment;
import com.cylavik.nc.detail.modules.bannernormal.viewmodel.BannerNormalViewModel;
import com.cylavik.nc.detail.modules.brand.view.BrandFragment;
import com.cylavik.nc.detail.modules.brand.viewmodel.BrandViewModel;
import com.cylavik.nc.detail.modules.buycarconsult.view.BuyCarConsultFragment;
import com.cylavik.nc.detail.modules.buycarconsult.viewmodel.BuyCarConsultViewModel;
import com.cylavik.nc.detail.modules.buycarstep.view.BuyCarStepFragment;
import com.cylavik.nc.detail.modules.buycarstep.viewmodel.BuyCarStepViewModel;
import com.cylavik.nc.detail.modules.buynote.view.BuyNoteFragment;
import com.cylavik.nc.detail.modules.buynote.viewmodel.BuyNoteViewModel;
import com.cylavik.nc.detail.modules.carhighlight.view.CarHighLightFragment;
import com.cylavik.nc.detail.modules.carhighlight.viewmodel.CarHighlightViewModel;
import com.cylavik.nc.detail.modules.config.view.ConfigHighLightFragment;
import com.cylavik.nc.detail.modules.config.viewmodel.ConfigHighlightViewModel;
import com.cylavik.nc.detail.modules.configold.view.ConfigOldHighLightFragment;
import com.cylavik.nc.detail.modules.configold.viewmodel.ConfigOldHighlightViewModel;
import com.cylavik.nc.detail.modules.directconnect.view.DirectConnectFragment;
import com.cylavik.nc.detail.modules.directconnect.viewmodel.DirectConnectViewModel;
import com.cylavik.nc.detail.modules.discount.view.DiscountShowFragment;
import com.cylavik.nc.detail.modules.discount.viewmodel.DiscountShowViewModel;
import com.cylavik.nc.detail.modules.evaluate.view.CarOwnerEvaluateFragment;
import com.cylavik.nc.detail.modules.evaluate.viewmodel.CarOwnerEvaluateViewModel;
import com.cylavik.nc.detail.modules.finance.view.FinanceNativeFragment;
import com.cylavik.nc.detail.modules.finance.viewmodel.FinanceNativeViewModel;
import com.cylavik.nc.detail.modules.getticket.view.GetTicketFragment;
import com.cylavik.nc.detail.modules.getticket.viewmodel.GetTicketViewModel;
import com.cylavik.nc.detail.modules.header.view.CarHeaderFragment;
import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.modules.headertext.view.DetailHeaderFragment;
import com.cylavik.nc.detail.modules.headertext.viewmodel.DetailHeaderViewModel;
import com.cylavik.nc.detail.modules.loan.view.LoanQualificationFragment;
import com.cylavik.nc.detail.modules.loan.viewmodel.LoanQualificationViewModel;
import com.cylavik.nc.detail.modules.promotion.view.PromotionFragment;
import com.cylavik.nc.detail.modules.promotion.viewmodel.PromotionViewModel;
import com.cylavik.nc.detail.modules.recommend.view.RecommendFragment;
import com.cylavik.nc.detail.modules.recommend.viewmodel.RecommendViewModel;
import com.cylavik.nc.detail.modules.recommendlist.view.RecommendListFragment;
import com.cylavik.nc.detail.modules.recommendlist.viewmodel.RecommendListViewModel;
import com.cylavik.nc.detail.modules.shop.view.ShopFragment;
import com.cylavik.nc.detail.modules.shop.viewmodel.ShopViewModel;
import com.cylavik.nc.detail.modulesecommerce.configinfo.CarConfigInfoFragment;
import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;
import com.cylavik.nc.detail.modulesecommerce.configinfo.viewmodel.CarConfigInfoViewModel;
import com.cylavik.nc.detail.modulesecommerce.delivery.CarDeliveryFragment;
import com.cylavik.nc.detail.modulesecommerce.delivery.module.CarDeliveryModel;
import com.cylavik.nc.detail.modulesecommerce.delivery.viewmodel.CarDeliveryViewModel;
import com.cylavik.nc.detail.modulesecommerce.linechat.model.LineChatModel;
import com.cylavik.nc.detail.modulesecommerce.linechat.view.LineChatFragment;
import com.cylavik.nc.detail.modulesecommerce.linechat.viewmodel.LineChatViewModel;
import com.cylavik.nc.detail.modulesecommerce.oldchangenew.model.DetailOldChangeModel;
import com.cylavik.nc.detail.modulesecommerce.oldchangenew.view.DetailOldChangeFragment;
import com.cylavik.nc.detail.modulesecommerce.oldchangenew.viewmodel.DetailOldChangeViewModel;
import com.cylavik.nc.detail.modulesecommerce.professionaladvisor.ProfessionalAdviserFragment;
import com.cylavik.nc.detail.modulesecommerce.professionaladvisor.ProfessionalAdviserModel;
import com.cylavik.nc.detail.modulesecommerce.professionaladvisor.ProfessionalAdviserViewModel;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.CarQuestionAndAnswerFragment;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.viewmodel.CarQuestionAndAnswerViewModel;
import com.cylavik.nc.detail.modulesecommerce.service.CarServiceFragment;
import com.cylavik.nc.detail.modulesecommerce.service.model.CarServiceModel;
import com.cylavik.nc.detail.modulesecommerce.service.viewmodel.CarServiceViewModel;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.view.AfterSaleServiceFragment;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.viewmodel.AfterSaleServiceViewModel;
import com.cylavik.nc.detail.modulesrevision.buycarconsultv3.view.BuyCarConsultFragmentV3;
import com.cylavik.nc.detail.modulesrevision.buynoteV3.view.BuyNoteFragmentV3;
import com.cylavik.nc.detail.modulesrevision.buynoteV3.viewmodel.BuyNoteViewModelV3;
import com.cylavik.nc.detail.modulesrevision.carprice.model.CarPriceModel;
import com.cylavik.nc.detail.modulesrevision.carprice.view.CarPriceFragment;
import com.cylavik.nc.detail.modulesrevision.carprice.viewmodel.CarPriceViewModel;
import com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel;
import com.cylavik.nc.detail.modulesrevision.commonconsult.view.CommonConsultFragment;
import com.cylavik.nc.detail.modulesrevision.commonconsult.viewmodel.CommonConsultViewModel;
import com.cylavik.nc.detail.modulesrevision.configV3.view.ConfigHighLightFragmentV3;
import com.cylavik.nc.detail.modulesrevision.discountv3.view.DiscountShowFragmentV3;
import com.cylavik.nc.detail.modulesrevision.discountv3.viewmodel.DiscountShowViewModelV3;
import com.cylavik.nc.detail.modulesrevision.evaluatenew.view.NewCarOwnerEvaluateFragment;
import com.cylavik.nc.detail.modulesrevision.evaluatenew.viewmodel.NewCarOwnerEvaluateViewModel;
import com.cylavik.nc.detail.modulesrevision.groupbuy.view.GroupBuyFragment;
import com.cylavik.nc.detail.modulesrevision.groupbuy.viewmodel.GroupBuyViewModel;
import com.cylavik.nc.detail.modulesrevision.gzflexbox.GZFlexBoxFragment;
import com.cylavik.nc.detail.modulesrevision.gzflexbox.GZFlexBoxViewModel;
import com.cylavik.nc.detail.modulesrevision.gzflexbox.GZFlexboxModel;
import com.cylavik.nc.detail.modulesrevision.headertextv3.view.DetailHeaderFragmentV3;
import com.cylavik.nc.detail.modulesrevision.headertextv3.viewmodel.DetailHeaderViewModelV3;
import com.cylavik.nc.detail.modulesrevision.information.model.InformationModel;
import com.cylavik.nc.detail.modulesrevision.information.view.InformationFragment;
import com.cylavik.nc.detail.modulesrevision.information.viewmodel.InformationViewModel;
import com.cylavik.nc.detail.modulesrevision.multiimage.view.MultiImageFragment;
import com.cylavik.nc.detail.modulesrevision.multiimage.viewmodel.MultiImageViewModel;
import com.cylavik.nc.detail.modulesrevision.promotemeeting.PromoteMeetingFragment;
import com.cylavik.nc.detail.modulesrevision.recommendlistv3.view.RecommendListFragmentV3;
import com.cylavik.nc.detail.modulesrevision.recommendlistv3.viewmodel.RecommendListViewModelV3;
import com.cylavik.nc.detail.modulesrevision.recommendv3.model.CarDetailFeedModel;
import com.cylavik.nc.detail.modulesrevision.recommendv3.view.RecommendFeedFragment;
import com.cylavik.nc.detail.modulesrevision.recommendv3.viewmodel.RecommedFeedViewModel;
import com.cylavik.nc.detail.modulesrevision.reservation.model.ReservationModel;
import com.cylavik.nc.detail.modulesrevision.reservation.view.ReservationFragment;
import com.cylavik.nc.detail.modulesrevision.reservation.viewmodel.ReservationViewModel;
import com.cylavik.nc.detail.modulesrevision.similarcars.view.SimilarCarsFragment;
import com.cylavik.nc.detail.modulesrevision.similarcars.viewmodel.SimilarCarsViewModel;
import com.cylavik.nc.detail.modulesrevision.singleimage.model.SingleImageModel;
import com.cylavik.nc.detail.modulesrevision.singleimage.view.SingleImageFragment;
import com.cylavik.nc.detail.modulesrevision.singleimage.viewmodel.SingleImageViewModel;
import com.cylavik.nc.detail.modulesrevision.store.view.StoreFragment;
import com.cylavik.nc.detail.modulesrevision.store.viewmodel.StoreViewModel;
import com.cylavik.nc.detail.modulesrevision.tradeinbanner.mode.TradeInBannerModel;
import com.cylavik.nc.detail.modulesrevision.tradeinbanner.view.TradeInBannerFragment;
import com.cylavik.nc.detail.modulesrevision.tradeinbanner.viewmode.TradeInBannerViewModel;
import com.cylavik.nc.detail.modulesrevision.videoarea.view.VideoAreaFragment;
import com.cylavik.nc.detail.modulesrevision.videoarea.viewmodel.VideoAreaViewModel;
import com.cylavik.nc.detail.network.model.AfterSaleServiceModel;
import com.cylavik.nc.detail.network.model.BannerLimitModel;
import com.cylavik.nc.detail.network.model.BannerNormalModel;
import com.cylavik.nc.detail.network.model.BrandModel;
import com.cylavik.nc.detail.network.model.BuyCarConsultModel;
import com.cylavik.nc.detail.network.model.BuyCarConsultModelV3;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;
import com.cylavik.nc.detail.network.model.BuyCarStepModel;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.network.model.ConfigOldHighLightModel;
import com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel;
import com.cylavik.nc.detail.network.model.FinanceNativeModel;
import com.cylavik.nc.detail.network.model.GetTicketModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;
import com.cylavik.nc.detail.network.model.ImageVoDataModel;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;
import com.cylavik.nc.detail.network.model.PromotionModel;
import com.cylavik.nc.detail.network.model.RecommendListModel;
import com.cylavik.nc.detail.network.model.RecommendListModelV3;
import com.cylavik.nc.detail.network.model.RecommendModel;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.network.model.SimilarCarModel;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.detail.network.model.VideoAreaModel;
import com.cylavik.nc.dynamicmodule.base.ModuleTable;
import com.cylavik.nc.dynamicmodule.network.model.WeexModel;
import com.cylavik.nc.weex.WeexFragment;

/**
 * 详情页模块表：按模块 key 注册对应的 Fragment、数据 Model 和 ViewModel
 */
public class DetailModuleTable extends ModuleTable {

    /**
     * Puts three rounds of entries: first key to Fragment class, then key to model class, then key
     * to ViewModel class. Each key is put at most once per table here, so no entry overwrites
     * another. Entries are read back by key, so the order of puts within a table has no effect on
     * which class a key resolves to. Adding a module means one put in each of the three tables
     * with an identical key, or the lookups for that key will not line up across tables.
     */
    public static void populateTables() {
        // Keys are matched as exact, case-sensitive strings against whatever module key the caller
        // passes in, so the spelling here must stay exactly as written, including odd forms such
        // as "limit_bannar" or "carInfomation".
        fragmentClasses.put("carImgs", CarHeaderFragment.class);
        fragmentClasses.put("car_info", DetailHeaderFragment.class);
        fragmentClasses.put("coupons", GetTicketFragment.class);
        fragmentClasses.put("promotion", PromotionFragment.class);
        // The key "image" is paired with LoanQualificationFragment and, below, with
        // ImageVoDataModel and LoanQualificationViewModel, so searching for the module by its
        // class name will not reveal this key.
        fragmentClasses.put("image", LoanQualificationFragment.class);
        // "config" and "carInfoArea" get different Fragments but share ConfigHighLightModel and
        // ConfigHighlightViewModel below, so a change to that model or ViewModel affects both
        // modules.
        fragmentClasses.put("config", ConfigHighLightFragment.class);
        fragmentClasses.put("carInfoArea", ConfigHighLightFragmentV3.class);
        // "oldConfig" keeps its own Fragment, model and ViewModel, separate from the "config" and
        // "carInfoArea" pair.
        fragmentClasses.put("oldConfig", ConfigOldHighLightFragment.class);
        fragmentClasses.put("car_highlight", CarHighLightFragment.class);
        fragmentClasses.put("buy_car_step_v2", BuyCarStepFragment.class);
        // The v2 and v3 keys get different Fragments and different ViewModels, yet both read their
        // data into BuyCarNoteModel.
        fragmentClasses.put("terms_and_condition_v2", BuyNoteFragment.class);
        fragmentClasses.put("terms_and_condition_v3", BuyNoteFragmentV3.class);
        // "generic" maps to RecommendFragment, whose model and ViewModel below are RecommendModel
        // and RecommendViewModel; it is unrelated to the "recommendList" and "detailRecommendList"
        // keys.
        fragmentClasses.put("generic", RecommendFragment.class);
        // "store", "saleStore" and "promoteMeet" all use ShopModel as their data class, but each
        // has its own Fragment here.
        fragmentClasses.put("store", ShopFragment.class);
        fragmentClasses.put("brandzone_v2", BrandFragment.class);
        fragmentClasses.put("limit_bannar", BannerLimitFragment.class);
        fragmentClasses.put("normal_bannar", BannerNormalFragment.class);
        fragmentClasses.put("car_owner_evaluate", CarOwnerEvaluateFragment.class);
        // The "weex" module renders through WeexFragment with WeexModel as its data; its ViewModel
        // entry below is put as null rather than a class.
        fragmentClasses.put("weex", WeexFragment.class);
        fragmentClasses.put("finance", FinanceNativeFragment.class);
        // "buycar_consult" and "buyCarConsult" differ only by case and underscore yet are distinct
        // keys, each tied to its own Fragment and model version.
        fragmentClasses.put("buycar_consult", BuyCarConsultFragment.class);
        fragmentClasses.put("buyCarConsult", BuyCarConsultFragmentV3.class);
        // "recommendList" and "rankListArea" pair the plain and V3 versions of the recommend list
        // Fragment, model and ViewModel.
        fragmentClasses.put("recommendList", RecommendListFragment.class);
        fragmentClasses.put("rankListArea", RecommendListFragmentV3.class);
        // "direct_saler" is the only key here whose model, DirectConnectModel, comes from the core
        // base package rather than a detail module package.
        fragmentClasses.put("direct_saler", DirectConnectFragment.class);
        // "specialActivitys" and "marketingArea" share SpecialActivityBean as their data class but
        // use different Fragment and ViewModel versions.
        fragmentClasses.put("specialActivitys", DiscountShowFragment.class);
        fragmentClasses.put("marketingArea", DiscountShowFragmentV3.class);
        // 详情Feeds流
        fragmentClasses.put("detailRecommendList", RecommendFeedFragment.class);
        // "video_area" maps to the video area Fragment; the matching model and ViewModel are put
        // under the same key below.
        fragmentClasses.put("video_area", VideoAreaFragment.class);
        // "saleStore" uses StoreFragment here but ShopModel as data, the same model as the "store"
        // key.
        fragmentClasses.put("saleStore", StoreFragment.class);
        // 售后服务
        fragmentClasses.put("after_sale_service", AfterSaleServiceFragment.class);
        // 大家都在看
        fragmentClasses.put("carConfigArea", SimilarCarsFragment.class);
        // 评价 车主评价
        fragmentClasses.put("newCarOwnerComment", NewCarOwnerEvaluateFragment.class);
        // 车型配价摘要
        fragmentClasses.put("carSummary", DetailHeaderFragmentV3.class);
        // 单图
        fragmentClasses.put("singleImage", SingleImageFragment.class);
        // 团及券
        fragmentClasses.put("couponGroupsArea", GroupBuyFragment.class);
        // 预约
        fragmentClasses.put("reservation", ReservationFragment.class);
        // 多图
        fragmentClasses.put("multiImage", MultiImageFragment.class);
        // "promoteMeet" has its own Fragment yet borrows ShopModel for data and StoreViewModel for
        // logic, the same pair that "saleStore" uses.
        fragmentClasses.put("promoteMeet", PromoteMeetingFragment.class);
        // 车型价格
        fragmentClasses.put("carPriceArea", CarPriceFragment.class);
        // 发车时间
        fragmentClasses.put("deliveryInformation", CarDeliveryFragment.class);

        // "service" is a single lowercase word and must match the incoming key exactly; its model
        // and ViewModel come from the e-commerce service package.
        fragmentClasses.put("service", CarServiceFragment.class);

        // 专享顾问
        fragmentClasses.put("professionAdviserArea", ProfessionalAdviserFragment.class);

        // 常见问答
        fragmentClasses.put("questionAnswerArea", CarQuestionAndAnswerFragment.class);

        // CarConfigInfo 车型配价
        fragmentClasses.put("carConfigInfo", CarConfigInfoFragment.class);

        // 折线图
        fragmentClasses.put("lineChart", LineChatFragment.class);

        // 置换新车咨询任务
        fragmentClasses.put("oldChangeNew", DetailOldChangeFragment.class);

        // "carInfomation" is spelled this way in all three tables, so any caller must use the same
        // spelling to reach InformationFragment.
        fragmentClasses.put("carInfomation", InformationFragment.class);

        // 置换banner
        fragmentClasses.put("oldChangeNewBanner", TradeInBannerFragment.class);

        // 常见问答
        fragmentClasses.put("commonConsultation", CommonConsultFragment.class);

        // "dynamicLayout" is the last Fragment entry; its model and ViewModel below come from the
        // same package as GZFlexBoxFragment.
        fragmentClasses.put("dynamicLayout", GZFlexBoxFragment.class);

        // 以下为对应的数据
        serializableClasses.put("carImgs", HeaderPhotoModel.class);
        // "car_info" and "carSummary" both read their data into HeaderTextModel, though they use
        // different Fragment and ViewModel versions.
        serializableClasses.put("car_info", HeaderTextModel.class);
        serializableClasses.put("coupons", GetTicketModel.class);
        serializableClasses.put("promotion", PromotionModel.class);
        // For "image", the data class is ImageVoDataModel, paired with LoanQualificationFragment
        // above.
        serializableClasses.put("image", ImageVoDataModel.class);
        serializableClasses.put("config", ConfigHighLightModel.class);
        // This repeats ConfigHighLightModel for "carInfoArea", the same data class as "config"
        // above.
        serializableClasses.put("carInfoArea", ConfigHighLightModel.class);
        serializableClasses.put("oldConfig", ConfigOldHighLightModel.class);
        serializableClasses.put("car_highlight", CarHighLightModel.class);
        serializableClasses.put("buy_car_step_v2", BuyCarStepModel.class);
        serializableClasses.put("terms_and_condition_v2", BuyCarNoteModel.class);
        // "terms_and_condition_v3" shares BuyCarNoteModel with the v2 key, so data shaped for one
        // must also suit the other Fragment.
        serializableClasses.put("terms_and_condition_v3", BuyCarNoteModel.class);

        // The banner entries sit after the terms entries in this table but before them in the
        // Fragment table; since lookups go by key, the difference in order has no effect.
        serializableClasses.put("limit_bannar", BannerLimitModel.class);
        serializableClasses.put("normal_bannar", BannerNormalModel.class);
        serializableClasses.put("generic", RecommendModel.class);
        serializableClasses.put("store", ShopModel.class);
        serializableClasses.put("brandzone_v2", BrandModel.class);
        serializableClasses.put("car_owner_evaluate", CarOwnerEvaluateModel.class);
        // WeexModel comes from the dynamic module package, the same package group as the
        // ModuleTable base class.
        serializableClasses.put("weex", WeexModel.class);
        serializableClasses.put("finance", FinanceNativeModel.class);
        // The two consult keys take different model classes, BuyCarConsultModel and
        // BuyCarConsultModelV3, matching their two Fragment versions.
        serializableClasses.put("buycar_consult", BuyCarConsultModel.class);
        serializableClasses.put("buyCarConsult", BuyCarConsultModelV3.class);
        serializableClasses.put("recommendList", RecommendListModel.class);
        serializableClasses.put("rankListArea", RecommendListModelV3.class);
        // DirectConnectModel is the data class for "direct_saler", paired with
        // DirectConnectFragment and DirectConnectViewModel.
        serializableClasses.put("direct_saler", DirectConnectModel.class);
        serializableClasses.put("specialActivitys", SpecialActivityBean.class);
        // "marketingArea" reuses SpecialActivityBean, the same data class as "specialActivitys".
        serializableClasses.put("marketingArea", SpecialActivityBean.class);
        serializableClasses.put("detailRecommendList", CarDetailFeedModel.class);
        serializableClasses.put("video_area", VideoAreaModel.class);
        // "saleStore" reuses ShopModel, the data class also used by "store" and "promoteMeet".
        serializableClasses.put("saleStore", ShopModel.class);
        // 售后服务
        serializableClasses.put("after_sale_service", AfterSaleServiceModel.class);
        // 大家都在看
        serializableClasses.put("carConfigArea", SimilarCarModel.class);
        // 评价 车主评价
        serializableClasses.put("newCarOwnerComment", NewCarOwnerEvaluateModel.class);
        // 车型配价摘要
        serializableClasses.put("carSummary", HeaderTextModel.class);
        // 单图
        serializableClasses.put("singleImage", SingleImageModel.class);
        // 团及券
        serializableClasses.put("couponGroupsArea", DetailGroupBuyCouponModel.class);
        // 预约
        serializableClasses.put("reservation", ReservationModel.class);
        // 多图
        serializableClasses.put("multiImage", MultiImageModel.class);
        // "promoteMeet" has no model of its own; it reads ShopModel like "store" and "saleStore".
        serializableClasses.put("promoteMeet", ShopModel.class);
        // 车型价格
        serializableClasses.put("carPriceArea", CarPriceModel.class);
        // 发车时间
        serializableClasses.put("deliveryInformation", CarDeliveryModel.class);
        // "service" data is read into CarServiceModel from the e-commerce package.
        serializableClasses.put("service", CarServiceModel.class);

        // "professionAdviserArea" takes ProfessionalAdviserModel, which sits in the same package
        // as its Fragment and ViewModel rather than in a model subpackage.
        serializableClasses.put("professionAdviserArea", ProfessionalAdviserModel.class);

        serializableClasses.put("questionAnswerArea", CarQuestionAndAnswerModel.class);

        // "carConfigInfo" uses CarConfigInfoModel, paired with CarConfigInfoFragment and
        // CarConfigInfoViewModel under the same key.
        serializableClasses.put("carConfigInfo", CarConfigInfoModel.class);

        serializableClasses.put("lineChart", LineChatModel.class);

        // 置换新车咨询任务
        serializableClasses.put("oldChangeNew", DetailOldChangeModel.class);

        // "carInfomation" keeps the same spelling here as in the Fragment table.
        serializableClasses.put("carInfomation", InformationModel.class);

        // "oldChangeNewBanner" takes TradeInBannerModel, from a package whose subfolder is named
        // "mode" rather than "model".
        serializableClasses.put("oldChangeNewBanner", TradeInBannerModel.class);

        // 常见问答
        serializableClasses.put("commonConsultation", CommonConsultModel.class);
        // This is the last model entry; GZFlexboxModel is spelled with a lowercase "box", unlike
        // GZFlexBoxFragment and GZFlexBoxViewModel.
        serializableClasses.put("dynamicLayout", GZFlexboxModel.class);

        // 以下为对应的ViewModel
        viewModelClasses.put("carImgs", CarHeaderViewModel.class);
        // "carImgs" and the rest of this table pair each key with a ViewModel class; the same key
        // selects the Fragment and model put earlier.
        viewModelClasses.put("car_info", DetailHeaderViewModel.class);
        viewModelClasses.put("coupons", GetTicketViewModel.class);
        viewModelClasses.put("promotion", PromotionViewModel.class);
        // "image" resolves to LoanQualificationViewModel, matching the loan Fragment and
        // ImageVoDataModel above.
        viewModelClasses.put("image", LoanQualificationViewModel.class);
        viewModelClasses.put("config", ConfigHighlightViewModel.class);
        // "carInfoArea" reuses ConfigHighlightViewModel, the same class as "config", while its
        // Fragment is the V3 version.
        viewModelClasses.put("carInfoArea", ConfigHighlightViewModel.class);
        viewModelClasses.put("oldConfig", ConfigOldHighlightViewModel.class);
        viewModelClasses.put("car_highlight", CarHighlightViewModel.class);
        viewModelClasses.put("buy_car_step_v2", BuyCarStepViewModel.class);
        viewModelClasses.put("terms_and_condition_v2", BuyNoteViewModel.class);
        // Here the v2 and v3 terms keys split to BuyNoteViewModel and BuyNoteViewModelV3, although
        // both share one model class.
        viewModelClasses.put("terms_and_condition_v3", BuyNoteViewModelV3.class);
        viewModelClasses.put("generic", RecommendViewModel.class);
        viewModelClasses.put("store", ShopViewModel.class);
        viewModelClasses.put("brandzone_v2", BrandViewModel.class);
        viewModelClasses.put("limit_bannar", BannerLimitViewModel.class);
        viewModelClasses.put("normal_bannar", BannerNormalViewModel.class);
        viewModelClasses.put("car_owner_evaluate", CarOwnerEvaluateViewModel.class);
        // "weex" is put with a null value, so the key is present but a lookup yields no ViewModel
        // class; code that reads this table has to cope with a null class for it.
        viewModelClasses.put("weex", null);
        viewModelClasses.put("finance", FinanceNativeViewModel.class);
        // No ViewModel is put for "buyCarConsult"; of all the keys in the Fragment table, it is
        // the only one with no entry here.
        viewModelClasses.put("buycar_consult", BuyCarConsultViewModel.class);
        viewModelClasses.put("recommendList", RecommendListViewModel.class);
        viewModelClasses.put("rankListArea", RecommendListViewModelV3.class);
        // "direct_saler" resolves to DirectConnectViewModel, matching its Fragment and model
        // above.
        viewModelClasses.put("direct_saler", DirectConnectViewModel.class);
        viewModelClasses.put("specialActivitys", DiscountShowViewModel.class);
        // "marketingArea" takes DiscountShowViewModelV3, while "specialActivitys" above takes the
        // older DiscountShowViewModel, though both share a model.
        viewModelClasses.put("marketingArea", DiscountShowViewModelV3.class);
        viewModelClasses.put("detailRecommendList", RecommedFeedViewModel.class);
        viewModelClasses.put("video_area", VideoAreaViewModel.class);
        // "saleStore" and "promoteMeet" both map to StoreViewModel, so a change to it affects both
        // modules.
        viewModelClasses.put("saleStore", StoreViewModel.class);
        viewModelClasses.put("after_sale_service", AfterSaleServiceViewModel.class);
        viewModelClasses.put("carConfigArea", SimilarCarsViewModel.class);
        viewModelClasses.put("newCarOwnerComment", NewCarOwnerEvaluateViewModel.class);
        // "carSummary" uses DetailHeaderViewModelV3 while reading the same HeaderTextModel as
        // "car_info".
        viewModelClasses.put("carSummary", DetailHeaderViewModelV3.class);
        viewModelClasses.put("singleImage", SingleImageViewModel.class);
        viewModelClasses.put("couponGroupsArea", GroupBuyViewModel.class);
        viewModelClasses.put("reservation", ReservationViewModel.class);
        viewModelClasses.put("multiImage", MultiImageViewModel.class);
        // "promoteMeet" reuses StoreViewModel, matching "saleStore" above.
        viewModelClasses.put("promoteMeet", StoreViewModel.class);
        viewModelClasses.put("carPriceArea", CarPriceViewModel.class);
        viewModelClasses.put("deliveryInformation", CarDeliveryViewModel.class);
        // 专享顾问
        viewModelClasses.put("professionAdviserArea", ProfessionalAdviserViewModel.class);
        // "service" is put after "professionAdviserArea" here, but in the other tables it comes
        // first; key lookup makes the order irrelevant.
        viewModelClasses.put("service", CarServiceViewModel.class);
        viewModelClasses.put("questionAnswerArea", CarQuestionAndAnswerViewModel.class);
        // "carConfigInfo" completes the Fragment, model and ViewModel trio from the configinfo
        // package.
        viewModelClasses.put("carConfigInfo", CarConfigInfoViewModel.class);
        viewModelClasses.put("lineChart", LineChatViewModel.class);

        // 置换新车咨询任务
        viewModelClasses.put("oldChangeNew", DetailOldChangeViewModel.class);

        // "carInfomation" uses InformationViewModel, with the key spelled as in the other two
        // tables.
        viewModelClasses.put("carInfomation", InformationViewModel.class);

        // TradeInBannerViewModel comes from a package folder named "viewmode", and the key matches
        // the Fragment and model entries for "oldChangeNewBanner".
        viewModelClasses.put("oldChangeNewBanner", TradeInBannerViewModel.class);

        // 常见问答
        viewModelClasses.put("commonConsultation", CommonConsultViewModel.class);

        // This is the last ViewModel entry; "dynamicLayout" completes the GZFlexBox Fragment,
        // model and ViewModel set.
        viewModelClasses.put("dynamicLayout", GZFlexBoxViewModel.class);
    }

}
