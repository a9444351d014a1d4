// Stand-in for butterknife.internal.Finder, the view finder of Butter Knife before 8.4, which the
// 8.8.1 library served from Maven Central no longer has. Written from the app's X$$ViewBinder
// classes: it finds a required view in an activity, a dialog or a view, and casts it.
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public enum Finder {
  VIEW {
    @Override protected View findView(Object source, int id) {
      return ((View) source).findViewById(id);
    }
  },
  ACTIVITY {
    @Override protected View findView(Object source, int id) {
      return ((Activity) source).findViewById(id);
    }
  },
  DIALOG {
    @Override protected View findView(Object source, int id) {
      return ((Dialog) source).findViewById(id);
    }
  };

  protected abstract View findView(Object source, int id);

  public static Finder of(Object source) {
    if (source instanceof Activity) return ACTIVITY;
    if (source instanceof Dialog) return DIALOG;
    return VIEW;
  }

  public View findRequiredView(Object source, int id, String who) {
    View view = findView(source, id);
    if (view == null) {
      throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
    }
    return view;
  }

  @SuppressWarnings("unchecked")
  public <T> T castView(View view, int id, String who) {
    try {
      return (T) view;
    } catch (ClassCastException e) {
      throw new IllegalStateException("View with ID " + id + " for " + who + " is of the wrong type.", e);
    }
  }
}
