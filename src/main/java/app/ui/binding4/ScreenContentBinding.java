/*
 * Binds eleven child views of an inflated layout to public final fields: two buttons, four text
 * views, two image views, an alert, a linear layout container and a title view. inflate adds the
 * layout's views into the given parent and passes that parent to bind, so getRoot returns the
 * parent. bind looks the children up one by one in a fixed order, from the primary button to the
 * trailing icon, and builds the binding only when all eleven are found. At the first missing child
 * it stops and throws a NullPointerException carrying that view's resource name, so no partly
 * filled binding ever exists.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.designsystem.alert.DesignSystemAlert;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.title_view.DesignSystemTitleView;
import ids.LayoutIds;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemAlert alert;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DesignSystemTextView subtitleText;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final DesignSystemTextView footerText;

  @NonNull
  public final DesignSystemButton primaryButton;

  @NonNull
  public final DesignSystemButton secondaryButton;

  @NonNull
  public final DesignSystemTextView captionText;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final DesignSystemTitleView headerTitle;

  @NonNull
  public final DesignSystemTextView titleText;

  /**
   * The parameters follow the lookup order in bind rather than the field order, so a new view has
   * to take the same position in this signature and in the call at the end of bind.
   */
  private ScreenContentBinding(@NonNull View rootView, @NonNull DesignSystemButton primaryButton,
      @NonNull DesignSystemButton secondaryButton, @NonNull DesignSystemTextView titleText,
      @NonNull AppCompatImageView leadingIcon, @NonNull DesignSystemTextView subtitleText,
      @NonNull DesignSystemTextView captionText, @NonNull DesignSystemAlert alert,
      @NonNull LinearLayout contentContainer, @NonNull DesignSystemTextView footerText,
      @NonNull DesignSystemTitleView headerTitle, @NonNull AppCompatImageView trailingIcon) {
    this.rootView = rootView;
    this.alert = alert;
    this.contentContainer = contentContainer;
    this.subtitleText = subtitleText;
    this.trailingIcon = trailingIcon;
    this.footerText = footerText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.captionText = captionText;
    this.leadingIcon = leadingIcon;
    this.headerTitle = headerTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the argument's name before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent supplied, the two-argument inflate attaches the layout's views to it, and the
    // following bind searches parent's children for every id.
    inflater.inflate(LayoutIds.screenContent, parent);
    return bind(parent);
  }

  @NonNull
  public static ScreenContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // Example: if the caption text and the footer text are both missing, the five lookups before
    // the caption succeed, the caption check breaks out, and only the caption's id is reported;
    // the alert and later views are never searched for.
    missingId: {
      DesignSystemButton primaryButton = ViewBindings.findChildViewById(rootView, ViewIds.screenPrimaryButton);
      if (primaryButton == null) {
        id = ViewIds.screenPrimaryButton;
        break missingId;
      }

      DesignSystemButton secondaryButton = ViewBindings.findChildViewById(rootView, ViewIds.screenSecondaryButton);
      if (secondaryButton == null) {
        id = ViewIds.screenSecondaryButton;
        break missingId;
      }

      DesignSystemTextView titleText = ViewBindings.findChildViewById(rootView, ViewIds.screenTitleText);
      if (titleText == null) {
        id = ViewIds.screenTitleText;
        break missingId;
      }

      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, ViewIds.screenLeadingIcon);
      if (leadingIcon == null) {
        id = ViewIds.screenLeadingIcon;
        break missingId;
      }

      DesignSystemTextView subtitleText = ViewBindings.findChildViewById(rootView, ViewIds.screenSubtitleText);
      if (subtitleText == null) {
        id = ViewIds.screenSubtitleText;
        break missingId;
      }

      DesignSystemTextView captionText = ViewBindings.findChildViewById(rootView, ViewIds.screenCaptionText);
      if (captionText == null) {
        id = ViewIds.screenCaptionText;
        break missingId;
      }

      DesignSystemAlert alert = ViewBindings.findChildViewById(rootView, ViewIds.screenAlert);
      if (alert == null) {
        id = ViewIds.screenAlert;
        break missingId;
      }

      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, ViewIds.screenContentContainer);
      if (contentContainer == null) {
        id = ViewIds.screenContentContainer;
        break missingId;
      }

      DesignSystemTextView footerText = ViewBindings.findChildViewById(rootView, ViewIds.screenFooterText);
      if (footerText == null) {
        id = ViewIds.screenFooterText;
        break missingId;
      }

      DesignSystemTitleView headerTitle = ViewBindings.findChildViewById(rootView, ViewIds.screenHeaderTitle);
      if (headerTitle == null) {
        id = ViewIds.screenHeaderTitle;
        break missingId;
      }

      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, ViewIds.screenTrailingIcon);
      if (trailingIcon == null) {
        id = ViewIds.screenTrailingIcon;
        break missingId;
      }

      // This is the constructor's only caller, so every instance holds eleven non-null views.
      return new ScreenContentBinding(rootView, primaryButton, secondaryButton, titleText,
          leadingIcon, subtitleText, captionText, alert, contentContainer, footerText, headerTitle,
          trailingIcon);
    }
    // The resource name replaces the bare numeric id in the message, so the missing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
