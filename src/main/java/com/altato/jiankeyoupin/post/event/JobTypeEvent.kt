/*
 * Event carrying one JobClassifierEntity in its data property.
 */
package com.altato.jiankeyoupin.post.event

import com.altato.jiankeyoupin.bean.JobClassifierEntity

class JobTypeEvent(val data: JobClassifierEntity)
