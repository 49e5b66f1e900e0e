/*
 * Lets the user edit a list of contact numbers of one kind, chosen by the int "type" extra, and
 * save it back to the server. loadNumbers fetches the list, pads it to at least three blank rows
 * and hands it to the adapter. The user can then add rows up to 50, delete rows, edit text or
 * clear everything, and each of these sets saved to false. The right title button joins the
 * non-empty numbers into a comma list, sends it, and posts a ModifyNumberEvent. The left button
 * finishes at once when saved is true and otherwise asks for confirmation first.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvonia.utillibrary.StrUtil;
import com.ralvonia.utillibrary.ToastUtil;
import com.albevan.nim.uikit.ralvonia.common.util.EventBusHelper;
import com.altato.jiankeyoupin.ItemChildClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.TopClickListener;
import com.altato.jiankeyoupin.adapter.SetNumberAdpter;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.ModifyNumberEvent;
import com.altato.jiankeyoupin.bean.NumberListEntity;
import com.altato.jiankeyoupin.dialog.CommonDialog;
import com.altato.jiankeyoupin.dialog.interfaces.Callback;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetNumberLibActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Type codes passed in the "type" extra; any other value, including the default 0, leaves the
   * title unset but is still sent as number_type.
   */
  public static int TYPE_WECHAT = 1;
  public static int TYPE_QQ = 2;
  public static int TYPE_QQ_GROUP = 3;
  private LineTop titleBar;
  private TextView addButton;
  private TextView clearButton;
  private RecyclerView recyclerView;
  public List<NumberListEntity.NumberStrEntity> numberList = new ArrayList<>();
  public SetNumberAdpter adapter;
  private int numberType;
  /**
   * Built in rightClick as "a,b," with a trailing comma and reset to "" on every save click.
   */
  private String numberStrings = "";
  /**
   * Starts true so leaving before any edit skips the dialog; it becomes true again only after a
   * successful save response.
   */
  private boolean saved = true;

  private void initAdapter() {
    adapter = new SetNumberAdpter(numberList, mContext);
    adapter.setOnItemChildClickListener(
        new ItemChildClickListener() {
          @Override
          public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // Only the delete icon reacts; clicks on other child views of a row are ignored.
            if (view.getId() == R.id.img_delete) {
              saved = false;
              adapter.removeAt(position);
              adapter.notifyDataSetChanged();
              // Restores the add button once a delete drops the row count below the 50-row cap,
              // e.g. 50 rows minus one gives 49 < 50, so the button is shown.
              if (adapter.getData().size() < 50) {
                addButton.setVisibility(View.VISIBLE);
              }
            }
          }
        });
    // The adapter fires this when a number is edited, so typing also counts as unsaved.
    adapter.setListener(
        new SetNumberAdpter.NumberChangeListener() {
          @Override
          public void onNumberChanged() {
            saved = false;
          }
        });
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void refreshMet() {}

  /**
   * The type given here is read back in onCreate with getIntExtra("type", 0).
   */
  public static void launch(Context context, int type) {
    Intent intent = new Intent(context, SetNumberLibActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  private void loadNumbers() {
    executeReq(
        new AsyncTaskCallback() {
          @Override
          public void doInBackground() throws Exception {
            JSONObject reqData = new JSONObject();
            reqData.put("number_type", numberType);
            NumberListEntity entity =
                (NumberListEntity) executeReq("shijianke_queryNumberLibrary", reqData, NumberListEntity.class);
            // The dialog is closed before the success check so it closes on both the error and the
            // success path.
            closeLoadDialog();
            if (!entity.isSucc()) {
              showMsg(entity.getAppErrDesc());
              return;
            }
            // Replaces numberList with the server's list, then pads it: 1 entry gives needAdd 2
            // and three rows; 3 or more entries add nothing.
            numberList = entity.getNumber_library_list();
            // 补齐3个空条目
            int needAdd = 0;
            int size = numberList.size();
            if (size < 3) {
              needAdd = 3 - size;
              for (int i = 0; i < needAdd; i++) {
                numberList.add(new NumberListEntity.NumberStrEntity());
              }
            }
            // Adapter and button changes are made inside a Runnable handed to post, not directly
            // in doInBackground.
            post(
                new Runnable() {
                  @Override
                  public void run() {
                    // Same cap as onClick: hides the add button when the loaded list already has
                    // 50 or more rows.
                    if (numberList.size() > 49) {
                      addButton.setVisibility(View.GONE);
                    }
                    adapter.setNewInstance(numberList);
                  }
                });
          }

          @Override
          public void onPreExecute() throws Exception {
            showLoadDialog("\u52a0\u8f7d\u4e2d...");
          }

          @Override
          public void onError(String message) throws Exception {
            showMsg(message);
          }

          @Override
          public void onPostExecute() throws Exception {}
        });
  }

  private void saveNumbers(String numberStr) {
    executeReq(
        new AsyncTaskCallback() {
          @Override
          public void doInBackground() throws Exception {
            JSONObject reqData = new JSONObject();
            reqData.put("number_type", numberType);
            // Drops the trailing comma added by rightClick, so "a,b," is sent as "a,b"; rightClick
            // only calls this with a non-empty string.
            reqData.put("number_strings", numberStr.substring(0, numberStr.length() - 1));
            BaseEntity entity =
                (NumberListEntity) executeReq("shijianke_editNumberLibrary", reqData, NumberListEntity.class);

            closeLoadDialog();
            if (!entity.isSucc()) {
              showMsg(entity.getAppErrDesc());
              return;
            }
            showMsg("\u4fdd\u5b58\u6210\u529f");
            // On failure saved keeps its value, so the back button still asks for confirmation.
            saved = true;
          }

          @Override
          public void onPreExecute() throws Exception {
            showLoadDialog("\u4fdd\u5b58\u4e2d...");
          }

          @Override
          public void onError(String message) throws Exception {
            showMsg(message);
          }

          @Override
          public void onPostExecute() throws Exception {}
        });
  }

  private void initView() {
    titleBar = findViewById(R.id.linetop1);
    addButton = findViewById(R.id.tv_add_more_number);
    clearButton = findViewById(R.id.tv_clear_number);
    recyclerView = findViewById(R.id.rv_number_list);
    addButton.setOnClickListener(this);
    clearButton.setOnClickListener(this);
    if (numberType == TYPE_WECHAT) {
      titleBar.setTitle("\u5fae\u4fe1\u53f7\u7801\u5e93");
    } else if (numberType == TYPE_QQ) {
      titleBar.setTitle("QQ\u53f7\u7801\u5e93");
    } else if (numberType == TYPE_QQ_GROUP) {
      titleBar.setTitle("QQ\u7fa4\u53f7\u7801\u5e93");
    }
    titleBar.setTopRightStyle("\u4fdd\u5b58");
    titleBar.setLOrRClick(
        new TopClickListener() {
          @Override
          public void leftClick() {
            // The dialog is built on every click but shown only when there are unsaved edits; its
            // end button finishes, its start button just dismisses and stays on the page.
            AppUtils.hideKeyboard(mContext);
            CommonDialog dialog = CommonDialog.newInstance("\u5185\u5bb9\u5c1a\u672a\u4fdd\u5b58\uff0c\u786e\u5b9a\u653e\u5f03\uff1f", "\u53d6\u6d88", "\u786e\u5b9a");
            dialog.setOnClickListener(
                new Callback() {
                  @Override
                  public void onStartBtnClick() {}

                  @Override
                  public void onEndBtnClick() {
                    finish();
                  }
                });
            if (saved) {
              finish();
            } else {
              dialog.show(getSupportFragmentManager(), "dialog_common");
            }
          }

          @Override
          public void rightClick() {
            numberStrings = "";
            AppUtils.hideKeyboard(mContext);
            // Catches a list emptied by clear; the second check below catches a list whose rows
            // are all blank, since the loop skips empty numbers.
            if (adapter.getData().size() == 0) {
              ToastUtil.showShort(mContext, "\u8bf7\u81f3\u5c11\u586b\u51991\u4e2a\u8054\u7cfb\u53f7\u7801");
              return;
            }
            for (NumberListEntity.NumberStrEntity numberStrEntity : adapter.getData()) {
              if (StrUtil.isNotEmpty(numberStrEntity.getNumberStr())) {
                numberStrings += numberStrEntity.getNumberStr() + ",";
              }
            }
            if (numberStrings.length() == 0) {
              ToastUtil.showShort(mContext, "\u8bf7\u81f3\u5c11\u586b\u51991\u4e2a\u8054\u7cfb\u53f7\u7801");
              return;
            }
            saveNumbers(numberStrings);
            // Posted as soon as the save request is started, regardless of whether the server
            // later accepts it.
            EventBusHelper.getInstance().post(new ModifyNumberEvent(numberType));
          }
        });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_add_more_number:
        // Appends a blank row; reaching 50 rows hides the add button.
        adapter.addData(new NumberListEntity.NumberStrEntity());
        if (adapter.getData().size() > 49) {
          addButton.setVisibility(View.GONE);
        }
        saved = false;
        break;
      case R.id.tv_clear_number:
        // After clearing, the list has zero rows, so saving right away hits the empty-list check
        // in rightClick.
        numberList.clear();
        adapter.setNewInstance(numberList);
        adapter.notifyDataSetChanged();
        addButton.setVisibility(View.VISIBLE);
        saved = false;
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister call in onDestroy.
    EventBusHelper.getInstance().register(this);
    setContentView(R.layout.activity_number_set);
    // Must be read before initView, which picks the title from it, and before loadNumbers, which
    // sends it.
    numberType = getIntent().getIntExtra("type", 0);
    initView();
    // Needs recyclerView from initView, and must run before loadNumbers so the adapter exists when
    // the posted Runnable calls setNewInstance.
    initAdapter();
    loadNumbers();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBusHelper.getInstance().unregister(this);
  }
}
