package com.zenribex.ads.subscriptionAd.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.zenribex.ads.subscriptionAd.api.model.HsFaq;
import com.zenribex.ads.subscriptionAd.views.faq.FAQRowView;
import com.zenribex.databinding.SubscriptionAdsFaqActivityBinding;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The questions and answers about video ads, one row for each that the server lists.
 */
@AndroidEntryPoint
public class SubscriptionAdsFAQActivity extends Hilt_SubscriptionAdsFAQActivity {

    private SubscriptionAdsFaqActivityBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscriptionAdsFaqActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.zenribexToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("FAQ");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.videoViewWrapper.setVisibility(View.GONE);

        disposables.add(apiFacade.subscriptionAdsGetFaqs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faqs -> {
                    for (HsFaq faq : faqs) {
                        FAQRowView row = new FAQRowView(this);
                        row.setModel(faq);
                        binding.content.addView(row);
                    }
                }, Timber::e));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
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
