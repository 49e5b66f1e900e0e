package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.lib.PullScrollView;

/**
 * Receives pull-up and pull-down events, each passing the PullScrollView involved.
 */
public interface PullScrollListener {
  void onPullUp(PullScrollView view);

  void onPullDown(PullScrollView view);
}
