/*
 * Shows the checkout's saved addresses as a RecyclerView list of cards with one footer at the end
 * that asks for a new address. Selection is stored on the address models themselves, so the
 * adapter and its card holders share that state through the list. Card taps and radio changes go
 * back into the adapter's selectAddress. Confirm, edit, remove and add actions go straight to the
 * AddressActionListener passed in.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.address;

import app.ui.binding.CardButtonsBinding;
import app.ui.binding.FrameButtonBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.user.UserAddressModel;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {
  private static final int TYPE_ITEM = 1;
  private static final int TYPE_FOOTER = 2;

  /**
   * Held by reference, not copied, so the selection flags written by selectAddress land on the
   * caller's own model objects.
   */
  private final List<UserAddressModel> addresses;
  private final AddressActionListener listener;

  AddressListAdapter(List<UserAddressModel> addresses, AddressActionListener listener) {
    this.addresses = addresses;
    this.listener = listener;
  }

  // One extra position for the add-address footer
  @Override
  public int getItemCount() {
    return addresses.size() + 1;
  }

  /**
   * The last position is always the footer. With three addresses the count is 4, positions 0 to 2
   * are cards and 3 is the footer. An empty list gives only the footer, at position 0.
   */
  @Override
  public int getItemViewType(int position) {
    int type = TYPE_ITEM;
    if (position == getItemCount() - 1) {
      type = TYPE_FOOTER;
    }
    return type;
  }

  /**
   * Does nothing if the address is already selected. Otherwise it clears the first selected
   * address it finds and stops, then marks the new one. For example, with card 0 selected,
   * selecting card 2 rebinds card 0 unchecked and card 2 checked, with its confirm button shown.
   */
  void selectAddress(UserAddressModel selected, int position) {
    if (!selected.isSelected()) {
      for (int x = 0; x < addresses.size(); x++) {
        if (addresses.get(x).isSelected()) {
          addresses.get(x).withSelected(false);
          notifyItemChanged(x);
          break;
        }
      }
      selected.withSelected(true);
      notifyItemChanged(position);
    }
  }

  /**
   * Only card holders read from the list, so the footer's position, one past the list end, is
   * never used as an index.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof AddressViewHolder) {
      ((AddressViewHolder) holder).bind(addresses.get(position), this);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == TYPE_FOOTER) {
      viewHolder = new AddAddressViewHolder(
          FrameButtonBinding.inflate(inflater, parent, false), listener);
    } else {
      viewHolder = new AddressViewHolder(CardButtonsBinding.inflate(
          inflater, parent, false), listener);
    }
    return viewHolder;
  }

  static class AddressViewHolder extends RecyclerView.ViewHolder implements
      CompoundButton.OnCheckedChangeListener {

    private final AddressActionListener listener;
    private TextView addressText;
    private RadioButton radioButton;
    private Button confirmButton;
    private UserAddressModel address;
    private AddressListAdapter adapter;
    private CardButtonsBinding binding;

    AddressViewHolder(CardButtonsBinding binding, AddressActionListener listener) {
      super(binding.getCardView());
      this.binding = binding;
      bindViews();
      this.listener = listener;
      setClickListeners();
      confirmButton.setText(br.com.qualanix.qualanix.AppResources.StyleIds.address_use_button);
    }

    private void bindViews() {
      addressText = binding.titleText;
      radioButton = binding.radioButton;
      confirmButton = binding.thirdButton;
    }

    private void setClickListeners() {
      binding.layout.setOnClickListener(this::onClick);
      binding.thirdButton.setOnClickListener(this::onClick);
      binding.secondButton.setOnClickListener(this::onClick);
      binding.firstButton.setOnClickListener(this::onClick);
    }

    /**
     * The checked-change listener is removed before setChecked and restored after it, so restoring
     * state on a recycled view does not call selectAddress again. The confirm button is shown only
     * on the selected card.
     */
    public void bind(UserAddressModel address, AddressListAdapter adapter) {
      this.address = address;
      this.adapter = adapter;
      radioButton.setOnCheckedChangeListener(null);
      radioButton.setChecked(address.isSelected());
      radioButton.setOnCheckedChangeListener(this);
      confirmButton.setVisibility(address.isSelected() ? View.VISIBLE : View.GONE);
      addressText.setText(address.getDisplay());
    }

    /**
     * Any change to the radio button, checked or not, goes to selectAddress, which ignores cards
     * that are already selected.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      adapter.selectAddress(address, getAdapterPosition());
    }

    /**
     * Dispatches on the clicked view's id; ids matching none of the four branches are ignored.
     */
    public void onClick(View view) {
      if (view.getId() == br.com.qualanix.qualanix.AppResources.IdIds.address_item) {
        adapter.selectAddress(address, getAdapterPosition());
      } else if (view.getId() == br.com.qualanix.qualanix.AppResources.IdIds.button_confirm) {
        listener.onAddressConfirmed(address);
      } else if (view.getId() == br.com.qualanix.qualanix.AppResources.IdIds.button_edit) {
        listener.onEditRequested(address);
      } else if (view.getId() == br.com.qualanix.qualanix.AppResources.IdIds.button_remove) {
        listener.onRemoveRequested(address);
      }
    }
  }

  static class AddAddressViewHolder extends RecyclerView.ViewHolder implements
      View.OnClickListener {
    private final AddressActionListener listener;

    AddAddressViewHolder(FrameButtonBinding binding, AddressActionListener listener) {
      super(binding.getRootFrame());
      this.listener = listener;
      binding.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      listener.onAddNewAddress();
    }
  }

  /**
   * Actions the list hands back to its host; the footer uses only onAddNewAddress.
   */
  public interface AddressActionListener {

    void onAddressConfirmed(UserAddressModel address);

    void onRemoveRequested(UserAddressModel address);

    void onAddNewAddress();

    void onEditRequested(UserAddressModel address);

  }
}
