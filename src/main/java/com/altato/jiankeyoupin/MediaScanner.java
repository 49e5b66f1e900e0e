package com.altato.jiankeyoupin;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.d;
import com.luck.picture.lib.config.e;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * Builds LocalMedia entries by listing the files directly inside one folder on disk. Subfolders
 * are not entered.
 */
public final class MediaScanner {
   /**
    * Returns null for an empty path. Returns an empty list when the folder is missing or cannot be
    * listed. Otherwise returns every file that passes the type, mime, size and duration checks, in
    * listing order.
    */
   public static ArrayList<LocalMedia> scanMedia(Context context, String folderPath) {
      if (TextUtils.isEmpty(folderPath)) {
         return null;
      } else {
         ArrayList<LocalMedia> result = new ArrayList<>();
         File folder = new File(folderPath);
         if (!folder.exists()) {
            return result;
         } else {
            File[] files = folder.listFiles(new FileFilter() {
               @Override
               public boolean accept(File file) {
                  return !file.isDirectory();
               }
            });
            if (files == null) {
               return result;
            } else {
               PictureSelectionConfig config = PictureSelectionConfig.c();

               MessageDigest digest;
               try {
                  // The id is the MD5 of the absolute path, so the same file always gets the same
                  // id. When MD5 is unavailable the id falls back to last-modified seconds, and
                  // files changed in the same second then share an id.
                  digest = MessageDigest.getInstance("MD5");
               } catch (NoSuchAlgorithmException ex) {
                  ex.printStackTrace();
                  digest = null;
               }

               for (File file : files) {
                  String mimeType = MediaFileHelper.getMimeType(file.getAbsolutePath());
                  // skip files that do not match the selected media type
                  if (config.H == e.c()) {
                     if (!d.h(mimeType)) {
                        continue;
                     }
                  } else if (config.H == e.d()) {
                     if (!d.i(mimeType)) {
                        continue;
                     }
                  } else if (config.H == e.b() && !d.d(mimeType)) {
                     continue;
                  }

                  // A null or empty w0 accepts every mime type; otherwise only listed types pass.
                  // When k0 is false, types for which d.f holds are dropped.
                  if ((config.w0 == null || config.w0.size() <= 0 || config.w0.contains(mimeType)) && (config.k0 || !d.f(mimeType))) {
                     String path = file.getAbsolutePath();
                     long size = file.length();
                     // Zero-length files are skipped.
                     if (size > 0L) {
                        long id;
                        if (digest != null) {
                           // digest() also resets the digest, so the one instance can be reused
                           // for each file. longValue keeps only the low 64 bits of the 128-bit
                           // hash, and the id may be negative.
                           digest.update(path.getBytes());
                           id = (new BigInteger(1, digest.digest())).longValue();
                        } else {
                           id = file.lastModified() / 1000L;
                        }

                        // Derived from the folder name only, so two folders with the same name get
                        // the same bucket id.
                        long bucketId = NumberUtils.toLong((long)folder.getName().hashCode());
                        long modifiedSeconds = file.lastModified() / 1000L;
                        long duration;
                        int width;
                        int height;
                        if (d.i(mimeType)) {
                           com.luck.picture.lib.entity.b info = MediaFileHelper.getVideoInfo(context, path);
                           width = info.c();
                           height = info.b();
                           duration = info.a();
                        } else if (d.d(mimeType)) {
                           com.luck.picture.lib.entity.b info = MediaFileHelper.getAudioInfo(context, path);
                           width = info.c();
                           height = info.b();
                           duration = info.a();
                        } else {
                           com.luck.picture.lib.entity.b info = MediaFileHelper.getImageInfo(context, path);
                           width = info.c();
                           height = info.b();
                           duration = 0L;
                        }

                        if (d.i(mimeType) || d.d(mimeType)) {
                           // Video and audio shorter than Y are skipped when Y is above 0. Since
                           // && binds tighter than ||, a duration of 0 is skipped even when X is
                           // 0. For example, X=0 with duration 0 skips, and X=60000 with duration
                           // 70000 skips.
                           if (config.Y > 0 && duration < (long)config.Y) {
                              continue;
                           }

                           long maxDuration = (long)config.X;
                           if (maxDuration > 0L && duration > maxDuration || duration == 0L) {
                              continue;
                           }
                        }

                        LocalMedia media = LocalMedia.a();
                        media.f0(id);
                        media.m0(path);
                        media.o0(path);
                        media.c0(file.getName());
                        media.l0(folder.getName());
                        media.a0(duration);
                        media.O(config.H);
                        media.h0(mimeType);
                        media.t0(width);
                        media.e0(height);
                        media.q0(size);
                        media.M(bucketId);
                        media.Z(modifiedSeconds);
                        // The optional global filter sees the fully built entry and can still drop
                        // it.
                        MediaFilter filter = PictureSelectionConfig.x;
                        if (filter == null || !filter.shouldExclude(media)) {
                           String sandboxPath;
                           // The sandbox path is set to the file path only on Android Q and later;
                           // below Q it is null.
                           if (SdkVersionHelper.isAtLeastQ()) {
                              sandboxPath = path;
                           } else {
                              sandboxPath = null;
                           }

                           media.p0(sandboxPath);
                           result.add(media);
                        }
                     }
                  }
               }
            }
         }

         return result;
      }
   }

   /**
    * Returns null when no media was found. The folder fields are copied from the first entry after
    * MediaListSorter.sort, so the sort order decides which entry represents the folder.
    */
   public static LocalMediaFolder scanFolder(Context context, String folderPath) {
      ArrayList<LocalMedia> mediaList = scanMedia(context, folderPath);
      LocalMediaFolder mediaFolder;
      if (mediaList != null && mediaList.size() > 0) {
         MediaListSorter.sort(mediaList);
         LocalMedia first = mediaList.get(0);
         mediaFolder = new LocalMediaFolder();
         mediaFolder.o(first.t());
         mediaFolder.m(first.u());
         mediaFolder.n(first.q());
         mediaFolder.j(first.e());
         mediaFolder.p(mediaList.size());
         mediaFolder.l(mediaList);
      } else {
         mediaFolder = null;
      }

      return mediaFolder;
   }
}
