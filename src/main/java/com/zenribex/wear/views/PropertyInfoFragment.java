/*
 * Base card for the watch's property screens: it rejects any host activity that is not a
 * PropertyDetailProvider, then anchors the card at the bottom and expands it downward.
 */
package com.zenribex.wear.views;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.CardFragment;
import android.view.Gravity;

import com.zenribex.wear.interfaces.PropertyDetailProvider;

public abstract class PropertyInfoFragment extends CardFragment {

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Failing at attach time surfaces a wrong host before any card content is created.
    if (!(activity instanceof PropertyDetailProvider)) {
      throw new IllegalStateException(
          "Parent activity must implement " + PropertyDetailProvider.class.getSimpleName());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCardGravity(Gravity.BOTTOM);
    setExpansionDirection(CardFragment.EXPAND_DOWN);
  }
}
