/*
 * Sets up the card voucher home screen: a banner, five text views named shop, gift, gas, food and
 * education, an advert image, and a two-column grid of cards backed by CardMainAdapter. View
 * fields come from CardVoucherMainActivity_ViewBinding, which sends taps on the five text views
 * and the advert image into onViewClicked. The overridden base activity hooks provide the layout
 * resource and the grid setup.
 */
package com.ixmenix.employeebenefitpurchase.module.card;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CardMainAdapter;
import com.youth.banner.Banner;

/**
 * 卡券优惠
 */
public class CardVoucherMainActivity extends BaseMvpActivity {

    /**
     * Assigned by the binding constructor and set back to null by unbind, so these fields are
     * usable only while the activity is bound.
     */
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.banner_card)
    Banner bannerCard;
    @BindView(R.id.tv_shop)
    AppCompatTextView tvShop;
    @BindView(R.id.tv_gift)
    AppCompatTextView tvGift;
    @BindView(R.id.tv_gas)
    AppCompatTextView tvGas;
    @BindView(R.id.tv_food)
    AppCompatTextView tvFood;
    @BindView(R.id.tv_education)
    AppCompatTextView tvEducation;
    @BindView(R.id.iv_adv)
    AppCompatImageView ivAdv;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;


    /**
     * Created in initView and attached to rvCard.
     */
    private CardMainAdapter cardMainAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_card_voucher_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cardMainAdapter = new CardMainAdapter(this);
        // A span count of 2 places items two per row; for example, 5 cards fill three rows, the
        // last holding one card.
        rvCard.setLayoutManager(new GridLayoutManager(this, 2));
        rvCard.setAdapter(cardMainAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    /**
     * Six ids share this one handler, which separates them by the clicked view's id.
     */
    @OnClick({R.id.tv_shop, R.id.tv_gift, R.id.tv_gas, R.id.tv_food, R.id.tv_education, R.id.iv_adv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop:
                break;
            case R.id.tv_gift:
                break;
            case R.id.tv_gas:
                break;
            case R.id.tv_food:
                break;
            case R.id.tv_education:
                break;
            case R.id.iv_adv:
                break;
        }
    }
}
