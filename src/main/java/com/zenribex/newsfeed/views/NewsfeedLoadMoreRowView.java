/*
 * Shows a load-more row in the news feed. Its button posts a NewsfeedLoadGapEvent for the current
 * item on an Otto bus. setBus registers the view on the bus, and detaching from the window
 * unregisters it. setModel resets the row to show the button, while a tap or showLoading swaps the
 * button for the loading indicator.
 */
package com.zenribex.newsfeed.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenribex.R;
import com.zenribex.newsfeed.api.event.NewsfeedLoadGapEvent;
import com.zenribex.newsfeed.api.model.NewsfeedLoadMoreItem;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

public class NewsfeedLoadMoreRowView extends FrameLayout {
    private NewsfeedLoadMoreItem loadMoreItem;
    /**
     * Set only by setBus, so setBus must be called before the button is tapped or the post fails.
     */
    private Bus bus;

    @BindView(R.id.loadMoreButton)
    Button loadMoreButton;
    /**
     * The loading indicator; it is visible exactly when the button is hidden.
     */
    @BindView(R.id.loadMoreLoading) View view;

    public NewsfeedLoadMoreRowView(Context context) {
        super(context);
    }

    public NewsfeedLoadMoreRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsfeedLoadMoreRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Registration goes through BusDriver's try helper, which takes a tag and the bus along with
     * this view.
     */
    public void setBus(Bus bus) {
        this.bus = bus;
        BusDriver.tryBusRegister("NewsfeedLoadMoreRowView", bus, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the superclass detach, using the same tag as registration.
        BusDriver.tryBusUnregister("NewsfeedLoadMoreRowView", bus, this);
        super.onDetachedFromWindow();
    }

    /**
     * A null model hides the whole row; a non-null model resets it to the button state, even if it
     * was loading before.
     */
    public void setModel(NewsfeedLoadMoreItem model) {
        if (model == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        loadMoreButton.setVisibility(VISIBLE);
        view.setVisibility(GONE);
        loadMoreItem = model;
    }

    /**
     * Hides the button first, so the user sees loading before the event is handled and cannot tap
     * the button again.
     */
    @OnClick(R.id.loadMoreButton)
    void loadMoreItems() {
        loadMoreButton.setVisibility(GONE);
        view.setVisibility(VISIBLE);
        bus.post(new NewsfeedLoadGapEvent(loadMoreItem));
    }

    /**
     * Switches to the loading state without posting an event.
     */
    public void showLoading() {
        loadMoreButton.setVisibility(GONE);
        view.setVisibility(VISIBLE);
    }

}
