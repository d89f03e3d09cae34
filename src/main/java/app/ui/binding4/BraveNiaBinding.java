/*
 * Gives typed access to the card_accordion layout's views. inflate adds the layout's children
 * straight into a caller's parent, then bind looks up the accordion and text_view children under
 * it and fails fast when either is absent. The root held by the binding is that parent, not a
 * newly created view.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.R;

import br.com.qualanix.designsystem.card_accordion.DesignSystemBraveNia;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class BraveNiaBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemBraveNia accordion;

  @NonNull
  public final DesignSystemTextView textView;

  private BraveNiaBinding(@NonNull View rootView,
      @NonNull DesignSystemBraveNia accordion, @NonNull DesignSystemTextView textView) {
    this.rootView = rootView;
    this.accordion = accordion;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BraveNiaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_accordion, parent);
    return bind(parent);
  }

  @NonNull
  public static BraveNiaBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id being looked up, so the exception names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.accordion;
      DesignSystemBraveNia accordion = (DesignSystemBraveNia) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accordion == null) {
        break missingId;
      }

      id = R.id.text_view;
      DesignSystemTextView textView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BraveNiaBinding(rootView, accordion, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
