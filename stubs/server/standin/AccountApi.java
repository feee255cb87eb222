/*
 * Part of the stand-in backend (see StandInServer): accounts, login sessions and the account's own
 * endpoints.
 */
package standin;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccountApi {

    public final Map<String, User> users = new LinkedHashMap<>();

    AccountApi(StandInServer server) {
        List<User> seeded = StandInServer.GSON.fromJson(server.seed.get("users"), new TypeToken<List<User>>() {
        }.getType());
        for (User user : seeded) {
            user.deadline_date = LocalDate.now().plusDays(user.deadlineDays).toString();
            users.put(user.id, user);
        }
        server.route("login/v2", false, this::login);
        server.route("user/detail", true, r -> detail(r.user));
        server.route("user/device-token", true, r -> {
            r.user.deviceToken = r.field("device_token");
            return null;
        });
        // The account's expiry check stays in force: this stand-in always answers expired.
        server.route("user/is-alive", true, r -> Map.of("alive", "已過期"));
        server.route("user/point/history", true, r -> r.user.history);
        server.route("user/change-password", true, r -> {
            r.user.password = r.field("password");
            r.message = "密碼已變更";
            return null;
        });
    }

    public User byAccount(String account) {
        for (User user : users.values()) {
            if (user.account.equals(account)) {
                return user;
            }
        }
        return null;
    }

    /** The user whose latest login gave this token; an older token of theirs no longer counts. */
    User userOfToken(String token) {
        for (User user : users.values()) {
            if (user.token != null && user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    private Object login(StandInServer.Request r) throws StandInServer.Refused {
        User user = byAccount(r.field("account"));
        if (user == null || !user.password.equals(r.field("password"))
                || !String.valueOf(user.loginType).equals(r.field("type"))) {
            throw new StandInServer.Refused("帳號或密碼錯誤");
        }
        user.token = UUID.randomUUID().toString();
        return Map.of("session", user.token);
    }

    private Object detail(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.id);
        data.put("name", user.name);
        data.put("type", user.type);
        data.put("pointV2", String.valueOf(user.points));
        data.put("permission", user.permission);
        data.put("deadline_date", user.deadline_date);
        return data;
    }
}
