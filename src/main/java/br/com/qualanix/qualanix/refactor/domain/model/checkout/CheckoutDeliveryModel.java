/*
 * Top level of the delivery step: the list of shipping options plus the free-shipping threshold
 * info. Both come only from deserialization and may be null if the JSON omits them.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckoutDeliveryModel implements Serializable {

    @SerializedName("free_shipping_info")
    CheckoutDeliveryFreeShippingInfoModel freeShippingInfo;

    @SerializedName("list")
    List<CheckoutDeliveryItemModel> list;

    public CheckoutDeliveryFreeShippingInfoModel getFreeShippingInfo() {
        return freeShippingInfo;
    }

    public List<CheckoutDeliveryItemModel> getList() {
        return list;
    }

}
