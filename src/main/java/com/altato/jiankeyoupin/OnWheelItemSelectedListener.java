package com.altato.jiankeyoupin;

import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Told which item an options wheel settled on.
 */
public interface OnWheelItemSelectedListener extends OnItemSelectedListener {
}
