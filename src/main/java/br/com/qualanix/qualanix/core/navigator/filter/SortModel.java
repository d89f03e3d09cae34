/*
 * A sort choice read by Gson with an id, a name and a selected flag that callers toggle through
 * setSelected.
 */
package br.com.qualanix.qualanix.core.navigator.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SortModel implements Serializable {
	@SerializedName("id") int id;
	@SerializedName("name") String name;
	@SerializedName("selected") boolean selected;


	public int getId() {
		return id;
	}

	public boolean isSelected() {
		return selected;
	}


	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	/**
	 * String conversion yields only the name, so it is null when the JSON had no name key.
	 */
	@Override
	public String toString() {
		return name;
	}

}
