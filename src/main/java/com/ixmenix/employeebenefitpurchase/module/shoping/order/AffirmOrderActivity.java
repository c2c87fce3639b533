/*
 * Confirm-order screen that turns a cart selection or a single direct purchase into an order
 * request. initView reads the purchase type from the launch bundle, then either the cart ids or
 * the product, SKU and quantity. loadData asks the presenter for a preview, and
 * generateConfirmOrderSuccess uses it to fill in prices, wallet balance, address, item list and
 * real-name state. The address, invoice and real-name pages report back through onActivityResult,
 * and each of these steps writes into one shared AffirmOrderTypeParam. Submit checks that state
 * and sends it to the presenter. generateOrderSuccess then opens the payment page or the
 * payment-success page and closes this screen when an order comes back.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.OrderAvailableGroupAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.ApplyInvoiceParam;
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.RxShopcar;
import com.ixmenix.employeebenefitpurchase.module.address.AddressListActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.auth.OrderAddInfoActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PaySuccessActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ticket.TicketOpenActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 确认订单页面
 */
public class AffirmOrderActivity extends BaseMvpActivity<AffirmOrderContract.Presenter> implements AffirmOrderContract.IView {


    @BindView(R.id.ivTipClose)
    AppCompatImageView ivTipClose;
    @BindView(R.id.tvTip)
    AppCompatTextView tvTip;
    @BindView(R.id.tvPayFlag)
    AppCompatTextView tvPayFlag;
    @BindView(R.id.tvPayPrice)
    AppCompatTextView tvPayPrice;
    @BindView(R.id.clTip)
    ConstraintLayout clTip;
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;
    @BindView(R.id.clBottom)
    ConstraintLayout clBottom;
    @BindView(R.id.edit_note)
    AppCompatEditText editNote;
    @BindView(R.id.edit_note_lab)
    AppCompatTextView editNoteLab;
    @BindView(R.id.rvShopAvailable)
    RecyclerView rvShopAvailable;
    @BindView(R.id.rvShopUnAvailable)
    RecyclerView rvShopUnAvailable;
    @BindView(R.id.clAddressSelect)
    ConstraintLayout clAddressSelect;
    @BindView(R.id.tvAddress)
    AppCompatTextView tvAddress;
    @BindView(R.id.tvAddressUser)
    AppCompatTextView tvAddressUser;
    @BindView(R.id.tvAddressPhone)
    AppCompatTextView tvAddressPhone;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_balance)
    AppCompatTextView tvBalance;
    @BindView(R.id.iv_balance_check)
    AppCompatImageView ivBalanceCheck;
    @BindView(R.id.edit_ticket_lab)
    AppCompatTextView editTicketLab;
    @BindView(R.id.tv_default)
    AppCompatTextView tvDefault;
    @BindView(R.id.tv_discountDesc)
    AppCompatTextView tvDiscountDesc;
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.cl_ticket)
    ConstraintLayout clTicket;
    @BindView(R.id.tv_ticket)
    AppCompatTextView tvTicket;
    @BindView(R.id.tv_canbuy_tip)
    AppCompatTextView tvCanbuyTip;
    @BindView(R.id.tv_realName)
    AppCompatTextView tvRealName;
    @BindView(R.id.cl_realName)
    ConstraintLayout clRealName;
    @BindView(R.id.tvPayTip)
    AppCompatTextView tvPayTip;

    /**
     * Purchase source read from the launch bundle: 0 means cart checkout using cartIds, 1 means
     * direct purchase using productId, productSkuId and quantity. It decides which presenter
     * request loadData and submit use.
     */
    private int type;
    /**
     * Cart item ids copied from the "ids" long array. The same list is handed to affirmOrderParam
     * and to the cart confirm request.
     */
    private List<Long> cartIds = new ArrayList<>();
    /**
     * Rebuilt on each confirm response. Submit asks it to check the item rules, and
     * judgeHealthExamInfo reads the health exam entries kept in it.
     */
    private OrderAvailableGroupAdapter orderAvailableGroupAdapter;
    //直接购买
    private long productId, productSkuId, quantity;
    /**
     * Order total parsed from the confirm response. It stays 0 until a non-empty total arrives,
     * and submit refuses any value of 0 or below.
     */
    private double allPrice;
    private int balanceStatus;//是否需要使用余额 0.余额不足不能使用 1.勾选 2.未勾选
    //获取支付信息
    private GenerateConfirmOrderBean generateConfirmOrderBean = null;
    /**
     * Id of the shown receive address. 0 means none has been picked, which blocks submit. It is
     * sent with every confirm request so the preview matches the chosen address.
     */
    private int addressId;
    /**
     * Default MMKV store. After an order is created, the chosen address id is saved here under
     * "user_Address".
     */
    private MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Request body shared by the whole page. Confirm key, address, balance flag, invoice,
     * real-name and health exam data are written into it by different callbacks, and it is sent as
     * a whole on submit.
     */
    private AffirmOrderTypeParam affirmOrderParam = new AffirmOrderTypeParam();
    //发票信息
    private ApplyInvoiceParam applyInvoiceParam;
    //是否是体检卡商品
    private boolean isHealthCard;


    @Override
    protected int contentResId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Content is shown at once; the loading state is raised separately in loadData.
        showContent();
        rvShopAvailable.setLayoutManager(new LinearLayoutManager(this));
        // With no bundle, type stays 0 and cartIds stays empty, so loadData issues a cart request
        // with no ids.
        if (mBundleExtra != null) {
            type = mBundleExtra.getInt("type", 0);//0.购物车 1.直接购买 默认 0
            if (type == 0) {
                // Each id is boxed into cartIds in array order.
                long[] temp = mBundleExtra.getLongArray("ids");
                for (long id : temp) {
                    cartIds.add(id);
                }
                affirmOrderParam.setCartIds(cartIds);
            } else if (type == 1) {
                // Direct purchase keeps product, SKU and quantity in fields, because loadData
                // passes them again on every refresh.
                productId = mBundleExtra.getLong("productId");
                productSkuId = mBundleExtra.getLong("productSkuId");
                quantity = mBundleExtra.getLong("quantity");
            }
        }


    }

    @Override
    protected void loadData() {
        showLoading();
        // Any type other than 0 takes the direct-buy request. The current addressId is sent each
        // time, so the call after an address change returns a preview for the new address.
        if (type == 0) {
            mPresenter.generateConfirmOrder(cartIds, addressId);
        } else {
            mPresenter.generateDirectConfirmOrder(productId, productSkuId, quantity, addressId);
        }
    }

    @Override
    protected AffirmOrderPresenter createPresenter() {
        return new AffirmOrderPresenter();
    }

    /**
     * One handler covers the tip close, address, submit, invoice, balance and real-name views. The
     * trailing 0, 1 and 2 passed to startActivity match the address, invoice and real-name cases
     * in onActivityResult.
     */
    @OnClick({R.id.ivTipClose, R.id.clAddressSelect, R.id.btnSubmit, R.id.cl_ticket,
            R.id.iv_balance_check, R.id.cl_realName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTipClose:
                clTip.setVisibility(View.GONE);
                break;
            case R.id.clAddressSelect:
                Bundle b1 = new Bundle();
                // The address list is opened with type 1; the chosen address is read back from the
                // "bean" extra in onActivityResult case 0.
                b1.putInt("type", 1);
                startActivity(AddressListActivity.class, b1, 0);
                break;
            case R.id.btnSubmit:
                // Checks run in a fixed order and stop at the first failure: address, real-name
                // info when the preview requires it, health exam details, item rules from the
                // adapter, then a positive total.
                if (addressId == 0) {
                    showMsg("请选择地址");
                    return;
                }
                // Maps the three-state checkbox to the request flag. Only state 1 (checked) sends
                // 1; unchecked and unusable both send 0.
                if (balanceStatus == 1) {//1.勾选 2.未勾选
                    affirmOrderParam.setUseWalletBalance(1);
                } else {
                    affirmOrderParam.setUseWalletBalance(0);
                }//0.未使用余额  1.使用余额
                // Real-name info is demanded only when the last confirm response asked for it;
                // with no response yet, this check is skipped.
                if (generateConfirmOrderBean != null && generateConfirmOrderBean.getIsNeedMoreInfo() == 1) {
                    if (TextUtils.isEmpty(affirmOrderParam.getRealName()) || TextUtils.isEmpty(affirmOrderParam.getIdCard())) {
                        showMsg("请填写实名信息");
                        return;
                    }
                }
                if (isHealthCard) {
                    if (!judgeHealthExamInfo()) {
                        return;
                    }
                }
                if (orderAvailableGroupAdapter != null) {
                    if (!orderAvailableGroupAdapter.deCideRule()) {//判断其中是否有错误的商品
                        ToastUtils.showToast("商品信息有误");
                        return;
                    }
                }
                if (allPrice <= 0) {
                    ToastUtils.showToast("价格有误");
                    return;
                }
                // generateOrderSuccess closes this progress dialog.
                showDialog();
                if (type == 0) {//购物车商品
                    // The note is read from the text field only at submit time, so edits made
                    // after the last preview are still sent.
                    affirmOrderParam.setNote(editNote.getText().toString());
                    mPresenter.generateOrder(affirmOrderParam);
                } else {//直接购买商品
                    if (generateConfirmOrderBean != null) {
                        affirmOrderParam.setNote(editNote.getText().toString());
                        mPresenter.generateDirectOrder(affirmOrderParam);
                    }
                }
                break;
            case R.id.cl_ticket:
                // The previous invoice choice is passed to the invoice page. After a decline it is
                // null, and the page opens with no data.
                if (applyInvoiceParam != null) {
                    Bundle b2 = new Bundle();
                    b2.putParcelable("data", applyInvoiceParam);//申请发票的参数
                    startActivity(TicketOpenActivity.class, b2, 1);
                } else {
                    startActivity(TicketOpenActivity.class, null, 1);
                }
                break;
            case R.id.iv_balance_check:// 0.余额不足不能使用 1.勾选 2.未勾选
                // Toggles only between checked (1) and unchecked (2). State 0, set when the
                // balance is zero, ignores taps; the view is also made unclickable in that case.
                if (balanceStatus == 1) {
                    ivBalanceCheck.setImageResource(R.mipmap.cb_check_no);
                    balanceStatus = 2;
                } else if (balanceStatus == 2) {
                    ivBalanceCheck.setImageResource(R.mipmap.cb_check_yes);
                    balanceStatus = 1;
                }
                break;
            case R.id.cl_realName:
                Bundle b3 = new Bundle();
                // Only non-empty stored values are forwarded, so the real-name page receives
                // whatever name and id card are already stored.
                if (!TextUtils.isEmpty(affirmOrderParam.getRealName())) {
                    b3.putString("realName", affirmOrderParam.getRealName());
                }
                if (!TextUtils.isEmpty(affirmOrderParam.getIdCard())) {
                    b3.putString("idCard", affirmOrderParam.getIdCard());
                }
                startActivity(OrderAddInfoActivity.class, b3, 2);
                break;
        }
    }

    @Override
    public void generateConfirmOrderSuccess(GenerateConfirmOrderBean generateConfirmOrderBean) {
        closeDialog();
        // A null response leaves the page and all earlier state unchanged.
        if (generateConfirmOrderBean == null) {
            return;
        }
        this.generateConfirmOrderBean = generateConfirmOrderBean;
        // Stored so the submit request carries the key of the latest preview, including one
        // reloaded after an address change.
        affirmOrderParam.setConfirmKey(generateConfirmOrderBean.getConfirmKey());
        tvBalance.setText("剩余: ¥" + NumberUtil.format2Decimal(generateConfirmOrderBean.getWalletBalance()));
        // An empty total keeps the previous allPrice.
        if (!TextUtils.isEmpty(generateConfirmOrderBean.getTotal())) {
            allPrice = Double.parseDouble(generateConfirmOrderBean.getTotal());
        }
        tvPayPrice.setText(NumberUtil.format2Decimal(generateConfirmOrderBean.getTotal()));
        // A balance of exactly zero makes the checkbox unusable (state 0); any other parsed value
        // makes it usable but unchecked (state 2), so each reload resets the user's choice. If
        // parsing throws, the trace is printed and the previous state and icon remain.
        try {
            if (Double.parseDouble(generateConfirmOrderBean.getWalletBalance()) == 0) {
                ivBalanceCheck.setClickable(false);
                ivBalanceCheck.setImageResource(R.mipmap.ic_check_unable);
                balanceStatus = 0;
            } else {
                ivBalanceCheck.setClickable(true);
                ivBalanceCheck.setImageResource(R.mipmap.cb_check_no);
                balanceStatus = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preview's address list is applied again on every reload, picking its default entry
        // or else the first one.
        initAddress(generateConfirmOrderBean.getReceiveAddressList());
        List<GenerateConfirmOrderBean.ItemsBean> data = generateConfirmOrderBean.getItems();
        //将体检卡信息当做商品加到购物项里
        List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> healthExam = generateConfirmOrderBean.getHeathExamItems();
        // Each health exam item is wrapped in its own group with zero freight and its price as
        // subtotal, then inserted at index 0, 1 and so on. The items therefore list before the
        // ordinary groups: two exam items and three groups give exam, exam, then the three groups.
        // isHealthCard turns on the extra checks at submit.
        if (healthExam != null && !healthExam.isEmpty()) {
            isHealthCard = true;
            if (data == null) {
                data = new ArrayList<>();
            }
            for (int i = 0; i < healthExam.size(); i++) {
                GenerateConfirmOrderBean.ItemsBean.CartItemsBean cartItemsBean = healthExam.get(i);
                GenerateConfirmOrderBean.ItemsBean itemsBean = new GenerateConfirmOrderBean.ItemsBean();
                itemsBean.setMerchantName(cartItemsBean.getMerchantName());
                itemsBean.setFreight(0);
                itemsBean.setSubtotal(cartItemsBean.getPrice());
                List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> list = new ArrayList<>();
                list.add(cartItemsBean);
                itemsBean.setCartItems(list);
                data.add(i, itemsBean);
            }
        }
        else {
            isHealthCard = false;
        }
        if (data != null) {
            // A new adapter is built on each response, and submit checks read from whichever
            // adapter is current.
            initShopList(data);
        }
        // Runs after the list is set, so the submit button reflects this response's restriction
        // flags.
        checkAddressCanBuy(generateConfirmOrderBean);//判断是否含‘地区限售商品’
        if (!TextUtils.isEmpty(generateConfirmOrderBean.getDiscountDesc())) {
            tvDiscountDesc.setVisibility(View.VISIBLE);
            tvDiscountDesc.setText(generateConfirmOrderBean.getDiscountDesc());//优惠描述
        } else {
            tvDiscountDesc.setVisibility(View.GONE);
        }
        //实名制验证
        if (generateConfirmOrderBean.getIsNeedMoreInfo() == 1) {
            // The real-name row is shown even when no certification comes back. In that case the
            // method stops here and the details must be entered through the real-name page.
            clRealName.setVisibility(View.VISIBLE);
            GenerateConfirmOrderBean.Certification certification = generateConfirmOrderBean.getCertification();
            if (certification == null) {
                return;
            }
            String realName = certification.getRealName();
            String idNo = certification.getIdCard();
            // Masks the id as its first four characters, ten asterisks and its last four; for
            // example "ABCDEFGHIJ" shows as "ABCD**********GHIJ". Ids of 8 characters or fewer are
            // neither shown nor copied into affirmOrderParam.
            if (idNo != null && idNo.length() > 8) {
                String tempIdNo = idNo.substring(0, 4) + "**********" + idNo.substring(certification.getIdCard().length() - 4);
                tvRealName.setText(realName + "  " + tempIdNo);
                affirmOrderParam.setRealName(realName);
                affirmOrderParam.setIdCard(idNo);
            }
        } else {
            clRealName.setVisibility(View.GONE);
        }
    }

    @Override
    public void generateOrderSuccess(GenerateOrderBean generateOrderBean) {
        closeDialog();
        // The cart refresh event is posted before the null check, so it fires even for an empty
        // response.
        RxBus.getDefault().post(new RxShopcar());//通知购物车刷新页面
        if (generateOrderBean == null) {
            return;
        }
        // The address used for this order is saved before navigating away.
        mmkv.putInt("user_Address", addressId);
        GenerateOrderBean.OrderBean bean = generateOrderBean.getOrder();
        int isNeedMoreInfo = generateOrderBean.getIsNeedMoreInfo();//0 不需要 ， 1 需要
        // Orders with status 1 or 3 go straight to the payment-success page. Any other status
        // takes the payment path; a null order opens neither page.
        if (bean != null && (bean.getStatus() == 1 || bean.getStatus() == 3)) {
            // fromType 0 marks the order flow as the source. Calling finish after starting the
            // next screen means back navigation does not return to this page.
            Bundle b = new Bundle();
            b.putLong("orderId", generateOrderBean.getOrder().getId());
            b.putInt("fromType", 0);//0订单 1详情
            startActivity(PaySuccessActivity.class, b);
            finish();
        } else if (bean != null) {
            Bundle b = new Bundle();
            // The pay page receives the amount still owed, the order id and the more-info flag
            // from the order response.
            b.putString("payAmount", generateOrderBean.getOrder().getOrderNeedPayAmount());
            b.putLong("orderId", generateOrderBean.getOrder().getId());
            b.putInt("isNeedMoreInfo", isNeedMoreInfo);//0 不需要  1 需要
            b.putInt("fromType", 0);//来源于 0订单 1详情
            startActivity(PayActivity.class, b);
            finish();
        }
    }

    /**
     * 地址详情
     */
    @Override
    public void getAddressDetail(AddressBean addressDetailResponse) {
        // Wrapping the single address in a list reuses initAddress, which selects it and fills in
        // the address views.
        if (addressDetailResponse != null) {
            List<AddressBean> addressBeanList = new ArrayList<>();
            addressBeanList.add(addressDetailResponse);
            initAddress(addressBeanList);
        }
    }

    /**
     * 默认地址
     */
    private void initAddress(List<AddressBean> data) {
        // Every entry flagged as default is applied in turn, so with several defaults the last one
        // wins; with none, the first entry is used. An empty or null list hides only the default
        // tag and keeps the current addressId.
        if (data != null && data.size() > 0) {
            boolean isHave = false;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDefaultStatus() == 1) {
                    setUpAddress(data.get(i));
                    isHave = true;//有默认地址
                }
            }
            if (!isHave) {//若无默认地址 则默认第一个
                setUpAddress(data.get(0));
            }
        } else {
            tvDefault.setVisibility(View.GONE);
        }
    }

    private void setUpAddress(AddressBean addressInfo) {
        if (addressInfo == null) {
            return;
        }
        // The id is written to both affirmOrderParam and addressId, so submit and the next confirm
        // request use the same address.
        affirmOrderParam.setMemberReceiveAddressId(addressInfo.getId());
        String address = addressInfo.getProvinceName() + addressInfo.getCityName() + addressInfo.getRegionName()
                + addressInfo.getDetailAddress();//地址
        tvAddress.setText(address);
        int gender = addressInfo.getGender();
        if (addressInfo.getDefaultStatus() == 1) {
            tvDefault.setText("默认");
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            tvDefault.setVisibility(View.GONE);
        }
        String genderTitle;
        // Gender 1 shows "(先生)", 2 shows "(女士)", and any other value shows "(保密)".
        genderTitle = gender == 1 ? "(先生)" : gender == 2 ? "(女士)" : "(保密)";
        tvAddressUser.setText(addressInfo.getName() + genderTitle);//收件人
        tvAddressPhone.setText(addressInfo.getPhoneNumber());//电话
        addressId = addressInfo.getId();
    }

    /**
     * 适配
     */
    private void initShopList(List<GenerateConfirmOrderBean.ItemsBean> data) {
        if (data == null) return;
        //可售列表适配器
        orderAvailableGroupAdapter = new OrderAvailableGroupAdapter(this, data);
        // Each call replaces the adapter on the available list with one built from this response's
        // groups.
        rvShopAvailable.setAdapter(orderAvailableGroupAdapter);
        orderAvailableGroupAdapter.notifyDataSetChanged();

    }

    /**
     * 地区禁售 弹层提示
     */
    private void checkAddressCanBuy(GenerateConfirmOrderBean info) {
        if (info == null) {
            return;
        }
        boolean flag = false;//判断是否含‘地区限售商品’
        // Any cart item in any group with addressCanBuy 0 sets the flag. Groups with a null or
        // empty cart list are skipped.
        for (int i = 0; i < info.getItems().size(); i++) {
            GenerateConfirmOrderBean.ItemsBean itemsBean = info.getItems().get(i);
            if (itemsBean.getCartItems() != null && itemsBean.getCartItems().size() > 0) {
                for (int m = 0; m < itemsBean.getCartItems().size(); m++) {
                    GenerateConfirmOrderBean.ItemsBean.CartItemsBean cartItemsBean = itemsBean.getCartItems().get(m);
                    if (cartItemsBean.getAddressCanBuy() == 0) {
                        flag = true;
                    }
                }
            }
        }
        // The button is first greyed out and disabled with the tip shown, then restored only when
        // no restricted item was found. A restriction found on reload therefore blocks submit
        // until a new preview clears it.
        tvCanbuyTip.setVisibility(View.VISIBLE);
        btnSubmit.setBackground(getResources().getDrawable(R.drawable.shape_circle_c4c4c4));
        btnSubmit.setEnabled(false);
        if (flag) {
            tvCanbuyTip.setText("订单中包含“地区限售”商品，请更改收货地址或返回更换商品。");
        } else {
            tvCanbuyTip.setVisibility(View.GONE);
            btnSubmit.setBackground(getResources().getDrawable(R.mipmap.ic_button_small_bg));
            btnSubmit.setEnabled(true);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and requests with a null Intent, change nothing.
        switch (requestCode) {
            case 0: {//收货地址管理
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Object o = data.getSerializableExtra("bean");
                        // The extra is cast straight to AddressBean; a null extra skips the
                        // update.
                        AddressBean addressInfo = (AddressBean) o;
                        if (addressInfo != null) {
                            int gender = addressInfo.getGender();//收货人性别 1先生 2女士 其他保密
                            String genderTitle = gender == 1 ? "(先生)" : gender == 2 ? "(女士)" : "(保密)";
                            String address = addressInfo.getProvinceName()
                                    + addressInfo.getCityName()
                                    + addressInfo.getRegionName()
                                    + addressInfo.getDetailAddress();//地址
                            tvAddress.setText(address);
                            if (addressInfo.getDefaultStatus() == 1) {
                                tvDefault.setText("默认");
                                tvDefault.setVisibility(View.VISIBLE);
                            } else {
                                tvDefault.setVisibility(View.GONE);
                            }
                            tvAddressUser.setText(addressInfo.getName() + genderTitle);//收件人
                            tvAddressPhone.setText(addressInfo.getPhoneNumber());//电话
                            // Both addressId and affirmOrderParam get the new id before the
                            // reload, so the refetched preview and a later submit use the same
                            // address.
                            addressId = addressInfo.getId();
                            affirmOrderParam.setMemberReceiveAddressId(addressId);
                            //更换地址后重新请求接口，更新邮费和地区限售情况
                            loadData();
                        }
                    }
                }
            }
            break;
            case 1: {// 开具发票
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // A missing extra counts as declining the invoice.
                        boolean isOpen = data.getBooleanExtra("isOpen", false);//表明是否开发票
                        if (isOpen) {
                            ApplyInvoiceParam param = data.getParcelableExtra("Invoice");
                            applyInvoiceParam = param;
                            // Only a non-null parameter set is written into the order request.
                            if (param != null) {
                                affirmOrderParam.setInvoiceApply(param);//申请发票の参数
                                // The label follows the invoice type code: INVOICE_TYPE[0] shows
                                // the electronic ordinary invoice label and INVOICE_TYPE[1] the
                                // VAT special invoice label. Any other code leaves the label
                                // unchanged.
                                if (TicketOpenActivity.INVOICE_TYPE[0].equals(param.getInvoiceType())) {
                                    tvTicket.setText("电子普通发票");
                                } else if (TicketOpenActivity.INVOICE_TYPE[1].equals(param.getInvoiceType())) {
                                    tvTicket.setText("增值税专用发票");
                                }
                            }
                        } else {
                            // Declining clears the order's invoice and the parameters passed back
                            // to the invoice page on its next launch.
                            tvTicket.setText("本次不开具发票");
                            // Declining also clears the parameters that are passed back to the
                            // invoice page on its next launch.
                            applyInvoiceParam = null;
                            affirmOrderParam.setInvoiceApply(null);
                        }

                    }
                }

            }
            break;
            case 2: {//实名认证
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String realName = data.getStringExtra("realName");
                        String idNo = data.getStringExtra("idCard");
                        // Name and id are stored even when the id is short. The label is updated
                        // only for ids longer than 8 characters, using the same
                        // four-plus-ten-asterisks-plus-four mask as the confirm response.
                        affirmOrderParam.setRealName(realName);
                        affirmOrderParam.setIdCard(idNo);
                        if (idNo != null && idNo.length() > 8) {
                            String tempIdNo = idNo.substring(0, 4) + "**********" + idNo.substring(idNo.length() - 4);
                            tvRealName.setText(realName + "  " + tempIdNo);
                        }
                    }
                }
            }
            break;
            default: {

            }
        }
    }

    /**
     * 判断是否是体检卡并验证信息是否填写
     */
    private boolean judgeHealthExamInfo() {
        // Returns false with no message when there is no adapter or it holds no entries. Submit
        // calls this only when the preview included health exam items.
        if (orderAvailableGroupAdapter != null) {
            Map<Integer, AffirmOrderTypeParam.HealthExamInfo> infos = orderAvailableGroupAdapter.getInfos();
            // The list is cleared before filling, so repeated submits do not append duplicate
            // entries.
            List<AffirmOrderTypeParam.HealthExamInfo> list = affirmOrderParam.getHealthExamInfos();
            if (list == null) {
                list = new ArrayList<>();
            }
            list.clear();
            if (infos != null && !infos.isEmpty()) {
                Set<Integer> keys = infos.keySet();
                if (keys != null && !keys.isEmpty()) {
                    // Entries are checked in the map's key order, and the first missing field
                    // stops with a message: buyer name, id card, sex (0 means not chosen), phone,
                    // then appointment time. Null entries are skipped.
                    for (Integer i : keys) {
                        AffirmOrderTypeParam.HealthExamInfo info = infos.get(i.intValue());
                        if (info != null) {
                            if (TextUtils.isEmpty(info.getBuyer())) {
                                ToastUtils.showToast("请填写购买人姓名");
                                return false;
                            }
                            if (TextUtils.isEmpty(info.getIdCard())) {
                                ToastUtils.showToast("请填写身份证号");
                                return false;
                            }
                            if (info.getSex() == 0) {
                                ToastUtils.showToast("请选择性别");
                                return false;
                            }
                            if (TextUtils.isEmpty(info.getPhone())) {
                                ToastUtils.showToast("请填写电话");
                                return false;
                            }
                            if (TextUtils.isEmpty(info.getAppointmentTime())) {
                                ToastUtils.showToast("请选择预约时间");
                                return false;
                            }
                            list.add(info);
                        }
                    }
                    // The list is stored in the request only after every entry has passed.
                    affirmOrderParam.setHealthExamInfos(list);
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } else {
            return false;
        }

    }


    @Override
    protected View loadingStatusView() {
        return null;
    }
}
