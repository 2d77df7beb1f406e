/*
 * Loads the validation items for one entity type and ID, shows each item as a row, and reports the
 * outcome of the load to a ValidationCallback. The constructor requests the data at once, and the
 * response arrives in onAgentResult. That handler maps the first result's error code to at most
 * one callback and stores the result as the model only on success. The model holds a single
 * response object whose item list supplies the rows, so counting and row lookup both go through
 * getItem(0).
 */
package com.zenribex.mls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.zenribex.R;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.api.APIFacade;
import com.zenribex.mls.api.model.HsMlsGetValidationItemsForAgentResult;
import com.zenribex.mls.api.model.HsUserValidationItem;
import com.zenribex.mls.event.GetValidationItemsForAgentEvent;
import com.zenribex.mls.view.ValidationItemRowView;
import com.squareup.otto.Subscribe;

public class ValidationItemController extends
        InfiniteAdapter<HsMlsGetValidationItemsForAgentResult> {

    private APIFacade apiFacade;
    private LayoutInflater inflater;
    private Integer entityID;
    private Byte entityType;

    private ValidationCallback validationCallback;

    /**
     * Outcomes reported by onAgentResult, at most one per event. UNKNOWN_ERROR, INVALID_ITEM and
     * NO_ITEMS_FOUND are recognized codes that trigger none of these.
     */
    public interface ValidationCallback {
        void validationNotRequired(HsUserValidationItem validationItem);

        void success();

        void callZenribex();

        void emailAlreadyExists();
    }

    public ValidationItemController(ValidationCallback validationCallback, Context context,
            APIFacade apiFacade, Byte entityType, Integer entityID) {
        super(context, true);
        this.validationCallback = validationCallback;
        this.apiFacade = apiFacade;
        this.entityType = entityType;
        this.entityID = entityID;

        inflater = LayoutInflater.from(context);

        // Loading starts during construction, so the callback and facade must be usable before the
        // constructor returns.
        refreshData();
    }

    @Subscribe
    public void onAgentResult(GetValidationItemsForAgentEvent event) {
        HsMlsGetValidationItemsForAgentResult.ErrorCodeEnum result = null;
        HasItems<HsMlsGetValidationItemsForAgentResult> items = event.getItems();
        // A null items object or a null first result skips decoding and leaves result null.
        if (items != null && items.getItem(0) != null) {
            HsMlsGetValidationItemsForAgentResult item = items.getItem(0);
            // The code comes from a primitive int field, so it is never null here; a response
            // without one reads as 0, which maps to SUCCESS.
            if (item.getErrorCode() != null) {
                result = HsMlsGetValidationItemsForAgentResult.ErrorCodeEnum
                        .fromStatusCode(items.getItem(0).getErrorCode());
                if (result == HsMlsGetValidationItemsForAgentResult.ErrorCodeEnum.VALIDATION_NOT_REQUIRED) {
                    // Only the first validation item is passed, so the list must hold at least one
                    // entry for get(0) to succeed.
                    validationCallback
                            .validationNotRequired(event.getItems().getItem(0).getValidationItems()
                                    .get(0));
                } else if (result == HsMlsGetValidationItemsForAgentResult.ErrorCodeEnum.SUCCESS) {
                    // The callback runs before the model is set, so at that moment the adapter
                    // still has no rows.
                    validationCallback.success();
                    setModel(event.getItems());
                } else if (result == HsMlsGetValidationItemsForAgentResult.ErrorCodeEnum.EMAIL_ADDRESS_EXISTS) {
                    validationCallback.emailAlreadyExists();
                }
            }
        }

        // No usable result or an unrecognized error code
        if (result == null) {
            // Reached for a null response, a null first result, or a code that fromStatusCode does
            // not know, such as 5.
            validationCallback.callZenribex();
        }

    }

    @Override
    public boolean refreshData() {
        // Clearing the model first drops the old rows before the new response arrives.
        setModel(null);
        apiFacade.mlssListValidationItemsByAgent(entityType, entityID);
        return true;
    }

    @Override
    public void requestMore() {
        // Asks for the next page, handing over the current model.
        apiFacade.mlssListValidationItemsByAgent(entityType, entityID, getModel(), false);
    }

    @Override
    public View buildRowView(int position, View convertView, ViewGroup parent) {
        View lineView = null;

        ValidationItemRowView row;
        // A recycled view is reused only if it is already a ValidationItemRowView; any other view
        // is replaced by a new row.
        if (convertView instanceof ValidationItemRowView) {
            row = (ValidationItemRowView)convertView;
        } else {
            row = new ValidationItemRowView(context);
        }
        // Each row layout must contain R.id.line_view, which is the divider toggled below.
        lineView = row.findViewById(R.id.line_view);
    
        // Hides the divider on the last row only. With 3 items, position 2 gives size 3 == 2 + 1,
        // so its line is GONE, while rows 0 and 1 keep theirs.
        if (getModel().getItem(0).getValidationItems().size() == position + 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

        row.setValidationItem(getModel().getItem(0).getValidationItems().get(position));
        
        return row;
    }

    @Override
    public int getCount() {
        // The count is the size of the first result's item list; once a model is set, that list
        // must be non-null.
        return getModel() != null ? getModel().getItem(0).getValidationItems().size() : 0;
    }

    @Override
    public AdapterView.OnItemClickListener buildItemClickListener() {
        return null;
    }

    @Override
    public int getNoResultsImageResId() {
        return com.zenribex.shared_res.R.drawable.transparent;
    }

    @Override
    public CharSequence getNoResultsText() {
        return "";
    }

    @Override
    public CharSequence getNoResultsTextHeader() {
        return "No validation methods";
    }

    @Override
    public boolean hookUpNoResultsActionButton(Button button) {
        return false;
    }

}
