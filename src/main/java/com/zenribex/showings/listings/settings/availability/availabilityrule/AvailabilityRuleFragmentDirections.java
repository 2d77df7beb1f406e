/*
 * Builds the navigation actions that leave the availability rule screen: one to the add-contact
 * screen carrying an AddNewContactsInput, and one to the advanced notifications screen carrying a
 * SettingsParticipant array. The action constructors are private, so the static factory methods
 * are the only way to create them, and each constructor rejects a null argument. Each action keeps
 * its argument in a map, hands it to the navigator as a Bundle through getArguments, and reports a
 * fixed R.id action id that selects the destination in the navigation graph. The setters let a
 * caller replace the argument after creation, under the same null check.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.listings.contacts.AddNewContactsInput;
import com.zenribex.showings.listings.settings.models.SettingsParticipant;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class AvailabilityRuleFragmentDirections {
  private AvailabilityRuleFragmentDirections() {
  }

  @NonNull
  public static ActionAvailabilityRuleFragmentToShowingsAddNewContactFragment actionAvailabilityRuleFragmentToShowingsAddNewContactFragment(
      @NonNull AddNewContactsInput input) {
    return new ActionAvailabilityRuleFragmentToShowingsAddNewContactFragment(input);
  }

  @NonNull
  public static ActionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment actionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment(
      @NonNull SettingsParticipant[] contactsList) {
    return new ActionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment(contactsList);
  }

  public static class ActionAvailabilityRuleFragmentToShowingsAddNewContactFragment implements NavDirections {
    /**
     * Holds the single "input" entry; the constructor and setInput both ensure it is present and
     * non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAvailabilityRuleFragmentToShowingsAddNewContactFragment(
        @NonNull AddNewContactsInput input) {
      if (input == null) {
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("input", input);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAvailabilityRuleFragmentToShowingsAddNewContactFragment setInput(
        @NonNull AddNewContactsInput input) {
      if (input == null) {
        // Same check as the constructor, so a stored input is never null.
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("input", input);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("input")) {
        AddNewContactsInput input = (AddNewContactsInput) arguments.get("input");
        // The declared type decides how the input is stored: putParcelable if AddNewContactsInput
        // is Parcelable, otherwise putSerializable if it is Serializable; if it is neither, the
        // bundle cannot hold it and an exception is thrown.
        if (Parcelable.class.isAssignableFrom(AddNewContactsInput.class) || input == null) {
          __result.putParcelable("input", (Parcelable) Parcelable.class.cast(input));
        } else if (Serializable.class.isAssignableFrom(AddNewContactsInput.class)) {
          __result.putSerializable("input", (Serializable) Serializable.class.cast(input));
        } else {
          throw new UnsupportedOperationException(AddNewContactsInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddNewContactsInput getInput() {
      return (AddNewContactsInput) arguments.get("input");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAvailabilityRuleFragmentToShowingsAddNewContactFragment that = (ActionAvailabilityRuleFragmentToShowingsAddNewContactFragment) object;
      if (arguments.containsKey("input") != that.arguments.containsKey("input")) {
        return false;
      }
      // Inputs are compared with their own equals, so two actions match when their inputs are
      // equal and their action ids agree.
      if (getInput() != null ? !getInput().equals(that.getInput()) : that.getInput() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getInput() != null ? getInput().hashCode() : 0);
      // Mixes in the action id so the hash covers the same fields that equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAvailabilityRuleFragmentToShowingsAddNewContactFragment(actionId=" + getActionId() + "){"
          + "input=" + getInput()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigator resolves this graph action id to the add-contact destination.
      return R.id.action_availabilityRuleFragment_to_showingsAddNewContactFragment;
    }
  }

  /**
   * Action toward the advanced notifications screen, carrying the participant list under the key
   * "contacts_list".
   */
  public static class ActionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment(
        @NonNull SettingsParticipant[] contactsList) {
      if (contactsList == null) {
        throw new IllegalArgumentException("Argument \"contacts_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contacts_list", contactsList);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment setContactsList(
        @NonNull SettingsParticipant[] contactsList) {
      if (contactsList == null) {
        // Same check as the constructor, so the stored array is never null.
        throw new IllegalArgumentException("Argument \"contacts_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contacts_list", contactsList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contacts_list")) {
        // putParcelableArray takes the SettingsParticipant array directly, which compiles only
        // because SettingsParticipant is a Parcelable type.
        __result.putParcelableArray("contacts_list", (SettingsParticipant[]) arguments.get("contacts_list"));
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SettingsParticipant[] getContactsList() {
      return (SettingsParticipant[]) arguments.get("contacts_list");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment that = (ActionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment) object;
      if (arguments.containsKey("contacts_list") != that.arguments.containsKey("contacts_list")) {
        return false;
      }
      if (getContactsList() != null ? !getContactsList().equals(that.getContactsList()) : that.getContactsList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getContactsList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment(actionId=" + getActionId() + "){"
          + "contactsList=" + getContactsList()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigator resolves this graph action id to the advanced notifications destination.
      return R.id.action_availabilityRuleFragment_to_showingAdvancedNotificationsFragment;
    }
  }
}
