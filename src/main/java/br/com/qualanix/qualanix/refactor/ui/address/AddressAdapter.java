/*
 * Shows a user's addresses in a RecyclerView, one row per address, plus an optional footer row at
 * the end whose button asks the listener to add an address. Each address row is an
 * AddressViewHolder that reads its views through CardButtonsBinding and turns clicks into
 * AddressItemListener calls. In selectable mode a radio button marks one row. A selection change
 * goes back through the adapter's updateSelection, so both the old and the new row rebind. The
 * list and the selected position are replaced together through updateList.
 */
package br.com.qualanix.qualanix.refactor.ui.address;

import app.ui.binding.CardButtonsBinding;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import theme.ColorIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class AddressAdapter
	extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<UserAddressModel> addresses;
	private final boolean selectable;
	private final boolean hasFooter;
	private final boolean showPrimaryBadge;
	/**
	 * Compared directly with adapter positions in onBindViewHolder, so a row is checked only when
	 * its position equals this value; updateSelection and updateList overwrite it.
	 */
	private int selectedPosition;
	private final AddressItemListener listener;
	/**
	 * Background resource for each new row's action button; the default 0 keeps the layout's own
	 * background. Only onCreateViewHolder reads it, so it must be set before rows are created.
	 */
	private int itemBackground;

	private static final int VIEW_TYPE_ITEM = 1;
	private static final int VIEW_TYPE_FOOTER = 2;

	/**
	 * hasButton becomes the footer flag and showBadge the primary-badge flag; selectedId is stored
	 * unchanged as the selected position.
	 */
	AddressAdapter(List<UserAddressModel> addresses, boolean selectable, int selectedId,
				   boolean hasButton, boolean showBadge, AddressItemListener listener) {
		this.addresses = addresses;
		this.selectable = selectable;
		this.hasFooter = hasButton;
		this.showPrimaryBadge = showBadge;
		this.listener = listener;
		this.selectedPosition = selectedId;
	}

	void setItemBackground(int background) {
		this.itemBackground = background;
	}

	/**
	 * The old count is taken before the swap so any change in row count, a null list included,
	 * takes the full refresh. Otherwise every row, footer included, is rebound in place.
	 */
	void updateList(List<UserAddressModel> addresses, int selectedId) {
		int count = getItemCount();
		this.addresses = addresses;
		// A new selection also takes the full refresh, so the old and new radio rows are both
		// redrawn. Example: two addresses and a footer give 3; a new list of three addresses gives
		// 4, so notifyDataSetChanged runs.
		if (count != getItemCount() || selectedId != selectedPosition) {
			selectedPosition = selectedId;
			notifyDataSetChanged();
		} else {
			notifyItemRangeChanged(0, getItemCount());
		}
	}

	@Override
	public int getItemCount() {
		if (addresses == null) {
			return 0;
		}
		// one extra row for the "add address" footer
		return addresses.size() + (hasFooter ? 1 : 0);
	}

	@Override
	public int getItemViewType(int position) {
		// The footer can only be the last position. Example: three addresses with a footer give a
		// count of 4, so position 3 is the footer and 0 to 2 are items; without a footer no
		// position is.
		if (position == getItemCount() - 1 && hasFooter) {
			return VIEW_TYPE_FOOTER;
		}
		return VIEW_TYPE_ITEM;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Footer holders have nothing to bind. Item positions always stay below addresses.size()
		// because the footer takes the last slot, so get(position) stays in range.
		if (holder instanceof AddressViewHolder) {
			((AddressViewHolder) holder).bind(addresses.get(position), position == selectedPosition,
				showPrimaryBadge);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		if (viewType == VIEW_TYPE_FOOTER) {
			return new AddButtonViewHolder(inflater.inflate(AppResources.LayoutIds.addressListFooter, parent,
				false), this.listener);
		}
		return new AddressViewHolder(inflater.inflate(AppResources.LayoutIds.addressListItem, parent, false),
			selectable, this, itemBackground, this.listener, parent.getContext());
	}

	/**
	 * Both the old and the new position are notified, so the previously checked radio is rebound
	 * unchecked and the new row shows its action button.
	 */
	private void updateSelection(int adapterPosition) {
		int oldSelection = selectedPosition;
		selectedPosition = adapterPosition;
		notifyItemChanged(oldSelection);
		notifyItemChanged(selectedPosition);
	}

	interface AddressItemListener {
		void onSetPrimary(UserAddressModel address);

		void onRemove(UserAddressModel address);

		void onAddAddress();

		void onEditAddress(UserAddressModel address);

		void onViewAddress(UserAddressModel address);

		void onSelectAddress(UserAddressModel address);
	}

	/**
	 * Holder for the footer row; its click is forwarded to onAddAddress only when a listener is
	 * set.
	 */
	static class AddButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private final AddressItemListener listener;

		AddButtonViewHolder(View itemView, AddressItemListener listener) {
			super(itemView);
			this.listener = listener;
			View button = itemView.findViewById(AppResources.ViewIds.addAddressButton);
			button.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			if (listener != null) {
				listener.onAddAddress();
			}
		}
	}

	static class AddressViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
		private final boolean selectable;
		private final AddressAdapter adapter;
		private TextView nameText;
		private RadioButton selectionRadio;
		private Button actionButton;
		private final AddressItemListener listener;
		private CardButtonsBinding binding;
		private UserAddressModel address;
		private int activeColor;
		private int inactiveColor;
		private TextView primaryBadgeText;

		AddressViewHolder(View itemView, boolean selectable, AddressAdapter adapter,
						  int itemBackground, AddressItemListener listener,
						  Context context) {
			super(itemView);
			this.binding = CardButtonsBinding.bind(itemView);
			this.selectable = selectable;
			this.adapter = adapter;
			this.listener = listener;
			this.activeColor = ContextCompat.getColor(context, ColorIds.active);
			this.inactiveColor = ContextCompat.getColor(context, ColorIds.inactive);
			bindViews();
			setClickListeners();
			if (itemBackground != 0) {
				actionButton.setBackgroundResource(itemBackground);
			}
		}

		private void bindViews() {
			nameText = binding.titleText;
			selectionRadio = binding.radioButton;
			actionButton = binding.thirdButton;
			primaryBadgeText = binding.subtitleText;
		}

		private void setClickListeners() {
			binding.layout.setOnClickListener(this::onClick);
			actionButton.setOnClickListener(this::onClick);
			binding.secondButton.setOnClickListener(this::onClick);
			binding.firstButton.setOnClickListener(this::onClick);
			primaryBadgeText.setOnClickListener(this::onClick);
		}

		/**
		 * Dispatches on the clicked view's id, so a view whose id matches none of these does
		 * nothing. In selectable mode a click on the row container selects the row, skipping a row
		 * that is already checked so no redundant notify happens; otherwise it opens editing.
		 * Every other branch forwards the bound address to one listener method.
		 */
		private void onClick(View v) {
			if (v.getId() == AppResources.ViewIds.addressContainer) {
				if (selectable) {
					if (!selectionRadio.isChecked() && adapter != null) {
						adapter.updateSelection(getAdapterPosition());
					}
				} else if (listener != null) {
					listener.onEditAddress(address);
				}
			} else if (v.getId() == AppResources.ViewIds.selectAddressButton) {
				if (listener != null) {
					listener.onSelectAddress(address);
				}
			} else if (v.getId() == AppResources.ViewIds.editAddressButton) {
				if (listener != null) {
					listener.onViewAddress(address);
				}
			} else if (v.getId() == AppResources.ViewIds.removeAddressButton) {
				if (listener != null) {
					listener.onRemove(address);
				}
			} else if (v.getId() == AppResources.ViewIds.primaryAddressText) {
				if (listener != null) {
					listener.onSetPrimary(address);
				}
			}
		}

		public void bind(UserAddressModel address, boolean selected, boolean showPrimaryBadge) {
			this.address = address;
			// The checked-change listener is removed around setChecked so that setting the bound
			// state does not fire onCheckedChanged and start another selection update while the
			// adapter is binding.
			if (selectable) {
				selectionRadio.setOnCheckedChangeListener(null);
				selectionRadio.setChecked(selected);
				selectionRadio.setOnCheckedChangeListener(this);
				selectionRadio.setVisibility(View.VISIBLE);
				// Only the selected row shows the action button.
				actionButton.setVisibility(selected ? View.VISIBLE : View.GONE);
			} else {
				selectionRadio.setVisibility(View.GONE);
				actionButton.setVisibility(View.GONE);
			}
			if (showPrimaryBadge) {
				primaryBadgeText.setVisibility(View.VISIBLE);
				// Favorite addresses show the primary label in the active color; others show the
				// make-primary label in the inactive color.
				primaryBadgeText.setText(address.isFavorite() ? AppResources.StringIds.primaryAddress
					: AppResources.StringIds.makePrimaryAddress);
				primaryBadgeText.setTextColor(address.isFavorite() ? activeColor
					: inactiveColor);
			} else {
				primaryBadgeText.setVisibility(View.GONE);
			}
			nameText.setText(address.getDisplay());
		}

		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
			// Unchecking is ignored; the old row is cleared when updateSelection rebinds it after
			// the new row is checked.
			if (b && adapter != null) {
				adapter.updateSelection(getAdapterPosition());
			}
		}
	}

}
