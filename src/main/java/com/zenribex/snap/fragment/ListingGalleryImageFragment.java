package com.zenribex.snap.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenribex.databinding.SnapFragListingGalleryImageBinding;

/** One page of the full-screen photo pager: the image at the given url. */
public class ListingGalleryImageFragment extends Fragment {

    private static final String ARG_URL = "arg_url";

    private SnapFragListingGalleryImageBinding binding;

    public static ListingGalleryImageFragment newInstance(String url) {
        ListingGalleryImageFragment fragment = new ListingGalleryImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SnapFragListingGalleryImageBinding.inflate(inflater, container, false);
        binding.mainView.setImageUrl(requireArguments().getString(ARG_URL));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding.mainView.hopefullyRemoveDrawable();
        binding = null;
        super.onDestroyView();
    }
}
