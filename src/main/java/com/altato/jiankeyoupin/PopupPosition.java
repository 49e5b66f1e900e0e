/*
 * Five popup placement modes, declared as plain constants without any fields.
 */
package com.altato.jiankeyoupin;

public enum PopupPosition {
  Center,
  Bottom,
  AttachView,
  ImageViewer,
  Position,
  ;
}
