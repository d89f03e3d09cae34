/*
 * Callbacks that the delivery presenter uses to drive its screen: draw the option rows, open the
 * pickup chooser, show the value summary, and open or close the split-delivery details.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.delivery;

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDeliveryItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDiscountClubDataModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutValuesModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutView;

import java.util.List;

public interface CheckoutDeliveryView extends CheckoutView {

  void showDeliveryItems(List<CheckoutDeliveryItemModel> deliveries);

  void showPickupOptions(CheckoutDeliveryItemModel item);

  void showValues(CheckoutValuesModel values, CheckoutDiscountClubDataModel discountClubData);

  /**
   * position indexes the step's delivery option list.
   */
  void showDetails(int position);

  void hideDetails();
}
