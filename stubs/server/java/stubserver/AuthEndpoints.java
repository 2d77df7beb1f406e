/*
 * Stand-in for the sign-in (OIDC) server that com.selvevan.auth and central_auth call:
 * connect/authorize, connect/token, connect/endsession, api/register and the consumer-domain
 * routes/res/consumer/user/create|token. A plain stand-in: no password page, the authorize call signs
 * in the user named by login_hint (or the registered user of a one-time code, or the seed's default
 * user) and tokens are opaque strings or unsigned-key JWTs. Not the real sign-in service.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class AuthEndpoints {

    private static final long TOKEN_SECONDS = 3600;

    private final Store store;
    /** authorization code -> [userId, nonce, clientId] */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** access or refresh token -> userId */
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    /** one-time code from api/register -> userId */
    private final Map<String, Long> pendingSignUps = new ConcurrentHashMap<>();

    AuthEndpoints(Store store) {
        this.store = store;
    }

    /** The user that a bearer access token belongs to, or null. */
    Long userForBearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return accessTokens.get(authorization.substring(7).trim());
    }

    /** A one-time code that signs the user in at connect/authorize (acr_values otac:code). */
    String oneTimeCode(long userId) {
        String code = UUID.randomUUID().toString();
        pendingSignUps.put(code, userId);
        return code;
    }

    boolean handle(StubServer.Call c) throws Exception {
        String p = c.path.toLowerCase();
        if (p.endsWith("/connect/authorize")) authorize(c);
        else if (p.endsWith("/connect/token")) token(c);
        else if (p.endsWith("/connect/endsession")) endSession(c);
        else if (p.endsWith("/api/register")) register(c);
        else if (p.endsWith("/routes/res/consumer/user/create")) createUser(c);
        else if (p.endsWith("/routes/res/consumer/user/token")) userToken(c);
        else return false;
        return true;
    }

    private void authorize(StubServer.Call c) throws Exception {
        String redirect = c.param("redirect_uri");
        if (redirect == null || c.param("client_id") == null) {
            StubServer.send(c.ex, 400, "application/json", "{\"error\":\"invalid_request\"}");
            return;
        }
        JsonObject user = null;
        String acr = c.param("acr_values");
        if (acr != null && acr.startsWith("otac:")) {
            Long id = pendingSignUps.remove(acr.substring(5));
            if (id != null) user = store.byId("users", "UserID", id);
        }
        String hint = c.param("login_hint");
        if (user == null && hint != null) {
            user = store.first("users", u -> hint.equalsIgnoreCase(Store.str(u, "Email", "")));
        }
        if (user == null) user = store.first("users", u -> Store.num(u, "SignInDefault", 0L) == 1);
        String sep = redirect.contains("?") ? "&" : "?";
        String state = c.param("state");
        if (user == null) {
            redirect(c, redirect + sep + "error=access_denied" + (state != null ? "&state=" + enc(state) : ""));
            return;
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[] {String.valueOf(Store.num(user, "UserID", 0L)), c.param("nonce"), c.param("client_id")});
        redirect(c, redirect + sep + "code=" + code + (state != null ? "&state=" + enc(state) : ""));
    }

    private void token(StubServer.Call c) throws Exception {
        String grant = c.param("grant_type");
        Long userId = null;
        String nonce = null;
        String clientId = c.param("client_id");
        if ("authorization_code".equals(grant)) {
            String[] entry = codes.remove(String.valueOf(c.param("code")));
            if (entry != null) {
                userId = Long.parseLong(entry[0]);
                nonce = entry[1];
                if (clientId == null) clientId = entry[2];
            }
        } else if ("refresh_token".equals(grant)) {
            userId = refreshTokens.get(String.valueOf(c.param("refresh_token")));
        }
        if (userId == null) {
            StubServer.send(c.ex, 400, "application/json", "{\"error\":\"invalid_grant\"}");
            return;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        long now = System.currentTimeMillis() / 1000;
        JsonObject id = new JsonObject();
        // AppAuth checks that the issuer is an https URL, the audience holds the client id and the nonce matches
        id.addProperty("iss", "https://" + c.header("Host"));
        id.addProperty("sub", String.valueOf(userId));
        id.addProperty("aud", clientId);
        id.addProperty("iat", now);
        id.addProperty("exp", now + TOKEN_SECONDS);
        if (nonce != null) id.addProperty("nonce", nonce);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", access);
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", TOKEN_SECONDS);
        out.addProperty("refresh_token", refresh);
        out.addProperty("id_token", jwt(id));
        out.addProperty("scope", c.param("scope") != null ? c.param("scope") : "openid profile email offline_access");
        StubServer.send(c.ex, 200, "application/json", out.toString());
    }

    private void endSession(StubServer.Call c) throws Exception {
        String hint = c.param("id_token_hint");
        if (hint != null) {
            String sub = claims(hint).has("sub") ? claims(hint).get("sub").getAsString() : null;
            if (sub != null) {
                accessTokens.values().removeIf(v -> String.valueOf(v).equals(sub));
                refreshTokens.values().removeIf(v -> String.valueOf(v).equals(sub));
            }
        }
        String back = c.param("post_logout_redirect_uri");
        if (back == null) {
            StubServer.send(c.ex, 200, "text/plain", "signed out");
            return;
        }
        String state = c.param("state");
        redirect(c, back + (state != null ? (back.contains("?") ? "&" : "?") + "state=" + enc(state) : ""));
    }

    private void register(StubServer.Call c) throws Exception {
        String email = Store.str(c.body, "email", null);
        JsonObject out = new JsonObject();
        if (email == null || email.isBlank()) {
            StubServer.send(c.ex, 400, "application/json", "{\"error\":\"email required\"}");
            return;
        }
        JsonObject existing = store.first("users", u -> email.equalsIgnoreCase(Store.str(u, "Email", "")));
        if (existing != null) {
            out.addProperty("error", "account exists");
        } else {
            JsonObject user = new JsonObject();
            long id = store.nextId();
            String first = Store.str(c.body, "givenName", "");
            String last = Store.str(c.body, "familyName", "");
            user.addProperty("UserID", id);
            user.addProperty("FirstName", first);
            user.addProperty("LastName", last);
            user.addProperty("FullName", (first + " " + last).trim());
            user.addProperty("Email", email);
            user.addProperty("UserName", Store.str(c.body, "username", email));
            user.addProperty("Permissions", 0);
            user.addProperty("RegistrationStatus", 1);
            user.addProperty("EmailVerified", false);
            store.add("users", user);
            out.addProperty("code", oneTimeCode(id));
            out.addProperty("subject", String.valueOf(id));
        }
        StubServer.send(c.ex, 200, "application/json", out.toString());
    }

    private void createUser(StubServer.Call c) throws Exception {
        Long id = userForBearer(c.header("Authorization"));
        if (id == null) {
            StubServer.send(c.ex, 401, "application/json", "{\"error\":\"unauthorized\"}");
            return;
        }
        JsonObject user = store.byId("users", "UserID", id);
        for (String[] f : new String[][] {{"email", "Email"}, {"firstName", "FirstName"}, {"lastName", "LastName"}, {"phone", "Phone"}}) {
            String v = Store.str(c.body, f[0], "");
            if (user != null && !v.isEmpty()) user.addProperty(f[1], v);
        }
        StubServer.send(c.ex, 200, "application/json", "{\"userId\":" + id + "}");
    }

    private void userToken(StubServer.Call c) throws Exception {
        Long id = userForBearer(c.header("Authorization"));
        JsonObject user = id == null ? null : store.byId("users", "UserID", id);
        if (user == null) {
            StubServer.send(c.ex, 401, "application/json", "{\"error\":\"unauthorized\"}");
            return;
        }
        long permissions = Store.num(user, "Permissions", 0L);
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("user_id", id);
        claims.addProperty("given_name", Store.str(user, "FirstName", ""));
        claims.addProperty("family_name", Store.str(user, "LastName", ""));
        claims.addProperty("email", Store.str(user, "Email", null));
        claims.addProperty("user_phone", Store.str(user, "Phone", null));
        claims.addProperty("user_photo", Store.str(user, "PhotoUrl", null));
        claims.addProperty("is_agent", (permissions & 0x1) != 0);
        claims.addProperty("is_p_agent", (permissions & 0x200) != 0);
        claims.addProperty("is_pp_agent", Store.num(user, "ProPlus", 0L) == 1);
        claims.addProperty("is_verified", Store.num(user, "RegistrationStatus", 0L) == 2);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_SECONDS);
        StubServer.send(c.ex, 200, "application/json", "{\"token\":\"" + jwt(claims) + "\"}");
    }

    // region helpers

    private static void redirect(StubServer.Call c, String location) throws Exception {
        c.ex.getResponseHeaders().set("Location", location);
        c.ex.sendResponseHeaders(302, -1);
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static final byte[] KEY = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    static String jwt(JsonObject claims) throws Exception {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
        String sig = b64.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.US_ASCII)));
        return head + "." + body + "." + sig;
    }

    /** The claims of a JWT (its signature is not checked here). */
    static JsonObject claims(String jwt) {
        try {
            String[] parts = jwt.split("\\.");
            return com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
    // endregion
}
