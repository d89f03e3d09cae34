/*
 * Binds the content of an address-search modal: a design-system input, a suggestion list, a
 * container for saved addresses, and three included layouts for loading, error and empty states.
 * bind is the only entry point. It fetches six views through RequiredViews, and the constructor
 * wraps indices 2, 4 and 5 in their own nested bindings instead of casting them.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.boarding.databinding.ContentErrorBoardingBinding;
import br.com.qualanix.boarding.databinding.ContentLoadingBoardingBinding;
import br.com.qualanix.boarding.databinding.EmptyStateBoardingBinding;
import br.com.qualanix.designsystem.input_text.DesignSystemInputText;

/**
 * Binds the modal_address_content_boarding layout: the address search's field, suggestions, saved addresses and states.
 */
public final class ModalAddressContentBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemInputText addressInputText;

  @NonNull
  public final RecyclerView autocompleteAddressList;

  @NonNull
  public final ContentLoadingBoardingBinding contentLoadingView;

  /**
   * Kept as an uncast View, so any view class at this id is accepted.
   */
  @NonNull
  public final View userAddressesFragmentContainerView;

  @NonNull
  public final ContentErrorBoardingBinding contentErrorView;

  @NonNull
  public final EmptyStateBoardingBinding emptyState;

  private ModalAddressContentBoardingBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.addressInputText = (DesignSystemInputText) views[0];
    this.autocompleteAddressList = (RecyclerView) views[1];
    // The nested binds run in index order 2, 4, 5 during construction, so a failure inside any of
    // them escapes this constructor before the later fields are set.
    this.contentLoadingView = ContentLoadingBoardingBinding.bind(views[2]);
    this.userAddressesFragmentContainerView = views[3];
    this.contentErrorView = ContentErrorBoardingBinding.bind(views[4]);
    this.emptyState = EmptyStateBoardingBinding.bind(views[5]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalAddressContentBoardingBinding bind(@NonNull View rootView) {
    // The id order fixes the constructor's indices; for example, R.id.contentErrorView must stay
    // fifth so that ContentErrorBoardingBinding receives views[4].
    return new ModalAddressContentBoardingBinding(rootView, RequiredViews.find(rootView, R.id.addressInputText, R.id.autocompleteAddressList, R.id.contentLoadingView, R.id.userAddressesFragmentContainerView, R.id.contentErrorView, R.id.emptyState));
  }
}
