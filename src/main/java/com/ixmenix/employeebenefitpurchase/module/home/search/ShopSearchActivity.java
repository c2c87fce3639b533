/*
 * Runs the store search page. It reads the category, tag, merchant and region from the launch
 * bundle, shows the search history kept in MMKV, and shows the hot keywords fetched by the
 * presenter. History is stored as a JSON list under a key derived from the category, newest term
 * first, and search() drops the oldest entry once ten are stored. The keyboard search action, the
 * search button and a tap on any history or hot tag all end in search(). search() forwards the
 * same bundle values to ShopSearchResultActivity and then moves the term to the front of the
 * history.
 */
package com.ixmenix.employeebenefitpurchase.module.home.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.HotSearchBean;
import com.ixmenix.employeebenefitpurchase.bean.ShopSearchBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShopSearchActivity extends BaseMvpActivity<ShopSearchContract.Presenter> implements ShopSearchContract.IView {

    @BindView(R.id.layout_search)
    LinearLayoutCompat layoutSearch;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.layout_history_shop)
    ConstraintLayout layoutHistoryShop;
    @BindView(R.id.flex_box_history_layout)
    FlexboxLayout historyLayout;
    @BindView(R.id.layout_hot_shop)
    ConstraintLayout layoutHotShop;
    @BindView(R.id.flex_box_hot_layout)
    FlexboxLayout hotLayout;

    private int productCategoryId;//商城的一级分类id
    private String tagName;//一级标签

    private long merchantId;//商户id
    private String provinceStr;
    private String cityStr;
    private String areaStr;
    private static final String CACHE_SHOP_SEARCH_INFO = "shop_search";
    private static final String CACHE_SUPER_SEARCH_INFO = "super_search";
    private static final String CACHE_WEBRED_SEARCH_INFO = "webred_search";
    private static final String CACHE_VAGETABLE_SEARCH_INFO = "vegetabel_search";
    private static final String CACHE_HOUSE_SEARCH_INFO = "house_search";
    private static final String CACHE_SEASON_SEARCH_INFO = "season_search";
    private static final String CACHE_BENEFITS_SEARCH_INFO = "benefit_search";
    private static final String CACHE_COSMETICS_SEARCH_INFO = "cosmetics_search";
    private static final String CACHE_OTHER_SEARCH_INFO = "other_search";

    /**
     * MMKV key for this page's history, set in initView from the category id.
     */
    private String infoName;
    private MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Search history, newest first; replaced by the list parsed from MMKV when one is stored.
     */
    private List<ShopSearchBean> searchBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMargin(layoutSearch, 15);
        showContent();

        // Missing extras leave the ids at 0 and the strings null, and search() still forwards them
        // unchanged to the result screen.
        if (mBundleExtra != null) {
            productCategoryId = mBundleExtra.getInt("productCategoryId");
            merchantId = mBundleExtra.getInt("merchantId");
            provinceStr = mBundleExtra.getString("provinceStr");
            cityStr = mBundleExtra.getString("cityStr");
            areaStr = mBundleExtra.getString("areaStr");
            tagName = mBundleExtra.getString("tagName");
        }

        // Each positive category gets its own history: category 12 uses key "shop_search12", while
        // 0 or a missing id uses plain "shop_search".
        if (productCategoryId > 0) {
            infoName = CACHE_SHOP_SEARCH_INFO + productCategoryId;
        } else {
            infoName = CACHE_SHOP_SEARCH_INFO;
        }
        String decodeString = mmkv.getString(infoName, "");
        // An empty or missing entry keeps the empty list, so no history tags are drawn.
        if (!TextTools.checkIsEmpty(decodeString)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<ShopSearchBean>, so
            // Gson builds ShopSearchBean elements instead of maps.
            searchBeanList = gson.fromJson(decodeString, new TypeToken<List<ShopSearchBean>>() {
            }.getType());
            if (searchBeanList != null && searchBeanList.size() > 0) {
                showHistoryTag();
            }
        }
    }

    private void showHistoryTag() {
        // The flex box is cleared first, so each call redraws the full history rather than
        // appending to it.
        historyLayout.removeAllViews();
        for (ShopSearchBean searchBean : searchBeanList) {
            View view = View.inflate(ShopSearchActivity.this, R.layout.item_search_normal_tag, null);
            AppCompatTextView textView = view.findViewById(R.id.tv_normal_tag);
            textView.setText(searchBean.getContent());
            tagClick(view, textView);
            historyLayout.addView(view);
        }
        // The whole history section hides when no tag was added, for example after the delete
        // button empties the list.
        layoutHistoryShop.setVisibility(historyLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void tagClick(View view, AppCompatTextView textView) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag's text is copied into the box first because search() reads the term from
                // the box, not from the tag.
                etSearch.setText(textView.getText().toString());
                TextTools.setSelection(etSearch);
                //跳转到搜索结果
                search();
            }
        });
    }

    @Override
    protected void initEvent() {
        TextTools.editTextRequestFocus(etSearch);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, but true is returned for
                // every action, so the listener consumes all of them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    TextTools.hideInput(ShopSearchActivity.this);
                    search();
                }
                return true;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_delete})
    public void editAddress(View view) {
        // One handler serves the three views bound to it and tells them apart by view id.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {//点击搜索
            search();
        } else if (view.getId() == R.id.iv_delete) {
            // Clearing and then saving writes an empty JSON list under infoName and redraws, which
            // hides the history section.
            searchBeanList.clear();
            saveHistoryToLoad();
        }
    }

    //搜索
    public void search() {
        //如果etSearch的hint为请输入商品名称，并且editText的值也为空，则不搜索
        if (etSearch.getHint().toString().equals("请输入商品名称") && TextTools.checkIsEmpty(Objects.requireNonNull(etSearch.getText()).toString())) {
            // No search happens when the box is blank and the hint is still the default
            // product-name prompt; with any other hint, a blank box searches for the hint text.
            return;
        } else {//否则搜索，输入为空时使用hint
            //页面跳转到ShopSearchResultActivity
            String searchContent;
            // Example: an empty box with hint "X" gives searchContent "X", while a box holding
            // "tea" gives "tea" whatever the hint.
            if (TextTools.checkIsEmpty(Objects.requireNonNull(etSearch.getText()).toString())) {
                searchContent = etSearch.getHint().toString();
            } else {
                searchContent = etSearch.getText().toString();
            }
            Bundle bundle = new Bundle();
            bundle.putString("searchContent", searchContent);
            bundle.putInt("productCategoryId", productCategoryId);
            bundle.putString("tagName", tagName);
            bundle.putLong("merchantId", merchantId);
            bundle.putString("provinceStr", provinceStr);
            bundle.putString("cityStr", cityStr);
            bundle.putString("areaStr", areaStr);
            // The result screen is started before the history is updated; both use the same
            // searchContent.
            startActivity(ShopSearchResultActivity.class, bundle);

            //已经保存的和新输入的相同，则先删除旧的
            for (int i = 0; i < searchBeanList.size(); i++) {
                if (searchBeanList.get(i).getContent().equals(searchContent)) {
                    searchBeanList.remove(i);
                    break;
                }
            }

            //保存到list,如果list的size达到10则把最后一个删除
            if (searchBeanList.size() >= 10) {
                searchBeanList.remove(searchBeanList.size() - 1);
            }
            searchBeanList.add(0, new ShopSearchBean(searchContent));
            //保存到本地的mmkv
            saveHistoryToLoad();
        }
    }

    private void saveHistoryToLoad() {
        // The whole list is serialized and overwrites the key, then the tags are redrawn from the
        // same list.
        Gson gson = new Gson();
        String json = gson.toJson(searchBeanList);
        mmkv.putString(infoName, json);
        showHistoryTag();
    }

    @Override
    protected void loadData() {
        // Hot keywords are not requested when the category id is 99; every other value, including
        // 0, triggers the request.
        if (productCategoryId != 99) {
            mPresenter.getHotSearch(productCategoryId);
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_search;
    }

    @Override
    protected ShopSearchPresenter createPresenter() {
        return new ShopSearchPresenter();
    }

    @Override
    public void getHotSearchSuccess(List<HotSearchBean> data) {
        // Null or empty data hides the hot section.
        if (data != null && data.size() > 0) {
            layoutHotShop.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                // The first three keywords use the hot-tag layout and its text view, and the rest
                // use the same normal tag layout as the history. Every tag gets the click handler
                // that searches its text.
                if (i < 3) {
                    View view = View.inflate(ShopSearchActivity.this, R.layout.item_search_hot_tag, null);
                    AppCompatTextView textView = view.findViewById(R.id.tv_hot_tag);
                    textView.setText(data.get(i).getKeyword());
                    tagClick(view, textView);
                    hotLayout.addView(view);
                } else {
                    View view = View.inflate(ShopSearchActivity.this, R.layout.item_search_normal_tag, null);
                    AppCompatTextView textView = view.findViewById(R.id.tv_normal_tag);
                    textView.setText(data.get(i).getKeyword());
                    tagClick(view, textView);
                    hotLayout.addView(view);
                }
            }
        } else {
            layoutHotShop.setVisibility(View.GONE);
        }
    }
}
