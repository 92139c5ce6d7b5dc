/*
 * Declares a registry of senders keyed first by group name, then by user id; get and remove return
 * lists, so one user id may hold several senders at once.
 */
package top.elravo.websocket.common;

import java.util.List;
import java.util.function.BiConsumer;

import javax.annotation.Nonnull;

public interface WebSocketUserManager {
    /**
     * 添加登录用户
     *
     * @param group  分组名称(模块名称)
     * @param userId 用户ID
     * @param sender 用户发送功能
     * @return 存在用户则返回
     */
    WebSocketSender put(@Nonnull String group, @Nonnull String userId, @Nonnull WebSocketSender sender);

    int size(@Nonnull String group);

    List<WebSocketSender> get(@Nonnull String group, @Nonnull String userId);

    List<WebSocketSender> remove(@Nonnull String group, @Nonnull String userId);

    /**
     * Drops only the given sender of that user, unlike the two-argument remove, which returns the
     * user's whole list.
     */
    void remove(@Nonnull String group, @Nonnull String userId, @Nonnull WebSocketSender sender);

    void consumers(@Nonnull String group, @Nonnull BiConsumer<String, List<WebSocketSender>> consumer);
}
