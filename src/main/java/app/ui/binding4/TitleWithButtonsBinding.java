/*
 * Binds four child views of an inflated layout, a title view, a linear layout for buttons and two
 * buttons, to public final fields. inflate places the layout's views into the given parent and
 * binds that parent, so getRoot returns the parent itself. bind resolves the children in a fixed
 * order, title first, then container, primary and secondary button, and constructs the binding
 * only when all are present. The first child that is not found ends the lookups with a
 * NullPointerException naming its resource id.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.title_view.DesignSystemTitleView;
import ids.LayoutIds;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleWithButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final DesignSystemButton primaryButton;

  @NonNull
  public final DesignSystemButton secondaryButton;

  @NonNull
  public final DesignSystemTitleView titleView;

  private TitleWithButtonsBinding(@NonNull View rootView, @NonNull DesignSystemTitleView titleView,
      @NonNull LinearLayout buttonContainer, @NonNull DesignSystemButton primaryButton,
      @NonNull DesignSystemButton secondaryButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the argument's name before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent instead of being returned as a separate root, so
    // parent is the view handed to bind.
    inflater.inflate(LayoutIds.titleWithButtons, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleWithButtonsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // Example: if the button container and the secondary button are both absent, the title view is
    // found, the container check breaks out, and the message names the container's id; the buttons
    // are never looked up.
    missingId: {
      DesignSystemTitleView titleView = ViewBindings.findChildViewById(rootView, ViewIds.buttonsTitleView);
      if (titleView == null) {
        id = ViewIds.buttonsTitleView;
        break missingId;
      }

      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, ViewIds.buttonsContainer);
      if (buttonContainer == null) {
        id = ViewIds.buttonsContainer;
        break missingId;
      }

      DesignSystemButton primaryButton = ViewBindings.findChildViewById(rootView, ViewIds.buttonsPrimaryButton);
      if (primaryButton == null) {
        id = ViewIds.buttonsPrimaryButton;
        break missingId;
      }

      DesignSystemButton secondaryButton = ViewBindings.findChildViewById(rootView, ViewIds.buttonsSecondaryButton);
      if (secondaryButton == null) {
        id = ViewIds.buttonsSecondaryButton;
        break missingId;
      }

      // Only this call reaches the private constructor, so every instance has all four views set
      // and non-null.
      return new TitleWithButtonsBinding(rootView, titleView, buttonContainer, primaryButton,
          secondaryButton);
    }
    // The id is turned into its resource name, giving a readable identifier in the exception
    // message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
