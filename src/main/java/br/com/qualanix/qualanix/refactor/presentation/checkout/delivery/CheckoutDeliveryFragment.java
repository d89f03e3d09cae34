/*
 * Shows the detail screen for one split-delivery option of the checkout delivery step. newInstance
 * packs the step model and the option's list index into the arguments. onViewCreated reads them
 * back, picks that option, fills the app bar title, one block per split shipment with its
 * products, and the value summary, then fades the view in. The next button hands the shown option
 * to the hosting activity through DeliveryItemListener, so the activity decides what follows.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.delivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.analytics.CheckoutAnalytics;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDeliveryItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutValuesModel;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import ui.IdRes;
import ui.LayoutIds;

public class CheckoutDeliveryFragment extends Fragment {

  private static final String ARG_DATA = "data";
  private static final String ARG_POSITION = "position";

  private final CheckoutAnalytics analytics = KoinJavaComponent.get(CheckoutAnalytics.class);

  /**
   * Forwards the option only when the activity implements DeliveryItemListener; with no activity,
   * or an activity of another type, the click has no effect.
   */
  private void onDeliveryItemClick(CheckoutDeliveryItemModel model, View view) {
    if (getActivity() != null && getActivity() instanceof DeliveryItemListener) {
      DeliveryItemListener listener = (DeliveryItemListener) getActivity();
      listener.onDeliveryItemSelected(model);
    }
  }

  /**
   * The whole step model travels in the arguments bundle, so it must stay Serializable; position
   * is the option's index inside the step's delivery list.
   */
  public static Fragment newInstance(CheckoutStepModel modelComponent, int position) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_DATA, modelComponent);
    bundle.putSerializable(ARG_POSITION, position);

    Fragment fragment = new CheckoutDeliveryFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Appends one inflated block per split shipment to container_cart_delivery and one row per
   * product inside each block; it never clears the container, so it expects a freshly inflated
   * view.
   */
  private void bindSplitDeliveries(View view, CheckoutDeliveryItemModel deliveryModel) {
    LinearLayout container = view.findViewById(R.id.container_cart_delivery);
    LayoutInflater inflater = LayoutInflater.from(getContext());

    TextView tvTotal = container.findViewById(R.id.tv_total);
    tvTotal.setText(deliveryModel.getDeliveriesTitle());

    List<CheckoutDeliveryItemModel.SplitDelivery> deliveries = deliveryModel.getDeliveries();
    for (int i = 0; i < deliveries.size(); i++) {
      CheckoutDeliveryItemModel.SplitDelivery splitDelivery = deliveries.get(i);
      List<CheckoutDeliveryItemModel.SplitDeliveryProducts> products = splitDelivery.getProducts();

      ViewGroup deliveryLayout =
          (ViewGroup) inflater.inflate(R.layout.item_sheet_split_delivery, container, false);

      TextView deliveryName = deliveryLayout.findViewById(R.id.tv_delivery);
      // Blocks are labelled by one-based position and total count; the second of three shipments
      // formats the string with 2 and 3.
      deliveryName.setText(
          view.getResources().getString(R.string.split_delivery_number, i + 1, deliveries.size()));

      TextView deliveryPrice = deliveryLayout.findViewById(R.id.tv_price);
      deliveryPrice.setText(splitDelivery.getDays());

      String deliveryInformation = splitDelivery.getNote();
      // tv_delivery_info is made visible only when the note is not empty; otherwise it keeps the
      // visibility the layout declares.
      if (StringUtils.isNotEmpty(deliveryInformation)) {
        TextView deliveryInfo = deliveryLayout.findViewById(R.id.tv_delivery_info);
        deliveryInfo.setText(splitDelivery.getNote());
        deliveryInfo.setVisibility(View.VISIBLE);
      }

      LinearLayout productsContainer = deliveryLayout.findViewById(R.id.container_products);

      for (CheckoutDeliveryItemModel.SplitDeliveryProducts product : products) {
        // deliveryLayout is passed as parent only to resolve layout params; the row is actually
        // added to productsContainer below.
        View item = inflater.inflate(LayoutIds.item_view_sheet_cart_split_delivery_product,
            deliveryLayout, false);

        QualaNixImageView productImage = item.findViewById(IdRes.item_checkout_delivery_iv_product);
        productImage.loadUrlWithDefaults(product.getImage());

        // Promotional products show the quantity container but hide the number with INVISIBLE,
        // which keeps its space; other products just get their quantity written.
        if (product.isPromotional()) {
          item.findViewById(IdRes.cart_product_qtd_container).setVisibility(View.VISIBLE);
          item.findViewById(IdRes.cart_product_qtd).setVisibility(View.INVISIBLE);
        } else {
          TextView productQuantity = item.findViewById(IdRes.cart_product_qtd);
          productQuantity.setText(String.valueOf(product.getQuantity()));

        }
        productsContainer.addView(item);
      }

      container.addView(deliveryLayout);
    }
  }

  /**
   * Shipping, credits and total come from the selected option and its order info, while subtotal,
   * discount and installment count come from the step-wide values, so the summary reflects this
   * option.
   */
  private void bindValues(View root, CheckoutValuesModel values,
      CheckoutDeliveryItemModel selectedItem) {
    ResumeValuesView resumeValuesView = root.findViewById(R.id.resume_values_view);
    resumeValuesView.showSubtotal(values.getDisplayProducts())
        .showShipping(selectedItem.getDisplayCost(), false, null)
        .showDiscount(values.getDisplayDiscount(), values.hasDiscount(), null)
        .showInstallments(values.getProductsQuantity())
        .showCredits(selectedItem.getOrderInfo().getDisplayCredits(),
            selectedItem.getOrderInfo().hasCredits(), null)
        .showTotal(selectedItem.getOrderInfo().getDisplayTotal());
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_checkout_delivery_details, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    CheckoutStepModel model = null;
    Bundle args = getArguments();

    if (args != null) {
      model = (CheckoutStepModel) args.getSerializable(ARG_DATA);
    }

    // With no arguments or no model the layout stays as inflated, with no title, listener or fade.
    if (model != null) {
      int position = args.getInt(ARG_POSITION);
      // get throws if the stored position falls outside the delivery list.
      final CheckoutDeliveryItemModel deliveryModel =
          model.getDelivery().getList().get(position);

      QualaNixMainAppBar appBar = view.findViewById(R.id.appbar);
      appBar.withTitle(deliveryModel.getName())
          .build();

      view.findViewById(R.id.btn_next).setOnClickListener(v -> onDeliveryItemClick(deliveryModel,
          v));

      bindSplitDeliveries(view, deliveryModel);

      CheckoutValuesModel values = model.getValues();
      bindValues(view, values, deliveryModel);

      analytics.trackDeepLinkFromResId(R.string.analytics_cart);

      // Starts fully transparent, then fades to opaque after a 100 ms delay over 200 ms.
      view.setAlpha(0.0f);
      view.animate().alpha(1.0f).setStartDelay(100).setDuration(200).start();
    }
  }

  /**
   * The hosting activity must implement this to receive the option confirmed on this screen.
   */
  public interface DeliveryItemListener {

    void onDeliveryItemSelected(CheckoutDeliveryItemModel model);
  }
}
