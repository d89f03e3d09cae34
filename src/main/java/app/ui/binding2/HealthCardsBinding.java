/*
 * Binds a ConstraintLayout-rooted layout holding a header, a cards view, a scroll view, an empty
 * state and a loading view. inflate builds the tree from LayoutIds.healthCards and passes it to
 * bind. bind resolves the children by ID and builds the object only when all five exist. Three of
 * the IDs come from CommonViewIds and two from ViewIds, so the layout must carry IDs from both
 * sets.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.loading.DesignSystemLoading;
import br.com.qualanix.prime.ui.health_cards.PetsHealthCardsView;
import common.CommonViewIds;
import ids.LayoutIds;
import ids.ViewIds;

public final class HealthCardsBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PetsHealthCardsView cardsView;

  @NonNull
  public final DesignSystemEmptyState emptyState;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final DesignSystemLoading loading;

  @NonNull
  public final NestedScrollView scrollView;

  private HealthCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PetsHealthCardsView cardsView, @NonNull DesignSystemEmptyState emptyState,
      @NonNull DesignSystemHeader header, @NonNull DesignSystemLoading loading,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.cardsView = cardsView;
    this.emptyState = emptyState;
    this.header = header;
    this.loading = loading;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.healthCards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run header, cardsView, scrollView, emptyState, loading, which differs from the
    // constructor's parameter order. If both header and loading are absent, the message names
    // ViewIds.healthHeader because it is checked first.
    missingId: {
      id = ViewIds.healthHeader;
      DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.cardsView;
      PetsHealthCardsView cardsView = ViewBindings.findChildViewById(rootView, id);
      if (cardsView == null) {
        break missingId;
      }

      // scrollView, emptyState and loading use the IDs from CommonViewIds rather than ViewIds.
      id = CommonViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = CommonViewIds.emptyState;
      DesignSystemEmptyState emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = CommonViewIds.loading;
      DesignSystemLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Arguments are put back into the constructor's order here. The root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new HealthCardsBinding((ConstraintLayout) rootView, cardsView, emptyState, header,
          loading, scrollView);
    }
    // The missing ID is reported by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
