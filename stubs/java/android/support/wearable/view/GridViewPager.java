// Stand-in for the Wearable Support Library's GridViewPager (com.google.android.support:wearable), which Maven Central does not serve.
package android.support.wearable.view;

import android.app.Fragment;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Shows one page of a FragmentGridPagerAdapter's grid at a time: a fling left or right moves along
 * the row, up or down to the next or previous row. The pager needs an id: pages are its fragments.
 */
public class GridViewPager extends FrameLayout {
    private FragmentGridPagerAdapter mAdapter;
    private int mRow;
    private int mColumn;
    private final GestureDetector mGestures;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mAdapter == null || e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) > Math.abs(dy)) {
                    setCurrentItem(mRow, mColumn + (dx < 0 ? 1 : -1));
                } else {
                    int row = mRow + (dy < 0 ? 1 : -1);
                    if (row >= 0 && row < mAdapter.getRowCount()) {
                        setCurrentItem(row, mAdapter.getCurrentColumnForRow(row, mColumn));
                    }
                }
                return true;
            }
        });
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        mAdapter = adapter;
        adapter.setPager(this);
        mRow = 0;
        mColumn = adapter.getCurrentColumnForRow(0, 0);
        showPage();
    }

    /** Space kept around the page: rowMargin above and below, columnMargin at the sides. */
    public void setPageMargins(int rowMargin, int columnMargin) {
        setPadding(columnMargin, rowMargin, columnMargin, rowMargin);
    }

    /** Moves to the page at (row, column), kept inside the grid. */
    public void setCurrentItem(int row, int column) {
        if (mAdapter == null || mAdapter.getRowCount() == 0) {
            return;
        }
        mRow = Math.max(0, Math.min(row, mAdapter.getRowCount() - 1));
        mColumn = Math.max(0, Math.min(column, mAdapter.getColumnCount(mRow) - 1));
        mAdapter.setCurrentColumnForRow(mRow, mColumn);
        showPage();
    }

    void showPage() {
        if (mAdapter.getRowCount() == 0) {
            return;
        }
        mColumn = Math.max(0, Math.min(mColumn, mAdapter.getColumnCount(mRow) - 1));
        Fragment page = mAdapter.getFragment(mRow, mColumn);
        if (page == null) {
            removeAllViews();
            Fragment shown = mAdapter.getFragmentManager().findFragmentById(getId());
            if (shown != null) {
                mAdapter.getFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
            }
        } else {
            mAdapter.getFragmentManager().beginTransaction().replace(getId(), page).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mGestures.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event);
    }
}
