/*
 * Abstract fragment base. It caches the host as a FragmentActivity in onAttach; then onCreateView
 * inflates contentResId, binds ButterKnife views and calls initView, initData and initEvent in
 * that order. loadData runs on the first onResume only, guarded by isFirstLoad, which onDestroy
 * resets, and isVisible follows onResume and onPause. The navigation helpers and loading dialog
 * mirror BaseActivity and use the same PARAMS_BUNDLE and PARAMS_RC bundle layout.
 */
package com.ixmenix.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ixmenix.baselib.utils.LoadingUtils;

/**
 * @Description:BaseFragment 非懒加载
 */
public abstract class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    public static final String PARAMS_BUNDLE = "PARAMS_BUNDLE";
    public static final String PARAMS_RC = "PARAMS_RC";
    protected boolean isFirstLoad = true;
    protected boolean isloadComplete;
    protected FragmentActivity activity;
    protected boolean isVisible = false;
    private Dialog mDialog;
    protected boolean isNeedDialogWhite = false;//true白色 false灰色

    public BaseFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentActivity; the helpers
        // below that use activity depend on this having run.
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the fragment machinery.
        View view = inflater.inflate(contentResId(), container, false);
        // Binding happens before initView, so the subclass sees its bound fields populated.
        ButterKnife.bind(this, view);
        initView(savedInstanceState);
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes only set isVisible; isloadComplete turns true as soon as loadData returns,
        // whether or not work it started has finished.
        if (isFirstLoad) {
            loadData();
            isFirstLoad = false;
            isloadComplete = true;
        }
        isVisible = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;

    }

    /**
     * 跳转activity(无参数)
     *
     * @param cls
     */
    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * 跳转activity(有参数)
     *
     * @param cls
     * @param bundle
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtra(PARAMS_BUNDLE, bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * 跳转activity(无参数,带requestCode)
     *
     * @param cls
     * @param requestCode
     */
    protected void startActivity(Class cls, int requestCode) {
        startActivity(cls, null, requestCode);
    }

    /**
     * 跳转activity(带参数及requestCode)
     *
     * @param cls
     * @param bundle
     * @param requestCode
     */
    protected void startActivity(Class cls, Bundle bundle, int requestCode) {
        Intent localIntent = new Intent(activity, cls);
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt(PARAMS_RC, requestCode);
        localIntent.putExtra(PARAMS_BUNDLE, bundle);
        // Fragment.startActivityForResult routes the result to this fragment's onActivityResult;
        // the bundle also goes in as the options argument.
        startActivityForResult(localIntent, requestCode, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag makes loadData run again if this instance is resumed after being
        // destroyed.
        isFirstLoad = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * showDialog and closeDialog rely on activity from onAttach, so they must not be called before
     * the fragment is attached.
     */
    protected void showDialog() {
        if (mDialog == null) {
            mDialog = LoadingUtils.createLoadingDialog(activity, isNeedDialogWhite);
        }
        if (mDialog != null && !mDialog.isShowing())
            mDialog.show();

    }

    protected void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onTabSelectCallBack() {
    }

    abstract protected int contentResId();

    abstract protected void initView(Bundle savedInstanceState);

    abstract protected void initData();

    abstract protected void initEvent();

    public abstract void loadData();


}
