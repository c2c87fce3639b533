/*
 * Defines the message screen's view callbacks and the presenter requests behind them: the list,
 * the unread count, the notice and marking one message read.
 */
package com.ixmenix.employeebenefitpurchase.module.message;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.MessageListBean;
import com.ixmenix.employeebenefitpurchase.bean.NoticeBean;

import java.util.Map;

public interface MessageContract {
    interface IView extends BaseMvpView {
        void showMessageList(MessageListBean data);
        void showRead();
        void showNum(CommBean data);

        void showNotice(NoticeBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getMessageList(Map<String,Object> map);

        abstract void getNum();

        /**
         * Takes an int id. The activity passes MessageBean.getId() and expects showRead on
         * success.
         */
        abstract void read(int messageId);

        abstract void getNotice();
    }
}
