package br.com.qualanix.qualanix.core.navigator.filter;

import Nc.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * A named filter with its options; the fields are only read through getters, and `getOptions`
 * hands out the stored list itself.
 */
public class FilterModel implements Serializable {
	/**
	 * Can be null when no options were set, so callers must check before iterating.
	 */
	@c_2("options") List<FilterOptionModel> options;
	@c_2("name") String name;

	public List<FilterOptionModel> getOptions() {
		return options;
	}

	public String getName() {
		return name;
	}
}
