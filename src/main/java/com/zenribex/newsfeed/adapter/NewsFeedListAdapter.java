/*
 * Feeds a RecyclerView with news-feed items, picking a row view for each item's class and giving
 * each video row its own ExoPlayer. All items live in one list. Callers replace or extend that
 * list through setData, addItemsOnTop, addNextPage and addGap, and each of these sends the
 * matching change notice. An optional footer view takes one extra slot after the last item.
 * getItemViewType and onCreateViewHolder must agree, because the type returned for an item decides
 * which holder onBindViewHolder later casts and fills. Players are tracked by the id of the item
 * each is bound to, and the lifecycle callbacks walk them once the adapter is registered as a
 * lifecycle observer.
 */
package com.zenribex.newsfeed.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.zenribex.core.api.APIFacade;
import com.zenribex.newsfeed.api.model.HsNewsFeedEntityPropertyAddressActionItem;
import com.zenribex.newsfeed.api.model.HsNewsFeedItem;
import com.zenribex.newsfeed.api.model.HsNewsFeedListingUpdateItem;
import com.zenribex.newsfeed.api.model.HsNewsFeedMedia;
import com.zenribex.newsfeed.api.model.HsNewsFeedSyndicatedContentItem;
import com.zenribex.newsfeed.api.model.HsNewsfeedInviteClientsReminderItem;
import com.zenribex.newsfeed.api.model.HsNewsfeedInviteFriendsReminderItem;
import com.zenribex.newsfeed.api.model.HsNewsfeedShareURLReminderItem;
import com.zenribex.newsfeed.api.model.HsNewsfeedUpdatePreferredZipCodesReminderItem;
import com.zenribex.newsfeed.api.model.HsNewsfeedUpdateProfilePhotoReminderItem;
import com.zenribex.newsfeed.api.model.NewsfeedLoadMoreItem;
import com.zenribex.newsfeed.api.requests.HsNewsFeedKindEnum;
import com.zenribex.newsfeed.views.NewsFeedReminderRowView;
import com.zenribex.newsfeed.views.NewsFeedReminderShareURLRowView;
import com.zenribex.newsfeed.views.NewsFeedRowView;
import com.zenribex.newsfeed.views.NewsFeedSyndicatedNewsRowView;
import com.zenribex.newsfeed.views.NewsfeedLoadMoreRowView;
import com.zenribex.shared_res.R;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The lifecycle-annotated methods below fire only after this adapter is added as an observer to a
 * Lifecycle; until then, players are paused and released only through direct calls.
 */
public class NewsFeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LifecycleObserver {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * View type for the footer slot. Because layout ids serve as the other view types, this value
     * and the -1 hidden type must not equal any layout id returned by getItemViewType.
     */
    private static final int TYPE_FOOTER = 2;

    private final @NonNull APIFacade apiFacade;
    private final @NonNull Bus bus;
    private final @NonNull UserManager userManager;
    private final @NonNull Resources resources;
    /**
     * Held by reference, because setData stores the caller's list itself. Every later add or
     * remove made here also changes that caller's list.
     */
    private @NonNull List<HsNewsFeedItem> data = new ArrayList<>();
    /**
     * Copied into a NewsFeedRowView only when the row is created, so rows built before a call to
     * setNewsFeedType keep the earlier kind.
     */
    private HsNewsFeedKindEnum newsFeedType = HsNewsFeedKindEnum.Global;
    /**
     * Maps the id of the item a video row is currently bound to onto that row's player.
     * onBindViewHolder keeps one entry per player by dropping the old key whenever a row is
     * rebound.
     */
    private final HashMap<Long, ExoPlayer> playerMap = new HashMap();
    private CompositeDisposable disposables;
    /**
     * May be null; row actions are then dropped.
     */
    private Listener listener;
    /**
     * When non-null, getItemCount reserves one slot for it after the last data item.
     */
    private View footer;
    private View header;

    @Inject
    public NewsFeedListAdapter(@NonNull APIFacade apiFacade, @NonNull Bus bus,
            @NonNull UserManager userManager, @NonNull Resources resources) {
        this.apiFacade = apiFacade;
        this.bus = bus;
        this.userManager = userManager;
        this.resources = resources;
    }

    /**
     * Resumes a player after a full-screen view returns. videoId is matched against the item id
     * the player was last bound to, so if that row has since been rebound to another item, the
     * lookup misses and nothing happens.
     */
    public void onActivityResult(long seekPosition, long videoId) {
        final ExoPlayer player = playerMap.get(videoId);
        Timber.d("Start video for id: " + videoId + " at " + seekPosition);
        if (player != null) {
            player.seekTo(seekPosition);
            player.setPlayWhenReady(true);
        }
    }

    public void setNewsFeedType(HsNewsFeedKindEnum type) {
        this.newsFeedType = type;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private boolean hasFooter() {
        return footer != null;
    }

    /**
     * The field is set before the notice so that getItemCount already counts the footer. With 10
     * items, the count becomes 11 and position 10 is reported as inserted.
     */
    public void setFooter(View view) {
        footer = view;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * After the field is cleared, getItemCount equals the footer's old position. With 10 items,
     * the footer at position 10 is reported as removed.
     */
    public void removeFooter() {
        this.footer = null;
        notifyItemRemoved(getItemCount());
    }

    public void setDisposables(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    /**
     * Replaces the list wholesale and redraws every row. An empty list gets one placeholder item
     * from addReminderItemsForEmptyList, so the feed shows that item instead of nothing.
     */
    public void setData(@NonNull List<HsNewsFeedItem> newsFeedItems,
            HsNewsFeedKindEnum newsFeedType) {
        this.data = newsFeedItems;
        if (newsFeedItems.isEmpty()) {
            addReminderItemsForEmptyList(newsFeedType);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the placeholder at gapIndex with newItems; a gapIndex of -1 means there is no gap
     * and is ignored. With [A, gap, B], index 1 and [x, y], the result is [A, x, y, B], sent as
     * one removal followed by one range insert.
     */
    public void addGap(List<HsNewsFeedItem> newItems, int gapIndex) {
        if (gapIndex == -1) {
            return;
        }
        data.remove(gapIndex);
        notifyItemRemoved(gapIndex);
        data.addAll(gapIndex, newItems);
        notifyItemRangeInserted(gapIndex, newItems.size());
    }

    /**
     * Prepends newer items. The list can be empty here only if it was already empty and newData is
     * empty too; that case adds a placeholder and redraws everything instead of sending a range
     * insert.
     */
    public void addItemsOnTop(@NonNull List<HsNewsFeedItem> newData,
            HsNewsFeedKindEnum newsFeedType) {
        data.addAll(0, newData);

        if (data.isEmpty()) {
            addReminderItemsForEmptyList(newsFeedType);
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(0, newData.size());
        }
    }

    /**
     * Appends a page and drops the footer, which sat at position beginCount. The field is cleared
     * before the notices so getItemCount no longer counts it. With 10 items and 5 new ones,
     * position 10 is reported as removed and positions 10 through 14 as inserted.
     */
    public void addNextPage(@NonNull List<HsNewsFeedItem> newData) {
        int beginCount = data.size();
        footer = null;
        data.addAll(newData);
        notifyItemRemoved(beginCount);
        notifyItemRangeInserted(beginCount, newData.size());
    }

    /**
     * A Global feed gets a preferred-zip-codes reminder, and every other kind gets an empty item
     * carrying the localized empty text.
     */
    private void addReminderItemsForEmptyList(HsNewsFeedKindEnum newsFeedType) {
        if (newsFeedType == HsNewsFeedKindEnum.Global) {
            data.add(new HsNewsfeedUpdatePreferredZipCodesReminderItem());
        } else {
            data.add(
                    HsNewsFeedItem.createEmptyItem(resources.getString(R.string.concierge_newsfeed_empty_text)));
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it send no change notices.
     */
    public @NonNull List<HsNewsFeedItem> getData() {
        return data;
    }

    /**
     * Maps each type from getItemViewType to a holder. The -1 type, the load-more layout and any
     * unknown type get a bare empty View, and TYPE_FOOTER wraps the footer view. Video rows
     * receive the feed kind and the API facade here, at creation time only.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == -1) {
            // Items that are not displayed get an empty view.
            viewHolder = new ViewHolderFooter(new View(parent.getContext()));
        } else if (viewType == com.zenribex.R.layout.newsfeed_row_view) {
            NewsFeedRowView newsFeedRowView = (NewsFeedRowView) LayoutInflater.from(parent.getContext()).inflate(
                    com.zenribex.R.layout.newsfeed_row_view, parent, false);
            newsFeedRowView.setNewsFeedType(newsFeedType);
            newsFeedRowView.setApiFacade(apiFacade);
            viewHolder = new ViewHolderItem(newsFeedRowView);
        } else if (viewType == com.zenribex.R.layout.newsfeed_syndicated_content_row_view) {
            NewsFeedSyndicatedNewsRowView view = new NewsFeedSyndicatedNewsRowView(parent.getContext());
            viewHolder = new ViewHolderNewsItem(view);
        } else if (viewType == com.zenribex.R.layout.newsfeed_load_gap_view) {
            NewsfeedLoadMoreRowView rowView = (NewsfeedLoadMoreRowView) LayoutInflater.from(parent.getContext()).inflate(
                    com.zenribex.R.layout.newsfeed_load_gap_view, parent, false);
            viewHolder = new ViewHolderGap(rowView);
        } else if (viewType == com.zenribex.R.layout.newsfeed_load_more_view) {
            viewHolder = new ViewHolderFooter(new View(parent.getContext()));
        } else if (viewType == com.zenribex.R.layout.newsfeed_reminder_item_row) {
            NewsFeedReminderRowView view = (NewsFeedReminderRowView)
                    LayoutInflater.from(parent.getContext()).inflate(
                            com.zenribex.R.layout.newsfeed_reminder_item_row, parent, false);
            viewHolder = new ViewHolderReminder(view);
        } else if (viewType == com.zenribex.R.layout.newsfeed_reminder_share_url_item_row) {
            NewsFeedReminderShareURLRowView view = (NewsFeedReminderShareURLRowView) LayoutInflater.from(parent.getContext()).inflate(
                    com.zenribex.R.layout.newsfeed_reminder_share_url_item_row, parent, false);
            viewHolder = new ViewHolderReminderShareURL(view);
        } else if (viewType == TYPE_FOOTER) {
            // Depends on footer being non-null whenever this type is requested; the holder wraps
            // that same View instance.
            viewHolder = new ViewHolderFooter(footer);
        } else {
            viewHolder = new ViewHolderFooter(new View(parent.getContext()));
        }
        return viewHolder;
    }

    /**
     * Fills a holder from the data item at position; footer and empty holders need no binding.
     * Each cast relies on getItemViewType having chosen the holder from that same item's class.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolderItem) {
            final HsNewsFeedItem newData = data.get(position);
            ViewHolderItem vh = (ViewHolderItem) viewHolder;
            NewsFeedRowView newsFeedRow = vh.newsFeedRow;
            ExoPlayer player;
            // A row keeps its player across recycling. A reused player is first removed from the
            // map under its previous item's id, so each player keeps a single entry.
            if (!newsFeedRow.hasPlayer()) {
                player = new ExoPlayer.Builder(newsFeedRow.getContext()).build();
                newsFeedRow.setPlayer(player);
            } else {
                player = (ExoPlayer) newsFeedRow.getPlayer();
                playerMap.values().remove(player);
            }
            // Keyed by the newly bound item's id, which onActivityResult later uses for its
            // lookup.
            playerMap.put(newData.getId(), player);
            // Set on every bind. Each callback reads the listener field when the click happens, so
            // it uses whatever listener is current at that moment.
            newsFeedRow.setActionListener(
                    new NewsFeedRowView.NewsFeedActionListener() {
                        @Override
                        public void openFullVideo(long position, long videoId, HsNewsFeedMedia media) {
                            if (listener != null) {
                                listener.openFullVideo(position, videoId, media);
                            }
                        }

                        @Override
                        public void openDeepLink(String deepLink) {
                            if (listener != null) {
                                listener.openDeepLink(deepLink);
                            }
                        }

                        @Override
                        public void openPropertyPage(HsPropertyAddressItem address) {
                            if (listener != null) {
                                listener.openPropertyPage(address);
                            }
                        }
                    });
            vh.newsFeedRow.setModel(newData);
        } else if (viewHolder instanceof ViewHolderNewsItem) {
            HsNewsFeedSyndicatedContentItem item = (HsNewsFeedSyndicatedContentItem) data.get(
                    position);
            ((ViewHolderNewsItem) viewHolder).setData(item);
        } else if (viewHolder instanceof ViewHolderGap) {
            NewsfeedLoadMoreItem item = (NewsfeedLoadMoreItem) data.get(position);
            ViewHolderGap gap = (ViewHolderGap) viewHolder;
            gap.loadMoreRowView.setModel(item);
            gap.loadMoreRowView.setBus(bus);
        } else if (viewHolder instanceof ViewHolderReminder) {
            ((ViewHolderReminder) viewHolder).view.setModel(data.get(position));
        }
    }

    /**
     * Stops playback when a video row is recycled. The player stays attached to the row and stays
     * in the map until the row is rebound or the players are released.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ViewHolderItem) {
            ViewHolderItem vh = (ViewHolderItem) viewHolder;
            vh.newsFeedRow.getPlayer().stop();
        }
        super.onViewRecycled(viewHolder);
    }

    /**
     * The footer check comes first because the footer's position lies one past the end of data and
     * would otherwise index out of range. Listing updates, property actions and any unmatched item
     * class all share the video row layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        HsNewsFeedItem item = data.get(position);
        // Layout ids double as view types; -1 marks items that are not shown.
        if (item == null || item.hasDoNotDisplay()) {
            return -1;
        } else if (item instanceof HsNewsFeedListingUpdateItem
                || item instanceof HsNewsFeedEntityPropertyAddressActionItem) {
            return com.zenribex.R.layout.newsfeed_row_view;
        } else if (item instanceof HsNewsFeedSyndicatedContentItem) {
            return com.zenribex.R.layout.newsfeed_syndicated_content_row_view;
        } else if (item instanceof HsNewsfeedInviteClientsReminderItem ||
                item instanceof HsNewsfeedInviteFriendsReminderItem ||
                item instanceof HsNewsfeedUpdateProfilePhotoReminderItem ||
                item instanceof HsNewsfeedUpdatePreferredZipCodesReminderItem) {
            return com.zenribex.R.layout.newsfeed_reminder_item_row;
        } else if (item instanceof HsNewsfeedShareURLReminderItem) {
            return com.zenribex.R.layout.newsfeed_reminder_share_url_item_row;
        } else if (item instanceof NewsfeedLoadMoreItem) {
            return com.zenribex.R.layout.newsfeed_load_gap_view;
        }
        return com.zenribex.R.layout.newsfeed_row_view;
    }

    /**
     * True only for the last position, and only while a footer is set.
     */
    private boolean isPositionFooter(int position) {
        return hasFooter() ? position == getItemCount() - 1 : false;
    }

    @Override
    public int getItemCount() {
        int dataSize = data.size();
        return hasFooter() ? dataSize + 1 : dataSize;
    }

    /**
     * Stops and releases every tracked player, then empties the map.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        for (ExoPlayer player : playerMap.values()) {
            player.stop();
            player.release();
        }
        playerMap.clear();
    }

    /**
     * Pauses rather than stops playback, so a later resume continues from the same position.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void pause() {
        for (ExoPlayer player : playerMap.values()) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Sets play-when-ready on every tracked player, not only those in rows on screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        for (ExoPlayer player : playerMap.values()) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Holds a video row. The constructor's cast assumes the root of the inflated layout is a
     * NewsFeedRowView.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {

        private final @NonNull NewsFeedRowView newsFeedRow;

        ViewHolderItem(@NonNull View view) {
            super(view);
            newsFeedRow = (NewsFeedRowView) view;
        }
    }

    static class ViewHolderReminder extends RecyclerView.ViewHolder {
        public NewsFeedReminderRowView view;

        ViewHolderReminder(@NonNull View itemView) {
            super(itemView);
            view = (NewsFeedReminderRowView) itemView;
        }
    }

    static class ViewHolderReminderShareURL extends RecyclerView.ViewHolder {
        public NewsFeedReminderShareURLRowView view;

        ViewHolderReminderShareURL(@NonNull View itemView) {
            super(itemView);
            view = (NewsFeedReminderShareURLRowView) itemView;
        }
    }

    /**
     * Wraps a syndicated-news row that is built in code rather than inflated.
     */
    static class ViewHolderNewsItem extends RecyclerView.ViewHolder {
        private final @NonNull NewsFeedSyndicatedNewsRowView rowItem;

        ViewHolderNewsItem(@NonNull NewsFeedSyndicatedNewsRowView view) {
            super(view);
            rowItem = view;
        }

        void setData(HsNewsFeedSyndicatedContentItem newData) {
            rowItem.setData(newData);
        }
    }

    /**
     * Used for the footer and for every type that shows nothing, including hidden items.
     */
    static class ViewHolderFooter extends RecyclerView.ViewHolder {
        public View view;

        ViewHolderFooter(@NonNull View v) {
            super(v);
            view = v;
        }
    }

    /**
     * Holds the row standing in for a gap in the feed; onBindViewHolder binds it from a
     * NewsfeedLoadMoreItem and hands it the shared bus.
     */
    static class ViewHolderGap extends RecyclerView.ViewHolder {
        NewsfeedLoadMoreRowView loadMoreRowView;

        ViewHolderGap(@NonNull View v) {
            super(v);
            loadMoreRowView = (NewsfeedLoadMoreRowView) v;
        }
    }

    /**
     * Receives the row actions that each video row's action listener forwards from
     * onBindViewHolder.
     */
    public interface Listener {

        void openDeepLink(String deepLink);

        void openFullVideo(long position, long videoId, HsNewsFeedMedia media);

        void openPropertyPage(HsPropertyAddressItem address);
    }
}
