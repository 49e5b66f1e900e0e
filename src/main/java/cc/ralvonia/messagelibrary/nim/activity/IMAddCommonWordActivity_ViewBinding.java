/*
 * Binds IMAddCommonWordActivity's three view fields from the inflated layout and forwards the edit
 * box's text changes to the activity's onTextChanged. The constructor keeps the edit view and its
 * watcher so that unbind can detach exactly that listener. Unbind clears the fields and can run
 * only once per binding.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ralvonia.messagelibrary.common.widget.AppBackBar;

import com.altato.jiankeyoupin.IdRes4;

public class IMAddCommonWordActivity_ViewBinding implements Unbinder {
  private IMAddCommonWordActivity target;

  private View viewEditCommonWord;

  private TextWatcher editCommonWordTextWatcher;

  @UiThread
  public IMAddCommonWordActivity_ViewBinding(final IMAddCommonWordActivity target, View source) {
    this.target = target;

    View view;
    target.appBackBar = Utils.findRequiredViewAsType(source, IdRes4.app_back_bar, "field 'appBackBar'", AppBackBar.class);
    // The edit box is looked up as a plain View first because the same view serves both the field
    // cast and the listener registration.
    view = Utils.findRequiredView(source, IdRes4.edit_common_word, "field 'editCommonWord' and method 'onTextChanged'");
    target.editCommonWord = Utils.castView(view, IdRes4.edit_common_word, "field 'editCommonWord'", EditText.class);
    viewEditCommonWord = view;
    editCommonWordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the on-change callback is forwarded, carrying the new full text. The before and
        // after callbacks do nothing.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editCommonWordTextWatcher);
    target.tvAlreadyInputNum = Utils.findRequiredViewAsType(source, IdRes4.tv_already_input_num, "field 'tvAlreadyInputNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMAddCommonWordActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBackBar = null;
    target.editCommonWord = null;
    target.tvAlreadyInputNum = null;

    ((TextView) viewEditCommonWord).removeTextChangedListener(editCommonWordTextWatcher);
    editCommonWordTextWatcher = null;
    viewEditCommonWord = null;
  }
}
