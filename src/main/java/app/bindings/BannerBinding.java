/*
 * Wraps an image view and a text view found under a banner root in typed fields that bind fills
 * once. There is no inflate companion, so the caller must already hold an inflated view. If either
 * child is missing, bind throws with that child's resource name.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final AppCompatImageView image;

  @NonNull public final DesignSystemTextView messageText;

  private BannerBinding(@NonNull View rootView, @NonNull AppCompatImageView image,
      @NonNull DesignSystemTextView messageText) {
    this.rootView = rootView;
    this.image = image;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.image;
      // findChildViewById is generic, so its result is cast implicitly to the declared type. A
      // view with this id but another class throws ClassCastException here instead of the
      // missing-view message.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      DesignSystemTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new BannerBinding(rootView, image, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
