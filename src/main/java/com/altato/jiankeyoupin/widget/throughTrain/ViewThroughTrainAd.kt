/*
 * Shows a vertical banner of three fixed images next to three text labels, and opens a page when
 * the whole view is tapped. The label whose index matches the selected banner page is made white
 * and larger. The others are greyed and smaller. So the order of drawables in data and labels in
 * textViewList must line up.
 */
package com.altato.jiankeyoupin.widget.throughTrain

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.to.aboomy.pager2banner.IndicatorView
import com.altato.jiankeyoupin.MyApplication
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.databinding.ViewThroughTrainAdBinding
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil
import com.altato.jiankeyoupin.getColorCompat
import com.altato.jiankeyoupin.getDp

class ViewThroughTrainAd @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewThroughTrainAdBinding

    lateinit var mViewThroughTrainAdAdapter: ViewThroughTrainAdAdapter

    /**
     * Index i must be the label for banner page i. It is filled with exactly three views in
     * initView.
     */
    var textViewList: ArrayList<TextView> = ArrayList()

    init {
        initView(context)

        setOnClickListener {
            // 666 is passed through to FlutterPrefsUtil.openPage unchanged.
            FlutterPrefsUtil.openPage(
                MyApplication.instance(), "OpenThroughTrainPage", 666
            )
        }
    }

    private fun initView(context: Context) {

        // Inflated with no parent, then added, so the root takes FrameLayout's default layout
        // params.
        binding = ViewThroughTrainAdBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)

        textViewList.add(binding.tvContentFirst)
        textViewList.add(binding.tvContentSecond)
        textViewList.add(binding.tvContentThree)

        mViewThroughTrainAdAdapter = ViewThroughTrainAdAdapter()

        val data = ArrayList<Int>()

        data.add(R.drawable.image_through_train_banner1)
        data.add(R.drawable.image_through_train_banner2)
        data.add(R.drawable.image_through_train_banner3)

        mViewThroughTrainAdAdapter.setNewInstance(data)

        // Both colours are transparent, so the indicator is attached but nothing shows.
        val indicatorView = IndicatorView(context).setIndicatorColor(Color.TRANSPARENT).setIndicatorSelectorColor(Color.TRANSPARENT)

        binding.banner.setRoundCorners(getDp(8).toFloat())

        // The user cannot swipe pages by hand.
        binding.banner.viewPager2.let { recyclerView ->
            recyclerView.isUserInputEnabled = false
        }

        binding.banner.let { viewPager2 ->
            viewPager2.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                @SuppressLint("SetTextI18n")
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }


                // Example: position 1 makes the second label white at 12, and the other two grey
                // at 10. A position outside 0..2 leaves all three grey.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // highlight the text belonging to the current page
                    for ((index, _) in textViewList.withIndex()) {
                        if (index == position) {
                            textViewList[index].setTextColor(context.getColorCompat(R.color.white))
                            // The float overload of setTextSize takes sp.
                            textViewList[index].setTextSize(12f)
                        } else {
                            textViewList[index].setTextColor(context.getColorCompat(R.color.color_w_ccc_100))
                            textViewList[index].setTextSize(10f)
                        }
                    }
                }
            })
        }

        // Indicator, vertical orientation and adapter are applied in one chain.
        binding.banner.let { viewPager2 ->
            viewPager2.setIndicator(indicatorView).setOrientation(ViewPager2.ORIENTATION_VERTICAL).setAdapter(mViewThroughTrainAdAdapter)
        }
    }
}
