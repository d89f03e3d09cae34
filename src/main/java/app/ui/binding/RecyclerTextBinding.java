/*
 * Binds a layout whose views are added straight into a caller's parent rather than under a root of
 * their own, so the binding's root is the parent itself. The only inflate overload inflates into
 * the parent, which attaches the content, and then binds that parent. bind finds the list and the
 * label among the views under whatever root it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources.IdIds;
import br.com.qualanix.qualanix.AppResources.LayoutIds;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class RecyclerTextBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, stored without a cast.
   */
  @NonNull
  private final View root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QualaNixFontTextView textView;

  private RecyclerTextBinding(@NonNull View root, @NonNull RecyclerView recyclerView,
      @NonNull QualaNixFontTextView textView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = IdIds.recyclerTextList;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdIds.recyclerTextLabel;
      QualaNixFontTextView textView = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RecyclerTextBinding(rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it is both the inflation target and the binding's root, so
    // null is rejected up front with a NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent, and binding parent
    // afterwards lets the lookups find the newly added children.
    inflater.inflate(LayoutIds.recyclerText, parent);
    return bind(parent);
  }
}
