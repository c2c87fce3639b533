/*
 * Lists banks by name for selection and hands the tapped BankBean to the inherited
 * onItemClickListener. scrollToSection jumps to the first bank whose initial equals a tag. It
 * needs setLayoutManager to have been called first with the list's LinearLayoutManager.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BankBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class BankAdapter extends BaseListsAdapter<BankAdapter.BankViewHolder, BankBean> {

        /**
         * Used only by scrollToSection; while it is null, scrolling does nothing.
         */
        private LinearLayoutManager mLayoutManager;

        public BankAdapter(Context context) {
            this.context = context;
            // context and dataList are inherited from BaseListsAdapter. Starting with an empty
            // list gives zero rows until a list is supplied.
            dataList = new ArrayList<>();
        }

        public void setLayoutManager(LinearLayoutManager mLayoutManager) {
            this.mLayoutManager = mLayoutManager;
        }

        @Override
        public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_bank, parent, false);
            return new BankViewHolder(view);
        }

        /**
         * Takes the first match, so with initials [A, A, B, C] the tag "B" scrolls to index 2. A
         * null or empty list, an empty tag or an unmatched tag leaves the list in place. Offset 0
         * puts the matched row at the top.
         */
        public void scrollToSection(String tag) {
            if (null != dataList && !dataList.isEmpty() && !TextUtils.isEmpty(tag)) {
                int targetPosition = -1;
                for (int i = 0, isMax = dataList.size(); i < isMax; i++) {
                    BankBean mBean = dataList.get(i);
                    if (TextUtils.equals(tag, mBean.getInitial())) {
                        targetPosition = i;
                        break;
                    }
                }
                if (targetPosition != -1) {
                    if (null != mLayoutManager) {
                        mLayoutManager.scrollToPositionWithOffset(targetPosition, 0);
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
            holder.tvBank.setText(dataList.get(position).getName());
            holder.itemView.setOnClickListener(view -> {
                if (null != onItemClickListener) {
                    // The bean is looked up at click time through getLayoutPosition, so the
                    // callback gets the row's current item. No callback fires while the listener
                    // is null.
                    onItemClickListener.onItem(dataList.get(holder.getLayoutPosition()));
                }
            });
        }

        class BankViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView tvBank;

            public BankViewHolder(View itemView) {
                super(itemView);
                tvBank = (AppCompatTextView) itemView.findViewById(R.id.tv_bank);
            }
        }
    }
