/*
 * Holds typed references to the fourteen child views of the fragment_check_in layout, whose root
 * is cast to ScrollView. Both inflate overloads end in bind, which searches below the root for
 * each required id in the order the fields are declared. The first id not found stops the search
 * and becomes a NullPointerException naming that resource. If all are found, the private
 * constructor stores them without further checks, including the two Spinner widgets, the Guideline
 * and the two HeaderSectionLayout containers.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class FragmentCheckInBinding implements ViewBinding {
  /**
   * Private; callers reach the ScrollView only through getRoot, and it is the same view that was
   * given to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addContacts;

  @NonNull
  public final LinearLayout contacts;

  @NonNull
  public final ProgressBar contactsProgress;

  @NonNull
  public final HeaderSectionLayout emergencyContacts;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextView endTime;

  /**
   * A Guideline is a ConstraintLayout helper view, yet bind still requires it to be present like
   * any other child.
   */
  @NonNull
  public final Guideline halfGuide;

  @NonNull
  public final Spinner hours;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final HeaderSectionLayout howLongWillYouBeThereSection;

  @NonNull
  public final Spinner minutes;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final Button startCheckIn;

  @NonNull
  public final ProgressBar startProgress;

  private FragmentCheckInBinding(@NonNull ScrollView rootView, @NonNull TextView addContacts,
      @NonNull LinearLayout contacts, @NonNull ProgressBar contactsProgress,
      @NonNull HeaderSectionLayout emergencyContacts, @NonNull ImageView emptyView,
      @NonNull TextView endTime, @NonNull Guideline halfGuide, @NonNull Spinner hours,
      @NonNull TextView hoursLabel,
      @NonNull HeaderSectionLayout howLongWillYouBeThereSection, @NonNull Spinner minutes,
      @NonNull TextView minutesLabel, @NonNull Button startCheckIn,
      @NonNull ProgressBar startProgress) {
    this.rootView = rootView;
    this.addContacts = addContacts;
    this.contacts = contacts;
    this.contactsProgress = contactsProgress;
    this.emergencyContacts = emergencyContacts;
    this.emptyView = emptyView;
    this.endTime = endTime;
    this.halfGuide = halfGuide;
    this.hours = hours;
    this.hoursLabel = hoursLabel;
    this.howLongWillYouBeThereSection = howLongWillYouBeThereSection;
    this.minutes = minutes;
    this.minutesLabel = minutesLabel;
    this.startCheckIn = startCheckIn;
    this.startProgress = startProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs; true would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the missing view. With
      // add_contacts and contacts present but contacts_progress absent, the message names
      // R.id.contacts_progress and the later eleven ids are not checked.
      id = R.id.add_contacts;
      TextView addContacts = ViewBindings.findChildViewById(rootView, id);
      if (addContacts == null) {
        break missingId;
      }

      id = R.id.contacts;
      LinearLayout contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_progress;
      ProgressBar contactsProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactsProgress == null) {
        break missingId;
      }

      id = R.id.emergency_contacts;
      HeaderSectionLayout emergencyContacts = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContacts == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The lookup is generic and the cast happens on assignment, so a view of another class under
      // empty_view throws ClassCastException here rather than the missing-view message.
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.halfGuide;
      Guideline halfGuide = ViewBindings.findChildViewById(rootView, id);
      if (halfGuide == null) {
        break missingId;
      }

      id = R.id.hours;
      Spinner hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hours_label;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.how_long_will_you_be_there_section;
      HeaderSectionLayout howLongWillYouBeThereSection = ViewBindings.findChildViewById(rootView, id);
      if (howLongWillYouBeThereSection == null) {
        break missingId;
      }

      id = R.id.minutes;
      Spinner minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutes_label;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.start_check_in;
      Button startCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (startCheckIn == null) {
        break missingId;
      }

      id = R.id.startProgress;
      ProgressBar startProgress = ViewBindings.findChildViewById(rootView, id);
      if (startProgress == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all fourteen children are found.
      return new FragmentCheckInBinding((ScrollView) rootView, addContacts, contacts,
          contactsProgress, emergencyContacts, emptyView, endTime, halfGuide, hours, hoursLabel,
          howLongWillYouBeThereSection, minutes, minutesLabel, startCheckIn, startProgress);
    }
    // id here is the last value assigned before the break, which is the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
