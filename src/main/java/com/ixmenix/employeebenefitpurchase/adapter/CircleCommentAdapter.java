/*
 * Renders the comments under a circle post as single text rows, each "name content" or
 * "name回复commentName content", with the names colored through TextSpanUtils. A row whose user id
 * matches the signed-in user gets a long-press popup to copy the text or request deletion. Taps
 * are reported to an optional OnCommitListener. This class does not remove items itself; deletion
 * is handed to the listener.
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
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentBean;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CircleCommentAdapter extends BaseListsAdapter<CircleCommentAdapter.CircleHolder, CircleCommentBean> {

    /**
     * Optional; each use checks it for null, so without a listener taps and delete choices do
     * nothing.
     */
    OnCommitListener onCommitListener;

    /**
     * Starts with an empty, mutable list.
     */
    public CircleCommentAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference instead of copying it.
     */
    public CircleCommentAdapter(Context context, List<CircleCommentBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public CircleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_comment, parent, false);
        return new CircleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleHolder holder, int position) {
        CircleCommentBean bean = dataList.get(position);

        String name = bean.getUserName();
        String commentName = bean.getCommentUserName();
        String showMsg;

        if (TextUtils.isEmpty(commentName)) {
            showMsg = name + " " + bean.getContent();
            // The whole item view is cast to AppCompatTextView, so the root of
            // adapter_circle_comment must be that type. Example: name "A" and content "hi" give "A
            // hi" with "A" colored.
            TextSpanUtils.getBuilder()
                    .replace((AppCompatTextView) holder.itemView, showMsg, ContextCompat.getColor(context, R.color.color_101010), name);
        } else {
            showMsg = name + "回复" + commentName + " " + bean.getContent();
            // Both names are passed for coloring; e.g. "A回复B ok" colors "B" and "A".
            TextSpanUtils.getBuilder()
                    .replace((AppCompatTextView) holder.itemView, showMsg, ContextCompat.getColor(context, R.color.color_101010), commentName, name);
        }

        // Only rows whose author id equals the signed-in user's id get the copy/delete menu.
        if (bean.getUserId() == UserManager.getInstance().getUserId()) {
            // The builder watches the row so that the attach list pops up beside it.
            XPopup.Builder builder = new XPopup.Builder(context).watchView(holder.itemView);
            holder.itemView.setOnLongClickListener(view -> {
                // Option index 0 copies; any other index, here only 1, requests deletion.
                builder.asAttachList(new String[]{"复制", "删除"}, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    ClipboardManager cm = (ClipboardManager)
                                            context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // Copies only the comment body, without the names shown in
                                    // front of it; "wechat" is the clip's label.
                                    ClipData mClipData = ClipData.newPlainText("wechat", bean.getContent());
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtils.showToast("已复制");
                                } else {
                                    // Sends the comment id together with a constant 1 as the
                                    // position argument, not the row's adapter position.
                                    if (onCommitListener != null)
                                        onCommitListener.onDelete(bean.getId(), 1);
                                }
                            }
                        })
                        .show();
                return true;
            });
        }

        // Every row, whether owned or not, forwards a plain tap to onClick with no row data.
        holder.itemView.setOnClickListener(view -> {
            if (onCommitListener != null)
                onCommitListener.onClick();
        });
    }

    public void setOnCommitListener(OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    public interface OnCommitListener {
        void onClick();

        void onDelete(long id, int position);
    }

    /**
     * Holds no view references, because the item view itself is the text view.
     */
    class CircleHolder extends RecyclerView.ViewHolder {

        public CircleHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
