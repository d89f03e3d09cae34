/*
 * Binds a toolbar layout whose root is a ConstraintLayout: a back icon, two buttons, a barrier, a
 * frame container, a divisor, a logo image and a title text. bind finds the eight children in that
 * order and throws naming the first absent one. Only then does it cast the root, so getRoot can
 * return the ConstraintLayout type directly. There is no inflate method; the caller supplies the
 * inflated root.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIcon;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind as rootView, after the cast.
   */
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final DesignSystemButtonIcon backIcon;

  @NonNull public final DesignSystemButton primaryButton;

  @NonNull public final DesignSystemButton secondaryButton;

  /**
   * A ConstraintLayout helper found by id like any child. It positions views rather than showing
   * content, but bind still requires it.
   */
  @NonNull public final Barrier actionBarrier;

  @NonNull public final FrameLayout container;

  @NonNull public final DesignSystemDivisor divider;

  @NonNull public final AppCompatImageView logo;

  @NonNull public final DesignSystemTextView titleText;

  private ToolbarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DesignSystemButtonIcon backIcon, @NonNull DesignSystemButton primaryButton,
      @NonNull DesignSystemButton secondaryButton, @NonNull Barrier actionBarrier,
      @NonNull FrameLayout container, @NonNull DesignSystemDivisor divider,
      @NonNull AppCompatImageView logo, @NonNull DesignSystemTextView titleText) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionBarrier = actionBarrier;
    this.container = container;
    this.divider = divider;
    this.logo = logo;
    this.titleText = titleText;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the ConstraintLayout
   * without casting.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.backIcon;
      DesignSystemButtonIcon backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.primaryButton;
      DesignSystemButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      DesignSystemButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.actionBarrier;
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = ViewIds.frameContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.divisor;
      DesignSystemDivisor divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The logo comes from the image id, which BannerBinding also reads as an image and
      // ImageTextBinding2 as its icon.
      id = ViewIds.image;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      DesignSystemTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after every lookup succeeds, so a missing child is reported first. If all
      // children are found but rootView is not a ConstraintLayout, this line throws
      // ClassCastException instead.
      return new ToolbarBinding((ConstraintLayout) rootView, backIcon, primaryButton, secondaryButton, actionBarrier, container, divider, logo, titleText);
    }
    // Example: a toolbar missing only the divisor arrives with id set to ViewIds.divisor, so the
    // logo and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
