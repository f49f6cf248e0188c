/*
 * Stand-in for Realm 0.87's io.realm.annotations.PrimaryKey, because Realm 0.87 isn't served (only
 * 10.x, with another API and native code that can't load on a JVM). The key itself is enforced by
 * the table, which the model's proxy sets up with it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
