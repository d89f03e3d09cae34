package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import Nc.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Delivery step data: the free-shipping info plus the available delivery options.
 */
public class CheckoutDeliveryModel implements Serializable {

    @c_2("free_shipping_info")
    CheckoutDeliveryFreeShippingInfoModel freeShippingInfo;

    @c_2("list")
    List<CheckoutDeliveryItemModel> list;

    public CheckoutDeliveryFreeShippingInfoModel getFreeShippingInfo() {
        return freeShippingInfo;
    }

    public List<CheckoutDeliveryItemModel> getList() {
        return list;
    }

}
