// Small working replacement for BaseRecyclerViewAdapterHelper 3.x: an item of a sectioned list, either a section header or a normal row.
package com.chad.library.adapter.base.entity;

public interface SectionEntity {
    boolean isHeader();
}
