/*
 * Binds a constraint layout holding a scroll view, a content layout, a material card, a switch row
 * with its switch control, a divider, two image views and four text views. inflate inflates
 * LayoutIds.settingsScroll and passes the root to bind, and bind may also be called on a root
 * inflated elsewhere. bind finds twelve children by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. Otherwise it casts the root to
 * ConstraintLayout and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.card.MaterialCardView;

public final class SettingsScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Shares the ConstraintLayout type with the root and with switchLayout, so only its id separates
   * it from them.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final SwitchCompat switchControl;

  /**
   * A plain View, so a view of any type under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final QualaNixImageView imageOne;

  @NonNull
  public final QualaNixImageView imageTwo;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView fourthText;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final QualaNixFontTextView thirdText;

  /**
   * Parameters follow bind's lookup order rather than the field order. The four text views and the
   * two image views share types, so swapped arguments would compile and bind the wrong views.
   */
  private SettingsScrollBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull QualaNixImageView imageOne, @NonNull QualaNixImageView imageTwo,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout switchLayout,
      @NonNull SwitchCompat switchControl, @NonNull ScrollView scrollView,
      @NonNull QualaNixFontTextView firstText, @NonNull QualaNixFontTextView secondText,
      @NonNull QualaNixFontTextView thirdText, @NonNull QualaNixFontTextView fourthText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.cardView = cardView;
    this.switchLayout = switchLayout;
    this.switchControl = switchControl;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. A true attachToParent is handled by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.settingsScroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScrollBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // The contentLayout lookup runs first, so a root with none of these views reports that id.
      id = AppResources.IdIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdIds.settingsImageOne;
      QualaNixImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = AppResources.IdIds.settingsImageTwo;
      QualaNixImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = AppResources.IdIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.IdIds.switchLayout;
      ConstraintLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // The switch is looked up separately from its row layout, so finding switchLayout does not
      // guarantee that switchControl is present.
      id = AppResources.IdIds.switchControl;
      SwitchCompat switchControl = ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      // The scroll view comes late in the order. A layout missing only this view passes seven
      // lookups before failing here with id set to scrollView.
      id = AppResources.IdIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.IdIds.settingsFirstText;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdIds.settingsSecondText;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdIds.settingsThirdText;
      QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = AppResources.IdIds.settingsFourthText;
      QualaNixFontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // All twelve children were found, but the cast still throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new SettingsScrollBinding((ConstraintLayout) rootView, contentLayout, divider, imageOne,
          imageTwo, cardView, switchLayout, switchControl, scrollView, firstText, secondText,
          thirdText, fourthText);
    }
    // getResourceName converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
