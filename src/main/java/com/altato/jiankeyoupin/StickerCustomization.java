/*
 * A session customization whose sticker hook always returns null, so no sticker attachment is
 * created. Activity results go straight to SessionCustomization without extra handling.
 */
package com.altato.jiankeyoupin;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class StickerCustomization extends SessionCustomization {

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * ************************* 贴图相关  **************************
     */

    // 如果要使用贴图功能,在此addSticker
    @Override
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
