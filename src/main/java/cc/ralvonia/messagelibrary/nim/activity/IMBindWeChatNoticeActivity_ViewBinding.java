/*
 * Binds IMBindWeChatNoticeActivity's QR image field and routes clicks on both the image and the
 * save text to onViewClicked, which tells them apart by view id. Both views are kept so that
 * unbind can remove their listeners.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altato.jiankeyoupin.IdRes4;

public class IMBindWeChatNoticeActivity_ViewBinding implements Unbinder {
  private IMBindWeChatNoticeActivity target;

  private View viewIvQr;

  private View viewTvSaveQrCode;

  @UiThread
  public IMBindWeChatNoticeActivity_ViewBinding(final IMBindWeChatNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, IdRes4.iv_qr, "field 'ivQr' and method 'onViewClicked'");
    target.ivQr = Utils.castView(view, IdRes4.iv_qr, "field 'ivQr'", ImageView.class);
    viewIvQr = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive right after another
    // handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save text is wired only to the click method, so no field is assigned for it.
    view = Utils.findRequiredView(source, IdRes4.tv_save_qr_code, "method 'onViewClicked'");
    viewTvSaveQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMBindWeChatNoticeActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;

    viewIvQr.setOnClickListener(null);
    viewIvQr = null;
    viewTvSaveQrCode.setOnClickListener(null);
    viewTvSaveQrCode = null;
  }
}
