/*
 * Binds a list of circle posts into RecyclerView rows. Each row shows the author, text, one or
 * several images, an optional video cover, an attachment, a linked product, like and comment
 * counts and an inline comment list. Taps are not acted on here; they go out through the
 * OnCircleListener, carrying the topic id and the row's layout position as read from dataList at
 * tap time. When the caller finishes the action, it calls updateLike, deleteTopic, deleteCommit or
 * updateCommit. These change the matching bean in dataList and refresh only the affected row. The
 * context and dataList fields are inherited and are assigned in the constructor.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.util.CommitNumUitl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleDetailBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.PopImageLoader;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: Circle列表Adapter
 */

public class CircleListAdapter extends BaseListsAdapter<CircleListAdapter.CircleViewHolder, CircleDetailBean> {

    /**
     * Caches every subview of adapter_circle_list once per holder, so binding a recycled row does
     * not search by id again.
     */
    class CircleViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvName;
        private AppCompatTextView tvClass;
        private AppCompatTextView tvContent;
        private AppCompatImageView aliVedio;
        private AppCompatImageView aliState;
        private AppCompatImageView ivCircle;
        private ConstraintLayout clAnnex;
        private AppCompatImageView ivAnnex;
        private ConstraintLayout clImg;
        private AppCompatTextView tvAnnexTitle;
        private AppCompatTextView tvAnnexType;
        private RecyclerView rvCircle;
        private ConstraintLayout clGoods;
        private AppCompatImageView ivGoods;
        private AppCompatTextView tvGoods;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvOldprice;
        private AppCompatTextView tvTime;
        private AppCompatImageView ivComment;
        private AppCompatTextView tvCommentNum;
        private AppCompatTextView tvLikeNum;
        private AppCompatImageView ivLike;
        private RecyclerView rvComment;
        private AppCompatTextView tvMore;
        private AppCompatTextView tvDelete;

        public CircleViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvClass = itemView.findViewById(R.id.tv_class);
            tvContent = itemView.findViewById(R.id.tv_content);
            aliVedio = itemView.findViewById(R.id.ali_vedio);
            aliState = itemView.findViewById(R.id.ali_state);
            ivCircle = itemView.findViewById(R.id.iv_circle);
            clAnnex = itemView.findViewById(R.id.cl_annex);
            ivAnnex = itemView.findViewById(R.id.iv_annex);
            clImg = itemView.findViewById(R.id.cl_img);
            tvAnnexTitle = itemView.findViewById(R.id.tv_annex_title);
            tvAnnexType = itemView.findViewById(R.id.tv_annex_type);
            rvCircle = itemView.findViewById(R.id.rv_circle);
            clGoods = itemView.findViewById(R.id.cl_goods);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvGoods = itemView.findViewById(R.id.tv_goods);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOldprice = itemView.findViewById(R.id.tv_oldprice);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivComment = itemView.findViewById(R.id.iv_comment);
            tvCommentNum = itemView.findViewById(R.id.tv_comment_num);
            tvLikeNum = itemView.findViewById(R.id.tv_like_num);
            ivLike = itemView.findViewById(R.id.iv_like);
            rvComment = itemView.findViewById(R.id.rv_comment);
            tvMore = itemView.findViewById(R.id.tv_more);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Every click handler checks this field for null before using it, so with no listener set,
     * taps on the row and its parts do nothing.
     */
    private OnCircleListener onCircleListener;

    /**
     * Callbacks for user actions in a row. Each position passed out is the holder's layout
     * position at the moment of the tap, not the position it had when it was bound.
     */
    public interface OnCircleListener {

        void godetail(long id, int postion);

        void imgShow(List<CircleDetailBean.ImgListBean> imgList, int position);

        void like(long id, boolean isLike, int position);

        void showGoods(long goodsId);

        void deleteTopic(long topicId, int position);

        void videoPlay(int videoId);

        void anniex(String url);

        /**
         * commentNum is the value deleteCommit will store on the topic as is; onDelete in
         * onBindViewHolder shows how the adapter builds it.
         */
        void deleteCommit(long topicId, int topicPosition, long commitId, int commentNum);
    }

    /**
     * Starting with an empty list lets the size checks and lookups in the update methods run
     * safely before any data has been set.
     */
    public CircleListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateLike(int position, boolean isLike) {

        // Rejects any position outside 0..size-1, for example -1 or a stale index after the list
        // has shrunk; nothing changes in that case.
        if (position < 0 || position > dataList.size() - 1) {

            return;
        }
        dataList.get(position).setLike(isLike);
        // The count moves by exactly one in either direction without checking the previous like
        // state, so two calls with true raise it by 2. The caller must pass only real changes.
        if (isLike) {

            dataList.get(position).setLikeNum(dataList.get(position).getLikeNum() + 1);
        } else {
            dataList.get(position).setLikeNum(dataList.get(position).getLikeNum() - 1);

        }
        // Rebinds just this row, so the like icon and the formatted count refresh without
        // redrawing the whole list.
        this.notifyItemChanged(position);

    }

    /**
     * Safer overload: besides the range check, it also requires that the bean now at position
     * still has topicId.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateLike(long topicId, int position, boolean isLike) {

        if (position < 0 || position > dataList.size() - 1) {

            return;
        }
        // If rows shifted since the tap (for example a delete above it), the post at that index is
        // a different one, and the update is dropped instead of being applied to it.
        if (dataList.get(position).getTopicId() != topicId) {

            return;
        }
        dataList.get(position).setLike(isLike);
        if (isLike) {

            dataList.get(position).setLikeNum(dataList.get(position).getLikeNum() + 1);
        } else {
            dataList.get(position).setLikeNum(dataList.get(position).getLikeNum() - 1);

        }
        this.notifyItemChanged(position);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void deleteTopic(long topicId, int position) {
        int pos = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTopicId() == topicId) {
                pos = i;
                break;
            }
        }
        if (pos < 0) {
            return;
        }
        dataList.remove(pos);
        // notifyItemRemoved animates the removal and shifts the positions of the rows after it,
        // which later taps will then report.
        this.notifyItemRemoved(pos);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void deleteCommit(long topicId, int topicPosition, long commitId, int commentNum) {
        int pos = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTopicId() == topicId) {
                pos = i;
                break;
            }
        }
        if (pos < 0) {
            return;
        }

        // The new count is stored before the comment list is checked, so it is saved even when the
        // list is null or the comment is not found.
        dataList.get(pos).setCommentNum(commentNum);
        List<CircleCommentBean> commitList = dataList.get(pos).getCommentDtoList();
        if (commitList == null) {
            return;
        }
        int commitPos = -1;
        for (int i = 0; i < commitList.size(); i++) {
            if (commitList.get(i).getId() == commitId) {
                commitPos = i;
                break;
            }
        }
        // The row is rebound only when the comment was actually removed. If the id is not found,
        // the updated count stays in the bean but is not shown until the row binds again.
        if (commitPos > -1) {
            dataList.get(pos).getCommentDtoList().remove(commitPos);
            this.notifyItemChanged(pos);
        }

    }

    /**
     * 增加评论
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateCommit(long topicId, int topicPosition, long commitId, String name, String toName, String content) {
        // Finds the post by topicId; topicPosition is unused, as in deleteCommit.
        int pos = -1;
        for (
                int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTopicId() == topicId) {
                pos = i;
                break;
            }
        }
        if (pos < 0) {
            return;
        }


        List<CircleCommentBean> commitList = dataList.get(pos).getCommentDtoList();
        // A post with no comment list gets a new one, which is attached to the bean by
        // setCommentDtoList below.
        if (commitList == null) {
            commitList = new ArrayList<>();
        }
        //如果为回复话题的回复，评论+1
        if (TextUtils.isEmpty(toName)) {
            dataList.get(pos).setCommentNum(dataList.get(pos).getCommentNum() + 1);

        }

        // Builds the local comment from the given fields only; any other fields of the bean keep
        // their defaults until the server data is reloaded.
        CircleCommentBean bean = new CircleCommentBean();
        bean.setContent(content);
        bean.setUserName(name);
        bean.setId(commitId);
        bean.setCommentUserName(toName);
        // Inserting at index 0 puts the new comment at the top of the inline list.
        commitList.add(0, bean);
        dataList.get(pos).setCommentDtoList(commitList);
        this.notifyItemChanged(pos);


    }

    @NonNull
    @Override
    public CircleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but does not attach, as RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_circle_list, viewGroup, false);
        return new CircleViewHolder(view);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull CircleViewHolder holder, int position) {
        // Binding always reads from dataList by position. The click handlers below read dataList
        // again at tap time through getLayoutPosition, so they act on the current item rather than
        // a value captured here.
        CircleDetailBean bean = dataList.get(position);
        //头像
        ImageLoader.loadCircle(this.context, bean.getPublisherHeadImg(), holder.ivHead);
        //姓名
        holder.tvName.setText(bean.getPublisher());
        //部门
        holder.tvClass.setText(bean.getDepartment());
        //内容
        holder.tvContent.setText(bean.getContent());
        // Holders are recycled, so the media and attachment sections are hidden first; each block
        // below shows only what this bean has. Without this, a post could show the previous post's
        // video or attachment.
        holder.aliState.setVisibility(View.GONE);
        holder.aliVedio.setVisibility(View.GONE);
        holder.clAnnex.setVisibility(View.GONE);
        holder.clImg.setVisibility(View.GONE);
        //图片
        if (bean.getImgList() != null && !bean.getImgList().isEmpty()) {
            // The image area opens with both image views hidden; exactly one is then shown
            // depending on the image count.
            holder.clImg.setVisibility(View.VISIBLE);
            holder.rvCircle.setVisibility(View.GONE);
            holder.ivCircle.setVisibility(View.GONE);

            //多张图片
            if (bean.getImgList().size() > 1) {
                // Two or more images are shown in a three-column grid, with a new
                // CircleGridImageAdapter built on every bind.
                holder.rvCircle.setVisibility(View.VISIBLE);
                holder.ivCircle.setVisibility(View.GONE);
                CircleGridImageAdapter circleGridImageAdapter = new CircleGridImageAdapter(this.context, bean.getImgList());
                circleGridImageAdapter.setOnImgListener(new CircleGridImageAdapter.OnImgListener() {
                    @Override
                    public void imgShow(AppCompatImageView ivCircle, int imgposition) {
                        if (onCircleListener != null) {
                            //显示大图
                            List<Object> photoList = new ArrayList<>();
                            // Collects every image URL of the post as it is at tap time, so the
                            // viewer can page through all images, not only the tapped one.
                            for (CircleDetailBean.ImgListBean bean : dataList.get(holder.getLayoutPosition()).getImgList()) {
                                photoList.add(bean.getUrl());
                            }
                            // Opens the XPopup image viewer at the tapped image index, with
                            // PopImageLoader loading the pictures.
                            new XPopup.Builder(context)
                                    .asImageViewer(ivCircle, imgposition, photoList, false, true,
                                            -1, -1, -1,
                                            false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                                @Override
                                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                    // As the viewer pages, the grid child at the same
                                                    // index becomes the source view, so closing animates
                                                    // back to the matching thumbnail.
                                                    popupView.updateSrcView((AppCompatImageView) holder.rvCircle.getChildAt(position));
                                                }
                                            }, new PopImageLoader())
                                    .show();
                        }

                    }

                });
                // Three columns; for example 5 images make two rows of 3 and 2.
                holder.rvCircle.setLayoutManager(new GridLayoutManager(this.context, 3));
                holder.rvCircle.setAdapter(circleGridImageAdapter);
                //一张图片（高度超过屏幕时高250dp、等比例缩放、最小宽度50dp；否则宽为屏幕一半、等比例缩放）
            } else {
                // A single image is sized from its stored width and height before loading.
                holder.ivCircle.setVisibility(View.VISIBLE);
                holder.rvCircle.setVisibility(View.GONE);
                int imgWidth = 0;
                int imgheight = 0;
                imgWidth = bean.getImgList().get(0).getImageWidth();
                imgheight = bean.getImgList().get(0).getImageHeight();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ivCircle.getLayoutParams();
                // A very tall image is fixed at 250dp high and scaled in width, with at least
                // 50dp. Example: screen 2000px high at density 3, image 100x4000. Height 750px,
                // width 750*100/4000=18px, raised to the 150px minimum.
                if (imgheight > ScreenUtils.getScreenHeight()) {
                    int height = DensityUtil.dip2px(this.context, 250);
                    int width = (int) (height * ((double) imgWidth / (double) imgheight));
                    if (width < DensityUtil.dip2px(this.context, 50)) {
                        width = DensityUtil.dip2px(this.context, 50);
                    }
                    layoutParams.height = height;
                    layoutParams.width = width;
                } else {
                    // Otherwise the width is half the screen and the height keeps the aspect
                    // ratio. Example: screen width 1080, image 800x600, so width 540 and height
                    // 540*600/800=405.
                    int width = ScreenUtils.getScreenWidth() / 2;
                    int height = (int) (width * ((double) imgheight / (double) imgWidth));
                    layoutParams.height = height;
                    layoutParams.width = width;
                }
                holder.ivCircle.setLayoutParams(layoutParams);
                ImageLoader.loadRoundedCircleDefault(this.context, bean.getImgList().get(0).getUrl(), holder.ivCircle, 6);
                // Tapping the single image opens the viewer at index 0; the empty update listener
                // keeps the single ImageView as the source view.
                holder.ivCircle.setOnClickListener(view -> {
                    if (onCircleListener != null) {
                        //显示大图
                        List<Object> photoList = new ArrayList<>();
                        for (CircleDetailBean.ImgListBean imgBean : dataList.get(holder.getLayoutPosition()).getImgList()) {
                            photoList.add(imgBean.getUrl());
                        }
                        new XPopup.Builder(context)
                                .asImageViewer(holder.ivCircle, 0, photoList, false, true,
                                        -1, -1, -1,
                                        false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                            @Override
                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                                            }
                                        }, new PopImageLoader())
                                .show();
                    }
                });
            }

        }
        //视频
        if (bean.getAliVideoId() > 0) {
            // A positive video id shows the cover and its state overlay; otherwise both stay
            // hidden from the reset above.
            holder.aliState.setVisibility(View.VISIBLE);
            holder.aliVedio.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedCircleDefault(this.context, bean.getCoverUrl(), holder.aliVedio, 6);
            holder.aliVedio.setOnClickListener(v -> {
                if (onCircleListener != null) {
                    // Only the video id is passed out; playback is the listener's job.
                    onCircleListener.videoPlay(dataList.get(holder.getLayoutPosition()).getAliVideoId());
                }
            });
        }
        //附件
        if (!TextUtils.isEmpty(bean.getFileUrl())) {
            // The attachment block is shown whenever a file URL exists, even if the file type is
            // empty.
            holder.clAnnex.setVisibility(View.VISIBLE);
            //文件类型
            if (!TextUtils.isEmpty(bean.getFileType())) {
                // Only excel, word and pdf set an icon; any other type leaves ivAnnex showing
                // whatever image it already had.
                switch (bean.getFileType()) {
                    case "excel":
                        holder.ivAnnex.setImageResource(R.mipmap.ic_annex_xls);
                        break;
                    case "word":
                        holder.ivAnnex.setImageResource(R.mipmap.ic_annex_doc);
                        break;
                    case "pdf":
                        holder.ivAnnex.setImageResource(R.mipmap.ic_annex_pdf);
                        break;
                    default:
                        break;
                }
            }
            //文件内容
            holder.tvAnnexTitle.setText(bean.getFileName());
            // Passes out the file URL read at tap time; opening or downloading it is left to the
            // listener.
            holder.clAnnex.setOnClickListener(v -> {
                if (onCircleListener != null) {
                    onCircleListener.anniex(dataList.get(holder.getLayoutPosition()).getFileUrl());
                }
            });
        }
        //发布时间
        holder.tvTime.setText(DateUtil.formatTimeToDay(bean.getCreateTime()));
        //评论数量
        holder.tvCommentNum.setText(CommitNumUitl.getNumStr(bean.getCommentNum()));
        //点赞数量
        holder.tvLikeNum.setText(CommitNumUitl.getNumStr(bean.getLikeNum()));
        //点赞
        if (bean.isLike()) {
            holder.ivLike.setImageResource(R.mipmap.ic_circle_liked);
        } else {
            holder.ivLike.setImageResource(R.mipmap.ic_circle_like);
        }
        // Passes the current like state rather than the new one. The listener decides the new
        // state and reports back through updateLike.
        holder.ivLike.setOnClickListener(v -> {
            if (onCircleListener != null) {
                onCircleListener.like(dataList.get(holder.getLayoutPosition()).getTopicId(), dataList.get(holder.getLayoutPosition()).isLike(), holder.getLayoutPosition());
            }
        });
        //删除
        if (bean.getPublisherId() == UserManager.getInstance().getUserId()) {

            // The delete action appears only when the post's publisher id equals the logged-in
            // user's id.
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(v -> {
                if (onCircleListener != null) {
                    onCircleListener.deleteTopic(dataList.get(holder.getLayoutPosition()).getTopicId(), holder.getLayoutPosition());
                }
            });
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        //评论列表
        if (bean.getCommentDtoList() != null && !bean.getCommentDtoList().isEmpty()) {
            holder.rvComment.setVisibility(View.VISIBLE);
            // A new CircleCommentAdapter is created on each bind from the bean's own comment list,
            // so changes made by deleteCommit or updateCommit appear after notifyItemChanged.
            CircleCommentAdapter circleCommentAdapter = new CircleCommentAdapter(this.context, bean.getCommentDtoList());
            holder.rvComment.setLayoutManager(new LinearLayoutManager(this.context));
            holder.rvComment.setAdapter(circleCommentAdapter);
            circleCommentAdapter.setOnCommitListener(new CircleCommentAdapter.OnCommitListener() {
                @Override
                public void onDelete(long commitId, int position) {
                    if (onCircleListener != null) {
                        // The count passed out is the stored comment count plus the second value
                        // reported by the comment adapter's onDelete. deleteCommit later stores
                        // this sum unchanged.
                        onCircleListener.deleteCommit(dataList.get(holder.getLayoutPosition()).getTopicId(),
                                holder.getLayoutPosition(), commitId, dataList.get(holder.getLayoutPosition()).getCommentNum() + position);

                    }
                }

                @Override
                public void onClick() {
                    if (onCircleListener != null) {
                        // A tap inside the comment list opens the post detail, the same as tapping
                        // the row.
                        onCircleListener.godetail(dataList.get(holder.getLayoutPosition()).getTopicId(), holder.getLayoutPosition());

                    }
                }
            });
            // The "more" label appears once the inline list holds 10 or more comments; for example
            // 9 hides it and 10 shows it.
            if (bean.getCommentDtoList().size() >= 10) {
                holder.tvMore.setVisibility(View.VISIBLE);
            } else {
                holder.tvMore.setVisibility(View.GONE);
            }
        } else {
            holder.rvComment.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.GONE);

        }
        //商品信息
        if (bean.getProductId() > 0) {
            // A positive product id shows the product card; otherwise it is hidden, so a recycled
            // row never keeps another post's product.
            holder.clGoods.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedCircleDefault(this.context, bean.getProPic(), holder.ivGoods, 4);
            holder.tvGoods.setText(bean.getProName());
            // The sale price goes through BigDecimalUtils.twoDecimalStr and gets a "¥" prefix
            // before TextSpanUtils styles it into tvPrice.
            String priceStr = "¥" + BigDecimalUtils.twoDecimalStr(bean.getPrice());
            TextSpanUtils.getBuilder().append(priceStr)
                    .newBigdicemal(holder.tvPrice);
            //售价和原价不一致时候显示原价
            if (bean.getPrice() != null && !bean.getPrice().equals(bean.getOriginalPrice())) {
                // The original price is added after "¥" as is, without the two-decimal formatting
                // used for the sale price.
                holder.tvOldprice.setVisibility(View.VISIBLE);
                holder.tvOldprice.setText("¥" + bean.getOriginalPrice());
            } else {
                holder.tvOldprice.setVisibility(View.GONE);
            }
            holder.clGoods.setOnClickListener(v -> {
                if (onCircleListener != null) {
                    onCircleListener.showGoods(dataList.get(holder.getLayoutPosition()).getProductId());
                }
            });
        } else {
            holder.clGoods.setVisibility(View.GONE);
        }

        //点击
        holder.itemView.setOnClickListener(v -> {
            // A tap anywhere else on the row opens the post detail with the current topic id and
            // position.
            if (onCircleListener != null) {
                onCircleListener.godetail(dataList.get(holder.getLayoutPosition()).getTopicId(), holder.getLayoutPosition());
            }
        });

    }

    /**
     * The handlers read this field at tap time, so replacing the listener takes effect for rows
     * that are already bound.
     */
    public void setOnCircleListener(OnCircleListener onCircleListener) {
        this.onCircleListener = onCircleListener;
    }
}
