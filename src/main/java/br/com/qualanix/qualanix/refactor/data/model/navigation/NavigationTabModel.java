/*
 * A navigation tab read from JSON, holding a title, type, description and a list of
 * CatalogPageModel sections. hasSections and isTab give null-tolerant checks on the section list
 * and on the type.
 */
package br.com.qualanix.qualanix.refactor.data.model.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NavigationTabModel {

    @SerializedName("title")
    String title;

    @SerializedName("type")
    String type;

    @SerializedName("description")
    String description;

    @SerializedName("sections")
    List<CatalogPageModel> sections;

    public String getDescription() {
        return description;
    }

    public List<CatalogPageModel> getSections() {
        return sections;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns false for a null sections list and for an empty one.
     */
    public boolean hasSections() {
        return sections != null && !sections.isEmpty();
    }

    /**
     * False when the "type" key is missing. The comparison is case-sensitive.
     */
    public boolean isTab() {
        return "tab".equals(type);
    }
}
