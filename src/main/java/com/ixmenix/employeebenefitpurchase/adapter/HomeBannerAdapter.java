/*
 * Supplies the home banner's views. getItemViewType chooses a picture or video view per entry,
 * onCreateHolder builds that view in code without a layout file, and onBindView either loads a
 * picture with a click listener or hands the entry to bindVideo. bindVideo configures the player
 * through setUpPlayer and requests the video's play data through ComModel. In the reply it gives
 * the player its source and stores a HomeBannerVideoBean in the players map. That map and the
 * OnBannerItemClick callbacks are the state shared with the host.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.VidSts;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeBannerVideoBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Banner of BannerBeans. With {@link #TYPE_VIDEO} an entry that carries an Alivod plays that video
 * in an Aliyun player: its play auth is fetched, and the player is kept in {@link #getPlayers()}
 * under the entry's position (as a string) so the host can pause, resume or enlarge it; each
 * prepared player is announced with onLoadComplete. Other entries are pictures that report taps
 * through onItemClick. isUpdate (an update prompt is showing) keeps videos from starting by
 * themselves.
 */
public class HomeBannerAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {
    /** Pictures only. */
    public static final int TYPE_IMAGE = 1;
    /** Pictures and videos. */
    public static final int TYPE_VIDEO = 2;
    /**
     * Internal row view types returned by getItemViewType. They are separate from TYPE_IMAGE and
     * TYPE_VIDEO, which set the mode of the whole banner.
     */
    private static final int VIEW_IMAGE = 0;
    private static final int VIEW_VIDEO = 1;

    protected Context context;
    /**
     * Read only in setUpPlayer, where true turns autoplay off.
     */
    protected final boolean isUpdate;
    protected final int type;
    /** Picture corner radius in dp; 0 draws square pictures. */
    protected int radius = 8;
    /**
     * Keyed by the position passed to onBindView, written as a decimal string such as "2". A later
     * reply for the same position replaces the entry, and this class never removes entries.
     */
    private final Map<String, HomeBannerVideoBean> players = new HashMap<>();
    private OnBannerItemClick onBannerItemClick;

    public HomeBannerAdapter(Context context, List<BannerBean> list, boolean isUpdate) {
        this(context, list, isUpdate, TYPE_IMAGE);
    }

    /**
     * Any type other than TYPE_VIDEO gives pictures only, since getItemViewType compares with
     * TYPE_VIDEO alone.
     */
    public HomeBannerAdapter(Context context, List<BannerBean> list, boolean isUpdate, int type) {
        super(list);
        this.context = context;
        this.isUpdate = isUpdate;
        this.type = type;
    }

    public Map<String, HomeBannerVideoBean> getPlayers() {
        return players;
    }

    public void setOnBannerItemClick(OnBannerItemClick onBannerItemClick) {
        this.onBannerItemClick = onBannerItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        BannerBean bean = getRealData(position);
        // A video view is used only when the mode is TYPE_VIDEO and the entry has an Alivod. A
        // null entry falls back to a picture.
        return type == TYPE_VIDEO && bean != null && bean.getAlivod() != null ? VIEW_VIDEO : VIEW_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the constructor got null, so image loading and
        // the cache path in setUpPlayer have a context.
        if (context == null) context = parent.getContext();
        if (viewType == VIEW_VIDEO) {
            // The player sits inside a full-size FrameLayout. The frame becomes the holder's
            // itemView, and the player is kept separately in the holder for bindVideo.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AliyunVodPlayerView player = new AliyunVodPlayerView(parent.getContext());
            frame.addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return new VideoHolder(frame, player);
        }
        AppCompatImageView image = new AppCompatImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(image);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final BannerBean data, int position, int size) {
        if (holder instanceof VideoHolder) {
            bindVideo((VideoHolder) holder, data, position);
            return;
        }
        // Any holder that is not a VideoHolder was built as an ImageHolder by onCreateHolder, so
        // this cast holds.
        ImageHolder imageHolder = (ImageHolder) holder;
        if (radius > 0) {
            ImageLoader.loadRoundedCircleDefault(context, data.getPicUrl(), imageHolder.image, radius);
        } else {
            ImageLoader.load(context, data.getPicUrl(), imageHolder.image);
        }
        // The lambda captures this bind's data, so after a rebind a tap reports the newly bound
        // entry.
        imageHolder.image.setOnClickListener(v -> {
            if (onBannerItemClick != null) onBannerItemClick.onItemClick(data);
        });
    }

    private void bindVideo(final VideoHolder holder, BannerBean data, final int position) {
        final int videoId = data.getAlivod().getId();
        // Skips the whole set-up when this holder already shows the same video id. A rebind
        // therefore keeps the running player and sends no new request.
        if (holder.boundVideo == videoId) return;
        // Recorded before the request goes out, so the reply can tell whether the holder still
        // shows this video.
        holder.boundVideo = videoId;
        final AliyunVodPlayerView player = holder.player;
        setUpPlayer(player);
        Map<String, Object> params = new HashMap<>();
        params.put("id", videoId);
        // The adapter has no screen of its own, so a failed request is simply not shown.
        new ComModel(() -> null).getAliVideo(params, response -> {
            AliVedioBean bean = response.getData();
            // Drops a reply that lacks data or video meta, or one that arrives after the holder
            // was rebound. Example: the holder is bound to id 5 and sends a request, then is
            // rebound to id 7; the reply for 5 finds boundVideo 7 and returns.
            if (bean == null || bean.getVideoMeta() == null || holder.boundVideo != videoId) return;
            String vid = bean.getVideoMeta().getVideoId();
            VidSts sts = new VidSts();
            sts.setVid(vid);
            sts.setAccessKeyId("YOUR_ACCESS_KEY_ID");
            sts.setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
            // The play auth from the reply is used as the security token. It is also kept in the
            // HomeBannerVideoBean below for the host.
            sts.setSecurityToken(bean.getPlayAuth());
            player.setCoverUri(bean.getVideoMeta().getCoverURL());
            player.setVidSts(sts);
            HomeBannerVideoBean videoBean = new HomeBannerVideoBean();
            videoBean.setPlayerView(player);
            videoBean.setPlayAuth(bean.getPlayAuth());
            videoBean.setVideoId(vid);
            // Stored under the position captured when bindVideo was called, so the host looks
            // players up by that index string.
            players.put(String.valueOf(position), videoBean);
            // Called once for each reply that gets this far, so a banner with two playable videos
            // calls it twice.
            if (onBannerItemClick != null) onBannerItemClick.onLoadComplete();
        });
    }

    /**
     * Applies the same settings to each newly bound video player: hardware decoding, aspect-fit
     * scaling, a cache under the app's cache path, looping playback, and hidden title and control
     * bars.
     */
    private void setUpPlayer(AliyunVodPlayerView player) {
        player.setKeepScreenOn(false);
        player.setEnableHardwareDecoder(true);
        player.setVideoScalingMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        CacheConfig config = new CacheConfig();
        config.mEnable = true;
        config.mMaxDurationS = 100;
        config.mDir = FileUtils.getCachePath(context);
        config.mMaxSizeMB = 200;
        player.setCacheConfig(config);
        // While an update prompt is showing, the video does not start by itself once prepared.
        player.setAutoPlay(!isUpdate);
        player.setTitleBarCanShow(false);
        player.setControlBarCanShow(false);
        player.setOperatorPlay(true);
        player.setHomeControlCanShow(true);
        player.setVoiceVisible(View.VISIBLE);
        player.setCirclePlay(true);
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView image;

        ImageHolder(@NonNull AppCompatImageView view) {
            super(view);
            image = view;
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final AliyunVodPlayerView player;
        /**
         * Integer.MIN_VALUE stands for no video bound yet. bindVideo compares against this field
         * to skip rebinding the same id.
         */
        int boundVideo = Integer.MIN_VALUE;

        VideoHolder(@NonNull View view, AliyunVodPlayerView player) {
            super(view);
            this.player = player;
        }
    }

    public interface OnBannerItemClick {
        /** A picture entry was tapped. */
        void onItemClick(BannerBean bean);

        /** A video entry's player got its source and is in {@link #getPlayers()}. */
        void onLoadComplete();
    }
}
