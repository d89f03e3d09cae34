/*
 * Gson-mapped response that holds the list under the "line_items" key. It has no setters, and the
 * list stays null when the key is missing.
 */
package br.com.qualanix.qualanix.refactor.rest.response;

import br.com.qualanix.qualanix.refactor.data.model.LineItemModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LineItemsResponse implements Serializable {
    @SerializedName("line_items")
    private List<LineItemModel> lineItems;

    public List<LineItemModel> getLineItems() {
        return lineItems;
    }
}
