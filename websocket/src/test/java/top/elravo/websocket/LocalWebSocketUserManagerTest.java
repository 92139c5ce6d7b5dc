/*
 * Exercises LocalWebSocketUserManager through the module's interface with recording senders a and
 * b, covering duplicate puts, group separation, partial and full removal, and sending to every
 * user of a group.
 */
package top.elravo.websocket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.junit.jupiter.api.Test;

import top.elravo.websocket.common.WebSocketSender;

/**
 * Keeps senders by group and user, and reaches them to send.
 */
class LocalWebSocketUserManagerTest {
    private final WebSocketUserManager manager = new LocalWebSocketUserManager();
    private final Sender a = new Sender(), b = new Sender();

    /**
     * Records what it is sent.
     */
    static class Sender implements WebSocketSender {
        final List<String> sent = new ArrayList<>();

        @Override
        public void sendData(@Nonnull String data) {
            sent.add(data);
        }

        @Override
        public <T> void sendJsonData(@Nonnull ObjectMapper objectMapper, @Nonnull T data) {
            // valueToTree turns a plain String into a JSON text node, so sending user ID u1
            // records "u1" with its quotes.
            sendData(objectMapper.valueToTree(data).toString());
        }
    }

    @Test
    void putGetAndSize() {
        assertNull(manager.put("chat", "u1", a));
        assertNull(manager.put("chat", "u1", b));
        // a is already under u1 in chat, so put hands a back instead of null.
        assertEquals(a, manager.put("chat", "u1", a));
        assertNull(manager.put("news", "u1", a));
        assertEquals(List.of(a, b), manager.get("chat", "u1"));
        // size counts users, not senders: u1 holds two senders yet counts once, and the news entry
        // belongs to a separate group.
        assertEquals(1, manager.size("chat"));
    }

    @Test
    void removal() {
        manager.put("chat", "u1", a);
        manager.put("chat", "u1", b);
        manager.put("chat", "u2", a);
        manager.remove("chat", "u1", a);
        assertEquals(List.of(b), manager.get("chat", "u1"));
        manager.remove("chat", "u1", b);
        // Removing b emptied u1's list, which drops u1 and leaves only u2.
        assertEquals(1, manager.size("chat"));
        assertEquals(List.of(a), manager.remove("chat", "u2"));
        assertEquals(0, manager.size("chat"));
    }

    @Test
    void consumersSendToEachUser() {
        manager.put("chat", "u1", a);
        manager.put("chat", "u2", b);
        manager.consumers("chat", (userId, senders) -> senders.forEach(s -> s.sendJsonData(new ObjectMapper(), userId)));
        assertEquals(List.of("\"u1\""), a.sent);
        assertEquals(List.of("\"u2\""), b.sent);
    }
}
