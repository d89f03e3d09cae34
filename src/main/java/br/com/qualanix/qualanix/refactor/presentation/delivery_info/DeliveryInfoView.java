/*
 * Screen operations DeliveryInfoPresenter calls: loading state, delivery options for a formatted
 * postal code, unavailability, the default option, and the saved-address list or its empty state.
 */
package br.com.qualanix.qualanix.refactor.presentation.delivery_info;

import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.refactor.domain.model.DeliveryInfoModel;

import java.util.List;

public interface DeliveryInfoView {

    void showDeliveryInfo(String postalCode, List<DeliveryInfoModel.DeliveryOption> options);

    void showEmptyAddresses();

    void showAddressList(List<UserAddressModel> addresses);

    void setLoading(boolean loading);

    void showUnavailable();

    void showNoValidAddress();

    void showSelectedAddress(DeliveryInfoModel.DeliveryOption option);
}
