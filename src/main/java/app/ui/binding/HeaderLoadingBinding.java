/*
 * Binds the header loading layout to typed fields: a ConstraintLayout root with a header, a
 * loading view and two text views. inflate creates the layout and calls bind, and bind can also
 * wrap a view inflated elsewhere. Lookups run in a fixed order and stop at the first missing
 * child, which is reported by resource name. Otherwise all four views and the root go to the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.loading.DesignSystemLoading;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.R;

public final class HeaderLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final DesignSystemLoading loading;

  @NonNull
  public final DesignSystemTextView firstText;

  @NonNull
  public final DesignSystemTextView secondText;

  private HeaderLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemHeader header, @NonNull DesignSystemLoading loading,
      @NonNull DesignSystemTextView firstText, @NonNull DesignSystemTextView secondText) {
    this.rootView = rootView;
    this.header = header;
    this.loading = loading;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens below with addView. That needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLoadingBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block so that its id can be reported.
    int id;
    missingId: {
      id = R.id.header;
      DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      DesignSystemLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.first_text;
      DesignSystemTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      DesignSystemTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, and only
      // once all four children have been found.
      return new HeaderLoadingBinding((ConstraintLayout) rootView, header, loading, firstText,
          secondText);
    }
    // The message uses the full resource name of the id that stopped the lookups. For example, it
    // is first_text if header and loading were found but first_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
