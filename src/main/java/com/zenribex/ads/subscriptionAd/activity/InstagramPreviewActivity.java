package com.zenribex.ads.subscriptionAd.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.model.HsCreativeTemplate;
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent;
import com.zenribex.databinding.InstagramPreviewActivityBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shows the video ad being ordered as it will look on Instagram: the chosen design's slideshow,
 * or the key frame of the chosen video.
 */
@AndroidEntryPoint
public class InstagramPreviewActivity extends Hilt_InstagramPreviewActivity {

    @Inject DataHolder dataHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstagramPreviewActivityBinding binding = InstagramPreviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.zenribexToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Instagram Preview");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.entityContentPreview.setVisibility(View.GONE);
        Object selected = dataHolder.getCurrentlySelectedItem();
        if (selected instanceof HsCreativeTemplate) {
            binding.listingAdImage.setVisibility(View.GONE);
            binding.videoAdView.setVisibility(View.VISIBLE);
            binding.videoAdView.setFrames(((HsCreativeTemplate) selected).getExampleSlideshow().getFrames(), false);
        } else if (selected instanceof HsEntityContent) {
            binding.videoAdView.setVisibility(View.GONE);
            binding.listingAdImage.setVisibility(View.VISIBLE);
            Picasso.with(this).load(urlBuilder.buildEntityContentKeyframeUrl((HsEntityContent) selected)).into(binding.listingAdImage);
        }
    }

    @Override
    public boolean layoutMainMenu() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
