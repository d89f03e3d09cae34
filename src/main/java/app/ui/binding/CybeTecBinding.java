/*
 * Binds the mini-hub landing layout, whose root is a ConstraintLayout, to 24 typed child fields.
 * These cover the app bar, loading and error states, content, media, pricing and questions views.
 * inflate builds the tree from the layout resource and passes the root to bind. bind resolves each
 * child by id in a fixed sequence, then either builds the binding or throws naming the first id it
 * could not find. Field order, constructor parameter order and the argument list in bind line up
 * one to one; the lookup order is separate and only decides which missing id gets reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import br.com.qualanix.qualanix.ui.base.view.QuestionsAndAnswersView;
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.view.CybeTecAvailabilityView;
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.view.CybeTecComingSoonView;
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.view.CybeTecDescriptionsView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CybeTecBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it receives, and getRoot returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from mini_hub_action_button and typed as the platform Button, so any Button subclass
   * placed under that id satisfies the lookup.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CybeTecAvailabilityView availabilityView;

  /**
   * Bound from mini_hub_banner_image, which bind checks after the icon and before the loading
   * view.
   */
  @NonNull
  public final QualaNixImageView bannerImage;

  @NonNull
  public final CybeTecComingSoonView comingSoonView;

  @NonNull
  public final ErrorSimpleView errorView;

  /**
   * Bound from mini_hub_content, a LinearLayout separate from the two FrameLayout fields and the
   * nested ConstraintLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QualaNixFontTextView descriptionView;

  @NonNull
  public final CybeTecDescriptionsView descriptionsView;

  @NonNull
  public final QualaNixFontTextView detailView;

  /**
   * Typed as plain View, so the divider under mini_hub_divider can be any view class without
   * breaking the lookup. It is the last id bind checks.
   */
  @NonNull
  public final View dividerView;

  /**
   * Bound from mini_hub_frame. mediaFrame is the other FrameLayout, from mini_hub_media_frame, and
   * the two sit at separate constructor positions that must not be swapped.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * One of three QualaNixImageView fields, with imageView and bannerImage; each has its own id.
   */
  @NonNull
  public final QualaNixImageView iconView;

  @NonNull
  public final QualaNixImageView imageView;

  @NonNull
  public final QualaNixFontTextView labelView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Bound from mini_hub_media_frame, not mini_hub_frame. Since both are FrameLayout, exchanging
   * them in the constructor call would compile silently.
   */
  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final QuestionsAndAnswersView questionsView;

  @NonNull
  public final QualaNixFontTextView priceView;

  /**
   * A nested ConstraintLayout found by mini_hub_secondary_layout. It is a different object from
   * the root ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout secondaryLayout;

  /**
   * Bound from mini_hub_scroll. Like every other child field, it is found by searching below the
   * root, not taken from the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QualaNixFontTextView titleView;

  @NonNull
  public final QualaNixFontTextView subtitleView;

  @NonNull
  public final QualaNixFontTextView valueView;

  private CybeTecBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull CybeTecAvailabilityView availabilityView, @NonNull QualaNixImageView bannerImage,
      @NonNull CybeTecComingSoonView comingSoonView, @NonNull ErrorSimpleView errorView,
      @NonNull LinearLayout contentLayout, @NonNull QualaNixFontTextView descriptionView,
      @NonNull CybeTecDescriptionsView descriptionsView,
      @NonNull QualaNixFontTextView detailView, @NonNull View dividerView,
      @NonNull FrameLayout frameLayout,
      @NonNull QualaNixImageView iconView, @NonNull QualaNixImageView imageView,
      @NonNull QualaNixFontTextView labelView, @NonNull LoadingView loadingView,
      @NonNull FrameLayout mediaFrame, @NonNull QualaNixMainAppBar appBar,
      @NonNull QuestionsAndAnswersView questionsView, @NonNull QualaNixFontTextView priceView,
      @NonNull ConstraintLayout secondaryLayout, @NonNull NestedScrollView scrollView,
      @NonNull QualaNixFontTextView titleView, @NonNull QualaNixFontTextView subtitleView,
      @NonNull QualaNixFontTextView valueView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.availabilityView = availabilityView;
    this.bannerImage = bannerImage;
    this.comingSoonView = comingSoonView;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.descriptionView = descriptionView;
    this.descriptionsView = descriptionsView;
    this.detailView = detailView;
    this.dividerView = dividerView;
    this.frameLayout = frameLayout;
    this.iconView = iconView;
    this.imageView = imageView;
    this.labelView = labelView;
    this.loadingView = loadingView;
    this.mediaFrame = mediaFrame;
    this.appBar = appBar;
    this.questionsView = questionsView;
    this.priceView = priceView;
    this.secondaryLayout = secondaryLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each findChildViewById call searches the root's children again, 24 times in all. For example,
   * if mini_hub_error and mini_hub_title are both absent, the error view is checked first, so the
   * exception names mini_hub_error. A child with the right id but an incompatible class fails with
   * ClassCastException at the assignment, before the null check.
   */
  @NonNull
  public static CybeTecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = AppResources.IdIds.mini_hub_error;
      ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_app_bar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_availability;
      CybeTecAvailabilityView availabilityView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_subtitle;
      QualaNixFontTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_coming_soon;
      CybeTecComingSoonView comingSoonView = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_descriptions;
      CybeTecDescriptionsView descriptionsView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionsView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_secondary_layout;
      ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_questions;
      QuestionsAndAnswersView questionsView = ViewBindings.findChildViewById(rootView, id);
      if (questionsView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_price;
      QualaNixFontTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_media_frame;
      FrameLayout mediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mediaFrame == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_image;
      QualaNixImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_label;
      QualaNixFontTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_detail;
      QualaNixFontTextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_icon;
      QualaNixImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_banner_image;
      QualaNixImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_loading;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_description;
      QualaNixFontTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_title;
      QualaNixFontTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_value;
      QualaNixFontTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = AppResources.IdIds.mini_hub_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several neighbours share a type, such
      // as the QualaNixFontTextView and QualaNixImageView fields, so a swap would still compile and
      // bind the wrong views. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CybeTecBinding((ConstraintLayout) rootView, actionButton, availabilityView,
          bannerImage, comingSoonView, errorView, contentLayout, descriptionView, descriptionsView,
          detailView, dividerView, frameLayout, iconView, imageView, labelView,
          loadingView, mediaFrame, appBar, questionsView, priceView, secondaryLayout, scrollView,
          titleView, subtitleView, valueView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the inflater has no container for the root's XML layout attributes; the
   * root is never attached.
   */
  @NonNull
  public static CybeTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and always runs bind on the new root. addView runs only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CybeTecBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.StringIds.layout_mini_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
