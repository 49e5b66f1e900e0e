/*
 * Callback that receives the MyImageView that was clicked.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.lib.MyImageView;

public interface ImageClickListener {
   void onImageClick(MyImageView imageView);
}
