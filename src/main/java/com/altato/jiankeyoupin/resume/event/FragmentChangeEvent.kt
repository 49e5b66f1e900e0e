/*
 * An event whose flag, when it equals THROUGH_FRAGMENT, makes the host select the second resume
 * tab.
 */
package com.altato.jiankeyoupin.resume.event

class FragmentChangeEvent(var flag: String = "") {

    companion object {
        const val THROUGH_FRAGMENT = "through_fragment"
    }
}
