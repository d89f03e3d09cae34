/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes its button, header and
 * two detail items as typed fields. The inflate overloads build the view tree from
 * LayoutIds.buttonDetail and pass its root to bind. bind finds each child by ID and calls the
 * private constructor only when all four were found. Callers then use the public fields and
 * getRoot.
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
import br.com.qualanix.prime.ui.commons.DetailItemView;
import ids.LayoutIds;
import ids.ViewIds;

public final class ButtonDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemButton button;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final DetailItemView firstDetail;

  @NonNull
  public final DetailItemView secondDetail;

  private ButtonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton button, @NonNull DesignSystemHeader header,
      @NonNull DetailItemView firstDetail, @NonNull DetailItemView secondDetail) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.firstDetail = firstDetail;
    this.secondDetail = secondDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // flag keeps it detached until the explicit addView below.
    View root = inflater.inflate(LayoutIds.buttonDetail, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the ID that was searched. The return inside
    // is reached only after all four finds succeed.
    missingId: {
      id = ViewIds.button;
      DesignSystemButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.header;
      DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.buttonDetailFirstItem;
      DetailItemView firstDetail = ViewBindings.findChildViewById(rootView, id);
      if (firstDetail == null) {
        break missingId;
      }

      id = ViewIds.buttonDetailSecondItem;
      DetailItemView secondDetail = ViewBindings.findChildViewById(rootView, id);
      if (secondDetail == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ButtonDetailBinding((ConstraintLayout) rootView, button, header, firstDetail,
          secondDetail);
    }
    // The numeric ID is turned into its resource name so the exception message names the view. For
    // example, a missing header is reported by the name of ViewIds.header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
