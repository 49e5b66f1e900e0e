/*
 * Lists curated-recommendation notifications through a single ElaborateRecommendProvider and
 * passes the recommendation click listener down to it.
 */
package cc.ralvonia.messagelibrary.nim.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.CarefullyChosencsBean;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.altato.jiankeyoupin.IdRes4;

import java.util.List;

public class IMElaborateRecommendAdapter extends BaseProviderMultiAdapter<SystemNotificationMessage> {

    /**
     * Kept as a field so setRecommendClickListener reaches the same provider instance that was
     * registered.
     */
    private ElaborateRecommendProvider elaborateProvider = new ElaborateRecommendProvider();

    public IMElaborateRecommendAdapter() {
        addItemProvider(elaborateProvider);
        // Child clicks on the bottom view go to the adapter's child click listener.
        addChildClickViewIds(IdRes4.bottom);
    }

    @Override
    protected int getItemType(@NonNull List<? extends SystemNotificationMessage> list, int i) {
        // Every row is type 0, the type the provider reports.
        return 0;
    }

    public void setRecommendClickListener(OnRecommendClickListener recommendClickListener){
        if(elaborateProvider != null)
            elaborateProvider.setClickListener(recommendClickListener);
    }

    public interface OnRecommendClickListener {
        void onRecommendClick(SystemNotificationMessage message, CarefullyChosencsBean.CarefullyChosencsItemBean carefullyChosencsItemBean);
    }

}
