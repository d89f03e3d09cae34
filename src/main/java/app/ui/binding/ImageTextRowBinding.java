/*
 * Binds a constraint-layout row made of a divider, three image views and five text views, keeping
 * each as a public final field. inflate produces the row from LayoutIds.imageTextRow, and bind
 * fills the fields by id lookups in a fixed order. That order is the divider, the three images,
 * then the title, subtitle, value, caption and footer texts. Any absent view stops the lookups and
 * raises a NullPointerException naming that id. The root must be a ConstraintLayout for the final
 * cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as a plain View, so a view of any type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final QualaNixImageView imageOne;

  @NonNull
  public final QualaNixImageView imageThree;

  @NonNull
  public final QualaNixImageView imageTwo;

  @NonNull
  public final QualaNixFontTextView captionText;

  @NonNull
  public final QualaNixFontTextView footerText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView valueText;

  /**
   * Takes its arguments in lookup order, which differs from the field declaration order. Swapping
   * two arguments of the same type would still compile but bind the wrong views.
   */
  private ImageTextRowBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull QualaNixImageView imageOne, @NonNull QualaNixImageView imageTwo,
      @NonNull QualaNixImageView imageThree, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView valueText,
      @NonNull QualaNixFontTextView captionText, @NonNull QualaNixFontTextView footerText) {
    this.root = root;
    this.divider = divider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the row detached. Attaching, when asked, is done afterwards by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.imageTextRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run one after another with id updated first, so the reported id is always the
      // first missing one in this order.
      id = AppResources.IdIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdIds.rowImageOne;
      QualaNixImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = AppResources.IdIds.rowImageTwo;
      QualaNixImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = AppResources.IdIds.rowImageThree;
      QualaNixImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      // All five text views share one type, so the type check on assignment cannot catch two
      // swapped ids; only the id tells them apart.
      id = AppResources.IdIds.rowTitleText;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.rowSubtitleText;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.rowValueText;
      QualaNixFontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.IdIds.rowCaptionText;
      QualaNixFontTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = AppResources.IdIds.rowFooterText;
      QualaNixFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter order rather
      // than the field order.
      return new ImageTextRowBinding((ConstraintLayout) rootView, divider, imageOne, imageTwo,
          imageThree, titleText, subtitleText, valueText, captionText, footerText);
    }
    // For instance, a row whose layout lacks the caption view passes the first seven lookups and
    // exits with id set to rowCaptionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
