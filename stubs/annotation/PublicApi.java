// Stand-in for the BytedCert SDK's keep annotation (vendor AAR, served by no registry).
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type the SDK exposes to its host app. */
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
