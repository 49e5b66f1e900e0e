/*
 * Shows up to three suggested questions as rows, each with a send button that posts a text message
 * event for that question and logs a click. inflateContentView looks up three fixed rows into
 * parallel arrays indexed 0 to 2. bindContentView hides every row first, then shows one row per
 * list entry. isShowBubble returns false for this item.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.ralvonia.messagelibrary.nim.session.extension.attachment.GuessAskAttachment;

import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.albevan.nim.uikit.ralvonia.common.event.IMMessageSendEvent;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.GuessAskBean;
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper;
import com.altato.jiankeyoupin.AnalyticsLogger;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;

import java.util.HashMap;
import java.util.Map;

/**
 * 快捷询问
 */
public class ImMsgViewHolderGuessAsk extends MsgViewHolderBase
{

    private ConstraintLayout[] clList;
    private TextView[] tvContentList;
    private TextView[] tvSendList;

    public ImMsgViewHolderGuessAsk(BaseMultiItemFetchLoadAdapter adapter)
    {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem()
    {
        return true;
    }

    @Override
    public int getContentResId()
    {
        return LayoutRes2.im_message_item_multi_guest_ask_settlement;
    }

    @Override
    public void inflateContentView()
    {
        // The three arrays are parallel, so index i of each refers to the same row.
        clList = new ConstraintLayout[3];

        clList[0] = (ConstraintLayout) findViewById(IdRes4.cl_one);
        clList[1] = (ConstraintLayout) findViewById(IdRes4.cl_two);
        clList[2] = (ConstraintLayout) findViewById(IdRes4.cl_three);

        tvContentList = new TextView[3];

        tvContentList[0] = (TextView) findViewById(IdRes4.tv_one);
        tvContentList[1] = (TextView) findViewById(IdRes4.tv_two);
        tvContentList[2] = (TextView) findViewById(IdRes4.tv_three);

        tvSendList = new TextView[3];

        tvSendList[0] = (TextView) findViewById(IdRes4.tv_send_one);
        tvSendList[1] = (TextView) findViewById(IdRes4.tv_send_two);
        tvSendList[2] = (TextView) findViewById(IdRes4.tv_send_three);
    }

    @Override
    public void bindContentView()
    {
        GuessAskAttachment attachment = (GuessAskAttachment) message.getAttachment();
        GuessAskBean data = attachment.getData();

        // All rows are hidden first so that a shorter list does not leave rows from an earlier
        // bind visible.
        clList[0].setVisibility(View.GONE);
        clList[1].setVisibility(View.GONE);
        clList[2].setVisibility(View.GONE);

        if (data.getAskList() != null &&
                data.getAskList().size() != 0)
        {
            // Only the first three questions can show. For example, a list of five fills rows 0 to
            // 2, while a list of two leaves row 2 hidden, and a null or empty list shows no rows.
            int length = Math.min(data.getAskList().size(), clList.length);

            for (int index = 0; index < length; index++)
            {
                clList[index].setVisibility(View.VISIBLE);

                tvContentList[index].setText(data.getAskList().get(index));

                // The index is copied into a final local so the listener can use it, and the
                // question text is read from the list again at click time.
                final int finalI = index;

                tvSendList[index].setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // createTextMessage builds a message from the question, and it is posted
                        // as an IMMessageSendEvent through ActivityManagerHelper. The analytics
                        // click label then appends the same question text.
                        ActivityManagerHelper.getInstance().postEvent(new IMMessageSendEvent(createTextMessage(data.getAskList().get(finalI))));

                        Map<String, Object> clickParams = new HashMap<>();
                        clickParams.put("click", "快捷文案_" + data.getAskList().get(finalI));
                        String activityName = P2PMessageActivity.class.getSimpleName();
                        AnalyticsLogger.trackEvent(context, clickParams, String.valueOf(6), activityName);
                    }
                });
            }
        }
    }

    @Override
    protected boolean isShowBubble()
    {
        return false;
    }
}
