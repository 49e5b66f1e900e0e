/*
 * Wraps Umeng sharing. copy puts text on the clipboard and shows a toast. The shareImage and
 * shareWeb overloads accept a thumbnail as a resource id, URL string, Bitmap or File, wrap it in a
 * UMImage, and delegate to the UMImage versions. Those versions first check that the target
 * platform app is installed. If it isn't, they show an install prompt for QQ or WeChat platforms
 * and stop. Otherwise they build the media and start a ShareAction with an optional listener. The
 * context must be an AppCompatActivity, because both final methods cast it.
 */
package com.altato.jiankeyoupin.util

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

/**
 * 友盟分享工具类
 */

object UMShareUtils {

    /**
     * The success toast is shown right after SizeUtil.copyText, without checking any result.
     */
    fun copy(context: Context, content: String) {
        SizeUtil.copyText(
            context, content
        )
        ToastUtils2.showShort(
            context, "复制成功"
        )
    }

    /**
     * 分享Image 缩略图为资源文件[thumb]，分享内容为网络图片[imageUrl]
     */
    fun shareImage(
        context: Context, thumb: Int, imageUrl: String, platform: SHARE_MEDIA
    ) {
        // Only the thumbnail's source varies between overloads; the shared image is always loaded
        // from imageUrl. The listener is null, so the caller gets no share result.
        this.shareImage(context, UMImage(context, thumb), UMImage(context, imageUrl), platform, null)
    }

    /**
     * 分享链接 缩略图为资源文件[thumb]
     */
    fun shareWeb(
        context: Context,
        title: String,
        content: String,
        url: String,
        thumb: Int,
        platform: SHARE_MEDIA
    ) {
        // Goes through the six-argument shareWeb, which adds a null listener.
        this.shareWeb(context, title, content, url, UMImage(context, thumb), platform)
    }

    /**
     * 分享Image 缩略图为图片地址[thumb]，分享内容为网络图片[imageUrl]
     */
    fun shareImage(
        context: Context,
        thumb: String,
        imageUrl: String,
        platform: SHARE_MEDIA
    ) {
        this.shareImage(context, UMImage(context, thumb), UMImage(context, imageUrl), platform, null)
    }

    /**
     * 分享链接 缩略图为图片地址[thumb]
     */
    fun shareWeb(
        context: Context,
        title: String,
        content: String,
        url: String,
        thumb: String,
        platform: SHARE_MEDIA
    ) {
        this.shareWeb(context, title, content, url, UMImage(context, thumb), platform)
    }


    /**
     * 分享Image 缩略图为Bitmap[thumb]，分享内容为网络图片[imageUrl]
     */
    fun shareImage(
        context: Context,
        thumb: Bitmap,
        imageUrl: String,
        platform: SHARE_MEDIA
    ) {
        this.shareImage(context, UMImage(context, thumb), UMImage(context, imageUrl), platform, null)
    }

    /**
     * 分享链接 缩略图为Bitmap[thumb]
     */
    fun shareWeb(
        context: Context,
        title: String,
        content: String,
        url: String,
        thumb: Bitmap,
        platform: SHARE_MEDIA
    ) {
        this.shareWeb(context, title, content, url, UMImage(context, thumb), platform)
    }


    /**
     * 分享Image 缩略图为文件[thumb]，分享内容为网络图片[imageUrl]
     */
    fun shareImage(
        context: Context,
        thumb: File,
        imageUrl: String,
        platform: SHARE_MEDIA
    ) {
        // The File is only wrapped here; whether it exists is not checked before sharing.
        this.shareImage(context, UMImage(context, thumb), UMImage(context, imageUrl), platform, null)
    }

    /**
     * 分享链接 缩略图为文件[thumb]
     */
    fun shareWeb(
        context: Context,
        title: String,
        content: String,
        url: String,
        thumb: File,
        platform: SHARE_MEDIA
    ) {
        this.shareWeb(context, title, content, url, UMImage(context, thumb), platform)
    }


    /**
     * 分享Image
     */
    fun shareImage(
        context: Context, thumb: UMImage, image: UMImage, platform: SHARE_MEDIA,
        listener: UMShareListener?
    ) {
        // Any Context that is not an AppCompatActivity, such as an application context, makes this
        // cast throw ClassCastException before anything is shared.
        if (!UMShareAPI.get(context).isInstall((context as AppCompatActivity), platform)) { //是否安装
            // Only the QQ, QZONE and WeChat-family platforms get a prompt. Any other platform
            // whose app is missing returns silently.
            when (platform) {
                SHARE_MEDIA.QQ -> {
                    ToastUtils2.showShort(
                        context, "请先安装QQ"
                    )
                }
                SHARE_MEDIA.QZONE -> {
                    ToastUtils2.showShort(
                        context, "请先安装QQ"
                    )
                }
                SHARE_MEDIA.WEIXIN -> {
                    ToastUtils2.showShort(
                        context, "请先安装微信"
                    )
                }
                SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    ToastUtils2.showShort(
                        context, "请先安装微信"
                    )
                }
                SHARE_MEDIA.WEIXIN_FAVORITE -> {
                    ToastUtils2.showShort(
                        context, "请先安装微信"
                    )
                }
                SHARE_MEDIA.WXWORK -> {
                    ToastUtils2.showShort(
                        context, "请先安装微信"
                    )
                }
                else -> {
                }
            }
            // Stops before ShareAction is built, so the listener is never called when the app is
            // missing.
            return
        }
        // The thumbnail must be attached before withMedia, because ShareAction receives this same
        // image object.
        image.setThumb(thumb)
        // A null listener means the caller gets no success, error or cancel callback.
        ShareAction((context)).setPlatform(platform).withMedia(image).setCallback(listener).share()
    }

    /**
     * 分享链接
     */
    fun shareWeb(
        context: Context, title: String, content: String, url: String, thumb: UMImage,
        platform: SHARE_MEDIA
    ) {
        // Same delegation as the other thin overloads: it adds a null listener.
        this.shareWeb(context, title, content, url, thumb, platform, null)

    }

    /**
     * 分享链接
     */
    fun shareWeb(
        context: Context,
        title: String, content: String, url: String, thumb: UMImage,
        platform: SHARE_MEDIA,
        listener: UMShareListener?
    ) {
        // Same install check and prompts as shareImage; a change to one should be made in both.
        if (!UMShareAPI.get(context).isInstall((context as AppCompatActivity), platform)) { //是否安装
            when (platform) {
                SHARE_MEDIA.QQ -> {
                    ToastUtils2.showShort(
                        context, "请先安装QQ"
                    )
                }
                SHARE_MEDIA.QZONE -> {
                    ToastUtils2.showShort(
                        context, "请先安装QQ"
                    )
                }
                SHARE_MEDIA.WEIXIN -> {
                    ToastUtils2.showShort(
                        context, "请先安装微信"
                    )
                }
                SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    ToastUtils2.showShort(
                        context, "请先安装微信"
                    )
                }
                SHARE_MEDIA.WEIXIN_FAVORITE -> {
                    ToastUtils2.showShort(
                        context, "请先安装微信"
                    )
                }
                SHARE_MEDIA.WXWORK -> {
                    ToastUtils2.showShort(
                        context, "请先安装微信"
                    )
                }
                else -> {
                }
            }
            return
        }
        // The url becomes the link target. Title, thumbnail and description are set on this object
        // before it is handed to ShareAction.
        val web = UMWeb(url)
        web.title = title //标题
        web.setThumb(thumb)  //缩略图
        web.description = content //描述
        ShareAction((context)).setPlatform(platform).withMedia(web).setCallback(listener).share()
    }
}
