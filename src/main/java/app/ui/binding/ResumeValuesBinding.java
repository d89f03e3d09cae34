/*
 * Binds the resume_values layout, a ConstraintLayout root with an action button, a values summary
 * view and a free shipping view, to typed fields. inflate builds the tree and bind looks the three
 * children up by id, throwing with the resource name of the first one missing. The fields are
 * declared in a different order from the one the constructor takes. Every parameter has its own
 * type, though, so a misordered call does not compile.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.FreeShippingView;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;

public final class ResumeValuesBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final FreeShippingView freeShippingView;

  @NonNull
  public final ResumeValuesView resumeValuesView;

  @NonNull
  private final ConstraintLayout rootView;

  private ResumeValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ResumeValuesView resumeValuesView,
      @NonNull FreeShippingView freeShippingView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.resumeValuesView = resumeValuesView;
    this.freeShippingView = freeShippingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent afterwards, so parent must then be
    // non-null; bind still receives the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.resume_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeValuesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The button is read from R.id.resumeActionButton; if both it and freeShippingView are
      // missing, the message names resumeActionButton, because lookups stop at the first miss.
      id = R.id.resumeActionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.resumeValuesView;
      ResumeValuesView resumeValuesView = ViewBindings.findChildViewById(rootView, id);
      if (resumeValuesView == null) {
        break missingId;
      }

      id = R.id.freeShippingView;
      FreeShippingView freeShippingView = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingView == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the three lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ResumeValuesBinding((ConstraintLayout) rootView, actionButton, resumeValuesView,
          freeShippingView);
    }
    // getResourceName may itself throw if id has no entry in the resources, in which case that
    // exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
