/*
 * Binds a product options layout rooted at a LinearLayout. It exposes a title, an image, a rating
 * bar, an options navigation view, several containers and a fixed set of text views as public
 * final fields. Both inflate overloads hand the inflated root to bind. bind finds each child by id
 * in declaration order and stops at the first missing one with an exception naming it. It casts
 * the root only after every child is found. None of the children is wrapped in a nested binding,
 * so every field is the found widget itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationVerticalProductOptionsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductOptionsBinding implements ViewBinding {
  /**
   * Assigned only from bind's cast, and returned both by getRoot and by b.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QualaNixFontTextView title;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final NavigationVerticalProductOptionsView optionsView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final QualaNixImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final QualaNixFontTextView subtitleOne;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final QualaNixFontTextView textOne;

  @NonNull
  public final QualaNixFontTextView textTwo;

  @NonNull
  public final QualaNixFontTextView textThree;

  @NonNull
  public final QualaNixFontTextView textFour;

  @NonNull
  public final QualaNixFontTextView textFive;

  @NonNull
  public final QualaNixFontTextView textSix;

  @NonNull
  public final QualaNixFontTextView textSeven;

  @NonNull
  public final QualaNixFontTextView textEight;

  @NonNull
  public final QualaNixFontTextView textNine;

  @NonNull
  public final QualaNixFontTextView textTen;

  /**
   * Private, so bind is the only caller. Eleven parameters share the QualaNixFontTextView type,
   * and reordering the text arguments in bind would compile while binding the wrong views to
   * fields.
   */
  private ProductOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull QualaNixFontTextView title, @NonNull FrameLayout frame,
      @NonNull NavigationVerticalProductOptionsView optionsView, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull QualaNixImageView image, @NonNull CardView card,
      @NonNull ConstraintLayout container, @NonNull QualaNixFontTextView subtitleOne,
      @NonNull AppCompatRatingBar ratingBar, @NonNull QualaNixFontTextView textOne,
      @NonNull QualaNixFontTextView textTwo, @NonNull QualaNixFontTextView textThree,
      @NonNull QualaNixFontTextView textFour, @NonNull QualaNixFontTextView textFive,
      @NonNull QualaNixFontTextView textSix, @NonNull QualaNixFontTextView textSeven,
      @NonNull QualaNixFontTextView textEight, @NonNull QualaNixFontTextView textNine,
      @NonNull QualaNixFontTextView textTen) {
    this.rootView = rootView;
    this.title = title;
    this.frame = frame;
    this.optionsView = optionsView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.image = image;
    this.card = card;
    this.container = container;
    this.subtitleOne = subtitleOne;
    this.ratingBar = ratingBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
  }

  /**
   * Returns the same object as getRoot, typed as View instead of LinearLayout.
   */
  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. parent is
    // used only for layout params unless attachToParent is true, in which case it must be non-null
    // for addView.
    View root = inflater.inflate(AppResources.StringIds.productOptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below. id keeps the value being searched, which the
    // throw reports.
    missingId: {
      id = AppResources.IdIds.productOptionsTitle;
      // findChildViewById searches only descendants of rootView. If rootView is not a ViewGroup it
      // returns null, and binding fails on this first id.
      QualaNixFontTextView title = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsFrame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsOptionsView;
      // A view with this id but a different class throws ClassCastException here instead of the
      // missing-view error.
      NavigationVerticalProductOptionsView optionsView =
          (NavigationVerticalProductOptionsView) ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsLayoutOne;
      LinearLayout layoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsLayoutTwo;
      LinearLayout layoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsImage;
      QualaNixImageView image = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsCard;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsContainer;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsSubtitleOne;
      QualaNixFontTextView subtitleOne = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleOne == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsRatingBar;
      // The rating bar is found like the text views. Only its type differs, and a mismatched class
      // fails at this cast.
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsTextOne;
      QualaNixFontTextView textOne = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsTextTwo;
      QualaNixFontTextView textTwo = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsTextThree;
      QualaNixFontTextView textThree = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsTextFour;
      QualaNixFontTextView textFour = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsTextFive;
      QualaNixFontTextView textFive = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsTextSix;
      QualaNixFontTextView textSix = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsTextSeven;
      QualaNixFontTextView textSeven = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsTextEight;
      QualaNixFontTextView textEight = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = AppResources.IdIds.productOptionsTextNine;
      QualaNixFontTextView textNine = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty children were found.
      id = AppResources.IdIds.productOptionsTextTen;
      QualaNixFontTextView textTen = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a non-LinearLayout root with every child
      // present throws ClassCastException here.
      return new ProductOptionsBinding((LinearLayout) rootView, title, frame, optionsView,
          layoutOne, layoutTwo, image, card, container, subtitleOne, ratingBar, textOne, textTwo,
          textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen);
    }
    // Example: if title and frame exist but optionsView is missing, id equals
    // productOptionsOptionsView at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
