/*
 * Implements ResultCallback3 with a callback that ignores any data passed in.
 */
package com.altato.jiankeyoupin.post.activity

import com.altato.jiankeyoupin.ResultCallback3

class CloseJobDialogCallback: ResultCallback3 {
    override fun callback(data: Any?) {
    }
}
