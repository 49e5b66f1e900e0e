/*
 * An event that asks resume lists to reload; a true flag marks a post from RecommendFragment,
 * which ignores it.
 */
package com.altato.jiankeyoupin.resume.event

class RecommendRefreshListEvent() {
    var isRecommendFragmentPostEvent = false

    constructor(isRecommendFragmentPostEvent: Boolean = false) : this() {
        this.isRecommendFragmentPostEvent = isRecommendFragmentPostEvent
    }
}
