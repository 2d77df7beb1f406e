/*
 * One segment of a five-step breadcrumb bar whose look and enabled state follow the cycle state.
 * Its view id fixes its index, and the index decides both the state a click navigates to and the
 * rule that enables the segment. onFinishInflate builds the arrow backgrounds and the click
 * handler and marks the view ready. After that, each CycleStageChangedEvent maps the state to an
 * active index and updates visibility and the enabled and clickable flags, plus width, icon and
 * text for the done segment. A state received before inflation finishes is only stored, and
 * onAttachedToWindow applies it.
 */
package com.zenribex.cycle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenribex.R;
import com.zenribex.core.NeedsInject;
import com.zenribex.core.model.NeedsBusDriver;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.cycle.event.CycleStageChangedEvent;
import com.zenribex.util.ViewUtil;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * A "breadcrumb" button, indicating progress in a series of
 * steps which we might be capable of visiting.  Each breadcrumb button
 * sits next to another to form a contiguous pattern.
 */
public class BreadcrumbButton extends Button implements NeedsInject, NeedsBusDriver {

    private static final String LOG_TAG = "BreadcrumbView";

    /**
     * These indices match positions in buttonIds and buttonActions, and setButtonState compares
     * them by order, so the order must stay cancel, snap, confirm, reveal, done.
     */
    private static final int INDEX_CANCEL = 0;
    private static final int INDEX_SNAP = 1;
    private static final int INDEX_CONFIRM = 2;
    private static final int INDEX_REVEAL = 3;
    private static final int INDEX_DONE = 4;

    private static final int[] buttonIds = new int[] {
        R.id.breadcrumb_cancel,
        R.id.breadcrumb_snap,
        R.id.breadcrumb_confirm,
        R.id.breadcrumb_reveal,
        R.id.breadcrumb_done,
    };

    /**
     * Parallel to buttonIds, this holds the state each segment's click navigates to: snap goes to
     * CAMERA, confirm to RESULTS and reveal to CONFIRM.
     */
    private static final CycleManager.State[] buttonActions = new CycleManager.State[] {
        CycleManager.State.CANCEL,
        CycleManager.State.CAMERA,
        CycleManager.State.RESULTS,
        CycleManager.State.CONFIRM,
        CycleManager.State.DONE,
    };

    private static final SparseArray<CycleManager.State> buttonToAction
        = new SparseArray<CycleManager.State>(buttonIds.length);

    private static final SparseIntArray buttonToIndex = new SparseIntArray(buttonIds.length);

    static {
        // Builds both lookups keyed by view id, which needs the two arrays to have the same length
        // and order.
        for (int i = 0; i < buttonIds.length; i++) {
            buttonToAction.put(buttonIds[i], buttonActions[i]);
            buttonToIndex.put(buttonIds[i], i);
        }
    }

    /**
     * Static and set to -1 until the first instance loads it, so every button shares one value
     * read from resources.
     */
    private static int doneButtonWidth = -1;

    private static int doneButtonWeight = -1;

    @Inject
    protected CycleController controller;

    /** Current cycle state (drives which buttons are available). */
    private CycleManager.State currentState = CycleManager.State.CAMERA;

    private final int myIndex;

    private boolean initialized = false;

    private boolean leftArrow;

    private boolean rightArrow;

    private boolean hsIconFont;

    /**
     * Constructor.
     */
    public BreadcrumbButton(Context context) {
        super(context);
        // SparseIntArray returns 0 for an id it does not hold, so a button without one of the five
        // ids behaves as the cancel segment.
        myIndex = buttonToIndex.get(getId());
        init(null);
    }

    /**
     * Constructor.
     */
    public BreadcrumbButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        myIndex = buttonToIndex.get(getId());
        init(attrs);
    }

    /**
     * Constructor.
     */
    public BreadcrumbButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        myIndex = buttonToIndex.get(getId());
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (doneButtonWidth < 0) {
            doneButtonWidth = getContext().getResources().getDimensionPixelSize(R.dimen.breadcrumb_done_width);
            doneButtonWeight = getContext().getResources().getInteger(R.integer.breadcrumb_button_weight_left);
            Log.v(LOG_TAG, "Done button width: " + doneButtonWidth);
        }
        leftArrow = false;
        rightArrow = false;
        hsIconFont = false;
        if (null != attrs) {
            // Reads the three custom flags. Recycling in finally returns the TypedArray even if a
            // read throws.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BreadcrumbButton, 0, 0);
            try {
                leftArrow = a.getBoolean(R.styleable.BreadcrumbButton_leftArrow, leftArrow);
                rightArrow = a.getBoolean(R.styleable.BreadcrumbButton_rightArrow, rightArrow);
                hsIconFont = a.getBoolean(R.styleable.BreadcrumbButton_hsIconFont, hsIconFont);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
        	// The icon font is loaded from assets only at runtime, not in the layout editor
        	// preview.
        	if (hsIconFont) {
        		setTypeface(ViewUtil.getIconTypeface(getContext().getAssets()));
        	}
        }

        StateListDrawable drawable = buildStateListArrowButtonDrawable();
        ViewUtil.setBackgroundDrawableByVersion(this, drawable);

        setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The target state is looked up by id when the click happens. controller is
                // injected, so it must be set before any click arrives.
                CycleManager.State newState = buttonToAction.get(getId());
                controller.navigateTo(newState);
            }
        });

        // From this point on, state events update the button at once instead of only being stored.
        initialized = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies any state stored before attachment. requestLayout makes the width changes from
        // setWidthByState take effect.
        setButtonState();
        requestLayout();
    }

    /**
     * StateListDrawable uses the first entry that matches, so pressed comes first and
     * EMPTY_STATE_SET comes last as the fallback for a disabled button. For the done segment,
     * selected with no fill is checked before enabled, so an enabled but unselected done button
     * gets the disabled color.
     */
    private StateListDrawable buildStateListArrowButtonDrawable() {
        // Configure state list drawable for custom button background:
        StateListDrawable states = new StateListDrawable();
        states.addState(PRESSED_ENABLED_STATE_SET, buildArrowDrawable(R.color.breadcrumb_pressed));
        if (INDEX_DONE == myIndex) {
        	states.addState(SELECTED_STATE_SET, buildArrowDrawable(0));
        	states.addState(ENABLED_STATE_SET, buildArrowDrawable(R.color.breadcrumb_disabled));
        } else {
        	states.addState(ENABLED_STATE_SET, buildArrowDrawable(0));
        }
        states.addState(EMPTY_STATE_SET, buildArrowDrawable(R.color.breadcrumb_disabled));
        return states;
    }

    private BreadcrumbArrowDrawable buildArrowDrawable(int backgroundColorId) {
        return new BreadcrumbArrowDrawable(getContext(), leftArrow, rightArrow, backgroundColorId);
    }

    @Override
    public void onInject() {
    }

    /**
     * Track state changes initiated elsewhere in the system.
     */
    @Subscribe
    public void onStateChanged(CycleStageChangedEvent e) {
        // The state is always stored, but it is applied now only if inflation has finished.
        currentState = e.getNewState();
        if (initialized) {
            setButtonState();
        }
    }

    private void setButtonState() {
        // Example: state RESULTS gives activeIndex 2. Cancel shows because 2 is below 3. Snap is
        // enabled and clickable. Confirm is enabled but not clickable, since it is the current
        // step. Reveal is disabled. Done keeps its weighted width, no icon and the done text, and
        // stays disabled.
        int activeIndex = calculateActiveIndex();

        Log.v(LOG_TAG, String.format("Setting button state: my: %d for: %d", myIndex, activeIndex));

        switch (myIndex) {
        case INDEX_CANCEL:
            // cancel button enabled until we enter reveal mode:
            if (activeIndex < INDEX_REVEAL) {
                setVisibility(View.VISIBLE);
                setEnabledAndClickable(true);
            } else {
                setEnabled(false);
                setVisibility(View.GONE);
            }
            break;
        case INDEX_DONE:
            setWidthByState(activeIndex);
            // From reveal onward, done gets the fixed width and its icon, and it is selected only
            // at the last step.
            if (activeIndex >= INDEX_REVEAL) {
                setEnabledAndClickable(true);
                setIconDrawable(R.drawable.snap_progress_bar_done_button);
                setText(null);
                setSelected(activeIndex == INDEX_DONE);
            } else {
            	setIconDrawable(0);
                setEnabled(false);
                setText(R.string.breadcrumb_done);
                setSelected(false);
            }
            break;
        default:
            if (myIndex <= activeIndex) {
                // Earlier steps can be revisited, while the current step shows as enabled but
                // ignores clicks.
                setEnabledAndClickable(true, activeIndex != myIndex);
            } else {
                setEnabled(false);
            }
            break;
        }
    }

    private void setWidthByState(int activeIndex) {
        // The cast needs a LinearLayout parent. When params are null, as before the view is
        // attached, the width is left unchanged.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        if (null != params) {
            if (activeIndex >= INDEX_REVEAL) {
                params.width = doneButtonWidth;
                params.weight = 0f;
            } else {
                // Width 0 with a weight lets the LinearLayout share space by weight. The
                // fixed-width case sets weight to 0 so the width alone applies.
                params.width = 0;
                params.weight = doneButtonWeight;
            }
        }
    }

    private void setIconDrawable(int drawableId) {
        // Puts the drawable after the text on the right side, and an id of 0 removes it.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
    }

    private void setEnabledAndClickable(boolean enabled) {
        setEnabledAndClickable(enabled, enabled);
    }

    private void setEnabledAndClickable(boolean enabled, boolean clickable) {
        setEnabled(enabled);
        setClickable(clickable);
    }

    /**
     * Several states map to the same step. A state not listed logs a warning and falls back to 0,
     * the cancel index.
     */
    private int calculateActiveIndex() {
        int activeIndex;
        switch (currentState) {
        case CAMERA:
        case STEALTH:
        case PREVIEW:
        case CANCEL:
            activeIndex = INDEX_SNAP;
            break;
        case RESULTS:
            activeIndex = INDEX_CONFIRM;
            break;
        case CONFIRM:
            activeIndex = INDEX_REVEAL;
            break;
        case DONE:
        case ENDPOINT:
            activeIndex = INDEX_DONE;
            break;
        default:
            Log.w(LOG_TAG, "Unknown case: " + currentState);
            activeIndex = 0;
            break;
        }
        return activeIndex;
    }
}
