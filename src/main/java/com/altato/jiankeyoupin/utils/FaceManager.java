/*
 * parseFace rewrites text for display, and the pages built by FacePagerAdapter send either a
 * chosen face (already passed through parseFace) or a delete press to the single FaceListener.
 * FACES is the one table both use in order, so its order sets both the panel order and which tag
 * matches first. The listener is read at tap time, so it can be set after construction; taps
 * before that are ignored.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat faces. A face is written in text as its tag, e.g. "[微笑]", and shown as its emoji.
 * The face panel (the ViewPager vp_contains inside it) pages 20 faces plus a delete key.
 */
public class FaceManager {
    /**
     * Each row is {tag, emoji}. parseFace tries the rows in this order and takes the first tag
     * that matches at a '['.
     */
    private static final String[][] FACES = {
            {"[微笑]", "😊"}, {"[大笑]", "😄"}, {"[调皮]", "😜"}, {"[害羞]", "😳"}, {"[惊讶]", "😲"},
            {"[流泪]", "😢"}, {"[生气]", "😠"}, {"[酷]", "😎"}, {"[疑问]", "❓"}, {"[再见]", "👋"},
            {"[强]", "👍"}, {"[OK]", "👌"}, {"[握手]", "🤝"}, {"[鼓掌]", "👏"}, {"[爱心]", "❤"},
            {"[心碎]", "💔"}, {"[玫瑰]", "🌹"}, {"[咖啡]", "☕"}, {"[太阳]", "☀"}, {"[月亮]", "🌙"},
            {"[抱拳]", "🙏"}, {"[加油]", "💪"}, {"[庆祝]", "🎉"}, {"[礼物]", "🎁"}, {"[思考]", "🤔"}};
    private static final int PAGE_SIZE = 20;
    /**
     * DELETE is both the key and the label of each page's last cell; the click handling compares
     * keys against it.
     */
    private static final String DELETE = "⌫";

    private final Context context;
    private FaceListener faceListener;

    public interface FaceListener {
        void onFaceSelected(SpannableString face);

        void onDelete();
    }

    /**
     * facePanel must contain a ViewPager with id vp_contains, otherwise setAdapter is called on
     * null and throws.
     */
    public FaceManager(Context context, View facePanel) {
        this.context = context;
        ViewPager pager = facePanel.findViewById(R.id.vp_contains);
        pager.setAdapter(new FacePagerAdapter());
    }

    public void setFaceListener(FaceListener faceListener) {
        this.faceListener = faceListener;
    }

    /** The text with every face tag shown as its emoji, at size dp. */
    public static SpannableString parseFace(Context context, String text, int size) {
        // null input gives an empty result instead of failing.
        if (text == null) {
            return new SpannableString("");
        }
        StringBuilder sb = new StringBuilder();
        // ranges records each emoji's start and end within sb, not within text, because a tag and
        // its emoji differ in length. For "a[酷]b" the span starts at 1 and "b" follows the emoji.
        List<int[]> ranges = new ArrayList<>();
        int i = 0;
        outer:
        while (i < text.length()) {
            // A '[' that starts no known tag, such as "[abc]", is copied through as a plain
            // character and scanning goes on after it.
            if (text.charAt(i) == '[') {
                for (String[] face : FACES) {
                    if (text.startsWith(face[0], i)) {
                        ranges.add(new int[]{sb.length(), sb.length() + face[1].length()});
                        sb.append(face[1]);
                        i += face[0].length();
                        // continue outer skips the plain copy below and resumes right after the
                        // whole tag.
                        continue outer;
                    }
                }
            }
            sb.append(text.charAt(i++));
        }
        SpannableString result = new SpannableString(sb);
        for (int[] r : ranges) {
            // true makes size a dp value. Each emoji gets its own span, and the other text keeps
            // its size.
            result.setSpan(new AbsoluteSizeSpan(size, true), r[0], r[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /** Same as parseFace; used for the one-line previews of the message list. */
    public static SpannableString parseFaces(Context context, String text, int size) {
        return parseFace(context, text, size);
    }

    private class FacePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // With 25 faces this gives (25 + 19) / 20 = 2 pages: faces 0-19 on the first page and
            // 20-24 on the second.
            return (FACES.length + PAGE_SIZE - 1) / PAGE_SIZE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the GridView that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            // keys holds tags for the click handler and labels holds the emoji shown. Both lists
            // share indexes, so a grid position maps to both.
            final List<String> keys = new ArrayList<>();
            final List<String> labels = new ArrayList<>();
            // min stops the last page from running past the table.
            for (int i = page * PAGE_SIZE; i < Math.min(FACES.length, (page + 1) * PAGE_SIZE); i++) {
                keys.add(FACES[i][0]);
                labels.add(FACES[i][1]);
            }
            keys.add(DELETE);
            labels.add(DELETE);
            GridView grid = new GridView(context);
            // A full page has 20 faces plus delete, which makes three full rows of 7; the second
            // page has 6 cells in one row.
            grid.setNumColumns(7);
            grid.setGravity(Gravity.CENTER);
            grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, labels) {
                @NonNull
                @Override
                public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    // The root of simple_list_item_1 is a TextView, so the cast holds. Gravity and
                    // size are set on every bind, including for recycled views.
                    TextView tv = (TextView) super.getView(position, convertView, parent);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(24);
                    return tv;
                }
            });
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (faceListener == null) {
                        return;
                    }
                    if (DELETE.equals(keys.get(position))) {
                        faceListener.onDelete();
                    } else {
                        // The tag goes through parseFace at 24dp, so the listener receives the
                        // sized emoji, not the tag text.
                        faceListener.onFaceSelected(parseFace(context, keys.get(position), 24));
                    }
                }
            });
            // The page must be added to container here; destroyItem removes the same view.
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
