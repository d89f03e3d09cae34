/*
 * Name and value pair read by Gson from the "name" and "value" JSON keys and exposed only through
 * getters.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductPropertyModel implements Serializable {

    @SerializedName("name")
    String name;

    @SerializedName("value")
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
