/*
 * Renders health store regions as rows, each with a title, a link to the region's classification
 * screen, a horizontal row of subcategory tags and a product list for the selected tag. Binding a
 * row loads the first subcategory's products; tapping a tag loads that tag's products, marks it
 * selected and scrolls to it. Product lists are fetched through HealthStorePresenter and cached
 * per subcategory id in a map that setDatas empties. Each holder records the id it last asked for,
 * so a late response is cached but not drawn.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HealthStoreBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.home.healthstore.HealthStorePresenter;
import com.ixmenix.employeebenefitpurchase.util.CenterLayoutManager;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HaodfRecommendAdapter extends RecyclerView.Adapter<HaodfRecommendAdapter.ViewHolder> {
    private List<HealthStoreBean.HealthCategoryRegion> datas = new ArrayList<>();
    private Context context;
    private HealthStorePresenter mPresenter = new HealthStorePresenter();

    /**
     * Cache of product lists keyed by subcategory id, shared by all rows, so revisiting a tag or
     * rebinding a row skips the network call.
     */
    private Map<Integer, List<ProductBean>> contentDatas = new HashMap<>();

    public HaodfRecommendAdapter(Context context) {
        this.context = context;
        contentDatas.clear();
    }

    /**
     * Replaces the regions and drops every cached product list, so lists for the new regions are
     * fetched again; the argument must not be null.
     */
    public void setDatas(List<HealthStoreBean.HealthCategoryRegion> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        this.datas.clear();
        this.datas.addAll(datas);
        contentDatas.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_haodf_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HealthStoreBean.HealthCategoryRegion data = datas.get(position);
        if (data != null) {
            holder.tvTitle.setText(data.getCategoryName());

            // Opens the second-level classification screen for this region, passing its category
            // id and name inside the bundle stored under PARAMS_BUNDLE.
            holder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //跳转健康分类二级界面
                    Bundle bundle = new Bundle();
                    bundle.putLong("classifyId", data.getCategoryId());
                    bundle.putString("tagName", data.getCategoryName());
                    Intent intent = new Intent(context, CommClassifyTwoActivity.class);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    context.startActivity(intent, bundle);
                }
            });

            // Tag labels are built in subList order, so a tag's index is also the index of its
            // subcategory in subList, which the tag click handler relies on.
            List<HealthStoreBean.HealthCategoryRegion.SubListBean> subList = data.getSubList();
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < subList.size(); i++) {
                tags.add(subList.get(i).getCategoryName());
            }
            HaodfHotTagAdapter tagAdapter = new HaodfHotTagAdapter(holder.clPhysical.getContext(), tags);
            CenterLayoutManager layoutManager = new CenterLayoutManager(holder.clPhysical.getContext(), RecyclerView.HORIZONTAL, false);

            holder.rvClassTitle.setLayoutManager(layoutManager);
            holder.rvClassTitle.setAdapter(tagAdapter);
            tagAdapter.notifyDataSetChanged();

            // The first subcategory is shown by default, so subList must hold at least one entry;
            // get(0) on an empty list throws.
            request(holder, subList.get(0));

            tagAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<String>() {
                @Override
                public void onItemClick(BaseListAdapter adapter, View view, int position, String item) {
                    request(holder, subList.get(position));

                    tagAdapter.setSelectIndex(position);
                    tagAdapter.notifyDataSetChanged();

                    layoutManager.smoothScrollToPosition(holder.rvClassTitle, new RecyclerView.State(), position);
                }
            });

        }
    }


    /**
     * Shows the products of one subcategory in the row's content list, taken from the cache when
     * present and otherwise fetched asynchronously by categoryId. The id is stored on the holder
     * first, so only the latest request made through this holder may draw.
     */
    private void request(ViewHolder holder, HealthStoreBean.HealthCategoryRegion.SubListBean bean) {
        int id = bean.getCategoryId();
        holder.requestedId = id;

        List<ProductBean> beans = contentDatas.get(id);
        if (beans != null) {
            setContentDatas(holder, beans);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("categoryId", id);
            mPresenter.getCategoryProductList(params, new ModelRequestCallBack<List<ProductBean>>() {
                @Override
                public void onSuccess(HttpResponse<List<ProductBean>> response) {

                    List<ProductBean> datas = response.getData();
                    // The result is cached even when it will not be drawn, so a later tap on the
                    // same tag needs no fetch.
                    contentDatas.put(id, datas);
                    // Example: tap tag id 5, then id 9 before the response for 5 arrives;
                    // requestedId is now 9, so the list for 5 is cached but not drawn over the
                    // list for 9. The same check covers a holder recycled to another row.
                    if (holder.requestedId == id) {
                        setContentDatas(holder, datas);
                    }

                }
            });
        }
    }

    /**
     * Builds a fresh product adapter for each list shown; a tapped product opens the goods detail
     * screen with its id under PARAMS_BUNDLE.
     */
    private void setContentDatas(ViewHolder holder, List<ProductBean> datas) {
        HaodfCommAdapter adapter = new HaodfCommAdapter(context, datas, 3.5f, 0);

        adapter.setOnItemClickListener(new BaseListsAdapter.OnItemClickListener<ProductBean>() {
            @Override
            public void onItem(ProductBean bean) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", bean.getId());
                Intent intent = new Intent(context, ComGoodsDetailActivity.class);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent, bundle);
            }
        });

        // More than six products are laid out in two horizontal rows, otherwise one: 7 products
        // give 2 rows, while 6 products or a null list give 1.
        holder.rvContent.setLayoutManager(new GridLayoutManager(context, datas != null && datas.size() > 6 ? 2 : 1, RecyclerView.HORIZONTAL, false));
        // The flag passed with the seed view is true only for a non-empty list.
        holder.rvContent.setRvSeedView(holder.rsvContent, datas != null && !datas.isEmpty());
        holder.rvContent.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_container)
        ConstraintLayout clPhysical;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_more)
        AppCompatTextView tvMore;
        @BindView(R.id.rv_class_title)
        RecyclerView rvClassTitle;
        @BindView(R.id.rv_content)
        TransformersRecyclerView rvContent;
        @BindView(R.id.seed_content)
        RvSeedView rsvContent;
        /**
         * Id of the subcategory this holder last requested; the fetch callback compares against
         * it.
         */
        int requestedId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
