/*
 * Stand-in for the ButterKnife 6 field annotation @InjectView (dropped from the served
 * ButterKnife 10): marks a field with the id of the view it holds. Written from this app's uses
 * (@InjectView(R.id.x)).
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface InjectView {
    int value();
}
