/*
 * LinearLayout built only through the XML-inflation constructor; it overrides the
 * inflation-finished hook with an empty body and has a helper that obtains the system
 * LayoutInflater.
 */
package com.zenribex.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class UserShortcuts extends LinearLayout {

    public UserShortcuts(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        
    }

    private LayoutInflater getLayoutInflater() {
        return (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
