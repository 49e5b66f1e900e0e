/*
 * Supplies contact items for a list, the view holder class that renders them, and the action taken
 * when an item is clicked.
 */
package com.altato.jiankeyoupin;

import com.albevan.nim.uikit.business.contact.core.item.AbsContactItem;
import com.albevan.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.List;

public interface ContactDataSource {
	Class<? extends AbsContactViewHolder<? extends AbsContactItem>> getViewHolderClass();

	List<AbsContactItem> getItems();

	void onClick(AbsContactItem item);
}
