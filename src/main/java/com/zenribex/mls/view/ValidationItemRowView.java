/*
 * Shows one HsUserValidationItem as a row with two TextViews. Each constructor inflates the row
 * layout into this LinearLayout and caches its views, and setValidationItem stores the item and
 * redraws. A redraw stops early for a null item. Otherwise it shows the item text in lower case
 * and a description taken either from the item's delivery method or from a fixed claim-profile
 * string.
 */
package com.zenribex.mls.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.databinding.ValidationItemRowViewBinding;
import com.zenribex.mls.api.model.HsUserValidationItem;
import com.zenribex.shared_res.R;
import com.zenribex.util.ViewUtil;

import java.util.Locale;

public class ValidationItemRowView extends LinearLayout {

    // region FIELDS

    private static final String LOG_TAG = "ValidationItemRowView";

    /**
     * Last item passed to setValidationItem; it is null until then, and refreshView returns early
     * while it is null.
     */
    private HsUserValidationItem item;

    private ValidationItemRowViewBinding binding;
    private ViewHolder vh;

    // endregion

    // region CONSTRUCTORS

    public ValidationItemRowView(Context context) {
        super(context);
        // Every constructor ends in init, so binding and vh exist before any item is set.
        init();
    }

    public ValidationItemRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ValidationItemRowView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init();
    }

    // endregion

    // region INITIALIZATION

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates with this view as the parent. ViewHolder reads from binding, so it has to be
        // built after this line.
        this.binding = ValidationItemRowViewBinding.inflate(inflater, this);
        vh = new ViewHolder();
    }

    public HsUserValidationItem getItem() {
        return this.item;
    }

    public void setValidationItem(HsUserValidationItem item) {
        this.item = item;
        refreshView();
    }

    // endregion

    // region PRIVATE METHODS

    private void refreshView() {
        // Returns early when the helper reports item as null, because every later line
        // dereferences item.
        if (ViewUtil.hideViewIfObjectNull(this, item)) {
            return;
        }

        // Lower-cases with the device's default locale, so the shown text can differ by locale, as
        // with the Turkish dotted and dotless i.
        vh.textView.setText(item.getText().toLowerCase(Locale.getDefault()));

        String descriptionText;
        if (item.delegate().requiresDeobfuscation()) {
            // Maps the item's delivery-method code to its enum, whose string resource becomes the
            // description.
            HsUserValidationItem.DeliveryMethodEnum method = HsUserValidationItem.DeliveryMethodEnum
                    .fromStatusCode(item.getDeliveryMethod());
            descriptionText = getResources().getString(method.getStringResId());
        } else {
            descriptionText = getResources().getString(R.string.userValidationsClaimProfile);
        }

        vh.descriptionView.setText(descriptionText);
    }

    // endregion

    private class ViewHolder {
        TextView textView;
        TextView descriptionView;

        /**
         * Takes the two TextViews from binding, which init assigns just before creating this
         * holder.
         */
        ViewHolder() {
            this.textView = binding.textView;
            this.descriptionView = binding.descriptionView;
        }
    }
}
