/*
 * Type-level annotation kept at runtime that also makes the annotated class a Spring component,
 * listed in Spring's candidate component index.
 */
package top.elravo.websocket;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;
import org.springframework.stereotype.Indexed;

@Indexed
@Component
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WebSocketMapping {
    /**
     * Single string attribute, settable without naming it.
     */
    String value() default "";
}
