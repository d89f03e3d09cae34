/*
 * Binds the search_list layout, which is inflated straight into a caller-supplied parent instead
 * of having a root of its own. It exposes a search field, a RecyclerView and a label. inflate adds
 * the layout's views to the parent and then binds against that parent. bind throws a
 * NullPointerException naming the first of the three views it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the caller supplied, not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QualaNixFontTextView emptyLabel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatEditText searchEdittext;

  private SearchListBinding(@NonNull View rootView, @NonNull QualaNixFontTextView emptyLabel,
      @NonNull RecyclerView list, @NonNull AppCompatEditText searchEdittext) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.list = list;
    this.searchEdittext = searchEdittext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked here because this overload always attaches to the parent, and bind needs it as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater adds the layout's views to parent.
    inflater.inflate(R.layout.search_list, parent);
    // The lookups search everything under parent, so views the parent already held are searched as
    // well as the new ones.
    return bind(parent);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.searchEdittext;
      AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      QualaNixFontTextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      // No cast is made, so any parent type is accepted as the root.
      return new SearchListBinding(rootView, emptyLabel, list, searchEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
