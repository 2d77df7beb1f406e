package com.zenribex.ads.subscriptionAd.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.model.HsHyperLink;
import com.zenribex.core.api.model.HsLegalTerms;
import com.zenribex.databinding.LegalTermsActivityBinding;
import com.zenribex.di.AggregatorEntryPoint;

/**
 * Shows the legal terms of an order (the "LegalTerms" extra): their description and a link for each
 * of their documents.
 */
public class LegalTermsActivity extends HsActivity {

    public static final String LEGAL_TERMS = "LegalTerms";

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LegalTermsActivityBinding binding = LegalTermsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Legal Terms");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        HsLegalTerms legalTerms = getIntent().getParcelableExtra(LEGAL_TERMS);
        if (legalTerms == null) {
            finish();
            return;
        }
        binding.termsDescription.setText(legalTerms.getDescription());
        if (legalTerms.getHyperLinks() != null) {
            for (HsHyperLink link : legalTerms.getHyperLinks()) {
                TextView linkView = new TextView(this);
                linkView.setText(link.getText());
                linkView.setOnClickListener(v -> new CustomTabsIntent.Builder().build()
                        .launchUrl(this, Uri.parse(link.getUrl())));
                binding.terms.addView(linkView);
            }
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
