/*
 * Bundles a title, a description and an int count, filled either all at once by the three-argument
 * constructor or field by field through the setters.
 */
package com.ralmeto.android.weatherfree.model;

public class TitledCount {
    private String title;
    private String description;
    private int count;

    /**
     * Leaves title and description null and count at 0 until the setters run.
     */
    public TitledCount() {
    }

    public TitledCount(String title, String description, int count) {
        this.title = title;
        this.description = description;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
