/*
 * One filter choice filled by Gson from the name and selected keys; selected is the only field
 * code can change after parsing, through setSelected.
 */
package br.com.qualanix.qualanix.core.navigator.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterOptionModel implements Serializable {
	@SerializedName("name") String name;
	@SerializedName("selected") boolean selected;

	public boolean isSelected() {
		return selected;
	}


	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getName() {
		return name;
	}
}
