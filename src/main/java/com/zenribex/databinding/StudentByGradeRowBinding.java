/*
 * Binds the student_by_grade_row layout, rooted in a RelativeLayout, to its barView, grade and
 * studentCount views. inflate creates the row from the layout resource and hands its root to bind,
 * which finds the three children in order and returns a holder with final references to all of
 * them. If any child is absent, bind throws with the name of the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class StudentByGradeRowBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView studentCount;

  private StudentByGradeRowBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
      @NonNull TextView grade, @NonNull TextView studentCount) {
    this.rootView = rootView;
    this.barView = barView;
    this.grade = grade;
    this.studentCount = studentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentByGradeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentByGradeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout params; because attachToRoot is false, the root is
    // attached only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.student_by_grade_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentByGradeRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to it; for example, a layout with barView
    // and grade but no studentCount leads to an exception naming studentCount.
    missingId: {
      id = R.id.barView;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.studentCount;
      TextView studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      // bind expects a RelativeLayout root, the type getRoot returns; a root of any other type
      // fails this cast.
      return new StudentByGradeRowBinding((RelativeLayout) rootView, barView, grade, studentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
