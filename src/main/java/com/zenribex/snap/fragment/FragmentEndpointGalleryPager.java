package com.zenribex.snap.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.databinding.FragmentGalleryViewPagerBinding;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.snap.activity.ActivityEndpointGalleryPager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Full-screen pager over the image urls handed in (ActivityEndpointGalleryPager's ARG_ extras):
 * opens at the given position, shows "n of m" and, when asked, a share button for the current image.
 */
public class FragmentEndpointGalleryPager extends HsFragment {

    @Inject PermissionsManager permissionsManager;
    @Inject Picasso picasso;

    private FragmentGalleryViewPagerBinding binding;
    private List<String> imageUrls = new ArrayList<>();
    private int position;

    public static FragmentEndpointGalleryPager newInstance(Bundle args) {
        FragmentEndpointGalleryPager fragment = new FragmentEndpointGalleryPager();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(@NonNull AggregatorEntryPoint component) {
        component.inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGalleryViewPagerBinding.inflate(inflater, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Object urls = args.getSerializable(ActivityEndpointGalleryPager.ARG_IMAGE_URLS);
        if (urls instanceof List) imageUrls = (List<String>) urls;
        if (savedInstanceState == null) position = args.getInt(ActivityEndpointGalleryPager.ARG_IMAGE_POSITION, 0);
        String title = args.getString(ActivityEndpointGalleryPager.ARG_ACTION_BAR_TITLE);
        if (title != null) requireActivity().setTitle(title);

        binding.messageButton.setVisibility(View.GONE);
        binding.shareButton.setVisibility(args.getBoolean(ActivityEndpointGalleryPager.ARG_SHOULD_SHARE, false) ? View.VISIBLE : View.GONE);
        binding.shareButton.setOnClickListener(v -> shareCurrentImage());

        binding.viewer.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return ListingGalleryImageFragment.newInstance(imageUrls.get(i));
            }

            @Override
            public int getCount() {
                return imageUrls.size();
            }
        });
        binding.viewer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                position = selected;
                showPosition();
            }
        });
        setPosition(position);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = Math.max(0, Math.min(position, imageUrls.size() - 1));
        if (binding != null) {
            binding.viewer.setCurrentItem(this.position, false);
            showPosition();
        }
    }

    private void showPosition() {
        binding.pageIndicator.setText(imageUrls.isEmpty() ? "" : (position + 1) + " of " + imageUrls.size());
        // Warm the cache for the next image so that swiping shows it at once
        if (position + 1 < imageUrls.size()) picasso.load(imageUrls.get(position + 1)).fetch();
    }

    private void shareCurrentImage() {
        if (imageUrls.isEmpty()) return;
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, imageUrls.get(position));
        startActivity(Intent.createChooser(share, null));
    }
}
