package com.zenribex.cycle.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zenribex.core.Injector;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.cycle.event.PropertyAddressListForLatLngHeadAvailable;
import com.zenribex.cycle.event.SnapResultFocusedEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ResultPagerAdapter extends RecyclerView.Adapter<ResultPagerAdapter.ResultPagerViewHolder>
        implements ViewPager.OnPageChangeListener {
    private static final String LOG_TAG = "ResultPagerAdapter";
    
    public static class ResultPagerViewHolder extends RecyclerView.ViewHolder {
        private ResultPagerPage resultPagerPage;

        public ResultPagerViewHolder(final View itemView) {
            super(itemView);
            resultPagerPage = (ResultPagerPage) itemView;
        }
    }

    private Context context;
    private ViewPager2 resultViewPager;
    
    @Inject
    Bus bus;
    @Inject
    CycleController controller;
    private List<HsPropertyAddressItem> results;
    private HsPropertyAddressItem focusedResult;
    private int selectedPage = 0;

    public ResultPagerAdapter(Context context, Injector injector, ViewPager2 resultViewPager) {
        this.context = context;
        this.resultViewPager = resultViewPager;
        injector.getComponent().inject(this);
        BusDriver.tryBusRegister(LOG_TAG, bus, this);
    }

    @Subscribe
    public void onResults(PropertyAddressListForLatLngHeadAvailable e) {
        results = e.getResults();
        notifyDataSetChanged();

        if (results == null) {
            Log.e(LOG_TAG, "Why are we posting null results?");
        } else {
            selectedPage = 0;
            resultViewPager.setCurrentItem(0, false);
            postSelectedResult();
        }
    }

    private void postSelectedResult() {
        if (results == null) {
            return;
        }
        HsPropertyAddressItem selectedResult = null;
        if ((selectedPage >= 0) && (selectedPage < results.size())) {
            selectedResult = results.get(selectedPage);
        }
        bus.post(new SnapResultFocusedEvent(selectedResult));
    }

    public void unregister() {
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);
    }

    @Subscribe
    public void onResultFocused(SnapResultFocusedEvent e) {
        focusedResult = e.getResult();
        if (results == null) {
            Log.w(LOG_TAG, "No results in onResultFocused");
            return;
        }
        int foundIndex = focusedResult == null ? results.size() : results.indexOf(focusedResult);
        PropertyAddressItemDelegate delegate = PropertyAddressItemDelegate.newInstance(focusedResult);
        if (-1 == foundIndex) {
            Timber.tag(LOG_TAG).w("Result not found: %s", delegate.getFullStreetAddress());
        } else {
            if (selectedPage == foundIndex) {
                Log.v(LOG_TAG, "Already on correct page: " + foundIndex);
            } else {
                resultViewPager.setCurrentItem(foundIndex, true);
            }
        }
    }

    @Override
    public ResultPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ResultPagerPage root = ResultPagerPage.inflate(context, parent, false);

        ResultPagerViewHolder vh = new ResultPagerViewHolder(root);

        return vh;
    }

    @Override
    public void onBindViewHolder(ResultPagerViewHolder holder, int position) {
        ResultPagerPage page = (ResultPagerPage) holder.itemView;

        HsPropertyAddressItem result = null;
        if ((results == null) || (position == results.size())) {
            page.setNoMoreResultsStrings();
        } else {
            result = results.get(position);
            page.setResult(PropertyAddressItemDelegate.newInstance(result));
        }

        setPageClickListener(page, result);
    }

    @Override
    public int getItemCount() {
        return results == null ? 1 : results.size() + 1;
    }

    private void setPageClickListener(ResultPagerPage v, final HsPropertyAddressItem result) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (result != null) {
                    controller.resultSelected(result);
                } else {
                    controller.navigateTo(CycleManager.State.CANCEL);
                }
            }
        });
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectedPage = position;
        postSelectedResult();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
