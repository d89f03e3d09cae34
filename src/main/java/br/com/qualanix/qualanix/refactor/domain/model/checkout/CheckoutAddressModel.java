/*
 * Holds the checkout's list of saved addresses and moves the selected flag when an address is
 * added, updated or removed. addAddress and updateAddress clear every entry's flag before marking
 * the given address. removeAddress marks the first remaining entry only when no remaining entry is
 * still selected. Every mutator reads list directly, so setList or deserialization must have
 * supplied a non-null list first; only hasAddresses checks for null.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout;

import com.google.gson.annotations.SerializedName;

import br.com.qualanix.qualanix.core.user.UserAddressModel;

import java.io.Serializable;
import java.util.List;

public class CheckoutAddressModel implements Serializable {

    @SerializedName("list")
    List<UserAddressModel> list;

    /**
     * Inserts at index 0, so the new address leads the list and is the only one marked selected.
     */
    public void addAddress(UserAddressModel address) {
        for (UserAddressModel item : list) {
            item.withSelected(false);
        }
        address.withSelected(true);
        list.add(0, address);
    }

    public List<UserAddressModel> getList() {
        return list;
    }

    public boolean hasAddresses() {
        return list != null && !list.isEmpty();
    }

    public void removeAddress(UserAddressModel address) {
        // indexOf matches by equals, so the address must be in the list: a missing one gives -1,
        // and remove(-1) throws IndexOutOfBoundsException.
        int i = list.indexOf(address);
        list.remove(i);
        if (!list.isEmpty()) {
            // keep the current selection if one is left, otherwise select the first address
            for (UserAddressModel item : list) {
                if (item.isSelected()) {
                    return;
                }
            }
            list.get(0).withSelected(true);
        }
    }

    public void setList(List<UserAddressModel> list) {
        this.list = list;
    }

    public void updateAddress(UserAddressModel address) {
        for (UserAddressModel item : list) {
            item.withSelected(false);
        }
        address.withSelected(true);
        // Swaps the equal element in place, keeping its position; as in removeAddress, the address
        // must already be present.
        list.set(list.indexOf(address), address);
    }
}
