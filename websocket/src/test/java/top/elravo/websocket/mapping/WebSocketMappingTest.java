/*
 * Boots a Spring context over this test's package and checks which bean names each of the two
 * WebSocketMapping annotations yields.
 */
package top.elravo.websocket.mapping;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import top.elravo.websocket.common.WebSocketMapping;

/**
 * Component scanning registers the classes marked with either WebSocketMapping, named by group.
 */
class WebSocketMappingTest {
    @WebSocketMapping("chat")
    static class ChatEndpoint {
    }

    @top.elravo.websocket.WebSocketMapping("notice")
    static class NoticeEndpoint {
    }

    @Test
    void scanningRegistersEachMappedClassWithItsGroup() {
        // try-with-resources closes the context after the checks.
        try (var context = new AnnotationConfigApplicationContext(getClass().getPackageName())) {
            // Bean names equal the annotation values, and each lookup finds only its own
            // annotation's class, not the other one.
            assertEquals(Set.of("chat"), context.getBeansWithAnnotation(WebSocketMapping.class).keySet());
            assertEquals(Set.of("notice"), context.getBeansWithAnnotation(top.elravo.websocket.WebSocketMapping.class).keySet());
        }
    }
}
