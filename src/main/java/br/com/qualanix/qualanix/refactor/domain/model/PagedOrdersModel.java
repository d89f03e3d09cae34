/*
 * Holds one page of orders together with the total count and the number of pages, as Gson reads
 * them. Setters let callers build or adjust a page by hand.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import br.com.qualanix.qualanix.refactor.data.model.OrderModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedOrdersModel {
	/**
	 * Total count from the server, which is separate from orders.size() on this page.
	 */
	@SerializedName("count")
	int count;

	@SerializedName("pages")
	int pages;

	@SerializedName("orders")
	List<OrderModel> orders;

	public int getCount() {
		return count;
	}

	public List<OrderModel> getOrders() {
		return orders;
	}

	public int getPages() {
		return pages;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setOrders(List<OrderModel> orders) {
		this.orders = orders;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}
}
