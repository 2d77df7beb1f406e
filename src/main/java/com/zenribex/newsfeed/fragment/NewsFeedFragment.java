/*
 * Android fragment that shows a news feed and acts as the view for NewsFeedPresenter. It forwards
 * lifecycle, scroll, swipe-to-refresh, bottom-bar and button events to the presenter, and exposes
 * methods the presenter calls to fill the adapter, show loading and refresh states, add or remove
 * a footer and move the new-items button. The feed kind is kept both in a field and in the
 * arguments bundle and is reread in onViewCreated before the presenter is attached. Bottom-bar
 * subscriptions live in a CompositeDisposable cleared in onDestroyView, while bus registration of
 * the presenter follows onResume and onPause.
 */
package com.zenribex.newsfeed.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenribex.R;
import com.zenribex.common.ExoPlayerState;
import com.zenribex.common.FullscreenVideoActivity;
import com.zenribex.concierge.tracking.ConciergePosPromoSource;
import com.zenribex.core.MainActivity;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.activity.HsBottomBarActivity;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.extensions.ContextExtensions;
import com.zenribex.core.view.ZenribexToolbarDelegate;
import com.zenribex.core.view.LogoType;
import com.zenribex.newsfeed.NewsFeedContract;
import com.zenribex.newsfeed.adapter.NewsFeedListAdapter;
import com.zenribex.newsfeed.api.model.HsNewsFeedItem;
import com.zenribex.newsfeed.api.model.HsNewsFeedMedia;
import com.zenribex.newsfeed.api.requests.HsNewsFeedKindEnum;
import com.zenribex.newsfeed.presenter.NewsFeedPresenter;
import com.zenribex.newsfeed.views.NewsfeedLoadMoreRowView;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.util.BusDriver;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class NewsFeedFragment extends Hilt_NewsFeedFragment implements NewsFeedContract.View {

    /**
     * Prefixing with the class name keeps this arguments key distinct from keys other classes
     * might put in the same bundle.
     */
    private static final String NEWSFEED_TYPE_TAG = NewsFeedFragment.class.getSimpleName() + "NEWSFEED_TYPE_TAG";

    @BindView(R.id.newsFeedList)
    RecyclerView newsFeedList;
    @BindView(R.id.newItemsWrapper)
    View newItemsWrapper;
    @BindView(R.id.newItems)
    Button newItems;
    @BindDrawable(com.zenribex.shared_res.R.drawable.ic_arrow_upward_black_24dp)
    Drawable upArrow;
    @BindView(R.id.newsFeedLoading)
    ProgressBar newsFeedLoading;
    @BindView(R.id.newsFeedSwipeRefreshLayout)
    SwipeRefreshLayout newsFeedSwipeRefreshLayout;

    @Inject
    NewsFeedPresenter presenter;

    @Inject
    NewsFeedListAdapter adapter;

    /**
     * Defaults to Global; newInstance sets it and onViewCreated overwrites it from the arguments
     * when present.
     */
    private HsNewsFeedKindEnum newsFeedType = HsNewsFeedKindEnum.Global;

    @Inject
    InitializationManager initializationManager;

    @OnClick(R.id.newItems)
    void onNewItemsClicked() {
        // The presenter decides what a tap on the new-items button does.
        presenter.newItemsButtonClicked();
    }


    /**
     * Holds the subscriptions to the bottom-bar streams; disposed in onDestroyView and replaced in
     * onViewCreated when already disposed.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private LinearLayoutManager newsFeedLayoutManager;

    /**
     * ID of the item whose video was opened full screen; -1 means none, and onActivityResult skips
     * the adapter update in that case.
     */
    private long fullScreenVideoItemId = -1;

    public static NewsFeedFragment newInstance() {
        // The no-argument form always shows the Global feed.
        return newInstance(HsNewsFeedKindEnum.Global);
    }

    public static NewsFeedFragment newInstance(HsNewsFeedKindEnum newsFeedType) {
        NewsFeedFragment fragment = new NewsFeedFragment();
        Bundle bundle = new Bundle();
        // The kind goes into the arguments as well as the field because a fragment recreated by
        // the system gets its arguments back but its fields reset to defaults.
        bundle.putSerializable(NEWSFEED_TYPE_TAG, newsFeedType);
        fragment.newsFeedType = newsFeedType;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        // Stops any running refresh indicator and disables swiping while stopped; onResume turns
        // swiping back on.
        if (newsFeedSwipeRefreshLayout != null) {
            newsFeedSwipeRefreshLayout.setRefreshing(false);
            newsFeedSwipeRefreshLayout.setEnabled(false);

            newsFeedSwipeRefreshLayout.destroyDrawingCache();
            newsFeedSwipeRefreshLayout.clearAnimation();
        }
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_newsfeed, container, false);

        ButterKnife.bind(this, view);

        // The shared toolbar is set up only when hosted by MainActivity, looked up in the
        // activity's view tree.
        if (getActivity() instanceof MainActivity) {
            MaterialToolbar toolbarView = (MaterialToolbar) getActivity().findViewById(R.id.toolbar);
            ((HsActivity) getActivity()).setSupportActionBar(toolbarView);
            ZenribexToolbarDelegate toolbarDelegate = new ZenribexToolbarDelegate();
            toolbarDelegate.attachToolbar(LogoType.Auto, toolbarView);
            // The delegate observes the view lifecycle, so it follows this view rather than the
            // whole fragment.
            getViewLifecycleOwner().getLifecycle().addObserver(toolbarDelegate);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the theme's action bar size; the TypedArray is read and recycled below.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(new int[]{com.facebook.R.attr.actionBarSize});

        // disposables is disposed in onDestroyView, so a recreated view needs a fresh container
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        // The adapter observes the view lifecycle, so it is tied to each created view.
        getViewLifecycleOwner().getLifecycle().addObserver(adapter);

        // Only a bottom-bar host supplies these streams; each event is delivered on the main
        // thread before reaching the presenter.
        if (getContext() instanceof HsBottomBarActivity) {
            disposables.add(
                ((HsBottomBarActivity) getContext()).goToTop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> presenter.goToTopClicked())
            );
            // A first-page event from the bottom bar makes the presenter load the top items.
            disposables.add(
                ((HsBottomBarActivity) getContext()).newsFeedFirstPage()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> presenter.loadTopItems())
            );
        }

        // getDimension returns a float in pixels, truncated here, with 0 if the attribute is
        // missing; for example 147.0 gives 147.
        presenter.buttonHeight = (int) a.getDimension(0, 0);
        a.recycle();


        // Returning true from supportsPredictiveItemAnimations lets the item animator animate
        // items moving in from or out to off-screen positions.
        newsFeedLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        };

        this.adapter.setNewsFeedType(this.newsFeedType);

        this.adapter.setListener(new NewsFeedListAdapter.Listener() {
            @Override
            public void openFullVideo(long contentPosition, long itemId, HsNewsFeedMedia media) {
                // Nothing happens unless the media has a video with a URL; the item ID is kept so
                // the result can be routed back to that item.
                if (media.getVideo() != null && media.getVideo().getVideoUrl() != null) {
                    fullScreenVideoItemId = itemId;
                    // The full-screen player starts at the inline position and reports back under
                    // REQUEST_CODE.
                    startActivityForResult(FullscreenVideoActivity.getIntent(requireContext(), media.getVideo().getVideoUrl(), null, new ExoPlayerState(true, false, contentPosition)), FullscreenVideoActivity.REQUEST_CODE);
                }
            }

            @Override
            public void openDeepLink(String deepLinkTarget) {
                // The promo source follows the feed kind; kinds other than Global and Concierge
                // leave it null.
                String posPromoSource = null;
                switch (newsFeedType) {

                    case Global:
                        posPromoSource = ConciergePosPromoSource.ZenribexNewsfeed.INSTANCE.getSource();
                        break;
                    case Concierge:
                        posPromoSource = ConciergePosPromoSource.ConciergeNewsfeed.INSTANCE.getSource();
                        break;
                }
                Intent deepLinkIntent = initializationManager.getDeepLinkTargetIntent(deepLinkTarget, requireContext(), false, posPromoSource);
                // A null intent means the target resolved to nothing, so no activity is started.
                if (deepLinkIntent != null) requireContext().startActivity(deepLinkIntent);
            }

            @Override
            public void openPropertyPage(HsPropertyAddressItem propertyAddressItem) {
                Intent activityEndpointIntent = new Intent(requireContext(), ActivityEndpoint.class);
                // The property item's delegate is passed under the header-info key for
                // ActivityEndpoint.
                activityEndpointIntent.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, propertyAddressItem.delegate());
                startActivity(activityEndpointIntent);
            }
        });
        newsFeedList.setItemAnimator(new DefaultItemAnimator());
        newsFeedList.setLayoutManager(newsFeedLayoutManager);
        newsFeedList.setAdapter(adapter);
        newsFeedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Each change of scroll state is reported with the current first visible position.
                presenter.onScrollStateChanged(newState, newsFeedLayoutManager.findFirstVisibleItemPosition());
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // getChildCount counts the attached rows, while getItemCount counts every item in
                // the adapter; both are passed with the scroll deltas on each scroll callback.
                int visibleItemCount = newsFeedList.getChildCount();
                int totalItemCount = newsFeedLayoutManager.getItemCount();
                int firstVisibleItem = newsFeedLayoutManager.findFirstVisibleItemPosition();
                presenter.onNewsFeedScrolled(firstVisibleItem, totalItemCount, visibleItemCount, dx, dy);
            }
        });
        // The spinner color comes from the theme's colorSecondary attribute.
        newsFeedSwipeRefreshLayout.setColorSchemeResources(ContextExtensions.getThemedAttribute(getContext(), com.stripe.android.R.attr.colorSecondary));
        newsFeedSwipeRefreshLayout.setOnRefreshListener(() -> presenter.refreshNewsFeed());
        // The arguments take priority over the field, so a recreated fragment keeps its feed kind
        // instead of falling back to Global.
        if (getArguments() != null) {
            HsNewsFeedKindEnum feedKind = (HsNewsFeedKindEnum) getArguments().getSerializable(NEWSFEED_TYPE_TAG);
            if (feedKind != null)
                newsFeedType = feedKind;
        }
        // Attaching last means the list, adapter, listeners and refresh layout are already set up
        // for anything the presenter calls during attach.
        presenter.attachView(this, newsFeedType);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (newsFeedSwipeRefreshLayout != null) {
            // Undoes the disable done in onStop.
            newsFeedSwipeRefreshLayout.setEnabled(true);
        }

        presenter.onResume();

        // The presenter is on the bus only between onResume and onPause, where it is unregistered.
        BusDriver.tryBusRegister(logTag, bus, presenter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The adapter is paused when the fragment is hidden; showing it again does not resume it
        // here.
        if (hidden)
            adapter.pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the full-screen video result is handled here; any other request code goes to the
        // parent.
        if (requestCode == FullscreenVideoActivity.REQUEST_CODE) {
            if (data != null) {
                ExoPlayerState latestState = data.getParcelableExtra(FullscreenVideoActivity.getSTATE());
                if (fullScreenVideoItemId != -1 && latestState != null) {
                    // The position reached in full screen is handed to the adapter for the item
                    // that opened the video.
                    adapter.onActivityResult(latestState.getContentPosition(), fullScreenVideoItemId);
                }

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BusDriver.tryBusUnregister(logTag, bus, presenter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void setInitialSavedState(Fragment.SavedState state) {
        super.setInitialSavedState(state);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, then the bottom-bar subscriptions are cancelled, which
        // is why onViewCreated must make a fresh container.
        presenter.onDestroyView();
        disposables.dispose();

        super.onDestroyView();
    }

    @Override
    public void showLoading(boolean loading) {
        // GONE removes the spinner from layout rather than only hiding it.
        newsFeedLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showNewsFeedPage(List<HsNewsFeedItem> newsFeedPage) {
        // Replaces the adapter's contents with this page, using the current feed kind.
        adapter.setData(newsFeedPage, this.newsFeedType);
        newsFeedList.setVisibility(View.VISIBLE);
    }

    @Override
    public void addPageOnTop(List<HsNewsFeedItem> itemsOnTopPage) {
        // New items from the top of the feed go ahead of the current ones.
        adapter.addItemsOnTop(itemsOnTopPage, this.newsFeedType);
    }

    @Override
    public void addPageBelow(List<HsNewsFeedItem> items) {
        // The next page is appended at the end of the list.
        adapter.addNextPage(items);
    }

    @Override
    public void addGap(List<HsNewsFeedItem> items, int gapPosition) {
        // Items that fill a gap are inserted at gapPosition.
        adapter.addGap(items, gapPosition);
    }

    @Override
    public void showSwipeRefresh(boolean show) {
        newsFeedSwipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public List<HsNewsFeedItem> getItems() {
        // The presenter reads the current items straight from the adapter.
        return adapter.getData();
    }

    @Override
    public void addFooterView() {
        // The load-more row is inflated against the list for its layout params but not attached,
        // and starts in its loading state.
        NewsfeedLoadMoreRowView row = (NewsfeedLoadMoreRowView) LayoutInflater.from(getContext()).inflate(R.layout.newsfeed_load_gap_view, newsFeedList, false);
        row.showLoading();
        // Posting defers the adapter change until the list's current pass or callback has
        // finished.
        newsFeedList.post(() -> {
            adapter.setFooter(row);
        });
    }

    @Override
    public void removeFooterView() {
        adapter.removeFooter();
    }

    @Override
    public void goToTop() {
        // Beyond ten rows down it jumps straight to the top instead of a long smooth scroll; from
        // position 25 it jumps, from 5 it scrolls smoothly.
        if (newsFeedLayoutManager.findFirstVisibleItemPosition() > 10) {
            newsFeedList.scrollToPosition(0);
        } else {
            newsFeedList.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setButtonOffset(int offset) {
        // Shifts the new-items wrapper without animation; showButton and hideButton animate from
        // here.
        newItemsWrapper.setTranslationY(offset);
    }

    @Override
    public void showButton() {
        // Slides the wrapper back to its laid-out position, slowing toward the end.
        newItemsWrapper
            .animate()
            .translationY(0)
            .setInterpolator(new DecelerateInterpolator(2))
            .start();
    }

    @Override
    public void hideButton(int height) {
        // Slides the wrapper down by height, speeding up as it goes.
        newItemsWrapper
            .animate()
            .translationY(height)
            .setInterpolator(new AccelerateInterpolator(2))
            .start();
    }

    @Override
    public void setNewItemsButtonVisible(boolean visible) {
        // GONE takes the button out of layout, not just out of sight.
        if (visible) {
            newItems.setVisibility(View.VISIBLE);
        } else {
            newItems.setVisibility(View.GONE);
        }
    }
}
