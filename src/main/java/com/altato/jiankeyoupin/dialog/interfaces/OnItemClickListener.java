/*
 * Single-method listener that receives the chosen BottomListItem.
 */
package com.altato.jiankeyoupin.dialog.interfaces;

import com.altato.jiankeyoupin.BottomListItem;

/** Row picked in BottomListDialog. */
public interface OnItemClickListener {
    void onItemClick(BottomListItem item);
}
