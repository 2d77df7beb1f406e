/*
 * Hosts a ViewPager2 of results with a linked tab indicator, getting injection through its Hilt
 * base class. onCreateView inflates the binding and builds a ResultPagerAdapter from the context,
 * the injector and the pager itself. It then attaches a TabLayoutMediator so tabs follow pages.
 * onDestroyView unregisters the adapter and drops the binding, so the destroyed views are not
 * kept.
 */
package com.zenribex.cycle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zenribex.cycle.view.ResultPagerAdapter;
import com.zenribex.databinding.CycleViewResultPagerBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ResultViewPagerFragment  extends Hilt_ResultViewPagerFragment {

    public static final String FRAG_TAG = "results_view_pager_fragment";

    private final static String LOG_TAG = "ResultsViewPagerFragment";

    private CycleViewResultPagerBinding binding;

    private ResultPagerAdapter adapter;

    /**
     * Arguments are set only when non-null, so a null bundle leaves getArguments() returning null.
     */
    public static ResultViewPagerFragment newInstance(@Nullable Bundle args) {
        final ResultViewPagerFragment fragment = new ResultViewPagerFragment();
        if (null != args) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CycleViewResultPagerBinding.inflate(inflater, container, false);

        adapter = new ResultPagerAdapter(getContext(), getInjector(), binding.resultViewPager);
        binding.resultViewPager.setAdapter(adapter);

        // The mediator calls this for each tab it creates. Each tab is only selected, so no tab
        // gets text or an icon.
        new TabLayoutMediator(binding.resultViewPagerIndicator, binding.resultViewPager, (tab, position) ->
        {
            tab.select();
        }
        ).attach();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // adapter stays null until the first onCreateView, hence the check before unregistering.
        if (null != adapter) {
            adapter.unregister();
        }
        // Clearing binding lets the view hierarchy be collected while the fragment instance itself
        // lives on.
        binding = null;
        super.onDestroyView();
    }


}
