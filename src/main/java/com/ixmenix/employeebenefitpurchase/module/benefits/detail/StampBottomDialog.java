/*
 * Shows a bottom-sheet picker for one goods detail, where the user picks a SKU, a quantity and,
 * for "direct" recharge products, an account type and account number. onCreate binds the views and
 * fills the SKU grid from the detail's stock list, or falls back to the product's own price and
 * name when that list is empty. It fills the account-type grid only for direct recharge. Selection
 * state lives in fields such as skuId, rechargeType and CountValue, which item clicks update and
 * the summary line reads. The Next button checks that state, hands it to OnSkuSelectInterface and
 * dismisses the sheet.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.StampAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.StampCountAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.SkuKeyValueBean;
import com.ixmenix.employeebenefitpurchase.bean.StampCountBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.StampNumView;

import java.util.List;

/**
 * Takes a ComGoodsDetailBean whose product must be present, because every path in onCreate calls
 * getProduct() without a null check.
 */
public class StampBottomDialog extends BottomPopupView {
    private TextView tvPrice, tvOldPrice, tvSelect, tvCountName, tvNext, tvSuk;
    private ImageView imgProduct;
    /**
     * Index of the selected SKU tile; it starts at the first tile, matching the default highlight
     * that onCreate sets.
     */
    private int mStampPosition = 0;
    /**
     * Index of the selected account type; it starts at the first entry, matching the default that
     * onCreate sets.
     */
    private int mAccountPosition = 0;
    private ComGoodsDetailBean mComGoodsDetailBean;
    /**
     * Spec label shown in the summary line. It comes from the first key-value pair of the chosen
     * SKU's spData, and the stepper callbacks fill it with the product name while it is still
     * empty.
     */
    private String CountValue = "";
    private RecyclerView mRecyclerViewCount, mRecyclerViewStamp;
    private EditText EdCountNum;
    private LinearLayoutCompat llBottom;
    private StampNumView addNumView;
    /**
     * Both adapters start with no data so that onCreate can attach them and fill them later
     * through setNewData.
     */
    private StampCountAdapter stampCountAdapter = new StampCountAdapter(null);
    private StampAdapter stampAdapter = new StampAdapter(null);
    /**
     * Code of the chosen account type; it stays empty unless the product is direct recharge and
     * has a non-empty allowed type list.
     */
    private String rechargeType = "";
    /**
     * Id of the chosen SKU; it stays -1 when the detail has no stock list, and onSelect then
     * receives that -1.
     */
    private int skuId = -1;
    private LinearLayoutCompat llCount;
    private OnSkuSelectInterface onSkuSelectInterface;

    public void setOnSkuSelectInterface(OnSkuSelectInterface onSkuSelectInterface) {
        this.onSkuSelectInterface = onSkuSelectInterface;
    }

    private int CountNum = 1;

    public StampBottomDialog(Context context, ComGoodsDetailBean mComGoodsDetailBean) {
        super(context);
        this.mComGoodsDetailBean = mComGoodsDetailBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_stamp_dialog;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 82 percent of screen height; a 2000 px tall screen gives a 1640 px
        // limit after the int cast truncates.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .82f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        imgProduct = findViewById(R.id.imgProduct);
        tvPrice = findViewById(R.id.tvPrice);
        tvOldPrice = findViewById(R.id.tvOldPrice);
        tvSelect = findViewById(R.id.tvSelect);
        tvCountName = findViewById(R.id.tvCountName);
        EdCountNum = findViewById(R.id.EdCountNum);
        addNumView = findViewById(R.id.addNumView);
        tvNext = findViewById(R.id.tvNext);
        llCount = findViewById(R.id.llCount);
        tvSuk = findViewById(R.id.tvSku);
        llBottom = findViewById(R.id.ll_bottom_status);
        mRecyclerViewCount = findViewById(R.id.mRecyclerViewCount);
        mRecyclerViewStamp = findViewById(R.id.mRecyclerViewStamp);
        // Both grids lay out four tiles per row.
        mRecyclerViewCount.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerViewStamp.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerViewStamp.setAdapter(stampAdapter);
        mRecyclerViewCount.setAdapter(stampCountAdapter);
        addNumView.getAddSum().setImageResource(R.mipmap.ic_img_add);
        addNumView.getIvSub().setImageResource(R.mipmap.ic_img_reduce);
        AppCompatEditText tvNum = addNumView.getTvNum();
        tvNum.setBackground(null);
        // Each stepper callback rebuilds the summary as label, space, quantity and the piece
        // suffix; label Red with quantity 2 gives "已选：Red 2件".
        addNumView.setOnAddSubListener(new StampNumView.OnAddSubListener() {
            @Override
            public void onNumberAdd(int currentNumber) {
                addNumView.setCurrentNumber(currentNumber);
                if (TextUtils.isEmpty(CountValue)) {
                    CountValue = mComGoodsDetailBean.getProduct().getName();
                }
                tvSelect.setText("已选：" + CountValue + " " + addNumView.getNumber() + "件");
            }

            @Override
            public void onNumberReduce(int currentNumber) {
                addNumView.setCurrentNumber(currentNumber);
                if (TextUtils.isEmpty(CountValue)) {
                    CountValue = mComGoodsDetailBean.getProduct().getName();
                }
                tvSelect.setText("已选：" + CountValue + " " + addNumView.getNumber() + "件");
            }

            @Override
            public void onNumCurrent(int currentNumber) {
                if (TextUtils.isEmpty(CountValue)) {
                    CountValue = mComGoodsDetailBean.getProduct().getName();
                }
                tvSelect.setText("已选：" + CountValue + " " + addNumView.getNumber() + "件");
            }

            @Override
            public void onNumEmpty() {
                // When the stepper's number field is emptied, the quantity goes back to 1, so the
                // summary shows 1 instead of a blank count.
                addNumView.setCurrentNumber(1);
                if (TextUtils.isEmpty(CountValue)) {
                    CountValue = mComGoodsDetailBean.getProduct().getName();
                }
                tvSelect.setText("已选：" + CountValue + " " + addNumView.getNumber() + "件");
            }
        });
        // Checks run in order: SKU choice first, then for direct recharge the account type,
        // account number and quantity. The first failing check shows a toast and stops the click.
        tvNext.setOnClickListener(view -> {
            if (mComGoodsDetailBean.getSkuStockList() != null && mComGoodsDetailBean.getSkuStockList().size() != 0) {
                if (mStampPosition == -1) {
                    ToastUtils.showToast("请选择规格");
                    return;
                }
            }
            if (!TextUtils.isEmpty(mComGoodsDetailBean.getProduct().getRechargeType()) && mComGoodsDetailBean.getProduct().getRechargeType().equals("direct")) {
                if (mAccountPosition == -1) {
                    ToastUtils.showToast("请选择账号信息");
                    return;
                }
                if (TextUtils.isEmpty(EdCountNum.getText().toString().trim())) {
                    ToastUtils.showToast("请输入账号信息");
                    return;
                }
                if (TextUtils.isEmpty(tvNum.getText().toString())) {
                    ToastUtils.showToast("请选择数量");
                    return;
                }
            }
            // With no listener set, the click does nothing more and the sheet stays open. With a
            // listener, the trimmed account text and the stepper count are passed on and the sheet
            // closes.
            if (onSkuSelectInterface != null) {
                onSkuSelectInterface.onSelect(skuId, rechargeType, EdCountNum.getText().toString().trim(), addNumView.getNumber());
                dismiss();
            }

        });
        // SKU path: the first stock entry becomes the default for price, label and skuId, and its
        // tile is highlighted.
        if (mComGoodsDetailBean.getSkuStockList() != null && mComGoodsDetailBean.getSkuStockList().size() != 0) {
            // spData holds a JSON array of key-value pairs, and only the first pair's value
            // becomes the label, so the array needs at least one entry for get(0).
            String specData = mComGoodsDetailBean.getSkuStockList().get(0).getSpData();
            Gson gson = new Gson();
            // 将JSON字符串转换为List<SkuKeyValueBean>
            List<SkuKeyValueBean> skuKeyValues = gson.fromJson(specData, new TypeToken<List<SkuKeyValueBean>>() {
            }.getType());
            CountValue = skuKeyValues.get(0).getValue();
            tvSuk.setVisibility(View.VISIBLE);
            // The price gets two decimals and a yuan sign before it is styled into tvPrice. An
            // empty price leaves tvPrice as it was.
            if (!TextUtils.isEmpty(mComGoodsDetailBean.getSkuStockList().get(0).getPrice())) {
                String price = "¥" + BigDecimalUtils.twoDecimalStr(mComGoodsDetailBean.getSkuStockList().get(0).getPrice());
                TextSpanUtils.getBuilder().append(price).newBigdicemal(tvPrice);
            }
            tvSelect.setText("已选：" + CountValue + " " + addNumView.getNumber() + "件");
            List<ComGoodsDetailBean.StockList> skuStockList = mComGoodsDetailBean.getSkuStockList();
            stampAdapter.setNewData(skuStockList);
            stampAdapter.setPosition(0);
            skuId = mComGoodsDetailBean.getSkuStockList().get(0).getId();
            // Tapping a SKU tile updates skuId, the highlight, the price and the label from that
            // SKU's own spData. It also resets the quantity to 1 before refreshing the summary.
            stampAdapter.setOnItemClickListener((adapter, view, position) -> {
                ComGoodsDetailBean.StockList currentModel = stampAdapter.getData().get(position);
                skuId = currentModel.getId();
                stampAdapter.setPosition(position);
                mStampPosition = position;
                if (!TextUtils.isEmpty(currentModel.getPrice())) {
                    String price = "¥" + BigDecimalUtils.twoDecimalStr(currentModel.getPrice());
                    TextSpanUtils.getBuilder().append(price).newBigdicemal(tvPrice);
                }
                // Reads spData by position from the detail's stock list, which is the same list
                // given to the adapter, so the two indexes line up.
                String specData1 = mComGoodsDetailBean.getSkuStockList().get(position).getSpData();
                Gson gson1 = new Gson();
                // 将JSON字符串转换为List<SkuKeyValueBean>
                List<SkuKeyValueBean> skuKeyValues1 = gson1.fromJson(specData1, new TypeToken<List<SkuKeyValueBean>>() {
                }.getType());
                CountValue = skuKeyValues1.get(0).getValue();
                addNumView.setCurrentNumber(1);
                tvSelect.setText("已选：" + CountValue + " " + addNumView.getNumber() + "件");
            });
        } else {
            // No-SKU path: hides the SKU title and uses the product's own price and name directly,
            // while skuId keeps its -1 default.
            tvSuk.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mComGoodsDetailBean.getProduct().getPrice())) {
                String price = "¥" + BigDecimalUtils.twoDecimalStr(mComGoodsDetailBean.getProduct().getPrice());
                TextSpanUtils.getBuilder().append(price).newBigdicemal(tvPrice);
            }
            tvSelect.setText("已选：" + mComGoodsDetailBean.getProduct().getName() + " " + addNumView.getNumber() + "件");
        }
        // The account section appears only for the "direct" recharge type with a non-empty allowed
        // list. The first type is preselected, and its name sets both the label and the input
        // hint.
        if (!TextUtils.isEmpty(mComGoodsDetailBean.getProduct().getRechargeType()) && mComGoodsDetailBean.getProduct().getRechargeType().equals("direct")) {
            if (mComGoodsDetailBean.getAllowRechargeTypeList() != null && mComGoodsDetailBean.getAllowRechargeTypeList().size() != 0) {
                llBottom.setVisibility(View.VISIBLE);
                stampCountAdapter.setNewData(mComGoodsDetailBean.getAllowRechargeTypeList());
                stampCountAdapter.setPosition(0);
                tvCountName.setText(stampCountAdapter.getData().get(0).getName());
                EdCountNum.setHint("请输入" + stampCountAdapter.getData().get(0).getName());
                rechargeType = stampCountAdapter.getData().get(0).getCode();
            } else {
                llBottom.setVisibility(View.GONE);
            }
            // Switching account type updates the label, code and hint, and clears the typed
            // account number so the next input starts empty under the new hint.
            stampCountAdapter.setOnItemClickListener((adapter, view, position) -> {
                StampCountBean currentModel = stampCountAdapter.getData().get(position);
                mAccountPosition = position;
                stampCountAdapter.setPosition(position);
                tvCountName.setText(currentModel.getName());
                rechargeType = currentModel.getCode();
                EdCountNum.setText("");
                EdCountNum.setHint("请输入" + currentModel.getName());
            });
        } else {
            llBottom.setVisibility(View.GONE);
        }
        // Loads the product picture into the header image on both the SKU and no-SKU paths, after
        // the grids are set up.
        ImageLoader.loadRoundedCircleDefault(getContext(), mComGoodsDetailBean.getProduct().getPic(), imgProduct, 6);

    }

    /**
     * Receives the final choice: skuId (-1 without SKUs), the account type code (empty unless
     * direct recharge with allowed types), the trimmed account number and the stepper quantity.
     */
    public interface OnSkuSelectInterface {
        void onSelect(int skuId, String accountType, String accountNum, int quantity);
    }
}
