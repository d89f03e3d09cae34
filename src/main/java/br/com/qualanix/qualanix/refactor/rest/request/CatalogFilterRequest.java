/*
 * Turns the catalog query, the sort options and the filter options into a JSON body for Gson. The
 * query goes in as url, the id of the first selected sort goes in as sort, and each filter that
 * has at least one selected option adds one group.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

import br.com.qualanix.qualanix.core.navigator.filter.FilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.FilterOptionModel;
import br.com.qualanix.qualanix.core.navigator.filter.SortModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CatalogFilterRequest {

    @SerializedName("url")
    String url;

    @SerializedName("sort")
    int sort;

    @SerializedName("filters")
    List<FilterGroup> filters;

    public CatalogFilterRequest(String query, List<SortModel> sortList, List<FilterModel> filterList) {
        url = query;

        // If no sort is selected, sort keeps the int default of 0.
        for (SortModel sort : sortList) {
            if (sort.isSelected()) {
                this.sort = sort.getId();
                break;
            }
        }

        filters = new ArrayList<>();

        for (FilterModel model : filterList) {
            // The group is created lazily on the first selected option, so a filter with no
            // selected option adds no group. For options A, B and C with A and C selected, the
            // group holds [A, C] in option order.
            FilterGroup group = null;

            for (FilterOptionModel option : model.getOptions()) {
                if (!option.isSelected()) {
                    continue;
                }

                if (group == null) {
                    group = new FilterGroup(model.getName());
                }

                group.addSelected(option.getName());
            }

            if (group != null) {
                filters.add(group);
            }
        }
    }

    private static class FilterGroup {

        @SerializedName("name")
        String name;

        @SerializedName("selected")
        List<String> selected;

        FilterGroup(String name) {
            this.name = name;
            this.selected = new ArrayList<>();
        }

        public void addSelected(String name) {
            this.selected.add(name);
        }

    }

}
