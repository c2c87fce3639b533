/*
 * Shows the shopping cart: it loads the cart through ShopCarPresenter, moves products that can no
 * longer be bought into a separate invalid list, and lets the user select, change quantities,
 * delete and settle items. Selection state lives on the ShopCarBean and ProductListBean objects in
 * mainshopCarBean. Every selection change ends in calculationPrice, which updates the item count
 * and asks the presenter for a price that comes back in showPrice; changes from the adapter also
 * run allSelect to sync the select-all box. Quantity edits and deletions are requests whose
 * replies arrive in showaddNum and showDelete, so the positions they need are kept in fields until
 * then. An RxBus RxShopcar event reloads the cart, and a recommended list fills the lower grid.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.RxbusObserver;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ShopCarInvalidAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ShoppingAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ShoppingLikeAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CommGoodsListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxHome;
import com.ixmenix.employeebenefitpurchase.bean.RxShopcar;
import com.ixmenix.employeebenefitpurchase.bean.ShopCarBean;
import com.ixmenix.employeebenefitpurchase.module.shoping.order.AffirmOrderActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.view.AddSubEditCenterDialog;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;
import com.ixmenix.employeebenefitpurchase.view.CenterAlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * description：  购物车
 */

public class ShoppingFragment extends BaseMvpFragment<ShopCarPresenter> implements ShopcarContract.IView {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    @BindView(R.id.rb_all)
    AppCompatCheckBox rbAll;

    @BindView(R.id.tv_total)
    AppCompatTextView tvTotal;
    @BindView(R.id.tv_all)
    AppCompatTextView tvAll;
    @BindView(R.id.tv_settlement)
    AppCompatTextView tvSettlement;
    @BindView(R.id.tv_discount)
    AppCompatTextView tvDisCount;


    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.group_bottom)
    Group groupBottom;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.sm_shop)
    SmartRefreshLayout smShop;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;
    @BindView(R.id.tv_like)
    AppCompatImageView tvLike;
    @BindView(R.id.ll_invalid)
    LinearLayoutCompat llInvalid;
    @BindView(R.id.rv_invalid)
    RecyclerView rvInvalid;
    private ShoppingAdapter shoppingAdapter;
    private ShoppingLikeAdapter shoppingLikeAdapter;
    /**
     * Set before a reload whose result should keep the user's current selections. showShopcarList
     * reads it once and then resets it to false.
     */
    private boolean isReferesh;
    private double allPrice;//应付金额
    private int delInitPos = -1;
    private int delSection = -1;
    private int delPos = -1;
    private int delIds = -1;

    /**
     * True when the fragment is opened as a secondary page. It decides whether the back button
     * shows and what the go-shopping button does.
     */
    private boolean isSecond;
    /**
     * numSection and numPos point at the product whose quantity change is waiting for a reply:
     * first the section, then the position in that section's product list. showaddNum uses them
     * once the server accepts the change.
     */
    private int numSection;
    private int numInitPos;//处理总的位置
    /**
     * 购物车商品数量修改后的数量
     */
    private int shopNum;
    private int numPos;

    /**
     * The current valid cart, grouped into sections. Each list processed by handleData replaces it
     * by assignment, and it is the source for selection, counts and settlement.
     */
    private List<ShopCarBean> mainshopCarBean = new ArrayList<>();
    private CompositeDisposable disposable;
    /**
     * Products taken out of the cart by handleData because they cannot be bought; the list is
     * rebuilt on every load.
     */
    private List<ShopCarBean.ProductListBean> invalidBeans = new ArrayList<>();
    private ShopCarInvalidAdapter shopCarInvalidAdapter;

    /**
     * @param isSecond 是否是次级页面，如果是，显示返回按钮，去逛逛会重新打开首页；不是就是切换至首页
     */
    public static ShoppingFragment getInstance(boolean isSecond) {
        // Puts isSecond into the arguments; initData reads it back under the same key, so the two
        // key strings must match.
        ShoppingFragment consumeFragment = new ShoppingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSecond", isSecond);
        consumeFragment.setArguments(bundle);
        return consumeFragment;
    }

    @Override
    protected ShopCarPresenter createPresenter() {
        return new ShopCarPresenter();
    }

    @Override
    protected void initData() {
        // With no arguments, isSecond stays false and the back button stays hidden.
        if (getArguments() != null) {
            isSecond = getArguments().getBoolean("isSecond");
            if (isSecond) ivBack.setVisibility(View.VISIBLE);
        }
        // Subscribes to cart-change events for the fragment's lifetime; the subscription is
        // disposed in onDestroy.
        obserable();
        // Only pull-to-refresh is used; the cart is not paged here.
        smShop.setEnableLoadMore(false);
        rvShop.setLayoutManager(new LinearLayoutManager(getContext()));
        shoppingAdapter = new ShoppingAdapter(getContext());
        rvShop.setAdapter(shoppingAdapter);
        rvShop.setNestedScrollingEnabled(false);
        shoppingLikeAdapter = new ShoppingLikeAdapter(getContext());
        // Recommended items show in a two-column vertical staggered grid.
        rvLike.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvLike.setAdapter(shoppingLikeAdapter);

        rvInvalid.setLayoutManager(new LinearLayoutManager(getContext()));
        shopCarInvalidAdapter = new ShopCarInvalidAdapter(getContext());
        rvInvalid.setAdapter(shopCarInvalidAdapter);
        rvInvalid.setNestedScrollingEnabled(false);
        rvLike.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initEvent() {
        smShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks this reload as a refresh so the selections the user made survive it (see
                // handleData).
                isReferesh = true;
                loadData();
            }
        });

        shoppingAdapter.setOnShopCarInterface(new ShoppingAdapter.OnShopCarInterface() {
            @Override
            public void selectParent() {
                if (rvShop.isComputingLayout()) {//解决  Cannot call this method while RecyclerView is computing a layout or scrolling
                    new Handler().post(() -> shoppingAdapter.notifyDataSetChanged());
                } else {
                    shoppingAdapter.notifyDataSetChanged();
                }
                // allSelect and calculationPrice read the beans, not the views, so they run at
                // once even when the redraw is deferred.
                allSelect();
                calculationPrice();
            }

            @Override
            public void selectChild() {
                if (rvShop.isComputingLayout()) {
                    new Handler().post(() -> shoppingAdapter.notifyDataSetChanged());
                } else {
                    shoppingAdapter.notifyDataSetChanged();
                }
                allSelect();
                calculationPrice();
            }

            @Override
            public void updateNum(long cartId, int num, int section, int initPos, int delIds) {
                // These fields hold their values until showaddNum runs. A second change sent
                // before the first reply overwrites them, so only one pending change is tracked at
                // a time.
                numPos = initPos;
                shopNum = num;
                numSection = section;
                // numInitPos takes the adapter position, which arrives here as the delIds
                // argument, not as initPos.
                numInitPos = delIds;
                showDialog();
                Map<String, Object> map = new HashMap<>();
                map.put("cartId", cartId);
                map.put("quantity", num);
                // The local quantity is not changed here; showaddNum writes shopNum only after the
                // server accepts it.
                mPresenter.addNum(map);
            }


            @Override
            public void updatePopNum(long cartId, int num, int stock, int section, int initPos, int delIds) {//弹框输入
                numPos = initPos;
                numSection = section;
                numInitPos = delIds;
                // The dialog gets the current quantity and the stock. shopNum is set and the
                // request is sent only when the dialog reports a number through onNum; if onNum is
                // never called, nothing is sent.
                AddSubEditCenterDialog editDialog = new AddSubEditCenterDialog(getContext(), num, stock);
                editDialog.setOnNumInterface(new AddSubEditCenterDialog.OnNumInterface() {
                    @Override
                    public void onNum(int number) {
                        shopNum = number;
                        Map<String, Object> map = new HashMap<>();
                        map.put("cartId", cartId);
                        map.put("quantity", number);
                        mPresenter.addNum(map);
                    }
                });
                new XPopup.Builder(getContext()).asCustom(editDialog).show();
            }


            @Override
            public void delete(long cartId, int section, int pos, int initPos) {
                // A single-item delete goes through the same confirmation and reload path as a
                // bulk delete.
                List<Long> idsList = new ArrayList<>();
                idsList.add(cartId);
                delSection = section;
                delPos = pos;
                delInitPos = initPos;
                deleteIds(idsList);
            }
        });

        shopCarInvalidAdapter.setOnItemClickListener(new BaseListsAdapter.OnItemClickListener<ShopCarBean.ProductListBean>() {
            @Override
            public void onItem(ShopCarBean.ProductListBean bean) {
                // Deletes only the tapped invalid item, after confirmation.
                List<Long> ids = new ArrayList<>();
                ids.add(bean.getCartId());
                deleteIds(ids);
            }
        });
    }

    /**
     * The new state is read from rbAll. A click on the checkbox has already toggled it by the time
     * this runs, while a click on tv_all toggles it in onViewClicked before this runs.
     */
    private void allClick() {
        boolean checked = rbAll.isChecked();
        // Every section and product takes the same state, so select-all needs no allSelect call
        // afterward.
        for (ShopCarBean shopCarBean : mainshopCarBean)
        {
            shopCarBean.setSelect(checked);
            for (ShopCarBean.ProductListBean bean : shopCarBean.getProductList())
            {
                bean.setSelect(checked);
            }
        }
        if (rvShop.isComputingLayout()) {
            new Handler().post(() -> shoppingAdapter.notifyDataSetChanged());
        } else {
            shoppingAdapter.notifyDataSetChanged();
        }
        calculationPrice();
    }


    /**
     * Updates the settlement label with the total quantity of selected products, not the number of
     * rows: selected quantities of 2 and 3 give 去结算（5）. With nothing selected, the price resets
     * locally to ¥0.00 and the delete button hides. Otherwise the price comes back from the
     * presenter in showPrice.
     */
    private void calculationPrice() {
        List<Long> list = getIdsList();
        String text = "去结算（" + getCarNum() + "）";
        tvSettlement.setText(text);
        if (list.isEmpty())
        {
            tvPrice.setText("¥0.00");
            allPrice = 0;
            tvDisCount.setText("");
            tvDelete.setVisibility(View.INVISIBLE);
        } else
        {
            mPresenter.getPrice(list);
            tvDelete.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 拿所有被选中的id
     */
    private List<Long> getIdsList() {
        // Collects the cartIds of selected products in section order. This list feeds both the
        // price request and the bulk delete.
        List<Long> idsList = new ArrayList<>();
        for (ShopCarBean shopCarBean : mainshopCarBean)
        {
            for (ShopCarBean.ProductListBean bean : shopCarBean.getProductList())
            {
                if (bean.isSelect()) idsList.add(bean.getCartId());
            }
        }
        return idsList;
    }

    /**
     * Sums the quantities of selected products, so a selected product with quantity 4 adds 4.
     */
    private int getCarNum() {
        int num = 0;
        for (ShopCarBean shopCarBean : mainshopCarBean)
        {
            for (ShopCarBean.ProductListBean bean : shopCarBean.getProductList())
            {
                if (bean.isSelect()) num = num + bean.getQuantity();
            }
        }
        return num;
    }

    /**
     * Checks the select-all box only when every product in every section is selected; an empty
     * cart leaves it unchecked. The outer loop stops once one unselected product is found.
     */
    private void allSelect() {
        if (mainshopCarBean.isEmpty())
        {
            rbAll.setChecked(false);
            return;
        }
        boolean isAll = true;
        for (ShopCarBean shopCarBean : mainshopCarBean)
        {
            if (!isAll) break;
            else
            {
                for (ShopCarBean.ProductListBean bean : shopCarBean.getProductList())
                {
                    if (!bean.isSelect())
                    {
                        isAll = false;
                        break;
                    }
                }
            }
        }
        rbAll.setChecked(isAll);
    }

    @Override
    public void loadData() {
        loadCarData();
        // loadData reloads both the cart and the recommended list, while the other reload paths
        // call loadCarData alone.
        mPresenter.getLikeList(2);
    }


    private void loadCarData() {
        // The loading dialog is closed in showShopcarList or in onDataError.
        showDialog();
        mPresenter.getShopcarList();
    }

    @OnClick({R.id.rb_all, R.id.tv_buy, R.id.tv_all, R.id.tv_delete, R.id.tv_settlement, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back button finishes the hosting activity, reached through the context, and
                // only while the fragment is attached.
                if (getContext() != null && isAdded())
                {
                    ((AppCompatActivity) getContext()).finish();
                }
                break;
            case R.id.rb_all:
            case R.id.tv_all:
                // A click on the label flips the checkbox by hand first, so allClick sees the same
                // new state as after a direct checkbox click.
                if (view.getId() == R.id.tv_all) rbAll.setChecked(!rbAll.isChecked());
                allClick();
                break;
            case R.id.tv_buy://去逛逛
                if (isSecond)
                {//次级页面返回首页，因为底部的tab没切换，所以逻辑不一样
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    // Clearing the task starts MainActivity fresh as the only activity in it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else
                {//切首页
                    RxBus.getDefault().post(new RxHome());
                }
                break;
            case R.id.tv_delete://删除
                deleteCar();
                break;
            case R.id.tv_settlement://去结算
                List<Long> settlementIds = new ArrayList<>();
                String tip = "";
                // Builds the ids and the blocking message from selected products only. A quantity
                // of 0 or less always sets 数量错误, even over an earlier message. A minimum-order
                // message is set only when no message is set yet: quantity 1 with a minimum of 3
                // gives <name>最小起订量为3件.
                for (ShopCarBean shopCarBean : mainshopCarBean)
                {
                    for (ShopCarBean.ProductListBean bean : shopCarBean.getProductList())
                    {
                        if (bean.isSelect())
                        {
                            settlementIds.add(bean.getCartId());
                            if (bean.getQuantity() <= 0) tip = "数量错误";
                            if (bean.getMiniOrderQuantity() != null && bean.getQuantity() < bean.getMiniOrderQuantity() && TextUtils.isEmpty(tip))
                                tip = bean.getProductName() + "最小起订量为" + bean.getMiniOrderQuantity() + "件";
                        }
                    }
                }
                // The checks run in this order: nothing selected, then a quantity message, then
                // allPrice, which holds the last price from showPrice or 0 when nothing is
                // selected.
                if (settlementIds.isEmpty())
                {
                    ToastUtils.showToast("请选择商品");
                    return;
                }
                if (!TextUtils.isEmpty(tip))
                {
                    ToastUtils.showToast(tip);
                    return;
                }
                if (allPrice <= 0)
                {
                    ToastUtils.showToast("价格错误");
                    return;
                }
                // A Bundle needs a primitive long[], so the boxed list is unboxed one value at a
                // time. AffirmOrderActivity receives it under the key ids.
                long[] longIds = new long[settlementIds.size()];
                for (int i = 0; i < settlementIds.size(); i++)
                {
                    longIds[i] = settlementIds.get(i);
                }
                Bundle bundle = new Bundle();
                bundle.putLongArray("ids", longIds);
                startActivity(AffirmOrderActivity.class, bundle);
                break;
            default:
        }
    }

    /**
     * 购物车删除
     */
    private void deleteCar() {
        // A bulk delete acts on all selected products; an empty selection only shows a toast.
        List<Long> deleteIds = getIdsList();
        if (deleteIds.isEmpty())
        {
            ToastUtils.showToast("请选择要删除的商品");
            return;
        }
        deleteIds(deleteIds);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the RxBus subscription, so no cart reload is triggered after the fragment
        // is destroyed.
        if (disposable != null && !disposable.isDisposed()) disposable.clear();
    }


    @Override
    public void showShopcarList(List<ShopCarBean> carBeans) {
        closeDialog();
        smShop.finishRefresh();
        // On a plain load the old list is emptied first, so handleData has nothing to copy
        // selections from and products keep whatever selection the new data carries. On a refresh
        // the old list is kept so that copy can happen.
        if (!isReferesh && mainshopCarBean != null) mainshopCarBean.clear();
        handleData(carBeans);
        // The flag covers only this one response.
        isReferesh = false;
        // An empty cart also covers sections that handleData emptied by moving all their items to
        // the invalid list, which may still be showing.
        if (mainshopCarBean == null || mainshopCarBean.isEmpty())
        {//空布局
            rvShop.setVisibility(View.GONE);
            clEmpty.setVisibility(View.VISIBLE);
            groupBottom.setVisibility(View.GONE);
        } else
        {
            rvShop.setVisibility(View.VISIBLE);
            clEmpty.setVisibility(View.GONE);
            groupBottom.setVisibility(View.VISIBLE);
            shoppingAdapter.setDataList(mainshopCarBean);
        }
        // Recomputing after every load keeps the checkbox, the count and the price in line with
        // the restored selections.
        allSelect();
        calculationPrice();
    }


    private void deleteIds(List<Long> deleteIds) {
        // The message counts cart ids, so deleting three selected items asks about 3 products.
        String tip = "您确定将这" + deleteIds.size() + "个商品删除？";
        CenterAlertDialog alertDialog = new CenterAlertDialog(getContext(), tip);
        alertDialog.setOnDeleteInterface(new CenterAlertDialog.OnDeleteInterface() {
            @Override
            public void ondelete() {
                // Nothing is sent unless the user confirms; the reply arrives in showDelete.
                mPresenter.delete(deleteIds);
            }
        });
        new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(alertDialog).show();
    }


    /**
     * Edits the given list in place through its iterators, so the list must support removal. A
     * section with no products is dropped. A product that is unpublished (publishStatus 0), out of
     * stock, or whose quantity exceeds its stock moves to the invalid list; for example, stock 2
     * with quantity 3 moves. A section left empty is then dropped.
     */
    private void handleData(List<ShopCarBean> carBeans) {
        invalidBeans.clear();
        if (carBeans == null) return;
        Iterator<ShopCarBean> iterator = carBeans.iterator();
        while (iterator.hasNext())
        {
            ShopCarBean itemBean = iterator.next();
            if (itemBean.getProductList() == null || itemBean.getProductList().isEmpty())
            {
                iterator.remove();
                continue;
            }
            Iterator<ShopCarBean.ProductListBean> childIterator = itemBean.getProductList().iterator();
            while (childIterator.hasNext())
            {
                ShopCarBean.ProductListBean bean = childIterator.next();
                if (bean.getPublishStatus() == 0 || bean.getStock() == 0 || bean.getStock() < bean.getQuantity())
                {//数据异常
                    invalidBeans.add(bean);
                    childIterator.remove();
                }
            }
            if (itemBean.getProductList().isEmpty()) iterator.remove();
        }
        // Selections carry over by productId, not cartId, so two cart lines of the same product
        // share one entry and the last one read wins. Products new to the cart keep their incoming
        // state.
        if (mainshopCarBean != null && !mainshopCarBean.isEmpty())
        {//列表刷新
            Map<Long, Boolean> isSelectMaps = new HashMap<>();
            for (ShopCarBean shopCarBean : mainshopCarBean)
            {
                for (ShopCarBean.ProductListBean bean : shopCarBean.getProductList())
                {
                    isSelectMaps.put(bean.getProductId(), bean.isSelect());
                }
            }
            for (ShopCarBean shopCarBean : carBeans)
            {
                for (ShopCarBean.ProductListBean bean : shopCarBean.getProductList())
                {
                    if (isSelectMaps.containsKey(bean.getProductId()) && isSelectMaps.get(bean.getProductId()) != null)
                    {
                        bean.setSelect(isSelectMaps.get(bean.getProductId()));
                    }
                }
            }
            // A section is marked selected only when all of its remaining products are. This runs
            // only when there was a previous list.
            for (ShopCarBean shopCarBean : carBeans)
            {
                boolean isAll = true;
                for (ShopCarBean.ProductListBean bean : shopCarBean.getProductList())
                {
                    if (!bean.isSelect())
                    {
                        isAll = false;
                        break;
                    }
                }
                shopCarBean.setSelect(isAll);
            }
        }


        mainshopCarBean = carBeans;
        // The invalid section shows only when something was moved into it.
        if (!invalidBeans.isEmpty())
        {
            llInvalid.setVisibility(View.VISIBLE);
            shopCarInvalidAdapter.setDataList(invalidBeans);
        } else
        {
            llInvalid.setVisibility(View.GONE);
        }
    }

    @Override
    public void showaddNum() {
        closeDialog();
        // The stored indices must still point at the edited product, so the list must not be
        // reloaded between the request and this reply. The new quantity changes the count and
        // therefore the price.
        mainshopCarBean.get(numSection).getProductList().get(numPos).setQuantity(shopNum);
        shoppingAdapter.notifyItemChanged(numInitPos);
        calculationPrice();
    }

    @Override
    public void showDelete() {
        // Reloading as a refresh keeps the selections of the products that remain.
        isReferesh = true;
        loadCarData();
    }

    @Override
    public void showPrice(String price, String disPrice) {
        // The label uses the price as formatted by BigDecimalUtils.twoDecimalStr, while allPrice
        // keeps the parsed value for the settlement check. A non-numeric price makes
        // Double.parseDouble throw.
        tvPrice.setText("¥" + BigDecimalUtils.twoDecimalStr(price));
        allPrice = Double.parseDouble(price);
        // An empty discount hides its label, while a non-empty one is shown as given.
        if (TextUtils.isEmpty(disPrice))
        {
            tvDisCount.setVisibility(View.GONE);
        } else
        {
            tvDisCount.setVisibility(View.VISIBLE);
            tvDisCount.setText(disPrice);
        }
    }

    @Override
    public void showLikeList(List<CommGoodsListBean> likeList) {
        // A null or empty reply keeps the items already shown.
        if (likeList != null && !likeList.isEmpty()) shoppingLikeAdapter.setDataList(likeList);
    }

    private void obserable() {
        // The subscription is added to this container through onRxSubscribe and cleared in
        // onDestroy.
        disposable = new CompositeDisposable();
        RxBus.getDefault().toObserverable(RxShopcar.class)
                .subscribe(new RxbusObserver<RxShopcar>() {
                    @Override
                    public void onRxNext(RxShopcar rxShopcar) {
                        // Skips reloads while the inherited isFirstLoad flag is still true. This
                        // path does not set isReferesh, so selections are not carried over.
                        if (!isFirstLoad) loadCarData();
                    }

                    @Override
                    public void onRxSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });
    }

    @Override
    public void onDataError(boolean isError) {
        // Ends the loading dialog and the refresh animation so that a failed request does not
        // leave them showing.
        super.onDataError(isError);
        closeDialog();
        smShop.finishRefresh();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
