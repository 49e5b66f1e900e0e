package com.altato.jiankeyoupin;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Child view click callback of the list adapters (views registered with addChildClickViewIds).
 */
public interface ItemChildClickListener extends OnItemChildClickListener {
}
