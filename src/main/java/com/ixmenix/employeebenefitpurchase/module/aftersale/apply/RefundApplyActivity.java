/*
 * Collects an after-sale application for one order item or for a health service and hands it to
 * ApplyPresenter. initView reads the launch extras, and initGoods switches the labels between
 * refund-only (status 1) and return-and-refund (any other status), or fills the card from the phy*
 * extras when only a positive healthServiceId is given. loadData asks the presenter for reasons,
 * which come back through showReason. Picked photos go to the presenter in onActivityResult and
 * come back as paths through showAvater. signUp checks the choices, builds a parameter map and
 * submits it; showApply returns RESULT_OK and closes the screen.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.apply;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ImgGridImageAdapter;
import com.ixmenix.employeebenefitpurchase.bean.OrderDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.ScaleReasonBean;
import com.ixmenix.employeebenefitpurchase.module.aftersale.apply.reason.ReasonDialogFragment;
import com.ixmenix.employeebenefitpurchase.util.PicSelectUtils;
import com.ixmenix.employeebenefitpurchase.view.GoodsStatusPopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请退款/申请退货退款
 */
public class RefundApplyActivity extends BaseMvpActivity<ApplyPresenter> implements ApplyContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.iv_goods)
    AppCompatImageView ivGoods;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.status)
    AppCompatTextView status;
    @BindView(R.id.group_status)
    Group groupStatus;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.reason)
    AppCompatTextView reason;
    @BindView(R.id.tv_reason)
    AppCompatTextView tvReason;
    @BindView(R.id.money)
    AppCompatTextView money;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.goo)
    AppCompatTextView goo;
    @BindView(R.id.group_model)
    Group groupModel;
    @BindView(R.id.tv_signup)
    AppCompatTextView tvSignup;
    @BindView(R.id.tv_number)
    AppCompatTextView tvNumber;
    /**
     * Item being returned, read from the "data" extra; it is null for the health-service case, in
     * which orderId and produtId stay 0.
     */
    private OrderDetailBean.OrderItemListBean goodsBean;
    /**
     * 1 selects refund-only; every other value, including 0 when no extras arrive, selects
     * return-and-refund in initGoods and signUp.
     */
    private int statusInt;
    private ImgGridImageAdapter imgGridImageAdapter;
    /**
     * Paths delivered by showAvater, in arrival order; the same list instance is handed to the
     * adapter, so every addition or removal is pushed again with setList.
     */
    private List<String> imgUrls;
    private boolean isAndroidQ;
    private int produtId;

    /**
     * A value above 0 routes submission to careSignUp and, when goodsBean is null, fills the card
     * from phyName, phyPic and phyPrice.
     */
    private long healthServiceId;
    private String phyName;
    private String phyPic;
    private String phyPrice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_refund_apply;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras every field keeps its default, so initGoods shows the return-and-refund
        // layout with an empty card.
        if (mBundleExtra != null) {
            goodsBean = mBundleExtra.getParcelable("data");
            statusInt = mBundleExtra.getInt("status");
            healthServiceId = mBundleExtra.getLong("healthServiceId");
            phyName = mBundleExtra.getString("phyName");
            phyPic = mBundleExtra.getString("phyPic");
            phyPrice = mBundleExtra.getString("phyPrice");
        }
        // initGoods must run after the extras are read, because it branches on statusInt,
        // goodsBean and healthServiceId.
        initGoods();
        imgUrls = new ArrayList<>();
        imgGridImageAdapter = new ImgGridImageAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvImg.setLayoutManager(linearLayoutManager);
        rvImg.setAdapter(imgGridImageAdapter);
        imgGridImageAdapter.setList(imgUrls);
        // Tells the adapter that at most three proof pictures are allowed.
        imgGridImageAdapter.setSelectMax(3);
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
    }

    @Override
    protected void initEvent() {
        // Caps the remark at 200 characters, which matches the counter text built below.
        etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Produces a counter such as "57/200" for a 57-character remark.
                String text = editable.toString().length() + "/200";
                tvNumber.setText(text);
            }
        });
        imgGridImageAdapter.setAddPicClickListener(new ImgGridImageAdapter.AddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Request code 202 is the one matched in onActivityResult.
                PicSelectUtils.selectCamaraPic(RefundApplyActivity.this, 202);
            }
        });
        imgGridImageAdapter.setOnItemClickListener(new ImgGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onDeteleItem(int position) {
                // Removes the entry from the shared list by adapter position, then refreshes the
                // adapter with that list.
                imgUrls.remove(position);
                imgGridImageAdapter.setList(imgUrls);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a null data intent, as from a cancelled pick, is simply
        // ignored.
        if (requestCode == 202 && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                // Only the first selected item is used, even if several come back.
                LocalMedia localMedia = selectList.get(0);
                if (PictureMimeType.isHasImage(localMedia.getMimeType())) {//图片可分压缩和原图
                    String imgPath = "";
                    // On Android Q and later the AndroidQToPath is used; earlier versions prefer
                    // the compressed file when one exists and otherwise the original path.
                    if (isAndroidQ) {
                        imgPath = localMedia.getAndroidQToPath();
                    } else {
                        if (localMedia.isCompressed()) {
                            imgPath = localMedia.getCompressPath();
                        } else {
                            imgPath = localMedia.getPath();
                        }
                    }
                    // The progress dialog stays up until showAvater or onDataError closes it.
                    showDialog();
                    mPresenter.eidtAvater(imgPath);
                }
            }
        }
    }

    @Override
    protected void loadData() {
        // Reasons are fetched once at start; the reason picker does not exist until showReason
        // receives them.
        mPresenter.getReason();
    }

    @Override
    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter();
    }

    /**
     * -1 means no goods status has been chosen yet; signUp blocks a refund-only request while it
     * is negative.
     */
    private int goodsStatusInt = -1;
    private ReasonDialogFragment reasonDialogFragment;

    @OnClick({R.id.tv_status, R.id.tv_reason, R.id.tv_signup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_status://货物状态
                GoodsStatusPopView pop = new GoodsStatusPopView(this);
                pop.setOnGoodsStatusInterface(new GoodsStatusPopView.OnGoodsStatusInterface() {
                    @Override
                    public void onStatus(int status) {
                        // 0 is shown as not received and any other value as received; the raw
                        // value is what signUp sends as productReceiveStatus.
                        goodsStatusInt = status;
                        if (status == 0) {
                            RefundApplyActivity.this.status.setText("未收到货");
                        } else {
                            RefundApplyActivity.this.status.setText("已收到货");
                        }
                    }
                });
                pop.showBottomDialog();
                break;
            case R.id.tv_reason://退款原因
                // Null until showReason has received a non-null list, so a tap before then does
                // nothing.
                if (reasonDialogFragment != null) {
                    reasonDialogFragment.showBottomDialog();
                }
                break;
            case R.id.tv_signup://提交申请
                signUp();
                break;
        }
    }


    /**
     * Submits for a health service: productReceiveStatus is fixed at 0 and applyType at "money",
     * and no order or product id is sent. The reason is required, with the toast wording picked by
     * statusInt; the remark and pictures are optional.
     */
    private void careSignUp() {
        Map<String, Object> mapParms = new HashMap<>();
        mapParms.put("healthServiceId", healthServiceId);
        mapParms.put("productReceiveStatus", 0);
        mapParms.put("applyType", "money");
        //退款原因
        if (TextUtils.isEmpty(reasonStr)) {
            if (statusInt == 1) {
                ToastUtils.showToast("请选择退款原因");
            } else {
                ToastUtils.showToast("请选择申请原因");
            }
            return;
        }
        mapParms.put("reason", reasonStr);
        //问题描述
        String remark = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            mapParms.put("description", remark);
        }
        //图片凭证
        if (!imgUrls.isEmpty()) {
            StringBuilder urls = new StringBuilder();
            for (String url : imgUrls) {
                urls.append(url).append(",");
            }
            // Drops the trailing comma, so ["a","b"] becomes "a,b"; the list is non-empty here, so
            // the builder always has a character to remove.
            urls.deleteCharAt(urls.length() - 1);
            mapParms.put("proofPics", urls.toString());
        }
        mPresenter.apply(mapParms);
    }

    private void signUp() {
        // Health-service applications take their own path and never reach the order-based map
        // below.
        if (healthServiceId > 0) {
            careSignUp();
            return;
        }
        Map<String, Object> mapParms = new HashMap<>();
        if (healthServiceId > 0) {
            mapParms.put("healthServiceId", healthServiceId);
        } else {
            mapParms.put("orderId", orderId);
            mapParms.put("productId", produtId);
        }
        //退款状态
        if (statusInt == 1) {
            if (goodsStatusInt < 0) {
                ToastUtils.showToast("请选择货物状态");
                return;
            }
            mapParms.put("productReceiveStatus", goodsStatusInt);
            mapParms.put("applyType", "money");
        } else {
            mapParms.put("applyType", "money_goods");
        }
        //退款原因
        if (TextUtils.isEmpty(reasonStr)) {
            // The reason is checked after the goods status, so a missing status is reported first;
            // the toast wording follows statusInt.
            if (statusInt == 1) {
                ToastUtils.showToast("请选择退款原因");
            } else {
                ToastUtils.showToast("请选择申请原因");
            }
            return;
        }
        mapParms.put("reason", reasonStr);
        //问题描述
        String remark = etRemark.getText().toString().trim();
        // An empty or whitespace-only remark is left out of the request.
        if (!TextUtils.isEmpty(remark)) {
            mapParms.put("description", remark);
        }
        //图片凭证
        if (!imgUrls.isEmpty()) {
            StringBuilder urls = new StringBuilder();
            for (String url : imgUrls) {
                urls.append(url).append(",");
            }
            urls.deleteCharAt(urls.length() - 1);
            mapParms.put("proofPics", urls.toString());
        }
        mPresenter.apply(mapParms);
    }

    /**
     * Set only by the ReasonDialogFragment callback; while it is null or empty, submission is
     * blocked.
     */
    private String reasonStr;


    /**
     * Copied from goodsBean in initGoods; it stays 0 for health-service applications.
     */
    private int orderId;

    private void initGoods() {
        if (statusInt == 1) {//退款
            topView.setCenterText("申请退款");
            tvType.setText("退款信息");
            tvReason.setText("退款原因");
            groupModel.setVisibility(View.GONE);
            groupStatus.setVisibility(View.VISIBLE);
        } else {//退货
            topView.setCenterText("退货退款");
            tvType.setText("退货退款信息");
            tvReason.setText("申请原因");
            groupModel.setVisibility(View.VISIBLE);
            groupStatus.setVisibility(View.GONE);
        }
        if (goodsBean != null) {
            orderId = goodsBean.getOrderId();
            produtId = goodsBean.getProductId();
            ImageLoader.load(RefundApplyActivity.this, goodsBean.getProductPic(), ivGoods);
            tvTitle.setText(goodsBean.getProductName());
            tvPrice.setText("¥" + goodsBean.getProductPrice());
            tvNum.setText("x" + goodsBean.getProductQuantity());
            // Multiplication binds before string concatenation, so this shows the product of
            // realAmount and quantity, e.g. 3 units at 10 give a total of 30 after the ¥ sign.
            tvMoney.setText("¥" + goodsBean.getRealAmount() * goodsBean.getProductQuantity());
        } else {
            // With neither an item nor a positive healthServiceId the card stays blank.
            if (healthServiceId > 0) {
                ImageLoader.load(RefundApplyActivity.this, phyPic, ivGoods);
                tvPrice.setText("¥" + phyPrice);
                tvMoney.setText("¥" + phyPrice);
                tvNum.setText("x" + "1");
                tvTitle.setText(phyName);
                // Both groups are hidden because a health service asks for neither a goods status
                // nor return details.
                groupModel.setVisibility(View.GONE);
                groupStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAvater(String path) {
        closeDialog();
        // Each returned path is appended, so the pictures keep the order in which they arrive.
        imgUrls.add(path);
        imgGridImageAdapter.setList(imgUrls);
    }

    @Override
    public void showReason(List<ScaleReasonBean> list) {
        if (list != null) {
            // statusInt is passed on to the dialog; the callback stores only the reason text and
            // ignores the id.
            reasonDialogFragment = new ReasonDialogFragment(RefundApplyActivity.this, list, statusInt);
            reasonDialogFragment.initData();
            reasonDialogFragment.setOnReasonInterface(new ReasonDialogFragment.OnReasonInterface() {
                @Override
                public void onReason(int id, String reason) {
                    reasonStr = reason;
                    RefundApplyActivity.this.reason.setText(reasonStr);
                }
            });
        }
    }

    @Override
    public void showApply() {
        ToastUtils.showToast("申请成功");
        // RESULT_OK lets RefundTypeActivity open the after-sale list and close itself.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDataError(boolean isNetError) {
        super.onDataError(isNetError);
        // Closes the progress dialog opened in onActivityResult, which would otherwise stay up
        // after a failed call.
        closeDialog();
    }
}
