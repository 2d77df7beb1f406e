// Stand-in for stepstone material-stepper (com.stepstone.stepper:material-stepper), which Maven Central does not serve; only what the app calls.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.stepstone.stepper.adapter.StepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Shows one step at a time over a bar of Back / Next / Complete buttons. Next verifies the
 * current step before moving on; Complete does the same on the last step and then tells the
 * listener. The pages do not swipe.
 */
public class StepperLayout extends LinearLayout {
    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private final ViewPager pager;
    private final LinearLayout navigation;
    private final Button backButton;
    private final Button nextButton;
    private final Button completeButton;
    private StepAdapter adapter;
    private StepperListener listener;
    private int currentStepPosition;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return false;
            }
        };
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        navigation = new LinearLayout(context);
        navigation.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new Button(context);
        backButton.setText("Back");
        nextButton = new Button(context);
        nextButton.setText("Next");
        completeButton = new Button(context);
        completeButton.setId(com.zenribex.R.id.ms_stepCompleteButton);
        completeButton.setText("Complete");
        navigation.addView(backButton);
        navigation.addView(new View(context), new LayoutParams(0, 0, 1f));
        navigation.addView(nextButton);
        navigation.addView(completeButton);
        addView(navigation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        backButton.setOnClickListener(v -> onBackClicked());
        nextButton.setOnClickListener(v -> proceed());
        completeButton.setOnClickListener(v -> proceed());
        updateNavigation();
    }

    public StepAdapter getAdapter() {
        return adapter;
    }

    /** Shows the adapter's first step; once it is laid out it is selected. */
    public void setAdapter(StepAdapter adapter) {
        this.adapter = adapter;
        currentStepPosition = 0;
        pager.setAdapter(adapter.getPagerAdapter());
        updateNavigation();
        post(() -> {
            if (this.adapter == adapter) select(currentStepPosition);
        });
    }

    public StepperListener getListener() {
        return listener;
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public int getOffscreenPageLimit() {
        return pager.getOffscreenPageLimit();
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    /** Moves straight to a step, without verifying the current one. */
    public void setCurrentStepPosition(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) return;
        currentStepPosition = position;
        pager.setCurrentItem(position, true);
        updateNavigation();
        select(position);
    }

    /** Verifies the current step; if it passes, goes to the next step or, on the last, completes. */
    public void proceed() {
        if (adapter == null) return;
        Step step = adapter.findStep(currentStepPosition);
        VerificationError error = step == null ? null : step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) listener.onError(error);
        } else if (currentStepPosition >= adapter.getCount() - 1) {
            if (listener != null) listener.onCompleted(completeButton);
        } else {
            setCurrentStepPosition(currentStepPosition + 1);
        }
    }

    /** Goes one step back, or tells the listener the user left from the first step. */
    public void onBackClicked() {
        if (currentStepPosition > 0) {
            setCurrentStepPosition(currentStepPosition - 1);
        } else if (listener != null) {
            listener.onReturn();
        }
    }

    public void setNextButtonVerificationFailed(boolean failed) {
        nextButton.setEnabled(!failed);
        nextButton.setAlpha(failed ? 0.5f : 1f);
    }

    public void setCompleteButtonVerificationFailed(boolean failed) {
        completeButton.setEnabled(!failed);
        completeButton.setAlpha(failed ? 0.5f : 1f);
    }

    public void setShowBottomNavigation(boolean show) {
        navigation.setVisibility(show ? VISIBLE : GONE);
    }

    private void select(int position) {
        Step step = adapter.findStep(position);
        if (step != null) step.onSelected();
        if (listener != null) listener.onStepSelected(position);
    }

    private void updateNavigation() {
        int count = adapter == null ? 0 : adapter.getCount();
        boolean last = currentStepPosition >= count - 1;
        backButton.setVisibility(currentStepPosition > 0 ? VISIBLE : INVISIBLE);
        nextButton.setVisibility(last ? GONE : VISIBLE);
        completeButton.setVisibility(last ? VISIBLE : GONE);
        StepViewModel model = count > 0 ? adapter.getViewModel(currentStepPosition) : null;
        completeButton.setText(model != null && model.getEndButtonLabel() != null ? model.getEndButtonLabel() : "Complete");
    }
}
