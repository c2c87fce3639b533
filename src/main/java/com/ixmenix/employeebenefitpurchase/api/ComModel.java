/*
 * Wraps the backend endpoints of one Retrofit service interface in callback-style methods for the
 * MVP layer. The constructor builds the service proxy once from the shared RetrofitClient
 * singleton. Every method except the three uploads passes the matching service call and the
 * caller's ModelRequestCallBack to the inherited requestNormal, with no local checks or conversion
 * of the arguments. The three upload methods (attachment, avatar, image) work differently. Each
 * builds one multipart file part itself, reports a missing file to the attached view, and
 * subscribes with RxJava, running network work on the io scheduler and callbacks on the Android
 * main thread. The retrofitApi field and the inherited modelImpl are the only state the methods
 * share.
 */
package com.ixmenix.employeebenefitpurchase.api;

import com.ixmenix.baselib.base.BaseMvpModel;
import com.ixmenix.baselib.mvp.ModelImpl;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.net.RetrofitClient;
import com.ixmenix.baselib.net.RetrofitSubscriber;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesAuthCodeBean;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesListBean;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderListBean;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesScreenBean;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.AliPayParamBean;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.AllBrandBean;
import com.ixmenix.employeebenefitpurchase.bean.ApplyDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.ApplyInvoiceParam;
import com.ixmenix.employeebenefitpurchase.bean.AreaBean;
import com.ixmenix.employeebenefitpurchase.bean.BalanceDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.BalanceInfo;
import com.ixmenix.employeebenefitpurchase.bean.BankCardListBean;
import com.ixmenix.employeebenefitpurchase.bean.BankListBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.BenefitHomeEntity;
import com.ixmenix.employeebenefitpurchase.bean.BindCompanyBean;
import com.ixmenix.employeebenefitpurchase.bean.BottomNewProductBean;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureListBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryAndProductBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryByModelBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentListBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleListBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleMessageListBean;
import com.ixmenix.employeebenefitpurchase.bean.ClassBean;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.ComTwoCategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBrandListBean;
import com.ixmenix.employeebenefitpurchase.bean.CommClassifyTwoBean;
import com.ixmenix.employeebenefitpurchase.bean.CommGoodsListBean;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsListBean;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsNewProductBean;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsRecListBean;
import com.ixmenix.employeebenefitpurchase.bean.DataBean;
import com.ixmenix.employeebenefitpurchase.bean.ExpressBean;
import com.ixmenix.employeebenefitpurchase.bean.FindDetaiBean;
import com.ixmenix.employeebenefitpurchase.bean.FindListBean;
import com.ixmenix.employeebenefitpurchase.bean.GasOptionsEntity;
import com.ixmenix.employeebenefitpurchase.bean.GasStationEntity;
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftAlertClassEntity;
import com.ixmenix.employeebenefitpurchase.bean.GiftBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftHistoryBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftHomeEntity;
import com.ixmenix.employeebenefitpurchase.bean.H5UrlEntity;
import com.ixmenix.employeebenefitpurchase.bean.HistoryBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeClassGoodsBean;
import com.ixmenix.employeebenefitpurchase.bean.HotSearchBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceCarInfoBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceItemBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceOrderNoBean;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceBean;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceListBean;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcHomeBean;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcProductsBean;
import com.ixmenix.employeebenefitpurchase.bean.LiqunClassBean;
import com.ixmenix.employeebenefitpurchase.bean.LiqunHomeBean;
import com.ixmenix.employeebenefitpurchase.bean.LoginBean;
import com.ixmenix.employeebenefitpurchase.bean.MerchantProductBean;
import com.ixmenix.employeebenefitpurchase.bean.MessageListBean;
import com.ixmenix.employeebenefitpurchase.bean.MilletHomeEntity;
import com.ixmenix.employeebenefitpurchase.bean.NewActivityListBean;
import com.ixmenix.employeebenefitpurchase.bean.NoticeBean;
import com.ixmenix.employeebenefitpurchase.bean.NoticeListBean;
import com.ixmenix.employeebenefitpurchase.bean.OilDetailEntity;
import com.ixmenix.employeebenefitpurchase.bean.OrderDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;
import com.ixmenix.employeebenefitpurchase.bean.OrderTracesBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductEntity;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreClassBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreListBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.RegionEntity;
import com.ixmenix.employeebenefitpurchase.bean.RegisterAndLoginBean;
import com.ixmenix.employeebenefitpurchase.bean.ReturnApplyBean;
import com.ixmenix.employeebenefitpurchase.bean.ScaleReasonBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.ServeHelpBean;
import com.ixmenix.employeebenefitpurchase.bean.ShareBean;
import com.ixmenix.employeebenefitpurchase.bean.ShopCarBean;
import com.ixmenix.employeebenefitpurchase.bean.ShopPriceBean;
import com.ixmenix.employeebenefitpurchase.bean.SuningHomeBean;
import com.ixmenix.employeebenefitpurchase.bean.SuperMainBean;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderDetailEntity;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderListEntity;
import com.ixmenix.employeebenefitpurchase.bean.UpdateAppBean;
import com.ixmenix.employeebenefitpurchase.bean.UploadAttachmentBean;
import com.ixmenix.employeebenefitpurchase.bean.UploadVideoAuthBean;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;
import com.ixmenix.employeebenefitpurchase.bean.WithDrawCheckBean;
import com.ixmenix.employeebenefitpurchase.bean.WxPayOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.XiaoMiAndSuNingCategoryBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CareOrderListBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CategoryBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.DiagnoseListBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HaodfHomeBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HealthStoreBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.StoreBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every public method returns void. Results reach the caller only through the callback argument,
 * or through the view in the uploads' missing-file case, so a caller must not expect data when the
 * call returns.
 */
public class ComModel extends BaseMvpModel {


    /**
     * Proxy for AppRetrofitApi, assigned once in the constructor and reused by every request this
     * model makes. It is not final, but nothing in this class reassigns it.
     */
    private AppRetrofitApi retrofitApi;

    /**
     * The ModelImpl goes to the base class, and the upload methods later read it back as modelImpl
     * to reach the view and to build their RetrofitSubscriber.
     */
    public ComModel(ModelImpl modelImpl) {
        super(modelImpl);
        // One service proxy is created per ComModel instance from the shared RetrofitClient, so
        // all requests here use whatever configuration that singleton holds.
        retrofitApi = RetrofitClient.getInstance().createService(AppRetrofitApi.class);
    }

    //首页数据
    public void getHome(ModelRequestCallBack<HomeBean> callBack) {
        // The callback is the only input. The HomeBean arrives through requestNormal, the path
        // every method here uses except the three uploads.
        requestNormal(retrofitApi.getHome(), callBack);
    }

    //一级分类
    public void getOneCategoryList(ModelRequestCallBack<List<CategoryOneListBean>> callBack) {
        // Sends no filter. The element type CategoryOneListBean is shared with
        // getCosmeticsCategoryList, getHomeOneCategoryList, getSuperClass, getSuperTwoClass,
        // getSpecialClass and getActivitiesClass.
        requestNormal(retrofitApi.getOneCategoryList(), callBack);
    }

    //小米苏宁根据模板id获取分类
    public void getXiaoMiAndSuNingCategory(Map<String, Object> params, ModelRequestCallBack<XiaoMiAndSuNingCategoryBean> callBack) {
        // The params map goes to the service as is. Its required keys are fixed by the
        // AppRetrofitApi declaration, not checked here.
        requestNormal(retrofitApi.getXiaoMiAndSuNingCategory(params), callBack);
    }

    //根据模板id获取下面的分类
    public void getCategoryByModel(Map<String, Object> params, ModelRequestCallBack<CategoryByModelBean> callBack) {
        // Same shape as getXiaoMiAndSuNingCategory, but a different service method and a
        // CategoryByModelBean result.
        requestNormal(retrofitApi.getCategoryByModel(params), callBack);
    }

    //商品详情
    public void getComGoodsDetail(long id, ModelRequestCallBack<ComGoodsDetailBean> callBack) {
        // Overload with only the product id. Both overloads deliver ComGoodsDetailBean.
        requestNormal(retrofitApi.getComGoodsDetail(id), callBack);
    }

    //小米苏宁美装 商详页
    public void getComGoodsDetail(long id, Map<String, Object> params, ModelRequestCallBack<ComGoodsDetailBean> callBack) {
        // Java picks this overload when a map is supplied. For example, getComGoodsDetail(42L,
        // params, cb) lands here, while getComGoodsDetail(42L, cb) goes to the one above.
        requestNormal(retrofitApi.getComGoodsDetail(id, params), callBack);
    }

    //个人加购页面-热卖数据
    public void getSearchHot(Map<String, Object> params, ModelRequestCallBack<List<HotSearchBean>> callBack) {
        // The result is a bare list of HotSearchBean, not a paged wrapper.
        requestNormal(retrofitApi.getSearchHot(params), callBack);
    }

    //首页搜索商品
    public void getSearchResult(Map<String, Object> params, ModelRequestCallBack<SearchResultBean> callBack) {
        // SearchResultBean is also the result type of getRecommendGoods, getCollectList and
        // getRecommendGiftList.
        requestNormal(retrofitApi.getSearchResult(params), callBack);
    }

    //产品推荐
    public void getProductList(Map<String, Object> params, ModelRequestCallBack<BottomNewProductBean> callBack) {
        // Delivers BottomNewProductBean, the same type as getBottomNewProduct and
        // getBottomProdcuts, each backed by its own service method.
        requestNormal(retrofitApi.getProductList(params), callBack);
    }

    //商品推荐列表
    public void getRecommendGoods(Map<String, Object> params, ModelRequestCallBack<SearchResultBean> callBack) {
        requestNormal(retrofitApi.getRecommendGoods(params), callBack);
    }

    //根据分类获取礼品商品
    public void getGiftProductByCategoryId(long productCategoryId, int showNum, ModelRequestCallBack<GiftAlertClassEntity> callBack) {
        // Both numbers go straight to the service: productCategoryId as a long, showNum as an int.
        requestNormal(retrofitApi.getGiftProductByCategoryId(productCategoryId, showNum), callBack);
    }

    //礼品提醒列表
    public void getGiftRecommendList(int page, ModelRequestCallBack<GiftHistoryBean> callBack) {
        // Calls the service method named getRecommendList with the page number. Nothing here
        // shifts the page base, so the caller must use the server's numbering.
        requestNormal(retrofitApi.getRecommendList(page), callBack);
    }

    //我的收藏
    public void getCollectList(int page, ModelRequestCallBack<SearchResultBean> callBack) {
        // Only a page number is sent. The favourites come back in a SearchResultBean.
        requestNormal(retrofitApi.getCollectList(page), callBack);
    }

    //图片墙
    public void getPictureMap(Map<String, Object> params, ModelRequestCallBack<ProductEntity> callBack) {
        // getPictureMap and getSingleLineBar both turn a params map into a ProductEntity, through
        // separate service methods.
        requestNormal(retrofitApi.getPictureMap(params), callBack);
    }

    //1+N更多
    public void getSingleLineBar(Map<String, Object> params, ModelRequestCallBack<ProductEntity> callBack) {
        requestNormal(retrofitApi.getSingleLineBar(params), callBack);
    }

    //专区数据
    public void getRegion(long id, String regionType, ModelRequestCallBack<RegionEntity> callBack) {
        // regionType travels as a String next to the numeric id, so any accepted values are
        // decided by the server.
        requestNormal(retrofitApi.getRegion(id, regionType), callBack);
    }

    //礼品定制首页
    public void getGiftHome(long productCategoryId, int showNum, ModelRequestCallBack<GiftHomeEntity> callBack) {
        // Takes the same two arguments as getGiftProductByCategoryId, but calls another service
        // method and delivers GiftHomeEntity.
        requestNormal(retrofitApi.getGiftHome(productCategoryId, showNum), callBack);
    }

    //员工福利
    public void getBenefitHome(long id, ModelRequestCallBack<BenefitHomeEntity> callBack) {
        // A single id in, BenefitHomeEntity out.
        requestNormal(retrofitApi.getBenefitHome(id), callBack);
    }

    /**
     * productCategoryId and showProductNum are passed unchanged to getMilletHome of the API.
     */
    public void getMilletHome(long productCategoryId, int showProductNum, ModelRequestCallBack<MilletHomeEntity> callBack) {
        requestNormal(retrofitApi.getMilletHome(productCategoryId, showProductNum), callBack);
    }

    //删除收藏
    public void deleteCollect(HashMap<String, Object> map, ModelRequestCallBack<DataBean> callBack) {
        // The parameter is declared as HashMap, not Map, so a variable typed as Map needs a cast
        // or a HashMap copy before this compiles.
        requestNormal(retrofitApi.deleteCollect(map), callBack);
    }

    //删除推荐
    public void cancelRecommend(Map<String, Object> map, ModelRequestCallBack<String> callBack) {
        // The callback is typed String, so the response payload is taken as text rather than a
        // bean.
        requestNormal(retrofitApi.cancelRecommend(map), callBack);
    }

    //确认订单
    public void generateConfirmOrder(List<Long> params, long addressId, ModelRequestCallBack<GenerateConfirmOrderBean> callBack) {
        // The id list and addressId are forwarded together. Nothing here rejects an empty or null
        // list.
        requestNormal(retrofitApi.generateConfirmOrder(params, addressId), callBack);
    }

    //生成订单企业
    public void generateOrder(AffirmOrderTypeParam affirmOrderBean, ModelRequestCallBack<GenerateOrderBean> callBack) {
        // generateOrder, generateOrderWithSign, generateDirectOrder and generateDirectBuyOrder all
        // take an AffirmOrderTypeParam and deliver GenerateOrderBean. They differ only in which
        // service method they call.
        requestNormal(retrofitApi.generateOrder(affirmOrderBean), callBack);
    }

    //生成订单带签名
    public void generateOrderWithSign(AffirmOrderTypeParam affirmOrderBean, ModelRequestCallBack<GenerateOrderBean> callBack) {
        // Same parameter object and result type as generateOrder. Only the endpoint differs.
        requestNormal(retrofitApi.generateOrderWithSign(affirmOrderBean), callBack);
    }

    //订单列表
    public void getOrderList(Map<String, Object> map, ModelRequestCallBack<OrderListBean> callBack) {
        requestNormal(retrofitApi.getOrderList(map), callBack);
    }

    //获取支付宝签名参数
    public void getAliPayParam(Map<String, Object> map, ModelRequestCallBack<AliPayParamBean> callBack) {
        // Only fetches the AliPayParamBean. Launching any payment with it is left to the caller.
        requestNormal(retrofitApi.getAliPayParam(map), callBack);
    }

    //或取微信支付sign
    public void getWxPayParam(Map<String, Object> map, ModelRequestCallBack<WxPayOrderBean> callBack) {
        // Delivers a WxPayOrderBean built by the server from the given map.
        requestNormal(retrofitApi.getWxPayParam(map), callBack);
    }

    //订单详情
    public void getOrderDetail(long id, Map<String, Object> params, ModelRequestCallBack<OrderDetailBean> callBack) {
        // The map is sent as extra query data along with the order id.
        requestNormal(retrofitApi.getOrderDetail(id, params), callBack);
    }

    //福利订单详情
    public void getBenefitsOrderDetail(long id, ModelRequestCallBack<OrderDetailBean> callBack) {
        // Sends only the id, unlike getOrderDetail, yet delivers the same OrderDetailBean type.
        requestNormal(retrofitApi.getBenefitsOrderDetail(id), callBack);
    }

    //获取对象列表
    public void getGiftTargetList(ModelRequestCallBack<List<String>> callBack) {
        // No arguments. The result is a plain list of strings.
        requestNormal(retrofitApi.getGiftTargetList(), callBack);
    }

    //获取礼品提醒原因列表
    public void getReasonList(ModelRequestCallBack<List<String>> callBack) {
        // Same shape as getGiftTargetList: no input, List<String> out, through a different service
        // method.
        requestNormal(retrofitApi.getReasonList(), callBack);
    }

    //获取礼品提醒详情
    public void getRecommendDetail(Map<String, Object> map, ModelRequestCallBack<GiftBean> callBack) {
        // GiftBean is also the result type of createGiftRecommend.
        requestNormal(retrofitApi.getRecommendDetail(map), callBack);
    }

    //创建礼品提醒
    public void createGiftRecommend(Map<String, Object> map, ModelRequestCallBack<GiftBean> callBack) {
        // This wrapper forwards to the service method named createGiftRemind, so searching the
        // interface for the wrapper's name will not find it.
        requestNormal(retrofitApi.createGiftRemind(map), callBack);
    }

    //获取推荐详情列表
    public void getRecommendGiftList(int showNumber, long id, ModelRequestCallBack<SearchResultBean> callBack) {
        // The argument order is showNumber first, then id, the reverse of
        // getGiftProductByCategoryId, which takes the category id first and the count second.
        requestNormal(retrofitApi.getRecommendGiftList(showNumber, id), callBack);
    }

    //取消订单
    public void cancelUserOrder(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // The callback is typed Object, so the caller gets the response without a typed payload.
        requestNormal(retrofitApi.cancelUserOrder(map), callBack);
    }

    //确认收货
    public void confirmOrderReceive(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // Same Object-typed callback shape as cancelUserOrder, through its own service method.
        requestNormal(retrofitApi.confirmOrderReceive(map), callBack);
    }

    //确认订单--企业福利积分购(vip商品)
    public void generateDirectConfirmOrder(Map<String, Object> object, ModelRequestCallBack<GenerateConfirmOrderBean> callBack) {
        // Takes a single map instead of the id list and address id of generateConfirmOrder, yet
        // delivers the same GenerateConfirmOrderBean.
        requestNormal(retrofitApi.generateDirectConfirmOrder(object), callBack);
    }

    //生成订单--企业福利积分购(vip商品)
    public void generateDirectOrder(AffirmOrderTypeParam affirmOrderBean, ModelRequestCallBack<GenerateOrderBean> callBack) {
        // Uses the same AffirmOrderTypeParam as generateOrder, sent to the direct-order service
        // method.
        requestNormal(retrofitApi.generateDirectOrder(affirmOrderBean), callBack);
    }

    //生成订单--企业福利积分购(VIP商品)--微信支付
    public void generateDirectBuyOrder(AffirmOrderTypeParam affirmOrderBean, ModelRequestCallBack<GenerateOrderBean> callBack) {
        // Identical signature to generateDirectOrder. Only the service method called differs.
        requestNormal(retrofitApi.generateDirectBuyOrder(affirmOrderBean), callBack);
    }

    //化妆品heade数据
    public void getCosmeticsNewProductList(Map<String, Object> map, ModelRequestCallBack<List<CosmeticsNewProductBean>> callBack) {
        // The result is a bare list of CosmeticsNewProductBean.
        requestNormal(retrofitApi.getCosmeticsNewProductList(map), callBack);
    }

    //化妆品获取一级分类
    public void getCosmeticsCategoryList(Map<String, Object> map, ModelRequestCallBack<List<CategoryOneListBean>> callBack) {
        // The map is forwarded as is. The result is a list of CategoryOneListBean.
        requestNormal(retrofitApi.getCosmeticsCategoryList(map), callBack);
    }

    /**
     * Sends the map to the service method getCosmeticsOneCategoryList and delivers a list of
     * CategoryListBean.
     */
    public void getCosmeticsTwoCategoryList(Map<String, Object> map, ModelRequestCallBack<List<CategoryListBean>> callBack) {
        requestNormal(retrofitApi.getCosmeticsOneCategoryList(map), callBack);
    }

    //化妆品列表
    public void getCosmeticsList(Map<String, Object> map, ModelRequestCallBack<CosmeticsListBean> callBack) {
        // The map is forwarded unchanged. The result is a CosmeticsListBean.
        requestNormal(retrofitApi.getCosmeticsList(map), callBack);
    }

    //活动订单列表
    public void getActivitiesOrderList(Map<String, Object> map, ModelRequestCallBack<List<ActivitiesOrderListBean>> callBack) {
        // The result is a bare list of ActivitiesOrderListBean, with no paging wrapper.
        requestNormal(retrofitApi.getActivitiesOrderList(map), callBack);
    }

    //活动订单结算数据
    public void getActivitiesOrderDetail(Map<String, Object> map, ModelRequestCallBack<ActivitiesOrderDetailBean> callBack) {
        // ActivitiesOrderDetailBean is also the result type of getActivitiesRefundDetail.
        requestNormal(retrofitApi.getActivitiesOrderDetail(map), callBack);
    }

    //取消活动订单
    public void cancelActivitiesOrder(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // The callback is typed Object, so no payload type is attached to the response.
        requestNormal(retrofitApi.cancelActivitiesOrder(map), callBack);
    }

    //申请取消活动订单
    public void activitiesApplyRefund(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // Same map-in, Object-out shape as cancelActivitiesOrder, through a separate service
        // method.
        requestNormal(retrofitApi.activitiesApplyRefund(map), callBack);
    }

    //物流详情
    public void getOrderTraces(Map<String, Object> map, ModelRequestCallBack<List<OrderTracesBean>> callBack) {
        // getOrderTraces and getOrderTracesWithMap have identical signatures and result types. The
        // caller chooses the endpoint only by choosing the wrapper.
        requestNormal(retrofitApi.getOrderTraces(map), callBack);
    }

    //物流详情get
    public void getOrderTracesWithMap(Map<String, Object> map, ModelRequestCallBack<List<OrderTracesBean>> callBack) {
        // Forwards to getOrderTracesWithMap on the service. Its result is the same list of
        // OrderTracesBean.
        requestNormal(retrofitApi.getOrderTracesWithMap(map), callBack);
    }

    //保险列表
    public void getInsuranceList(Map<String, Object> map, ModelRequestCallBack<List<InsuranceItemBean>> callBack) {
        // The result is a bare list of InsuranceItemBean.
        requestNormal(retrofitApi.getInsuranceList(map), callBack);
    }

    //车险新增购车人信息
    public void addBuyerInfo(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // The callback is typed Object. The buyer data travels only in the map.
        requestNormal(retrofitApi.addBuyerInfo(map), callBack);
    }

    //保险下单
    public void getInsuranceBefore(Map<String, Object> map, ModelRequestCallBack<InsuranceOrderNoBean> callBack) {
        // Delivers an InsuranceOrderNoBean for the order the map describes.
        requestNormal(retrofitApi.getInsuranceBefore(map), callBack);
    }

    //申请开票
    public void applyInvoice(ApplyInvoiceParam applyInvoiceParam, ModelRequestCallBack<Object> callBack) {
        // The whole ApplyInvoiceParam object is passed as one argument, not a map.
        requestNormal(retrofitApi.applyInvoice(applyInvoiceParam), callBack);
    }

    //查询分润余额流水详情
    public void getBalanceDetail(Map<String, Object> map, ModelRequestCallBack<BalanceDetailBean> callBack) {
        // The map is forwarded unchanged. The result type BalanceDetailBean differs from the
        // BalanceInfo of getBalanceInfo.
        requestNormal(retrofitApi.getBalanceDetail(map), callBack);
    }

    //获取车信息
    public void getInsuranceCarList(Map<String, Object> map, ModelRequestCallBack<List<InsuranceCarInfoBean>> callBack) {
        // InsuranceCarInfoBean is also the request type of addInsuranceCarInfo and
        // updateInsuranceCarInfo.
        requestNormal(retrofitApi.getInsuranceCarList(map), callBack);
    }

    //更多新品
    public void getBottomNewProduct(Map<String, Object> map, ModelRequestCallBack<BottomNewProductBean> callBack) {
        // Same result type as getProductList and getBottomProdcuts, through its own service
        // method.
        requestNormal(retrofitApi.getBottomNewProduct(map), callBack);
    }

    //创建话题 || 编辑话题
    public void addTopic(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // One wrapper serves both creating and editing. The map is the only input, so whatever
        // tells the two apart has to be in it.
        requestNormal(retrofitApi.addTopic(map), callBack);
    }

    //获取视频上传地址和凭证
    public void getUploadVideoAuth(Map<String, Object> map, ModelRequestCallBack<UploadVideoAuthBean> callBack) {
        // Delivers the UploadVideoAuthBean the server returns for the given map. No upload happens
        // in this method.
        requestNormal(retrofitApi.getUploadVideoAuth(map), callBack);
    }

    //视频上传后通知服务器
    public void notifyVideoUploadSuccess(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // The callback is typed Object. Only the map is sent.
        requestNormal(retrofitApi.notifyVideoUploadSuccess(map), callBack);
    }

    //根据分类id获取该分类下所有商品
    public void getListByCategoryGroup(Map<String, Object> map, ModelRequestCallBack<HomeClassGoodsBean> callBack) {
        // The category selection travels in the map. The result is a HomeClassGoodsBean.
        requestNormal(retrofitApi.getListByCategoryGroup(map), callBack);
    }

    //添加/取消商品收藏
    public void addCancelGoodsFav(Map<String, Object> map, ModelRequestCallBack<AddCancelGoodsFavBean> callBack) {
        // One wrapper for both adding and removing a favourite. The result is an
        // AddCancelGoodsFavBean.
        requestNormal(retrofitApi.addCancelGoodsFav(map), callBack);
    }

    //获取当前分类二级分类
    public void getSubProductList(Map<String, Object> map, ModelRequestCallBack<CommClassifyTwoBean> callBack) {
        // The map is forwarded as is. The result is a CommClassifyTwoBean.
        requestNormal(retrofitApi.getSubProductList(map), callBack);
    }

    //商品搜索页面品牌商品列表
    public void getBrandProductList(Map<String, Object> map, ModelRequestCallBack<CommBrandListBean> callBack) {
        // The map is forwarded unchanged. The result is a CommBrandListBean.
        requestNormal(retrofitApi.getBrandProductList(map), callBack);
    }

    //商超一级分类
    public void getHomeOneCategoryList(ModelRequestCallBack<List<CategoryOneListBean>> callBack) {
        // No arguments. The result is a list of CategoryOneListBean.
        requestNormal(retrofitApi.getHomeOneCategoryList(), callBack);
    }

    //商超二级分类
    public void getHomeTwoCategoryList(Map<String, Object> map, ModelRequestCallBack<ComTwoCategoryListBean> callBack) {
        // Takes a map, unlike getHomeOneCategoryList, and delivers a ComTwoCategoryListBean.
        requestNormal(retrofitApi.getHomeTwoCategoryList(map), callBack);
    }

    //上传附件
    public void uploadAttachment(String url, String upload_pic, ModelRequestCallBack<UploadAttachmentBean> callBack) {
        // Capacity 1 because at most one part is ever added.
        List<MultipartBody.Part> parts = new ArrayList<>(1);
        // url is treated as a local filesystem path. Creating the File does no I/O; exists() below
        // is the first check.
        File f = new File(url);
        // Only an existing path gets a part. The form field is named file, the filename the server
        // sees is the file's own name, and upload_pic is parsed as the MIME type of the body.
        if (f.exists())
            parts.add(MultipartBody.Part.createFormData("file", f.getName(), RequestBody.create(f, MediaType.parse(upload_pic))));
        // An empty list means the path did not exist. The request is skipped and the callback
        // passed in is never invoked.
        if (parts.isEmpty()) {
            // With no attached view, the missing file is reported to no one.
            if (modelImpl.getView() != null)
                modelImpl.getView().onDataError(false);
            // Returning here also keeps parts.get(0) below from throwing IndexOutOfBoundsException
            // on the empty list.
            return;
        }
        // Sends the single part. subscribeOn puts the network call on the io scheduler, and
        // observeOn moves the results to the Android main thread, so the callback may touch views.
        retrofitApi.uploadAttachment(parts.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitSubscriber<HttpResponse<UploadAttachmentBean>>(modelImpl) {
                    // Hands the whole HttpResponse wrapper to the callback, not only its data
                    // field.
                    @Override
                    protected void onSuccess(HttpResponse<UploadAttachmentBean> t) {
                        callBack.onSuccess(t);
                    }

                    // Only delegates to RetrofitSubscriber. The callback gets no error call from
                    // this class, so failures are handled only by the base subscriber through
                    // modelImpl.
                    @Override
                    public void onError(Throwable e) {
                        // Removing this super call would drop the base subscriber's error handling
                        // entirely.
                        super.onError(e);
                    }
                });
    }

    //获取区域列表
    public void getAreaList(int parentId, ModelRequestCallBack<List<AreaBean>> callBack) {
        // Only parentId is sent. The result is a flat list of AreaBean.
        requestNormal(retrofitApi.getAreaList(parentId), callBack);
    }

    //注册
    public void register(Map<String, Object> map, ModelRequestCallBack<LoginBean> callBack) {
        // Delivers LoginBean, the same type as login. registerAndLogin and quickLogin deliver
        // RegisterAndLoginBean instead.
        requestNormal(retrofitApi.register(map), callBack);
    }

    //superMarket超市购
    public void getSuperMain(Map<String, Object> map, ModelRequestCallBack<SuperMainBean> callBack) {
        // The map is forwarded unchanged. The result is a SuperMainBean.
        requestNormal(retrofitApi.getSuperMain(map), callBack);
    }

    //获取商圈数据
    public void getCircleList(Map<String, Object> map, ModelRequestCallBack<CircleListBean> callBack) {
        // getCircleList and getMyCircleList both deliver CircleListBean from a map, through
        // different service methods.
        requestNormal(retrofitApi.getCircleList(map), callBack);
    }

    //获取我的商圈数据
    public void getMyCircleList(Map<String, Object> map, ModelRequestCallBack<CircleListBean> callBack) {
        // Same signature as getCircleList. Only the service method differs.
        requestNormal(retrofitApi.getMyCircleList(map), callBack);
    }

    //获取商圈消息数量
    public void getCircleMessageNum(ModelRequestCallBack<CommBean> callBack) {
        // CommBean is the result type here and of getOrderNum, despose, getBalance,
        // getMessageNumber, joinActivity and payConfig.
        requestNormal(retrofitApi.getCircleMessageNum(), callBack);
    }

    //根据id获取详情
    public void getCircleDetail(Long id, ModelRequestCallBack<CircleDetailBean> callBack) {
        // The id is a boxed Long here, unlike the primitive ids of the other detail methods. It is
        // passed on as is.
        requestNormal(retrofitApi.getCircleDetail(id), callBack);
    }

    //点赞/取消点赞
    public void circleLike(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // One wrapper for liking and unliking. The callback is typed Object.
        requestNormal(retrofitApi.circleLike(map), callBack);
    }

    //删除话题
    public void deleteTopic(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out. The topic is identified only through the map.
        requestNormal(retrofitApi.deleteTopic(map), callBack);
    }

    //删除评论
    public void deleteCommit(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // Same map-in, Object-out shape as deleteTopic, through its own service method.
        requestNormal(retrofitApi.deleteCommit(map), callBack);
    }

    //评论提交
    public void circleComment(Map<String, Object> map, ModelRequestCallBack<CircleCommentBean> callBack) {
        // Unlike the delete methods, returns a typed CircleCommentBean after submission.
        requestNormal(retrofitApi.circleComment(map), callBack);
    }

    //获取评论数据
    public void getCircleCommentList(Map<String, Object> map, ModelRequestCallBack<CircleCommentListBean> callBack) {
        // The map is forwarded unchanged. The result is a CircleCommentListBean.
        requestNormal(retrofitApi.getCircleCommentList(map), callBack);
    }

    //获取我的消息列表
    public void getCircleMessage(Map<String, Object> map, ModelRequestCallBack<CircleMessageListBean> callBack) {
        // The map is forwarded as is. The result is a CircleMessageListBean.
        requestNormal(retrofitApi.getCircleMessage(map), callBack);
    }

    //实名认证
    public void updateRealName(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // updateRealName and updateRealNameAndIdCard both take a map and an Object callback, but
        // call different service methods.
        requestNormal(retrofitApi.updateRealName(map), callBack);
    }

    //超市购一级分类
    public void getSuperClass(long id, ModelRequestCallBack<List<CategoryOneListBean>> callBack) {
        // A single long id in. The result is a list of CategoryOneListBean.
        requestNormal(retrofitApi.getSuperClass(id), callBack);
    }

    //超市购二级分类
    public void getSuperTwoClass(long merchantId, int parentId, ModelRequestCallBack<List<CategoryOneListBean>> callBack) {
        // merchantId is a long and parentId an int. Both are forwarded in that order.
        requestNormal(retrofitApi.getSuperTwoClass(merchantId, parentId), callBack);
    }

    //登录
    public void login(Map<String, Object> map, ModelRequestCallBack<LoginBean> callBack) {
        // Delivers LoginBean, the same type as register.
        requestNormal(retrofitApi.login(map), callBack);
    }

    //注册完成后自动登录
    public void registerAndLogin(Map<String, Object> map, ModelRequestCallBack<RegisterAndLoginBean> callBack) {
        // RegisterAndLoginBean is also the result type of quickLogin.
        requestNormal(retrofitApi.registerAndLogin(map), callBack);
    }

    //绑定职场
    public void bindCompany(Map<String, Object> map, ModelRequestCallBack<BindCompanyBean> callBack) {
        // The map is forwarded unchanged. The result is a BindCompanyBean.
        requestNormal(retrofitApi.bindCompany(map), callBack);
    }

    //发送短信验证码
    public void sendCode(String phone, ModelRequestCallBack<Object> callBack) {
        // Calls the service method senCode with the phone string. getPhoneCode calls the same
        // service method, so both wrappers reach one endpoint.
        requestNormal(retrofitApi.senCode(phone), callBack);
    }

    //发现列表分类
    public void getFindClass(ModelRequestCallBack<List<ClassBean>> callBack) {
        // No arguments. The result is a list of ClassBean.
        requestNormal(retrofitApi.getFindClass(), callBack);
    }

    //买车订单
    public void getCarOrderList(Map<String, Object> map, ModelRequestCallBack<CarInsureListBean> callBack) {
        // The map is forwarded as is. The result is a CarInsureListBean.
        requestNormal(retrofitApi.getCarOrderList(map), callBack);
    }

    //買車訂單明細
    public void getCarOrderDetail(long orderId, ModelRequestCallBack<CarInsureDetailBean> callBack) {
        // Only orderId is sent. The result is a CarInsureDetailBean.
        requestNormal(retrofitApi.getCarOrderDetail(orderId), callBack);
    }

    //获取发现列表
    public void getFindList(Map<String, Object> map, ModelRequestCallBack<FindListBean> callBack) {
        // The map is forwarded unchanged. The result is a FindListBean.
        requestNormal(retrofitApi.getFindList(map), callBack);
    }

    //获取发现列表明细
    public void getFindDetail(long id, ModelRequestCallBack<FindDetaiBean> callBack) {
        // Only the long id is sent. The result type is named FindDetaiBean.
        requestNormal(retrofitApi.getFindDetail(id), callBack);
    }

    //获取地址列表
    public void getAddressList(ModelRequestCallBack<List<AddressBean>> callBack) {
        // No arguments. The list elements are the same AddressBean that getAddressDetail delivers
        // alone.
        requestNormal(retrofitApi.getAddressList(), callBack);
    }

    //获取地址详情
    public void getAddressDetail(int id, ModelRequestCallBack<AddressBean> callBack) {
        // Takes an int id, while most other detail lookups here take a long.
        requestNormal(retrofitApi.getAddressDetail(id), callBack);
    }

    //添加地址
    public void addAddress(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out. The new address data lives only in the map.
        requestNormal(retrofitApi.addAddress(map), callBack);
    }

    //删除地址
    public void deleteAddress(int id, ModelRequestCallBack<Object> callBack) {
        // Only the int id is sent. The callback is typed Object.
        requestNormal(retrofitApi.deleteAddress(id), callBack);
    }


    //编辑地址
    public void editAddress(int id, Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // Sends both the int id and the map, in that order.
        requestNormal(retrofitApi.editAddress(id, map), callBack);
    }

    //上传头像
    public void uploadAvatar(String url, String upload_pic, ModelRequestCallBack<String> callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>(1);
        File f = new File(url);
        if (f.exists())
            parts.add(MultipartBody.Part.createFormData("file", f.getName(), RequestBody.create(f, MediaType.parse(upload_pic))));
        if (parts.isEmpty()) {
            if (modelImpl.getView() != null)
                modelImpl.getView().onDataError(false);
            return;
        }
        retrofitApi.uploadFile(parts.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitSubscriber<HttpResponse<String>>(modelImpl) {
                    @Override
                    protected void onSuccess(HttpResponse<String> t) {
                        callBack.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //上传图片
    public void uploadImage(String url, String upload_pic, ModelRequestCallBack<String> callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>(1);
        File f = new File(url);
        if (f.exists())
            parts.add(MultipartBody.Part.createFormData("file", f.getName(), RequestBody.create(f, MediaType.parse(upload_pic))));
        if (parts.isEmpty()) {
            if (modelImpl.getView() != null)
                modelImpl.getView().onDataError(false);
            return;
        }
        retrofitApi.uploadImg(parts.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitSubscriber<HttpResponse<String>>(modelImpl) {
                    @Override
                    protected void onSuccess(HttpResponse<String> t) {
                        callBack.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //上传昵称
    public void editNickName(String name, ModelRequestCallBack<Object> callBack) {
        // The name is sent exactly as given. Trimming or length checks are not done here.
        requestNormal(retrofitApi.editNickName(name), callBack);
    }

    //上传性别
    public void editGender(int gender, ModelRequestCallBack<Object> callBack) {
        // gender goes out as a raw int. The meaning of each value is decided by the server.
        requestNormal(retrofitApi.editGender(gender), callBack);
    }

    //上传生日
    public void editBirthday(String birthday, ModelRequestCallBack<Object> callBack) {
        // birthday is a String whose format is not checked here.
        requestNormal(retrofitApi.editBirthday(birthday), callBack);
    }

    //获取用户信息
    public void getUserInfo(ModelRequestCallBack<UserInfoBean> callBack) {
        // No arguments. The result is a UserInfoBean.
        requestNormal(retrofitApi.getUserInfo(), callBack);
    }

    //获取订单数量
    public void getOrderNum(ModelRequestCallBack<CommBean> callBack) {
        // No arguments. The counts come back in a CommBean.
        requestNormal(retrofitApi.getOrderNum(), callBack);
    }

    //分享
    public void share(Map<String, Object> map, ModelRequestCallBack<ShareBean> callBack) {
        // The map is forwarded unchanged. The result is a ShareBean.
        requestNormal(retrofitApi.share(map), callBack);
    }

    //注销
    public void despose(ModelRequestCallBack<CommBean> callBack) {
        // No arguments. The result is a CommBean.
        requestNormal(retrofitApi.despose(), callBack);
    }


    //获取余额
    public void getBalance(ModelRequestCallBack<CommBean> callBack) {
        // No arguments. The result is a CommBean, unlike the BalanceInfo of getBalanceInfo.
        requestNormal(retrofitApi.getBalance(), callBack);
    }

    //获取余额流水
    public void getBalanceInfo(Map<String, Object> map, ModelRequestCallBack<BalanceInfo> callBack) {
        // The map is forwarded as is. The result is a BalanceInfo.
        requestNormal(retrofitApi.getBalanceInfo(map), callBack);
    }

    //获取是否能提现
    public void getWithDrawCheck(ModelRequestCallBack<WithDrawCheckBean> callBack) {
        // No arguments. The result is a WithDrawCheckBean.
        requestNormal(retrofitApi.getWithDrawCheck(), callBack);
    }

    //服务帮助
    public void getServeHelp(ModelRequestCallBack<List<ServeHelpBean>> callBack) {
        // No arguments. The result is a list of ServeHelpBean.
        requestNormal(retrofitApi.getServeHelp(), callBack);
    }

    //获取消息
    public void getMessageNumber(ModelRequestCallBack<CommBean> callBack) {
        // No arguments. The result is a CommBean.
        requestNormal(retrofitApi.getMessageNumber(), callBack);
    }

    //获取消息列表
    public void getMessageList(Map<String, Object> map, ModelRequestCallBack<MessageListBean> callBack) {
        // The map is forwarded unchanged. The result is a MessageListBean.
        requestNormal(retrofitApi.getMessageList(map), callBack);
    }

    //已读消息
    public void readMessage(int id, ModelRequestCallBack<Object> callBack) {
        // Only the int id is sent. The callback is typed Object.
        requestNormal(retrofitApi.readMessage(id), callBack);
    }

    //获取头条公告
    public void getOneNotice(ModelRequestCallBack<NoticeBean> callBack) {
        // No arguments. The result is a single NoticeBean, the same type getNoticeDetail delivers.
        requestNormal(retrofitApi.getOneNotice(), callBack);
    }

    //获取公告列表
    public void getNoticeList(Map<String, Object> map, ModelRequestCallBack<NoticeListBean> callBack) {
        // The map is forwarded as is. The result is a NoticeListBean.
        requestNormal(retrofitApi.getNoticeList(map), callBack);
    }

    //获取公告详情
    public void getNoticeDetail(int id, ModelRequestCallBack<NoticeBean> callBack) {
        // Only the int id is sent. The result is a NoticeBean.
        requestNormal(retrofitApi.getNoticeDetail(id), callBack);
    }

    //添加购物车
    public void addShopCar(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out. The item and quantity travel only in the map.
        requestNormal(retrofitApi.addShopCar(map), callBack);
    }

    //清空购物车
    public void clearShopCar(ModelRequestCallBack<Object> callBack) {
        // No arguments. The callback is typed Object.
        requestNormal(retrofitApi.clearShopCar(), callBack);
    }

    //删除购物车
    public void deleteShopCar(List<Long> map, ModelRequestCallBack<Object> callBack) {
        // Despite its name, the parameter is a List<Long>, sent as given. An empty list is not
        // rejected here.
        requestNormal(retrofitApi.deleteShopCar(map), callBack);
    }

    //修改购物车
    public void editShopcarNum(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // The map is forwarded unchanged. The callback is typed Object.
        requestNormal(retrofitApi.editShopcarNum(map), callBack);
    }

    //查询购物车列表
    public void getShopCarList(ModelRequestCallBack<List<ShopCarBean>> callBack) {
        // No arguments. The result is a list of ShopCarBean.
        requestNormal(retrofitApi.getShopCarList(), callBack);
    }

    //购物车总价
    public void getShopCarPrice(List<Long> map, ModelRequestCallBack<ShopPriceBean> callBack) {
        // Takes the same List<Long> shape as deleteShopCar and delivers a ShopPriceBean.
        requestNormal(retrofitApi.getShopCarPrice(map), callBack);
    }

    //历史消息
    public void getHistoryList(int page, int size, ModelRequestCallBack<HistoryBean> callBack) {
        // page and size are both ints, passed in that order.
        requestNormal(retrofitApi.getHistoryList(page, size), callBack);
    }

    //获取阿里视频参数
    public void getAliVideo(Map<String, Object> map, ModelRequestCallBack<AliVedioBean> callBack) {
        // The map is forwarded as is. The result type is named AliVedioBean.
        requestNormal(retrofitApi.getAliVideo(map), callBack);
    }

    //版本更新
    public void checkVersion(Map<String, Object> map, ModelRequestCallBack<UpdateAppBean> callBack) {
        // The map is forwarded unchanged. The result is an UpdateAppBean.
        requestNormal(retrofitApi.checkVersion(map), callBack);
    }

    //超市购特惠列表
    public void getSpecialClass(long id, ModelRequestCallBack<List<CategoryOneListBean>> callBack) {
        // A single long id in. The result is a list of CategoryOneListBean.
        requestNormal(retrofitApi.getSpecialClass(id), callBack);
    }

    //根据分类获取促销
    public void getTagMarketingByCategoryId(long id, ModelRequestCallBack<CategoryOneListBean> callBack) {
        // Unlike the other category calls, delivers a single CategoryOneListBean rather than a
        // list.
        requestNormal(retrofitApi.getTagMarketingByCategoryId(id), callBack);
    }

    //返利店导航栏
    public void getRedStoreClass(ModelRequestCallBack<List<RedStoreClassBean>> callBack) {
        // No arguments. The result is a list of RedStoreClassBean.
        requestNormal(retrofitApi.getRedStoreClass(), callBack);
    }

    //推荐帖子
    public void getRedStorePostList(Map<String, Object> map, ModelRequestCallBack<RedStorePostBean> callBack) {
        // The map is forwarded as is. The result is a RedStorePostBean.
        requestNormal(retrofitApi.getRedStorePostList(map), callBack);
    }

    //返利店列表
    public void getRedStoreList(Map<String, Object> map, ModelRequestCallBack<RedStoreListBean> callBack) {
        // The map is forwarded unchanged. The result is a RedStoreListBean.
        requestNormal(retrofitApi.getRedStoreList(map), callBack);
    }

    //返利店详情
    public void getRedStoreDetail(long id, ModelRequestCallBack<RedStoreDetailBean> callBack) {
        // Only the long id is sent. The result is a RedStoreDetailBean.
        requestNormal(retrofitApi.getRedStoreDetail(id), callBack);
    }

    //推荐列表帖子详情
    public void getRedStorePostDetail(long id, ModelRequestCallBack<RedStorePostDetailBean> callBack) {
        // Only the long id is sent. The result is a RedStorePostDetailBean.
        requestNormal(retrofitApi.getRedStorePostDetail(id), callBack);
    }

    //申请售后
    public void refundApply(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out.
        requestNormal(retrofitApi.refundApply(map), callBack);
    }

    //获取首页活动
    public void getNewActivities(Map<String, Object> map, ModelRequestCallBack<List<NewActivityListBean>> callBack) {
        // The map is forwarded as is. The result is a bare list of NewActivityListBean.
        requestNormal(retrofitApi.getNewActivities(map), callBack);
    }

    //退款原因
    public void getRefundReason(ModelRequestCallBack<List<ScaleReasonBean>> callBack) {
        // No arguments. The result is a list of ScaleReasonBean.
        requestNormal(retrofitApi.getRefundReason(), callBack);
    }

    //推荐商品点赞/取消
    public void likePost(long id, boolean like, ModelRequestCallBack<Object> callBack) {
        // The id and the like flag are both forwarded, so one wrapper serves both directions.
        requestNormal(retrofitApi.likePost(id, like), callBack);
    }

    //推荐商品列表
    public void getListList(int page, ModelRequestCallBack<List<CommGoodsListBean>> callBack) {
        requestNormal(retrofitApi.getListList(), callBack);
    }

    //退出登录
    public void logout(Map<String, Object> map, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out.
        requestNormal(retrofitApi.logout(map), callBack);
    }

    //获取banner
    public void getBanner(String showPosition, int proCategoryId, ModelRequestCallBack<List<BannerBean>> callBack) {
        // One of three getBanner overloads. This one sends a position and a category id. The
        // others send a position alone, or a position with a region code.
        requestNormal(retrofitApi.getBanner(showPosition, proCategoryId), callBack);
    }

    //推荐商品列表
    public void getProductRecommend(int showNum, int productCategoryId, ModelRequestCallBack<WebRedSelectBean> callback) {
        // Takes two ints, with showNum first, and delivers a WebRedSelectBean.
        requestNormal(retrofitApi.getProductRecommend(showNum, productCategoryId), callback);
    }

    //化妆品--为你推荐
    public void getCosmeticsRecommendList(Map<String, Object> paramsMap, ModelRequestCallBack<CosmeticsRecListBean> callback) {
        // The map is forwarded unchanged. The result is a CosmeticsRecListBean.
        requestNormal(retrofitApi.getCosmeticsRecommendList(paramsMap), callback);
    }

    //快捷登录
    public void quickLogin(Map<String, Object> paramMap, ModelRequestCallBack<RegisterAndLoginBean> callBack) {
        // The map is forwarded as is. The result is a RegisterAndLoginBean.
        requestNormal(retrofitApi.quickLogin(paramMap), callBack);
    }

    //获取发票信息
    public void getInvoiceList(Map<String, Object> paramMap, ModelRequestCallBack<InvoiceListBean> callback) {
        // The map is forwarded unchanged. The result is an InvoiceListBean.
        requestNormal(retrofitApi.getInvoiceList(paramMap), callback);
    }

    //添加发票信息
    public void addInvoice(Map<String, Object> paramObj, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out.
        requestNormal(retrofitApi.addInvoice(paramObj), callBack);
    }

    //发票详情
    public void getInvoiceDetail(long invoiceId, ModelRequestCallBack<InvoiceBean> callBack) {
        // Only the long invoiceId is sent. The result is an InvoiceBean.
        requestNormal(retrofitApi.getInvoiceDetail(invoiceId), callBack);
    }

    //删除发票信息
    public void deleteInvoice(long invoiceID, ModelRequestCallBack<Object> callBack) {
        // Only the long id is sent. The callback is typed Object.
        requestNormal(retrofitApi.deleteInvoice(invoiceID), callBack);
    }

    //专区活动详情
    public void getActivitiesDetail(long id, ModelRequestCallBack<ActivitiesDetailBean> callBack) {
        // Only the long id is sent. The result is an ActivitiesDetailBean.
        requestNormal(retrofitApi.getActivitiesDetail(id), callBack);
    }


    //全部专区活动
    public void getScreenList(ModelRequestCallBack<ArrayList<ActivitiesScreenBean>> callback) {
        // The callback is typed with ArrayList, not List. Java generics are invariant, so a
        // ModelRequestCallBack<List<ActivitiesScreenBean>> will not compile here.
        requestNormal(retrofitApi.getScreenList(), callback);
    }


    /**
     * Sends the map to the service's getActivitiesList and delivers an ActivitiesListBean.
     */
    public void getActivitiesList(Map<String, Object> paramsMap, ModelRequestCallBack<ActivitiesListBean> callback) {
        requestNormal(retrofitApi.getActivitiesList(paramsMap), callback);
    }


    /**
     * Takes an int id and delivers a list of CategoryOneListBean, like the other category calls.
     */
    public void getActivitiesClass(int id, ModelRequestCallBack<List<CategoryOneListBean>> callback) {
        requestNormal(retrofitApi.getActivitiesClass(id), callback);
    }


    /**
     * The map is forwarded unchanged. The result is a CommBean.
     */
    public void joinActivity(Map<String, Object> paramsMap, ModelRequestCallBack<CommBean> callback) {
        requestNormal(retrofitApi.joinActivity(paramsMap), callback);
    }


    /**
     * Sends the long id and delivers an ActivitiesAuthCodeBean.
     */
    public void getActivitiesCode(long id, ModelRequestCallBack<ActivitiesAuthCodeBean> callback) {
        requestNormal(retrofitApi.getActivitiesCode(id), callback);
    }


    /**
     * This wrapper, named getHotReCommend, forwards to the service's getHotRecommend. The result
     * is a list of the nested SearchResultBean.ListBean items rather than a SearchResultBean.
     */
    public void getHotReCommend(Map<String, Object> paramsMap, ModelRequestCallBack<List<SearchResultBean.ListBean>> callBack) {
        requestNormal(retrofitApi.getHotRecommend(paramsMap), callBack);
    }

    //获取物流列表
    public void getExpressList(ModelRequestCallBack<List<ExpressBean>> callBack) {
        // No arguments. The result is a list of ExpressBean.
        requestNormal(retrofitApi.getExpressList(), callBack);
    }

    //添加物流信息
    public void addExpress(Map<String, Object> paramsMap, ModelRequestCallBack<Object> callBack) {
        // Forwards to the service method named addExpressInfo. The callback is typed Object.
        requestNormal(retrofitApi.addExpressInfo(paramsMap), callBack);
    }

    /**
     * Sends the map to getReturnApplyList and delivers a ReturnApplyBean.
     */
    public void getReturnApplyList(Map<String, Object> paramsMap, ModelRequestCallBack<ReturnApplyBean> callBack) {
        requestNormal(retrofitApi.getReturnApplyList(paramsMap), callBack);
    }

    //取消退单
    public void cancelApply(Map<String, Object> paramsMap, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out.
        requestNormal(retrofitApi.cancelApply(paramsMap), callBack);
    }

    //退货详情
    public void applyDetail(Map<String, Object> paramsMap, ModelRequestCallBack<List<ApplyDetailBean>> callback) {
        // Forwards to the service method ApplyDetail, spelled with a capital A, and delivers a
        // list of ApplyDetailBean.
        requestNormal(retrofitApi.ApplyDetail(paramsMap), callback);
    }


    //活动退款详情
    public void getActivitiesRefundDetail(Map<String, Object> paramsMap, ModelRequestCallBack<ActivitiesOrderDetailBean> callBack) {
        // Delivers the same ActivitiesOrderDetailBean type as getActivitiesOrderDetail, through a
        // different service method.
        requestNormal(retrofitApi.getActivitiesRefundDetail(paramsMap), callBack);
    }

    //添加车保险用户信息
    public void addInsuranceCarInfo(InsuranceCarInfoBean insuranceCarInfoBean, ModelRequestCallBack<Object> callBack) {
        // The whole InsuranceCarInfoBean is passed as one argument.
        requestNormal(retrofitApi.addInsuranceCarInfo(insuranceCarInfoBean), callBack);
    }

    //更新车保险用户信息
    public void updateInsuranceCarInfo(InsuranceCarInfoBean insuranceCarInfoBean, ModelRequestCallBack<Object> callBack) {
        // Takes the same bean type as addInsuranceCarInfo. Only the service method differs.
        requestNormal(retrofitApi.updateInsuranceCarInfo(insuranceCarInfoBean), callBack);
    }

    //查询车保险用户信息
    public void getInsuranceCarInfo(Map<String, Object> paramsMap, ModelRequestCallBack<InsuranceCarInfoBean> callBack) {
        // Returns the same InsuranceCarInfoBean type that add and update send.
        requestNormal(retrofitApi.getInsuranceCarInfo(paramsMap), callBack);
    }

    //获取充值订单列表
    public void getRechargeOrderList(Map<String, Object> paramsMap, ModelRequestCallBack<OrderListBean> callBack) {
        // Delivers OrderListBean, the same type as getOrderList.
        requestNormal(retrofitApi.getRechargeOrderList(paramsMap), callBack);
    }

    //实名认证
    public void updateRealNameAndIdCard(Map<String, Object> paramsMap, ModelRequestCallBack<Object> callBack) {
        // Same shape as updateRealName, through a separate service method.
        requestNormal(retrofitApi.updateRealNameAndIdCard(paramsMap), callBack);
    }

    //banner获取
    public void getBanner(String position, ModelRequestCallBack<List<BannerBean>> callBack) {
        // Overload resolution picks among three getBanner forms. For example, getBanner("home",
        // cb) lands here, getBanner("home", 5, cb) goes to the int category form, and
        // getBanner("home", 5L, cb) goes to the long region form.
        requestNormal(retrofitApi.getBanner(position), callBack);
    }

    //全部品牌
    public void getAllBrand(int typeId, ModelRequestCallBack<AllBrandBean> callBack) {
        // Only the int typeId is sent. The result is an AllBrandBean.
        requestNormal(retrofitApi.getAllBrand(typeId), callBack);
    }

    //获取推荐品牌
    public void getRecommBrand(Map<String, Object> paramsMap, ModelRequestCallBack<List<BrandBean>> callBack) {
        // The map is forwarded unchanged. The result is a list of BrandBean.
        requestNormal(retrofitApi.getRecommBrand(paramsMap), callBack);
    }

    //jjmmc商品列表
    public void getJjmmcProdcuts(Map<String, Object> paramsMap, ModelRequestCallBack<JjmmcProductsBean> callback) {
        // The map is forwarded as is. The result is a JjmmcProductsBean.
        requestNormal(retrofitApi.getJjmmcProdcuts(paramsMap), callback);
    }

    //更多新品
    public void getBottomProdcuts(Map<String, Object> paramsMap, ModelRequestCallBack<BottomNewProductBean> callBack) {
        // Same result type as getBottomNewProduct, through its own service method
        // getBottomProdcuts.
        requestNormal(retrofitApi.getBottomProdcuts(paramsMap), callBack);
    }

    //get jjmmcHome获取
    public void getJjmmcHome(Map<String, Object> paramsMap, ModelRequestCallBack<JjmmcHomeBean> callBack) {
        // The map is forwarded unchanged. The result is a JjmmcHomeBean.
        requestNormal(retrofitApi.getJjmmcHome(paramsMap), callBack);
    }

    //get SuningHome获取
    public void getSuningHome(Map<String, Object> paramsMap, ModelRequestCallBack<SuningHomeBean> callBack) {
        // The map is forwarded as is. The result is a SuningHomeBean.
        requestNormal(retrofitApi.getSuningHome(paramsMap), callBack);
    }

    //get liqunHome获取
    public void getLiqunHome(Map<String, Object> paramsMap, ModelRequestCallBack<LiqunHomeBean> callBack) {
        // The map is forwarded unchanged. The result is a LiqunHomeBean.
        requestNormal(retrofitApi.getLiqunHome(paramsMap), callBack);
    }

    //get liqunClassify获取
    public void getLiqunHClassify(Map<String, Object> paramsMap, ModelRequestCallBack<List<LiqunClassBean>> callBack) {
        // The map is forwarded as is. The result is a list of LiqunClassBean.
        requestNormal(retrofitApi.getLiqunHClassify(paramsMap), callBack);
    }

    //get liqun goods获取
    public void getLiqunGoods(Map<String, Object> paramsMap, ModelRequestCallBack<List<ProductBean>> callBack) {
        // The map is forwarded unchanged. The result is a list of ProductBean.
        requestNormal(retrofitApi.getLiqunGoods(paramsMap), callBack);
    }

    //get  getCategoryAndProductList获取
    public void getCategoryAndProductList(Map<String, Object> paramsMap, ModelRequestCallBack<CategoryAndProductBean> callBack) {
        // The map is forwarded as is. The result is a CategoryAndProductBean.
        requestNormal(retrofitApi.getCategoryAndProductList(paramsMap), callBack);
    }

    //getMerchantProductList获取
    public void getMerchantProductList(Map<String, Object> paramsMap, ModelRequestCallBack<MerchantProductBean> callBack) {
        // The map is forwarded unchanged. The result is a MerchantProductBean.
        requestNormal(retrofitApi.getMerchantProductList(paramsMap), callBack);
    }

    //护理订单
    public void getCareOrderList(Map<String, Object> paramsMap, ModelRequestCallBack<CareOrderListBean> callBack) {
        // getCareOrderList and getExaminationList both deliver CareOrderListBean, through
        // different service methods.
        requestNormal(retrofitApi.getCareOrderList(paramsMap), callBack);
    }

    //体检列表
    public void getExaminationList(Map<String, Object> paramsMap, ModelRequestCallBack<CareOrderListBean> callBack) {
        // Same result type as getCareOrderList.
        requestNormal(retrofitApi.getExaminationList(paramsMap), callBack);
    }

    //体检详情
    public void getExaminationDetail(Map<String, Object> paramsMap, ModelRequestCallBack<PhysicalExaminationBean> callBack) {
        // The map is forwarded as is. The result is a PhysicalExaminationBean.
        requestNormal(retrofitApi.getExaminationDetail(paramsMap), callBack);
    }

    //getStoreList
    public void getStoreList(Map<String, Object> paramsMap, ModelRequestCallBack<List<StoreBean>> callBack) {
        // The map is forwarded unchanged. The result is a list of StoreBean.
        requestNormal(retrofitApi.getStoreList(paramsMap), callBack);
    }

    //getChannelStoreList
    public void getChannelStoreList(Map<String, Object> paramsMap, ModelRequestCallBack<HaodfHomeBean> callBack) {
        // The map is forwarded as is. The result is a HaodfHomeBean.
        requestNormal(retrofitApi.getChannelStoreList(paramsMap), callBack);
    }

    //获取跳转url
    public void getHaodfLinkUrl(String jumpType, ModelRequestCallBack<String> callBack) {
        // Sends jumpType as a String. The link comes back as a plain String.
        requestNormal(retrofitApi.getHaodfLinkUrl(jumpType), callBack);
    }

    //getHealthyStoreList
    public void getHealthyStoreList(ModelRequestCallBack<HealthStoreBean> callBack) {
        // No arguments. The result is a HealthStoreBean.
        requestNormal(retrofitApi.getHealthyStoreList(), callBack);
    }

    //getInquiryList
    public void getInquiryList(Map<String, Object> paramsMap, ModelRequestCallBack<DiagnoseListBean> callBack) {
        // The map is forwarded unchanged. The result is a DiagnoseListBean.
        requestNormal(retrofitApi.getInquiryList(paramsMap), callBack);
    }

    //获取h5跳转链接
    public void getHaodfHomeLinkUrl(ModelRequestCallBack<String> callBack) {
        // No arguments. Like getHaodfLinkUrl, it delivers a plain String.
        requestNormal(retrofitApi.getHaodfHomeLinkUrl(), callBack);
    }

    //获取类别树
    public void getCategoryTree(ModelRequestCallBack<List<CategoryBean>> callBack) {
        // No arguments. CategoryBean here comes from the module.haodf.bean package, not the shared
        // bean package.
        requestNormal(retrofitApi.getCategoryTree(), callBack);
    }

    //团游获取团游订单列表
    public void getTuanYouOrderList(Map<String, Object> paramsMap, ModelRequestCallBack<List<TuanyouOrderListEntity>> callBack) {
        // The map is forwarded as is. The result is a bare list of TuanyouOrderListEntity.
        requestNormal(retrofitApi.getTuanYouOrderList(paramsMap), callBack);
    }

    //获取团游订单详情
    public void getTuanYouOrderDetail(String thirdOrderNo, ModelRequestCallBack<TuanyouOrderDetailEntity> callBack) {
        // Only thirdOrderNo, a String, is sent. The result is a TuanyouOrderDetailEntity.
        requestNormal(retrofitApi.getTuanYouOrderDetail(thirdOrderNo), callBack);
    }

    //gas station详情查询
    public void getStationDetail(Map<String, Object> paramsMap, ModelRequestCallBack<OilDetailEntity> callBack) {
        // Forwards to the service method getOilDetail and delivers an OilDetailEntity.
        requestNormal(retrofitApi.getOilDetail(paramsMap), callBack);
    }

    //获取h5支付链接
    public void getH5Url(Map<String, Object> paramsMap, ModelRequestCallBack<H5UrlEntity> callBack) {
        // Forwards to the service method getH5PayUrl and delivers an H5UrlEntity.
        requestNormal(retrofitApi.getH5PayUrl(paramsMap), callBack);
    }

    //gas station筛选条件
    public void getGasOption(ModelRequestCallBack<GasOptionsEntity> callBack) {
        // No arguments. The result is a GasOptionsEntity.
        requestNormal(retrofitApi.getGasOption(), callBack);
    }

    //gas station列表
    public void getGasStationList(Map<String, Object> paramsMap, ModelRequestCallBack<List<GasStationEntity>> callBack) {
        // The map is forwarded unchanged. The result is a bare list of GasStationEntity.
        requestNormal(retrofitApi.getGasStationList(paramsMap), callBack);
    }

    //获取不同区的banner
    public void getBanner(String position, long regionCode, ModelRequestCallBack<List<BannerBean>> callBack) {
        // regionCode is a long. An int argument here would bind to the category overload instead.
        requestNormal(retrofitApi.getBanner(position, regionCode), callBack);
    }

    //解绑银行卡
    public void unBoundBankCard(Map<String, Object> paramsMap, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out.
        requestNormal(retrofitApi.unBoundBankCard(paramsMap), callBack);
    }

    //绑定银行卡
    public void addBankCard(Map<String, Object> paramsMap, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out, through a different service method than unBoundBankCard.
        requestNormal(retrofitApi.addBankCard(paramsMap), callBack);
    }

    //获取银行卡列表
    public void getBankList(ModelRequestCallBack<BankListBean> callBack) {
        // No arguments. The result type BankListBean differs from the BankCardListBean of
        // getMyBankCardList.
        requestNormal(retrofitApi.getBankList(), callBack);
    }

    //获取"我的"银行卡列表
    public void getMyBankCardList(ModelRequestCallBack<BankCardListBean> callBack) {
        // No arguments. The result is a BankCardListBean.
        requestNormal(retrofitApi.getMyBankCardList(), callBack);
    }

    //获取短信验证码
    public void getPhoneCode(String phone, ModelRequestCallBack<Object> callBack) {
        // Calls the same senCode service method as sendCode, with the same Object callback.
        requestNormal(retrofitApi.senCode(phone), callBack);
    }

    //校验短信验证码
    public void checkUserInfo(Map<String, Object> params, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out.
        requestNormal(retrofitApi.checkUserInfo(params), callBack);
    }

    //重置支付密码
    public void resetPwd(Map<String, Object> params, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out.
        requestNormal(retrofitApi.resetPwd(params), callBack);
    }

    //创建支付密码
    public void createPwd(Map<String, Object> params, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out, through a separate service method from resetPwd.
        requestNormal(retrofitApi.createPwd(params), callBack);
    }

    //验证支付密码
    public void checkPwd(Map<String, Object> params, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out.
        requestNormal(retrofitApi.checkPwd(params), callBack);
    }

    //提现
    public void applyWithdraw(Map<String, Object> params, ModelRequestCallBack<Object> callBack) {
        // Map in, Object out.
        requestNormal(retrofitApi.applyWithdraw(params), callBack);
    }

    //判断是否设置过支付密码
    public void payConfig(Map<String, Object> params, ModelRequestCallBack<CommBean> callBack) {
        // The map is forwarded unchanged. The result is a CommBean.
        requestNormal(retrofitApi.payConfig(params), callBack);
    }
}
