/*
 * Drives a paged news feed list. It loads the first page when a view attaches, fetches the next
 * page after the last item's cursor as the user nears the end, and prepends a fresh first page
 * with a placeholder item for any span still to be fetched. It also fills such spans when a
 * load-gap event arrives over the bus. Repository calls run on the io scheduler and deliver on the
 * main thread; their disposables share one CompositeDisposable, which onDestroyView disposes and
 * onStart or onResume replaces. attachView must come first, because every method uses the stored
 * view, and refreshNewsFeed needs onResume to have built refreshObservable. Scroll callbacks slide
 * a new-items button with the scroll and snap it shown or hidden when scrolling stops.
 */
package com.zenribex.newsfeed.presenter;

import android.text.TextUtils;

import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;
import com.zenribex.newsfeed.NewsFeedContract;
import com.zenribex.newsfeed.NewsfeedRepository;
import com.zenribex.newsfeed.api.HsNewsFeedGetPageResult;
import com.zenribex.newsfeed.api.event.NewsfeedLoadGapEvent;
import com.zenribex.newsfeed.api.model.HsNewsFeedItem;
import com.zenribex.newsfeed.api.model.NewsfeedLoadMoreItem;
import com.zenribex.newsfeed.api.requests.HsNewsFeedKindEnum;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class NewsFeedPresenter implements NewsFeedContract.Presenter<NewsFeedContract.View> {

    /**
     * Page size passed to every getPage call.
     */
    private static final int DEFAULT_TAKE = 50;
    private NewsFeedContract.View view;
    private HsNewsFeedKindEnum newsFeedType = HsNewsFeedKindEnum.Global;
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Starts true, so no page is requested until the first page has raised the item count above
     * previousTotal.
     */
    private boolean loading = true;
    private int previousTotal = 0;
    /**
     * Serves two roles: the margin of remaining items that triggers paging, and the first visible
     * position past which the new-items button starts sliding.
     */
    private final int LOADING_THRESHOLD = 4;
    private final NewsfeedRepository newsfeedRepository;
    private boolean hasUnreadItems = false;
    private final ConciergeAnalyticsRepository analyticsRepository;
    /**
     * Public, and nothing in this class assigns it, so it stays 0 unless it is set from outside;
     * the button offset is clipped to the range from 0 to this value.
     */
    public int buttonHeight = 0;
    /**
     * How far the button is slid out of sight, in pixels: 0 is fully shown and buttonHeight is
     * fully hidden, matching what showButton and hideButton leave behind.
     */
    private int buttonOffset = 0;
    private boolean buttonVisible = true;
    /**
     * Built once in onResume and reused by every refresh, so each refresh subscribes again to the
     * same first-page request.
     */
    private Observable<HsNewsFeedGetPageResult> refreshObservable;
    private final float SHOW_THRESHOLD = 70.f; //pixels past the button height required to be considered showing
    /**
     * Offset past which a visible button counts as hidden when scrolling stops.
     */
    private final float HIDE_THRESHOLD = 10.f;

    @Inject
    public NewsFeedPresenter(NewsfeedRepository newsfeedRepository, ConciergeAnalyticsRepository conciergeAnalyticsRepository) {
        this.newsfeedRepository = newsfeedRepository;
        this.analyticsRepository = conciergeAnalyticsRepository;
    }

    @Override
    public void attachView(NewsFeedContract.View view, HsNewsFeedKindEnum newsFeedType) {
        this.view = view;
        // A null kind keeps the current kind, which is Global unless an earlier call changed it.
        if (newsFeedType != null) {
            this.newsFeedType = newsFeedType;
        }
        initializeNewsFeed();
    }

    @Override
    public void onStart() {
        // A disposed CompositeDisposable immediately disposes anything added to it later, so after
        // onDestroyView a fresh one is needed before new requests can run.
        if (subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }
    }

    @Override
    public void onResume() {
        if (subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }

        // Only the first resume builds the observable; later resumes keep the same one.
        if (refreshObservable == null) {
            refreshObservable = newsfeedRepository.getPage(DEFAULT_TAKE, null, false, newsFeedType);
        }

    }

    private void initializeNewsFeed() {
        view.showLoading(true);
        // Requests the first page with a null cursor; on error the spinner is hidden and a message
        // is shown in place of the list.
        Observable<HsNewsFeedGetPageResult> getRequest = newsfeedRepository.getPage(DEFAULT_TAKE, null, false, newsFeedType)
                .subscribeOn(Schedulers.io());
        subscriptions.add(getRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.showNewsFeedPage(result.getItems());
                    view.showLoading(false);
                }, e -> {
                    view.showLoading(false);
                    Timber.d(e, "Source OnError: ");
                    view.showErrorMessage("Error loading your feed");
                }));
    }

    @Override
    public void onDestroyView() {
        subscriptions.dispose();
    }

    @Override
    public void refreshNewsFeed() {
        Timber.d("Refreshing NewsFeed");
        // Marking items read runs alongside the reload, its result is ignored and its errors are
        // only logged.
        subscriptions.add(newsfeedRepository.markRead().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                }, e -> {
                    Timber.d(e, "markRead Error: ");
                }));
        view.setNewItemsButtonVisible(false);
        // The swipe spinner is cleared on completion or on error, not when the page arrives in
        // onNext.
        subscriptions.add(refreshObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null) {
                        view.showNewsFeedPage(result.getItems());
                    }
                }, e -> {
                    view.showSwipeRefresh(false);
                    view.showLoading(false);
                    view.showErrorMessage("There was a problem loading your feed, please try again later.");
                }, () -> {
                    view.showSwipeRefresh(false);
                    view.showLoading(false);
                }));

    }

    @Override
    public void loadMoreItems(int visibleItemCount, int totalItemCount, int firstVisibleItem) {
        // Once the item count grows past the recorded total, the last requested page has arrived,
        // so loading is cleared and the new total is recorded.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Loads when the items beyond the visible window fall within the threshold: with 50 items,
        // 10 visible and the first at 36, 50 - 10 = 40 <= 36 + 4, so the next page is requested
        // and loading stays true until the count rises again.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + LOADING_THRESHOLD)) {
            loading = true;
            getNextPage();
        }
    }

    @Override
    public void loadTopItems() {
        Observable<HsNewsFeedGetPageResult> topObservable = newsfeedRepository.getPage(DEFAULT_TAKE, null, false, newsFeedType);
        subscriptions.add(topObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    List<HsNewsFeedItem> newItems = result.getItems();
                    List<HsNewsFeedItem> oldItems = view.getItems();
                    // When the result's status is not 1 and both lists hold items, a placeholder
                    // spanning the last new cursor to the first old cursor is appended, and
                    // loadGapItems can fill it later.
                    if (result.getStatus() != 1 && !newItems.isEmpty() && !oldItems.isEmpty()) {
                        newItems.add(new NewsfeedLoadMoreItem(newItems.get(newItems.size() - 1).getCursor(), oldItems.get(0).getCursor()));
                    }
                    return newItems;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newList -> {
                    if (newList != null) {
                        view.addPageOnTop(newList);
                        // Only a non-empty page flags unread items and shows the button;
                        // shouldMarkItemsRead clears the flag.
                        if (!newList.isEmpty()) {
                            hasUnreadItems = true;
                            view.setNewItemsButtonVisible(true);
                        }
                    }
                }, e -> {
                    Timber.e(e, "Error loading top items");
                }));
    }

    private void getNextPage() {
        // Uses the cursor of the view's last item, so the view must hold at least one item;
        // loadMoreItems only reaches this after it has seen a count above zero.
        String cursor = view.getItems().get(view.getItems().size() - 1).getCursor();
        Observable<HsNewsFeedGetPageResult> getRequest = newsfeedRepository.getPage(DEFAULT_TAKE, cursor, false, newsFeedType)
                .subscribeOn(Schedulers.io());
        // The footer shows while the page loads; on this path only an error removes it.
        view.addFooterView();
        subscriptions.add(getRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        view.addPageBelow(result.getItems());
                    }
                }, e -> {
                    view.removeFooterView();
                }));
    }

    private void loadGapItems(String startCursor, String endCursor) {
        Observable<HsNewsFeedGetPageResult> getRequest = newsfeedRepository.getPage(DEFAULT_TAKE, startCursor, false, newsFeedType)
                .subscribeOn(Schedulers.io());

        subscriptions.add(getRequest
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    List<HsNewsFeedItem> newItems = result.getItems();
                    List<HsNewsFeedItem> oldItems = view.getItems();
                    // On a status other than 1, a new placeholder from this page's end cursor to
                    // the original end cursor is appended, so the rest of the span can be loaded
                    // by a later event.
                    if (result.getStatus() != 1) {
                        newItems.add(new NewsfeedLoadMoreItem(result.getEndCursor(), endCursor));
                    }
                    // The position is searched in the view's items as they are when the page
                    // arrives, by the exact cursor pair of the placeholder that started this load,
                    // and is -1 if that placeholder is gone.
                    int gapPosition = getGapPosition(oldItems, startCursor, endCursor);
                    GapData data = new GapData();
                    data.gapItems = newItems;
                    data.gapPosition = gapPosition;
                    return data;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data != null) {
                        view.addGap(data.gapItems, data.gapPosition);
                    }
                }, e -> {
                    Timber.e(e, "Error loading gap items");
                }));

    }

    static class GapData {
        List<HsNewsFeedItem> gapItems;
        int gapPosition;
    }

    /**
     * Scans for the first placeholder whose start and end cursors both match; TextUtils.equals
     * treats two nulls as equal, and a null list or no match gives -1.
     */
    private int getGapPosition(List<HsNewsFeedItem> listWithGap, String startCursor, String endCursor) {
        if (listWithGap == null) {
            return -1;
        }

        for (int i = 0; i < listWithGap.size(); i++) {
            HsNewsFeedItem item = listWithGap.get(i);
            if (item instanceof NewsfeedLoadMoreItem
                    && TextUtils.equals(startCursor, ((NewsfeedLoadMoreItem) item).getStartCursor())
                    && TextUtils.equals(endCursor, ((NewsfeedLoadMoreItem) item).getEndCursor())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only position 0 counts as read: the button is hidden, the unread flag is cleared and
     * markRead is sent, with its result ignored.
     */
    private void shouldMarkItemsRead(int firstVisibleItem) {
        if (firstVisibleItem == 0) {
            view.setNewItemsButtonVisible(false);
            hasUnreadItems = false;
            subscriptions.add(newsfeedRepository.markRead().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                    }, e -> {
                        Timber.d(e, "markRead Error: ");
                    }));
        }
    }

    @Override
    public void onNewsFeedScrolled(int firstVisibleItem, int itemCount, int visibleItemCount, int dx, int dy) {
            loadMoreItems(visibleItemCount, itemCount, firstVisibleItem);

        // The button slides only while there are unread items and the list is scrolled past the
        // first few items. The offset is clipped and sent to the view before this dy is added, so
        // the view shows the previous event's offset: with height 120, offset 110 and dy 30, the
        // view gets -110, offset becomes 140, and it is clipped to 120 on the next event.
        if (hasUnreadItems && firstVisibleItem > LOADING_THRESHOLD) {
                clipButtonOffset();
                view.setButtonOffset(-buttonOffset);
                // dy is added only while it moves the offset toward the bound it has not reached:
                // a positive dy hides the button further and a negative dy reveals it.
                if((buttonOffset < buttonHeight && dy > 0) || (buttonOffset > 0 && dy < 0)){
                    buttonOffset += dy;
                }
            }
    }


    private void clipButtonOffset(){
        if(buttonOffset > buttonHeight){
            buttonOffset = buttonHeight;
        } else if(buttonOffset < 0){
            buttonOffset = 0;
        }
    }

    @Override
    public void onScrollStateChanged(int newState, int firstVisibleItem) {
        // 0 is the idle scroll state
        if (newState == 0) {
            shouldMarkItemsRead(firstVisibleItem);

            // When scrolling stops, the button snaps to one end using different thresholds. A
            // visible button hides once it is slid more than 10 px, e.g. offset 15. A hidden
            // button shows once more than 70 px of it is exposed, e.g. height 120 and offset 40
            // gives 80. The view is only told to move when the offset is not already at the chosen
            // end.
            if(buttonVisible){
                if(buttonOffset > HIDE_THRESHOLD){
                    //Finish hiding
                    if(buttonOffset < buttonHeight) {
                        view.hideButton(-buttonHeight);
                        buttonOffset = buttonHeight;
                    }
                    buttonVisible = false;
                } else {
                    //finish showing
                    if(buttonOffset > 0) {
                        view.showButton();
                        buttonOffset = 0;
                    }
                    buttonVisible = true;
                }
            } else {
                if(buttonHeight - buttonOffset > SHOW_THRESHOLD ){
                    //finish showing
                    if(buttonOffset > 0) {
                        view.showButton();
                        buttonOffset = 0;
                    }
                    buttonVisible = true;
                } else{
                    //finish hiding
                    if(buttonOffset < buttonHeight) {
                        view.hideButton(-buttonHeight);
                        buttonOffset = buttonHeight;
                    }
                    buttonVisible = false;
                }
            }
        }
    }

    @Override
    public void newItemsButtonClicked() {
        goToTopClicked();
    }


    @Subscribe
    public void loadGapEvent(NewsfeedLoadGapEvent event) {
        if (event == null) {
            return;
        }
        // Passes the cursor pair of the placeholder carried by the event, which getGapPosition
        // later matches to place the loaded items.
        loadGapItems(event.item.getStartCursor(), event.item.getEndCursor());
    }

    @Override
    public void goToTopClicked() {
        // Passing 0 forces the mark-read path whatever the scroll position.
        shouldMarkItemsRead(0);
        view.setNewItemsButtonVisible(false);
        view.goToTop();
    }
}
