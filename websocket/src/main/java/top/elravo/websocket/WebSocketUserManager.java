package top.elravo.websocket;

import java.util.List;
import java.util.function.BiConsumer;

import javax.annotation.Nonnull;

import top.elravo.websocket.common.WebSocketSender;

/**
 * Groups WebSocketSender instances by key and then by userId. Because get and remove return lists,
 * one userId under a key may hold several senders. The consumers method passes each userId under a
 * key, along with its sender list, to the callback.
 */
public interface WebSocketUserManager {
    /**
     * put
     *
     * @param key    key
     * @param userId userId
     * @param sender sender
     * @return WebSocketSender
     */
    WebSocketSender put(@Nonnull final String key, @Nonnull final String userId, @Nonnull final WebSocketSender sender);

    /**
     * size
     *
     * @param key key
     * @return int
     */
    int size(@Nonnull final String key);

    /**
     * get
     *
     * @param key    key
     * @param userId userId
     * @return List<WebSocketSender>
     */
    List<WebSocketSender> get(@Nonnull final String key, @Nonnull final String userId);

    /**
     * remove
     *
     * @param key    key
     * @param userId userId
     * @return List<WebSocketSender>
     */
    List<WebSocketSender> remove(@Nonnull final String key, @Nonnull final String userId);

    /**
     * remove
     *
     * @param key    key
     * @param userId userId
     * @param sender sender
     */
    void remove(@Nonnull final String key, @Nonnull final String userId, @Nonnull final WebSocketSender sender);

    /**
     * consumers
     *
     * @param key      key
     * @param consumer consumer
     */
    void consumers(@Nonnull final String key, @Nonnull final BiConsumer<String, List<WebSocketSender>> consumer);
}
