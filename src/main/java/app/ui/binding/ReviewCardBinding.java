/*
 * Binds the review card layout, whose root is a ConstraintLayout holding a card, a content layout,
 * three buttons, an icon, a pet image, a rating bar and ten text views. The interface and the
 * lookup helper come from the t0 package rather than androidx.viewbinding, and getRoot implements
 * that interface's method. Inflation feeds the root to bind, which checks eighteen ids in order.
 * bind throws with the name of the first id whose lookup returned null, and otherwise builds a
 * binding with every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import t0.ViewBinding;
import t0.ViewBindings;

public final class ReviewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  /**
   * Unlike the detail page, where the card is the root itself, this card is a separate child found
   * under its own id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final QualaNixImageView petImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final QualaNixFontTextView textView1;

  @NonNull
  public final QualaNixFontTextView textView2;

  @NonNull
  public final QualaNixFontTextView textView3;

  @NonNull
  public final QualaNixFontTextView textView4;

  @NonNull
  public final QualaNixFontTextView textView5;

  @NonNull
  public final QualaNixFontTextView textView6;

  @NonNull
  public final QualaNixFontTextView textView7;

  @NonNull
  public final QualaNixFontTextView textView8;

  @NonNull
  public final QualaNixFontTextView textView9;

  @NonNull
  public final QualaNixFontTextView textView10;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ReviewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull CardView cardView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView iconImage,
      @NonNull QualaNixImageView petImage, @NonNull AppCompatRatingBar ratingBar,
      @NonNull QualaNixFontTextView textView1, @NonNull QualaNixFontTextView textView2,
      @NonNull QualaNixFontTextView textView3, @NonNull QualaNixFontTextView textView4,
      @NonNull QualaNixFontTextView textView5, @NonNull QualaNixFontTextView textView6,
      @NonNull QualaNixFontTextView textView7, @NonNull QualaNixFontTextView textView8,
      @NonNull QualaNixFontTextView textView9, @NonNull QualaNixFontTextView textView10) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.petImage = petImage;
    this.ratingBar = ratingBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  /**
   * Returns the root typed as ConstraintLayout; getRoot returns the same object as a View.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is added to it only when
    // attachToParent is true; in that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three buttons are checked first, then the card and content layout, then the images,
      // rating bar and text views. The first null in that order decides which id is reported.
      id = R.id.review_card_first_button;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.review_card_second_button;
      AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.review_card_third_button;
      AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.review_card_card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.review_card_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.review_card_icon_image;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.review_card_pet_image;
      QualaNixImageView petImage = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.review_card_rating_bar;
      // The result is cast to AppCompatRatingBar, so a view of another class with this id throws
      // ClassCastException, not the missing-view error.
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The ten text views follow in numeric order. For example, if text views 4 and 9 are both
      // absent, the first eleven lookups pass, the twelfth leaves id at review_card_text_view4,
      // and text view 9 is never looked up.
      id = R.id.review_card_text_view1;
      QualaNixFontTextView textView1 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.review_card_text_view2;
      QualaNixFontTextView textView2 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.review_card_text_view3;
      QualaNixFontTextView textView3 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.review_card_text_view4;
      QualaNixFontTextView textView4 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.review_card_text_view5;
      QualaNixFontTextView textView5 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.review_card_text_view6;
      QualaNixFontTextView textView6 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.review_card_text_view7;
      QualaNixFontTextView textView7 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.review_card_text_view8;
      QualaNixFontTextView textView8 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.review_card_text_view9;
      QualaNixFontTextView textView9 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.review_card_text_view10;
      QualaNixFontTextView textView10 = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups. The root is cast to ConstraintLayout here, so a
      // root of another type throws ClassCastException only after every child has been found.
      return new ReviewCardBinding((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton, cardView, contentLayout, iconImage, petImage, ratingBar, textView1, textView2,
          textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
    }
    // Converts the int in id to its package:id/entry resource name for the message, as the other
    // bindings here do.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
