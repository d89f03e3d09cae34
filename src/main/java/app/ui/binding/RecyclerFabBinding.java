/*
 * Binds a screen layout whose FrameLayout root holds a floating action button, a RecyclerView and
 * an included toolbar layout. inflate creates the layout and calls bind. bind finds the button and
 * the list by id, then finds the include's root view and passes it to ToolbarAppBarBinding.bind,
 * storing that nested binding instead of the raw view. If any of the three ids cannot be found,
 * binding stops with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;

import app.databinding.ToolbarAppBarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerFabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ToolbarAppBarBinding includedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order fab, recyclerView, includedLayout differs from the field order; bind's
   * call follows this signature.
   */
  private RecyclerFabBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarAppBarBinding includedLayout) {
    this.rootView = rootView;
    this.fab = fab;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appbar_with_fab_and_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its id is needed here; its contents
      // are resolved by the nested binding on the next line.
      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Nothing here catches a failure inside the nested bind, so it reaches the caller as it is,
      // not as this method's missing-id message.
      ToolbarAppBarBinding binding_includedLayout = ToolbarAppBarBinding.bind(includedLayout);

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new RecyclerFabBinding((FrameLayout) rootView, fab, recyclerView, binding_includedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
