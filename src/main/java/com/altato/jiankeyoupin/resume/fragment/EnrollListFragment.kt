package com.altato.jiankeyoupin.resume.fragment

/**
 * Bundle keys for this fragment's newInstance arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
