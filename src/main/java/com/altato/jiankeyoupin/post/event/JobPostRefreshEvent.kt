/*
 * Payload-free event; JobReleaseFragment reloads its list from page one when it arrives.
 */
package com.altato.jiankeyoupin.post.event

class JobPostRefreshEvent
