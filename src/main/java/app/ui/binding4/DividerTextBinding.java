/*
 * Binds four child views of an inflated layout (a plain divider view, two title views and a body
 * text view) to public final fields, so callers reach them without their own lookups. inflate adds
 * the layout's views into the given parent and then passes that same parent to bind, so getRoot
 * returns the parent rather than a separate inflated root. bind looks the children up in a fixed
 * order and builds the binding only when every one is found; otherwise it throws with the resource
 * name of the first missing id.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.title_view.DesignSystemTitleView;
import ids.LayoutIds;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DividerTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DesignSystemTitleView footerTitle;

  @NonNull
  public final DesignSystemTextView bodyText;

  @NonNull
  public final DesignSystemTitleView titleView;

  private DividerTextBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull DesignSystemTitleView titleView, @NonNull DesignSystemTextView bodyText,
      @NonNull DesignSystemTitleView footerTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.footerTitle = footerTitle;
    this.bodyText = bodyText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the argument's name before any inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent instead of handing back a detached
    // root, which is why the next line binds parent itself.
    inflater.inflate(LayoutIds.dividerText, parent);
    return bind(parent);
  }

  @NonNull
  public static DividerTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // The lookup order decides which id is reported: if both the title view and the footer title
    // are absent, the title view's check breaks out first and only its id reaches the message.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, ViewIds.divider);
      if (divider == null) {
        id = ViewIds.divider;
        break missingId;
      }

      DesignSystemTitleView titleView = ViewBindings.findChildViewById(rootView, ViewIds.dividerTitleView);
      if (titleView == null) {
        id = ViewIds.dividerTitleView;
        break missingId;
      }

      DesignSystemTextView bodyText = ViewBindings.findChildViewById(rootView, ViewIds.dividerBodyText);
      if (bodyText == null) {
        id = ViewIds.dividerBodyText;
        break missingId;
      }

      DesignSystemTitleView footerTitle = ViewBindings.findChildViewById(rootView, ViewIds.dividerFooterTitle);
      if (footerTitle == null) {
        id = ViewIds.dividerFooterTitle;
        break missingId;
      }

      // The constructor is private and called only here, so every instance holds four non-null
      // views.
      return new DividerTextBinding(rootView, divider, titleView, bodyText, footerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
