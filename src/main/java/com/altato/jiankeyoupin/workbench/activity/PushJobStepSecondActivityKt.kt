/*
 * Declares the Intent extra key under which the step-two screen receives its draft.
 */
package com.altato.jiankeyoupin.workbench.activity

const val params_data = "data"
