/*
 * Binds a ConstraintLayout that contains two nested ConstraintLayouts, four Guideline helpers, two
 * image views and four text views, each exposed as a public final field. Three static entry points
 * lead to the same place: the one-argument inflate and inflateWithParent both delegate to the
 * three-argument inflate. That method creates the tree and passes it to bind. bind looks up the
 * twelve children in declaration order and builds the binding only when all are found; otherwise
 * it throws with the name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidelineLayoutBinding implements ViewBinding {
  /**
   * Private root reached through getRoot() or b(). bind's cast to ConstraintLayout guarantees it
   * is non-null and of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Guideline helpers are looked up and held like visible views, so removing any of the four from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineThird;

  @NonNull
  public final Guideline guidelineFourth;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final QualaNixFontTextView labelOne;

  @NonNull
  public final QualaNixFontTextView labelTwo;

  @NonNull
  public final QualaNixFontTextView labelThree;

  @NonNull
  public final QualaNixFontTextView labelFour;

  private GuidelineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull Guideline guidelineFirst, @NonNull Guideline guidelineSecond,
      @NonNull Guideline guidelineThird, @NonNull Guideline guidelineFourth,
      @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon,
      @NonNull QualaNixFontTextView labelOne, @NonNull QualaNixFontTextView labelTwo,
      @NonNull QualaNixFontTextView labelThree, @NonNull QualaNixFontTextView labelFour) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.guidelineFourth = guidelineFourth;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Returns getRoot() widened to View; both give the same object.
   */
  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes its arguments straight on, so it behaves exactly like the three-argument inflate,
   * including the need for a non-null parent when attachToParent is true.
   */
  @NonNull
  public static GuidelineLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent is only used for layout params, and the
    // addView below attaches when asked.
    View root = inflater.inflate(AppResources.StringIds.guideline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return GuidelineLayoutBinding.bind(root);
  }

  @NonNull
  public static GuidelineLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block; id then names the view that was not found.
    int id;
    // Twelve lookups run top to bottom. If guideline_third and end_icon were both absent, id would
    // stop at AppResources.IdIds.guideline_third and that name alone would be reported.
    missingId: {
      id = AppResources.IdIds.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so these nested layouts may sit at any depth;
      // the first match for the id is the one bound.
      id = AppResources.IdIds.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.guideline_first;
      Guideline guidelineFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = AppResources.IdIds.guideline_second;
      Guideline guidelineSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = AppResources.IdIds.guideline_third;
      Guideline guidelineThird = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird == null) {
        break missingId;
      }

      id = AppResources.IdIds.guideline_fourth;
      Guideline guidelineFourth = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineFourth == null) {
        break missingId;
      }

      id = AppResources.IdIds.start_icon;
      AppCompatImageView startIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = AppResources.IdIds.end_icon;
      AppCompatImageView endIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = AppResources.IdIds.label_one;
      QualaNixFontTextView labelOne = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = AppResources.IdIds.label_two;
      QualaNixFontTextView labelTwo = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = AppResources.IdIds.label_three;
      QualaNixFontTextView labelThree = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = AppResources.IdIds.label_four;
      QualaNixFontTextView labelFour = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. A child whose type differs from
      // its cast fails earlier with ClassCastException.
      return new GuidelineLayoutBinding((ConstraintLayout) rootView, contentLayout, footerLayout,
          guidelineFirst, guidelineSecond, guidelineThird, guidelineFourth, startIcon, endIcon,
          labelOne, labelTwo, labelThree, labelFour);
    }
    // The resource name from getResourceName, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
