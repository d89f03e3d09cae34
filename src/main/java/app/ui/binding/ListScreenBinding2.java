/*
 * Binds the views of the list screen layout to typed, non-null fields, so callers reach each view
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * every required child by its resource id in a fixed order. It builds the object only when all of
 * them are found, and the first missing one stops it with an exception that names that id. Once
 * built, the fields do not change, and the root layout is held twice, as the private root and as
 * rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;

/**
 * Holds one reference per required view. Only bind calls the private constructor, and only with
 * values it has checked, so no field of a built instance is null.
 */
public final class ListScreenBinding2 implements ViewBinding {
  /**
   * Private, so getRoot is the way out to callers; it is the same object as the public rootLayout
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final CardView fifthCard;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final QualaNixImageView logoImage;

  /**
   * Filled not by a child lookup but by casting the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ResumeValuesView resumeValues;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView descriptionText;

  @NonNull
  public final QualaNixFontTextView priceText;

  @NonNull
  public final QualaNixFontTextView totalText;

  @NonNull
  public final QualaNixFontTextView discountText;

  @NonNull
  public final QualaNixFontTextView footerText;

  @NonNull
  public final QualaNixFontTextView noteText;

  @NonNull
  public final QualaNixFontTextView statusText;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments follow the order in
   * which the fields are declared, and the root layout fills both the first slot and the
   * rootLayout slot.
   */
  private ListScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull LoadingView loadingView, @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull CardView thirdCard, @NonNull CardView fourthCard, @NonNull CardView fifthCard,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ImageView imageFourth,
      @NonNull ImageView imageFifth, @NonNull ImageView imageSixth,
      @NonNull QualaNixImageView logoImage, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull ResumeValuesView resumeValues,
      @NonNull Toolbar toolbar, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView descriptionText,
      @NonNull QualaNixFontTextView priceText, @NonNull QualaNixFontTextView totalText,
      @NonNull QualaNixFontTextView discountText, @NonNull QualaNixFontTextView footerText,
      @NonNull QualaNixFontTextView noteText, @NonNull QualaNixFontTextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.resumeValues = resumeValues;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.statusText = statusText;
  }

  /**
   * Meets the ViewBinding contract by handing back the root given to bind, typed as the layout's
   * ConstraintLayout rather than a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params for the root;
    // attaching is left to the step below, so the root is added at most once.
    View root = inflater.inflate(AppResources.LayoutIds.listScreen, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root must be a ConstraintLayout and every
   * required id must be found beneath it, otherwise the call throws instead of returning.
   */
  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves the
    // failing id in place for the message below. For example, if the toolbar is absent, every
    // lookup before it succeeds, id holds the toolbar id when the break runs, and the exception
    // names that id.
    missingId: {
      id = AppResources.IdIds.actionButton;
      // findChildViewById searches beneath rootView and returns null instead of throwing when the
      // id is not found; the null checks that follow depend on this.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources.IdIds.listContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.IdIds.listFirstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = AppResources.IdIds.listSecondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = AppResources.IdIds.listThirdCard;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = AppResources.IdIds.fourthCard;
      CardView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = AppResources.IdIds.fifthCard;
      CardView fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = AppResources.IdIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = AppResources.IdIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = AppResources.IdIds.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = AppResources.IdIds.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = AppResources.IdIds.imageThird;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = AppResources.IdIds.imageFourth;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = AppResources.IdIds.imageFifth;
      ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = AppResources.IdIds.imageSixth;
      ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      id = AppResources.IdIds.logoImage;
      QualaNixImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type fails here with a
      // ClassCastException instead of the missing-view error, and only after all earlier lookups
      // have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The lookups resume after the cast. Their order decides which id is reported when several
      // views are missing, since only the first failure is seen.
      id = AppResources.IdIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdIds.listResumeValues;
      ResumeValuesView resumeValues = ViewBindings.findChildViewById(rootView, id);
      if (resumeValues == null) {
        break missingId;
      }

      id = AppResources.IdIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.IdIds.listTitleText;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.listSubtitleText;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.descriptionText;
      QualaNixFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.IdIds.priceText;
      QualaNixFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.IdIds.listTotalText;
      QualaNixFontTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = AppResources.IdIds.discountText;
      QualaNixFontTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = AppResources.IdIds.footerText;
      QualaNixFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = AppResources.IdIds.noteText;
      QualaNixFontTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = AppResources.IdIds.statusText;
      QualaNixFontTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null. rootLayout is passed
      // twice, once as the binding's root and once for the public rootLayout field.
      return new ListScreenBinding2(rootLayout, actionButton, contentLayout,
          loadingView, firstCard, secondCard, thirdCard, fourthCard, fifthCard, dividerTop,
          dividerBottom, imageFirst, imageSecond, imageThird, imageFourth, imageFifth, imageSixth,
          logoImage, rootLayout, recyclerView, resumeValues, toolbar, titleText, subtitleText,
          descriptionText, priceText, totalText, discountText, footerText, noteText, statusText);
    }
    // Reached only through a break. id then holds the last id tried, which getResourceName turns
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's non-null return promise. The message is
    // the fixed prefix followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
