/*
 * Binds an already-inflated, ConstraintLayout-rooted layout that holds three cards, a header, a
 * scroll view, two empty states and a loading view. No inflate method exists, so callers must
 * create the view tree themselves and pass its root to bind. bind resolves the eight children by
 * ID and only then builds the object. Both empty-state fields share a type but come from different
 * ID sets, ViewIds.homeEmptyState and CommonViewIds.emptyState.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.loading.DesignSystemLoading;
import br.com.qualanix.prime.ui.main.BenefitsCardView;
import br.com.qualanix.prime.ui.main.PetsCardView;
import br.com.qualanix.prime.ui.main.SupportCardView;
import common.CommonViewIds;
import ids.ViewIds;

public final class HomeCardsBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BenefitsCardView benefitsCard;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final PetsCardView petsCard;

  @NonNull
  public final SupportCardView supportCard;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Looked up before secondEmptyState, so if both are missing the message names this field's ID.
   */
  @NonNull
  public final DesignSystemEmptyState emptyState;

  @NonNull
  public final DesignSystemEmptyState secondEmptyState;

  @NonNull
  public final DesignSystemLoading loading;

  private HomeCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BenefitsCardView benefitsCard, @NonNull DesignSystemHeader header,
      @NonNull PetsCardView petsCard, @NonNull SupportCardView supportCard,
      @NonNull NestedScrollView scrollView, @NonNull DesignSystemEmptyState emptyState,
      @NonNull DesignSystemEmptyState secondEmptyState, @NonNull DesignSystemLoading loading) {
    this.rootView = rootView;
    this.benefitsCard = benefitsCard;
    this.header = header;
    this.petsCard = petsCard;
    this.supportCard = supportCard;
    this.scrollView = scrollView;
    this.emptyState = emptyState;
    this.secondEmptyState = secondEmptyState;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only entry point. rootView must already contain every child below, or a
   * NullPointerException naming the first missing one is thrown.
   */
  @NonNull
  public static HomeCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still holding the ID that was searched. Only eight
    // successful finds reach the return.
    missingId: {
      id = ViewIds.benefitsCard;
      BenefitsCardView benefitsCard = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCard == null) {
        break missingId;
      }

      id = ViewIds.homeHeader;
      DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.petsCard;
      PetsCardView petsCard = ViewBindings.findChildViewById(rootView, id);
      if (petsCard == null) {
        break missingId;
      }

      id = ViewIds.supportCard;
      SupportCardView supportCard = ViewBindings.findChildViewById(rootView, id);
      if (supportCard == null) {
        break missingId;
      }

      // scrollView, secondEmptyState and loading come from CommonViewIds; the other five IDs come
      // from ViewIds.
      id = CommonViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.homeEmptyState;
      DesignSystemEmptyState emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = CommonViewIds.emptyState;
      DesignSystemEmptyState secondEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (secondEmptyState == null) {
        break missingId;
      }

      id = CommonViewIds.loading;
      DesignSystemLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor. A root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      return new HomeCardsBinding((ConstraintLayout) rootView, benefitsCard, header, petsCard,
          supportCard, scrollView, emptyState, secondEmptyState, loading);
    }
    // For example, if petsCard is absent, the lookups pass benefitsCard and the header, then stop
    // and the message names ViewIds.petsCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
