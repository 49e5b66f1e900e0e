package com.albevan.nim.uikit.business.contact.core.viewholder;

import com.albevan.nim.uikit.business.contact.core.item.AbsContactItem;

/**
 * Draws one kind of contact row.
 */
public abstract class AbsContactViewHolder<T extends AbsContactItem> {
}
