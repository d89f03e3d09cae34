/*
 * Binds a floating action button, an empty-state text view and a RecyclerView that are inflated
 * straight into a container the caller supplies, not under a root of their own. inflate adds the
 * layout's children to parent and then binds parent itself, so getRoot returns that container.
 * bind can also be called on a container that already holds these views. It throws a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabEmptyListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final QualaNixFontTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  private FabEmptyListBinding(@NonNull View rootView, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView recyclerView, @NonNull QualaNixFontTextView emptyText) {
    this.rootView = rootView;
    this.fab = fab;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FabEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front because the layout is inflated into it and it becomes the
    // binding's root. The @NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. The inflated views
    // join parent's children, so the returned view is not kept.
    inflater.inflate(R.layout.fab_and_empty_list, parent);
    return bind(parent);
  }

  @NonNull
  public static FabEmptyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emptyListFab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.emptyListRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      QualaNixFontTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Arguments follow the constructor order fab, recyclerView, emptyText, which differs from
      // the field order. rootView is kept as a plain View with no cast, so any container type
      // works here.
      return new FabEmptyListBinding(rootView, fab, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
