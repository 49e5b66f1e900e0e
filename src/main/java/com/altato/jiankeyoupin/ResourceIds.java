/*
 * Exposes view ids as constants, each equal to the R.id field of the same name, so code can reach
 * them through one holder. Resource ids are generated at build time, so these values should not be
 * stored or compared across builds.
 */
package com.altato.jiankeyoupin;

public final class ResourceIds {
   /**
    * Each line copies exactly one id. A name here with no matching id in the resources fails to
    * compile, so removing an id from the resources means removing its line too.
    */
   public static final int action_container = R.id.action_container;
   public static final int action_divider = R.id.action_divider;
   public static final int action_image = R.id.action_image;
   public static final int action_text = R.id.action_text;
   public static final int actions = R.id.actions;
   public static final int async = R.id.async;
   public static final int blocking = R.id.blocking;
   public static final int bottom = R.id.bottom;
   public static final int chronometer = R.id.chronometer;
   public static final int end = R.id.end;
   public static final int forever = R.id.forever;
   public static final int icon = R.id.icon;
   public static final int icon_group = R.id.icon_group;
   public static final int info = R.id.info;
   public static final int italic = R.id.italic;
   /**
    * Names keep R.id's spelling exactly, long ones included, so looking up the same name in either
    * class gives the same value.
    */
   public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
   public static final int left = R.id.left;
   public static final int line1 = R.id.line1;
   public static final int line3 = R.id.line3;
   public static final int none = R.id.none;
   public static final int normal = R.id.normal;
   public static final int notification_background = R.id.notification_background;
   public static final int notification_main_column = R.id.notification_main_column;
   public static final int notification_main_column_container = R.id.notification_main_column_container;
   public static final int progress_bar = R.id.progress_bar;
   public static final int right = R.id.right;
   public static final int right_icon = R.id.right_icon;
   public static final int right_side = R.id.right_side;
   public static final int start = R.id.start;
   public static final int swipe_content = R.id.swipe_content;
   public static final int swipe_left = R.id.swipe_left;
   public static final int swipe_right = R.id.swipe_right;
   public static final int tag_transition_group = R.id.tag_transition_group;
   public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
   public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
   public static final int text = R.id.text;
   public static final int text2 = R.id.text2;
   public static final int time = R.id.time;
   public static final int title = R.id.title;
   public static final int top = R.id.top;
   public static final int tv_load_more_message = R.id.tv_load_more_message;
}
