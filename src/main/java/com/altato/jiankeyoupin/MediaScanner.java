/*
 * Builds picture-selector media entries by scanning the files of one folder directly. scanMedia
 * filters each regular file by the global SelectorConfig: choose mode, allowed mime types, the GIF
 * flag, duration limits and an optional query filter. It reads size, dimensions and duration and
 * returns the entries that pass. scanFolder wraps that list in a LocalMediaFolder. The config is
 * read from SelectorProviders at scan time, so it must be set up before either method runs.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.SortUtils;
import com.luck.picture.lib.utils.ValueOf;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class MediaScanner {
   public static ArrayList<LocalMedia> scanMedia(Context context, String folderPath) {
      // An empty or null path returns null, while a missing or unlistable folder returns an empty
      // list. scanFolder treats both cases as no folder.
      if (TextUtils.isEmpty(folderPath)) {
         return null;
      } else {
         ArrayList<LocalMedia> result = new ArrayList<>();
         File folder = new File(folderPath);
         if (!folder.exists()) {
            return result;
         } else {
            // Only non-directory entries are kept, and subfolders are not scanned.
            File[] files = folder.listFiles(new FileFilter() {
               @Override
               public boolean accept(File file) {
                  return !file.isDirectory();
               }
            });
            // listFiles returns null when the path is not a directory or cannot be read.
            if (files == null) {
               return result;
            } else {
               SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();

               MessageDigest digest;
               // One digest is reused for every file. digest() resets it, so each id depends only
               // on that file's path.
               try {
                  digest = MessageDigest.getInstance("MD5");
               } catch (NoSuchAlgorithmException ex) {
                  ex.printStackTrace();
                  digest = null;
               }

               // Files are handled in listFiles order, which is unspecified, and scanFolder sorts
               // afterwards.
               for (File file : files) {
                  String mimeType = MediaUtils.getMimeTypeFromMediaUrl(file.getAbsolutePath());
                  // skip files that do not match the selected media type
                  if (config.chooseMode == SelectMimeType.ofImage()) {
                     // Choose modes other than image, video or audio pass this stage without a
                     // type check.
                     if (!PictureMimeType.isHasImage(mimeType)) {
                        continue;
                     }
                  } else if (config.chooseMode == SelectMimeType.ofVideo()) {
                     if (!PictureMimeType.isHasVideo(mimeType)) {
                        continue;
                     }
                  } else if (config.chooseMode == SelectMimeType.ofAudio() && !PictureMimeType.isHasAudio(mimeType)) {
                     continue;
                  }

                  // A null or empty queryOnlyList accepts every mime type; otherwise only listed types pass.
                  // When isGif is false, GIF types are dropped.
                  if ((config.queryOnlyList == null || config.queryOnlyList.size() <= 0 || config.queryOnlyList.contains(mimeType)) && (config.isGif || !PictureMimeType.isHasGif(mimeType))) {
                     String path = file.getAbsolutePath();
                     long size = file.length();
                     // Zero-length files are dropped before any id or size work.
                     if (size > 0L) {
                        long id;
                        if (digest != null) {
                           digest.update(path.getBytes());
                           // Signum 1 makes the 128-bit hash non-negative. longValue keeps only
                           // its low 64 bits, so the id can still be negative as a long.
                           id = (new BigInteger(1, digest.digest())).longValue();
                        } else {
                           // Without MD5, the id falls back to the modified time in seconds, the
                           // same value as modifiedSeconds below.
                           id = file.lastModified() / 1000L;
                        }

                        // Every entry from one folder gets the same bucket id, derived from the
                        // hashCode of the folder name.
                        long bucketId = ValueOf.toLong((long)folder.getName().hashCode());
                        // Converts milliseconds to whole seconds by truncating, so 12999 becomes
                        // 12.
                        long modifiedSeconds = file.lastModified() / 1000L;
                        long duration;
                        int width;
                        int height;
                        // Width, height and duration come from MediaUtils according to the type,
                        // and images always get duration 0.
                        if (PictureMimeType.isHasVideo(mimeType)) {
                           MediaExtraInfo info = MediaUtils.getVideoSize(context, path);
                           width = info.getWidth();
                           height = info.getHeight();
                           duration = info.getDuration();
                        } else if (PictureMimeType.isHasAudio(mimeType)) {
                           MediaExtraInfo info = MediaUtils.getAudioSize(context, path);
                           width = info.getWidth();
                           height = info.getHeight();
                           duration = info.getDuration();
                        } else {
                           MediaExtraInfo info = MediaUtils.getImageSize(context, path);
                           width = info.getWidth();
                           height = info.getHeight();
                           duration = 0L;
                        }

                        if (PictureMimeType.isHasVideo(mimeType) || PictureMimeType.isHasAudio(mimeType)) {
                           // Video and audio shorter than filterVideoMinSecond are skipped when it is above 0. Since
                           // && binds tighter than ||, a duration of 0 is skipped even when filterVideoMaxSecond is
                           // 0. For example, max 0 with duration 0 skips, and max 60000 with duration
                           // 70000 skips.
                           if (config.filterVideoMinSecond > 0 && duration < config.filterVideoMinSecond) {
                              continue;
                           }

                           long maxDuration = config.filterVideoMaxSecond;
                           if (maxDuration > 0L && duration > maxDuration || duration == 0L) {
                              continue;
                           }
                        }

                        // path and realPath both hold the absolute path, and dateAddedTime holds
                        // the modified time in seconds.
                        LocalMedia media = LocalMedia.create();
                        media.setId(id);
                        media.setPath(path);
                        media.setRealPath(path);
                        media.setFileName(file.getName());
                        media.setParentFolderName(folder.getName());
                        media.setDuration(duration);
                        media.setChooseModel(config.chooseMode);
                        media.setMimeType(mimeType);
                        media.setWidth(width);
                        media.setHeight(height);
                        media.setSize(size);
                        media.setBucketId(bucketId);
                        media.setDateAddedTime(modifiedSeconds);
                        OnQueryFilterListener filter = config.onQueryFilterListener;
                        // A listener that returns true removes the entry. With no listener, every
                        // entry that reached this point is kept.
                        if (filter == null || !filter.onFilter(media)) {
                           String sandboxPath;
                           // When SdkVersionUtils.isQ() holds, the sandbox path is the file path
                           // itself. Otherwise it is set to null.
                           if (SdkVersionUtils.isQ()) {
                              sandboxPath = path;
                           } else {
                              sandboxPath = null;
                           }

                           media.setSandboxPath(sandboxPath);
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
    * SortUtils.sortLocalMediaAddedTime, so the sort order decides which entry represents the folder.
    */
   public static LocalMediaFolder scanFolder(Context context, String folderPath) {
      ArrayList<LocalMedia> mediaList = scanMedia(context, folderPath);
      LocalMediaFolder mediaFolder;
      // A folder is built only for a non-empty list. setData receives the same list object that
      // was passed to the sort, and the total count is its size.
      if (mediaList != null && mediaList.size() > 0) {
         SortUtils.sortLocalMediaAddedTime(mediaList);
         LocalMedia first = mediaList.get(0);
         mediaFolder = new LocalMediaFolder();
         mediaFolder.setFolderName(first.getParentFolderName());
         mediaFolder.setFirstImagePath(first.getPath());
         mediaFolder.setFirstMimeType(first.getMimeType());
         mediaFolder.setBucketId(first.getBucketId());
         mediaFolder.setFolderTotalNum(mediaList.size());
         mediaFolder.setData(mediaList);
      } else {
         mediaFolder = null;
      }

      return mediaFolder;
   }
}
