/*
 * Holds typed references to the views of the endpoint_related_people layout: a LinearLayout root,
 * two LinearLayout lists and a see-more Button. Both inflate overloads create the views and pass
 * the root to bind. bind looks up each child by id and builds the holder only if all three exist;
 * otherwise it throws.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointRelatedPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout primaryRelatedPeopleList;

  @NonNull
  public final Button relatedPeopleSeeMoreButton;

  @NonNull
  public final LinearLayout secondaryRelatedPeopleList;

  private EndpointRelatedPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout primaryRelatedPeopleList, @NonNull Button relatedPeopleSeeMoreButton,
      @NonNull LinearLayout secondaryRelatedPeopleList) {
    this.rootView = rootView;
    this.primaryRelatedPeopleList = primaryRelatedPeopleList;
    this.relatedPeopleSeeMoreButton = relatedPeopleSeeMoreButton;
    this.secondaryRelatedPeopleList = secondaryRelatedPeopleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointRelatedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointRelatedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root, which bind needs, while parent still
    // supplies layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.endpoint_related_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointRelatedPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id tried last, so a break reports the first missing view; if only the button is
    // absent, the message names related_people_see_more_button.
    missingId: {
      id = R.id.primary_related_people_list;
      LinearLayout primaryRelatedPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (primaryRelatedPeopleList == null) {
        break missingId;
      }

      id = R.id.related_people_see_more_button;
      Button relatedPeopleSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (relatedPeopleSeeMoreButton == null) {
        break missingId;
      }

      id = R.id.secondary_related_people_list;
      LinearLayout secondaryRelatedPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRelatedPeopleList == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new EndpointRelatedPeopleBinding((LinearLayout) rootView, primaryRelatedPeopleList,
          relatedPeopleSeeMoreButton, secondaryRelatedPeopleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
