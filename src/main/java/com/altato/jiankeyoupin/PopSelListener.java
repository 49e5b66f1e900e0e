/*
 * Lets implementers write only onItemSelected: the inherited onSelect callback passes its entity
 * and position there unchanged.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.ServiceTeamTypeEntity;

/** OnServiceTypeSelectListener under the name its implementers use. */
public interface PopSelListener extends OnServiceTypeSelectListener {
    void onItemSelected(ServiceTeamTypeEntity item, int position);

    @Override
    default void onSelect(ServiceTeamTypeEntity data, int position) {
        onItemSelected(data, position);
    }
}
