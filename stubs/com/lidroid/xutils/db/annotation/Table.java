// Stand-in for xUtils 2's com.lidroid.xutils.db.annotation.Table, written from the app's callers.
// Names the table of an entity class; without it the table takes the class's simple name.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    String name() default "";
}
