// Stand-in for butterknife.ButterKnife. The 8.8.1 library served from Maven Central (whose Utils,
// Unbinder and DebouncingOnClickListener the app uses as they are) looks up X_ViewBinding only,
// but the app also holds classes bound by an older X$$ViewBinder alone. Written from the app's
// callers, bind(Activity) and bind(Object, View): it uses X_ViewBinding where the class has one,
// else X$$ViewBinder through a Finder, walking up to the superclasses as the library does.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ButterKnife {
  private ButterKnife() {
  }

  public static Unbinder bind(Activity target) {
    return bind(target, target.getWindow().getDecorView(), target);
  }

  public static Unbinder bind(Object target, View source) {
    return bind(target, source, source);
  }

  @SuppressWarnings("unchecked")
  private static Unbinder bind(Object target, View view, Object source) {
    for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
      ClassLoader loader = c.getClassLoader();
      try {
        Constructor<?> binding = loader.loadClass(c.getName() + "_ViewBinding").getConstructor(c, View.class);
        return (Unbinder) binding.newInstance(target, view);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        // no X_ViewBinding for this class: try the older binder
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e.getCause() != null ? e.getCause() : e);
      }
      try {
        ViewBinder<Object> binder = (ViewBinder<Object>) loader.loadClass(c.getName() + "$$ViewBinder").newInstance();
        return binder.bind(Finder.of(source), target, source);
      } catch (ClassNotFoundException e) {
        // neither binder: look at the superclass
      } catch (InstantiationException | IllegalAccessException e) {
        throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
      }
    }
    return Unbinder.EMPTY;
  }
}
