/*
 * Lets the user compose a circle post: required text, either a video or up to nine images, and
 * either a document or a linked product, then publishes it through the presenter in a chain of
 * callbacks. Results from the picker, the file chooser and the product search arrive in
 * onActivityResult and set videoFilePath, the PhotosDisplayView list, annexFilePath or product_id.
 * Publishing uses the first present of video, images, document or plain text. Each presenter
 * success callback starts the next step, until addTopicSuccess or notifyVideoUploadSuccess posts
 * RxCircle and finishes.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.publish;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.RxCircle;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.UploadAttachmentBean;
import com.ixmenix.employeebenefitpurchase.bean.UploadVideoAuthBean;
import com.ixmenix.employeebenefitpurchase.module.circle.review.FileReviewActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchResultActivity;
import com.ixmenix.employeebenefitpurchase.util.GlideEngine;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.ixmenix.employeebenefitpurchase.view.PhotosDisplayView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CirclePublishActivity extends BaseMvpActivity<CirclePublishContract.Presenter> implements CirclePublishContract.IView {


    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.edit_content)
    AppCompatEditText editContent;
    @BindView(R.id.mPhotosDisplayView)
    PhotosDisplayView mPhotosDisplayView;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_annex)
    LinearLayout llAnnex;
    @BindView(R.id.ll_link)
    LinearLayout llLink;
    @BindView(R.id.cl_link)
    ConstraintLayout clLink;
    @BindView(R.id.iv_goods_icon)
    AppCompatImageView ivGoodsIcon;
    @BindView(R.id.tv_goods_title)
    AppCompatTextView tvGoodsTitle;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_price_raw)
    AppCompatTextView tvPriceRaw;

    /**
     * Each of annexFilePath and product_id is cleared when the other is set, so the clLink card
     * shows only one of them. Empty or null means none.
     */
    private String annexFilePath;
    private String product_id;
    /**
     * Set when a video is picked. While it is non-empty, the post is a video post and the add tile
     * refuses images.
     */
    private String videoFilePath;
    private boolean isAndroidQ;
    /**
     * Kept so that onDestroy and a later auth result can stop an upload that is still running.
     */
    private VODUploadClient videoUploader;

    private String[] fileType = new String[]{"application/pdf",
            "application/msword",//doc
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",//docx
            "application/vnd.ms-excel",//xls
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};//xlsx

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops an unfinished video upload when the screen closes.
        if (videoUploader != null) {
            videoUploader.stop();
        }
        super.onDestroy();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_circle_publish;
    }

    /**
     * Ids of uploaded images, in upload order. The list is cleared before each image run and sent
     * with addTopic when the run ends.
     */
    private List<Integer> imgIds = new ArrayList();

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Decides which LocalMedia path onActivityResult reads.
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        AppCompatTextView tvEnd = topView.getTvEnd();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_circle_publish);
        // setCompoundDrawables draws a drawable using its existing bounds, so the bounds are first
        // set to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvEnd.setCompoundDrawables(drawable, null, null, null);
        tvEnd.setCompoundDrawablePadding(10);
    }

    @Override
    protected CirclePublishPresenter createPresenter() {
        return new CirclePublishPresenter();
    }

    @Override
    protected void initEvent() {
        topView.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text blocks every kind of post, even one with media attached.
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    showMsg("内容不能为空");
                    return;
                }
                //1.先上传视频
                //2.上传成功后，先通知服务器，然后获取视频封面图，并上传
                if (!TextUtils.isEmpty(videoFilePath)) {
                    // The upload name is a dash-free random UUID plus the local extension taken
                    // from the last dot. For example, /x/clip.mp4 becomes <32 hex chars>.mp4.
                    String uuid = UUID.randomUUID().toString().replace("-", "");
                    String substring = videoFilePath.substring(videoFilePath.lastIndexOf("."));
                    String fileName = uuid + substring;
                    // The dialog stays up until getUploadVideoAuthSuccess closes it.
                    showDialog();
                    mPresenter.getUploadVideoAuth(uuid, fileName);
                } else if (mPhotosDisplayView.getImageList().size() > 0) {
                    // Images upload one at a time. uploadImages(0) starts the chain, and
                    // uploadAttachmentSuccess continues it.
                    imgIds.clear();
                    uploadImages(0);
                } else if (!TextUtils.isEmpty(annexFilePath)) {
                    uploadAnnex();
                } else {
                    // A text-only post still carries any linked product_id.
                    mPresenter.addTopic("text", 0, 0, product_id, editContent.getText().toString(), "", new ArrayList<Integer>());
                }
            }
        });

        mPhotosDisplayView.setOnItemClickListener(new PhotosDisplayView.OnItemClickListener() {
            @Override
            public void addImageClick() {
                // A picked video sits in the image list as its only entry, so images cannot be
                // added beside it from this tile.
                if (!TextUtils.isEmpty(videoFilePath)) {
                    showMsg("最多只能发布一个视频");
                    return;
                }
                // Opens an images-only picker limited to the free slots out of nine. For example,
                // with 4 entries shown the picker allows 5.
                openPhoto(9 - mPhotosDisplayView.getImageList().size(), PictureMimeType.ofImage());
            }

            @Override
            public void lookImageClick(ImageView imageView, int position, String currentPath) {

            }
        });

        mPhotosDisplayView.setDeleteImageBack(new PhotosDisplayView.DeleteImageBack() {
            @Override
            public void onDeleteImageBack(String currentPath) {
                // Only removing an entry whose path ends in .mp4 clears the video state.
                if (currentPath.endsWith(".mp4")) {
                    videoFilePath = "";
                }
            }
        });
    }

    @OnClick({R.id.ll_photo, R.id.ll_annex, R.id.ll_link, R.id.cl_link,R.id.iv_close_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_photo:
                // With entries already shown, only images may be added, into the remaining slots.
                // An empty list allows any type, a video included, up to nine items. A shown video
                // counts as one entry, so it leads to an 8-slot images picker, and picking images
                // then drops the video in onActivityResult.
                if (mPhotosDisplayView.getImageList() != null && mPhotosDisplayView.getImageList().size() > 0) {
                    openPhoto(9 - mPhotosDisplayView.getImageList().size(), PictureMimeType.ofImage());
                } else {
                    openPhoto(9, PictureMimeType.ofAll());
                }
                break;
            case R.id.ll_annex:
                //选择附件时，给出选择类型
                RxPermissions rxPermissions = new RxPermissions(this);
                // If the permission is refused, nothing opens. When it is granted, any openable
                // file may be chosen, and request code 20 returns it; onActivityResult then keeps
                // only document suffixes.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("*/*");//设置类型
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    startActivityForResult(intent, 20);
                                }
                            }
                        });

                break;
            case R.id.ll_link:
                Bundle bundle = new Bundle();
                bundle.putInt("fromType", 1);
                // Request code 10 returns the chosen product to onActivityResult.
                startActivity(ShopSearchResultActivity.class, bundle, 10);
                break;
            case R.id.cl_link://查看
                // Tapping the card opens the product's detail if a product is linked, and
                // otherwise previews the attached document.
                if (!TextUtils.isEmpty(product_id)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("id", Long.parseLong(product_id));
                    startActivity(ComGoodsDetailActivity.class, bundle1);
                } else if (!TextUtils.isEmpty(annexFilePath)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("filePath", annexFilePath);
                    startActivity(FileReviewActivity.class, bundle1);
                }
                break;
            case R.id.iv_close_link:
                // Closing the card clears both the document and the product link.
                clLink.setVisibility(View.GONE);
                annexFilePath = "";
                product_id = "";
                break;
        }
    }

    @Override
    public void uploadAttachmentSuccess(int index, int type, UploadAttachmentBean bean, String videoFilePath) {
        if (type == 1) {//图片
            imgIds.add(bean.getId());
            uploadImages(++index);
        } else if (type == 2) {//附件
            mPresenter.addTopic("file", bean.getId(), 0, product_id, editContent.getText().toString(), "", new ArrayList<Integer>());
        } else if (type == 100) {
            String url = bean.getUrl();
            if (!TextUtils.isEmpty(url)) {
                mPresenter.notifyVideoUpload(videoFilePath, url);
            }
        }
    }


    @Override
    public void getUploadVideoAuthSuccess(UploadVideoAuthBean result) {
        // Closes the dialog opened before the credential request, and stops any earlier uploader
        // so that only one runs.
        closeDialog();
        if (videoUploader != null) {
            videoUploader.stop();
        }
        VODUploadClient uploader = new VODUploadClientImpl(this);
        videoUploader = uploader;
        /* 创建上传监听器 */
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                super.onUploadSucceed(info);
                // Upload callbacks post their UI and presenter work with runOnUiThread. The video
                // post uses the id and the video id from this auth result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showDialog();
                                mPresenter.addTopic("video", 0, result.getId(), product_id, editContent.getText().toString(), result.getVideoId(), new ArrayList<Integer>());
                            }
                        });
                    }
                });

            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeDialog();
                    }
                });
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                /* 设置上传点播凭证 */
                super.onUploadStarted(info);
                // The credentials and the address from the auth result are set for the file when
                // its upload starts.
                uploader.setUploadAuthAndAddress(info, result.getUploadAuth(), result.getUploadAddress());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog();
                    }
                });
            }
        });
        /* 添加本地文件 */
        VodInfo vodInfo = new VodInfo();
        // The title and description are fixed strings, not taken from the post.
        vodInfo.setTitle("title");
        vodInfo.setDesc("描述");
        // Queues the picked video as the only file. start then begins the upload that drives the
        // callbacks above.
        uploader.addFile(videoFilePath, vodInfo);
        uploader.start();
    }

    @Override
    public void addTopicSuccess(String topicId) {
        closeDialog();
        if (!TextUtils.isEmpty(videoFilePath)) {
            File videoThumbnail = ViewUtils.getVideoFirstFrame(CirclePublishActivity.this, videoFilePath);
            if (videoThumbnail.exists()) {
                String absolutePath = videoThumbnail.getAbsolutePath();
                mPresenter.uploadAttachment(0, 100, absolutePath, topicId);
            } else {
                mPresenter.notifyVideoUpload(topicId, "");
            }
        } else {
            ToastUtils.showToast("提交成功");
            RxBus.getDefault().post(new RxCircle());
            finish();
        }
    }



    @Override
    public void notifyVideoUploadSuccess(String topicId) {
        RxBus.getDefault().post(new RxCircle());
        ToastUtils.showToast("提交成功");
        finish();
    }

    /**
     * count is the number of items still allowed. When it is zero or less, for example with nine
     * images shown, nothing opens.
     */
    private void openPhoto(int count, int type) {
        if (count < 1) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both storage permissions must be granted. A refusal or an error leaves the screen
        // unchanged.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // The picker allows at most one video of up to 120 seconds, compresses images
                    // at quality 85 above the 5120 minimum size, and returns with request code 0.
                    // maxSelectNum is set twice, and the later call with count is the one in
                    // effect.
                    PictureSelector.create(CirclePublishActivity.this)
                            .openGallery(type)//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .maxSelectNum(1)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .maxSelectNum(count)
                            .imageSpanCount(3)// 每行显示个数
                            .maxVideoSelectNum(1)
                            .isPreviewVideo(true)
                            .isPreviewImage(true)
                            .querySpecifiedFormatSuffix(PictureMimeType.ofJPEG())// 查询指定后缀格式资源
                            .isCamera(true)// 是否显示拍照按钮
                            .isCompress(true)// 是否压缩
                            .compressQuality(85)//图片压缩后输出质量
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .isEnableCrop(false)// 是否裁剪
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .isDragFrame(false)// 是否可拖动裁剪框(固定)
                            .minimumCompressSize(5120)// 小于该大小的图片不压缩
                            .rotateEnabled(true) // 裁剪是否可旋转图片
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .videoMaxSecond(120)
                            .forResult(0);//结果回调onActivityResult code
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


    private void uploadImages(int i) {
        // The dialog is shown at every step. An index equal to the list size means every image is
        // done, so the post is created with imgIds. For example, with 2 images the calls with 0
        // and 1 upload and the call with 2 publishes.
        showDialog();
        if (i < mPhotosDisplayView.getImageList().size()) {
            mPresenter.uploadAttachment(i, 1, mPhotosDisplayView.getImageList().get(i), "");
        } else {
            mPresenter.addTopic("image", 0, 0, product_id, editContent.getText().toString(), "", imgIds);
        }
    }

    private void uploadAnnex() {
        showDialog();
        if (!TextUtils.isEmpty(annexFilePath)) {
            // Index 1 and type 2 mark a document upload, which uploadAttachmentSuccess turns into
            // a file post.
            mPresenter.uploadAttachment(1, 2, annexFilePath, "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the media picker. Each picked item is added to the shared PhotosDisplayView
        // list.
        if (requestCode == 0 && data != null) {
            List<LocalMedia> selectedPicList = PictureSelector.obtainMultipleResult(data);
            if (null != selectedPicList && !selectedPicList.isEmpty()) {
                for (int i = 0; i < selectedPicList.size(); i++) {
                    LocalMedia localMedia = selectedPicList.get(i);
                    if (PictureMimeType.isHasImage(localMedia.getMimeType())) {//发布图片
                        String path = null;
                        // Choosing images after a video discards the video and its entry.
                        if (!TextUtils.isEmpty(videoFilePath)) {
                            videoFilePath = "";//类型改变，之前选取的视频路径置为空
                            mPhotosDisplayView.clean();
                        }
                        // On Android Q the library's copied path is used. Otherwise the compressed
                        // path is used if compression ran, and the original path if not.
                        if (isAndroidQ) {
                            // 适配Android Q
                            path = localMedia.getAndroidQToPath();
                        } else {
                            path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                        }
                        mPhotosDisplayView.setVisibility(View.VISIBLE);
                        mPhotosDisplayView.addShowImage(path);
                    } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {//发布视频
                        // A video replaces everything shown, so the list holds only the video
                        // path.
                        mPhotosDisplayView.clean();
                        if (isAndroidQ) {
                            videoFilePath = localMedia.getAndroidQToPath();
                        } else if (localMedia.isCompressed()) {
                            // 压缩过
                            videoFilePath = localMedia.getCompressPath();
                        } else {
                            // 原图地址
                            videoFilePath = localMedia.getPath();
                        }
                        mPhotosDisplayView.setVisibility(View.VISIBLE);
                        mPhotosDisplayView.addShowImage(videoFilePath);
                    }
                }
            }
        } else if (requestCode == 10 && resultCode == RESULT_OK) {
            // Request 10 is the product search. A chosen product clears any document and fills the
            // card with image, title and price.
            if (null == data) {
                return;
            }
            SearchResultBean.ListBean goodsLinkBean = data.getParcelableExtra("data");
            if (goodsLinkBean == null) return;
            annexFilePath = "";
            clLink.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
           ImageLoader.load(this,goodsLinkBean.getPic(),ivGoodsIcon);
            product_id = goodsLinkBean.getId() + "";
            tvGoodsTitle.setText(goodsLinkBean.getName());
            tvPrice.setText("¥" + goodsLinkBean.getPrice());
            // The original price is shown only when its string differs from the price. For
            // example, 9.9 against 12 shows both, while equal strings hide the original price.
            if (!goodsLinkBean.getPrice().equals(goodsLinkBean.getOriginalPrice())) {
                tvPriceRaw.setVisibility(View.VISIBLE);
                tvPriceRaw.setText("¥" + goodsLinkBean.getOriginalPrice());
            } else {
                tvPriceRaw.setVisibility(View.GONE);
            }
        } else if (requestCode == 20 && data != null && data.getData() != null) {//附件
            String path = FileUtils.getPath(this, data.getData());
            // Only paths ending in .pdf, doc, docx, xls or xlsx are accepted, and anything else is
            // ignored without a message. A document clears the product link and hides the price
            // row.
            if (!TextUtils.isEmpty(path) && (path.endsWith(".pdf") || path.endsWith("doc")
                    || path.endsWith("docx") || path.endsWith("xls") || path.endsWith("xlsx"))) {
                annexFilePath = path;
                product_id = "";
                clLink.setVisibility(View.VISIBLE);
                llPrice.setVisibility(View.GONE);
                // Shows the part after the last slash, so /storage/x/report.xlsx shows as
                // report.xlsx.
                String result = path.substring(path.lastIndexOf("/") + 1);
                tvGoodsTitle.setText(result);
                if (path.endsWith(".pdf")) {
                    ivGoodsIcon.setImageResource(R.mipmap.ic_annex_pdf);
                } else if (path.endsWith("doc") || path.endsWith("docx")) {
                    ivGoodsIcon.setImageResource(R.mipmap.ic_annex_doc);
                } else if (path.endsWith("xls") || path.endsWith("xlsx")) {
                    ivGoodsIcon.setImageResource(R.mipmap.ic_annex_xls);
                }
            }
        }
    }


}
