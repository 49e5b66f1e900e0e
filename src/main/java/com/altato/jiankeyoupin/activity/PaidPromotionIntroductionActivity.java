/*
 * Static introduction screen for paid promotion: the back button finishes it, four images are
 * sized to the screen width minus a 16 dp margin on each side at a 0.3 height ratio, and the first
 * line of text ends with an inline hot icon.
 */
package com.altato.jiankeyoupin.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

public class PaidPromotionIntroductionActivity extends BaseActivity {

  @Override
  protected void refreshMet() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_paidpromotion_introduction);
    initView();
  }

  private void initView() {
    LineTop topBar = (LineTop) findViewById(R.id.lineup);
    topBar.setLOrRClick(new TopBarClickListener() {

      @Override
      public void leftClick() {
        finish();
      }

      @Override
      public void rightClick() {
      }
    });
    ImageView iv1 = (MyImageView) findViewById(R.id.iv1);
    ImageView iv2 = (MyImageView) findViewById(R.id.iv2);
    ImageView iv3 = (MyImageView) findViewById(R.id.iv3);
    ImageView iv4 = (MyImageView) findViewById(R.id.iv4);
    // If dpToPx gives 96 px for 32 dp on a 1080 px wide screen, width is 984 and height is (int)
    // 295.2 = 295.
    int width = AppUtils.getScreenWidth(mContext) - AppUtils.dpToPx(mContext, 16 * 2);
    int height = (int) (width * 0.3);
    int lrMargin = AppUtils.dpToPx(mContext, 16);
    // One params object is shared by all four images, so they all get the same size and margins.
    LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(width, height);
    lParams.setMargins(lrMargin, AppUtils.dpToPx(mContext, 6), lrMargin, 0);
    iv1.setLayoutParams(lParams);
    iv2.setLayoutParams(lParams);
    iv3.setLayoutParams(lParams);
    iv4.setLayoutParams(lParams);
    TextView content1 = findViewById(R.id.content1);
    SpannableStringBuilder ssb = new SpannableStringBuilder("岗位推广：刷新、置顶、推送推广，让岗位曝光量提升2-5倍 HOT");
    Drawable b = ContextCompat.getDrawable(mContext, R.drawable.icon_hot_small);
    // The icon is 30 dp wide and drawn from 2 dp above the span's origin down to 14 dp.
    b.setBounds(0, -AppUtils.dpToPx(mContext, 2), AppUtils.dpToPx(mContext, 30), AppUtils.dpToPx(mContext, 14));
    ImageSpan span1 = new ImageSpan(b, ImageSpan.ALIGN_BASELINE);
    // Indices 29 to 32 cover the final "HOT" of the 32-character text, so the icon replaces those
    // three letters.
    ssb.setSpan(span1, 29, 32, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
    content1.setText(ssb);
  }
}
