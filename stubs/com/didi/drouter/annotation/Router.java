// Stand-in for DRouter's @Router (io.github.didi:drouter-api, not served here): marks an activity with
// its page path. The paths are listed by hand in com.didi.drouter.store.RouterStore, which stands for
// the table DRouter's Gradle plugin would generate from these annotations.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Router {
    String path();
}
