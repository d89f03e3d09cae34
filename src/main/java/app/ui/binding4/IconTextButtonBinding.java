/*
 * Holds typed references to six child views of an inflated layout: two text views, two title
 * views, an icon view and a button. inflate puts the layout's views inside the given parent and
 * binds that parent, so the parent becomes the root that getRoot returns. bind resolves the six
 * children one after another in a fixed order and returns a binding only when all are present; at
 * the first missing one it stops looking and throws a NullPointerException naming that view's
 * resource id.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.icons.DesignSystemIconView;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.title_view.DesignSystemTitleView;
import ids.LayoutIds;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView firstText;

  @NonNull
  public final DesignSystemIconView icon;

  @NonNull
  public final DesignSystemButton actionButton;

  @NonNull
  public final DesignSystemTitleView firstTitle;

  @NonNull
  public final DesignSystemTextView secondText;

  @NonNull
  public final DesignSystemTitleView secondTitle;

  private IconTextButtonBinding(@NonNull View rootView, @NonNull DesignSystemTextView firstText,
      @NonNull DesignSystemIconView icon, @NonNull DesignSystemButton actionButton,
      @NonNull DesignSystemTitleView firstTitle, @NonNull DesignSystemTextView secondText,
      @NonNull DesignSystemTitleView secondTitle) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.icon = icon;
    this.actionButton = actionButton;
    this.firstTitle = firstTitle;
    this.secondText = secondText;
    this.secondTitle = secondTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming the argument, before the inflater is
    // touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is given, the inflated views are attached to it, and bind below searches the
    // children of parent for the ids.
    inflater.inflate(LayoutIds.iconTextButton, parent);
    return bind(parent);
  }

  @NonNull
  public static IconTextButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // Example: if the icon and the second title are both missing, the first text lookup succeeds,
    // the icon lookup fails and breaks out, and the message names the icon's id; the second title
    // is never looked up.
    missingId: {
      DesignSystemTextView firstText = ViewBindings.findChildViewById(rootView, ViewIds.firstText);
      if (firstText == null) {
        id = ViewIds.firstText;
        break missingId;
      }

      DesignSystemIconView icon = ViewBindings.findChildViewById(rootView, ViewIds.icon);
      if (icon == null) {
        id = ViewIds.icon;
        break missingId;
      }

      DesignSystemButton actionButton = ViewBindings.findChildViewById(rootView, ViewIds.actionButton);
      if (actionButton == null) {
        id = ViewIds.actionButton;
        break missingId;
      }

      DesignSystemTitleView firstTitle = ViewBindings.findChildViewById(rootView, ViewIds.firstTitle);
      if (firstTitle == null) {
        id = ViewIds.firstTitle;
        break missingId;
      }

      DesignSystemTextView secondText = ViewBindings.findChildViewById(rootView, ViewIds.secondText);
      if (secondText == null) {
        id = ViewIds.secondText;
        break missingId;
      }

      DesignSystemTitleView secondTitle = ViewBindings.findChildViewById(rootView, ViewIds.secondTitle);
      if (secondTitle == null) {
        id = ViewIds.secondTitle;
        break missingId;
      }

      // This private constructor has no other caller, so an instance always carries six non-null
      // views and never a partial set.
      return new IconTextButtonBinding(rootView, firstText, icon, actionButton, firstTitle,
          secondText, secondTitle);
    }
    // The numeric id is turned into its resource name so the message shows a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
