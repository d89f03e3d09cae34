/*
 * Binds a two-button content layout that inflate adds straight into a caller's parent. After
 * inflation, bind searches the parent's children for a primary button, a title, a second button
 * and a description, in that order, and keeps the parent as root. The first missing view aborts
 * bind with a NullPointerException carrying its resource name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.res.Ids;
import app.ui.res.LayoutIds;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemButton primaryButton;

  @NonNull
  public final DesignSystemTextView titleText;

  /**
   * Resolved through Ids.secondaryView, the same id TagCardBinding uses for its icon image, so in
   * each layout the view with that id must have the type its binding casts to.
   */
  @NonNull
  public final DesignSystemButton secondaryButton;

  @NonNull
  public final DesignSystemTextView descriptionText;

  private TwoButtonContentBinding(@NonNull View rootView,
      @NonNull DesignSystemButton primaryButton, @NonNull DesignSystemTextView titleText,
      @NonNull DesignSystemButton secondaryButton,
      @NonNull DesignSystemTextView descriptionText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Ids.primaryButton;
      DesignSystemButton primaryButton = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Ids.titleText is also the id TagCardBinding reads its title from.
      id = Ids.titleText;
      DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = Ids.secondaryView;
      DesignSystemButton secondaryButton = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = Ids.descriptionText;
      DesignSystemTextView descriptionText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new TwoButtonContentBinding((View) rootView, primaryButton, titleText, secondaryButton,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoButtonContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null at run time, which @NonNull alone does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, so bind(parent) finds them among parent's
    // children; views already in parent with matching ids would win if they come earlier.
    inflater.inflate(LayoutIds.twoButtonContent, parent);
    return bind(parent);
  }
}
