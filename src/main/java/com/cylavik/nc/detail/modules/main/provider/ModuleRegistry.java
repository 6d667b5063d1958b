/*
 * Registers the detail page's modules by filling three maps inherited from the base registry, all
 * keyed by the same module type string. The maps hold the fragment class that shows each module,
 * the serializable class for its list-item data, and the view model class behind it. Nothing here
 * is registered until registerAll is called. It only calls put, so calling it again puts the same
 * pairs. Several types share a data class or a view model class while keeping their own fragment,
 * so different fragments can be fed the same kind of data.
 */
package com.cylavik.nc.detail.modules.main.provider;

import com.cylavik.nc.core.base.DirectConnectModel;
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
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.view.AfterSaleServiceFragment;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.viewmodel.AfterSaleServiceViewModel;
import com.cylavik.nc.detail.modulesrevision.buycarconsultv3.view.BuyCarConsultFragmentV3;
import com.cylavik.nc.detail.modulesrevision.buynoteV3.view.BuyNoteFragmentV3;
import com.cylavik.nc.detail.modulesrevision.buynoteV3.viewmodel.BuyNoteViewModelV3;
import com.cylavik.nc.detail.modulesrevision.configV3.view.ConfigHighLightFragmentV3;
import com.cylavik.nc.detail.modulesrevision.discountv3.view.DiscountShowFragmentV3;
import com.cylavik.nc.detail.modulesrevision.discountv3.viewmodel.DiscountShowViewModelV3;
import com.cylavik.nc.detail.modulesrevision.evaluatenew.view.NewCarOwnerEvaluateFragment;
import com.cylavik.nc.detail.modulesrevision.evaluatenew.viewmodel.NewCarOwnerEvaluateViewModel;
import com.cylavik.nc.detail.modulesrevision.headertextv3.view.DetailHeaderFragmentV3;
import com.cylavik.nc.detail.modulesrevision.headertextv3.viewmodel.DetailHeaderViewModelV3;
import com.cylavik.nc.detail.modulesrevision.recommendlistv3.view.RecommendListFragmentV3;
import com.cylavik.nc.detail.modulesrevision.recommendlistv3.viewmodel.RecommendListViewModelV3;
import com.cylavik.nc.detail.modulesrevision.recommendv3.model.CarDetailFeedModel;
import com.cylavik.nc.detail.modulesrevision.recommendv3.view.RecommendFeedFragment;
import com.cylavik.nc.detail.modulesrevision.recommendv3.viewmodel.RecommedFeedViewModel;
import com.cylavik.nc.detail.modulesrevision.similarcars.view.SimilarCarsFragment;
import com.cylavik.nc.detail.modulesrevision.similarcars.viewmodel.SimilarCarsViewModel;
import com.cylavik.nc.detail.modulesrevision.singleimage.model.SingleImageModel;
import com.cylavik.nc.detail.modulesrevision.singleimage.view.SingleImageFragment;
import com.cylavik.nc.detail.modulesrevision.singleimage.viewmodel.SingleImageViewModel;
import com.cylavik.nc.detail.modulesrevision.store.view.StoreFragment;
import com.cylavik.nc.detail.modulesrevision.store.viewmodel.StoreViewModel;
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
import com.cylavik.nc.dynamicmodule.network.model.WeexModel;
import com.cylavik.nc.weex.WeexFragment;

/**
 * detail页  模块注册中心
 */
public class ModuleRegistry extends com.cylavik.nc.dynamicmodule.base.ModuleRegistry {

    /**
     * Type strings are used exactly as written, for example limit_bannar and specialActivitys. A
     * module's fragment, data and view model line up only through identical keys in all three
     * maps.
     */
    public static void registerAll() {

        // 1、fragment
        fragmentClasses.put("carImgs", CarHeaderFragment.class);
        // car_info and carSummary show different header fragments, but both carry HeaderTextModel
        // data.
        fragmentClasses.put("car_info", DetailHeaderFragment.class);
        fragmentClasses.put("coupons", GetTicketFragment.class);
        fragmentClasses.put("promotion", PromotionFragment.class);
        // The type named image maps to the loan-qualification fragment, with ImageVoDataModel as
        // its data and LoanQualificationViewModel as its view model.
        fragmentClasses.put("image", LoanQualificationFragment.class);
        // config is registered with ConfigHighLightFragment here. Its data class and view model
        // are also used for carInfoArea.
        fragmentClasses.put("config", ConfigHighLightFragment.class);
        // carInfoArea has its own fragment but shares ConfigHighLightModel and
        // ConfigHighlightViewModel with config, so only the view layer differs between them.
        fragmentClasses.put("carInfoArea", ConfigHighLightFragmentV3.class);
        // oldConfig has a fragment, data class and view model of its own, separate from config.
        fragmentClasses.put("oldConfig", ConfigOldHighLightFragment.class);
        fragmentClasses.put("car_highlight", CarHighLightFragment.class);
        fragmentClasses.put("buy_car_step_v2", BuyCarStepFragment.class);
        // terms_and_condition_v2 and terms_and_condition_v3 share BuyCarNoteModel, but each has
        // its own fragment and view model.
        fragmentClasses.put("terms_and_condition_v2", BuyNoteFragment.class);
        fragmentClasses.put("terms_and_condition_v3", BuyNoteFragmentV3.class);
        // generic is the key for the recommend module: RecommendFragment, RecommendModel and
        // RecommendViewModel.
        fragmentClasses.put("generic", RecommendFragment.class);
        // store and saleStore both carry ShopModel, but they render with ShopFragment and
        // StoreFragment and use different view models.
        fragmentClasses.put("store", ShopFragment.class);
        fragmentClasses.put("brandzone_v2", BrandFragment.class);
        // Both banner keys end in bannar, and that same spelling is repeated in all three maps.
        fragmentClasses.put("limit_bannar", BannerLimitFragment.class);
        fragmentClasses.put("normal_bannar", BannerNormalFragment.class);
        fragmentClasses.put("car_owner_evaluate", CarOwnerEvaluateFragment.class);
        // weex pairs WeexFragment with WeexModel, and in the view-model map it is put with null.
        fragmentClasses.put("weex", WeexFragment.class);
        fragmentClasses.put("finance", FinanceNativeFragment.class);
        // buycar_consult and buyCarConsult differ only in underscore and case. String keys are
        // compared exactly, so they are two separate types with different fragments and data
        // classes.
        fragmentClasses.put("buycar_consult", BuyCarConsultFragment.class);
        fragmentClasses.put("buyCarConsult", BuyCarConsultFragmentV3.class);
        // recommendList and rankListArea are separate types, each with its own fragment, data
        // class and view model.
        fragmentClasses.put("recommendList", RecommendListFragment.class);
        fragmentClasses.put("rankListArea", RecommendListFragmentV3.class);
        // direct_saler takes its data class, DirectConnectModel, from the core package rather than
        // from the detail network models.
        fragmentClasses.put("direct_saler", DirectConnectFragment.class);
        // specialActivitys and marketingArea share SpecialActivityBean data but differ in fragment
        // and view model.
        fragmentClasses.put("specialActivitys", DiscountShowFragment.class);
        fragmentClasses.put("marketingArea", DiscountShowFragmentV3.class);
        // 底部推荐
        fragmentClasses.put("detailRecommendList", RecommendFeedFragment.class);
        // 视频
        fragmentClasses.put("video_area", VideoAreaFragment.class);
        // 门店
        fragmentClasses.put("saleStore", StoreFragment.class);
        // 车后服务保障
        fragmentClasses.put("after_sale_service", AfterSaleServiceFragment.class);
        // 同款车型
        fragmentClasses.put("carConfigArea", SimilarCarsFragment.class);
        // 车主评价
        fragmentClasses.put("newCarOwnerComment", NewCarOwnerEvaluateFragment.class);
        // 车辆信息
        fragmentClasses.put("carSummary", DetailHeaderFragmentV3.class);
        // 单图区
        fragmentClasses.put("singleImage", SingleImageFragment.class);

        // 2、list-item data
        serializableClasses.put("carImgs", HeaderPhotoModel.class);
        // The data class for car_info; carSummary further down reuses it.
        serializableClasses.put("car_info", HeaderTextModel.class);
        serializableClasses.put("coupons", GetTicketModel.class);
        serializableClasses.put("promotion", PromotionModel.class);
        serializableClasses.put("image", ImageVoDataModel.class);
        serializableClasses.put("config", ConfigHighLightModel.class);
        // The same class as config, so both types accept the same list-item data.
        serializableClasses.put("carInfoArea", ConfigHighLightModel.class);
        serializableClasses.put("oldConfig", ConfigOldHighLightModel.class);
        serializableClasses.put("car_highlight", CarHighLightModel.class);
        serializableClasses.put("buy_car_step_v2", BuyCarStepModel.class);
        serializableClasses.put("terms_and_condition_v2", BuyCarNoteModel.class);
        // The same class as terms_and_condition_v2; only the fragment and the view model,
        // BuyNoteViewModelV3, change.
        serializableClasses.put("terms_and_condition_v3", BuyCarNoteModel.class);
        serializableClasses.put("limit_bannar", BannerLimitModel.class);
        serializableClasses.put("normal_bannar", BannerNormalModel.class);
        // The data class for generic, paired with RecommendFragment and RecommendViewModel.
        serializableClasses.put("generic", RecommendModel.class);
        // ShopModel is registered again for saleStore further down.
        serializableClasses.put("store", ShopModel.class);
        serializableClasses.put("brandzone_v2", BrandModel.class);
        serializableClasses.put("car_owner_evaluate", CarOwnerEvaluateModel.class);
        // WeexModel comes from the dynamic-module package, not from this module's network models.
        serializableClasses.put("weex", WeexModel.class);
        serializableClasses.put("finance", FinanceNativeModel.class);
        // buycar_consult gets BuyCarConsultModel, while buyCarConsult on the next line gets
        // BuyCarConsultModelV3.
        serializableClasses.put("buycar_consult", BuyCarConsultModel.class);
        serializableClasses.put("buyCarConsult", BuyCarConsultModelV3.class);
        serializableClasses.put("recommendList", RecommendListModel.class);
        // rankListArea uses RecommendListModelV3, distinct from recommendList's
        // RecommendListModel.
        serializableClasses.put("rankListArea", RecommendListModelV3.class);
        // The same DirectConnectModel from the core package that the fragment map's direct_saler
        // entry relies on.
        serializableClasses.put("direct_saler", DirectConnectModel.class);
        serializableClasses.put("specialActivitys", SpecialActivityBean.class);
        // marketingArea reuses SpecialActivityBean, the data class of specialActivitys.
        serializableClasses.put("marketingArea", SpecialActivityBean.class);
        // 底部推荐
        serializableClasses.put("detailRecommendList", CarDetailFeedModel.class);
        //视频
        serializableClasses.put("video_area", VideoAreaModel.class);
        // 门店
        serializableClasses.put("saleStore", ShopModel.class);
        // 售后保障
        serializableClasses.put("after_sale_service", AfterSaleServiceModel.class);
        // 同款车型
        serializableClasses.put("carConfigArea", SimilarCarModel.class);
        // 车主评价
        serializableClasses.put("newCarOwnerComment", NewCarOwnerEvaluateModel.class);
        // 车辆信息
        serializableClasses.put("carSummary", HeaderTextModel.class);
        // 单图区
        serializableClasses.put("singleImage", SingleImageModel.class);

        // 3、ViewModel
        // 每一个type对应的mvvm中的viewmodel
        viewModelClasses.put("carImgs", CarHeaderViewModel.class);
        // car_info keeps DetailHeaderViewModel, while carSummary gets DetailHeaderViewModelV3 over
        // the same HeaderTextModel data.
        viewModelClasses.put("car_info", DetailHeaderViewModel.class);
        viewModelClasses.put("coupons", GetTicketViewModel.class);
        viewModelClasses.put("promotion", PromotionViewModel.class);
        viewModelClasses.put("image", LoanQualificationViewModel.class);
        // config's view model, which carInfoArea on the next line reuses.
        viewModelClasses.put("config", ConfigHighlightViewModel.class);
        viewModelClasses.put("carInfoArea", ConfigHighlightViewModel.class);
        viewModelClasses.put("oldConfig", ConfigOldHighlightViewModel.class);
        viewModelClasses.put("car_highlight", CarHighlightViewModel.class);
        viewModelClasses.put("buy_car_step_v2", BuyCarStepViewModel.class);
        viewModelClasses.put("terms_and_condition_v2", BuyNoteViewModel.class);
        // Of the two terms types, only v3 gets the V3 view model; v2 stays on BuyNoteViewModel.
        viewModelClasses.put("terms_and_condition_v3", BuyNoteViewModelV3.class);
        viewModelClasses.put("generic", RecommendViewModel.class);
        viewModelClasses.put("store", ShopViewModel.class);
        viewModelClasses.put("brandzone_v2", BrandViewModel.class);
        viewModelClasses.put("limit_bannar", BannerLimitViewModel.class);
        viewModelClasses.put("normal_bannar", BannerNormalViewModel.class);
        viewModelClasses.put("car_owner_evaluate", CarOwnerEvaluateViewModel.class);
        // Put with null instead of a class, so weex is the only key registered here without a view
        // model class behind it.
        viewModelClasses.put("weex", null);
        viewModelClasses.put("finance", FinanceNativeViewModel.class);
        viewModelClasses.put("buycar_consult", BuyCarConsultViewModel.class);
        viewModelClasses.put("recommendList", RecommendListViewModel.class);
        // rankListArea gets RecommendListViewModelV3, separate from recommendList's view model.
        viewModelClasses.put("rankListArea", RecommendListViewModelV3.class);
        viewModelClasses.put("direct_saler", DirectConnectViewModel.class);
        viewModelClasses.put("specialActivitys", DiscountShowViewModel.class);
        // marketingArea has its own V3 view model even though its data class is shared with
        // specialActivitys.
        viewModelClasses.put("marketingArea", DiscountShowViewModelV3.class);
        // 底部推荐
        viewModelClasses.put("detailRecommendList", RecommedFeedViewModel.class);
        // 视频
        viewModelClasses.put("video_area", VideoAreaViewModel.class);
        // 门店
        viewModelClasses.put("saleStore", StoreViewModel.class);
        // 售后保障
        viewModelClasses.put("after_sale_service", AfterSaleServiceViewModel.class);
        // 同款车型
        viewModelClasses.put("carConfigArea", SimilarCarsViewModel.class);
        // 车主评价
        viewModelClasses.put("newCarOwnerComment", NewCarOwnerEvaluateViewModel.class);
        // 车辆信息
        viewModelClasses.put("carSummary", DetailHeaderViewModelV3.class);
        // 单图区
        viewModelClasses.put("singleImage", SingleImageViewModel.class);
    }

}
