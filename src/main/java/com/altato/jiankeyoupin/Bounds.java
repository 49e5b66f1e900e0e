/*
 * Exposes four integer edges, left, top, right and bottom, through read-only getters.
 */
package com.altato.jiankeyoupin;

public final class Bounds {

  public int getTop() {
    return top;
  }

  public int getBottom() {
    return bottom;
  }

  public int getLeft() {
    return left;
  }

  public int getRight() {
    return right;
  }

  private int left;
  private int top;
  private int right;
  private int bottom;
}
