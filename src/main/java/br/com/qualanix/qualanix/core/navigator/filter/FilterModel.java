/*
 * Holds one named filter read from JSON by Gson, together with its list of options, each of which
 * carries its own selection state.
 */
package br.com.qualanix.qualanix.core.navigator.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterModel implements Serializable {
	@SerializedName("options") List<FilterOptionModel> options;
	@SerializedName("name") String name;

	public List<FilterOptionModel> getOptions() {
		return options;
	}

	public String getName() {
		return name;
	}
}
