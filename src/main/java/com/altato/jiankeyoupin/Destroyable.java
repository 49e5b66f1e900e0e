package com.altato.jiankeyoupin;

/**
 * Add onDestroy interface to make object able to clean up dependencies by call onDestroy.
 */

public interface Destroyable {

    /**
     * Called by the owner to release whatever dependencies this object holds.
     */
    void onDestroy();

}
