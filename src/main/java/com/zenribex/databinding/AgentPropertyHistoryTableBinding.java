/*
 * Binds the agent_property_history_table layout, a TableLayout root with three column TextViews:
 * left, middle and right. Both inflate overloads inflate the layout and pass its root to bind.
 * bind casts the root, then finds each column in that order, throwing on the first one absent. The
 * root is exposed both through getRoot and as the public field agentPropertyHistoryTable, which
 * hold the same object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

@SuppressWarnings("ALL")
public final class AgentPropertyHistoryTableBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Not a child view: bind assigns the cast root here, so this is the same object as rootView.
   */
  @NonNull
  public final TableLayout agentPropertyHistoryTable;

  @NonNull
  public final TextView historyColumnLeft;

  @NonNull
  public final TextView historyColumnMiddle;

  @NonNull
  public final TextView historyColumnRight;

  private AgentPropertyHistoryTableBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout agentPropertyHistoryTable, @NonNull TextView historyColumnLeft,
      @NonNull TextView historyColumnMiddle, @NonNull TextView historyColumnRight) {
    this.rootView = rootView;
    this.agentPropertyHistoryTable = agentPropertyHistoryTable;
    this.historyColumnLeft = historyColumnLeft;
    this.historyColumnMiddle = historyColumnMiddle;
    this.historyColumnRight = historyColumnRight;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentPropertyHistoryTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentPropertyHistoryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the next step; with attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.agent_property_history_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentPropertyHistoryTableBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a TableLayout fails with ClassCastException
    // before any missing column is reported.
    TableLayout agentPropertyHistoryTable = (TableLayout) rootView;

    int id;
    // id is set before each lookup, so breaking out leaves it naming the first column missing in
    // left, middle, right order.
    missingId: {
      id = R.id.history_column_left;
      TextView historyColumnLeft = ViewBindings.findChildViewById(rootView, id);
      if (historyColumnLeft == null) {
        break missingId;
      }

      id = R.id.history_column_middle;
      TextView historyColumnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (historyColumnMiddle == null) {
        break missingId;
      }

      id = R.id.history_column_right;
      TextView historyColumnRight = ViewBindings.findChildViewById(rootView, id);
      if (historyColumnRight == null) {
        break missingId;
      }

      return new AgentPropertyHistoryTableBinding((TableLayout) rootView, agentPropertyHistoryTable, historyColumnLeft, historyColumnMiddle, historyColumnRight);
    }
    // Example: if history_column_middle is absent, the message ends with
    // package:id/history_column_middle, and history_column_right is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
