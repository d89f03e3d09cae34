/*
 * Binds the address-editing screen. inflate produces the view tree, and bind resolves the address
 * editor, app bar and app bar layout below the root, throwing with the resource name of the first
 * missing id. The root RelativeLayout is held twice: as the private root returned by getRoot and
 * as the public container field, which refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.ui.address.AddressEditView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddressEditView addressEdit;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout container;

  private AddressEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AddressEditView addressEdit, @NonNull QualaNixMainAppBar appBar,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The three checks run editor, app bar, then app bar layout. With several children missing, the
   * message names the earliest in that order; for example, address_edit wins over address_app_bar.
   */
  @NonNull
  public static AddressEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = AppResources.IdIds.address_edit;
      AddressEditView addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = AppResources.IdIds.address_app_bar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.IdIds.address_app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // container is the root itself rather than a looked-up child, so it needs no null check. If
      // the layout's root stops being a RelativeLayout, this cast throws ClassCastException before
      // the constructor runs.
      RelativeLayout container = (RelativeLayout) rootView;

      return new AddressEditBinding((RelativeLayout) rootView, addressEdit, appBar, appBarLayout,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind sees the new root, then adds it to parent only when
   * asked. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.StringIds.layout_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
