/*
 * Loads, downsamples, caches and saves bitmaps. loadBitmap is the main entry point: it decodes the
 * cached file for the url and requested size when one exists and decodes. Otherwise it calls
 * downloadBitmap, which fetches the bytes over HTTP, decodes them through decodeSampledBitmap and
 * writes the downsampled result back to that same cache file with saveBitmap. Each sampled decode
 * takes its sample size from calculateInSampleSize, using bounds read in a first pass that loads
 * no pixels. loadBitmap and downloadBitmap are synchronized on the class, so only one cache read
 * or download runs at a time. saveToGallery writes to a separate photo folder and registers the
 * image with the media store.
 */
package com.altato.jiankeyoupin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers to decode, downsample, cache and save bitmaps. Cache files sit on external
 * storage and are named by AppUtils.getImageCacheFileName from the url and the requested size.
 */
public class BitmapUtils {


    /**
     * <p/>
     * 压缩到指定大小(单位1KB)以内
     */
    @SuppressLint("NewApi")
    public static byte[] compressBitmap(Bitmap.CompressFormat type, Bitmap realImage, int maxSize) {
        // The first compression runs at quality 99 to measure the size. Example: 500 KB against a
        // maxSize of 200 gives p = 200 * 100 / 500 = 40, so the bitmap is compressed again at
        // quality 40.
        int options = 99;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        realImage.compress(type, options, bOut);
        // Integer division drops the remainder, so anything under 1024 bytes counts as 0 KB, and
        // an image counts as over the limit only once its whole-KB size exceeds maxSize.
        int kb = bOut.size() / 1024;
        AppUtils.logError("文件大小：" + bOut.size() / 1024 + "----目标大小：" + maxSize);
        // There is a single retry, scaled by the size ratio; its output is returned without being
        // checked against maxSize again.
        if (kb > maxSize) {
            int p = maxSize * 100 / kb;
            if (p > 99)
                return bOut.toByteArray();
            AppUtils.logError("压缩比例：------" + p);
            // reset empties the stream so the second pass does not append to the first output.
            bOut.reset();
            boolean ret = realImage.compress(type, p, bOut);
            AppUtils.logError("bOut.size():  ----------" + ret + "----" + bOut.size() / 1024);
        }
        return bOut.toByteArray();
    }

    /**
     * 解码Bitmap 如果失败返回null，调用者判断空
     *
     * @param bytes     字节数据
     * @param maxWidth  需要展示的最大宽度
     * @param maxHeight 需要展示的最大高度
     */
    public static Bitmap decodeSampledBitmap(byte[] bytes, int maxWidth, int maxHeight, Bitmap.Config config) {
        // Null or empty input returns null before any decoding.
        if (bytes == null || bytes.length == 0) return null;
        try {
            System.gc();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode, with inJustDecodeBounds set, only fills outWidth and outHeight for
            // calculateInSampleSize; the second decode, after the flag is cleared, produces the
            // pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);// 此时返回的bitmap为null，只会把图片的宽度，高度读取到options中
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = config;
            options.inPurgeable = true;
            options.inInputShareable = true;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 计算inSampleSize：取图片宽高与展示宽高之比的平均值
     *
     * @param options
     * @param maxWidth  需要展示的最大宽度
     * @param maxHeight 需要展示的最大高度
     * @return inSampleSize
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        // Raw height and width of image像素
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // A zero requested width or height means there is no target, so the image decodes at full
        // size.
        if (maxWidth == 0 || maxHeight == 0) {
            return 1;
        }
        /** 图片没有大小说明不合法,直接返回1 **/
        if (maxHeight == 0 || maxWidth == 0 || height == 0 || width == 0) {
            return 1;
        }
        /** 通过对宽高的比例判断出它拉伸的尺度 **/
        if (maxWidth != 0 && maxHeight != 0 && height != 0 && width != 0) {
            /**四舍五入*/
            inSampleSize = Math
                    .round(((float) width / maxWidth + (float) height / maxHeight) / 2);

        }
        // Example: a 2000 x 1000 image for a 500 x 500 target gives round((4 + 2) / 2) = 3. A 100
        // x 100 image for the same target gives round(0.2) = 0, which this line turns into 1.
        // BitmapFactory rounds the sample size down to a power of two, so 3 decodes like 2.
        return inSampleSize > 0 ? inSampleSize : 1;
    }

    /**
     * 不缓存本地图片，直接从网络获取
     *
     * @param url 图片地址
     */
    public static byte[] downloadBytes(String url) throws Exception {
        // A new HttpUtils is made for each call, and any exception from fetchBytes propagates to
        // the caller.
        HttpUtils httpUtils = new HttpUtils();
        byte[] bytes = httpUtils.fetchBytes(url);
        return bytes;
    }

    public static Bitmap loadBitmapFromUri(Context mContext, Uri uri, int maxWidth, int maxHeight) {
        InputStream inputStream = null;
        InputStream in = null;
        try {
            // Two streams are opened on the same uri because the bounds pass consumes the first;
            // the second is decoded from its start with the computed sample size.
            inputStream = mContext.getContentResolver().openInputStream(uri);
            in = mContext.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            int sampleSize = BitmapUtils.calculateInSampleSize(options, maxWidth, maxHeight);
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = sampleSize;
            options2.inJustDecodeBounds = false;
            return BitmapFactory.decodeStream(in, null, options2);
        } catch (Exception e) {
            return null;
        } catch (Throwable e) {
            return null;
        } finally {
            // Both streams are closed in finally whether decoding succeeded or not, and a failed
            // close is only logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    AppUtils.logError(e.getMessage());
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppUtils.logError(e.getMessage());
                }
            }
        }

    }

    public static synchronized Bitmap downloadBitmap(String url, int reqWidth, int reqHeight, Bitmap.Config config) {
        Bitmap bitmap = null;
        try {
            // If downloadBytes throws, the catch below returns null and nothing is cached.
            byte[] bytes = downloadBytes(url);
            bitmap = decodeSampledBitmap(bytes, reqWidth, reqHeight, config);
            if (null != bitmap) {
                // The cache receives the downsampled bitmap at quality 99, so a later loadBitmap
                // for the same url and size reads the smaller image.
                saveBitmap(bitmap, url, reqWidth, reqHeight);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * This reads from the jiankeyoupin folder on external storage. It returns null for an empty
     * url, a missing file or a read error.
     */
    public static byte[] readCachedBytes(String url, int reqWidth, int reqHeight) {
        byte[] byteArrays = null;
        if (StringUtils.isEmpty(url)) return null;
        String file_name = AppUtils.getImageCacheFileName(url, reqWidth, reqHeight);
        // The path is built the same way as in loadBitmap and saveBitmap, so all three use one
        // file for a given url and size.
        String filePath_Name = Environment.getExternalStorageDirectory().getPath() + "/jiankeyoupin/" + file_name;
        File file = new File(filePath_Name);
        try {
            if (file.exists()) {
                FileInputStream inputStream = new FileInputStream(file);
                ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
                byte[] blocks64 = new byte[1000];
                int n;
                // Copies the file in 1000-byte blocks until read returns -1 at end of file.
                while ((n = inputStream.read(blocks64)) != -1)
                    out.write(blocks64, 0, n);
                inputStream.close();
                out.close();
                byteArrays = out.toByteArray();
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
        return byteArrays;
    }

    /**
     * 读取本地图片，设置缓存，获取网络流图片
     *
     * @param url 图片地址
     */
    public static synchronized Bitmap loadBitmap(String url, int reqWidth, int reqHeight, Bitmap.Config config) {
        // An empty url returns null before the cache or the network is touched.
        if (StringUtils.isEmpty(url)) return null;
        String file_name = AppUtils.getImageCacheFileName(url, reqWidth, reqHeight);
        String filePath_Name = Environment.getExternalStorageDirectory().getPath() + "/jiankeyoupin/" + file_name;
        File file = new File(filePath_Name);
        try {
            if (file.exists()) {
                FileInputStream inputStream = new FileInputStream(file);
                ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
                byte[] blocks64 = new byte[1000];
                int n;
                while ((n = inputStream.read(blocks64)) != -1)
                    out.write(blocks64, 0, n);
                inputStream.close();
                out.close();
                byte[] bytes = out.toByteArray();
                // A cached file that exists but fails to decode is not deleted here; control falls
                // through to the download, and saveBitmap then replaces the file.
                Bitmap bitmap = decodeSampledBitmap(bytes, reqWidth, reqHeight, config);
                if (null != bitmap) {
                    return bitmap;
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
        // Reached on a cache miss, a read exception or a failed decode. downloadBitmap is
        // synchronized on the same class lock, and calling it here is allowed because Java
        // monitors are reentrant.
        Bitmap bitmap = downloadBitmap(url, reqWidth, reqHeight, config);
        return bitmap;
    }

    /**
     * 从raw资源获得一个图
     *
     * @param resId 图片ID
     */
    public static Bitmap decodeRawResource(Context context, int resId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 takes two bytes per pixel with no alpha, and no sampling is applied, so the
        // resource decodes at full size.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);
        try {
            is.close();
        } catch (IOException e) {
            // Ignore.
        }
        return bitmap;
    }

    /**
     * 保存图片
     *
     * @param bm
     * @param url
     */
    public static boolean saveBitmap(Bitmap bm, String url, int reqWidth, int reqHeight) {
        String file_name = AppUtils.getImageCacheFileName(url, reqWidth, reqHeight);
        String path = Environment.getExternalStorageDirectory().getPath() + "/jiankeyoupin";
        File dirFile = new File(path);
        // mkdirs also creates missing parent folders. Its result is not checked, so a failure
        // shows up when the file is opened below, and the method then returns false.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(dirFile, file_name);
        // An existing file with the same name is deleted first, so the new output replaces it.
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        Bitmap.CompressFormat tCompressFormat = Bitmap.CompressFormat.JPEG;
        // The format follows the url: ".png" anywhere in the lowercased url selects PNG, so a url
        // ending in ".PNG" gets PNG as well, and anything else gets JPEG.
        if (url.toLowerCase().indexOf(".png") != -1) {
            tCompressFormat = Bitmap.CompressFormat.PNG;
        }
        try {
            FileOutputStream bos = new FileOutputStream(myCaptureFile);
            try {
                // The bitmap is written at quality 99, and close runs in finally even when
                // compress or flush throws.
                bm.compress(tCompressFormat, 99, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean saveBytes(byte[] imagesData, String url, int reqWidth, int reqHeight) {
        String file_name = AppUtils.getImageCacheFileName(url, reqWidth, reqHeight);
        String path = Environment.getExternalStorageDirectory().getPath() + "/jiankeyoupin";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(dirFile, file_name);
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        try {
            FileOutputStream bos = new FileOutputStream(myCaptureFile);
            try {
                // The bytes are written unchanged, with no decoding or recompression, under the
                // same cache name as saveBitmap would use.
                bos.write(imagesData);
                bos.flush();
            } finally {
                bos.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //保存图片到sdcard中，然后通知系统媒体库刷新
    public static boolean saveJpegToGallery(final Context context, Bitmap mBitmap, MainThreadExecutor executor) {
        return saveToGallery(context, mBitmap, executor, Bitmap.CompressFormat.JPEG);
    }

    public static boolean saveToGallery(final Context context, Bitmap mBitmap, MainThreadExecutor executor, Bitmap.CompressFormat format) {
        // A null bitmap returns false before any folder or file is created.
        if (null == mBitmap) return false;
        final File appDir = new File(Environment.getExternalStorageDirectory(), "photo");
        // mkdir creates only this single folder directly under external storage.
        if (!appDir.exists()) appDir.mkdir();
        String fileName = "";
        // The name is the current time in milliseconds plus .png or .jpg, so two saves in the same
        // millisecond share a name.
        if (Bitmap.CompressFormat.PNG == format)
            fileName = System.currentTimeMillis() + ".png";
        else
            fileName = System.currentTimeMillis() + ".jpg";
        final File imageFile = new File(appDir, fileName);
        FileOutputStream imageOut;
        try {
            imageOut = new FileOutputStream(imageFile);
            try {
                // The gallery copy is written at quality 100.
                mBitmap.compress(format, 100, imageOut);
                imageOut.flush();
            } finally {
                imageOut.close();
            }
        } catch (Exception e) {
            return false;
        }

        try {
            // insertImage adds the written file to the system image collection and can throw
            // FileNotFoundException, which returns false; the file in the photo folder stays
            // either way.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
            // The media scanner broadcast is posted through the executor, so true is returned
            // before the broadcast is sent.
            executor.post(new Runnable() {
                @Override
                public void run() {
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imageFile.getPath())));
                }
            });

            return true;
        } catch (FileNotFoundException e) {
            return false;
        }

    }
}
