// Stand-in for indefinitepagerindicator (com.ryanjeffreybrooks:indefinitepagerindicator), which Maven Central does not serve.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A row of dots, one per page of the attached ViewPager, the current page's dot filled white. */
public class IndefinitePagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };
    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            watch(oldAdapter, newAdapter);
        }
    };
    private ViewPager pager;
    private PagerAdapter adapter;

    public IndefinitePagerIndicator(Context context) {
        super(context);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Follows this pager (and its adapter) from now on, instead of any earlier one. */
    public void attachToViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            pager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        pager = viewPager;
        watch(adapter, viewPager == null ? null : viewPager.getAdapter());
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
            viewPager.addOnAdapterChangeListener(adapterChangeListener);
        }
        requestLayout();
        invalidate();
    }

    private void watch(PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(adapterObserver);
        adapter = newAdapter;
        if (newAdapter != null) newAdapter.registerDataSetObserver(adapterObserver);
        requestLayout();
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private int pageCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount() * dp(12f)) + getPaddingLeft() + getPaddingRight();
        int height = (int) dp(12f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) return;
        float spacing = Math.min(dp(12f), (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count);
        float radius = Math.min(dp(3.5f), spacing / 3f);
        float startX = getWidth() / 2f - spacing * (count - 1) / 2f;
        float y = getHeight() / 2f;
        int current = pager == null ? 0 : pager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : Color.argb(128, 128, 128, 128));
            canvas.drawCircle(startX + i * spacing, y, radius, paint);
        }
    }
}
