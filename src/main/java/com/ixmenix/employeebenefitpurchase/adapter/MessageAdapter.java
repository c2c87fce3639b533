/*
 * Shows message entries, each with a title, content, send time, an icon chosen by title and an
 * unread dot. The list starts empty in the inherited dataList. Tapping a row hides its dot and
 * hands the message to the OnMessageInterface callback, which is left to record that it was read.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.MessageBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * 消息 适配器
 */
public class MessageAdapter extends BaseListsAdapter<MessageAdapter.MessageViewHolder, MessageBean> {
    private OnMessageInterface onMessageInterface;

    /**
     * context and dataList are inherited fields, and dataList starts as an empty ArrayList.
     */
    public MessageAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }


    public MessageViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_message, viewGroup, false);
        return new MessageViewHolder(view);
    }


    public void onBindViewHolder(MessageViewHolder holder, int i) {
        final MessageBean bean = dataList.get(i);
        holder.tvName.setText(bean.getTitle());
        holder.tvContent.setText(bean.getContent());
        holder.tvTime.setText(DateUtil.formatTimeToDay(bean.getSendTime()));
        // Only three fixed title strings set an icon here. Any other title sets none.
        switch (bean.getTitle()) {
            case "交易物流":
                holder.ivHead.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_message_logistics));
                break;
            case "服务通知":
                holder.ivHead.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_message_service));
                break;
            case "优惠促销":
                holder.ivHead.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_message_scale));
                break;
        }
        // isRead equal to 1 hides the dot, and any other value, such as 0, shows it. Both branches
        // set visibility, so a recycled holder does not keep the previous item's state.
        if (bean.getIsRead() == 1) {
            holder.viewRed.setVisibility(View.GONE);
        } else {
            holder.viewRed.setVisibility(View.VISIBLE);
        }

        // The message is read again with getLayoutPosition at click time rather than through i. So
        // the callback gets the item now at this holder's position, not the one it held when
        // bound.
        holder.itemView.setOnClickListener(view -> {
    // If no callback is registered, a tap does nothing, and the dot is not hidden either.
    if (onMessageInterface != null) {
        holder.viewRed.setVisibility(View.GONE);
        onMessageInterface.onRead(dataList.get(holder.getLayoutPosition()));
    }
});
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvName;
        private View viewRed;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvContent;

        public MessageViewHolder(View view) {
            super(view);
            ivHead = (AppCompatImageView) view.findViewById(R.id.iv_head);
            viewRed = view.findViewById(R.id.view_red);
            tvName = (AppCompatTextView) view.findViewById(R.id.tv_name);
            tvTime = (AppCompatTextView) view.findViewById(R.id.tv_time);
            tvContent = (AppCompatTextView) view.findViewById(R.id.tv_content);
        }
    }


    /**
     * The click handler reads this field at tap time, so a listener set after rows are bound still
     * takes effect.
     */
    public void setOnMessageInterface(OnMessageInterface onMessageInterface) {
        this.onMessageInterface = onMessageInterface;
    }

    public interface OnMessageInterface {
        void onRead(MessageBean messageBean);
    }
}
