/*
 * Payload-free signal that makes TabPostFragment refetch the job counts shown on its tabs.
 */
package com.altato.jiankeyoupin.post.event

class JobPostTabNumEvent
