/*
 * Callback that receives the image viewer popup and a page position.
 */
package com.altato.jiankeyoupin;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageViewerListener {
   void onPageSelected(@NonNull ImageViewerPopupView popupView, int position);
}
