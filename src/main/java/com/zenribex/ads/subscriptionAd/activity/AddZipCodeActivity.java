package com.zenribex.ads.subscriptionAd.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.databinding.AddZipCodeActivityBinding;
import com.zenribex.di.AggregatorEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Edits the zip codes a video ad campaign targets: a zip code found by the search is added to the
 * campaign (the {@link DataHolder}) and to the list below it, where a tap removes it again.
 */
public class AddZipCodeActivity extends HsActivity {

    @Inject DataHolder dataHolder;

    private AddZipCodeActivityBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddZipCodeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Target Zip Codes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.yourTargetZipCodes.addZipCodes(dataHolder.getTargetAreas());
        disposables.add(binding.addZipCodesView.asObservable().subscribe(area -> {
            dataHolder.addZipCode(area);
            binding.yourTargetZipCodes.addZipCode(area);
        }));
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
