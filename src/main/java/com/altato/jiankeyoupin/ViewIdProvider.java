/*
 * Returns a long id derived from an item's View.
 */
package com.altato.jiankeyoupin;

import android.view.View;

public interface ViewIdProvider {
    long getItemId(View itemView);
}
