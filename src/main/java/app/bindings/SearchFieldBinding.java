/*
 * Binds the eight child views of a search field from an already inflated root: a container, the
 * text input, a clear icon, a search icon and four text views. bind looks them up in field order
 * and throws naming the first absent id. Otherwise it builds an immutable holder whose getRoot is
 * the root passed in. There is no inflate method, so callers inflate the layout themselves.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.designsystem.icons.DesignSystemIconView;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchFieldBinding implements ViewBinding {
  @NonNull private final View rootView;

  /**
   * Looked up as a child of rootView, so it is a distinct view from the root.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final AppCompatEditText input;

  @NonNull public final DesignSystemIconView clearIcon;

  @NonNull public final AppCompatImageView searchIcon;

  @NonNull public final DesignSystemTextView hintText;

  @NonNull public final DesignSystemTextView helperText;

  @NonNull public final DesignSystemTextView errorText;

  @NonNull public final DesignSystemTextView counterText;

  private SearchFieldBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText input, @NonNull DesignSystemIconView clearIcon,
      @NonNull AppCompatImageView searchIcon, @NonNull DesignSystemTextView hintText,
      @NonNull DesignSystemTextView helperText, @NonNull DesignSystemTextView errorText,
      @NonNull DesignSystemTextView counterText) {
    this.rootView = rootView;
    this.container = container;
    this.input = input;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.hintText = hintText;
    this.helperText = helperText;
    this.errorText = errorText;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.input;
      // The generic lookup casts to AppCompatEditText. A view of another class under input throws
      // ClassCastException rather than the missing-view message.
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.clearIcon;
      DesignSystemIconView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      // searchIcon, hintText and helperText come from the iconImage, primaryText and secondaryText
      // ids, the same ids DetailsBinding reads. Renaming one of those ids therefore affects both
      // bindings.
      id = ViewIds.iconImage;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      DesignSystemTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      DesignSystemTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = ViewIds.errorText;
      DesignSystemTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.counterText;
      DesignSystemTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      return new SearchFieldBinding(rootView, container, input, clearIcon, searchIcon, hintText,
          helperText, errorText, counterText);
    }
    // Example: if errorText is absent, id holds ViewIds.errorText and counterText is never
    // searched, so the message names errorText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
