/*
 * Inflates the list_with_title layout into a caller's parent and binds its RecyclerView plus title
 * and subtitle labels from under that parent, which becomes the binding's root. Any absent child
 * stops binding with a NullPointerException naming it.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class ListWithTitleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DesignSystemTextView titleView;

  @NonNull
  public final DesignSystemTextView subtitleView;

  private ListWithTitleBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull DesignSystemTextView titleView, @NonNull DesignSystemTextView subtitleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard because @NonNull is not checked at runtime; the message names the bad
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a root given, inflate attaches the layout's views to parent, so bind searches parent.
    inflater.inflate(R.layout.list_with_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ListWithTitleBinding bind(@NonNull View rootView) {
    // The list is checked first, then list_title and list_subtitle. id keeps the last one tried,
    // so the thrown message names the first absent view.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_title;
      DesignSystemTextView titleView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.list_subtitle;
      DesignSystemTextView subtitleView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ListWithTitleBinding(rootView, recyclerView, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
