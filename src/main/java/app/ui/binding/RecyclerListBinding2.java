/*
 * Gives typed access to the recycler_list layout: a ConstraintLayout root holding a container, a
 * RecyclerView and a message text. inflate creates the tree and bind resolves the three children.
 * bind either returns a holder whose fields are all set or throws with the first missing id. The
 * container field is read from R.id.listContainer, not from an id named container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class RecyclerListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QualaNixFontTextView messageText;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every parameter has a distinct type, so a misordered call fails to compile instead of
   * mislabeling fields.
   */
  private RecyclerListBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull QualaNixFontTextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; with attachToParent true
    // that root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If only messageText is missing, the first two lookups succeed and the exception names
    // R.id.messageText's resource.
    missingId: {
      id = R.id.listContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.messageText;
      QualaNixFontTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Cast runs last, after all three lookups; a root of another type throws ClassCastException
      // instead of the missing-id error.
      return new RecyclerListBinding2((ConstraintLayout) rootView, container, recyclerView,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
