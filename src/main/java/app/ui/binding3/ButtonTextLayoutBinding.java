/*
 * Holds typed references to a button and a text view in a layout rooted in a ConstraintLayout.
 * bind looks both up beneath the given root and, when both are found, passes them with the root to
 * the private constructor. The root is exposed twice, through getRoot and as contentLayout. If
 * either child is missing, bind throws a NullPointerException naming it instead of returning a
 * partial binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.res.Ids;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemButton actionButton;

  @NonNull
  public final DesignSystemTextView descriptionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ButtonTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton actionButton, @NonNull DesignSystemTextView descriptionText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; the button is checked first, so when both views are absent only the button's id is
      // reported.
      id = Ids.actionButton;
      DesignSystemButton actionButton = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = Ids.actionDescription;
      DesignSystemTextView descriptionText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // No lookup happens here: contentLayout is the root itself, so it and getRoot() return the
      // same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ButtonTextLayoutBinding((ConstraintLayout) rootView, actionButton, descriptionText,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
