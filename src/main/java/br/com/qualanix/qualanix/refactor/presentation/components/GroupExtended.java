/*
 * Adds to ConstraintLayout's Group a way to give one click listener to every view the group
 * references.
 */
package br.com.qualanix.qualanix.refactor.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.Group;

public class GroupExtended extends Group {
  public GroupExtended(Context context) {
    super(context);
  }

  public GroupExtended(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupExtended(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Looks up each referenced id under docView; ids with no matching view there are skipped.
   */
  public void setChildrenClickListener(View docView, View.OnClickListener listener) {
    for (int id : this.mIds) {
      View childView = docView.findViewById(id);
      if (childView != null) {
        childView.setOnClickListener(listener);
      }
    }
  }
}
