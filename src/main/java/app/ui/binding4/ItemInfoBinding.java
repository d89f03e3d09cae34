/*
 * Binds the item_info row. inflate creates it detached and optionally appends it to a parent, and
 * bind resolves three text views and two icons under a LinearLayout root. There is no inflate
 * overload without a parent, so callers always pass a parent argument, which may be null when
 * attachToParent is false.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.R;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class ItemInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignSystemTextView titleView;

  @NonNull
  public final DesignSystemTextView subtitleView;

  @NonNull
  public final DesignSystemTextView valueView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  private ItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DesignSystemTextView titleView, @NonNull DesignSystemTextView subtitleView,
      @NonNull DesignSystemTextView valueView, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the row itself and lets a non-null parent supply
    // layout params. addView then attaches the row only on request, and throws
    // NullPointerException if attaching is requested with a null parent.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // Order is title, subtitle, value, left icon, right icon. The first null breaks out with id
    // still set, so a row lacking both icons reports left_icon.
    missingId: {
      id = R.id.content_title;
      DesignSystemTextView titleView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      DesignSystemTextView subtitleView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.content_value;
      DesignSystemTextView valueView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all five lookups succeed and throws ClassCastException
      // for any other root type.
      return new ItemInfoBinding((LinearLayout) rootView, titleView, subtitleView, valueView,
          leftIcon, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
