/*
 * Shows one tour page. The fragment reads a pager position and two string arrays from its
 * arguments, inflates a binding, then copies the title and subtitle at that position into the
 * view. parseArgs runs in onCreateView before inflation, so onViewCreated, which runs later, sees
 * the parsed position and arrays. A position of -1, from missing arguments or a missing key,
 * leaves both texts as the layout defines them.
 */
package com.zenribex.tour.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenribex.core.fragment.HsFragment;
import com.zenribex.databinding.TourFragImageBinding;
import com.zenribex.di.AggregatorEntryPoint;

public class TourFragmentImagePage extends HsFragment {

    /**
     * Index into titles and subTitles; -1 means no position was supplied.
     */
    private int position;

    private TextView title;
    private ImageView mainImage;
    private TextView subTitle;
    private TourFragImageBinding binding;
    private String[] titles;
    private String[] subTitles;

    public TourFragmentImagePage() {
    }

    public static Fragment newInstance(Bundle args) {
        TourFragmentImagePage fragment = new TourFragmentImagePage();
        if(args!=null){
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void inject(AggregatorEntryPoint aggregatorEntryPoint) {
        aggregatorEntryPoint.inject(this);
    }

    @Override
    protected boolean needsInject() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parseArgs();
        binding = TourFragImageBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = binding.title;
        subTitle = binding.subTitle;

        // fill in the texts for this page's position
        if(position != -1) {
            // Both arrays are read at the same position, so each must hold at least position + 1
            // entries; for example, position 2 needs three titles and three subtitles.
            title.setText(titles[position]);
            subTitle.setText(subTitles[position]);
        }
    }

    private void parseArgs() {
        // The int field would otherwise default to 0; starting at -1 makes the no-arguments case
        // skip the text update in onViewCreated.
        position = -1;
        Bundle args = getArguments();
        if(args != null){
            position = args.getInt("pager_position", -1);
            titles = args.getStringArray("titles");
            subTitles = args.getStringArray("subtitles");
        }
    }
}
