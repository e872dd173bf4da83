/*
 * Stand-in for the ButterKnife 7 field annotation @Bind (dropped from the served ButterKnife 10):
 * marks a field with the id of the view it holds. Written from this app's uses (@Bind(R.id.x)).
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int value();
}
