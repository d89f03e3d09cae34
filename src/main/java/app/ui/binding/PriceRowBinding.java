/*
 * Binds a price row: a LinearLayout root with a divider, three icons, two price views and a title
 * and subtitle. The inflate methods build the row detached, optionally append it to a parent, and
 * call bind, which looks up the eight children in a fixed sequence. bind returns a binding only
 * when all eight are found, and otherwise throws on the first absent one with its resource name.
 * Apart from the divider, each child is cast to its field's type, so a mismatched view class in
 * the layout raises ClassCastException during binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.product.features.presentation.components.price.ui.ProductPriceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceRowBinding implements ViewBinding {
  /**
   * Plain View, so the divider lookup has no cast and accepts any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final QualaNixImageView leftIcon;

  @NonNull
  public final QualaNixImageView centerIcon;

  @NonNull
  public final QualaNixImageView rightIcon;

  /**
   * firstPrice and secondPrice share the ProductPriceView type but come from the separate IDs
   * first_price and second_price.
   */
  @NonNull
  public final ProductPriceView firstPrice;

  @NonNull
  public final ProductPriceView secondPrice;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  private PriceRowBinding(@NonNull LinearLayout rootLayout, @NonNull View divider,
      @NonNull QualaNixImageView leftIcon, @NonNull QualaNixImageView centerIcon,
      @NonNull QualaNixImageView rightIcon, @NonNull ProductPriceView firstPrice,
      @NonNull ProductPriceView secondPrice, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixFontTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.firstPrice = firstPrice;
    this.secondPrice = secondPrice;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static PriceRowBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself; passing true would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(AppResources.LayoutIds.price_row, parent, false);
    if (attachToParent) {
      // addView appends the row after any existing children of parent, and needs parent to be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceRowBinding bind(@NonNull View rootView) {
    // Its value when control leaves the labeled block is the ID whose view was missing.
    int id;
    missingId: {
      id = AppResources.IdIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdIds.left_icon;
      QualaNixImageView leftIcon = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = AppResources.IdIds.center_icon;
      QualaNixImageView centerIcon = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = AppResources.IdIds.right_icon;
      QualaNixImageView rightIcon = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = AppResources.IdIds.first_price;
      ProductPriceView firstPrice = (ProductPriceView) ViewBindings.findChildViewById(rootView, id);
      if (firstPrice == null) {
        break missingId;
      }

      id = AppResources.IdIds.second_price;
      ProductPriceView secondPrice = (ProductPriceView) ViewBindings.findChildViewById(rootView, id);
      if (secondPrice == null) {
        break missingId;
      }

      // Example: if price_title_text is missing, the six earlier lookups succeed, id stays at
      // price_title_text, and price_subtitle_text is never queried.
      id = AppResources.IdIds.price_title_text;
      QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.price_subtitle_text;
      QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all children are found.
      return new PriceRowBinding((LinearLayout) rootView, divider, leftIcon, centerIcon, rightIcon, firstPrice, secondPrice, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
