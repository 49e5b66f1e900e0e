package com.altato.jiankeyoupin;

import android.view.View;

/** Row click carrying the row's data (the view's tag). */
public interface ItemClickListener {
    void onItemClick(View view, Object data);
}
