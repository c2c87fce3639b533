/*
 * Defines the MVP contract for publishing a circle post. The view receives one success callback
 * per presenter operation. Each presenter call runs asynchronously, and its result comes back
 * through the matching IView method.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.publish;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.UploadAttachmentBean;
import com.ixmenix.employeebenefitpurchase.bean.UploadVideoAuthBean;

import java.util.List;

public interface CirclePublishContract {

    interface IView extends BaseMvpView {
        /**
         * requestCode, position and localPath are only passed through the upload, so the view can
         * tell which picked item finished.
         */
        void uploadAttachmentSuccess(int requestCode, int position, UploadAttachmentBean attachmentBean,String localPath);

        void getUploadVideoAuthSuccess(UploadVideoAuthBean attachmentBean);

        void addTopicSuccess(String localPath);

        void notifyVideoUploadSuccess(String localPath);

    }

    /**
     * The operations are package-private and abstract, so only classes in this package can
     * implement or call them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * 上传附件信息
         */
        abstract void uploadAttachment(int requestCode, int position, String filePath, String localPath);

        /**
         * 上传VOD视频功能获取认证信息
         */
        abstract void getUploadVideoAuth(String cofttitle, String fileName);

        /**
         *topicType  video；image；file
         *imgIds  图片id
         * alivodId 视频id
         * fileId 文件id
         * productId 商品id
         * textContent 文字内容
         */
        abstract void addTopic(String topicType,int fileId,long alivodId,String productId, String textContent,String localPath, List<Integer> imgIds);

        abstract void notifyVideoUpload(String videoId,String coverUrl);
    }

}
