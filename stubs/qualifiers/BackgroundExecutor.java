// Stand-in for the Firebase executor qualifier annotation @BackgroundExecutor.
package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundExecutor {
}
