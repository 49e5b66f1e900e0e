/*
 * Intent extra key for the work type passed to step one.
 */
package com.altato.jiankeyoupin.workbench.activity

const val JobType: String = "Job_type"
