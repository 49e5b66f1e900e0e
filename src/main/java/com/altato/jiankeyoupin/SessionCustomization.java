package com.altato.jiankeyoupin;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

/** Per-session chat customisation, passed to the chat screen as an extra; the defaults add nothing. */
public class SessionCustomization implements Serializable {
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** The attachment for a sticker, or null when stickers aren't supported. */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
