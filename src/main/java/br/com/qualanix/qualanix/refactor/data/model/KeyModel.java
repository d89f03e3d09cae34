/*
 * Gson fills the public key field from a "key" JSON key; the class has no accessor.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

public class KeyModel {

    @SerializedName("key")
    public String key;
}
