/*
 * Binds a thumbnail layout's title text, thumbnail image and tag from an already inflated root
 * into final fields. bind checks them in that order and throws naming the first missing id;
 * otherwise getRoot returns the root passed in.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.tag.DesignSystemTag;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnailImage;
import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final DesignSystemTextView title;

  @NonNull public final DesignSystemThumbnailImage thumbnail;

  @NonNull public final DesignSystemTag tag;

  private ThumbnailBinding(@NonNull View rootView, @NonNull DesignSystemTextView title,
      @NonNull DesignSystemThumbnailImage thumbnail, @NonNull DesignSystemTag tag) {
    this.rootView = rootView;
    this.title = title;
    this.thumbnail = thumbnail;
    this.tag = tag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.thumbnailTitle;
      DesignSystemTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The thumbnail id is also read by ActionCardBinding, which casts the view under it to
      // AppCompatImageView. This lookup expects a DesignSystemThumbnailImage.
      id = ViewIds.thumbnail;
      DesignSystemThumbnailImage thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewIds.tag;
      DesignSystemTag tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ThumbnailBinding(rootView, title, thumbnail, tag);
    }
    // Example: a root with a title and a thumbnail but no tag arrives here with id set to
    // ViewIds.tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
