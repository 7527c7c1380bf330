/*
 * Carries six int layout measures with a getter and setter for each and no logic. With no
 * constructor of its own, every field starts at 0, so reading width, height or columns before the
 * matching setter gives zero.
 */
package com.ralmeto.android.weatherfree.model;

public class Dimensions {

	private int width;

	private int height;

	private int padding;

	private int margin;

	private int spacing;

	private int columns;

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getPadding() {
		return padding;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	public int getMargin() {
		return margin;
	}

	public void setMargin(int margin) {
		this.margin = margin;
	}

	public int getSpacing() {
		return spacing;
	}

	public void setSpacing(int spacing) {
		this.spacing = spacing;
	}

	public int getColumns() {
		return columns;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}

}
