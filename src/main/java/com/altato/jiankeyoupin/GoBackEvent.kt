package com.altato.jiankeyoupin

/**
 * Asks open screens to go back; type 1 closes the job-posting step pages.
 */
class GoBackEvent(val type: Int)
