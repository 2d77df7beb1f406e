package com.zenribex.cycle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenribex.databinding.HelpFragStealthBinding;

/** Help page of the stealth snap (a snap by location and heading alone, with no picture). */
public class HelpStealthFragment extends Fragment {

	public static HelpStealthFragment newInstance(Bundle args) {
		HelpStealthFragment fragment = new HelpStealthFragment();
		if (args != null) fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return HelpFragStealthBinding.inflate(inflater, container, false).getRoot();
	}
}
