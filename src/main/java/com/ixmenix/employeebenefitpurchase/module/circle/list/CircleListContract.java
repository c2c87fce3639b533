package com.ixmenix.employeebenefitpurchase.module.circle.list;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleListBean;

import java.util.Map;

/**
 * MVP contract. The presenter issues requests, and the view methods are called back on success.
 */
public interface CircleListContract {

    interface IView extends BaseMvpView {
        void showCircleList(CircleListBean bean);
        void showLike();
        void showUpdateName();
        void showVideo(AliVedioBean bean);
        void showMessageNum(int num);
        void showDeleteTopic();
        void showDeleteCommit();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * isMY selects the user's own list request instead of the company feed.
         */
        abstract void getCircleList(boolean isMY, Map<String,Object> map);
        abstract void likeCircle(Map<String,Object> map);
        abstract void updateName(Map<String,Object> map);
        abstract void getAliVideo(int id);
        abstract void getMessageNum();
        abstract void deleteTopic(long id);
        abstract void deleteCommit(long id);
    }
}
