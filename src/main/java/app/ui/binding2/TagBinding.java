/*
 * Binds a divisor, a text view and a tag that are inflated straight into a parent the caller
 * supplies. inflate adds the layout's views to parent and then calls bind on parent itself, so the
 * binding's root is that parent, not a new view. bind can also be called on any view that already
 * contains the three children.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.tag.DesignSystemTag;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import ids.LayoutIds;
import ids.ViewIds;

public final class TagBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever view was handed to bind, so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemDivisor divisor;

  @NonNull
  public final DesignSystemTextView text;

  @NonNull
  public final DesignSystemTag tag;

  private TagBinding(@NonNull View rootView, @NonNull DesignSystemDivisor divisor,
      @NonNull DesignSystemTextView text, @NonNull DesignSystemTag tag) {
    this.rootView = rootView;
    this.divisor = divisor;
    this.text = text;
    this.tag = tag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here
    // explicitly with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the inflated views to it.
    inflater.inflate(LayoutIds.tag, parent);
    // Binding starts from parent because the inflated views now live inside it.
    return bind(parent);
  }

  @NonNull
  public static TagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The three lookups run divisor, text, tag; a break leaves id on the first one not found.
    missingId: {
      id = ViewIds.divisor;
      DesignSystemDivisor divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = ViewIds.tagText;
      DesignSystemTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.tag;
      DesignSystemTag tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast.
      return new TagBinding(rootView, divisor, text, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
