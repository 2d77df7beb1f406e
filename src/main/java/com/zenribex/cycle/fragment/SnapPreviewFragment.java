package com.zenribex.cycle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.model.SnapPicture;
import com.zenribex.databinding.CycleFragPreviewBinding;

/**
 * Bottom pane of the snap flow while the snap is looked up: the picture just taken, when there is one
 * (a stealth snap has none).
 */
public class SnapPreviewFragment extends Fragment {

	public static final String FRAG_TAG = "snap_preview_fragment";

	public static SnapPreviewFragment newInstance(Bundle args) {
		SnapPreviewFragment fragment = new SnapPreviewFragment();
		if (args != null) fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		CycleFragPreviewBinding binding = CycleFragPreviewBinding.inflate(inflater, container, false);
		String uuid = requireActivity() instanceof HsActivity
				? ((HsActivity) requireActivity()).getCycleController().getImageUuid() : null;
		if (uuid != null) {
			SnapPicture picture = new SnapPicture(uuid);
			picture.init(requireContext());
			ImageView image = new ImageView(requireContext());
			image.setAdjustViewBounds(true);
			image.setImageDrawable(picture.getDrawable(requireContext()));
			((LinearLayout) binding.getRoot()).addView(image, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		return binding.getRoot();
	}
}
