/*
 * Wraps an icon-title-subtitle layout: a design system icon inside a frame container, plus title
 * and subtitle text views. There is no standalone inflate; a binding comes from inflateInto, which
 * inflates into a caller-supplied parent, or from bind on an existing view. Both paths end in the
 * same ordered lookup, which throws naming the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.icons.DesignSystemIconView;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.R;

public final class IconTitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemIconView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final DesignSystemTextView titleText;

  @NonNull
  public final DesignSystemTextView subtitleText;

  private IconTitleSubtitleBinding(@NonNull View rootView, @NonNull DesignSystemIconView icon,
      @NonNull FrameLayout iconContainer, @NonNull DesignSystemTextView titleText,
      @NonNull DesignSystemTextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the four children in the order icon, icon container, title, subtitle. Because id is
   * overwritten before each lookup, breaking out leaves it on the failed one: a missing title
   * reports icon_title_title_text even if the subtitle is also absent. The root is kept as a plain
   * View, so any root type is accepted.
   */
  @NonNull
  public static IconTitleSubtitleBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block on the first missing one.
    int id;
    missingId: {
      id = R.id.icon_title_icon;
      DesignSystemIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_title_icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_title_title_text;
      DesignSystemTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_title_subtitle_text;
      DesignSystemTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new IconTitleSubtitleBinding(rootView, icon, iconContainer, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconTitleSubtitleBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since both the inflate and the
    // bind below need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent. Binding on parent then
    // makes it the root, so getRoot returns the caller's container.
    inflater.inflate(R.layout.icon_title_subtitle, parent);
    return IconTitleSubtitleBinding.bind(parent);
  }
}
