/*
 * Centered popup for editing a quantity, seeded with a starting number and a stock value passed to
 * the constructor. Its PopAddNumView's add and subtract callbacks write the proposed value back
 * with setCurrentNumber. Confirm hands the current number to OnNumInterface and closes; cancel
 * just closes.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.employeebenefitpurchase.R;

public class AddSubEditCenterDialog extends CenterPopupView {
    private int num,stock;
    private OnNumInterface onNumInterface;
    public AddSubEditCenterDialog(@NonNull Context context,int num,int stock) {
        super(context);
        this.num=num;
        this.stock=stock;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvTitle=findViewById(R.id.tv_title);
        AppCompatTextView tvCancel=findViewById(R.id.tv_cancel);
        AppCompatTextView tvDefine=findViewById(R.id.tv_define);
        PopAddNumView popAddNumView=findViewById(R.id.add_view);
        // Stock is applied before the starting number is written.
        popAddNumView.setInventory(stock);
        popAddNumView.setCurrentNumber(num);
        // Each callback writes the proposed number straight back, so no extra check happens here
        // beyond what the stepper itself performs.
        popAddNumView.setOnAddSubListener(new CarAddNumView.OnAddSubListener() {
            @Override
            public void onNumberAdd(int number) {
                popAddNumView.setCurrentNumber(number);
            }

            @Override
            public void onNumberReduce(int number) {
                popAddNumView.setCurrentNumber(number);
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());
        tvDefine.setOnClickListener(v -> {
            int number = popAddNumView.getNumber();
            // Confirm needs a registered listener and a positive number; otherwise the popup stays
            // open and nothing is reported.
            if (onNumInterface!=null&&number>0){
                onNumInterface.onNum(number);
                dismiss();
            }
        });
    }
    public void setOnNumInterface(OnNumInterface numInterface){
        this.onNumInterface=numInterface;
    }
    public interface OnNumInterface{
        void onNum(int n);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_eidt ;
    }
}
