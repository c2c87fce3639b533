/*
 * Shows a grid of picked image paths or URLs, each with a close button, followed by an add tile
 * while fewer than selectMax images are held. getItemCount and getItemViewType together decide the
 * cells: the add tile is the cell at index list.size(), which exists only while the list is under
 * the limit. Taps on the add tile go to AddPicClickListener, and taps on a close button go to
 * OnItemClickListener.onDeteleItem with the cell's position. The adapter removes nothing itself; a
 * listener can pass a new list back through setList.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixmenix.employeebenefitpurchase.R;

import java.util.ArrayList;
import java.util.List;

public class ImgGridImageAdapter extends RecyclerView.Adapter<ImgGridImageAdapter.ImgViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;

    private List<String> list;
    /**
     * Upper limit on images, 9 by default; at or above it the add tile is dropped.
     */
    private int selectMax = 9;

    private Context context;
    private boolean isAndroidQ;

    private AddPicClickListener AddPicClickListener;

    public ImgGridImageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Starts empty, so the first layout shows only the add tile.
        this.list = new ArrayList<>();
    }

    public void setAddPicClickListener(ImgGridImageAdapter.AddPicClickListener addPicClickListener) {
        AddPicClickListener = addPicClickListener;
    }


    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setList(List<String> list) {
        // The given list is kept by reference, not copied, and the whole grid is redrawn.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so a new limit shows on the next layout pass; calling it before setList
     * makes it count at once.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.adapter_filter_image, parent, false);
        return new ImgViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ImgViewHolder viewHolder, final int position) {
        int viewType = getItemViewType(position);
        // In the add tile the close icon is hidden and only the image view reacts to taps.
        if (viewType == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_update_img);
            viewHolder.ivClose.setVisibility(View.GONE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AddPicClickListener != null) {
                        AddPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.color.color_FFFFFF)
                    .skipMemoryCache(true);
            Glide.with(viewHolder.itemView.getContext())
                    .load(list.get(position))
                    .apply(options)
                    .into(viewHolder.mImg);
        }

        // The close listener is attached only if one was set before this bind; setting it later
        // affects a row only once it is bound again.
        if (mItemClickListener != null) {
            viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.getAdapterPosition();
                    mItemClickListener.onDeteleItem(position);
                }
            });
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        // True only for the index one past the last image; e.g. with 3 images, position 3 is the
        // add tile.
        return position == size;
    }

    @Override
    public int getItemCount() {
        // With the limit at 9, 4 images give 5 cells (4 pictures plus the add tile), while 9
        // images give 9 cells and no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView mImg;
        AppCompatImageView ivClose;

        public ImgViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.iv_img);
            ivClose = itemView.findViewById(R.id.iv_close);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onDeteleItem(int position);
    }

    public interface AddPicClickListener {
        void onAddPicClick();
    }

}
