/*
 * Hosts the tour pager and picks its content from the fragment arguments. With the sign-up flag
 * set, it shows reason strings through the inner ReasonsPagerAdapter; otherwise it hands the
 * splash title and subtitle arrays to LoggedOutViewPagerAdapter. buildReasonsList orders the
 * reasons so the one that led here comes first. After either adapter is set, the page indicator is
 * attached to the same ViewPager.
 */
package com.zenribex.tour.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenribex.R;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.databinding.TourFragImageBinding;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.adapter.LoggedOutViewPagerAdapter;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class TourPagerFragment extends HsFragment {

    public static TourPagerFragment newInstance(Bundle args) {
        TourPagerFragment fragment = new TourPagerFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected boolean needsInject() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tour_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // A null arguments bundle counts as not showing the sign-up splash, so the reason lookup
        // below only runs when args is non-null.
        boolean showingSignupSplash = args != null && args.getBoolean(LoggedOutActivity.SHOW_SIGN_UP, false);

        ViewPager viewPager = view.findViewById(R.id.tour_view_pager);

        if (showingSignupSplash) {
            LoggedOutActivity.Reason reason =
                    (LoggedOutActivity.Reason) args.getSerializable(LoggedOutActivity.SIGN_UP_REASON);
            viewPager.setAdapter(new ReasonsPagerAdapter(buildReasonsList(reason)));
        } else {
            viewPager.setAdapter(new LoggedOutViewPagerAdapter(getChildFragmentManager(),
                    getResources().getStringArray(com.zenribex.shared_res.R.array.splash_titles),
                    getResources().getStringArray(com.zenribex.shared_res.R.array.splash_subTitles)));
        }

        IndefinitePagerIndicator indefinitePagerIndicator = view.findViewById(R.id.tour_pager_indicator);
        // The indicator is attached once, after either branch has set its adapter.
        indefinitePagerIndicator.attachToViewPager(viewPager);
    }

    /**
     * @param currentReason The reason this user is signing up.
     * @return A list of Integers containing the resource ids of reason strings.
     * The first member of this list is always {@code currentReason}.
     * Only the first 5 items are returned.
     */
    private List<Integer> buildReasonsList(LoggedOutActivity.Reason currentReason) {
        List<Integer> reasonsList = new ArrayList<>();
        // ensure the reason that brought the user to this screen is always shown first
        reasonsList.add(currentReason.getStringResId());
        LoggedOutActivity.Reason[] allReasons = LoggedOutActivity.Reason.values();
        for (LoggedOutActivity.Reason reason : allReasons) {
            // Reasons are compared by string resource id, so any reason sharing the current one's
            // id is skipped too. With values A,B,C,D,E,F and current C, the list becomes
            // C,A,B,D,E,F.
            if (reason.getStringResId() != currentReason.getStringResId()) {
                reasonsList.add(reason.getStringResId());
            }
        }
        // subList keeps the first five entries as a view backed by reasonsList, so the list must
        // hold at least five entries.
        return reasonsList.subList(0, 5);
    }

    /**
     * Builds each page as a plain view rather than a fragment, using a string resource id from the
     * reasons list as the title text.
     */
    private class ReasonsPagerAdapter extends PagerAdapter {

        List<Integer> reasons;

        public ReasonsPagerAdapter(List<Integer> reasons) {
            this.reasons = reasons;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added to the container by hand, as
            // instantiateItem must do for a PagerAdapter.
            TourFragImageBinding binding = TourFragImageBinding.inflate(LayoutInflater.from(
                    TourPagerFragment.this.getContext()));
            // Reserves two lines of title height whatever the reason's length.
            binding.title.setMinLines(2);
            binding.title.setText(reasons.get(position));
            container.addView(binding.getRoot());
            // The root view is both the page and the key object returned, which is why
            // isViewFromObject compares identity.
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return reasons.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
