/*
 * Shrinks ViewPager pages as they move off centre. The centred page keeps full size and a page one
 * slot away falls to 70%. The scale always sets the ad image's height and sets horizontal scale
 * only when scaleX is true.
 */
package com.altato.jiankeyoupin.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;

public class ScalePageTransformer implements ViewPager.PageTransformer{
    private final boolean scaleX;

    public ScalePageTransformer(boolean scaleX){
        this.scaleX=scaleX;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if(position<-1f){
            position=-1f;
        } else if (position>1f){
            position=1f;
        }
        float scaleFactor=0.7f;
        float scaleValue=1f;
        if(position<0f){
            scaleValue=position+1f;//最大为1
        }else{
            scaleValue=(1-position);//最大为1
        }
        // Maps 0..1 onto 0.7..1; for example, position 0.5 gives 0.7 + 0.3 * 0.5 = 0.85.
        scaleValue=scaleFactor+(1-scaleFactor)*scaleValue;
        if(scaleX) {
            page.setScaleX(scaleValue);
        }
        // Every page needs an img_ad view, whose height of 262dp times the scale changes even when
        // scaleX is false.
        ImageView imgView= page.findViewById(R.id.img_ad);
        ViewGroup.LayoutParams params=imgView.getLayoutParams();
        params.height=(int)(com.blankj.utilcode.util.ConvertUtils.dp2px(262f)*scaleValue);
        imgView.setLayoutParams(params);
    }
}
