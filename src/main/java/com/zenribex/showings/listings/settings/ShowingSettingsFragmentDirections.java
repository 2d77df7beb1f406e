package com.zenribex.showings.listings.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.listings.contacts.AddNewContactsInput;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class ShowingSettingsFragmentDirections {
  private ShowingSettingsFragmentDirections() {
  }

  @NonNull
  public static ActionShowingSettingsFragmentToShowingsAddNewContactFragment actionShowingSettingsFragmentToShowingsAddNewContactFragment(
      @NonNull AddNewContactsInput input) {
    return new ActionShowingSettingsFragmentToShowingsAddNewContactFragment(input);
  }

  @NonNull
  public static ActionShowingSettingsFragmentToAccessDetailsFragment actionShowingSettingsFragmentToAccessDetailsFragment() {
    return new ActionShowingSettingsFragmentToAccessDetailsFragment();
  }

  @NonNull
  public static NavDirections actionShowingSettingsFragmentToShowingInstructionsAndNotesFragment() {
    return new ActionOnlyNavDirections(R.id.action_showingSettingsFragment_to_showingInstructionsAndNotesFragment);
  }

  @NonNull
  public static NavDirections actionShowingSettingsFragmentToShowingAdditionalSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_showingSettingsFragment_to_showingAdditionalSettingsFragment);
  }

  @NonNull
  public static NavDirections actionShowingSettingsFragmentToMainAvailabilityFragment() {
    return new ActionOnlyNavDirections(R.id.action_showingSettingsFragment_to_mainAvailabilityFragment);
  }

  @NonNull
  public static NavDirections actionShowingSettingsFragmentToShowingAdvancedNotificationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_showingSettingsFragment_to_showingAdvancedNotificationsFragment);
  }

  @NonNull
  public static NavDirections actionShowingSettingsFragmentToShowingsAddToSellerContactFragment() {
    return new ActionOnlyNavDirections(R.id.action_showingSettingsFragment_to_showingsAddToSellerContactFragment);
  }

  @NonNull
  public static NavDirections actionShowingSettingsFragmentToTurnOffShowingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_showingSettingsFragment_to_turnOffShowingsFragment);
  }

  @NonNull
  public static ActionShowingSettingsFragmentToAddAvailabilityFragment actionShowingSettingsFragmentToAddAvailabilityFragment(
      @NonNull UUID ruleId) {
    return new ActionShowingSettingsFragmentToAddAvailabilityFragment(ruleId);
  }

  public static class ActionShowingSettingsFragmentToAddAvailabilityFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowingSettingsFragmentToAddAvailabilityFragment(@NonNull UUID ruleId) {
      if (ruleId == null) {
        throw new IllegalArgumentException("Argument \"rule_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rule_id", ruleId);
    }

    @NonNull
    public ActionShowingSettingsFragmentToAddAvailabilityFragment setRuleId(@NonNull UUID ruleId) {
      if (ruleId == null) {
        throw new IllegalArgumentException("Argument \"rule_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rule_id", ruleId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingSettingsFragment_to_addAvailabilityFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("rule_id")) {
        UUID ruleId = (UUID) arguments.get("rule_id");
        if (Parcelable.class.isAssignableFrom(UUID.class) || ruleId == null) {
          __outBundle.putParcelable("rule_id", (Parcelable) Parcelable.class.cast(ruleId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("rule_id", (Serializable) Serializable.class.cast(ruleId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public UUID getRuleId() {
      return (UUID) arguments.get("rule_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingSettingsFragmentToAddAvailabilityFragment that = (ActionShowingSettingsFragmentToAddAvailabilityFragment) object;
      if (arguments.containsKey("rule_id") != that.arguments.containsKey("rule_id")) {
        return false;
      }
      if (getRuleId() != null ? !getRuleId().equals(that.getRuleId()) : that.getRuleId() != null) {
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
      result = 31 * result + (getRuleId() != null ? getRuleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingSettingsFragmentToAddAvailabilityFragment(actionId=" + getActionId() + "){"
          + "ruleId=" + getRuleId()
          + "}";
    }
  }


  public static class ActionShowingSettingsFragmentToAccessDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowingSettingsFragmentToAccessDetailsFragment() {
    }

    @NonNull
    public ActionShowingSettingsFragmentToAccessDetailsFragment setRuleId(@Nullable UUID ruleId) {
      this.arguments.put("rule_id", ruleId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingSettingsFragment_to_accessDetailsFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("rule_id")) {
        UUID ruleId = (UUID) arguments.get("rule_id");
        if (Parcelable.class.isAssignableFrom(UUID.class) || ruleId == null) {
          __outBundle.putParcelable("rule_id", (Parcelable) Parcelable.class.cast(ruleId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("rule_id", (Serializable) Serializable.class.cast(ruleId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("rule_id", null);
      }
      return __outBundle;
    }

    @Nullable
    public UUID getRuleId() {
      return (UUID) arguments.get("rule_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingSettingsFragmentToAccessDetailsFragment that = (ActionShowingSettingsFragmentToAccessDetailsFragment) object;
      if (arguments.containsKey("rule_id") != that.arguments.containsKey("rule_id")) {
        return false;
      }
      if (getRuleId() != null ? !getRuleId().equals(that.getRuleId()) : that.getRuleId() != null) {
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
      result = 31 * result + (getRuleId() != null ? getRuleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingSettingsFragmentToAccessDetailsFragment(actionId=" + getActionId() + "){"
          + "ruleId=" + getRuleId()
          + "}";
    }
  }


  public static class ActionShowingSettingsFragmentToShowingsAddNewContactFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowingSettingsFragmentToShowingsAddNewContactFragment(
        @NonNull AddNewContactsInput input) {
      if (input == null) {
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
      }
      arguments.put("input", input);
    }

    @NonNull
    public ActionShowingSettingsFragmentToShowingsAddNewContactFragment setInput(
        @NonNull AddNewContactsInput input) {
      if (input == null) {
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("input", input);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingSettingsFragment_to_showingsAddNewContactFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("input")) {
        AddNewContactsInput input = (AddNewContactsInput) arguments.get("input");
        if (Parcelable.class.isAssignableFrom(AddNewContactsInput.class) || input == null) {
          __outBundle.putParcelable("input", (Parcelable) Parcelable.class.cast(input));
        } else if (Serializable.class.isAssignableFrom(AddNewContactsInput.class)) {
          __outBundle.putSerializable("input", (Serializable) Serializable.class.cast(input));
        } else {
          throw new UnsupportedOperationException(AddNewContactsInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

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
      ActionShowingSettingsFragmentToShowingsAddNewContactFragment that = (ActionShowingSettingsFragmentToShowingsAddNewContactFragment) object;
      if (arguments.containsKey("input") != that.arguments.containsKey("input")) {
        return false;
      }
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingSettingsFragmentToShowingsAddNewContactFragment(actionId=" + getActionId() + "){"
          + "input=" + getInput()
          + "}";
    }
  }

}
