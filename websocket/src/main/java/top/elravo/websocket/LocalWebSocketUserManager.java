/*
 * Stores senders in memory as group to user ID to a copy-on-write list. Single-sender adds and
 * removes run in per-key compute calls, so one user's list is created, changed and dropped
 * atomically.
 */
package top.elravo.websocket;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import javax.annotation.Nonnull;

import top.elravo.websocket.common.WebSocketSender;

/**
 * Keeps each user's senders in memory, by group and then by user ID.
 */
public class LocalWebSocketUserManager implements WebSocketUserManager, top.elravo.websocket.common.WebSocketUserManager {
    private final Map<String, Map<String, List<WebSocketSender>>> groups = new ConcurrentHashMap<>();

    @Override
    public WebSocketSender put(@Nonnull String group, @Nonnull String userId, @Nonnull WebSocketSender sender) {
        // A one-slot array lets the lambda report whether the sender was already listed, so a
        // repeat put returns that sender and a new one returns null.
        boolean[] held = new boolean[1];
        users(group).compute(userId, (id, senders) -> {
            List<WebSocketSender> list = senders == null ? new CopyOnWriteArrayList<>() : senders;
            held[0] = list.contains(sender) || !list.add(sender);
            return list;
        });
        return held[0] ? sender : null;
    }

    @Override
    public int size(@Nonnull String group) {
        return users(group).size();
    }

    @Override
    public List<WebSocketSender> get(@Nonnull String group, @Nonnull String userId) {
        return users(group).getOrDefault(userId, List.of());
    }

    @Override
    public List<WebSocketSender> remove(@Nonnull String group, @Nonnull String userId) {
        return Objects.requireNonNullElse(users(group).remove(userId), List.of());
    }

    @Override
    public void remove(@Nonnull String group, @Nonnull String userId, @Nonnull WebSocketSender sender) {
        // Returning null deletes the user's entry, but only when the sender was actually removed
        // and the list is then empty; an unknown sender changes nothing.
        users(group).computeIfPresent(userId, (id, senders) -> senders.remove(sender) && senders.isEmpty() ? null : senders);
    }

    @Override
    public void consumers(@Nonnull String group, @Nonnull BiConsumer<String, List<WebSocketSender>> consumer) {
        users(group).forEach(consumer);
    }

    /**
     * Every method goes through here, reads included, so asking about an unknown group leaves an
     * empty map for it.
     */
    private Map<String, List<WebSocketSender>> users(String group) {
        return groups.computeIfAbsent(group, key -> new ConcurrentHashMap<>());
    }
}
