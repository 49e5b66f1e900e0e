package com.altato.jiankeyoupin.post.fragment

/**
 * Private to this file, so JobReleaseFragment.kt can reuse these names.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
