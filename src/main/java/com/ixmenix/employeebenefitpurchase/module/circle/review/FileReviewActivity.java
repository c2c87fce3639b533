/*
 * Displays a document inside the screen with a TbsReaderView. The file's location comes from the
 * bundle extras as either a local filePath or a remote urlPath. Once storage permission is
 * granted, a local path is opened directly; a URL is downloaded first and then opened from the
 * path the download reports. review builds a reader, opens the file in it if its type is
 * supported, and adds it to flFile. onDestroy stops the reader if one was created.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.review;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.helper.PermissionHelper;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.StreamDownUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class FileReviewActivity extends BaseMvpActivity {

    /**
     * This container hosts the reader view that review creates.
     */
    @BindView(R.id.fl_file)
    FrameLayout flFile;

    private TbsReaderView readerView;
    private String filePath;
    private String urlPath;

    /**
     * Returning null means no presenter is created for this screen.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_filereview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When both extras are present, the local filePath wins over urlPath.
        if(mBundleExtra!=null){
            filePath = mBundleExtra.getString("filePath");
            urlPath = mBundleExtra.getString("urlPath");
        }
        PermissionHelper.requestStorage(this, new PermissionHelper.PermissionCallBack() {
            @Override
            public void haveAlreadyGained() {
                if(!TextUtils.isEmpty(filePath)){
                    review(filePath);
                }else if(!TextUtils.isEmpty(urlPath)){
                    loadFileAndReview(urlPath);
                }
            }

            @Override
            public void noAlreadyGained() {

            }
        });
    }

    private void loadFileAndReview(String urlPath) {
        showDialog();
        StreamDownUtil.download(urlPath, urlPath.substring(urlPath.lastIndexOf("/") + 1), FileUtils.FileEnum.FILE, new StreamDownUtil.DownloadListener() {
            @Override
            public void error() {
                closeDialog();
            }

            @Override
            public void progress(String url, int progress, long finish, long max) {

            }

            @Override
            public void completed(String url) {
                // The string passed to completed goes straight to review as the file to open.
                closeDialog();
                review(url);
            }
        });
    }

    private void review(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // Builds a temp folder path under the app's file storage. mkdir creates only the last
        // folder level, so the parent folder has to exist already.
        String tempPath = FileUtils.getAppStorageFile(FileUtils.StorageEnum.APP_IN_PACKAGE, FileUtils.FileEnum.FILE) + File.separator + "temp";
        File file = new File(tempPath);
        if (!file.exists()) {
            file.mkdir();
        }
        bundle.putString("tempPath", tempPath);
        readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        // openFile runs only if preOpen accepts the extension, but the reader is added to the
        // layout either way.
        if (readerView.preOpen(getFileType(filePath), false)) {
            readerView.openFile(bundle);
        }
        flFile.addView(readerView);

    }

    /**
     * Gives "doc" only for an empty path; otherwise it returns the text after the last '.'. For
     * example, "a/report.pdf" gives "pdf", while a path with no dot comes back whole.
     */
    private String getFileType(String filePath) {
        String type = "doc";
        if (TextUtils.isEmpty(filePath)) {
            return type;
        }
        return filePath.substring(filePath.lastIndexOf(".") + 1);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills flFile from the window's views; review later adds the reader to it.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the reader only exists once a file was opened
        if (readerView != null) {
            readerView.onStop();
        }
    }
}
