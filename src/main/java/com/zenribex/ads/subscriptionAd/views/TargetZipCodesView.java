/*
 * Shows the chosen target areas as one short line of text, and opens AddZipCodeActivity when that
 * line is tapped. Each constructor inflates the layout into this view and binds the children, and
 * setModel joins the areas' short names, collapsing longer lists into a count. A
 * CompositeDisposable is disposed on detach and replaced on the next attach.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.activity.AddZipCodeActivity;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdTargetArea;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TargetZipCodesView extends LinearLayout {
    @BindView(R.id.zipCodes)
    TextView zipCodes;

    @BindView(R.id.title)
    TextView title;

    /**
     * Disposed in onDetachedFromWindow and replaced in onAttachedToWindow, so it is live only
     * while the view is attached.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    public TargetZipCodesView(Context context) {
        super(context);
        init();
    }

    public TargetZipCodesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TargetZipCodesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TargetZipCodesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A disposed CompositeDisposable immediately disposes anything added to it later, so a
        // fresh one is needed when the view is attached again.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.dispose();
    }

    private void init() {
        // Inflating with this view as the root adds the layout's children directly to it, so
        // ButterKnife can find them right after.
        inflate(getContext(), R.layout.target_zip_codes_view, this);

        ButterKnife.bind(this);

        // The activity is started from the view's own context, so no result is returned to this
        // view.
        zipCodes.setOnClickListener((view) -> {
            Intent intent = new Intent(getContext(), AddZipCodeActivity.class);
            getContext().startActivity(intent);
        });
    }

    public void setModel(List<HsSubscriptionAdTargetArea> areas) {
        // Null or empty input leaves the previous text as it was.
        if (areas == null || areas.isEmpty())
            return;

        // One area shows just its name, such as "A", and two show "A & B".
        if (areas.size() == 1) {
            zipCodes.setText(areas.get(0).area().getShortName());
        } else if (areas.size() == 2) {
            zipCodes.setText(areas.get(0).area().getShortName() + " & " + areas.get(1).area().getShortName());
        } else if (areas.size() == 3) {
            // Three areas give "A, B & C".
            zipCodes.setText(areas.get(0).area().getShortName() + ", " +
                    areas.get(1).area().getShortName() + " & " +
                    areas.get(2).area().getShortName());
        } else {
            // Four or more name the first two and count the rest: five areas give "A, B, & 3
            // more".
            zipCodes.setText(areas.get(0).area().getShortName() + ", " +
                    areas.get(1).area().getShortName() + ", & " +
                    (areas.size() - 2) + " more");
        }
    }
}
