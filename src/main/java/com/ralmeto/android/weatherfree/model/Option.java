/*
 * Holds a label, value and unit with a selected flag; the no-argument constructor leaves the three
 * strings null and selected false.
 */
package com.ralmeto.android.weatherfree.model;

public class Option {

	private String label;

	private String value;

	private String unit;

	private boolean selected;

	public Option() {
		this.label = null;
		this.value = null;
		this.unit = null;
		this.selected = false;
	}

	public Option(String label, String value, String unit, boolean selected) {
		this.label = label;
		this.value = value;
		this.unit = unit;
		this.selected = selected;
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * Only this option's flag changes; nothing here clears the flag on other Option objects, so
	 * keeping a single selection among several is up to the caller.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public boolean isSelected() {
		return selected;
	}
	
}
