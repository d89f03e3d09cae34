/*
 * Binds the address list screen layout by looking up its views once, checking that each exists,
 * and keeping them in final fields so callers reach them without further searches. Callers either
 * go through inflate, which builds the view tree from the layout resource and hands it to bind, or
 * pass an already inflated tree to bind directly. The bind step stops with a NullPointerException
 * naming the first required view it cannot find, so a binding that is returned holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.AppResources.IdIds;
import br.com.qualanix.qualanix.AppResources.LayoutIds;
import br.com.qualanix.qualanix.refactor.ui.address.AddressListView;

import com.google.android.material.appbar.AppBarLayout;

public final class AddressListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AddressListView addressList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBar;

  private AddressListBinding(@NonNull ConstraintLayout root, @NonNull AddressListView addressList,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout appBar) {
    this.root = root;
    this.addressList = addressList;
    this.toolbar = toolbar;
    this.appBar = appBar;
  }

  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return root;
  }

  @NonNull
  public static AddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and id is set before each one, so when several views are missing
    // the message names the earliest; with both the toolbar and the app bar absent, for example,
    // it reports the toolbar's id.
    missingId: {
      id = IdIds.addressListView;
      AddressListView addressList = (AddressListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = IdIds.addressToolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdIds.addressAppBar;
      AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose top view is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view message.
      return new AddressListBinding((ConstraintLayout) rootView, addressList, toolbar, appBar);
    }
    // Only a break reaches this point, so id still holds the view that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the parent only supplies layout parameters;
    // addView attaches it afterwards, which means attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(LayoutIds.addressList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
