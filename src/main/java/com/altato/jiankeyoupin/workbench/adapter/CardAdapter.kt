package com.altato.jiankeyoupin.workbench.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.CardEntity

class CardAdapter(private var context: Context, private var resIdList: List<CardEntity>) : PagerAdapter() {

    private var clickListener: OnClickListener? = null

    override fun getCount(): Int {
        // A single card gives a count of 1, so the pager cannot scroll. Any larger size reports
        // Int.MAX_VALUE pages, and positions wrap around the list. An empty list gives a count
        // of 0, so no page is instantiated.
        return if (resIdList.size <= 1) resIdList.size else Int.MAX_VALUE
    }

    override fun getPageWidth(position: Int): Float {
        // Each page takes 55% of the pager width, so the neighbouring cards stay partly visible.
        return 0.55f

    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.item_view_pager, null)
        val imageView = layout.findViewById<View>(R.id.imageView) as ImageView
        // For example, with 3 cards, page 7 shows card 7 % 3 = 1.
        imageView.setImageResource(resIdList[position % resIdList.size].resId)
        imageView.tag = position
        imageView.setOnClickListener {
            if (clickListener != null) {
                // The listener gets the raw pager position, not the list index, so callers must
                // apply the same modulo.
                clickListener!!.onClick(imageView, position)
            }
        }
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    interface OnClickListener {
        fun onClick(view: View, position: Int)
    }

    fun setOnClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }
}
