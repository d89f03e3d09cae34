/*
 * Wraps a layout rooted in a ConstraintLayout that holds one single-choice card selector group.
 * bind finds the group beneath the root and passes both to the private constructor, and getRoot
 * hands back that root. Since construction only happens through bind, every instance carries a
 * non-null group.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.res.Ids;

import br.com.qualanix.designsystem.card_selector.DesignSystemCardSelectorSingleGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemCardSelectorSingleGroup cardSelectorGroup;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CardSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemCardSelectorSingleGroup cardSelectorGroup) {
    this.rootView = rootView;
    this.cardSelectorGroup = cardSelectorGroup;
  }

  @NonNull
  public static CardSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Ids.cardSelectorGroup;
      DesignSystemCardSelectorSingleGroup cardSelectorGroup =
          (DesignSystemCardSelectorSingleGroup) ViewBindings.findChildViewById(rootView, id);
      if (cardSelectorGroup == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than with the missing-view error.
      return new CardSelectorBinding((ConstraintLayout) rootView, cardSelectorGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
