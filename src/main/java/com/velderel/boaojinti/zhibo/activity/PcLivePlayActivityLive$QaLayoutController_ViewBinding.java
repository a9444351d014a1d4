/*
 * Binds the Q&A panel controller to its views. It fills the list, input, visibility-toggle and
 * tips fields, and routes taps on the input, the toggle and the send button to the controller's
 * methods. unbind nulls those fields, detaches the three listeners and drops the stored views. It
 * may run only once per binding.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class PcLivePlayActivityLive$QaLayoutController_ViewBinding implements Unbinder {
  private PcLivePlayActivityLive.QaLayoutController target;

  private View viewQaInput;

  private View viewQaVisibleStatus;

  private View viewQaSend;

  @UiThread
  public PcLivePlayActivityLive$QaLayoutController_ViewBinding(final PcLivePlayActivityLive.QaLayoutController target, View source) {
    this.target = target;
    target.mQaList = Utils.findRequiredViewAsType(source, R.id.rv_qa_container, "field 'mQaList'", RecyclerView.class);
    // The input box is both a field and a click target, so a tap on the EditText calls inputQaMsg.
    // The debouncing listener collapses rapid repeated taps into a single call.
    View view = Utils.findRequiredView(source, R.id.id_qa_input, "field 'qaInput' and method 'inputQaMsg'");
    target.qaInput = Utils.castView(view, R.id.id_qa_input, "field 'qaInput'", EditText.class);
    this.viewQaInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.inputQaMsg();
      }
    });
    // The visibility icon is cast to ImageView and also calls changeShowQaStatus on each tap.
    view = Utils.findRequiredView(source, R.id.self_qa_invisible, "field 'qaVisibleStatus' and method 'changeShowQaStatus'");
    target.qaVisibleStatus = Utils.castView(view, R.id.self_qa_invisible, "field 'qaVisibleStatus'", ImageView.class);
    this.viewQaVisibleStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.changeShowQaStatus();
      }
    });
    target.qaTips = Utils.findRequiredViewAsType(source, R.id.qa_show_tips, "field 'qaTips'", TextView.class);
    // The send button only triggers sendQaMsg. It has no controller field, so viewQaSend is the
    // only reference used to unhook it.
    view = Utils.findRequiredView(source, R.id.id_qa_send, "method 'sendQaMsg'");
    this.viewQaSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.sendQaMsg();
      }
    });
  }

  @CallSuper
  public void unbind() {
    PcLivePlayActivityLive.QaLayoutController target = this.target;
    // target is cleared before anything else, so a repeated unbind throws instead of calling
    // setOnClickListener on already-nulled view fields.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.mQaList = null;
    target.qaInput = null;
    target.qaVisibleStatus = null;
    target.qaTips = null;
    this.viewQaInput.setOnClickListener(null);
    this.viewQaInput = null;
    this.viewQaVisibleStatus.setOnClickListener(null);
    this.viewQaVisibleStatus = null;
    this.viewQaSend.setOnClickListener(null);
    this.viewQaSend = null;
  }
}
