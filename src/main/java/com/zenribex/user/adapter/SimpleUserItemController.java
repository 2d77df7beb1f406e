/*
 * Minimal AbstractUserItemController for a single user id that loads nothing and supplies no row
 * views or empty-state content. refreshData reports false and requestMore does nothing.
 * buildRowView returns null, and the no-results text, header and image id are null or 0, so any
 * code using these values must cope with them being absent.
 */
package com.zenribex.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

public class SimpleUserItemController extends AbstractUserItemController {

    public SimpleUserItemController(Context context, Bus eventBus, APIFacade apiFacade,
            UserManager userManager, Integer userId) {
        super(context, eventBus, apiFacade, userManager, userId, false);
    }

    @Override
    public boolean refreshData() {
        return false;
    }

    @Override
    public void requestMore() {
    }

    @Override
    public View buildRowView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public CharSequence getNoResultsText() {
        return null;
    }

    @Override
    public CharSequence getNoResultsTextHeader() {
        return null;
    }

    @Override
    public int getNoResultsImageResId() {
        return 0;
    }

    @Override
    public boolean hookUpNoResultsActionButton(Button view) {
        return false;
    }

}
