/*
 * Keeps the title, subtitle and value text views and the radio button of one list row together, so
 * they can be filled without being looked up again. It holds references only and has no behavior.
 */
package com.ralmeto.android.weatherfree.model;

import android.widget.RadioButton;
import android.widget.TextView;

public class RowViews {

	private TextView title;

	private TextView subtitle;

	private TextView value;

	private RadioButton radio;

	/**
	 * All four views start null, and each getter returns null until the four-argument constructor
	 * or a setter supplies that view.
	 */
	public RowViews() {
		this.title = null;
		this.subtitle = null;
		this.value = null;
		this.radio = null;
	}

	public RowViews(TextView title, TextView subtitle, TextView value, RadioButton radio) {
		this.title = title;
		this.subtitle = subtitle;
		this.value = value;
		this.radio = radio;
	}

	public TextView getTitle() {
		return title;
	}

	public void setRadio(RadioButton radio) {
		this.radio = radio;
	}

	public void setTitle(TextView title) {
		this.title = title;
	}

	public TextView getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(TextView subtitle) {
		this.subtitle = subtitle;
	}

	public TextView getValue() {
		return value;
	}

	public void setValue(TextView value) {
		this.value = value;
	}

	public RadioButton getRadio() {
		return radio;
	}

}
