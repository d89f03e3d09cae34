/*
 * Binds a ConstraintLayout-rooted layout to its single input-text component. bind looks up the
 * input beneath the root and fails with a NullPointerException naming Ids.inputText when it is
 * absent. Otherwise it returns a binding whose getRoot is the same view that was passed in.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.res.Ids;

import br.com.qualanix.designsystem.input_text.DesignSystemInputText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemInputText inputText;

  private InputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemInputText inputText) {
    this.rootView = rootView;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers the root's descendants but not the root itself, so a root that carries
      // this id on its own does not satisfy the lookup.
      id = Ids.inputText;
      DesignSystemInputText inputText = (DesignSystemInputText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      return new InputTextBinding((ConstraintLayout) rootView, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
