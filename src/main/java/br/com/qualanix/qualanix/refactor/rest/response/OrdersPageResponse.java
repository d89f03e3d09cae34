/*
 * Gson-mapped page of orders, where "orders" gives the list and "pages" the page count. The count
 * defaults to 0 when absent, and unlike VariantsPageResponse this page carries no current page
 * number.
 */
package br.com.qualanix.qualanix.refactor.rest.response;

import br.com.qualanix.qualanix.refactor.data.model.OrderModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrdersPageResponse {
    @SerializedName("pages")
    int pages;
    @SerializedName("orders")
    List<OrderModel> orders;

    public List<OrderModel> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }
}
