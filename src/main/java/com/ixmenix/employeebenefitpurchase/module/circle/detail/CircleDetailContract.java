/*
 * Defines the contract between the circle detail screen and its presenter. The presenter issues
 * requests for the detail, likes, comments, the comment list, video data and comment deletion, and
 * it reports each result back through the matching IView show method. The presenter methods have
 * no access modifier, so only classes in this package can call or implement them.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentListBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleDetailBean;

import java.util.Map;

public interface CircleDetailContract {

    interface  IView extends BaseMvpView{
        void showCircleDetail(CircleDetailBean circleDetailBean);
        void showLike();
        void showComment(CircleCommentBean commentBean);
        void showCommentList(CircleCommentListBean circleCommentListBean);
        void showVideo(AliVedioBean aliVedioBean);
        void showDeleteCommit();

    }
    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * 圈子详情
         * @param id 圈子id
         */
        abstract void getCircleDetail(long id);
        /**
         * 点赞
         */
        abstract void like(Map<String,Object> map);
        /**
         * 评论
         */
        abstract void comment(Map<String,Object> map);

        abstract void getCommentList(Map<String,Object> map);

        abstract void getAliVideo(int id);

        abstract void deleteCommit(long commentId);

    }
}
