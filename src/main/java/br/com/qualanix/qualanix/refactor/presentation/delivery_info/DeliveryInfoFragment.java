/*
 * Lets the user pick a delivery postal code by typing it, choosing one of the given saved
 * addresses, or running a location lookup. The lookup runs in PostalCodeLocationActivity and its
 * answer arrives through MessageBus. Each path ends in returnPostalCode, which hands the code to
 * the PostalCodeListener once and then leaves through the activity's back handling. newInstance
 * sets the addresses and the listener, which are read when the view is created. The lookup
 * subscription is disposed before a new lookup, on failure or timeout, and in onDestroy.
 */
package br.com.qualanix.qualanix.refactor.presentation.delivery_info;

import app.ui.binding.DeliveryInfoFormBinding;
import app.ui.binding.LayoutAddressRadioOptionsBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.bus.MessageBus;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.location.PostalCodeLocationActivity;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;
import app.analytics.CheckoutAnalytics;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

import designsystem.DrawableIds;

public class DeliveryInfoFragment extends Fragment {

    private DeliveryInfoFormBinding binding;
    private LinearLayout addressContainer;
    private Toolbar toolbar;
    private AppCompatEditText postalCodeInput;
    private LoadingView loadingView;

    private List<UserAddressModel> addresses;
    /**
     * One holder per row in addressContainer, rebuilt by populateAddresses; the checked-address
     * callback walks this list to reset the other rows.
     */
    private List<AddressViewHolder> addressViews;

    private Disposable searchSubscription;
    private PostalCodeListener postalCodeListener;

    private final TextMaskUtils postalCodeMask = KoinJavaComponent.get(TextMaskUtils.class);
    private final MessageBus bus = KoinJavaComponent.get(MessageBus.class);
    private final CheckoutAnalytics tracker = KoinJavaComponent.get(CheckoutAnalytics.class);

    /**
     * Acts only when the text is exactly nine characters long. Shorter input waits, and each edit
     * that lands on nine characters tries again, but only the first return reaches the listener.
     */
    private TextWatcher postalCodeWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() == 9) {
                returnPostalCode(s.toString());
            }
        }
    };

    /**
     * Null until the first lookup; disposing an already disposed RxJava subscription has no
     * further effect.
     */
    private void disposeSubscription() {
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
    }

    private void bindViews() {
        toolbar = binding.includedLayout.toolbar;
        postalCodeInput = binding.inputField;
        addressContainer = binding.container;
        loadingView = binding.loadingView;
    }

    /**
     * Rows are inflated views added to a LinearLayout, not a RecyclerView, so single choice is
     * kept by hand. When a row is checked, every other row is rebound, which unchecks it and hides
     * its button, and the checked row shows its select button. items must not be null.
     */
    private void populateAddresses(List<UserAddressModel> items) {
        AddressViewHolder.AddressListener listener = new AddressViewHolder.AddressListener() {
            @Override
            public void onAddressSelected(UserAddressModel address) {
                returnPostalCode(address.getZipCode());
            }

            @Override
            public void onAddressChecked(AddressViewHolder holder) {
                for (AddressViewHolder item : addressViews) {
                    // Rebinding detaches the checked listener first, so unchecking the other rows
                    // does not call back into this method.
                    if (!item.equals(holder)) {
                        item.bind(item.address);
                    } else {
                        holder.selectButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        addressViews = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (UserAddressModel item : items) {
            LayoutAddressRadioOptionsBinding viewBinding = LayoutAddressRadioOptionsBinding.inflate(inflater);
            AddressViewHolder holder = new AddressViewHolder(viewBinding, listener);
            holder.bind(item);
            addressViews.add(holder);
            addressContainer.addView(viewBinding.getRoot());
        }
    }

    private void submitPostalCode(String postalCode) {
        returnPostalCode(postalCode);
    }

    /**
     * Posting to loadingView runs the return on that view's UI thread, whatever thread the bus
     * emits on.
     */
    private void onPostalCodeResult(String postalCode) throws Exception {
        loadingView.post(() -> submitPostalCode(postalCode));
    }

    private void hideLoading() {
        disposeSubscription();
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Covers errors and the 60-second timeout alike: the loading view is hidden and the
     * subscription disposed, on the UI thread.
     */
    private void onLookupFailure(Throwable t) throws Exception {
        loadingView.post(this::hideLoading);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onLocationClick(View view) {
        requestLocation();
    }

    /**
     * Both values are read later, in onViewCreated and returnPostalCode; a null listener makes
     * every return do nothing.
     */
    public static DeliveryInfoFragment newInstance(List<UserAddressModel> addresses, PostalCodeListener listener) {
        DeliveryInfoFragment fragment = new DeliveryInfoFragment();
        fragment.addresses = addresses;
        fragment.postalCodeListener = listener;
        return fragment;
    }

    /**
     * Clearing the listener makes the first returned code the only one delivered. Later calls from
     * the watcher, the rows or the lookup are ignored and do not close the screen again.
     */
    void returnPostalCode(String postalCode) {
        if (postalCodeListener != null) {
            postalCodeListener.onPostalCodeSelected(postalCode);
            postalCodeListener = null;
            onBackPressed();
        }
    }

    /**
     * The bus subscription is made before the location activity starts, so an event it posts is
     * not missed. Any previous lookup is disposed first, so only one is active.
     */
    public void requestLocation() {
        disposeSubscription();
        loadingView.setVisibility(View.VISIBLE);
        searchSubscription = bus.getEvents()
                .timeout(60L, TimeUnit.SECONDS)
                .subscribe(this::onPostalCodeResult, this::onLookupFailure);
        startActivity(new Intent(getContext(), PostalCodeLocationActivity.class));
    }

    /**
     * Assumes the context is an Activity; does nothing once the fragment is detached.
     */
    void onBackPressed() {
        if (getContext() != null) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be assigned here, because bindViews in onViewCreated reads it.
        return (binding = DeliveryInfoFormBinding.inflate(inflater)).getRootLayout();
    }

    @Override
    public void onDestroy() {
        disposeSubscription();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        tracker.trackDeepLinkFromResId(AppResources.StringIds.deliveryInfoScreenName);
        super.onResume();
    }

    /**
     * The submit button starts the location lookup rather than submitting typed text. Two watchers
     * are added to the input: the nine-character check first, then the TextMaskUtils mask.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        bindViews();
        toolbar.setTitle(AppResources.StringIds.deliveryInfoTitle);
        toolbar.setNavigationIcon(DrawableIds.arrowBack);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.submitButton.setOnClickListener(this::onLocationClick);
        populateAddresses(addresses);
        postalCodeInput.addTextChangedListener(postalCodeWatcher);
        postalCodeInput.addTextChangedListener(postalCodeMask.cepWatcher(postalCodeInput));
    }

    public interface PostalCodeListener {

        void onPostalCodeSelected(String postalCode);
    }

    /**
     * Controller for one address row, not a RecyclerView holder; it holds the row's address and
     * reports row checks and select taps to the fragment's AddressListener.
     */
    static class AddressViewHolder implements CompoundButton.OnCheckedChangeListener {

        private LayoutAddressRadioOptionsBinding binding;
        private AppCompatRadioButton radioButton;
        private QualaNixFontTextView addressText;
        private Button selectButton;

        private UserAddressModel address;
        private final AddressListener listener;

        public AddressViewHolder(LayoutAddressRadioOptionsBinding binding, AddressListener listener) {
            this.listener = listener;
            this.binding = binding;
            bindViews();
            bindListeners();
        }

        private void bindViews() {
            radioButton = binding.optionRadio;
            addressText = binding.optionText;
            selectButton = binding.actionButton;
        }

        private void bindListeners() {
            binding.optionLayout.setOnClickListener(this::onRowClick);
            selectButton.setOnClickListener(this::onSelectClick);
        }

        /**
         * Resets the row to unchecked with its button hidden; the fragment uses it both for first
         * display and to uncheck rows when another row is checked.
         */
        public void bind(UserAddressModel address) {
            this.address = address;
            radioButton.setOnCheckedChangeListener(null);
            radioButton.setChecked(false);
            addressText.setText(address.getDisplay());
            selectButton.setVisibility(View.GONE);
            radioButton.setOnCheckedChangeListener(this);
        }

        /**
         * Checks the radio only when it is unchecked, so tapping a row that is already checked
         * triggers nothing.
         */
        public void onRowClick(View v) {
            if (!radioButton.isChecked()) {
                radioButton.setChecked(true);
            }
        }

        public void onSelectClick(View v) {
            listener.onAddressSelected(address);
        }

        /**
         * Reached only by user checks of the radio or the row, because bind detaches this listener
         * while it unchecks.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            listener.onAddressChecked(this);
        }

        interface AddressListener {
            void onAddressSelected(UserAddressModel address);

            void onAddressChecked(AddressViewHolder holder);
        }
    }
}
