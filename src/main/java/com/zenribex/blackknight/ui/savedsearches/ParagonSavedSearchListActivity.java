package com.zenribex.blackknight.ui.savedsearches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenribex.R;
import com.zenribex.blackknight.ui.adapter.BlackKnightSavedSearchesAdapter;
import com.zenribex.blackknight.ui.model.ListingCartSavedSearchModel;
import com.zenribex.blackknight.ui.properties.ParagonPropertiesListActivity;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.adapter.InfiniteListScrollListener;
import com.zenribex.databinding.ActivityGenericRecyclerviewBinding;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.explore.fragment.MLSAccountRowViewData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Lists the saved searches or listing carts of an MLS vendor account; the one picked goes back to the caller. */
public class ParagonSavedSearchListActivity extends HsActivity implements ParagonSavedSearchListContract.View {

    public static final String LIST_TYPE_KEY = "ParagonSavedSearchListActivity.list_type_key";
    public static final String MLS_ACCOUNT_KEY = "ParagonSavedSearchListActivity.mls_account_key";

    @Inject
    ParagonSavedSearchListPresenter presenter;

    private ActivityGenericRecyclerviewBinding binding;
    private BlackKnightSavedSearchesAdapter adapter;
    private MLSAccountRowViewData mlsAccount;

    public static Intent newIntent(Context context, MLSAccountRowViewData mlsAccount) {
        return new Intent(context, ParagonSavedSearchListActivity.class)
                .putExtra(MLS_ACCOUNT_KEY, mlsAccount)
                .putExtra(LIST_TYPE_KEY, mlsAccount.getVendorFeatureType());
    }

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public boolean layoutMainMenu() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenericRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.zenribexToolbar.toolbar);

        mlsAccount = getIntent().getParcelableExtra(MLS_ACCOUNT_KEY);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(mlsAccount.getVendorFeatureTypeDescription());
        }

        adapter = new BlackKnightSavedSearchesAdapter(new ArrayList<>());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.addOnScrollListener(new InfiniteListScrollListener() {
            @Override
            public void loadMore(int skip) {
                presenter.loadMore(skip);
            }
        });

        presenter.attachView(this);
        presenter.setMLSLoginConsumer(binding.mlsLogInGenericActivity.getConsumer());
        presenter.mlsLoginResult(binding.mlsLogInGenericActivity.getResult());
        presenter.registerClicks(adapter.clicks());
        presenter.initializeWithListTypeAndSource(mlsAccount);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showSavedSearches(List<ListingCartSavedSearchModel> savedSearches) {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerview.setVisibility(View.VISIBLE);
        adapter.setSavedSearches(savedSearches);
    }

    @Override
    public void showEmpty() {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerview.setVisibility(View.GONE);
        if (binding.emptyViewContainer.getChildCount() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.paragon_empty_view, binding.emptyViewContainer, true);
            ((TextView) emptyView.findViewById(R.id.empty_view_text))
                    .setText(com.zenribex.shared_res.R.string.mls_saved_searches_listing_carts_empty_text);
            Picasso.with(this).load(mlsAccount.getLogoUrlLarge()).into((ImageView) emptyView.findViewById(R.id.empty_view_image));
        }
        binding.emptyViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        binding.emptyViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void showWebView(boolean show) {
        binding.progressBar.setVisibility(View.GONE);
        binding.mlsLogInGenericActivity.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setResultAndFinish(ListingCartSavedSearchModel savedSearch, MLSAccountRowViewData mlsAccount) {
        setResult(RESULT_OK, new Intent()
                .putExtra(ParagonPropertiesListActivity.SAVED_SEARCH_KEY, savedSearch)
                .putExtra(MLS_ACCOUNT_KEY, mlsAccount));
        finish();
    }
}
