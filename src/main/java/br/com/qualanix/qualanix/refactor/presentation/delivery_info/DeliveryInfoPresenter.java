/*
 * Loads delivery information for a postal code and an order, and turns the result into
 * DeliveryInfoView calls. start must run first: it stores the view, order id and saved addresses,
 * then either fetches or shows unavailability when there is no postal code. Each fetch is
 * registered with BasePresenter through addDisposable. Success shows the options, picks a default
 * and stores the postal code, while any error ends in showUnavailable.
 */
package br.com.qualanix.qualanix.refactor.presentation.delivery_info;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.core.storage.PostalAddressStorage;
import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.interactor.DeliveryInfoInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.DeliveryInfoModel;
import br.com.qualanix.qualanix.refactor.presentation.base.BasePresenter;

import java.util.List;

public class DeliveryInfoPresenter extends BasePresenter {

    private final DeliveryInfoInteractor interactor;
    private final PostalAddressStorage postalCodeStorage;

    private DeliveryInfoView view;

    private String postalCode;
    private String orderId;
    private List<UserAddressModel> addresses;

    public DeliveryInfoPresenter(DeliveryInfoInteractor interactor, PostalAddressStorage postalCodeStorage) {
        this.interactor = interactor;
        this.postalCodeStorage = postalCodeStorage;
    }

    /**
     * Puts a hyphen before the last three characters when there is none, so "12345678" becomes
     * "12345-678"; text that already has a hyphen is returned unchanged. Needs at least three
     * characters.
     */
    private String formatPostalCode(String postalCode) {
        if (!postalCode.contains("-")) {
            int length = postalCode.length();
            return String.format("%s-%s", postalCode.substring(0, length - 3), postalCode.substring(length - 3, length));
        } else {
            return postalCode;
        }
    }

    /**
     * Picks the first available option; an empty list, or one with no available option, leads to
     * showNoValidAddress.
     */
    private void selectDefaultAddress(List<DeliveryInfoModel.DeliveryOption> options) {
        DeliveryInfoModel.DeliveryOption selected = null;

        for (DeliveryInfoModel.DeliveryOption option : options) {
            if (option.isAvailable()) {
                selected = option;
                break;
            }
        }

        if (selected == null) {
            view.showNoValidAddress();
        } else {
            view.showSelectedAddress(selected);
        }
    }

    private void onLoadError(Throwable t) throws Exception {
        onNoDelivery();
    }

    private void loadDeliveryInfo(String postalCode, String orderId) {
        view.setLoading(true);
        super.addDisposable(interactor.fetchDeliveryInfo(postalCode, orderId,
                this::onDeliveryInfoLoaded,
                this::onLoadError
        ));
    }

    public void start(DeliveryInfoView view, String postalCode, @NonNull String orderId, List<UserAddressModel> addresses) {
        this.view = view;
        this.postalCode = postalCode;
        this.orderId = orderId;
        this.addresses = addresses;

        if (StringUtils.isEmptyOrNullString(postalCode)) {
            onNoDelivery();
        } else {
            loadDeliveryInfo(postalCode, orderId);
        }
    }

    public void onChooseAddressClick() {
        if (addresses != null && !addresses.isEmpty()) {
            view.showAddressList(addresses);
        } else {
            view.showEmptyAddresses();
        }
    }

    /**
     * Reuses the orderId stored by start.
     */
    public void onPostalCodeChanged(String postalCode) {
        this.postalCode = postalCode;
        loadDeliveryInfo(postalCode, orderId);
    }

    /**
     * A default option is chosen even when the address is not deliverable, and the postal code is
     * saved after any successful load.
     */
    void onDeliveryInfoLoaded(DeliveryInfoModel delivery) {
        view.setLoading(false);

        if (delivery.isDeliverable()) {
            view.showDeliveryInfo(formatPostalCode(postalCode), delivery.getOptions());
        } else {
            view.showUnavailable();
        }

        selectDefaultAddress(delivery.getOptions());

        postalCodeStorage.savePostalCode(postalCode);
    }

    void onNoDelivery() {
        view.setLoading(false);
        view.showUnavailable();
    }
}
