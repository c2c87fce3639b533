/*
 * Renders keypad cells from KeyBoardBean items and passes taps to a single OnCodeSender. Each bean
 * is bound as one of three cells: a blank placeholder, a delete key, or a key that shows its code.
 * A delete tap sends an empty string and a key tap sends that key's code, so the listener tells a
 * delete apart by the empty value.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.KeyBoardBean;

import java.util.List;

public class KeyBoardAdapter extends RecyclerView.Adapter<KeyBoardAdapter.KeyBoardViewHolder> {
    private Context context;
    private List<KeyBoardBean> dataList;
    /**
     * Read when the tap happens, not when the row is bound, so a listener set after rows are bound
     * still gets their taps. While it is null, taps are dropped.
     */
    private OnCodeSender onCodeSender;

    public KeyBoardAdapter(Context context, List<KeyBoardBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public KeyBoardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_keyborder, parent, false);
        return new KeyBoardViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyBoardViewHolder holder, int position) {
        KeyBoardBean keyBoardBean = dataList.get(position);
        // Every branch sets the visibility of both views because holders are recycled. A holder
        // last used as a delete key would otherwise keep its delete view when it is rebound as a
        // blank or code cell.
        if (keyBoardBean.isEmpty()) {
            holder.llDelete.setVisibility(View.GONE);
            holder.tvCode.setVisibility(View.GONE);
        } else if (keyBoardBean.isDelete()) {
            holder.tvCode.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llDelete.setOnClickListener(view -> {
                if (onCodeSender != null) {
                    onCodeSender.sendCode("");
                }
            });
        } else {
            holder.llDelete.setVisibility(View.GONE);
            holder.tvCode.setVisibility(View.VISIBLE);
            holder.tvCode.setText(keyBoardBean.getCode());
            holder.tvCode.setOnClickListener(view -> {
                if (onCodeSender != null) {
                    // The lambda captures the bean, so the code sent is the one bound to this
                    // holder at its last bind.
                    onCodeSender.sendCode(keyBoardBean.getCode());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class KeyBoardViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvCode;
        private LinearLayout llDelete;

        public KeyBoardViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCode = itemView.findViewById(R.id.tv_code);
            llDelete = itemView.findViewById(R.id.ll_delete);
        }
    }

    public interface OnCodeSender {
        void sendCode(String code);
    }

    public void setOnCodeSender(OnCodeSender onCodeSender) {
        this.onCodeSender = onCodeSender;
    }
}
