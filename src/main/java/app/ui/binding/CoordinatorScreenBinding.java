/*
 * Wraps an inflated coordinator screen layout in one object whose public final fields expose its
 * child views, so callers skip repeated findViewById calls. Both inflate overloads funnel into
 * bind, which looks up each child by id in a fixed order. Views that are themselves included
 * sub-layouts are wrapped in their own binding types; the rest are kept as plain typed views. If
 * any lookup fails, bind throws before a binding is built, so a returned instance has every field
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorScreenBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; it is assigned only from the cast in bind and
   * handed out by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields typed as another binding class wrap an included sub-layout, and bind builds them from
   * the found view. Fields typed as widgets hold the found view itself. All are final and are set
   * once in the constructor.
   */
  @NonNull
  public final LinearLayoutsBinding header;

  @NonNull
  public final ConstraintButtonBinding summary;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardItemBinding3 productCard;

  @NonNull
  public final ErrorSimpleView errorView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ButtonCardBinding actions;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final ConstraintTwoFrameBinding review;

  @NonNull
  public final SubscriptionDetailBinding shipping;

  @NonNull
  public final CardView cardFive;

  @NonNull
  public final CardView cardSix;

  @NonNull
  public final RecyclerListBinding2 plan;

  @NonNull
  public final ResumeValuesBinding benefits;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final SubscriptionDetailsBinding footer;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share the CardView
   * type, so swapping cardOne and cardTwo at the call site in bind would still compile; keep the
   * argument order matched to the parameter list.
   */
  private CoordinatorScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutsBinding header, @NonNull ConstraintButtonBinding summary,
      @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree,
      @NonNull CardItemBinding3 productCard, @NonNull ErrorSimpleView errorView,
      @NonNull FloatingActionButton fab, @NonNull ButtonCardBinding actions,
      @NonNull LinearLayout contentLayout, @NonNull LoadingView loadingView,
      @NonNull CardView cardFour, @NonNull ConstraintTwoFrameBinding review,
      @NonNull SubscriptionDetailBinding shipping, @NonNull CardView cardFive,
      @NonNull CardView cardSix, @NonNull RecyclerListBinding2 plan,
      @NonNull ResumeValuesBinding benefits, @NonNull NestedScrollView scrollView,
      @NonNull QualaNixMainAppBar appBar, @NonNull SubscriptionDetailsBinding footer) {
    this.rootView = rootView;
    this.header = header;
    this.summary = summary;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.productCard = productCard;
    this.errorView = errorView;
    this.fab = fab;
    this.actions = actions;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.cardFour = cardFour;
    this.review = review;
    this.shipping = shipping;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.plan = plan;
    this.benefits = benefits;
    this.scrollView = scrollView;
    this.appBar = appBar;
    this.footer = footer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives an unattached root, and the inflater resolves no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so the inflater returns the layout's own root
    // rather than parent. A non-null parent still supplies layout params. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(AppResources.StringIds.coordinatorScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a bind failure leaves the inflated view already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static CoordinatorScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path below can read the id that was being
    // looked up when the break happened.
    int id;
    // Each failed lookup breaks out of this block to the throw after it. Reaching the return means
    // every lookup succeeded. findChildViewById searches only beneath rootView, and it returns
    // null when rootView is not a ViewGroup; in that case the first lookup breaks.
    missingId: {
      id = AppResources.IdIds.coordinatorHeader;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found and before the next id is
      // searched, so the order of lookups decides which missing id is reported.
      LinearLayoutsBinding binding_header = LinearLayoutsBinding.bind(header);

      id = AppResources.IdIds.coordinatorSummary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      ConstraintButtonBinding binding_summary = ConstraintButtonBinding.bind(summary);

      id = AppResources.IdIds.coordinatorCardOne;
      // The cast runs as soon as the view is found. A view with this id but another class throws
      // ClassCastException here, not the missing-view error.
      CardView cardOne = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorCardTwo;
      CardView cardTwo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorCardThree;
      CardView cardThree = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorProductCard;
      View productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }
      CardItemBinding3 binding_productCard = CardItemBinding3.bind(productCard);

      id = AppResources.IdIds.coordinatorErrorView;
      ErrorSimpleView errorView = (ErrorSimpleView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorFab;
      // Found by searching the whole subtree, so the button may sit at any depth beneath the
      // coordinator root.
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorActions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      ButtonCardBinding binding_actions = ButtonCardBinding.bind(actions);

      id = AppResources.IdIds.coordinatorContentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorLoadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorCardFour;
      CardView cardFour = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorReview;
      View review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }
      ConstraintTwoFrameBinding binding_review = ConstraintTwoFrameBinding.bind(review);

      id = AppResources.IdIds.coordinatorShipping;
      View shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }
      SubscriptionDetailBinding binding_shipping = SubscriptionDetailBinding.bind(shipping);

      id = AppResources.IdIds.coordinatorCardFive;
      CardView cardFive = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorCardSix;
      CardView cardSix = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorPlan;
      View plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }
      RecyclerListBinding2 binding_plan = RecyclerListBinding2.bind(plan);

      id = AppResources.IdIds.coordinatorBenefits;
      View benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }
      ResumeValuesBinding binding_benefits = ResumeValuesBinding.bind(benefits);

      id = AppResources.IdIds.coordinatorScrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorAppBar;
      // Like the other lookups, a missing app bar stops binding here, and the footer after it is
      // never searched.
      QualaNixMainAppBar appBar = (QualaNixMainAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.IdIds.coordinatorFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // This is the last lookup; once it succeeds, every field for the constructor is in hand.
      SubscriptionDetailsBinding binding_footer = SubscriptionDetailsBinding.bind(footer);

      // rootView is cast only here, after every child was found. A root of the wrong type
      // therefore throws ClassCastException, and only when all children exist.
      return new CoordinatorScreenBinding((CoordinatorLayout) rootView, binding_header,
          binding_summary, cardOne, cardTwo, cardThree, binding_productCard, errorView, fab,
          binding_actions, contentLayout, loadingView, cardFour, binding_review, binding_shipping,
          cardFive, cardSix, binding_plan, binding_benefits, scrollView, appBar, binding_footer);
    }
    // Example: if header and summary are found but cardOne is missing, id still equals
    // coordinatorCardOne at the break, so getResourceName yields that id's full
    // "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches callers of either inflate overload without any
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
