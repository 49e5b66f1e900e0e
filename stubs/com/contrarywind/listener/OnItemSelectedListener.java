// Small working replacement for the contrarywind wheel view: told which item a wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
