/*
 * Pairs a nullable Integer code with a text label; both start null and change only through the
 * setters.
 */
package com.ralmeto.android.weatherfree.model;

public class CodeLabel {
    private Integer code;
    private String label;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
