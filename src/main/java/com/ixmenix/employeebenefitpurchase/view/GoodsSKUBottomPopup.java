/*
 * A full-width bottom PopupWindow for choosing a goods SKU and a quantity. formatSkuData turns
 * each stock entry's spData JSON into a map from spec key to its distinct values, and
 * GoodsSKUAdapter shows that map. Each choice comes back through onSkuSelectChange, which matches
 * the full selection against the stock entries to set the SKU id, stock, price and quantity limit.
 * The add-to-cart and buy buttons refuse while specs exist and no SKU is matched. Otherwise they
 * hand off to OnOptionCallback, which reads the results through the getters.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.GoodsSKUAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.SkuKeyValueBean;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GoodsSKUBottomPopup extends PopupWindow implements GoodsSKUAdapter.OnSkuChangeCallback {
    private Activity context;

    private AppCompatImageView iv_icon,iv_close;
    private AppCompatTextView tv_price_first, tv_price_unit, tv_stock_num,tv_weight_no;
    private AppCompatButton btn_buy, btn_add_car;
    private RecyclerView rv_sku;
    private AddNumView addNumView;
    private GoodsSKUAdapter goodsSKUAdapter;
    /**
     * One entry per spec key. When the constructor gets null, initSKU builds it with keys only and
     * empty values.
     */
    private List<SkuKeyValueBean> selectSkuList;
    private int selectNum = 1;
    /**
     * Starts at 0, becomes -1 after an incomplete or unmatched selection, and becomes the stock
     * entry's id on a match. The buttons treat any value below 1 as no SKU chosen.
     */
    private int selectSkuId;
    private int selectStockNum;

    private ComGoodsDetailBean comGoodsDetailBean;
    /**
     * Set only by formatSkuData and only when the stock list is non-null. While it is null or
     * empty, the buttons and the add action skip the spec check.
     */
    private LinkedHashMap<String, List<String>> skuMap;

    /**
     * The whole view is built here, so the activity window is dimmed as soon as the popup is
     * constructed.
     */
    public GoodsSKUBottomPopup(Activity context, ComGoodsDetailBean comGoodsDetailBean, List<SkuKeyValueBean> selectSkuKeyList) {
        super(context);
        this.context = context;
        this.comGoodsDetailBean = comGoodsDetailBean;
        this.selectSkuList = selectSkuKeyList;
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_goodssku_bottom, null);
        this.setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        this.setContentView(view);
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A fully transparent drawable, so the window keeps no visible background of its own.
        this.setBackgroundDrawable(new ColorDrawable(0));
        //产品图片
        iv_icon = view.findViewById(R.id.iv_icon);
        //产品价格
        tv_price_first = view.findViewById(R.id.tv_price_first);
        tv_price_unit = view.findViewById(R.id.tv_price_unit);
        //加入购物车
        btn_add_car = view.findViewById(R.id.btn_add_car);
        //立即购买
        btn_buy = view.findViewById(R.id.btn_buy);
        //规格
        rv_sku = view.findViewById(R.id.rv_sku);
        //重量编号
        tv_weight_no = view.findViewById(R.id.tv_weight_no);
        rv_sku.setLayoutManager(new LinearLayoutManager(context));
        //库存
        tv_stock_num = view.findViewById(R.id.tv_stock_num);
        //添加数量
        addNumView = view.findViewById(R.id.addNumView);
        iv_close = view.findViewById(R.id.iv_close);
        // Dims the host window to 0.4 alpha before the null check, so this happens even when there
        // is no goods data.
        backgroundAlpha(0.4f);

        // With no goods data, the method returns before any listener is attached and before
        // initSKU, so the buttons do nothing.
        if(comGoodsDetailBean == null){
            return;
        }

        if (comGoodsDetailBean.getProduct() != null) {
            ImageLoader.load(context, comGoodsDetailBean.getProduct().getPic(), iv_icon);
            TextSpanUtils.getBuilder().append(comGoodsDetailBean.getProduct().getPrice()).bigdicemal(tv_price_first);
            if (!TextUtils.isEmpty(comGoodsDetailBean.getProduct().getUnit())){
                tv_price_unit.setText("/" + comGoodsDetailBean.getProduct().getUnit());
            }
            tv_weight_no.setText("重量：" + comGoodsDetailBean.getProduct().getWeight() + "kg，" + " 编号：" + comGoodsDetailBean.getProduct().getProductSn());
        }

        // With no SKU entries, the product's own stock is shown and caps the quantity. This needs
        // getProduct() to be non-null.
        if (comGoodsDetailBean.getSkuStockList() == null || comGoodsDetailBean.getSkuStockList().size() <= 0) {
            tv_stock_num.setVisibility(View.VISIBLE);
            tv_stock_num.setText("剩余库存:" + comGoodsDetailBean.getProduct().getStock());
            addNumView.setBuyMax(comGoodsDetailBean.getProduct().getStock());
        }

        //加入购物车
        btn_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (skuMap != null && skuMap.size() > 0 && selectSkuId < 1) {
                    ToastUtils.showToast("请选择规格");
                    return;
                }
                if (onOptionCallback != null) {
                    onOptionCallback.addShopCar();
                }
            }
        });

        //直接购买
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (skuMap != null && skuMap.size() > 0 && selectSkuId < 1) {
                    ToastUtils.showToast("请选择规格");
                    return;
                }
                if (onOptionCallback != null) {
                    onOptionCallback.directBuy();
                }
            }
        });

        //添加数量
        addNumView.setOnAddSubListener(new AddNumView.OnAddSubListener() {
            @Override
            public void onNumberAdd(int num) {
                if (skuMap != null && skuMap.size() > 0 && selectSkuId < 1) {
                    ToastUtils.showToast("请选择规格");
                    return;
                }
                // Only increments are blocked while a needed spec is unselected. Decrements below
                // go through.
                addNumView.getTvNum().setText(num + "");
                selectNum = num;
            }

            @Override
            public void onNumberReduce(int num) {
                addNumView.getTvNum().setText(num + "");
                selectNum = num;
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs last, so skuMap is filled only after the listeners that read it are in place.
        initSKU();
    }


    /**
     * 规格适配器
     */
    private void initSKU() {
        //1.某种规格的所有可选值（还没有实际选择值）
        LinkedHashMap<String, List<String>> skuDataMap = formatSkuData(comGoodsDetailBean.getSkuStockList());
        //实际选择的规格
        if (selectSkuList == null) {
            // Keys are added in skuDataMap's insertion order. A caller-supplied list is used
            // as-is, so its order must match for the JSON match in onSkuSelectChange.
            selectSkuList = new ArrayList<>();
            for (String key : skuDataMap.keySet()) {
                SkuKeyValueBean skuKeyValueBean = new SkuKeyValueBean();
                skuKeyValueBean.setKey(key);
                selectSkuList.add(skuKeyValueBean);
            }

        }
        // Passing this makes the adapter report each change to onSkuSelectChange.
        goodsSKUAdapter = new GoodsSKUAdapter(context, skuDataMap, selectSkuList, this);
        rv_sku.setAdapter(goodsSKUAdapter);
        goodsSKUAdapter.notifyDataSetChanged();
    }

    /**
     * 重新格式化一下SKU数据
     *
     * @param skuStockList List<StockList>
     */
    private LinkedHashMap<String, List<String>> formatSkuData(List<ComGoodsDetailBean.StockList> skuStockList) {
        LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();
        // A null list returns an empty map without setting skuMap, which therefore stays null.
        if (skuStockList == null) {
            return map;
        }
        // skuMap points to the same map, so it sees every key filled in below.
        skuMap = map;
        for (int i = 0; i < skuStockList.size(); i++) {
            String skuDataList = skuStockList.get(i).getSpData();
            if (!TextUtils.isEmpty(skuDataList)) {
                // Each spData is parsed as a JSON list of key/value pairs and stored back on its
                // stock entry.
                List<SkuKeyValueBean> kvList = new Gson().fromJson(skuDataList, new TypeToken<List<SkuKeyValueBean>>() {
                }.getType());

                skuStockList.get(i).setListSku(kvList);

                for (int j = 0; j < kvList.size(); j++) {
                    String tempKey = kvList.get(j).getKey();
                    String tempValue = kvList.get(j).getValue();

                    // Example: entries [color:red, size:S] and [color:red, size:M] yield
                    // {color:[red], size:[S, M]}. First-seen order is kept and repeated values are
                    // dropped.
                    if (map.containsKey(tempKey)) {
                        List<String> vList = map.get(tempKey);
                        if (vList == null) {
                            vList = new ArrayList<>();
                        }
                        if (!vList.contains(tempValue)) {
                            vList.add(tempValue);
                        }
                    } else {
                        List<String> vList = new ArrayList<>();
                        vList.add(tempValue);
                        map.put(tempKey, vList);
                    }
                }
            }

        }
        return map;

    }

    @Override
    public void onSkuSelectChange(List<SkuKeyValueBean> selectKVList) {

        // An incomplete selection clears the id and stock but leaves selectSkuList as it was.
        if (isHaveEmptySelect(selectKVList)) {
            //存在Value为空的数据
            selectStockNum = -1;
            selectSkuId = -1;
            tv_stock_num.setText("");
            tv_stock_num.setVisibility(View.GONE);
        } else {
            selectSkuList = selectKVList;
            selectStockNum = -1;
            selectSkuId = -1;
            tv_stock_num.setText("");
            tv_stock_num.setVisibility(View.GONE);

            // Matching compares the selection's Gson JSON string with each spData string exactly.
            // Key order, field names and formatting must all agree. With no match, the id and
            // stock are set to -1 and the stock text is hidden, while the previous price stays.
            String kListJson = new Gson().toJson(selectKVList);
            if (!TextUtils.isEmpty(kListJson) && comGoodsDetailBean != null && comGoodsDetailBean.getSkuStockList() != null) {
                for (int i = 0; i < comGoodsDetailBean.getSkuStockList().size(); i++) {

                    // The loop does not stop at a match, so with duplicate spData the last
                    // matching entry's values remain.
                    if (kListJson.equals(comGoodsDetailBean.getSkuStockList().get(i).getSpData())) {
                        ComGoodsDetailBean.StockList skuData = comGoodsDetailBean.getSkuStockList().get(i);
                        selectStockNum = skuData.getStock();
                        selectSkuId = skuData.getId();
                        tv_stock_num.setVisibility(View.VISIBLE);

                        // The inventory limit is set before the current number is changed.
                        addNumView.setInventory(selectStockNum);
                        // Positive stock resets the quantity to 1. Zero or less sets it to 0 and
                        // shows the shortage text in the alert color.
                        if (selectStockNum > 0) {
                            selectNum = 1;
                            tv_stock_num.setText("剩余库存:" + selectStockNum);
                            addNumView.setCurrentNumber(selectNum);
                            tv_stock_num.setTextColor(context.getResources().getColor(R.color.color_999999));
                        } else {
                            selectNum = 0;
                            tv_stock_num.setText("库存不足");
                            addNumView.setCurrentNumber(selectNum);
                            tv_stock_num.setTextColor(context.getResources().getColor(R.color.color_F13D13));
                        }

                        // Shows the matched SKU's price in place of the product price.
                        TextSpanUtils.getBuilder().append(skuData.getPrice()).bigdicemal(tv_price_first);
                    }

                }
            }
        }
    }

    /**
     * Returns true for null or when any value is empty, and false for an empty list. For example,
     * [color:red, size:""] gives true.
     */
    public static boolean isHaveEmptySelect(List<SkuKeyValueBean> list) {
        if (list == null) {
            return true;
        }

        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getValue())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 设置窗口背景透明度
     *
     * @param bgAlpha bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the host activity's window attributes, not this popup's.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    public void setOnOptionCallback(OnOptionCallback onOptionCallback) {
        this.onOptionCallback = onOptionCallback;
    }

    public List<SkuKeyValueBean> getSelectSkuList() {
        return selectSkuList;
    }

    /**
     * Callers get 0 or -1 when no SKU is matched.
     */
    public int getSelectSkuId() {
        return selectSkuId;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public int getSelectStockNum() {
        return selectStockNum;
    }

    public interface OnOptionCallback {
        void addShopCar();

        void directBuy();
    }

    /**
     * May be null. Both buttons check it before calling.
     */
    private OnOptionCallback onOptionCallback;
}
