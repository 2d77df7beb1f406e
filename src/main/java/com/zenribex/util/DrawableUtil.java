/*
 * Builds a button-style drawable that darkens an icon while it is pressed, by stacking a
 * translucent color overlay on the icon for the pressed state. The class extends View only to
 * reach View's state-set constants and throws from its constructor.
 */
package com.zenribex.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.zenribex.R;

public class DrawableUtil extends View {
	public DrawableUtil(Context context) {
		super(context);
		throw new HsRuntimeException("Should not be initialized");
	}

    public static Drawable buttonizeDrawable( Context context, Drawable activeIcon ) {
        StateListDrawable stateDrawable = new StateListDrawable();

        LayerDrawable pressedIcon = createOverlayDrawable(context, activeIcon, R.color.icon_pressed_overlay);
        // The pressed state is added first because StateListDrawable uses the first matching
        // entry, and EMPTY_STATE_SET matches every state.
        stateDrawable.addState(PRESSED_ENABLED_STATE_SET, pressedIcon);
        stateDrawable.addState(EMPTY_STATE_SET, activeIcon);

        return stateDrawable;
    }

    private static LayerDrawable createOverlayDrawable( Context context, Drawable iconDrawable, int overlayColor ) {
    	Drawable overlay = context.getResources().getDrawable( overlayColor );
        // An alpha of 75 out of 255 makes the overlay about 29% opaque.
        overlay.setAlpha(75);

        Drawable[] layers = new Drawable[2];
        layers[0] = iconDrawable;
        layers[1] = overlay;

        return new LayerDrawable(layers);
    }
}
