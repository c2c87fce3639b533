/*
 * Shows help entries as question-and-answer rows. Tapping a row expands or collapses its answer
 * and rotates its arrow through HiddenAnimUtils. Each bind resets the row to answer visible and
 * arrow unrotated, so a recycled row does not keep a previous entry's collapsed state. A single
 * click timestamp is shared by the whole adapter, so a tap on any row within 500 ms of the last
 * accepted tap is ignored.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ServeHelpBean;
import com.ixmenix.employeebenefitpurchase.util.HiddenAnimUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class ServeHelpAdapter extends BaseListsAdapter<ServeHelpAdapter.HelpViewHolder, ServeHelpBean> {

    private Context context;

    public ServeHelpAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_serve_help, parent, false);
        return new HelpViewHolder(inflate);
    }

    /**
     * Holds the time in milliseconds of the last accepted tap on any row. It starts at 0, so the
     * first tap always passes the 500 ms check.
     */
    private long time;

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        ServeHelpBean serveHelpBean = dataList.get(position);
        holder.tvQuestion.setText(serveHelpBean.getTitle());
        holder.tvAnswer.setText(serveHelpBean.getContent());
        holder.tvAnswer.setVisibility(View.VISIBLE);
        holder.ivDown.setRotation(0);

        holder.itemView.setOnClickListener(v -> {
            if (System.currentTimeMillis() - time < 500) {
                return;
            }
            // A new HiddenAnimUtils is built for each accepted tap, around this row's answer and
            // arrow views.
            new HiddenAnimUtils(holder.tvAnswer, holder.ivDown, 180).toggle();
            // The timestamp moves only after a tap is accepted, so rejected taps do not extend the
            // wait.
            time = System.currentTimeMillis();
        });
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvQuestion;
        private AppCompatImageView ivDown;
        private AppCompatTextView tvAnswer;

        public HelpViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            ivDown = itemView.findViewById(R.id.iv_down);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
        }
    }
}
