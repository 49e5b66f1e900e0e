package com.altato.jiankeyoupin;

/**
 * View ids as plain int constants, usable in switch cases without a runtime lookup. Each value is
 * only correct while it equals the id assigned to that name in the app's resource table.
 */
public final class ResourceIds {
   public static final int action_container = 2131296349;
   public static final int action_divider = 2131296351;
   public static final int action_image = 2131296352;
   public static final int action_text = 2131296360;
   public static final int actions = 2131296363;
   public static final int async = 2131296397;
   public static final int blocking = 2131296427;
   public static final int bottom = 2131296430;
   public static final int chronometer = 2131296551;
   public static final int end = 2131296809;
   public static final int forever = 2131296914;
   public static final int icon = 2131296961;
   public static final int icon_group = 2131296963;
   public static final int info = 2131297206;
   public static final int italic = 2131297214;
   public static final int item_touch_helper_previous_elevation = 2131297222;
   public static final int left = 2131297408;
   public static final int line1 = 2131297422;
   public static final int line3 = 2131297424;
   public static final int none = 2131297957;
   public static final int normal = 2131297958;
   public static final int notification_background = 2131297960;
   public static final int notification_main_column = 2131297961;
   public static final int notification_main_column_container = 2131297962;
   public static final int progress_bar = 2131298051;
   public static final int right = 2131298185;
   public static final int right_icon = 2131298187;
   public static final int right_side = 2131298188;
   public static final int start = 2131298418;
   public static final int swipe_content = 2131298449;
   public static final int swipe_left = 2131298451;
   public static final int swipe_right = 2131298452;
   public static final int tag_transition_group = 2131298475;
   public static final int tag_unhandled_key_event_manager = 2131298476;
   public static final int tag_unhandled_key_listeners = 2131298477;
   public static final int text = 2131298521;
   public static final int text2 = 2131298522;
   public static final int time = 2131298554;
   public static final int title = 2131298575;
   public static final int top = 2131298587;
   public static final int tv_load_more_message = 2131298894;
}
