/*
 * Finds the PhotoView and the root RelativeLayout of the picture screen, casts them and stores
 * them on TestPictureActivity. No listeners are attached here, so the returned InnerUnbinder keeps
 * no views and only nulls the two fields, once.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bm.library.PhotoView;
import com.velderel.boaojinti.R;

public class TestPictureActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.TestPictureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.PhotoView, "field 'PhotoView'");
    target.PhotoView = finder.castView(view, R.id.PhotoView, "field 'PhotoView'");
    view = finder.findRequiredView(source, R.id.activity_test_picture, "field 'activityTestPicture'");
    target.activityTestPicture = finder.castView(view, R.id.activity_test_picture, "field 'activityTestPicture'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.TestPictureActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat call fails because the first unbind cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.PhotoView = null;
      target.activityTestPicture = null;
    }
  }
}
