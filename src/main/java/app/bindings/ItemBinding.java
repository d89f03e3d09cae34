/*
 * Gives typed access to an item layout's button, image and label. bind finds them in that order
 * below a root and throws on the first one absent, naming its resource. inflate attaches the
 * layout to a parent and then calls bind on the parent, which becomes getRoot's result.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import app.resource.StringIds;
import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final DesignSystemButton actionButton;

  /**
   * Typed as the framework ImageView, so an AppCompatImageView or any other ImageView subclass
   * under itemImage also satisfies the lookup.
   */
  @NonNull public final ImageView thumbnail;

  @NonNull public final DesignSystemTextView label;

  private ItemBinding(@NonNull View rootView, @NonNull DesignSystemButton actionButton,
      @NonNull ImageView thumbnail, @NonNull DesignSystemTextView label) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.thumbnail = thumbnail;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.itemButton;
      // The generic lookup casts to the declared type. A view with this id but another class
      // raises ClassCastException rather than the missing-view error.
      DesignSystemButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.itemImage;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewIds.itemLabel;
      DesignSystemTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemBinding(rootView, actionButton, thumbnail, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast on a null parent, which the annotation does not prevent at runtime.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(StringIds.item, parent);
    return bind(parent);
  }
}
