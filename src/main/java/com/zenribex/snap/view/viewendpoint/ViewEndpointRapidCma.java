/*
 * Shows a single button for sending a rapid CMA, inflated from the endpoint_cma layout, and
 * reports its clicks to an optional OnCmaRequestedListener. Construction inflates the layout,
 * binds the button with ButterKnife and attaches the click handler. Detaching unbinds, which nulls
 * the button field, and attaching again rebinds it. The field is therefore only usable while the
 * view is bound.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenribex.R;

/**
 * This is the class that displays the Rapid CMA section
 */
public class ViewEndpointRapidCma extends FrameLayout {
    @BindView(R.id.endpointCmaButtonSendARapidCma)
    Button endpointCmaButtonSendARapidCma;

    private Unbinder unbinder;
    private OnCmaRequestedListener mOnCmaRequestedListener;

    public interface OnCmaRequestedListener {
        void onCmaRequested();
    }

    public ViewEndpointRapidCma(Context context) {
        this(context, null);
    }

    public ViewEndpointRapidCma(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewEndpointRapidCma(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private void init() {
        inflate(getContext(), R.layout.endpoint_cma, this);
        // The unbinder is set here, so the first onAttachedToWindow finds it non-null and does not
        // bind a second time.
        unbinder = ButterKnife.bind(this);

        // The listener sits on the button view itself, so it stays in place when the field is
        // nulled by unbind and found again by rebinding.
        endpointCmaButtonSendARapidCma.setOnClickListener(v -> {
            if (mOnCmaRequestedListener != null) {
                mOnCmaRequestedListener.onCmaRequested();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This rebinds only after a detach has cleared the unbinder.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The unbinder is nulled after use because its unbind throws if called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    public void setOnCMAButtonClickListener(OnCmaRequestedListener onCmaRequestedListener) {
        mOnCmaRequestedListener = onCmaRequestedListener;
    }
}
