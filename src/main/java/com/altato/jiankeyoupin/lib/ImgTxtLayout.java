/*
 * Renders a pushed image-and-text chat entry from a ChatEntity. The entry's article list is parsed
 * from its JSON string the first time and cached back on the entity. setData inflates the item
 * layout once and then shows one of two views. A single article gets a compact card. Two or more
 * articles get a block with a header built from the first article and rows filled by
 * UtopiaItemList. Tapping the card or the header opens the first article's link and reports the
 * click through ApiCalls, using the executor saved by the latest setData call.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ChatEntity;
import com.altato.jiankeyoupin.bean.UtopiaDetailEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.JsonParser;

import java.util.List;

/**
 * 图文推送条目
 */
@SuppressLint("NewApi")
public class ImgTxtLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Context kept from construction and used for inflating, loading images and opening links.
     */
    Context context;
    /**
     * Executor from the last setData call, forwarded to the click-recording request, so onClick
     * relies on setData having run first.
     */
    MainThreadExecutor host;

    public ImgTxtLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ImgTxtLayout(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 打开链接
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llImgTxt:
            case R.id.flComplex:
                // Both clickable views hold the first UtopiaDetailEntity in their tag, set in
                // setData, so this cast reads the article bound at the last render.
                UtopiaDetailEntity detailEntity = (UtopiaDetailEntity) v.getTag();
                AppUtils.openWebPage(context, detailEntity.linkUrl);
                ApiCalls.recordGraphicPushClick(detailEntity.content_id, host, context);
                break;
        }
    }

    public void setData(MainThreadExecutor host, final ChatEntity chatEntity, int imgWidth, int imgHeight) {
        if (chatEntity == null) {
            return;
        }
        this.host = host;
        // Parsing runs only when no cached list exists, so binding the same entity again skips the
        // JSON work; if parsing throws, utopiaData stays null and the size check below returns
        // early.
        if (chatEntity.utopiaData == null) {
            try {
                chatEntity.utopiaData = new JsonParser<List<UtopiaDetailEntity>>().fromJson(
                        chatEntity.jsonchar, new TypeToken<List<UtopiaDetailEntity>>() {
                        }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<UtopiaDetailEntity> detailEntities = chatEntity.utopiaData;
        if (detailEntities == null || detailEntities.size() < 1) {
            return;
        }

        // A null tag means the item layout has not been inflated yet. Setting the tag to an empty
        // string afterwards makes later calls reuse the existing children instead of adding
        // another copy.
        boolean isInited = getTag() == null;/*用tag来标记是否初始化，因只初始化一次*/
        if (isInited) {
            this.addView(LayoutInflater.from(context).inflate(R.layout.img_txt_item, null));
            setTag("");
        }

        UtopiaDetailEntity entity = detailEntities.get(0);

        LinearLayout llImgTxt = (LinearLayout) findViewById(R.id.llImgTxt);
        llImgTxt.setOnClickListener(this);
        llImgTxt.setTag(detailEntities.get(0));

        LinearLayout rlComplex = (LinearLayout) findViewById(R.id.llComplex);

        // Exactly one article gives the compact card; two or more switch to the complex block. For
        // example, a list of 3 hides llImgTxt, puts article 0 in the header, and passes all 3 to
        // UtopiaItemList.
        if (detailEntities.size() == 1) {
            llImgTxt.setVisibility(View.VISIBLE);
            rlComplex.setVisibility(View.GONE);
            TextView titleView = (TextView) findViewById(R.id.txt_title);
            titleView.setText(entity.title);

            TextView txtTime = (TextView) findViewById(R.id.txt_time);
            // publish_time is formatted as month and day by AppUtils.formatTime.
            txtTime.setText(AppUtils.formatTime(entity.publish_time, "MM月dd日"));
            TextView contentView = (TextView) findViewById(R.id.txt_content);
            contentView.setText(entity.message);

            ImageView imgHead = (ImageView) findViewById(R.id.img_head);
            // The image height is forced to the caller's imgHeight, and the same width and height
            // are passed to the loader as the requested size.
            imgHead.getLayoutParams().height = imgHeight;
            imgHead.setImageBitmap(placeholderBitmap);
            imgHead.setTag(entity.imageUrl);
            ImageLoader.loadImageWithSize(imgHead, entity.imageUrl, context, imgWidth, imgHeight);
        } else {
            llImgTxt.setVisibility(View.GONE);
            rlComplex.setVisibility(View.VISIBLE);
            FrameLayout fImg = (FrameLayout) findViewById(R.id.flComplex);
            fImg.setOnClickListener(this);
            fImg.setTag(detailEntities.get(0));
            TextView txtTitle = (TextView) findViewById(R.id.txtImgTitle);
            txtTitle.setText(entity.title);
            ImageView imgHead = (ImageView) findViewById(R.id.imgHead);
            imgHead.getLayoutParams().height = imgHeight;
            imgHead.setTag(entity.imageUrl);
            imgHead.setImageBitmap(placeholderBitmap);
            ImageLoader.loadImageWithSize(imgHead, entity.imageUrl, context, imgWidth, imgHeight);
            UtopiaItemList itemLayout = (UtopiaItemList) findViewById(R.id.detailLayout);
            // The whole list goes to the item list, including the first article that is already
            // shown in the header.
            itemLayout.setData(this.host, detailEntities);
        }
    }

    private Bitmap placeholderBitmap;
}
