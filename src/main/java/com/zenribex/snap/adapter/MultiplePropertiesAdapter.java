/*
 * Lists the properties at one property address in an infinite-scrolling list, keeping sale results
 * and rental results in two separate caches. transactionType picks the active cache: the value 1
 * means sale and any other value means rental, and getModel and setModel read and write only the
 * active cache. setTransactionType switches caches and shows the cached list, or fetches when that
 * cache is empty. getProperties and requestMore call APIFacade with the current list and file each
 * result into a cache by the transaction type of its first item. The progress and empty-text views
 * inside the given empty view show loading and empty states.
 */
package com.zenribex.snap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;

import io.reactivex.disposables.CompositeDisposable;

public class MultiplePropertiesAdapter extends InfiniteAdapter<HsPropertyAddressItem> {
    private APIFacade apiFacade;
    private long propertyAddressId;
    private int transactionType;
    /**
     * Rental cache; getModel and setModel use it whenever transactionType is not 1.
     */
    private HasItems<HsPropertyAddressItem> rentalProperties;
    /**
     * Sale cache; used only when transactionType is 1.
     */
    private HasItems<HsPropertyAddressItem> saleProperties;

    private final CompositeDisposable disposables;

    private View progress;
    private TextView emptyTextView;

    public MultiplePropertiesAdapter(Context context, View emptyView, long propertyID, boolean shouldInfiniteScroll, APIFacade apiFacade, CompositeDisposable disposables) {
        super(context, shouldInfiniteScroll);
        this.propertyAddressId = propertyID;
        this.apiFacade = apiFacade;
        this.disposables = disposables;

        // The empty view must contain views with the ids progress and emptyTextView, because
        // getProperties and shouldShowHideEmptyText use them without null checks.
        emptyView.bringToFront();
        progress = emptyView.findViewById(R.id.progress);
        emptyTextView = (TextView) emptyView.findViewById(R.id.emptyTextView);

    }

    @Override
    public boolean refreshData() {
        return false;
    }

    /**
     * Clearing both caches makes getModel return null, so the next fetch passes a null list to the
     * API, and a later switch of transaction type fetches again instead of reusing stale data.
     */
    public void refresh() {
        rentalProperties = null;
        saleProperties = null;
        getProperties();
    }

    public void getProperties() {
        progress.setVisibility(View.VISIBLE);
        // The id is narrowed to int and the type to byte, so an id above Integer.MAX_VALUE would
        // wrap. The current list, or null when there is none, is passed along with the request.
        apiFacade.listByPropertyAddressID((int) propertyAddressId, (byte) transactionType, getModel() != null ? getModel().getList() : null, new GenericTask.Callback<HasItems<HsPropertyAddressItem>>() {
            @Override
            public void onSuccess(HasItems<HsPropertyAddressItem> successResult) {
                progress.setVisibility(View.GONE);
                if (successResult == null)
                    return;
                // An empty result leaves both caches as they were. Otherwise the result is filed
                // by the first item's type: with transactionType 2, a result whose first item has
                // type 1 lands in saleProperties, and the rental list stays on screen.
                if (!successResult.getList().isEmpty()) {
                    // transaction type 1 is a sale, anything else a rental
                    if (successResult.getItem(0).delegate().getTransactionType() == 1)
                        saleProperties = successResult;
                    else
                        rentalProperties = successResult;
                }
                // Re-sets the active cache through setModel so super.setModel refreshes the list
                // with whatever that cache now holds, which may be null.
                setModel(getModel());
                shouldShowHideEmptyText();
            }

            @Override
            public void onFailure(Object failureResult) {
                progress.setVisibility(View.GONE);
                shouldShowHideEmptyText();
            }
        });
    }

    /**
     * Shows the empty text when the active cache is null or holds no items; otherwise hides it.
     */
    private void shouldShowHideEmptyText() {
        if (getModel() == null || getModel().getList().isEmpty()) {
            emptyTextView.setText("No properties");
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
        updateModelWithTransactionType();
    }

    /**
     * Uses a non-empty cache for the chosen type directly; a null or empty cache starts a network
     * fetch.
     */
    private void updateModelWithTransactionType() {
        if (transactionType == 1) {
            if (saleProperties != null && !saleProperties.getList().isEmpty())
                setModel(saleProperties);
            else
                getProperties();
        } else {
            if (rentalProperties != null && !rentalProperties.getList().isEmpty())
                setModel(rentalProperties);
            else
                getProperties();
        }
    }

    @Override
    public void setModel(HasItems<HsPropertyAddressItem> model) {
        // The model is stored into the cache of the current transaction type before the base class
        // gets it, so getModel returns the same list the base class shows.
        if (transactionType == 1) {
            saleProperties = model;
        } else {
            rentalProperties = model;
        }
        super.setModel(model);
    }

    @Override
    public HasItems<HsPropertyAddressItem> getModel() {
        if (transactionType == 1) {
            return saleProperties;
        }

        return rentalProperties;
    }

    @Override
    public void requestMore() {
        // Needs a non-null active model, because getModel().getList() is called without a null
        // check. A failure leaves every cache and view as it was.
        apiFacade.listByPropertyAddressID((int) propertyAddressId, (byte) transactionType, getModel().getList(), new GenericTask.Callback<HasItems<HsPropertyAddressItem>>() {
            @Override
            public void onSuccess(HasItems<HsPropertyAddressItem> successResult) {
                if (successResult == null)
                    return;
                if (!successResult.getList().isEmpty()) {
                    if (successResult.getItem(0).delegate().getTransactionType() == 1)
                        saleProperties = successResult;
                    else
                        rentalProperties = successResult;
                }
                // After the result is filed, updateModelWithTransactionType shows the active
                // cache, and if that cache is still empty it starts another fetch.
                updateModelWithTransactionType();
                shouldShowHideEmptyText();
            }

            @Override
            public void onFailure(Object failureResult) {

            }
        });
    }

    @Override
    public AdapterView.OnItemClickListener buildItemClickListener() {
        return (view, view1, i, l) -> getModel().getItem(i).delegate();
    }

    @Override
    public View buildRowView(int position, View convertView, ViewGroup parent) {
        ViewPropertyCell cell;
        // convertView is reused as a ViewPropertyCell when present; otherwise a cell is inflated
        // from view_property_cell_16_9 without being attached to the parent.
        if (convertView == null) {
            cell = (ViewPropertyCell) LayoutInflater.from(context).inflate(R.layout.view_property_cell_16_9, parent, false);
        } else {
            cell = (ViewPropertyCell) convertView;

        }

        // Each item is wrapped in a PropertyAddressItemDelegate, and the shared
        // CompositeDisposable goes to the cell along with it.
        cell.setModel(PropertyAddressItemDelegate.newInstance(getModel().getItem(position)), disposables);
        return cell;
    }

    /**
     * The empty state is shown through emptyTextView, so this and the other no-results hooks
     * return nothing.
     */
    @Override
    public CharSequence getNoResultsTextHeader() {
        return null;
    }

    @Override
    public CharSequence getNoResultsText() {
        return null;
    }

    @Override
    public int getNoResultsImageResId() {
        return 0;
    }

    @Override
    public boolean hookUpNoResultsActionButton(Button actionButton) {
        return false;
    }

}
