/*
 * Binds the document panel controller's DocView field to the live_docview view under the given
 * root, and clears that field on unbind. A second call to unbind throws IllegalStateException.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.velderel.boaojinti.R;

public class PcLivePlayActivityLive$DocLayoutController_ViewBinding implements Unbinder {
  private PcLivePlayActivityLive.DocLayoutController target;

  @UiThread
  public PcLivePlayActivityLive$DocLayoutController_ViewBinding(PcLivePlayActivityLive.DocLayoutController target, View source) {
    this.target = target;
    // Fails with IllegalStateException if live_docview is absent under source or is not a DocView.
    target.mDocView = Utils.findRequiredViewAsType(source, R.id.live_docview, "field 'mDocView'", DocView.class);
  }

  @CallSuper
  public void unbind() {
    PcLivePlayActivityLive.DocLayoutController target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.mDocView = null;
  }
}
