// Small working replacement for BaseRecyclerViewAdapterHelper 3.x: marks an adapter whose rows can be reordered by dragging.
package com.chad.library.adapter.base.module;

public interface DraggableModule {
}
