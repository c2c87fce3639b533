/*
 * Declares what the store-post view can display and which requests its presenter must serve. The
 * presenter is tied to this IView through BaseMvpPresenter.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.post;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostDetailBean;

public interface RedStorePostContract {

    interface IView extends BaseMvpView {
        void showStoreDetail(RedStoreDetailBean bean);

        void showPostDetail(RedStorePostDetailBean bean);

        /**
         * Carries no data, so the view must remember which post and which like state the request
         * was for.
         */
        void showPostLike();

        void showVideo(AliVedioBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        //获取商家详情
        public abstract void getStoreDetail(long id);

        //获取帖子详情
        public abstract void getPostDetail(long id);

        //点赞/取消点赞
        public abstract void likePost(long id, boolean like);

        //获取阿里云视频
        abstract void getAliVideo(int videoId);
    }
}
