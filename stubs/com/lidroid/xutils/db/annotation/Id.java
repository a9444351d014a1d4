// Stand-in for xUtils 2's com.lidroid.xutils.db.annotation.Id, written from the app's callers.
// Marks the primary key field; an empty column takes the field name.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
    String column() default "";
}
