/*
 * Wraps the object under the JSON "terms" key as an AboutItemResponse, which getContent returns;
 * the class is declared Serializable.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermsModel implements Serializable {

    @SerializedName("terms")
    AboutItemResponse content;

    public AboutItemResponse getContent() {
        return content;
    }
}
