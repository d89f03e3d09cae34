/*
 * Binds a view tree whose root is cast to LinearLayout and holds typed references to four children
 * found in it: a button, an image view and two text views. Both inflate overloads end in bind.
 * bind looks the children up one by one and then either builds the binding or throws, naming the
 * first child it could not find. The private constructor only stores what bind found, so no field
 * is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonCardBinding2 implements ViewBinding {
  /**
   * Root returned by getRoot(); bind casts the view it receives to LinearLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final QualaNixImageView imageView;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  private ButtonCardBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull QualaNixImageView imageView,
      @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. The
    // addView below does the attaching, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.StringIds.button_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ButtonCardBinding2.bind(root);
  }

  @NonNull
  public static ButtonCardBinding2 bind(@NonNull View rootView) {
    // A missing child leaves the block; id then names the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both image and card_subtitle are
    // absent, only image is reported.
    missingId: {
      id = AppResources.IdIds.action_button;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources.IdIds.image;
      QualaNixImageView imageView = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_title;
      QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.card_subtitle;
      QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. A child whose id matches but whose
      // type differs fails earlier with ClassCastException at its cast.
      return new ButtonCardBinding2((LinearLayout) rootView, actionButton, imageView, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
