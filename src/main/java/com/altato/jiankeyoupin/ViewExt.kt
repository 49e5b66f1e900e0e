package com.altato.jiankeyoupin

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/** Dp to pixels with the screen density, rounded. */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

val Int.dp: Int
    @JvmName("intDp") get() = getDp(this)

fun getColorCompat(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

@JvmName("contextGetColorCompat")
fun Context.getColorCompat(id: Int): Int = ContextCompat.getColor(this, id)

fun View.setPaddingLeft(value: Int) = setPadding(value, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingRight(value: Int) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

/** Binding inflated through its static inflate(LayoutInflater) on first use, then set as the content view. */
inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> = lazy {
    (VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB)
        .also { setContentView(it.root) }
}
