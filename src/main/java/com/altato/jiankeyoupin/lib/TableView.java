/*
 * Draws a table of text rows on a Canvas. addRow and addHeaderRow only store rows; refresh then
 * takes the row count and the column count from the first row, and requests layout and a redraw.
 * onMeasure works out the width of one weight unit, from the measured width unless a fixed column
 * width was set, and a height that fits every row. onDraw builds each column's x and width from
 * the optional weights, fills the first row's background, draws the grid lines and then the text.
 * Row 0 uses the configured text style; later rows use fixed colors and sizes chosen by column,
 * and mergeLastRow stops most inner vertical lines above the last row.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格显示信息
 */
public class TableView extends View {
    /**
     * Only refreshCounts updates rowCount; columnCount also comes from the constructor defaults or
     * attributes.
     */
    private int rowCount;
    private int columnCount;
    private float rowHeight;
    /**
     * Width of one weight unit in pixels; a column is this times its weight.
     */
    private float columnWidth;
    /**
     * The table_columnWidth attribute; 0 means columnWidth is computed from the measured width.
     */
    private float fixedColumnWidth;
    private float lineWidth;
    private int lineColor;
    private Paint paint;
    private float titleTextSize;
    private int titleColor;
    private int backgroundColor;
    private float textSize;
    private int textColor;
    private List<String[]> rows;
    /**
     * Rebuilt at the start of every draw from the current weights and unit width.
     */
    private float[] columnX;
    private float[] columnWidths;
    private int[] columnWeights; // Column width weights, optional

    private boolean mergeLastRow;

    /**
     * Without attributes the defaults are 4 columns and 40 dp rows, and fixedColumnWidth stays 0,
     * so the column width is computed when measuring.
     */
    public TableView(Context context) {
        super(context);
        initDefaults();
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    private void initDefaults() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        rows = new ArrayList<>();
        rowHeight = AppUtils.dpToPx(getContext(), 40.0F);
        columnCount = 4;
        lineWidth = AppUtils.dpToPx(getContext(), 0.5F);
        textSize = AppUtils.spToPx(getContext(), 12.0F);
        textColor = Color.parseColor("#B8C0C7");
        lineColor = Color.parseColor("#e9e9eb");
        titleTextSize = AppUtils.spToPx(getContext(), 20.0F);
        titleColor = Color.parseColor("#223a50");
        backgroundColor = Color.parseColor("#00ffffff");
    }

    /**
     * A null AttributeSet gets 3 columns and 36 dp rows, with no fixed column width.
     */
    private void initFromAttributes(AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        rows = new ArrayList<>();
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs,
                    R.styleable.TableView);

            // A columnWidth of 0 means it is computed from the measured width.
            columnWidth = fixedColumnWidth = ta.getDimensionPixelSize(R.styleable.TableView_table_columnWidth, 0);
            columnCount = ta.getInt(R.styleable.TableView_table_columnCount, 3);
            rowHeight = ta.getDimensionPixelSize(
                    R.styleable.TableView_table_rowHeight, AppUtils.dpToPx(getContext(), 36));
            lineWidth = ta.getDimensionPixelSize(
                    R.styleable.TableView_table_lineWidth, AppUtils.dpToPx(getContext(), 0.5f));
            lineColor = ta.getColor(R.styleable.TableView_table_lineColor,
                    Color.parseColor("#e9e9eb"));

            titleTextSize = ta.getDimensionPixelSize(
                    R.styleable.TableView_table_titleTextSize, AppUtils.spToPx(getContext(), 20));
            titleColor = ta.getColor(R.styleable.TableView_table_titleColor,
                    Color.parseColor("#223a50"));
            backgroundColor = ta.getColor(
                    R.styleable.TableView_table_backgroundColor,
                    Color.parseColor("#00ffffff"));

            textSize = ta.getDimensionPixelSize(
                    R.styleable.TableView_table_textSize, AppUtils.spToPx(getContext(), 12));
            textColor = ta.getColor(R.styleable.TableView_table_textColor,
                    Color.parseColor("#B8C0C7"));
            ta.recycle();
        } else {
            columnCount = 3;
            rowHeight = AppUtils.dpToPx(getContext(), 36);
            lineWidth = AppUtils.dpToPx(getContext(), 0.5f);
            lineColor = Color.parseColor("#e9e9eb");

            titleTextSize = AppUtils.spToPx(getContext(), 20);
            titleColor = Color.parseColor("#223a50");
            backgroundColor = Color.parseColor("#00ffffff");

            textSize = AppUtils.spToPx(getContext(), 12);
            textColor = Color.parseColor("#B8C0C7");

        }

    }

    /**
     * Adds a row at the top.
     */
    public TableView addHeaderRow(String... rows) {
        // The row becomes row 0 and so is drawn with the first-row style; it appears only after
        // refresh.
        this.rows.add(0, rows);
        return this;
    }

    /**
     * Appends a row; nothing is measured or drawn until refresh is called.
     */
    public TableView addRow(String... rows) {
        this.rows.add(rows);
        return this;
    }

    /**
     * Removes all rows and the column weights.
     */
    public TableView clear() {
        // rowCount keeps its old value until refresh.
        columnWeights = null;
        rows.clear();
        return this;
    }

    public void refresh() {
        refreshCounts();
        requestLayout();
        invalidate();
    }

    /**
     * An empty table keeps its previous columnCount; e.g. a first row {"A", "B", "C"} sets it to
     * 3.
     */
    private void refreshCounts() {
        rowCount = rows.size();
        if (rowCount > 0)
            columnCount = rows.get(0).length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeColumnPositions();
        drawBackground(canvas);
        drawGrid(canvas);
        drawCells(canvas); // cells
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String log = "onMeasure:"
                + "widthMeasureSpec: " + widthMeasureSpec + ""
                + "heightMeasureSpec: " + heightMeasureSpec + "";
        // Columns past the end of the weights count as 1; e.g. weights {2} with 3 columns give 2 +
        // 1 + 1 = 4.
        int weightSum = 0; // Column weight
        if (columnWeights != null) {
            for (int i = 0; i < columnCount; i++) {
                if (columnWeights.length > i) {
                    weightSum += columnWeights[i];
                } else {
                    weightSum += 1;
                }
            }
        } else {
            weightSum = columnCount;
        }

        float width;
        float height;
        // Without a fixed column width, columnWidth is computed again on every measure, so it
        // follows the current columnCount. Example: width 400, lineWidth 1, 3 columns, weight sum
        // 4 gives (400 - 4) / 4 = 99 per weight unit.
        if (fixedColumnWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            width = getMeasuredWidth();
            // The total width, less the lines, divided by the sum of the column weights
            columnWidth = (width - lineWidth * (columnCount + 1)) / weightSum;
        } else {
            // Example: unit width 100, weight sum 3, 3 columns and lineWidth 1 give 300 + 4 = 304
            // px.
            width = columnWidth * weightSum + lineWidth * (columnCount + 1);
        }
        // One top line plus each row and its bottom line; e.g. rowHeight 36, lineWidth 1 and 3
        // rows give 1 + 37 * 3 = 112.
        height = lineWidth + (rowHeight + lineWidth) * rowCount;
        String log2 = "height:" + height;
        setMeasuredDimension((int) width, (int) height);
    }

    private void computeColumnPositions() {
        columnX = new float[columnCount];
        columnWidths = new float[columnCount];
        for (int i = 0; i < columnCount; i++) {
            columnX[i] = columnOffset(i);
            columnWidths[i] = columnPixelWidth(i);
        }
    }

    /**
     * Row 0 is drawn with textColor and textSize. In later rows the last column is pink at 20 sp
     * and the first gray at 12 sp; other columns use 20 sp, except that with mergeLastRow the
     * second-to-last column of the last row uses 14 sp.
     */
    private void drawCells(Canvas canvas) {
        for (int y = 0; y < rowCount; y++) {
            // Row content
            String[] columnTexts;
            // Guards against rows shrinking after refresh, since clear does not update rowCount.
            if (rows.size() > y) {
                columnTexts = rows.get(y);
            } else {
                columnTexts = new String[0];
            }
            if (y == 0) {
                paint.setColor(textColor);
                paint.setTextSize(textSize);
            }
            for (int x = 0; x < columnCount; x++) {
                if (y > 0) {
                    if (x == columnCount - 1) {
                        paint.setColor(Color.parseColor("#ff618e"));
                        paint.setTextSize(AppUtils.spToPx(getContext(), 20));
                    } else if (x == 0) {
                        paint.setColor(Color.parseColor("#B8C0C7"));
                        paint.setTextSize(AppUtils.spToPx(getContext(), 12));
                    } else if (mergeLastRow) {
                        if (y == rowCount - 1) {
                            if (x == columnCount - 2) {
                                paint.setColor(Color.parseColor("#71808E"));
                                paint.setTextSize(AppUtils.spToPx(getContext(), 14));
                            } else {
                                paint.setColor(Color.parseColor("#71808E"));
                                paint.setTextSize(AppUtils.spToPx(getContext(), 20));
                            }
                        } else {
                            paint.setColor(Color.parseColor("#71808E"));
                            paint.setTextSize(AppUtils.spToPx(getContext(), 20));
                        }
                    } else {
                        paint.setColor(Color.parseColor("#71808E"));
                        paint.setTextSize(AppUtils.spToPx(getContext(), 20));
                    }
                }
                // A row shorter than columnCount leaves the missing cells blank, and "-100" is
                // drawn as empty. The paint is center-aligned, so x is the cell's middle.
                if (columnTexts.length > x) {
                    String text = columnTexts[x];
                    if (text.equals("-100"))
                        text = "";

                    canvas.drawText(
                            text,
                            columnX[x] + columnWidths[x] / 2,
                            textBaseline(
                                    y * (rowHeight + lineWidth),
                                    paint), paint);
                }
            }
            if (y == 0) {
                paint.setColor(titleColor);
                paint.setTextSize(titleTextSize);
            }
        }
    }

    /**
     * With mergeLastRow, every inner vertical line except the one at index 1 stops at getHeight()
     * - rowHeight - lineWidth; e.g. height 112, rowHeight 36 and lineWidth 1 give 75, the bottom
     * of the last row's top line.
     */
    private void drawGrid(Canvas canvas) {
        // Draw a vertical line
        paint.setColor(lineColor);
        for (int i = 0; i < columnCount + 1; i++) {
            if (i == 0) {// Leftmost
                canvas.drawRect(0, 0, lineWidth, getHeight(), paint);
            } else if (i == columnCount) {// The rightmost
                canvas.drawRect(getWidth() - lineWidth, 0, getWidth(),
                        getHeight(), paint);
            } else {
                if (mergeLastRow) {
                    if (i == 1) {
                        canvas.drawRect(columnX[i], 0, columnX[i] + lineWidth, getHeight(), paint);
                    } else {
                        canvas.drawRect(columnX[i], 0, columnX[i] + lineWidth, getHeight() - rowHeight - lineWidth, paint);
                    }
                } else {
                    canvas.drawRect(columnX[i], 0, columnX[i] + lineWidth, getHeight(), paint);
                }
            }
        }
        // Drawing horizontal lines
        for (int i = 0; i < rowCount + 1; i++) {
            // Line i fills i * (rowHeight + lineWidth) to that plus lineWidth, matching the height
            // from onMeasure.
            canvas.drawRect(0, i * (rowHeight + lineWidth), getWidth(), i
                    * (rowHeight + lineWidth) + lineWidth, paint);
        }
    }

    /**
     * Fills only the inside of the first row, leaving the outer lines uncovered.
     */
    private void drawBackground(Canvas canvas) {
        paint.setColor(backgroundColor);
        canvas.drawRect(lineWidth, lineWidth, getWidth() - lineWidth,
                rowHeight + lineWidth, paint);
    }

    /**
     * Returns the x of the column's left line: one lineWidth and the weights of each earlier
     * column. Example: weights {2}, unit width 99 and lineWidth 1 give column 1 at 1 + 2 * 99 =
     * 199 and column 2 at 2 + 3 * 99 = 299.
     */
    private float columnOffset(int columnIndex) {
        if (columnWeights == null) {
            // Average column width
            return columnIndex * (columnWidth + lineWidth);
        } else {
            // By column weight
            int weightSum = 0;//Column weight
            for (int i = 0; i < columnIndex; i++) {
                if (columnWeights.length > i) {
                    weightSum += columnWeights[i];
                } else {
                    weightSum += 1;
                }
            }
            return columnIndex * lineWidth + weightSum * columnWidth;
        }

    }

    /**
     * A column with no weight entry counts as weight 1.
     */
    private float columnPixelWidth(int columnIndex) {
        if (columnWeights == null) {
            // Average column width
            return columnWidth;
        } else {
            // By column weight
            int weight = 1;
            if (columnWeights.length > columnIndex) {
                weight = columnWeights[columnIndex];
            }
            return weight * columnWidth;
        }
    }

    /**
     * Centers the text in the row; e.g. top 0, rowHeight 36, metrics.top -12 and metrics.bottom 3
     * give (0 + 36 - 3 + 12) / 2 = 22.5.
     */
    private float textBaseline(float top, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (top + (rowHeight + top) - metrics.bottom - metrics.top) / 2;
    }

    /**
     * Nothing is redrawn here; the new value applies on the next draw.
     */
    public void setIsMergeLastRow(boolean mergeLastRow) {
        this.mergeLastRow = mergeLastRow;
    }
}
