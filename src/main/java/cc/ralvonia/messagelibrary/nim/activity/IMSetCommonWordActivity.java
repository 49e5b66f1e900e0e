/*
 * Manages the signed-in account's list of saved common words. It shows the list from a database
 * Flowable and supports swipe-to-delete, drag-to-reorder, and add or edit through a routed screen.
 * initView creates the presenter and the adapter. initEvent then subscribes to the database
 * stream, whose callbacks write straight into that adapter, so the adapter has to exist before the
 * first emission arrives. Reordering only changes the adapter's in-memory list. The resulting
 * order is sent to the presenter once, in onDestroy.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import autodispose2.ScopeProvider;
import autodispose2.AutoDispose;

import butterknife.BindView;

import cc.ralvonia.messagelibrary.R2;
import cc.ralvonia.messagelibrary.common.widget.AppBackBar;
import cc.ralvonia.messagelibrary.nim.adapter.IMSetCommonWordAdapter;
import cc.ralvonia.messagelibrary.nim.adapter.decoration.LinearSpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevan.nim.uikit.ralvonia.common.base.BaseMvpActivity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMCommonWordEntity;
import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.CommonWordsBean;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.altato.jiankeyoupin.AccountHelper;
import com.altato.jiankeyoupin.ColorRes2;
import com.altato.jiankeyoupin.CommonWordPresenter;
import com.altato.jiankeyoupin.CommonWordView;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.ItemChildClickListener;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.Router;
import org.reactivestreams.Subscription;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;

import org.json.JSONArray;

@Route(path = "/IM/IMSetCommonWordActivity")
public class IMSetCommonWordActivity extends BaseMvpActivity<CommonWordPresenter> implements CommonWordView {

    /**
     * Its end text works as the add button, and the stream callback in initEvent hides it once the
     * list is full.
     */
    @BindView(R2.id.app_back_bar)
    AppBackBar appBackBar;
    @BindView(R2.id.rl_common_word)
    SwipeRecyclerView rlCommonWord;
    /**
     * Holds the displayed list. The menu-click handler, the move handler and onDestroy all read
     * item positions and ids from it.
     */
    private IMSetCommonWordAdapter commonWordAdapter;

    /**
     * One reload path shared by onRefresh, initData and a successful return from the add or edit
     * screen.
     */
    private void refreshData() {
        presenter.loadCommonWords(this);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_im_set_common_word;
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void initData() {
        super.initData();
        refreshData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The end text opens the add screen with request code 10000, and onActivityResult matches
        // that code to decide whether to reload.
        appBackBar.setOnBarEndTextClickListener(new AppBackBar.OnBarEndTextClickListener() {
            @Override
            public void onClick() {
                Router.getInstance().build("/IM/IMAddCommonWordActivity")
                        .navigation(IMSetCommonWordActivity.this, 10000);
            }
        });
        // Queries by account id and user type on the io scheduler and delivers on the main thread,
        // because each emission touches views. The subscription is tied to the activity through
        // bindAutoDispose. Each emission replaces the whole adapter list, so database changes show
        // up without a manual refresh.
        IMDatabase.getInstance(this.context)
                .getCommonWordsDao()
                .getCommonWordsFlowable(AccountHelper.getAccountId(this.context), IMFacade.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Throwable {

                    }
                })
                .to(this.<CommonWordsBean>bindAutoDispose())
                .subscribe(new Consumer<CommonWordsBean>() {
                    @Override
                    public void accept(CommonWordsBean commonWordsBean) throws Throwable {
                        // A null bean empties the list but leaves the add button's visibility as
                        // it was. With 10 words the button is GONE, and with 9 it is VISIBLE
                        // again.
                        if (commonWordsBean != null) {
                            // At most 10 common words: hide the add button once the limit is reached
                            appBackBar.setRtxtVisibility(commonWordsBean.getList().size() >= 10 ? View.GONE : View.VISIBLE);
                            commonWordAdapter.setNewInstance(commonWordsBean.getList());
                        } else {
                            commonWordAdapter.setNewInstance(null);
                        }
                    }
                });
    }

    /**
     * Ignores position, so every row gets the same menu: one red delete item on the right side.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // Fills the row height and is 57dp wide, converted to pixels.
            SwipeMenuItem deleteItem = new SwipeMenuItem(IMSetCommonWordActivity.this)
                    .setBackground(ColorRes2.im_read_red_point)
                    .setTextSize(16)
                    .setTextColor(ContextCompat.getColor(context, ColorRes2.white))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(DensityUtil.dpToPx(57))
                    .setText("删除");
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    public void initView() {
        super.initView();

        presenter = new CommonWordPresenter(this);

        // Every menu click closes the menu and sends editCommonWord with 3 as the operation value,
        // together with the row's id and text. The row is looked up by the same position in the
        // adapter's data.
        rlCommonWord.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();

                IMCommonWordEntity.AccountCommonWordsBean item = commonWordAdapter.getData().get(position);
                presenter.editCommonWord(IMSetCommonWordActivity.this, 3, item.getId(), item.getCommonWords());
            }
        });
        // Created here, before setAdapter, because the database callback and onDestroy both
        // dereference it.
        commonWordAdapter = new IMSetCommonWordAdapter(context);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlCommonWord.setSwipeMenuCreator(swipeMenuCreator);
        rlCommonWord.setAdapter(commonWordAdapter);
        rlCommonWord.setLayoutManager(linearLayoutManager);
        // The decoration is built from the divider color, 1dp and 17dp converted to pixels, and 0.
        LinearSpacingDecoration linearSpacingDecoration =new LinearSpacingDecoration(ContextCompat.getColor(context, ColorRes2.im_dialog_divider), DensityUtil.dip2px(context,1f),DensityUtil.dip2px(context,17f),0);
        rlCommonWord.addItemDecoration(linearSpacingDecoration);
        // Only a tap on the edit icon reacts. It opens the add screen in edit mode with the tapped
        // entity, using request code 10010.
        commonWordAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                IMCommonWordEntity.AccountCommonWordsBean accountCommonWordsBean = (IMCommonWordEntity.AccountCommonWordsBean) adapter.getData().get(position);
                if (view.getId() == IdRes4.iv_edit_common_word) {
                    Router.getInstance().build("/IM/IMAddCommonWordActivity")
                            .withBoolean("isEditMode", true)
                            .withObject("data", accountCommonWordsBean)
                            .navigation(IMSetCommonWordActivity.this, 10010);
                }
            }
        });
        // A drag step swaps the two entries in the adapter's own list and then notifies the move.
        // Returning true accepts the move. Nothing is saved here, because the order is persisted
        // in onDestroy.
        rlCommonWord.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                final int fromPosition = fromViewHolder.getAdapterPosition();
                final int toPosition = targetViewHolder.getAdapterPosition();
                Collections.swap(commonWordAdapter.getData(), fromPosition, toPosition);
                commonWordAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add and edit request codes reload, and only on RESULT_OK. A cancelled screen
        // leaves the list unchanged.
        if (requestCode == 10000 || requestCode == 10010) {
            if (resultCode == RESULT_OK) {
                refreshData();
            }
        }
    }

    /**
     * Collects the ids in the current adapter order; for example, rows with ids 5, 2 and 9 give
     * "[5,2,9]". The save uses an unbound AutoDispose scope, so it is not disposed along with the
     * ending activity. It runs before super.onDestroy while the adapter is still available.
     */
    @Override
    protected void onDestroy() {
        // Save the current order of the common words
        JSONArray order_array = new JSONArray();
        for (int i = 0; i < commonWordAdapter.getData().size(); i++) {
            order_array.put(commonWordAdapter.getItem(i).getId());
        }
        presenter.saveCommonWordOrder(context, order_array.toString(), AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
