/*
 * Gson model for a line item's validation errors, exposing the messages found under the "quantity"
 * JSON key.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LineItemErrorModel implements Serializable {

  @SerializedName("quantity")
  private List<String> quantityError;

  public List<String> getQuantityError() {
    return quantityError;
  }
}
