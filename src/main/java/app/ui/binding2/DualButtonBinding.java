/*
 * Binds a ConstraintLayout-rooted layout holding two buttons, a header and a text view. Both
 * inflate overloads build the tree from LayoutIds.dualButton and end in bind. bind finds each
 * child by ID and only then calls the private constructor, so a returned binding never has a
 * missing field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import ids.LayoutIds;
import ids.ViewIds;

public final class DualButtonBinding implements ViewBinding {
  /**
   * Root of the tree; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons share a type but use distinct IDs, ViewIds.firstButton and
   * ViewIds.secondButton, so each field maps to its own view.
   */
  @NonNull
  public final DesignSystemButton firstButton;

  @NonNull
  public final DesignSystemButton secondButton;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final DesignSystemTextView text;

  private DualButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton firstButton, @NonNull DesignSystemButton secondButton,
      @NonNull DesignSystemHeader header, @NonNull DesignSystemTextView text) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.header = header;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is created detached and without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it. Attaching is
    // done separately below and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dualButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first null lookup breaks out here with id naming the view that was not found. Only four
    // hits reach the return.
    missingId: {
      id = ViewIds.firstButton;
      DesignSystemButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.secondButton;
      DesignSystemButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.header;
      DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.dualButtonText;
      DesignSystemTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new DualButtonBinding((ConstraintLayout) rootView, firstButton, secondButton, header,
          text);
    }
    // Resolving the ID to its resource name makes the message readable. For example, a missing
    // text view is reported by the name of ViewIds.dualButtonText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
