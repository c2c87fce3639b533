package com.ixmenix.employeebenefitpurchase.api;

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
import com.ixmenix.employeebenefitpurchase.bean.JjmmcClassBean;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/*
 *   接口存放
 * */
public interface AppRetrofitApi {
    /*
     *配置
     * */
    @GET("/public/app/setting")
    Observable<HttpResponse<CommBean>> despose();

    /*
     * 登录
     * */
    @FormUrlEncoded
    @POST("/sso/login")
    Observable<HttpResponse<LoginBean>> login(@FieldMap Map<String, Object> params);


    /*
     * 购物车订单预览
     * */
    @FormUrlEncoded
    @POST("/order/generateConfirmOrder")
    Observable<HttpResponse<GenerateConfirmOrderBean>> generateConfirmOrder(@Field("cartIds") List<Long> cartIds, @Field("addressId") long addressId);


    /*
     * 注册
     * */

    @FormUrlEncoded
    @POST("/sso/register")
    Observable<HttpResponse<LoginBean>> register(@FieldMap Map<String, Object> params);

    /*
     * 退出登录
     * */
    @FormUrlEncoded
    @POST("/sso/logout")
    Observable<HttpResponse<Object>> logout(@FieldMap Map<String, Object> params);

    /*
     * 免注册登录
     * */
    @FormUrlEncoded
    @POST("/sso/registerAndLogin")
    Observable<HttpResponse<RegisterAndLoginBean>> registerAndLogin(@FieldMap Map<String, Object> params);

    /*
     * 一键登录
     * */
    @FormUrlEncoded
    @POST("/sso/oneClickLogin")
    Observable<HttpResponse<RegisterAndLoginBean>> quickLogin(@FieldMap Map<String, Object> params);


    /*
     * 发送验证码
     * */

    @GET("/sso/getAuthCode")
    Observable<HttpResponse<Object>> senCode(@Query("telephone") String telephone);

    /*
     * 首页
     * */
    @GET("/home/content")
    Observable<HttpResponse<HomeBean>> getHome();

    /*
     *商品
     * */
    @GET("/tagMarketing/getProductByTag")
    Observable<HttpResponse<BottomNewProductBean>> getProductList(@QueryMap Map<String, Object> params);

    /*
     * 商品搜索
     * */
    @GET("/product/search")
    Observable<HttpResponse<BottomNewProductBean>> getBottomProdcuts(@QueryMap Map<String, Object> params);


    /*
     * 商品详情
     * */
    @GET("/product/detail/{id}")
    Observable<HttpResponse<ComGoodsDetailBean>> getComGoodsDetail(@Path(value = "id") long id);

    /*
     * 商品详情
     * */
    @GET("/product/detail/{id}")
    Observable<HttpResponse<ComGoodsDetailBean>> getComGoodsDetail(@Path(value = "id") long id, @QueryMap Map<String, Object> map);

    /*
     * 收藏或取消收藏商品
     * */

    @POST("/product/interest/update")
    Observable<HttpResponse<AddCancelGoodsFavBean>> addCancelGoodsFav(@Body Map<String, Object> map);


    /*
     * 加入购物车
     * */
    @FormUrlEncoded
    @POST("/cart/add")
    Observable<HttpResponse<Object>> addShopCar(@FieldMap Map<String, Object> map);

    /*
     * 购物车列表
     * */
    @GET("/cart/list")
    Observable<HttpResponse<List<ShopCarBean>>> getShopCarList();

    /*
     * 清空购物车
     * */
    @POST("/cart/clear")
    Observable<HttpResponse<Object>> clearShopCar();


    /*
     * 品牌列表
     * */
    @GET("/brand/recommendListByProductCategoryId")
    Observable<HttpResponse<List<BrandBean>>> getRecommBrand(@QueryMap Map<String, Object> params);

    /*
     * 商品列表
     * */

    @GET("/public/product/recommend")
    Observable<HttpResponse<List<CommGoodsListBean>>> getListList();

    /*
     * 热门推荐商品
     * */
    @GET("/product/hot/recommend")
    Observable<HttpResponse<List<SearchResultBean.ListBean>>> getHotRecommend(@QueryMap Map<String, Object> params);

    /*
     * 分类
     * */

    @GET("/product/category/list")
    Observable<HttpResponse<List<CategoryOneListBean>>> getOneCategoryList();

    /*
     * 按父级查询分类
     * */
    @GET("/product/category/list")
    Observable<HttpResponse<List<CategoryOneListBean>>> getSpecialClass(@Query("parentId") long parentId);

    /*
     * 首页分类
     * */

    @GET("/tagMarketing/appHomeCategoryList")
    Observable<HttpResponse<List<CategoryOneListBean>>> getHomeOneCategoryList();

    /*
     * 二级分类
     * */

    @GET("/product/getChildCategoryList")
    Observable<HttpResponse<List<CategoryListBean>>> getCosmeticsOneCategoryList(@QueryMap Map<String, Object> map);


    /*
     * 分类列表
     * */

    @GET("/product/category/list")
    Observable<HttpResponse<List<CategoryOneListBean>>> getCosmeticsCategoryList(@QueryMap Map<String, Object> map);

    /*
     * 按分类查询商品列表
     * */
    @GET("/product/getProductListByCategoryId")
    Observable<HttpResponse<CosmeticsListBean>> getCosmeticsList(@QueryMap Map<String, Object> map);

    /*
     * 新品列表
     * */
    @GET("/home/newProductList")
    Observable<HttpResponse<List<CosmeticsNewProductBean>>> getCosmeticsNewProductList(@QueryMap Map<String, Object> map);

    /*
     * 推荐商品列表
     * */
    @GET("/product/recommend")
    Observable<HttpResponse<CosmeticsRecListBean>> getCosmeticsRecommendList(@QueryMap Map<String, Object> map);

    /*
     * 按分类组查询商品
     * */
    @GET("/product/listByCategoryGroup")
    Observable<HttpResponse<HomeClassGoodsBean>> getListByCategoryGroup(@QueryMap Map<String, Object> map);


    /*
     * 首页分类品牌
     * */

    @GET("/tagMarketing/appHomeCategoryItems")
    Observable<HttpResponse<ComTwoCategoryListBean>> getHomeTwoCategoryList(@QueryMap Map<String, Object> params);

    /*
     * 微信支付参数
     * */

    @FormUrlEncoded
    @POST("/wxpay/unifiedorder")
    Observable<HttpResponse<WxPayOrderBean>> getWxPayParam(@FieldMap Map<String, Object> params);


    /*
     * 支付宝支付参数
     * */

    @FormUrlEncoded
    @POST("/alipay/signed/param")
    Observable<HttpResponse<AliPayParamBean>> getAliPayParam(@FieldMap Map<String, Object> params);

    /*
     * 品牌专区
     * */


    @GET("/tagMarketing/getTagMarketingByCategoryId")
    Observable<HttpResponse<CategoryOneListBean>> getTagMarketingByCategoryId(@Query("productCategoryId") long productCategoryId);

    /*
     * 分类树
     * */

    @GET("/product/category/tree/list")
    Observable<HttpResponse<List<CategoryBean>>> getCategoryTree();


    /*
     * 健康服务列表
     * */

    @GET("/app/healthService/list")
    Observable<HttpResponse<CareOrderListBean>> getCareOrderList(@QueryMap Map<String, Object> params);


    /**
     * Queries the inquiry list under the same /app/healthService prefix as getCareOrderList, but
     * parses the result as DiagnoseListBean rather than CareOrderListBean. Each map entry becomes
     * one query parameter, with the value's string form as its text, so a map holding key "a" with
     * value 7 adds "?a=7". Parameter order follows the map's own iteration order. A null map, or a
     * null key or value inside it, makes Retrofit throw IllegalArgumentException when the call is
     * built, before any request is sent.
     */
    @GET("/app/healthService/inquiryList")
    Observable<HttpResponse<DiagnoseListBean>> getInquiryList(@QueryMap Map<String, Object> params);


    /**
     * Uses CareOrderListBean, the same result type as getCareOrderList, so one bean parses both
     * the examination list and the health-service list. The query map follows the same rules as
     * getInquiryList: one parameter per entry and no null entries. Because this is a GET with no
     * request body, all filters and paging values have to fit into the query string.
     */
    @GET("/app/healthService/examinationList")
    Observable<HttpResponse<CareOrderListBean>> getExaminationList(@QueryMap Map<String, Object> params);

    @GET("/app/healthService/examinationDetail")
    Observable<HttpResponse<PhysicalExaminationBean>> getExaminationDetail(@QueryMap Map<String, Object> params);

    /**
     * Returns a bare List of StoreBean inside the envelope, unlike getHealthyStoreList and
     * getChannelStoreList under the same /app/store prefix, which return HealthStoreBean and
     * HaodfHomeBean. A change to one store endpoint's payload does not carry over to the others.
     * The query map follows the same rules as getInquiryList: one parameter per entry and no null
     * entries.
     */
    @GET("/app/store/list")
    Observable<HttpResponse<List<StoreBean>>> getStoreList(@QueryMap Map<String, Object> params);


    /*
     * 查看权益
     * */

    @GET("/tagMarketing/getCardCoupon")
    Observable<HttpResponse<BenefitHomeEntity>> getBenefitHome(@Query("productCategoryId") long productCategoryId);

    /*
     * 利群首页
     *
     * */
    @GET("/tagMarketing/getLiQunData")
    Observable<HttpResponse<LiqunHomeBean>> getLiqunHome(@QueryMap Map<String, Object> params);

    /*
     * 利群分类
     *
     * */

    @GET("/tagMarketing/getLiQunCategoryList")
    Observable<HttpResponse<List<LiqunClassBean>>> getLiqunHClassify(@QueryMap Map<String, Object> params);

    /*
     * 分类商品列表
     *
     * */


    @GET("/product/categoryProductList")
    Observable<HttpResponse<List<ProductBean>>> getLiqunGoods(@QueryMap Map<String, Object> params);

    /*
     * 获取 应用配置
     * */

    @POST("/app/config/list")
    Observable<HttpResponse<CommBean>> payConfig(@Body Map<String, Object> params);

    /*
     * 卖场搜索
     * */

    @GET("/product/search")
    Observable<HttpResponse<JjmmcProductsBean>> getJjmmcProdcuts(@QueryMap Map<String, Object> params);

    /*
     * 家居馆
     * */

    @GET("/tagMarketing/getHomeFurnishing")
    Observable<HttpResponse<JjmmcClassBean>> getJjmmcClass(@QueryMap Map<String, Object> params);

    /*
     * 卖场
     * */

    @GET("/tagMarketing/beautifulLife")
    Observable<HttpResponse<JjmmcHomeBean>> getJjmmcHome(@QueryMap Map<String, Object> params);

    /*
     * 苏宁首页
     * */

    @GET("/tagMarketing/suNingHomePageContent")
    Observable<HttpResponse<SuningHomeBean>> getSuningHome(@QueryMap Map<String, Object> params);


    /*
     * 订单列表
     * */

    @GET("/order/list")
    Observable<HttpResponse<OrderListBean>> getOrderList(@QueryMap Map<String, Object> params);

    /*
     * 订单总数
     * */

    @GET("/order/status/count")
    Observable<HttpResponse<CommBean>> getOrderNum();

    /*
     * 取消订单
     * */

    @FormUrlEncoded
    @POST("/order/cancelUserOrder")
    Observable<HttpResponse<Object>> cancelUserOrder(@FieldMap Map<String, Object> params);

    /*
     * 订单详情
     * */

    @GET("/order/detail/{orderId}")
    Observable<HttpResponse<OrderDetailBean>> getOrderDetail(@Path(value = "orderId") long orderId, @QueryMap Map<String, Object> params);

    /*
     * 子商品列表
     * */
    @GET("/tagMarketing/getSubProductList")
    Observable<HttpResponse<CommClassifyTwoBean>> getSubProductList(@QueryMap Map<String, Object> params);


    /*
     * 查询品牌专区类目
     * */

    @GET("/tagMarketing/getXiaoMiAndSuNingCategory")
    Observable<HttpResponse<XiaoMiAndSuNingCategoryBean>> getXiaoMiAndSuNingCategory(@QueryMap Map<String, Object> params);



    /*
     * 品牌专区 推荐商品
     * */


    @GET("/product/recommend")
    Observable<HttpResponse<WebRedSelectBean>> getProductRecommend(@Query("showNum") int showNum,@Query("productCategoryId") int productCategoryId);



    /*
     *查询品牌专区 区域图片
     * */

    @GET("/tagMarketing/getPictureMap")
    Observable<HttpResponse<ProductEntity>> getPictureMap(@QueryMap Map<String, Object> params);



    /*
     *查询品牌专区 单行区域图片
     * */

    @GET("/tagMarketing/getSingleLineBar")
    Observable<HttpResponse<ProductEntity>> getSingleLineBar(@QueryMap Map<String, Object> params);
    /*
     *生成订单(带签名参数)
     * */
    @POST("/order/generateOrderWithSign")
    @Headers("sn:sign")
    Observable<HttpResponse<GenerateOrderBean>> generateOrderWithSign(@Body AffirmOrderTypeParam param);



    /*
     * 获取专区图片
     * */


    @GET("/brand/region")
    Observable<HttpResponse<RegionEntity>> getRegion(@Query("productCategoryId") long productCategoryId,@Query("showPosition") String showPosition);



    /*
     * 获取全部品牌
     * */

    @GET("/brand/all")
    Observable<HttpResponse<AllBrandBean>> getAllBrand(@Query("productCategoryId") int productCategoryId);

    /* 获取搜索热点*/

    @GET("/public/hot/search")
    Observable<HttpResponse<List<HotSearchBean>>> getSearchHot(@QueryMap Map<String, Object> params);

    /*
     *获取显示广告
     * */


    @GET("/public/show/advertisement")
    Observable<HttpResponse<List<BannerBean>>> getBanner(@Query("showPosition") String showPosition);

    /*
     *获取广告数据
     * */

    @GET("/public/show/advertisement")
    Observable<HttpResponse<List<BannerBean>>> getBanner(@Query("showPosition") String showPosition,@Query("proCategoryId") long proCategoryId);

    /*
     *获取广告集合
     * */

    @GET("/public/show/advertisement")
    Observable<HttpResponse<List<BannerBean>>> getBanner(@Query("showPosition") String showPosition, @Query("proCategoryId") int proCategoryId);

    /*
     * 搜索结果
     * */

    @GET("/product/search")
    Observable<HttpResponse<SearchResultBean>> getSearchResult(@QueryMap Map<String, Object> params);

    /*
     * 按标签查询商品列表
     * */

    @GET("/home/product/query/tag")
    Observable<HttpResponse<BottomNewProductBean>> getBottomNewProduct(@QueryMap Map<String, Object> params);

    /*
     * 商品收藏列表
     * */
    @GET("/member/interest")
    Observable<HttpResponse<SearchResultBean>> getCollectList(@Query("pageNum") int pageNum);


    /*
     * 取消收藏
     * */

    @POST("/product/interest/update")
    Observable<HttpResponse<DataBean>> deleteCollect(@Body HashMap<String, Object> map);

    /*
     * 获取省市区列表
     * */

    @GET("/public/area/list")
    Observable<HttpResponse<List<AreaBean>>> getAreaList(@Query("parentId") int parentId);

    /*
     * 查询收货地址列表
     * */

    @GET("/member/address/list")
    Observable<HttpResponse<List<AddressBean>>> getAddressList();


    /*
     * 查询收货地址详情
     * */

    @GET("/member/address/{id}")
    Observable<HttpResponse<AddressBean>> getAddressDetail(@Path("id") int id);


    /*
     * C端-订单-确认收货
     * */

    @FormUrlEncoded
    @POST("/order/confirmReceiveOrder")
    Observable<HttpResponse<Object>> confirmOrderReceive(@FieldMap Map<String, Object> params);

    /*
     * C端-会员信息
     * */

    @GET("/member/info")
    Observable<HttpResponse<UserInfoBean>> getUserInfo();

    /*
     * 修改生日
     * */
    @FormUrlEncoded
    @POST("/member/updateBirthday")
    Observable<HttpResponse<Object>> editBirthday(@Field("birthday") String birthday);

    /*
     * 修改性别
     * */
    @FormUrlEncoded
    @POST("/member/update/gender")
    Observable<HttpResponse<Object>> editGender(@Field("gender") int gender);

    /*
     * 修改昵称
     * */
    @FormUrlEncoded
    @POST("/member/update/nickname")
    Observable<HttpResponse<Object>> editNickName(@Field("nickname") String nickname);

    /*
     * 修改头像
     * */
    @Multipart
    @POST("/member/update/avatar")
    Observable<HttpResponse<String>> uploadFile(@Part MultipartBody.Part file);

    /*
     * 校验支付密码
     * */

    @FormUrlEncoded
    @POST("/member/payPassword/check")
    Observable<HttpResponse<Object>> checkPwd(@FieldMap Map<String, Object> params);

    /*
     * 校验会员信息
     * */

    @FormUrlEncoded
    @POST("/member/payPassword/getBack")
    Observable<HttpResponse<Object>> checkUserInfo(@FieldMap Map<String, Object> params);

    /*
     * 重置支付密码
     * */

    @FormUrlEncoded
    @POST("/member/payPassword/reset")
    Observable<HttpResponse<Object>> resetPwd(@FieldMap Map<String, Object> params);

    /*
     * 创建支付密码
     * */

    @FormUrlEncoded
    @POST("/member/payPassword/create")
    Observable<HttpResponse<Object>> createPwd(@FieldMap Map<String, Object> params);

    /*
     * 新增收货地址
     * */
    @POST("/member/address/add")
    Observable<HttpResponse<Object>> addAddress(@Body Map<String, Object> params);

    /*
     * 编辑收货地址
     * */
    @POST("/member/address/update/{id}")
    Observable<HttpResponse<Object>> editAddress(@Path("id") int id, @Body Map<String, Object> params);

    /*
     * 删除收货地址
     * */
    @POST("/member/address/delete/{id}")
    Observable<HttpResponse<Object>> deleteAddress(@Path("id") int id);


    /*
     * 购物车数量跟价格
     * */
    @GET("/cart/calculate/price")
    Observable<HttpResponse<ShopPriceBean>> getShopCarPrice(@Query("ids") List<Long> list);


    /*
     *删除购物车
     * */

    @FormUrlEncoded
    @POST("/cart/delete")
    Observable<HttpResponse<Object>> deleteShopCar(@Field("ids") List<Long> list);


    /*
     *会员账户余额
     * */

    @GET("/member/balance")
    Observable<HttpResponse<CommBean>> getBalance();

    /*
     *银行列表
     * */
    @GET("/public/bank/list")
    Observable<HttpResponse<BankListBean>> getBankList();

    /*
     *我的银行卡列表
     * */
    @GET("/member/card/list")
    Observable<HttpResponse<BankCardListBean>> getMyBankCardList();

    /*
     *绑定银行卡
     * */
    @FormUrlEncoded
    @POST("/member/card/bind")
    Observable<HttpResponse<Object>> addBankCard(@FieldMap Map<String, Object> params);

    /*
     *解绑银行卡
     * */
    @FormUrlEncoded
    @POST("/member/card/unBind")
    Observable<HttpResponse<Object>> unBoundBankCard(@FieldMap Map<String, Object> params);

    /*
     *绑定公司
     * */

    @FormUrlEncoded
    @POST("/member/bindCompany")
    Observable<HttpResponse<BindCompanyBean>> bindCompany(@FieldMap Map<String, Object> params);

    /*
     *获取支持快递
     * */
    @GET("/public/express/list")
    Observable<HttpResponse<List<ExpressBean>>> getExpressList();


    /*
     * 获取售后服务原因
     * */

    @GET("/returnApply/get/reasons")
    Observable<HttpResponse<List<ScaleReasonBean>>> getRefundReason();

    /*
     * 申请售后服务
     * */

    @POST("/returnApply/create")
    Observable<HttpResponse<Object>> refundApply(@Body Map<String, Object> params);

    /*
     * 售后申请列表
     * */
    @GET("/returnApply/list")
    Observable<HttpResponse<ReturnApplyBean>> getReturnApplyList(@QueryMap Map<String, Object> params);

    /*
     * 售后详情
     * */
    @GET("/returnApply/detail")
    Observable<HttpResponse<List<ApplyDetailBean>>> ApplyDetail(@QueryMap Map<String, Object> params);

    /*
     *取消售后
     * */

    @FormUrlEncoded
    @POST("/returnApply/cancel/apply")
    Observable<HttpResponse<Object>> cancelApply(@FieldMap Map<String, Object> params);

    /*
     * 立即购买订单预览
     * */

    @FormUrlEncoded
    @POST("/order/direct/buy/confirm/order")
    Observable<HttpResponse<GenerateConfirmOrderBean>> generateDirectConfirmOrder(@FieldMap Map<String, Object> params);

    /*
     * 生成订单
     * */

    @POST("/order/generateOrder")
    Observable<HttpResponse<GenerateOrderBean>> generateOrder(@Body AffirmOrderTypeParam params);

    /*
     * 生成立即购买订单
     * */

    @POST("/order/direct/buy/generate/order")
    Observable<HttpResponse<GenerateOrderBean>> generateDirectOrder(@Body AffirmOrderTypeParam params);

    /*
     *获取版本信息
     * */


    @FormUrlEncoded
    @POST("/app/version/check")
    Observable<HttpResponse<UpdateAppBean>> checkVersion(@FieldMap Map<String, Object> params);

    /*
     * 取消上报购买礼物
     * */

    @FormUrlEncoded
    @POST("/cancelGiftRemind")
    Observable<HttpResponse<String>> cancelRecommend(@FieldMap Map<String, Object> params);

    /*
     * 提交上报购买礼物
     * */

    @FormUrlEncoded
    @POST("/createGiftRemind")
    Observable<HttpResponse<GiftBean>> createGiftRemind(@FieldMap Map<String, Object> params);

    /*
     *礼物原因列表
     * */

    @GET("/getGiftReasonList")
    Observable<HttpResponse<List<String>>> getReasonList();

    /*
     *礼物对象列表
     * */

    @GET("/getGiftTargetList")
    Observable<HttpResponse<List<String>>> getGiftTargetList();

    /*
     *礼物上报列表
     * */

    @GET("/recommendList")
    Observable<HttpResponse<GiftHistoryBean>> getRecommendList(@Query("pageNum") int pageNum);

    /*
     *询礼物上报详情
     * */

    @GET("/recommendById")
    Observable<HttpResponse<GiftBean>> getRecommendDetail(@QueryMap Map<String, Object> params);

    /*
     *查询推荐商品列表
     * */

    @GET("/recommendGoods")
    Observable<HttpResponse<SearchResultBean>> getRecommendGoods(@QueryMap Map<String, Object> params);

    /*
     *询推荐礼物列表
     **/

    @GET("/recommendGift")
    Observable<HttpResponse<SearchResultBean>> getRecommendGiftList(@Query("showNumber") int showNumber, @Query("recommendId") long recommendId);

    /*
     *获取礼物专区首页
     * */

    @GET("/tagMarketing/getGoodsGiftLost")
    Observable<HttpResponse<GiftHomeEntity>> getGiftHome(@Query("productCategoryId") long productCategoryId, @Query("showNum") int showNum);

    /*
     *获取礼物弹窗分类以及对应广告
     * */

    @GET("/tagMarketing/getGiftProductAndAdver")
    Observable<HttpResponse<GiftAlertClassEntity>> getGiftProductByCategoryId(@Query("productCategoryId") long productCategoryId, @Query("showNum") int showNum);

    /*
     *获取用户账户信息
     * */
    @FormUrlEncoded
    @POST("/member/balanceInfo")
    Observable<HttpResponse<BalanceInfo>> getBalanceInfo(@FieldMap Map<String, Object> params);

    /*
     *申请提现
     * */
    @POST("/member/balance/withdrawApply")
    Observable<HttpResponse<Object>> applyWithdraw(@Body Map<String, Object> params);

    /*
     *查询提现是否可用
     * */
    @GET("/member/balance/withdrawCheck")
    Observable<HttpResponse<WithDrawCheckBean>> getWithDrawCheck();

    /*
     *获取余额明细
     * */
    @GET("/member/balanceDetail")
    Observable<HttpResponse<BalanceDetailBean>> getBalanceDetail(@QueryMap Map<String, Object> params);

    /*
     *查询小米首页内容
     * */
    @GET("/tagMarketing/miHomePageContent")
    Observable<HttpResponse<MilletHomeEntity>> getMilletHome(@Query("productCategoryId") long productCategoryId, @Query("showProductNum") int showNum);

    /*
     *查询品牌区域
     * */
    @GET("/tagMarketing/brandProductList")
    Observable<HttpResponse<CommBrandListBean>> getBrandProductList(@QueryMap Map<String, Object> params);

    /*
     *红店列表
     * */
    @GET("/runoMerchant/merchantList")
    Observable<HttpResponse<RedStoreListBean>> getRedStoreList(@QueryMap Map<String, Object> params);

    /*
     *紅店分类
     * */
    @GET("/runoMerchant/categoryList")
    Observable<HttpResponse<List<RedStoreClassBean>>> getRedStoreClass();

    /*
     * 红店守护推文
     * */
    @GET("/runoMerchant/tweet")
    Observable<HttpResponse<RedStorePostBean>> getRedStorePostList(@QueryMap Map<String, Object> params);

    /*
     * 根据ID查询红店信息
     * */
    @GET("/runoMerchant/merchantTweetList")
    Observable<HttpResponse<RedStoreDetailBean>> getRedStoreDetail(@Query("merchantId") long merchantId);

    /*
     * 根據ID查詢推文詳情
     * */
    @GET("/runoMerchant/merchantTweetInfo")
    Observable<HttpResponse<RedStorePostDetailBean>> getRedStorePostDetail(@Query("id") long id);

    /*
     * 推文紅店點讚
     * */
    @GET("/runoMerchant/merchantTweetLike")
    Observable<HttpResponse<Object>> likePost(@Query("tweetId") long tweetId, @Query("like") boolean like);

    /*
     * 文章列表
     * */
    @GET("/article/list")
    Observable<HttpResponse<FindListBean>> getFindList(@QueryMap Map<String, Object> params);

    /*
     * 文章详情
     * */
    @GET("/article/detail")
    Observable<HttpResponse<FindDetaiBean>> getFindDetail(@Query("id") long id);

    /*
     * 文章分类
     * */
    @GET("/article/category/list")
    Observable<HttpResponse<List<ClassBean>>> getFindClass();


    /*
     * 消息列表
     * */
    @GET("/member/notification/list")
    Observable<HttpResponse<MessageListBean>> getMessageList(@QueryMap Map<String, Object> params);

    /*
     * 未读消息数量
     * */
    @GET("/member/notification/get/unread/number")
    Observable<HttpResponse<CommBean>> getMessageNumber();

    /*
     * 发送消息已读
     * */
    @FormUrlEncoded
    @POST("/member/notification/read")
    Observable<HttpResponse<Object>> readMessage(@Field("id") int id);

    /*
     * 生成分享记录
     * */
    @FormUrlEncoded
    @POST("/member/generate/share/log")
    Observable<HttpResponse<ShareBean>> share(@FieldMap Map<String, Object> params);

    /*
     * 社区列表
     * */
    @GET("/companySocial/topicPageList")
    Observable<HttpResponse<CircleListBean>> getCircleList(@QueryMap Map<String, Object> params);

    /*
     * 社区评论
     * */

    @POST("/companySocial/topicComment")
    Observable<HttpResponse<CircleCommentBean>> circleComment(@Body Map<String, Object> params);


    /*
     * 社区点赞
     * */

    @POST("/companySocial/topicLike")
    Observable<HttpResponse<Object>> circleLike(@Body Map<String, Object> params);


    /*
     * 我的社区列表
     * */
    @GET("/companySocial/ownTopicPageList")
    Observable<HttpResponse<CircleListBean>> getMyCircleList(@QueryMap Map<String, Object> params);

    /*
     * 我的消息数量
     * */
    @GET("/companySocial/draftNoticeNum")
    Observable<HttpResponse<CommBean>> getCircleMessageNum();

    /*
     * 社区评论列表
     * */
    @GET("/companySocial/topicCommentList")
    Observable<HttpResponse<CircleCommentListBean>> getCircleCommentList(@QueryMap Map<String, Object> params);

    /*
     * 社区消息列表
     * */

    @GET("/companySocial/notificationList")
    Observable<HttpResponse<CircleMessageListBean>> getCircleMessage(@QueryMap Map<String, Object> params);

    /*
     * 社区详情
     * */
    @GET("/companySocial/topicDetail")
    Observable<HttpResponse<CircleDetailBean>> getCircleDetail(@Query("topicId") Long id);

    /*
     * 删除社区评论
     * */
    @FormUrlEncoded
    @POST("/companySocial/deleteTopicComment")
    Observable<HttpResponse<Object>> deleteCommit(@FieldMap Map<String, Object> params);

    /*
     * 删除社区
     * */
    @FormUrlEncoded
    @POST("/companySocial/deleteTopicDetail")
    Observable<HttpResponse<Object>> deleteTopic(@FieldMap Map<String, Object> params);

    /*
     * 添加社区
     * */
    @POST("/companySocial/addTopic")
    Observable<HttpResponse<Object>> addTopic(@Body Map<String, Object> params);


    /*
     * 上传图片
     * */
    @Multipart
    @POST("/file/upload")
    Observable<HttpResponse<String>> uploadImg(@Part MultipartBody.Part file);

    /*
     * 上传附件
     * */
    @Multipart
    @POST("/file/attachment/upload")
    Observable<HttpResponse<UploadAttachmentBean>> uploadAttachment(@Part MultipartBody.Part file);

    /*
     * 线下店铺信息
     * */
    @GET("/app/store/healthyStoreList")
    Observable<HttpResponse<HealthStoreBean>> getHealthyStoreList();

    /*
     * 关于我们或服务帮助
     * */
    @GET("/public/help/list")
    Observable<HttpResponse<List<ServeHelpBean>>> getServeHelp();

    /*
     * 售后填写快递信息
     * */
    @POST("/returnApply/addExpressInfo")
    Observable<HttpResponse<Object>> addExpressInfo(@Body Map<String, Object> params);

    /*
     * 商品浏览记录
     * */
    @GET("/member/readHistory/list")
    Observable<HttpResponse<HistoryBean>> getHistoryList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /*
     * 充值订单列表
     * */
    @GET("/order/recharge/order/list")
    Observable<HttpResponse<OrderListBean>> getRechargeOrderList(@QueryMap Map<String, Object> params);

    /*
     * 充值订单详情
     * */
    @GET("/order/recharge/order/detail/{orderId}")
    Observable<HttpResponse<OrderDetailBean>> getBenefitsOrderDetail(@Path(value = "orderId") long orderId);

    /*
     * 投保前获取订单号
     * */
    @POST("/insurance/before/insure")
    @FormUrlEncoded
    Observable<HttpResponse<InsuranceOrderNoBean>> getInsuranceBefore(@FieldMap Map<String, Object> params);

    /*
     * 获取保险类型
     * */
    @GET("/insurance/company/list")
    Observable<HttpResponse<List<InsuranceItemBean>>> getInsuranceList(@QueryMap Map<String, Object> params);

    /*
     * 车险保单列表
     * */
    @GET("/insurance/member/policy/list")
    Observable<HttpResponse<CarInsureListBean>> getCarOrderList(@QueryMap Map<String, Object> params);

    /*
     * 车险保单详情
     * */
    @GET("/insurance/member/policy/detail")
    Observable<HttpResponse<CarInsureDetailBean>> getCarOrderDetail(@Query("id") long id);

    /*
     * 我的车辆管理列表
     * */
    @GET("/insurance/car/info/list")
    Observable<HttpResponse<List<InsuranceCarInfoBean>>> getInsuranceCarList(@QueryMap Map<String, Object> params);

    /*
     * 新增车辆信息
     * */
    @POST("/insurance/add/car/info")
    Observable<HttpResponse<Object>> addInsuranceCarInfo(@Body InsuranceCarInfoBean insuranceCarInfoBean);

    /*
     * 修改车辆信息
     * */
    @POST("/insurance/update/car/info")
    Observable<HttpResponse<Object>> updateInsuranceCarInfo(@Body InsuranceCarInfoBean insuranceCarInfoBean);

    /*
     * 车辆信息详情
     * */
    @GET("/insurance/car/info/detail")
    Observable<HttpResponse<InsuranceCarInfoBean>> getInsuranceCarInfo(@QueryMap Map<String, Object> params);


    /*
     * 活动列表
     * */
    @POST("/runoActivity/list")
    Observable<HttpResponse<ActivitiesListBean>> getActivitiesList(@Body Map<String, Object> params);

    /*
     * 营销活动列表
     * */
    @GET("/marketing/activity/list")
    Observable<HttpResponse<List<NewActivityListBean>>> getNewActivities(@QueryMap Map<String, Object> params);

    /*
     * 获取活动分类
     * */
    @GET("/runoActivity/categoryList")
    Observable<HttpResponse<List<CategoryOneListBean>>> getActivitiesClass(@Query("categoryId") int categoryId);

    /*
     * 参加活动
     * */
    @POST("/runoActivity/join")
    Observable<HttpResponse<CommBean>> joinActivity(@Body Map<String, Object> params);

    /*
     * 查询活动筛选列表
     * */
    @GET("/runoActivity/choice")
    Observable<HttpResponse<ArrayList<ActivitiesScreenBean>>> getScreenList();

    /*
     * 查询活动详情
     * */
    @GET("/runoActivity/detail")
    Observable<HttpResponse<ActivitiesDetailBean>> getActivitiesDetail(@Query("id") long id);

    /*
     * 查询我的活动验证码
     * */
    @GET("/runoActivity/myAuthCode")
    Observable<HttpResponse<ActivitiesAuthCodeBean>> getActivitiesCode(@Query("id") long id);

    /*
     * 活动申请订单列表
     * */
    @GET("/runoActivity/myOrderList")
    Observable<HttpResponse<List<ActivitiesOrderListBean>>> getActivitiesOrderList(@QueryMap Map<String, Object> params);

    /*
     * 撤销活动申请
     * */
    @POST("/runoActivity/cancelJoin")
    Observable<HttpResponse<Object>> cancelActivitiesOrder(@Body Map<String, Object> params);

    /*
     * 活动申请订单详情
     * */
    @GET("/runoActivity/myOrderDetail")
    Observable<HttpResponse<ActivitiesOrderDetailBean>> getActivitiesOrderDetail(@QueryMap Map<String, Object> params);

    /*
     * 活动申请退款
     * */
    @POST("/runoActivity/applyRefund")
    Observable<HttpResponse<Object>> activitiesApplyRefund(@Body Map<String, Object> params);

    /*
     * 活动申请退款详情
     * */
    @GET("/runoActivity/refundDetail")
    Observable<HttpResponse<ActivitiesOrderDetailBean>> getActivitiesRefundDetail(@QueryMap Map<String, Object> params);



    /*
     *查询门店商品分类
     * */
    @GET("/runoMerchant/nearby/merchant/product/category/list")
    Observable<HttpResponse<List<CategoryOneListBean>>> getSuperClass(@Query("merchantId") long merchantId);

    /*
     *查询线上门店二级分类
     * */
    @GET("/runoMerchant/nearby/merchant/product/sub/category")
    Observable<HttpResponse<List<CategoryOneListBean>>> getSuperTwoClass(@Query("merchantId") long merchantId, @Query("parentId") int parentId);

    /*
     *附近门店搜索
     * */
    @POST("/runoMerchant/nearby/search")
    Observable<HttpResponse<SuperMainBean>> getSuperMain(@Body Map<String, Object> params);
    /*
     *查询商户商品
     * */

    @GET("/product/merchantProductList")
    Observable<HttpResponse<MerchantProductBean>> getMerchantProductList(@QueryMap Map<String, Object> params);

    /*
     *生成立即购买订单(带签名参数)
     * */
    @POST("/order/generateDirectBuyOrder")
    @Headers("sn:sign")
    Observable<HttpResponse<GenerateOrderBean>> generateDirectBuyOrder(@Body AffirmOrderTypeParam param);

    /*
     *查询加油站筛选项
     * */
    @GET("/tuanyou/gasStation/filter/options")
    Observable<HttpResponse<GasOptionsEntity>> getGasOption();

    /*
     *查询加油站列表
     * */
    @GET("/tuanyou/gasStation/list")
    Observable<HttpResponse<List<GasStationEntity>>> getGasStationList(@QueryMap Map<String, Object> params);

    /*
     *查询加油站详情
     * */
    @GET("/tuanyou/gasStation/detail")
    Observable<HttpResponse<OilDetailEntity>> getOilDetail(@QueryMap Map<String, Object> params);

    /*
     *加油订单列表
     * */
    @GET("/tuanyou/user/order/list")
    Observable<HttpResponse<List<TuanyouOrderListEntity>>> getTuanYouOrderList(@QueryMap Map<String, Object> params);

    /*
     *加油订单详情
     * */
    @GET("/tuanyou/user/order/detail")
    Observable<HttpResponse<TuanyouOrderDetailEntity>> getTuanYouOrderDetail(@Query("orderId") String orderId);

    /*
     *获取h5支付地址
     * */
    @POST("/tuanyou/payment/url")
    @FormUrlEncoded
    Observable<HttpResponse<H5UrlEntity>> getH5PayUrl(@FieldMap Map<String, Object> params);

    /*
     *获取好大夫地址信息
     * */
    @GET("/haodf/getHaodfLinkUrl")
    Observable<HttpResponse<String>> getHaodfLinkUrl(@Query("jumpType") String jumpType);

    /*
     * 申请开发票
     * */
    @POST("/member/invoiceApply")
    Observable<HttpResponse<Object>> applyInvoice(@Body ApplyInvoiceParam params);

    /*
     *查询好大夫首页地址信息
     * */
    @GET("/haodf/haodfHomeLinkUrl")
    Observable<HttpResponse<String>> getHaodfHomeLinkUrl();

    /*
     *申请发票列表
     * */
    @GET("/member/userInvoiceInfoList")
    Observable<HttpResponse<InvoiceListBean>> getInvoiceList(@QueryMap Map<String, Object> params);

    /*
     *查询物流轨迹
     * */
    @GET("/order/delivery/getOrderTraces")
    Observable<HttpResponse<List<OrderTracesBean>>> getOrderTraces(@QueryMap Map<String, Object> params);

    /*
     *查询物流轨迹(带地图)
     * */
    @GET("/order/delivery/getOrderTraces/withMap")
    Observable<HttpResponse<List<OrderTracesBean>>> getOrderTracesWithMap(@QueryMap Map<String, Object> params);

    /*
     *更新真实姓名和部门
     * */
    @FormUrlEncoded
    @POST("/member/updateRealNameAndDepartment")
    Observable<HttpResponse<Object>> updateRealName(@FieldMap Map<String, Object> params);

    /*
     *更新真实姓名和身份证
     * */
    @FormUrlEncoded
    @POST("/member/update/realNameAndIdCard")
    Observable<HttpResponse<Object>> updateRealNameAndIdCard(@FieldMap Map<String, Object> params);

    /*
     *获取视频上传凭证
     * */
    @POST("/alivod/upload/auth")
    Observable<HttpResponse<UploadVideoAuthBean>> getUploadVideoAuth(@Body Map<String, Object> params);

    /*
     *通知视频上传成功
     * */
    @GET("/alivod/upload/success/notify")
    Observable<HttpResponse<Object>> notifyVideoUploadSuccess(@QueryMap Map<String, Object> params);

    /*
     *添加发票
     * */
    @POST("/member/addUserInvoice")
    Observable<HttpResponse<Object>> addInvoice(@Body Map<String, Object> params);

    /*
     *获取视频播放凭证
     * */
    @FormUrlEncoded
    @POST("/public/alivod/get/play/auth")
    Observable<HttpResponse<AliVedioBean>> getAliVideo(@FieldMap Map<String, Object> params);

    /*
     *删除发票
     * */
    @POST("/member/deleteInvoiceInfo")
    Observable<HttpResponse<Object>> deleteInvoice(@Query("id") long id);

    /*
     *查询发票详情
     * */
    @GET("/member/invoiceInfoDetail")
    Observable<HttpResponse<InvoiceBean>> getInvoiceDetail(@Query("id") long id);

    /*
     * 添加购买人信息
     * */
    @POST("/order/add/buyer/info")
    @FormUrlEncoded
    Observable<HttpResponse<Object>> addBuyerInfo(@FieldMap Map<String, Object> params);

    /*
     *编辑购物车数量
     * */
    @POST("/cart/update/quantity")
    @FormUrlEncoded
    Observable<HttpResponse<Object>> editShopcarNum(@FieldMap Map<String, Object> params);

    /*
     *通知详情
     * */
    @GET("/company/notification/detail")
    Observable<HttpResponse<NoticeBean>> getNoticeDetail(@Query("id") int id);

    /*
     *获取分类及商品列表
     * */
    @GET("/product/categoryAndProductList")
    Observable<HttpResponse<CategoryAndProductBean>> getCategoryAndProductList(@QueryMap Map<String, Object> params);


     /*
     *按模块获取分类
     * */
    @GET("/product/getCategoryByModel")
    Observable<HttpResponse<CategoryByModelBean>> getCategoryByModel(@QueryMap Map<String, Object> params);


     /*
     *获取渠道门店列表
     * */
    @GET("/app/store/channelStoreList")
    Observable<HttpResponse<HaodfHomeBean>> getChannelStoreList(@QueryMap Map<String, Object> params);

     /*
     *通知列表
     * */
    @GET("/company/notification/list")
    Observable<HttpResponse<NoticeListBean>> getNoticeList(@QueryMap Map<String, Object> params);

     /*
     *最新通知
     * */
    @GET("/company/notification/latest")
    Observable<HttpResponse<NoticeBean>> getOneNotice();

}
