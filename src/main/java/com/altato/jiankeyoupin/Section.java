/*
 * Titled group of DistrictItem entries with a stored count and an enabled flag, filled in through
 * setters.
 */
package com.altato.jiankeyoupin;

import java.util.List;

public class Section {

    private String title;

    private int count;

    private List<DistrictItem> items;

    private boolean enabled;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list reference itself, so changes made by callers show up in this
     * section; it stays null until setItems is called.
     */
    public List<DistrictItem> getItems() {
        return items;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps the caller's list reference as given rather than a copy.
     */
    public void setItems(List<DistrictItem> items) {
        this.items = items;
    }

}
