/*
 * Turns the publish screen's requests into ComModel network calls. Each method builds the request
 * data, issues the call, and on success hands the response, or an echoed identifier, back to the
 * view. comModel is assigned only in createModel, so that has to run before any request method is
 * called. Only onSuccess is overridden here, so the view receives no callback from these methods
 * when a request fails.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.publish;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.UploadAttachmentBean;
import com.ixmenix.employeebenefitpurchase.bean.UploadVideoAuthBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CirclePublishPresenter extends CirclePublishContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void uploadAttachment(final int uploadIndex, final int position, String filePath,String localPath) {
        // The content type is always sent as image/jpeg, whatever the file is. localPath is never
        // uploaded and is only returned to the view.
        comModel.uploadAttachment(filePath,"image/jpeg",new ModelRequestCallBack<UploadAttachmentBean>(){
            @Override
            public void onSuccess(HttpResponse<UploadAttachmentBean> httpResponse) {
                getView().uploadAttachmentSuccess(uploadIndex,position,httpResponse.getData(),localPath);
            }
        });
    }

    @Override
    void getUploadVideoAuth(String cofttitle, String fileName) {
        // The title and file name are sent as the query keys "title" and "filename".
        Map<String, Object> queries =new HashMap<>();
        queries.put("title",cofttitle);
        queries.put("filename",fileName);
        comModel.getUploadVideoAuth(queries,new ModelRequestCallBack<UploadVideoAuthBean>(){
            @Override
            public void onSuccess(HttpResponse<UploadVideoAuthBean> httpResponse) {
                getView().getUploadVideoAuthSuccess(httpResponse.getData());
            }
        });
    }

    @Override
    void addTopic(String topicType, int fileId, long alivodId, String productId, String textContent,String localPath, List<Integer> imgIds) {
        Map<String, Object> queries = new HashMap<>();
        // Empty text stops the method with a toast, before any request is made and without a view
        // callback. This applies to every topic type, including image and video posts.
        if(TextUtils.isEmpty(textContent)){
            ToastUtils.showToast("内容不能为空");
            return;
        }else {
            queries.put("textContent",textContent);
        }

        // The company id is read from the UserManager singleton each time a post is added.
        queries.put("companyId",UserManager.getInstance().getCompanyId());

        queries.put("topicType",topicType);

        // Only the id that matches topicType is sent. For example, "image" sends the imgIds list
        // and ignores fileId and alivodId, and any other type string sends no id at all.
        if("video".equals(topicType)){
            queries.put("alivodId",alivodId);
        }else if("image".equals(topicType)){
            queries.put("imgIds",imgIds);
        }else if("file".equals(topicType)){
            queries.put("fileId",fileId);
        }
        // productId is attached only when it is non-empty, so posts without a linked product leave
        // the key out.
        if(!TextUtils.isEmpty(productId)){
            queries.put("productId",productId);
        }
        comModel.addTopic(queries,new ModelRequestCallBack<Object>(){
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                getView().addTopicSuccess(localPath);
            }
        });
    }

    @Override
    void notifyVideoUpload(String videoId,String coverUrl) {
        Map<String, Object> queries = new HashMap<>();
        queries.put("videoId",videoId);
        queries.put("coverUrl",coverUrl);
        comModel.notifyVideoUploadSuccess(queries,new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // The videoId that was sent is passed back in the parameter the view names
                // localPath.
                getView().notifyVideoUploadSuccess(videoId);
            }
        });
    }
}
