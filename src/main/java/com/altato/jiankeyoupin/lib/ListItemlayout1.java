/*
 * Compound row showing an avatar, a name, a day salary and a gender icon, inflated into itself
 * once at construction. setData is its only input. It resets the avatar to a default bitmap
 * decoded in initView, starts loading the given URL, converts the salary from fen to a two-decimal
 * amount, and picks a gender drawable.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

/**
 * 头像 昵称 性别 薪资
 */
public class ListItemlayout1 extends LinearLayout {

    private Context context;

    private XCRoundRectImageView avatarImage;
    private MyImageView genderIcon;
    private TextView nameText;
    private TextView salaryText;
    private Bitmap defaultBitmap;

    public ListItemlayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListItemlayout1(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context)
                .inflate(R.layout.list_item_layout1, this);
        avatarImage = findViewById(R.id.avatarImage);
        genderIcon = findViewById(R.id.genderIcon);
        nameText = findViewById(R.id.nameText);
        salaryText = findViewById(R.id.salaryText);
        // Decoded once per instance and reused as the placeholder on every setData call.
        defaultBitmap = BitmapUtils.decodeRawResource(this.context, R.drawable.default_bg_student_photo);
    }

    /**
     * @param daysalary 是分为单位
     */
    public void setData(String imgUrl, String name, int daysalary, int gender) {
        // Resetting first means that a null or empty URL, or a load that throws, leaves the
        // default avatar instead of the previous one.
        avatarImage.setImageBitmap(defaultBitmap);
        if (imgUrl != null && imgUrl.length() > 0) {
            try {
                ImageLoader.loadImage(avatarImage, imgUrl, context);
            } catch (Exception e) {
                // 加载失败时保留默认头像
            }
        }
        nameText.setText(name);
        // Floating division keeps the cents, so 12345 fen becomes 123.45.
        salaryText.setText("" + AppUtils.formatTwoDecimals(daysalary / 100.0));
        Gender gen = Gender.valueOf(gender);
        // Only boy and girl set an icon. Any other value leaves whatever icon was set before.
        switch (gen) {
            case boy:
                genderIcon.setImageResource(R.drawable.ic_male_xcjq);
                break;
            case girl:
                genderIcon.setImageResource(R.drawable.ic_female_xcjq);
                break;
            default:
                break;
        }
    }
}
