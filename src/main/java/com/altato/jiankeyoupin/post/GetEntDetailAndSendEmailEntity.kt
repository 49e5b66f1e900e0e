/*
 * Fetches the enterprise's information by delegating to ApiCalls.loadEnterpriseInfo and returns
 * its REntity result unchanged.
 */
package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.altato.jiankeyoupin.ApiCalls
import com.altato.jiankeyoupin.bean.REntity

internal suspend fun getEntDetailAndSendEmailEntity(context: AppCompatActivity,handler: MainThreadExecutor): REntity<*> {
    return ApiCalls.loadEnterpriseInfo(context, handler)
}
