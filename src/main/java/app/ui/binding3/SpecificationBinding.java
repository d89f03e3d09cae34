package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.res.Ids;

import br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification.SpecificationComponent;

import t0.a_2;
import t0.b_2;

/**
 * Wraps one SpecificationComponent found by id under a ConstraintLayout root. There is no inflate,
 * so bind is the only entry point.
 */
public final class SpecificationBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpecificationComponent specificationComponent;

  private SpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpecificationComponent specificationComponent) {
    this.rootView = rootView;
    this.specificationComponent = specificationComponent;
  }

  @NonNull
  public static SpecificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Ids.specificationComponent;
      SpecificationComponent specificationComponent =
          (SpecificationComponent) b_2.a(rootView, id);
      if (specificationComponent == null) {
        break missingId;
      }

      // The cast runs after the component lookup. A missing component is reported first, a wrong
      // root type second.
      return new SpecificationBinding((ConstraintLayout) rootView, specificationComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
