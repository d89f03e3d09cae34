/*
 * Binds a linear layout and its four text views, exposed as firstText through fourthText. inflate
 * inflates LayoutIds.fourText without attaching it, optionally adds it to the given parent, and
 * then calls bind. bind looks the children up in the order first, second, third, fourth and casts
 * the root to LinearLayout. The layout must therefore contain all four ids below a LinearLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class FourTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView fourthText;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final QualaNixFontTextView thirdText;

  private FourTextBinding(@NonNull LinearLayout root, @NonNull QualaNixFontTextView firstText,
      @NonNull QualaNixFontTextView secondText, @NonNull QualaNixFontTextView thirdText,
      @NonNull QualaNixFontTextView fourthText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so a true value with a
    // null parent fails there.
    View root = inflater.inflate(AppResources.LayoutIds.fourText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourTextBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so on a break id names the view just missed,
    // never one found earlier.
    missingId: {
      id = AppResources.IdIds.firstText;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdIds.secondText;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdIds.thirdText;
      QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = AppResources.IdIds.fourthText;
      QualaNixFontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new FourTextBinding((LinearLayout) rootView, firstText, secondText, thirdText,
          fourthText);
    }
    // For example, if the first and second text views exist but the third does not, the block
    // breaks with id set to thirdText. The message then ends with that id's resource name, and
    // fourthText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
