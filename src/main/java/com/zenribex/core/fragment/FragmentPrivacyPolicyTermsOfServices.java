/*
 * Shows a static privacy and terms view whose two buttons each open a URL, taken from the shared
 * string resources, in a Chrome Custom Tab launched against the fragment's current context.
 */
package com.zenribex.core.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.zenribex.R;

public class FragmentPrivacyPolicyTermsOfServices extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.core_view_privacy_tos, container, false);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        //handle button bar clicks privacy policy
        Button privacyBtn = view.findViewById(R.id.view_privacy_tos_button_privacy);
        // Each click builds a new CustomTabsIntent; requireContext throws if the fragment is no
        // longer attached when the click arrives.
        privacyBtn.setOnClickListener(clickedView -> new CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(getResources().getString(com.zenribex.shared_res.R.string.urlPrivacyPolicy))));

        //handle button bar clicks terms of service
        Button termsOfServiceBtn = view.findViewById(R.id.view_privacy_tos_button_tos);
        termsOfServiceBtn.setOnClickListener(clickedView -> new CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(getResources().getString(com.zenribex.shared_res.R.string.urlTermsOfService))));
    }
}
