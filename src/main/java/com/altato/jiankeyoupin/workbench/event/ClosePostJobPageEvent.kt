package com.altato.jiankeyoupin.workbench.event

/**
 * Tells every open step of the job-posting flow to close.
 */
class ClosePostJobPageEvent
