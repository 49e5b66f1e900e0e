package com.altato.jiankeyoupin;

import android.view.View;

/**
 * Two per-View boolean checks, isEnabledFor and isVisibleFor, for implementers to answer.
 */
public interface ViewGestureFilter {
  boolean isEnabledFor(View view);

  boolean isVisibleFor(View view);
}
