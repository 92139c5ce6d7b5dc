package top.elravo.websocket.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;
import org.springframework.stereotype.Indexed;

/**
 * 定义 WebSocket 切入点
 */
@Indexed
@Component
@Documented
@Target(value = {ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface WebSocketMapping {
    /**
     * 定义分组名称
     *
     * @return 分组名称
     */
    String value() default "";
}
