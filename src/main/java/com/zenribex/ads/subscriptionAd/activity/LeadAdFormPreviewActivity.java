package com.zenribex.ads.subscriptionAd.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.model.HsCreativeTemplate;
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent;
import com.zenribex.databinding.LeadAdFormPreviewActivityBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shows the video ad being ordered with the lead form (the image at the
 * {@link #LEAD_AD_FORM_PREVIEW_IMAGE_URL} extra) that opens from it.
 */
@AndroidEntryPoint
public class LeadAdFormPreviewActivity extends Hilt_LeadAdFormPreviewActivity {

    public static final String LEAD_AD_FORM_PREVIEW_IMAGE_URL = "LeadAdFormPreviewActivity.lead_ad_form_preview_image_url";

    @Inject DataHolder dataHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LeadAdFormPreviewActivityBinding binding = LeadAdFormPreviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.zenribexToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Preview");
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

        String formImageUrl = getIntent().getStringExtra(LEAD_AD_FORM_PREVIEW_IMAGE_URL);
        if (formImageUrl != null) {
            Picasso.with(this).load(formImageUrl).into(binding.leadAdFormPreviewImage);
        }
        BottomSheetBehavior.from(binding.fbPreviewBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.overlay.setOnTouchListener((v, event) -> true);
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
