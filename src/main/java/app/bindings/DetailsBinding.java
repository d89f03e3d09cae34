/*
 * Collects seven child views of a details layout, an image, five text views and a divider, into
 * final public fields. bind looks them up in field order and stops at the first absent one,
 * throwing with its resource name. inflate attaches the layout to a parent and binds from that
 * parent. Callers read the fields directly; nothing here sets text or images.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import app.resource.StringIds;
import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final AppCompatImageView image;

  @NonNull public final DesignSystemTextView titleView;

  @NonNull public final DesignSystemTextView subtitleView;

  @NonNull public final DesignSystemTextView priceView;

  @NonNull public final DesignSystemTextView dateView;

  @NonNull public final DesignSystemTextView statusView;

  @NonNull public final View divider;

  private DetailsBinding(@NonNull View rootView, @NonNull AppCompatImageView image,
      @NonNull DesignSystemTextView titleView, @NonNull DesignSystemTextView subtitleView,
      @NonNull DesignSystemTextView priceView, @NonNull DesignSystemTextView dateView,
      @NonNull DesignSystemTextView statusView, @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Field names and ids differ: image comes from iconImage, titleView from primaryText and
   * priceView from secondaryText. Ids and fields must therefore be renamed separately.
   */
  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iconImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      DesignSystemTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      DesignSystemTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      DesignSystemTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      DesignSystemTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      DesignSystemTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.divider;
      // divider is typed as a plain View, so any view class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DetailsBinding(rootView, image, titleView, subtitleView, priceView, dateView,
          statusView, divider);
    }
    // Example: if dateText is absent, id was last set to ViewIds.dateText. The message then names
    // that id, and statusText and divider are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the annotation alone does not stop one at
    // runtime. The inflater attaches the layout to parent and bind then searches parent's
    // children, so parent becomes the root.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(StringIds.details, parent);
    return bind(parent);
  }
}
