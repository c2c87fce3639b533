/*
 * Shows a filter panel on the right side of the screen. The filter groups passed in the arguments
 * are listed by ActivitiesScreenAdapter, and two buttons finish the interaction. Confirm takes the
 * first selected option of each group into a ScreenBean with the group's id and value, hands that
 * list to the OnScreenInterface callback if one is set, and closes the dialog. Reset rebuilds
 * every group's options as unselected, redraws the list and posts an RxScreen with no filters on
 * RxBus.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.main;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ActivitiesScreenAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesScreenBean;
import com.ixmenix.employeebenefitpurchase.bean.RxScreen;
import com.ixmenix.employeebenefitpurchase.bean.ScreenBean;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesScreenDialogFragment extends DialogFragment {
    private RecyclerView rvScreen;
    private ActivitiesScreenAdapter activitiesScreenAdapter;
    /**
     * Filter groups shown in the list; read from the arguments in onCreate and replaced by the
     * reset button.
     */
    private List<ActivitiesScreenBean> screenBeans;
    private OnScreenInterface onScreenInterface;

    public static ActivitiesScreenDialogFragment getInstance(ArrayList<ActivitiesScreenBean> list){
        ActivitiesScreenDialogFragment activitiesScreenDialogFragment = new ActivitiesScreenDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("screenList",list);
        activitiesScreenDialogFragment.setArguments(bundle);
        return activitiesScreenDialogFragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title and applies the app's dialog style before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.optiondialog);
        if(getArguments()!=null){
            screenBeans= getArguments().getParcelableArrayList("screenList");
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_dialog_activities,container,false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window is adjusted here, once the dialog and its window exist.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setStatusBarColor(Color.WHITE);
        getDialog().setCanceledOnTouchOutside(true);
        //设置位置
        wl.gravity = Gravity.END;
        //设置高度
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        //设置宽度
        wl.width = (ScreenUtils.getScreenWidth()-DensityUtil.dip2px(getContext(),70));
        // Attributes are written back only after gravity END, full height and a width of screen
        // width minus 70dp are set. E.g. a 1080 px screen at 3x density loses 210 px, giving an
        // 870 px panel.
        window.setAttributes(wl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here, after onCreateView has found rvScreen. The reset button's
        // listener uses it, which works because clicks can only come after this point.
        activitiesScreenAdapter = new ActivitiesScreenAdapter(getContext());
        rvScreen.setLayoutManager(new LinearLayoutManager(getContext()));
        rvScreen.setAdapter(activitiesScreenAdapter);
        activitiesScreenAdapter.setDataList(screenBeans);
    }

    /**
     * Returns the same group objects, not copies: each group's options are rebuilt from its
     * getSelected() strings, with every option unselected. Example: a group whose getSelected()
     * gives two strings ends up with two unselected options named by those strings.
     */
    private List<ActivitiesScreenBean> initDataList(List<ActivitiesScreenBean> list){
        List<ActivitiesScreenBean> screenBeans = new ArrayList<>();
        for (ActivitiesScreenBean activitiesScreenBean:list) {
            List<ActivitiesScreenBean.ScreenBean> listChild = new ArrayList<>();
            activitiesScreenBean.setScreens(null);
            for (String keyValue:activitiesScreenBean.getSelected()) {
                ActivitiesScreenBean.ScreenBean screenBean = new ActivitiesScreenBean.ScreenBean();
                screenBean.setName(keyValue);
                screenBean.setSelect(false);
                listChild.add(screenBean);
            }
            activitiesScreenBean.setScreens(listChild);
            screenBeans.add(activitiesScreenBean);
        }
        return screenBeans;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView(View view){
        rvScreen = view.findViewById(R.id.rv_screen);
        AppCompatTextView tvDefine = view.findViewById(R.id.tv_define);
        AppCompatTextView tvInit = view.findViewById(R.id.tv_init);
        tvDefine.setOnClickListener(v -> {
            ArrayList<ScreenBean> screenBeanList = new ArrayList<>();
            // Example: group A with its second option selected and group B with none give a
            // one-item list holding A's id and that option's name; B is left out.
            for (ActivitiesScreenBean activitiesScreenBean:screenBeans) {
                ScreenBean screenBean = new ScreenBean();
                String name = "";
               for (ActivitiesScreenBean.ScreenBean screenBean1:activitiesScreenBean.getScreens()){
                   if(screenBean1.isSelect()){
                       name  = screenBean1.getName();
                       // Only the first selected option of a group is used.
                       break;
                   }
               }
               if(!TextUtils.isEmpty(name)){
                   screenBean.setValue(name);
                   screenBean.setId(activitiesScreenBean.getId());
                   screenBeanList.add(screenBean);
               }

            }
            if(onScreenInterface!=null){
                onScreenInterface.onScreen(screenBeanList);
            }
            // The dialog closes whether or not a callback is set.
            dismiss();
        });

        tvInit.setOnClickListener(v -> {
            screenBeans = initDataList(screenBeans);
            activitiesScreenAdapter.setDataList(screenBeans);
            // A null filter list makes the activity list fragment reload page 1 without filters if
            // its isVisible flag is set; the dialog itself stays open.
            RxBus.getDefault().post(new RxScreen(null));
        });

    }

    public void setOnScreenInterface(OnScreenInterface onScreenInterface) {
        this.onScreenInterface = onScreenInterface;
    }

    /**
     * Receives the confirmed filters; the list is empty when no option is selected.
     */
    public interface OnScreenInterface{
        void onScreen(ArrayList<ScreenBean> screenBeanList);
    }

}
