/*
 * Shows a bottom dialog that lists ScaleReasonBean options in a RecyclerView. When the confirm
 * view is tapped, it reports the first selected option to a registered OnReasonInterface. The
 * caller supplies the reason list and a status that only chooses the title text. The same list
 * instance goes to ScaleReasonAdapter, and on confirm the selection flags are read back from that
 * list. Register a listener with setOnReasonInterface before the user confirms.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.apply.reason;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ScaleReasonAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ScaleReasonBean;
import com.ixmenix.employeebenefitpurchase.view.BottomDialog;

import java.util.List;

public class ReasonDialogFragment extends BottomDialog {

    /**
     * The value 1 selects the refund-reason title; any other value selects the application-reason
     * title.
     */
    private int status;
    private List<ScaleReasonBean> dataList;
    private OnReasonInterface onReasonInterface;

    public ReasonDialogFragment(Context context,List<ScaleReasonBean> dataList,int status) {
        super(context, true);
        this.dataList=dataList;
        this.status=status;
    }

    @Override
    protected void initView(View contentView) {
        AppCompatTextView tvTitle = contentView.findViewById(R.id.tv_title);
        AppCompatImageView ivClose = contentView.findViewById(R.id.iv_close);
        RecyclerView rvReason = contentView.findViewById(R.id.rv_reason);
        AppCompatTextView tvDefine = contentView.findViewById(R.id.tv_define);

        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        rvReason.setLayoutManager(new LinearLayoutManager(context));
        rvReason.setAdapter(new ScaleReasonAdapter(context,dataList));
        if(status==1){
            tvTitle.setText("退款原因");
        }else{
            tvTitle.setText("申请原因");
        }

        tvDefine.setOnClickListener(v->{
            // An id of -1 with an empty name means nothing is selected. The list is scanned in
            // order and the first selected bean wins.
            int id=-1;
            String name="";
            for (ScaleReasonBean bean : dataList) {
                if( bean.isSelect()){
                    id=bean.getId();
                    name=bean.getName();
                    break;
                }
            }

            // Only a positive id counts as a choice, so a selected bean whose id is 0 or negative
            // shows the prompt toast instead. For example, beans [3 unselected, 5 selected] lead
            // to onReason(5, name).
            if(id>0){
                // With no listener set, the confirm tap does nothing and the dialog stays open.
                if(onReasonInterface!=null){
                    onReasonInterface.onReason(id,name);
                    dialog.dismiss();
                }
            }else{
                ToastUtils.showToast("请选择原因");
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_reason;
    }

    public interface OnReasonInterface{
        void onReason(int id,String name);
    }

    public void setOnReasonInterface(OnReasonInterface onReasonInterface) {
        this.onReasonInterface = onReasonInterface;
    }
}
