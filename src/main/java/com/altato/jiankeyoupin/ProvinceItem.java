/*
 * Plain holder for one province row: its title, a count, its list of city sections and whether it
 * can be chosen.
 */
package com.altato.jiankeyoupin;

import java.util.List;

/** A province row of DistrictPicker with its city sections. */
public class ProvinceItem {
    private String title;
    private int count;
    private List<Section> sections;
    private boolean enabled;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Section> getSections() {
        return sections;
    }

    /**
     * The list is kept by reference, so later changes to it show through getSections.
     */
    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
