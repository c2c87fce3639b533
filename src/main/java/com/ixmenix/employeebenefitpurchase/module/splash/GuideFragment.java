/*
 * Shows one guide page image, taken from a drawable resource id or an image URL, and lets the last
 * page report a tap to a listener. The factory methods put their inputs into the arguments bundle,
 * and onCreate reads them back. onCreateView then attaches the tap handler only on the last page,
 * and onViewCreated loads the image.
 */
package com.ixmenix.employeebenefitpurchase.module.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;

public class GuideFragment extends Fragment implements View.OnClickListener {


    /**
     * Bundle keys, which must match between the factory methods and onCreate.
     */
    private final static String URL_TAG = "GuideFragment_url";
    private final static String ID_TAG = "GuideFragment_id";
    private final static String LAST_TAG = "GuideFragment_last";


    private String url;
    private int id;
    private boolean isLast;

    private AppCompatImageView iv;
    private OnClickListener onClickListener;


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Leaves the id key unset, so onCreate reads -1 and onViewCreated takes the URL branch.
     */
    public static GuideFragment getInstance(String url,boolean isLast){
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_TAG,url);
        bundle.putBoolean(LAST_TAG,isLast);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Leaves the URL key unset, so onCreate reads null and only the resource id can supply the
     * image.
     */
    public static GuideFragment getInstance(int id,boolean isLast){
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ID_TAG,id);
        bundle.putBoolean(LAST_TAG,isLast);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The defaults mark a missing value: id -1 and url null mean that source was not
            // given.
            url = bundle.getString(URL_TAG,null);
            id = bundle.getInt(ID_TAG,-1);
            isLast = bundle.getBoolean(LAST_TAG,false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_guide, container, false);

        iv = root.findViewById(R.id.iv_guide);

        // Pages other than the last get no click handler, so taps on them do nothing.
        if (isLast){
            iv.setOnClickListener(this);
        }

        return root;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A positive id takes priority over the URL. With id -1 from the URL factory, the URL is
        // loaded; with neither source, the image stays as the layout sets it.
        if (id > 0){
            iv.setImageResource(id);
        }else  if (!TextUtils.isEmpty(url)){
            ImageLoader.load(url,iv);
        }
    }

    @Override
    public void onClick(View view) {
        // The listener is held only in a field and not in the bundle, so a page whose listener was
        // never set ignores the tap.
        if (onClickListener != null){
            onClickListener.onClick();
        }
    }

    public interface OnClickListener{

        void onClick();
    }
}
