/*
 * Gson-mapped page of product variants with its paging fields, plus two helpers a caller can use
 * to decide whether to show results and whether to request another page.
 */
package br.com.qualanix.qualanix.refactor.rest.response;

import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VariantsPageResponse {
    @SerializedName("current_page")
    int currentPage;
    @SerializedName("pages")
    int pages;

    @SerializedName("variants")
    List<ProductVariantModel> variants;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<ProductVariantModel> getVariants() {
        return variants;
    }

    /**
     * Null-safe, so both a missing "variants" key and an empty array give false.
     */
    public boolean hasVariants() {
        return variants != null && !variants.isEmpty();
    }

    /**
     * For example, current page 2 of 3 gives true and 3 of 3 gives false. When both keys are
     * missing, both default to 0 and the result is false.
     */
    public boolean hasMorePages() {
        return currentPage < pages;
    }
}
