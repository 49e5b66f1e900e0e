/*
 * Builds its view in code: a title, a notice row, an empty-state text, and a RecyclerView over the
 * contacts list. reload is the one refresh path. It runs on create, on resume, and on each
 * recent-contact or custom-notification event from observers registered in onCreateView and
 * removed in onDestroyView. It reads notices from the local database and contacts from the message
 * service, both synchronously, then rewrites the notice row and the adapter data. Every row comes
 * from row(), and both bind and reload depend on that method's fixed child order.
 */
package cc.ralvonia.messagelibrary.nim.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.albevan.nim.uikit.business.uinfo.UserInfoHelper;
import com.albevan.nim.uikit.common.util.sys.TimeUtil;
import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.Router;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab: the system notices entry (latest notice, unread count), then the recent chat
 * sessions, newest first, each with its last message, time and unread count. A tap opens them.
 */
public class IMMessageFragment extends Fragment {
    /**
     * Backs the adapter. reload clears and refills this same list, so the adapter keeps its
     * reference and needs only notifyDataSetChanged.
     */
    private final List<RecentContact> contacts = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private TextView emptyView;
    private LinearLayout noticeRow;

    /**
     * Sets an empty Bundle as the arguments, and nothing in this class reads it.
     */
    public static IMMessageFragment newInstance() {
        IMMessageFragment fragment = new IMMessageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context c = requireContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = text(c, "消息", 18, 0xFF333333);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(c, 48)));
        noticeRow = row(c);
        // Tapping the notice row routes by path to the system notice screen. The row is built by
        // row(), like a chat row, but reload fills it instead of bind.
        noticeRow.setOnClickListener(v -> Router.getInstance().build("/IM/IMSystemNoticeActivity").navigation());
        root.addView(noticeRow);
        emptyView = text(c, "暂无消息", 14, 0xFF999999);
        emptyView.setGravity(Gravity.CENTER);
        // The empty text sits above the list at 120dp. reload hides it once any contact exists.
        root.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(c, 120)));
        RecyclerView list = new RecyclerView(c);
        list.setLayoutManager(new LinearLayoutManager(c));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each holder wraps a new row(). The anonymous subclass is required because
                // RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Positions index contacts directly, so contacts may change only together with a
                // notifyDataSetChanged call, as reload does.
                bind((LinearLayout) holder.itemView, contacts.get(position));
            }

            @Override
            public int getItemCount() {
                return contacts.size();
            }
        };
        list.setAdapter(adapter);
        // Height 0 with weight 1 gives the list all the space left below the title, the notice row
        // and the empty text.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Passing true registers the observer. onDestroyView passes false with these same final
        // field objects, and that is what removes them.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(noticeObserver, true);
        // The first fill runs before the view is returned. noticeRow, emptyView and adapter must
        // already be assigned, because reload writes to all three.
        reload();
        return root;
    }

    /**
     * Ignores the changed list it is given and reloads everything.
     */
    private final Observer<List<RecentContact>> contactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            reload();
        }
    };

    /**
     * Any custom notification, whatever it carries, triggers a full reload.
     */
    private final Observer<CustomNotification> noticeObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notice) {
            reload();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        // blockingGet waits on the calling thread for the DAO result. The query is keyed by
        // channel type and the current user id.
        List<SystemNotificationMessage> notices = IMDatabase.getInstance(requireContext()).getSystemNotificationMessageDao()
                .getNotifications(IMFacade.getChannelType(), IMFacade.getUserId(requireContext())).blockingGet();
        int unread = 0;
        // Rows with alreadyRead 0 count as unread, and any other value counts as read. Example:
        // flags 0, 1, 0 give 2.
        for (SystemNotificationMessage m : notices) {
            unread += m.getAlreadyRead() == 0 ? 1 : 0;
        }
        // The list's last element is shown as the latest notice. For an empty list the time stays
        // blank and a placeholder title shows.
        SystemNotificationMessage last = notices.isEmpty() ? null : notices.get(notices.size() - 1);
        // Children 0 and 1 are the two lines built by row(). In each line, child 0 is the weighted
        // main text and child 1 the small end text.
        LinearLayout first = (LinearLayout) noticeRow.getChildAt(0);
        LinearLayout second = (LinearLayout) noticeRow.getChildAt(1);
        ((TextView) first.getChildAt(0)).setText("系统通知");
        ((TextView) first.getChildAt(1)).setText(last == null ? "" : TimeUtil.getTimeShowString(last.getTime(), true));
        ((TextView) second.getChildAt(0)).setText(last == null ? "暂无系统通知" : last.getMessage_title());
        TextView badge = (TextView) second.getChildAt(1);
        // The notice count is shown in full, so 120 stays 120. Chat badges cap at 99+.
        badge.setText(String.valueOf(unread));
        badge.setBackgroundColor(Color.RED);
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        contacts.clear();
        // The service result replaces the whole list, in the order the service returns it.
        contacts.addAll(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        emptyView.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        // This is a full rebind, so every visible row is bound again on each event.
        adapter.notifyDataSetChanged();
    }

    /** Row: name and time on the first line, last message and unread badge on the second. */
    private static LinearLayout row(Context c) {
        // Horizontal padding is 16dp and vertical padding half of that.
        int pad = DensityUtil.dp2px(c, 16);
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        // Params are set here so the row spans the list's width when it is used as an item view.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Pass 0 builds the name and time line, and pass 1 the message and badge line. Main texts
        // get 16 and 13 sp, end texts 12 sp. The badge text is white so it reads on the red
        // background that bind and reload set.
        for (int i = 0; i < 2; i++) {
            LinearLayout line = new LinearLayout(c);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.addView(text(c, "", i == 0 ? 16 : 13, i == 0 ? 0xFF333333 : 0xFF999999), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            line.addView(text(c, "", 12, i == 0 ? 0xFF999999 : Color.WHITE));
            row.addView(line);
        }
        return row;
    }

    private void bind(LinearLayout row, final RecentContact contact) {
        LinearLayout first = (LinearLayout) row.getChildAt(0);
        LinearLayout second = (LinearLayout) row.getChildAt(1);
        ((TextView) first.getChildAt(0)).setText(UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType()));
        ((TextView) first.getChildAt(1)).setText(TimeUtil.getTimeShowString(contact.getTime(), true));
        ((TextView) second.getChildAt(0)).setText(TextUtils.isEmpty(contact.getContent()) ? "[消息]" : contact.getContent());
        TextView badge = (TextView) second.getChildAt(1);
        // Counts above 99 show as 99+: 150 becomes 99+, while 7 stays 7.
        badge.setText(contact.getUnreadCount() > 99 ? "99+" : String.valueOf(contact.getUnreadCount()));
        badge.setBackgroundColor(Color.RED);
        badge.setVisibility(contact.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        // The listener is reset on each bind, so a recycled row opens the contact it now shows.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat screen with the row's contact id.
                P2PMessageActivity.start(v.getContext(), contact.getContactId(), null, null);
            }
        });
    }

    private static TextView text(Context c, String s, int sp, int color) {
        TextView tv = new TextView(c);
        tv.setText(s);
        // The one-argument setTextSize takes sp.
        tv.setTextSize(sp);
        tv.setTextColor(color);
        // Single line with an end ellipsis keeps each long name or message to one line.
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    @Override
    public void onDestroyView() {
        // Removes the same observer objects that onCreateView registered, so events stop calling
        // reload once the view is destroyed.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(noticeObserver, false);
        super.onDestroyView();
    }
}
