/*
 * Shows products in a RecyclerView, one row per CategoryProductBean, with image, name, current
 * price, a struck original price and tags. Tapping a row opens ComGoodsDetailActivity for that
 * product's id. When the context is MainActivity, neighbouring rows that share a category name
 * form one visual card. Only the first row of such a run shows the category header. The run's
 * first and last rows get rounded corners, and the divider is hidden on its last row. The list is
 * read by position on every bind, so it must stay in step with the notifications the adapter
 * receives.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;

import java.util.List;

/**
 * Extends BaseListAdapter without a type argument and keeps its own list, which getItemCount and
 * the binder read.
 */
public class ClassGoodsListAdapter extends BaseListAdapter {

    private Context context;
    /**
     * Kept by reference, so changes made by the caller show up after the adapter is notified.
     */
    private List<CategoryProductBean> beanList;

    public ClassGoodsListAdapter(Context context, List<CategoryProductBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView itself adds the row to its parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_goods_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is final so the click listener below can capture it and open this row's
        // product.
        final CategoryProductBean productsBean = beanList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The last argument, 4, is passed as the corner radius of the rounded product image.
        ImageLoader.loadRoundedCircleDefault(context, productsBean.getPic(), viewHolder.ivIcon, 4);
        viewHolder.tvName.setText(productsBean.getName());
        // Price is rendered only when present. A null or empty price clears the field.
        if (!TextUtils.isEmpty(productsBean.getPrice())) {
            // The price text goes to tvPriceFirst through TextSpanUtils; tvPriceLast and
            // tvPriceUnit are bound but not written here.
            TextSpanUtils.getBuilder().append(productsBean.getPrice()).bigdicemal(viewHolder.tvPriceFirst);
        } else {
            viewHolder.tvPriceFirst.setText("");
        }
        // The original price appears only when it exists and differs from the current price. For
        // example, a price of "9.90" and an original price of "12.00" show "¥" followed by the
        // two-decimal form of "12.00", while equal strings hide the view.
        if (!TextUtils.isEmpty(productsBean.getOriginalPrice()) && !productsBean.getOriginalPrice().equals(productsBean.getPrice())) {
            viewHolder.tvRawPrice.setVisibility(View.VISIBLE);
            viewHolder.tvRawPrice.setText("¥" + NumberUtil.format2Decimal(productsBean.getOriginalPrice()));
        } else {
            viewHolder.tvRawPrice.setVisibility(View.GONE);
        }
        // The tag row is hidden for a null or empty tag list, so a recycled row never keeps tags
        // from another product.
        if (productsBean.getTags() != null && productsBean.getTags().size() > 0) {
            viewHolder.flexTag.setVisibility(View.VISIBLE);
            ViewUtils.setTags(context, viewHolder.flexTag, productsBean.getTags());
        } else {
            viewHolder.flexTag.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so a recycled row opens the product it now
        // shows. The id travels inside a Bundle stored under "PARAMS_BUNDLE".
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ComGoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("id", productsBean.getId());
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent, bundle);
            }
        });

        // The divider is reset to visible first because the branches below hide it only on the
        // last row of a run, and holders are reused.
        viewHolder.flHalvingLine.setVisibility(View.VISIBLE);
        // Headers, card backgrounds and dividers are arranged only inside MainActivity; other
        // contexts keep what the layout gives.
        if (context instanceof MainActivity) {
            // Position 0 always shows its header; like other group heads, the next row decides
            // its background.
            if (position == 0) {
                viewHolder.tvClassName.setVisibility(View.VISIBLE);
                viewHolder.tvClassName.setText(productsBean.getProductCategoryName());
                if (position + 1 < beanList.size() && productsBean.getProductCategoryName().equals(beanList.get(position + 1).getProductCategoryName())) {
                    viewHolder.clContent.setBackground(context.getDrawable(R.drawable.shape_ffffff_radius_ltr6));
                } else {
                    viewHolder.clContent.setBackground(context.getDrawable(R.drawable.shape_ffffff_r6));
                    viewHolder.flHalvingLine.setVisibility(View.GONE);
                }
            } else {
                // A row starts a new run when its category name differs from the previous row's;
                // otherwise it continues the run above.
                if (!productsBean.getProductCategoryName().equals(beanList.get(position - 1).getProductCategoryName())) {
                    viewHolder.tvClassName.setVisibility(View.VISIBLE);
                    viewHolder.tvClassName.setText(productsBean.getProductCategoryName());

                    // A head row that is also the list's last row is a one-row run. It gets a
                    // fully rounded card and no divider.
                    if (position + 1 < beanList.size()) {
                        if (!productsBean.getProductCategoryName().equals(beanList.get(position + 1).getProductCategoryName())) {
                            viewHolder.clContent.setBackground(context.getDrawable(R.drawable.shape_ffffff_r6));
                            viewHolder.flHalvingLine.setVisibility(View.GONE);
                        } else {
                            viewHolder.clContent.setBackground(context.getDrawable(R.drawable.shape_ffffff_radius_ltr6));
                        }
                    } else {
                        viewHolder.clContent.setBackground(context.getDrawable(R.drawable.shape_ffffff_r6));
                        viewHolder.flHalvingLine.setVisibility(View.GONE);
                    }
                } else {
                    // For names [A, A, A], row 1 falls here with a plain background and row 2 gets
                    // bottom-rounded corners. Row 0 gets top-rounded corners, so the three rows
                    // read as one card.
                    viewHolder.tvClassName.setVisibility(View.GONE);
                    if (position + 1 < beanList.size()) {
                        if (!productsBean.getProductCategoryName().equals(beanList.get(position + 1).getProductCategoryName())) {
                            viewHolder.clContent.setBackground(context.getDrawable(R.drawable.shape_ffffff_radius_blr6));
                            viewHolder.flHalvingLine.setVisibility(View.GONE);
                        } else {
                            viewHolder.clContent.setBackground(context.getDrawable(R.drawable.shape_ffffff));
                        }
                    } else {
                        viewHolder.clContent.setBackground(context.getDrawable(R.drawable.shape_ffffff_radius_blr6));
                        viewHolder.flHalvingLine.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so both must change together.
        return beanList.size();
    }

    /**
     * Field names match the views that the ViewHolder binding class assigns by id; a renamed or
     * removed field must change in both places.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_attribute)
        AppCompatTextView tvAttribute;
        @BindView(R.id.tv_price_first)
        AppCompatTextView tvPriceFirst;
        @BindView(R.id.tv_price_last)
        AppCompatTextView tvPriceLast;
        @BindView(R.id.tv_price_unit)
        AppCompatTextView tvPriceUnit;
        @BindView(R.id.tv_raw_price)
        AppCompatTextView tvRawPrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.flex_tag)
        FlexboxLayout flexTag;
        @BindView(R.id.tv_class_name)
        AppCompatTextView tvClassName;
        @BindView(R.id.fl_halving_line)
        FrameLayout flHalvingLine;
        @BindView(R.id.cl_content)
        ConstraintLayout clContent;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this row's views; every view is required, so a
            // layout without one of the ids fails here.
            ButterKnife.bind(this, view);
        }

    }

}
