/*
 * Backs the comment list on a circle post's detail screen; each row shows the publisher name, a
 * day-formatted time and the content, with replies shown as "回复name content". Besides binding, it
 * offers list edits that change dataList and send the matching RecyclerView notifications, so
 * callers should go through them. A tap asks the OnCommitListener to start a reply. The author's
 * long-press menu copies the text or requests deletion, reporting whether the comment has no reply
 * target.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentBean;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class CircleDetailConmmentAdapter extends BaseListsAdapter<CircleDetailConmmentAdapter.DetailViewHolder, CircleCommentBean> {


    OnCommitListener onCommitListener;

    /**
     * Starts empty; the add and delete methods below edit this same list.
     */
    public CircleDetailConmmentAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_detail_comment, parent, false);
        return new DetailViewHolder(view);
    }

    public void addTopCommit(CircleCommentBean bean) {
        // New comments always go to the top.
        dataList.add(0, bean);
        // If the list was empty before, a full refresh is used instead of an insert notification;
        // the first comment makes the size 1 and triggers notifyDataSetChanged.
        if (dataList.size() == 1)
            notifyDataSetChanged();
        else
            notifyItemInserted(0);
    }

    public void deleteCommit(int postion, long id) {
        // Ignores out-of-range positions; with 3 items, only positions 0 to 2 pass.
        if (postion < 0 || postion > dataList.size() - 1)
            return;
        // The id must match the item at that position, so a stale position from an earlier list
        // state cannot remove a different comment.
        if (dataList.get(postion).getId() != id)
            return;
        dataList.remove(postion);
        notifyItemRemoved(postion);
    }

    /**
     * No bounds check here: position must be in 0..size, or List.add throws
     * IndexOutOfBoundsException.
     */
    public void addCommit(int position, CircleCommentBean bean) {
        dataList.add(position, bean);
        notifyItemInserted(position);
    }


    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        CircleCommentBean bean = dataList.get(position);
        holder.tvName.setText(bean.getPublishName());
        holder.tvTime.setText(DateUtil.formatTimeToDay(bean.getCreateTime()));


        String commentName = bean.getCommentUserName();
        String showMsg;
        if (TextUtils.isEmpty(commentName)) {
            holder.tvContent.setText(bean.getContent());
        } else {
            // Only commentName is colored; e.g. "回复B ok" colors "B".
            showMsg = "回复" + commentName + " " + bean.getContent();
            TextSpanUtils.getBuilder()
                    .replace(holder.tvContent, showMsg, ContextCompat.getColor(context, R.color.color_101010), commentName);
        }

        holder.itemView.setOnClickListener(view -> {
            if (onCommitListener != null) {
                // Reads the holder's layout position at tap time rather than the bound position,
                // so the right item is used after inserts or removals have shifted rows.
                int pos = holder.getLayoutPosition();
                onCommitListener.replay(pos, dataList.get(pos).getId(), dataList.get(pos).getPublishName());
            }
        });

        // Ownership is decided by publishId here, whereas CircleCommentAdapter uses userId.
        if (bean.getPublishId() == UserManager.getInstance().getUserId()) {
            XPopup.Builder builder = new XPopup.Builder(context).watchView(holder.tvContent);
            holder.tvContent.setOnLongClickListener(view -> {
                builder.asAttachList(new String[]{"复制", "删除"}, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    ClipboardManager cm = (ClipboardManager)
                                            context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("wechat", bean.getContent());
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtils.showToast("已复制");
                                } else {
                                    // Id and position are looked up when the option is chosen;
                                    // isParent is true when the comment's commentUserId is 0.
                                    if (onCommitListener != null)
                                        onCommitListener.onDelete(dataList.get(holder.getLayoutPosition()).getId(),
                                                holder.getLayoutPosition(), dataList.get(holder.getLayoutPosition()).getCommentUserId() == 0);
                                }
                            }
                        })
                        .show();
                return true;
            });
        } else {
            // Clearing the listener stops a recycled holder from keeping the previous author's
            // menu.
            holder.tvContent.setOnLongClickListener(null);
        }

    }

    public void setOnCommitListener(OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    public interface OnCommitListener {
        void onDelete(long id, int position, boolean isParent);

        void replay(int position, long id, String name);
    }

    /**
     * Looks up its three text views once with findViewById when the holder is created.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvName;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvContent;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

}
