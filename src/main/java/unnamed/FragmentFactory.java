package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a fragment's static factory method. The screens write it as name=, method= or value=, and
 * the readers check value(), so each element defaults to "newInstance".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FragmentFactory {
	String value() default "newInstance";

	String name() default "newInstance";

	String method() default "newInstance";

	String id() default "";
}
