/*
 * Holds the itemType code that PostManagerAdaper registers for ad rows, which convert does not
 * fill in.
 */
@file:JvmName("PostManagerAdaperKt")

package com.altato.jiankeyoupin.post.adapter

const val ViewThroughTrainAdType = 1000
