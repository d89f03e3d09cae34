/*
 * A FrameLayout that shows the user's addresses, an add button and an empty-state text. It acts as
 * the AddressAdapter's item listener and as the view of an AddressListPresenter obtained from
 * Koin. Row actions go to the presenter for removal and primary changes, or open the address
 * upsert screen for adding, editing and viewing. Selecting a row either calls the selection
 * listener or ends the host activity with the address id. The presenter calls back to show the
 * list, the empty state, dialogs, toasts and a progress dialog.
 */
package br.com.qualanix.qualanix.refactor.ui.address;

import app.ui.binding.FabEmptyListBinding;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.BlockPrimaryAddressRemoveDialog;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.flutter.address.UpsertAddressFlutterActivity;
import theme.DeepLinkStrings;
import app.core.DialogUtils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class AddressListView extends FrameLayout
	implements AddressAdapter.AddressItemListener {
	private RecyclerView recyclerView;
	private FloatingActionButton addButton;
	private QualaNixFontTextView emptyText;
	private AddressAdapter adapter;
	private BlockPrimaryAddressRemoveDialog removeDialog = new BlockPrimaryAddressRemoveDialog();
	private FabEmptyListBinding binding;
	private boolean selectable;
	private int selectedAddressId;
	/**
	 * When this is null, selecting an address finishes the host activity instead.
	 */
	AddressSelectionListener selectionListener;
	/**
	 * Resolved from Koin when the view is built, and attached to this view in the constructor.
	 */
	private final AddressListPresenter presenter = KoinJavaComponent.get(AddressListPresenter.class);
	private boolean addButtonHidden;
	private boolean showFooter;
	EmptyStateListener emptyListener;
	private AlertDialog progressDialog;

	public interface AddressSelectionListener {
		void onAddressSelected(UserAddressModel address);
	}
	public interface EmptyStateListener {
		void onEmptyState();
	}

	public AddressListView(Context context) {
		this(context, null);
	}

	public AddressListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		binding = FabEmptyListBinding.inflate(inflater, this);
		getViews();
		addButton.setOnClickListener(this::onAddClick);
		presenter.attachView(this);
	}

	private void getViews() {
		recyclerView = binding.recyclerView;
		addButton = binding.fab;
		emptyText = binding.emptyText;
	}

	private void onAddClick(View view) {
		openNewAddress();
	}

	/**
	 * The dialog and button arguments are not used; only the captured id is sent.
	 */
	private void onRemoveConfirmed(int id, DialogInterface dialogInterface, int i) {
		presenter.removeAddress(id);
	}

	@Override
	public void onSetPrimary(UserAddressModel address) {
		presenter.setPrimary(address);
	}

	@Override
	public void onRemove(UserAddressModel address) {
		presenter.onRemoveRequested(address);
	}

	@Override
	public void onAddAddress() {
		openNewAddress();
	}

	@Override
	public void onEditAddress(UserAddressModel address) {
		getContext().startActivity(UpsertAddressFlutterActivity.newIntent(getContext(), address));
	}

	@Override
	public void onViewAddress(UserAddressModel address) {
		getContext().startActivity(UpsertAddressFlutterActivity.newIntent(getContext(), address));
	}

	@Override
	public void onSelectAddress(UserAddressModel address) {
		if (this.selectionListener != null) {
			this.selectionListener.onAddressSelected(address);
		} else {
			// Without a selection listener, the context must be an Activity; the chosen id is
			// returned as the addressId extra with RESULT_OK before the activity finishes.
			Intent i = new Intent();
			i.putExtra("addressId", address.getId());
			((Activity) getContext()).setResult(Activity.RESULT_OK, i);
			((Activity) getContext()).finish();
		}
	}

	public void hideList() {
		recyclerView.setVisibility(View.GONE);
	}

	public void openNewAddress() {
		getContext().startActivity(UpsertAddressFlutterActivity.newIntent(getContext()));
	}

	/**
	 * The query is handed to the presenter's showMessage, which also reloads the full list.
	 */
	public void search(String query) {
		presenter.showMessage(query);
	}

	void showPrimaryRemoveDialog() {
		// The context must be an AppCompatActivity to supply its fragment manager; the class name
		// is the dialog tag.
		removeDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
			getClass().getName());
	}

	void showRemoveConfirmation(int id) {
		DialogUtils.showConfirmation(getContext(),
			AppResources.StringIds.removeAddressTitle,
			AppResources.StringIds.removeAddressMessage,
			DeepLinkStrings.confirm,
			(dialogInterface, i) -> onRemoveConfirmed(id, dialogInterface, i));
	}

	/**
	 * Must run before the first showAddresses, because the adapter reads selectable only once,
	 * when it is built; after that only selectedAddressId reaches it, through updateList.
	 */
	public void configure(boolean selectable, int selectedAddressId, AddressSelectionListener selectionListener) {
		this.selectable = selectable;
		this.selectedAddressId = selectedAddressId;
		this.selectionListener = selectionListener;
	}

	public void showAddresses(List<UserAddressModel> list) {
		// The adapter is built from the first list and reused after that. addButtonHidden fills
		// its footer flag and showFooter its primary-badge flag, and both are read only at this
		// point.
		if (adapter == null) {
			adapter = new AddressAdapter(list, selectable, selectedAddressId,
				addButtonHidden, showFooter, this);
			recyclerView.setAdapter(adapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		} else {
			adapter.updateList(list, selectedAddressId);
		}
		recyclerView.setVisibility(View.VISIBLE);
	}

	public void showError(String message) {
		// A null message falls back to the generic remove-error text.
		DialogUtils.showAlert(getContext(),
			message == null ? getContext().getString(AppResources.StringIds.removeAddressError) : message);
	}

	public void showRemovedMessage() {
		Toast.makeText(getContext(),
			AppResources.StringIds.addressRemoved, Toast.LENGTH_SHORT)
			.show();
	}

	public void showLoadError() {
		DialogUtils.showAlert(getContext(), getContext().getString(AppResources.StringIds.defaultError));
	}

	public void setEmptyVisible(boolean isVisible) {
		emptyText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		// The empty listener fires only when the empty text is shown, and it fires again on each
		// such call.
		if (isVisible && emptyListener != null) {
			emptyListener.onEmptyState();
		}
	}

	public void setShowFooter(boolean footer) {
		this.showFooter = footer;
	}

	public void setAddButtonHidden(boolean hidden) {
		this.addButtonHidden = hidden;
		this.addButton.setVisibility(hidden ? View.GONE : View.VISIBLE);
	}

	/**
	 * Each true call shows a new dialog and stores it; false dismisses the dialog stored last,
	 * casting the context to an Activity.
	 */
	public void setLoading(boolean isLoading) {
		if (isLoading) {
			progressDialog = DialogUtils.showProgress(getContext(), DeepLinkStrings.loading);
		} else {
			DialogUtils.dismiss(progressDialog, (Activity) getContext());
		}
	}
}
