// Stand-in for butterknife.internal.ViewBinder, the binder interface of Butter Knife before 8.4,
// which the 8.8.1 library served from Maven Central no longer has. Written from the app's
// X$$ViewBinder classes: each one binds the views of its target through a Finder.
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
  Unbinder bind(Finder finder, T target, Object source);
}
