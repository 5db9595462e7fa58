// Stand-in for the Firebase executor qualifier annotation @LightweightExecutor.
package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightExecutor {
}
