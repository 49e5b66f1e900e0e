/*
 * Each constant in the nested id class copies the app R.id value of the same name, so library code
 * that names an R2 id gets the same int as the app's view id.
 */
package cc.ralvonia.messagelibrary;

import com.altato.jiankeyoupin.R;

/** ButterKnife R2 for this library: aliases of the app R. */
public final class R2 {
    public static final class id {
        public static final int app_back_bar = R.id.app_back_bar;
        public static final int recyclerView = R.id.recyclerView;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rl_common_word = R.id.rl_common_word;
        public static final int rl_ent = R.id.rl_ent;
        public static final int tv_open_we_chat_notice = R.id.tv_open_we_chat_notice;
    }
}
