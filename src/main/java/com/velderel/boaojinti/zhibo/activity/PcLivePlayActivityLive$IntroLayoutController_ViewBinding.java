/*
 * Binds the intro panel controller's content and title text views to the views under the given
 * root, and nulls both fields on unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class PcLivePlayActivityLive$IntroLayoutController_ViewBinding implements Unbinder {
  private PcLivePlayActivityLive.IntroLayoutController target;

  @UiThread
  public PcLivePlayActivityLive$IntroLayoutController_ViewBinding(PcLivePlayActivityLive.IntroLayoutController target, View source) {
    this.target = target;
    // Both ids must exist under source and resolve to a TextView, or construction throws before
    // the controller is fully bound.
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_intro_content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_intro_title, "field 'title'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    PcLivePlayActivityLive.IntroLayoutController target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.content = null;
    target.title = null;
  }
}
