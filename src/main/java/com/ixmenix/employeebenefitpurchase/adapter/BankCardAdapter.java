/*
 * Shows saved bank cards with the bank name, the card number passed through
 * TextTools.encryptBankAcct, and a background that cycles red, orange and blue by position.
 * Tapping a card stores that colour index on its bean and passes the bean to the inherited
 * onItemClickListener. Tapping the manage text puts the card into a Bundle as a Parcelable and
 * opens CardManageActivity through the base class's startActivity, with 102.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BankCardBean;
import com.ixmenix.employeebenefitpurchase.module.bankcard.CardManageActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class BankCardAdapter extends BaseListsAdapter<BankCardAdapter.BankCardViewHolder, BankCardBean> {


        public BankCardAdapter(Context context) {
            this.context = context;
            dataList = new ArrayList<>();
        }

        @Override
        public BankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_bank_card, parent, false);
            return new BankCardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BankCardViewHolder holder, int position) {
            BankCardBean bankCardBean = dataList.get(position);
            holder.tvName.setText(bankCardBean.getBankName());
            holder.tvCard.setText(TextTools.encryptBankAcct(bankCardBean.getCardNo()));
            // Declared once and assigned in every branch so the click lambda can capture it as
            // effectively final.
            int finalColorType;
            // position % 3 cycles through 0, 1 and 2. Positions 0, 3 and 6 are red, 1 and 4
            // orange, and 2 and 5 blue; the colour index stored below matches the background
            // chosen here.
            if (position % 3 == 0) {
                holder.clMain.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_bank_red));
                finalColorType = 0;
            } else if (position % 3 == 1) {
                holder.clMain.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_bank_orange));
                finalColorType = 1;
            } else if (position % 3 == 2) {
                holder.clMain.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_bank_blue));
                finalColorType = 2;
            } else {
                finalColorType = 0;
            }
            holder.itemView.setOnClickListener(view -> {
                if (null != onItemClickListener) {
                    BankCardBean mBean = dataList.get(holder.getLayoutPosition());
                    // Writes the colour index onto the bean held in dataList before the callback,
                    // so the receiver gets the card's background choice along with its data.
                    mBean.setColorType(finalColorType);
                    onItemClickListener.onItem(mBean);
                }
            });
            holder.tvManage.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The card is fetched by layout position at click time and must be Parcelable to
                // go into the Bundle.
                bundle.putParcelable("bankBean", dataList.get(holder.getLayoutPosition()));
                startActivity(CardManageActivity.class, bundle, 102);
            });

        }

        class BankCardViewHolder extends RecyclerView.ViewHolder {

            private ConstraintLayout clMain;
            private AppCompatTextView tvName;
            private AppCompatTextView tvType;
            private AppCompatTextView tvCard;
            private AppCompatTextView tvManage;

            public BankCardViewHolder(View itemView) {
                super(itemView);
                clMain = (ConstraintLayout) itemView.findViewById(R.id.cl_main);
                tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
                tvType = (AppCompatTextView) itemView.findViewById(R.id.tv_type);
                tvCard = (AppCompatTextView) itemView.findViewById(R.id.tv_card);
                tvManage = (AppCompatTextView) itemView.findViewById(R.id.tv_manage);
            }
        }
    }
