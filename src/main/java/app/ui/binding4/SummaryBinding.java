/*
 * Inflates the summary layout's views into a caller's parent and binds seven children under it:
 * three text labels, two title views and two icons. bind tries them in a fixed order and returns
 * only when every one is found. Otherwise it throws a NullPointerException built from the resource
 * name of the first absent id. The parent passed to inflate becomes the binding's root.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.R;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.title_view.DesignSystemTitleView;

public final class SummaryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView labelView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final DesignSystemTextView valueView;

  @NonNull
  public final DesignSystemTitleView titleView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final DesignSystemTextView subtitleView;

  @NonNull
  public final DesignSystemTitleView footerTitleView;

  private SummaryBinding(@NonNull View rootView, @NonNull DesignSystemTextView labelView,
      @NonNull AppCompatImageView iconView, @NonNull DesignSystemTextView valueView,
      @NonNull DesignSystemTitleView titleView, @NonNull AppCompatImageView actionIcon,
      @NonNull DesignSystemTextView subtitleView, @NonNull DesignSystemTitleView footerTitleView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.titleView = titleView;
    this.actionIcon = actionIcon;
    this.subtitleView = subtitleView;
    this.footerTitleView = footerTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so null is rejected here before inflate would treat it
    // as having no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent places the inflated children under it, so bind must search parent rather
    // than a separate root.
    inflater.inflate(R.layout.summary, parent);
    return bind(parent);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the break it equals the id not found. For
    // example, if only footer_title is missing, six lookups succeed and the message names
    // footer_title.
    int id;
    missingId: {
      id = R.id.label_view;
      DesignSystemTextView labelView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // summary_icon is bound to iconView, while action_icon below becomes actionIcon; the cast
      // throws ClassCastException for a view of another type.
      id = R.id.summary_icon;
      AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.value_view;
      DesignSystemTextView valueView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.title_view;
      DesignSystemTitleView titleView = (DesignSystemTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.action_icon;
      AppCompatImageView actionIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      DesignSystemTextView subtitleView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.footer_title;
      DesignSystemTitleView footerTitleView = (DesignSystemTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerTitleView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so a parent of any type is accepted without a cast.
      return new SummaryBinding(rootView, labelView, iconView, valueView, titleView, actionIcon,
          subtitleView, footerTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
