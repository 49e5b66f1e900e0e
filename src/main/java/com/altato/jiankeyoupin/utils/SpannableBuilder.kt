/*
 * Each Builder wraps its own SpannableStringBuilder. append adds text, plus a colour span over
 * just that run when a colour is given. The size and style methods span absolute offsets into the
 * whole text, so apply them after the text they cover is appended; setSpan throws when a range
 * passes the current length. Every method returns the same Builder until into puts the text on a
 * TextView.
 */
package com.altato.jiankeyoupin.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Styled text for a TextView: text runs are appended (optionally coloured), then size and style
 * spans cover [start, end) of the whole text built so far.
 */
object SpannableBuilder {
    fun create() = Builder()
    fun newBuilder() = Builder()
    fun builder() = Builder()

    class Builder {
        private val text = SpannableStringBuilder()

        fun append(s: CharSequence, color: Int? = null): Builder {
            // After "ab", appending "cd" with a colour spans offsets 2 to 4.
            val start = text.length
            text.append(s)
            if (color != null) span(ForegroundColorSpan(color), start, text.length)
            return this
        }

        fun text(s: CharSequence, color: Int? = null) = append(s, color)

        /** Size in sp. */
        fun size(sp: Int, start: Int, end: Int) = span(AbsoluteSizeSpan(sp, true), start, end)
        fun textSize(sp: Int, start: Int, end: Int) = size(sp, start, end)
        fun setTextSize(sp: Int, start: Int, end: Int) = size(sp, start, end)

        fun relativeSize(proportion: Float, start: Int, end: Int) = span(RelativeSizeSpan(proportion), start, end)
        fun setRelativeSize(proportion: Float, start: Int, end: Int) = relativeSize(proportion, start, end)
        fun scale(proportion: Float, start: Int, end: Int) = relativeSize(proportion, start, end)

        /** style is a Typeface style such as Typeface.BOLD. */
        fun style(style: Int, start: Int, end: Int) = span(StyleSpan(style), start, end)
        fun setStyle(style: Int, start: Int, end: Int) = style(style, start, end)
        fun bold(style: Int, start: Int, end: Int) = style(style, start, end)

        fun into(view: TextView) {
            view.text = text
        }

        fun apply(view: TextView) = into(view)

        private fun span(what: Any, start: Int, end: Int): Builder {
            // EXCLUSIVE_EXCLUSIVE means text appended right after a span's end is not covered, so
            // a coloured run does not spread to the next append.
            text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
    }
}
