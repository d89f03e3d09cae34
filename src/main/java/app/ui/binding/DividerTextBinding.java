/*
 * Binds a divider-and-text layout whose views are inflated straight into a caller's parent rather
 * than under a root of their own. include inflates the layout into that parent and then hands the
 * parent to bind, which collects five required children from it. bind looks each child up by
 * resource id in a fixed order, title first and action last. It stops at the first one that is
 * absent and throws a NullPointerException naming it, so a returned binding holds all five views.
 * The root kept here is the parent that was passed in, not a view the layout created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.AppResources;

public final class DividerTextBinding implements ViewBinding {

  /**
   * Holds the container the children were found in; after include this is the caller's parent, and
   * getRoot hands it back unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DesignSystemDivisor divider;

  @NonNull
  public final DesignSystemTextView subtitleText;

  @NonNull
  public final DesignSystemTextView actionText;

  private DividerTextBinding(@NonNull View rootView, @NonNull DesignSystemTextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull DesignSystemDivisor divider,
      @NonNull DesignSystemTextView subtitleText, @NonNull DesignSystemTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerTextBinding include(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated. The root handed to bind is
    // this parent itself, so without it there would be no container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become children that
    // bind can find. Its return value is not kept because the root used below is the parent.
    inflater.inflate(AppResources.StringIds.dividerText, parent);
    return bind(parent);
  }

  @NonNull
  public static DividerTextBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = AppResources.IdIds.dividerTextTitle;
      DesignSystemTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.dividerTextContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.dividerTextDivider;
      DesignSystemDivisor divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdIds.dividerTextSubtitle;
      DesignSystemTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.dividerTextAction;
      DesignSystemTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root here.
      return new DividerTextBinding(rootView, titleText, contentLayout, divider, subtitleText,
          actionText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if only the divider lookup fails, id still holds dividerTextDivider and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
