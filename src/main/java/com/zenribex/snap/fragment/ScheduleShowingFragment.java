package com.zenribex.snap.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.zenribex.core.fragment.HsFragment;
import com.zenribex.databinding.ScheduleShowingWebviewBinding;
import com.zenribex.di.AggregatorEntryPoint;

/** The brokerage's showing-request page in a web view; links open in it too. */
public class ScheduleShowingFragment extends HsFragment {

    private static final String ARG_URL = "arg_url";

    public static ScheduleShowingFragment newInstance(String url) {
        ScheduleShowingFragment fragment = new ScheduleShowingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(@NonNull AggregatorEntryPoint component) {
        component.inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = ScheduleShowingWebviewBinding.inflate(inflater, container, false).getRoot();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = requireArguments().getString(ARG_URL);
        if (url != null) webView.loadUrl(url);
        return webView;
    }
}
