/*
 * Binds four child views of an inflated layout, an image view, a linear layout container, a text
 * view and a title view, to public final fields. inflate adds the layout's views into the given
 * parent and binds that parent, so getRoot returns the parent itself. bind looks the children up
 * in a fixed order, image first and title last, and builds the binding only when all four are
 * found; the first missing one ends the lookups with a NullPointerException carrying its resource
 * name.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.title_view.DesignSystemTitleView;
import ids.LayoutIds;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DesignSystemTextView bodyText;

  @NonNull
  public final DesignSystemTitleView headerTitle;

  @NonNull
  public final AppCompatImageView iconImage;

  private IconTextTitleBinding(@NonNull View rootView, @NonNull AppCompatImageView iconImage,
      @NonNull LinearLayout contentContainer, @NonNull DesignSystemTextView bodyText,
      @NonNull DesignSystemTitleView headerTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.bodyText = bodyText;
    this.headerTitle = headerTitle;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the argument's name instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, which is why parent, not a returned view, is
    // what gets bound.
    inflater.inflate(LayoutIds.iconTextTitle, parent);
    return bind(parent);
  }

  @NonNull
  public static IconTextTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // Example: with the container and the header title both absent, the image view is found, the
    // container check breaks out, and the message names the container's id, not the header
    // title's.
    missingId: {
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, ViewIds.iconImage);
      if (iconImage == null) {
        id = ViewIds.iconImage;
        break missingId;
      }

      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, ViewIds.iconContentContainer);
      if (contentContainer == null) {
        id = ViewIds.iconContentContainer;
        break missingId;
      }

      DesignSystemTextView bodyText = ViewBindings.findChildViewById(rootView, ViewIds.iconBodyText);
      if (bodyText == null) {
        id = ViewIds.iconBodyText;
        break missingId;
      }

      DesignSystemTitleView headerTitle = ViewBindings.findChildViewById(rootView, ViewIds.iconHeaderTitle);
      if (headerTitle == null) {
        id = ViewIds.iconHeaderTitle;
        break missingId;
      }

      // Reached only when every lookup succeeded; the private constructor has no other caller, so
      // all four fields are non-null.
      return new IconTextTitleBinding(rootView, iconImage, contentContainer, bodyText, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
