/*
 * Holds the delivery step's choice: which option is selected and, for options with pickup points,
 * which point. attach renders the options and restores the one already marked selected. selectItem
 * and selectPickupOption change the choice, recompute the shipping, credits and total shown, and
 * redraw the rows. onNextClicked asks for a pickup point, opens split-delivery details, or sends
 * the choice through the inherited updateCheckout.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.delivery;

import app.theme.CrashReporter;
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage;
import br.com.qualanix.qualanix.refactor.domain.interactor.CheckoutInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDeliveryItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDeliveryModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDeliveryOrderInfoModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPickupOptionModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutValuesModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutPresenter;

import java.util.List;

public class CheckoutDeliveryPresenter extends CheckoutPresenter {

  private static final String DELIVERY_STEP = "entrega";

  private final CartStorage cartStorage;
  private final CheckoutAnalytics router;
  private CheckoutDeliveryView view;
  private CheckoutStepModel step;
  /**
   * Null until an option is preselected or chosen; the item's own selected flag is kept in sync
   * with it.
   */
  private CheckoutDeliveryItemModel selectedItem;
  /**
   * Set only by selectPickupOption and cleared when a plain option is chosen; when set, it is what
   * gets submitted.
   */
  private CheckoutPickupOptionModel selectedPickupOption;

  public CheckoutDeliveryPresenter(CheckoutInteractor interactor, CartStorage cartStorage,
      CheckoutAnalytics router) {

    super(interactor);
    this.cartStorage = cartStorage;
    this.router = router;
  }

  /**
   * Only the first item flagged selected is taken; if that item has pickup options, the chooser
   * opens right away so a point can be picked.
   */
  private void selectPreselectedItem(CheckoutDeliveryModel delivery) {
    List<CheckoutDeliveryItemModel> deliveries = delivery.getList();
    view.showDeliveryItems(deliveries);

    for (CheckoutDeliveryItemModel item : deliveries) {
      if (item.isSelected()) {

        selectedItem = item;
        updateValues(selectedItem);

        if (selectedItem.hasPickupOptions()) {
          view.showPickupOptions(selectedItem);
        }
        break;
      }
    }

    logMissingPreselection(delivery);
  }

  /**
   * A chosen pickup option takes precedence over the item; selectedItem must be non-null, since
   * its name is tracked.
   */
  private void submitSelection() {
    if (selectedPickupOption == null) {
      super.updateCheckout(CheckoutUpdateModel.forDelivery(selectedItem));
    } else {
      super.updateCheckout(CheckoutUpdateModel.forDelivery(selectedPickupOption));
    }
    router.trackAddShippingInfo(selectedItem.getName());
  }

  /**
   * When nothing was preselected, reports a NullPointerException carrying the option count and the
   * cart storage's location and order number, without throwing it.
   */
  private void logMissingPreselection(CheckoutDeliveryModel delivery) {
    if (selectedItem == null) {
      String message =
          "Nenhum método de entrega foi pré-selecionado.\n"
          + "- quantidade de entregas disponíveis: "
          + delivery.getList().size()
          + "\n" + "- CEP utilizado: "
          + cartStorage.getUserLocation()
          + "\n" + "- número do pedido: "
          + cartStorage.getOrderNumber();

      CrashReporter.report(new NullPointerException(message));
    }
  }

  /**
   * Only shipping, credits and total are overlaid on the step's values, from the given item's cost
   * and order info; subtotal, discount and installments keep the step's figures.
   */
  private void updateValues(CheckoutDeliveryItemModel increment) {
    CheckoutValuesModel recalculedValues = step.getValues();
    CheckoutDeliveryOrderInfoModel orderInfo = increment.getOrderInfo();

    recalculedValues.withDisplayShipTotal(increment.getDisplayCost())
        .withDisplayCredits(orderInfo.getDisplayCredits())
        .withCredits(orderInfo.hasCredits())
        .withDisplayTotal(orderInfo.getDisplayTotal());

    view.showValues(recalculedValues, step.getDiscountClubData());
  }

  /**
   * Closes any open details screen before the base class handles the newly loaded step.
   */
  @Override protected void onStepLoaded(CheckoutStepModel step) {
    view.hideDetails();
    super.onStepLoaded(step);
  }

  /**
   * view and step must be set before selectPreselectedItem, which uses both.
   */
  public void attach(CheckoutDeliveryView view, CheckoutStepModel step) {
    super.attach(view, step.getStep());
    this.view = view;
    this.step = step;
    selectPreselectedItem(step.getDelivery());
    this.router.trackScreenView(DELIVERY_STEP);
  }

  public void selectItem(CheckoutDeliveryItemModel item) {
    // Choosing a pickup-capable option doesn't change the selection here; it becomes selected only
    // once a point is picked through selectPickupOption.
    if (item.hasPickupOptions()) {
      view.showPickupOptions(item);
    } else {
      selectedPickupOption = null;

      if (selectedItem != null) {
        selectedItem.setSelected(false);
      }
      selectedItem = item;
      selectedItem.setSelected(true);

      updateValues(selectedItem);
    }

    view.showDeliveryItems(step.getDelivery().getList());
  }

  public void confirmSelection() {
    submitSelection();
  }

  public void onNextClicked() {

    // Nothing can be submitted until a delivery item has been chosen.
    if (selectedItem == null) {
      return;
    }

    if (selectedItem.hasPickupOptions() && selectedPickupOption == null) {
      view.showPickupOptions(selectedItem);
      return;
    }

    // Split deliveries first go to the details screen, found by the option's index in the step
    // list, instead of being submitted here.
    if (selectedItem.isDeliveriesSplit()) {
      view.showDetails(step.getDelivery().getList().indexOf(selectedItem));
    } else {
      submitSelection();
    }
  }

  public void selectPickupOption(CheckoutDeliveryItemModel item,
      CheckoutPickupOptionModel pickupOption) {
    if (selectedItem != null) {
      selectedItem.setSelected(false);
    }
    selectedItem = item;
    selectedItem.setSelected(true);
    // Stores the point's full address on the item, so its row shows the address instead of the
    // delivery days.
    selectedItem.selectedPickupAddress = pickupOption.getShopAddress().getFullAddress();

    selectedPickupOption = pickupOption;
    // Values are recalculated from the chosen pickup option, not from the delivery item
    updateValues(pickupOption);

    view.showDeliveryItems(step.getDelivery().getList());
  }
}
