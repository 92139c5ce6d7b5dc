/*
 * Declares a serializable sender that sends plain text, or any value turned into JSON with an
 * ObjectMapper the caller supplies.
 */
package top.elravo.websocket.common;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface WebSocketSender extends Serializable {
    void sendData(@Nonnull String data);

    <T> void sendJsonData(@Nonnull ObjectMapper objectMapper, @Nonnull T data);
}
