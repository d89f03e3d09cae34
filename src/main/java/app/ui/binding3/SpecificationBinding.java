/*
 * Binds a ConstraintLayout-rooted layout to its single SpecificationComponent. bind finds the
 * component beneath the root and returns a binding that exposes both, or throws if the component
 * is absent.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.res.Ids;

import br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification.SpecificationComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpecificationComponent specificationComponent;

  private SpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpecificationComponent specificationComponent) {
    this.rootView = rootView;
    this.specificationComponent = specificationComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If a view has this id but is not a SpecificationComponent, the cast throws
      // ClassCastException instead of producing the missing-view error.
      id = Ids.specificationComponent;
      SpecificationComponent specificationComponent =
          (SpecificationComponent) ViewBindings.findChildViewById(rootView, id);
      if (specificationComponent == null) {
        break missingId;
      }

      return new SpecificationBinding((ConstraintLayout) rootView, specificationComponent);
    }
    // The message carries the resource name resolved from Ids.specificationComponent rather than
    // the raw integer, so the failing view can be read off directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
