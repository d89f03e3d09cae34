/*
 * Turns the address form screen layout into an object with one typed field per required view, so
 * callers reach those views without repeated id lookups. Both inflate overloads end in bind, which
 * resolves each id in a fixed order and builds an instance only once every view is present. A
 * missing id stops binding with a NullPointerException that names that id. Each call builds a new
 * instance, and no state is shared between instances.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.refactor.presentation.address.AddressFormView;

/**
 * Holds the views of R.layout.address_form_screen. The included header is wrapped in its own
 * CheckoutStepHeaderBinding instead of being kept as a plain View.
 */
public final class AddressFormScreenBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout because
   * bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by CheckoutStepHeaderBinding.bind from the view found under R.id.included_header.
   * Callers reach the header's own children through this object's fields.
   */
  @NonNull
  public final CheckoutStepHeaderBinding includedHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AddressFormView addressForm;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why each
   * field can carry NonNull.
   */
  private AddressFormScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutStepHeaderBinding includedHeader, @NonNull NestedScrollView scrollView,
      @NonNull AddressFormView addressForm, @NonNull Group contentGroup,
      @NonNull RecyclerView itemsList, @NonNull View divider) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.scrollView = scrollView;
    this.addressForm = addressForm;
    this.contentGroup = contentGroup;
    this.itemsList = itemsList;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent while leaving the view unattached. Attaching, when asked, is done by the addView call
    // below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.address_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFormScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the throw after the block holding
      // exactly the failing id. Lookups search the root's descendants. A view with the right id
      // but the wrong class throws ClassCastException at the assignment instead of taking the
      // missing-view path.
      id = R.id.included_header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The header is bound before the later lookups run. Any exception from CheckoutStepHeaderBinding.bind
      // therefore surfaces ahead of a missing scroll view or form.
      CheckoutStepHeaderBinding binding_includedHeader = CheckoutStepHeaderBinding.bind(includedHeader);

      id = R.id.address_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.address_form;
      AddressFormView addressForm = ViewBindings.findChildViewById(rootView, id);
      if (addressForm == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddressFormScreenBinding((ConstraintLayout) rootView, binding_includedHeader,
          scrollView, addressForm, contentGroup, itemsList, divider);
    }
    // Example: if address_scroll_view and items_list are both absent, the break at the scroll view
    // check leaves id at R.id.address_scroll_view, so only that name, in package:type/entry form,
    // reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
