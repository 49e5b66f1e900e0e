package com.altato.jiankeyoupin;

final class GridCell {

    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    /**
     * -1 means no index; matchesIndex treats it as never matching.
     */
    private int index = -1;


    GridCell(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    int getTop() {
        return top;
    }

    int getRight() {
        return right;
    }

    int getIndex() {
        return index;
    }

    int getLeft() {
        return left;
    }

    int getBottom() {
        return bottom;
    }


    //width of a cell
    int getWidth() {
        return right - left;
    }


    //whether the current index is valid for this cell
    boolean hasValidIndex() {
        return matchesIndex(index);
    }

    //index is set and (index % 3) * 3 equals top
    boolean matchesIndex(int index) {
        // Index 7 gives 7 % 3 = 1, so it matches only when top is 3.
        return index != -1 && top == (index % 3) * 3;
    }

    void setIndex(int index) {
        this.index = index;
    }


    //derive index from bottom and top
    void computeIndex() {
        // Integer division. Bottom 65 and top 6 give (65 / 30) * 3 + 6 / 3 = 8.
        index = ((bottom / 30) * 3 + (top / 3));
    }

    @Override
    public String toString() {
        // Shows index and bottom only, e.g. "8|65".
        return String.format("%s|%s", index, bottom);
    }
}
