/*
 * Both passes use the same row test. getItemOffsets reserves spacing px under each row whose
 * adapter position is below itemCount minus 1, and onDraw paints a rectangle in exactly that
 * reserved strip. A row whose position is NO_POSITION gets neither the gap nor the paint.
 */
package cc.ralvonia.messagelibrary.nim.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of spacing px below every row but the last of a vertical list, filled with color (0 leaves
 * it clear) and inset by the two paddings.
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int leftPadding;
    private final int rightPadding;
    private final Paint paint = new Paint();

    public LinearSpacingDecoration(int color, int spacing, int leftPadding, int rightPadding) {
        this.spacing = spacing;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: with 5 items, positions 0 to 3 get the gap and position 4, the last, gets none.
        // With a single item, no row gets a gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Colour 0 is transparent, so drawing is skipped. The offsets still leave the gap open,
        // showing whatever lies behind it.
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The strip runs vertically from the child's bottom to bottom plus spacing.
            // Horizontally it runs from the list's left padding plus leftPadding to its width
            // minus its right padding and rightPadding. Example: width 1080, list paddings 0,
            // leftPadding 48, rightPadding 0 gives x from 48 to 1080.
            c.drawRect(parent.getPaddingLeft() + leftPadding, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - rightPadding, child.getBottom() + spacing, paint);
        }
    }
}
