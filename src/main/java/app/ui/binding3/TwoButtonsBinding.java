/*
 * Binds two buttons of a layout that inflate places directly in a parent, keeping that parent as
 * root. bind finds the first and then the second button and throws a NullPointerException naming
 * the first one that is missing.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.res.Ids;
import app.ui.res.LayoutIds;

import br.com.qualanix.designsystem.button.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemButton primaryButton;

  @NonNull
  public final DesignSystemButton secondaryButton;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  private TwoButtonsBinding(@NonNull View rootView,
      @NonNull DesignSystemButton primaryButton,
      @NonNull DesignSystemButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static TwoButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button under Ids.firstButton is stored as primaryButton, and the one under
      // Ids.secondButton is stored as secondaryButton.
      id = Ids.firstButton;
      DesignSystemButton primaryButton = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = Ids.secondButton;
      DesignSystemButton secondaryButton = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new TwoButtonsBinding((View) rootView, primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A run-time null check, since the annotation is only advisory; a null parent fails here
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent and then binding parent makes rootView the caller's container; calling
    // inflate twice on it adds two copies, and both bindings point at the first.
    inflater.inflate(LayoutIds.twoButtons, parent);
    return bind(parent);
  }
}
