/*
 * Binds a small FrameLayout containing an icon image and a text view. inflate or inflateWithParent
 * builds the detached view tree and optionally adds it to a parent. bind then fetches the two
 * children, throwing with the missing one's resource name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextFrameBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final QualaNixFontTextView text;

  private IconTextFrameBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatImageView image,
      @NonNull QualaNixFontTextView text) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public static IconTextFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static IconTextFrameBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new FrameLayout, which is what bind needs;
    // attaching through the inflater would return the parent instead.
    View root = inflater.inflate(AppResources.LayoutIds.icon_text_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is checked before icon_text, so when both are missing the error names icon.
      id = AppResources.IdIds.icon;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.IdIds.icon_text;
      QualaNixFontTextView text = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast happens after both lookups; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new IconTextFrameBinding((FrameLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
