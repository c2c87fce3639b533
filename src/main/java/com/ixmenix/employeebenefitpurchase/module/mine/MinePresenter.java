package com.ixmenix.employeebenefitpurchase.module.mine;

import com.ixmenix.employeebenefitpurchase.api.ComModel;

/**
 * Loads the Mine tab through ComModel: profile, balance, message count, order badges, the tab's
 * banner and the "recommended for you" goods; each answer goes to its view callback.
 */
public class MinePresenter extends MineContract.Presenter {
    /** showPosition of the banner shown on the Mine tab. */
    public static final String BANNER_POSITION = "mine";

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getUserInfo() {
        comModel.getUserInfo(response -> {
            if (getView() != null) getView().showUserInfo(response.getData());
        });
    }

    @Override
    void getBalance() {
        comModel.getBalance(response -> {
            if (getView() != null) getView().showBalance(response.getData());
        });
    }

    /** Unread message count. */
    @Override
    void getNum() {
        comModel.getMessageNumber(response -> {
            if (getView() != null) getView().showNum(response.getData());
        });
    }

    @Override
    void getBanner() {
        comModel.getBanner(BANNER_POSITION, response -> {
            if (getView() != null) getView().getBannerSuccess(response.getData());
        });
    }

    @Override
    void getLikeList(int page) {
        comModel.getListList(page, response -> {
            if (getView() != null) getView().showLikeList(response.getData());
        });
    }

    @Override
    void getOrderNum() {
        comModel.getOrderNum(response -> {
            if (getView() != null) getView().showOrderNum(response.getData());
        });
    }
}
