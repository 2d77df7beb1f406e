/*
 * Stand-in for the app's API server: answers the app's POST /service/<Service>/<Verb> calls
 * from the data in Store. Answers are wrapped as the app reads them: {"d": payload}, or
 * {"d": {"Data": payload, "ErrorCode": 0, "ErrorText": ""}} where the app's interface reads
 * BaseResponseWithData (routes.txt, read from the app's Retrofit interfaces, gives each path's answer kind).
 * Searches filter the stored rows by the request; what the app sends is stored and read back later.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class ApiEndpoints {

    interface Handler {
        JsonElement answer(StubServer.Call c, Long me) throws Exception;
    }

    private static final String PA = "propertyaddresses";
    private final Store store;
    private final AuthEndpoints auth;
    private final Map<String, String> kinds = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    /** A session id per signed-in user, and this server's own id (the SERVERID cookie). */
    private final Map<Long, String> sessions = new java.util.concurrent.ConcurrentHashMap<>();
    private final String serverId = "stub-" + Long.toHexString(System.nanoTime());

    ApiEndpoints(Store store, AuthEndpoints auth) {
        this.store = store;
        this.auth = auth;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(Store.resource("routes.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] parts = line.trim().split(" ");
                if (parts.length == 2) kinds.put(parts[0], parts[1]);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        register();
    }

    String handle(StubServer.Call c) throws Exception {
        String path = c.path.toLowerCase(Locale.ROOT).replaceAll("^/+", "").replaceAll("/+$", "");
        Long me = currentUser(c);
        Handler h = handlers.get(path);
        JsonElement payload = h != null ? h.answer(c, me) : generic(c, path, me);
        String kind = kinds.getOrDefault(path, "O");
        if (payload != null && (path.startsWith("service/gmblocations/") || path.equals("service/subscriptionproplus/getconfig"))) {
            payload = withAutomationSettings(payload.deepCopy(), me);
        }
        JsonObject out = new JsonObject();
        // a charge is never taken: the order is kept unpaid and answered with the service's payment-failed code and text
        String[] refused = PAYMENTS.get(path);
        if (refused != null && refused[0].equals("402")) c.status = 402;
        else if (refused != null && !kind.startsWith("D") && payload instanceof JsonObject) {
            payload = payload.deepCopy();
            ((JsonObject) payload).addProperty("ErrorCode", Integer.parseInt(refused[0]));
            ((JsonObject) payload).addProperty("ErrorText", refused[1]);
        }
        if (kind.startsWith("D")) {
            JsonObject inner = new JsonObject();
            inner.add("Data", payload == null ? JsonNull.INSTANCE : payload);
            inner.addProperty("ErrorCode", refused != null ? Integer.parseInt(refused[0]) : 0);
            inner.addProperty("ErrorText", refused != null ? refused[1] : "");
            out.add("d", inner);
        } else {
            out.add("d", payload == null ? JsonNull.INSTANCE : payload);
        }
        // the signed-in user's login cookie, whose Hash the app hands on (PusherManager), with the session, the device and
        // the server that answered, as the app keeps and hands on all four: each set where the call doesn't carry it yet;
        // signing out ends the session and sets none
        JsonObject signedIn = path.equals("service/users/logout") ? null : store.byId("users", "UserID", path.equals("service/users/login")
                && payload != null && payload.isJsonPrimitive() ? payload.getAsLong() : id(me));
        if (signedIn == null && me != null) sessions.remove(me);
        if (signedIn != null) {
            long uid = Store.num(signedIn, "UserID", 0L);
            String user = "ID=" + uid + "&Hash=" + hash(signedIn);
            if (!user.equals(cookie(c, "User"))) c.ex.getResponseHeaders().add("Set-Cookie", "User=" + user + "; Path=/; HttpOnly");
            if (cookie(c, "ASP.NET_SessionId") == null) {
                c.ex.getResponseHeaders().add("Set-Cookie", "ASP.NET_SessionId=" + sessions.computeIfAbsent(uid,
                        k -> java.util.UUID.randomUUID().toString().replace("-", "")) + "; Path=/; HttpOnly");
            }
            if (cookie(c, "Device") == null) c.ex.getResponseHeaders().add("Set-Cookie", "Device=ID=" + java.util.UUID.randomUUID() + "; Path=/");
            if (!serverId.equals(cookie(c, "SERVERID"))) c.ex.getResponseHeaders().add("Set-Cookie", "SERVERID=" + serverId + "; Path=/");
        }
        return StubServer.GSON.toJson(out);
    }

    /** Who calls: the sign-in access token, else the user token's user_id, else the legacy login cookie. */
    private Long currentUser(StubServer.Call c) {
        Long id = auth.userForBearer(c.header("Authorization"));
        if (id != null) return id;
        String userContext = c.header("UserContext");
        if (userContext != null && !userContext.isEmpty()) {
            long uid = Store.num(AuthEndpoints.claims(userContext), "user_id", 0L);
            if (uid > 0) return uid;
        }
        String cookie = c.header("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length < 2 || !kv[0].equals("User")) continue;
                Map<String, String> fields = StubServer.parseForm(kv[1]);
                JsonObject user = store.first("users", u -> Store.str(u, "UserID", "").equals(fields.get("ID")));
                if (user != null && hash(user).equals(fields.get("Hash"))) return Store.num(user, "UserID", 0L);
            }
        }
        return null;
    }

    /** Each business-profile location in an answer carries the server's automation settings, each on as the caller saved it (else off). */
    private JsonElement withAutomationSettings(JsonElement e, Long me) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (f.getKey().equals("Location") && v.isJsonObject() && !v.getAsJsonObject().has("AutomationSettings")) {
                    v.getAsJsonObject().add("AutomationSettings", automationSettings(me));
                } else if (f.getKey().equals("Locations") && v.isJsonArray()) {
                    for (JsonElement l : v.getAsJsonArray()) {
                        if (l.isJsonObject() && !l.getAsJsonObject().has("AutomationSettings")) l.getAsJsonObject().add("AutomationSettings", automationSettings(me));
                    }
                }
            }
        }
        return e;
    }

    private JsonArray automationSettings(Long me) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.select("gmblocations/automationsettingdefinition", o -> true)) {
            String code = Store.str(row, "Code", "");
            JsonObject saved = store.first("gmblocations/automationsetting", o -> owner(o) == id(me) && code.equals(Store.str(o, "Code", "")));
            JsonObject setting = row.deepCopy();
            setting.addProperty("Enabled", saved != null && saved.get("Enabled").getAsBoolean());
            out.add(setting);
        }
        return out;
    }

    /** The value of the request's cookie of that name, or null. */
    private static String cookie(StubServer.Call c, String name) {
        String header = c.header("Cookie");
        for (String part : header == null ? new String[0] : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    /** The user's login hash (the seed's, else one made when the user first signs in). */
    private static String hash(JsonObject user) {
        synchronized (user) {
            if (Store.get(user, "Hash") == null) user.addProperty("Hash", java.util.UUID.randomUUID().toString().replace("-", ""));
            return Store.str(user, "Hash", "");
        }
    }

    private void on(String path, Handler h) {
        handlers.put(path.toLowerCase(Locale.ROOT), h);
    }

    private void register() {
        // start chain
        on("service/misc/GetConfig_2", (c, me) -> config2(c, me));
        on("service/misc/GetConfig", (c, me) -> config(c));
        on("service/misc/GetParcelStreamCandy", (c, me) -> new JsonPrimitive("local"));
        on("service/users/GetDetails", (c, me) -> userDetails(c, me));
        on("service/users/Login", (c, me) -> login(c));
        on("service/users/Logout", (c, me) -> new JsonPrimitive(true));
        on("service/users/Update", (c, me) -> updateUser(c, me));
        on("service/users/RegisterUser", (c, me) -> registerUser(c));
        // home search
        on("service/listings/Search", (c, me) -> searchListings(c, me));
        on("service/propertyAddresses/ListByTiles", (c, me) -> byTiles(c, me));
        on("service/properties/ListByAreaBrowseCategoryAndTiles", (c, me) -> byTiles(c, me));
        on("service/areas/GetPrimaryByBoundingBox", (c, me) -> primaryArea(c));
        on("service/IPLocations/Get", (c, me) -> ipLocation());
        on("service/areas/GetByBoundingBox", (c, me) -> areasInBox(c));
        on("service/searches/SearchPropertiesAndAreas", (c, me) -> textSearch(c, me));
        on("service/areas/Search", (c, me) -> textSearch(c, me));
        on("service/misc/Autocomplete", (c, me) -> {
            // the autocomplete list holds each match as an item {"Item": row, "Status": 0}
            JsonObject found = textSearch(c, me).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : found.entrySet()) {
                JsonArray items = new JsonArray();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject item = new JsonObject();
                    item.add("Item", row);
                    item.addProperty("Status", 0);
                    items.add(item);
                }
                e.setValue(items);
            }
            return found;
        });
        on("service/areas/Get", (c, me) -> store.byId("areas", "AreaID", Store.anyNum(c.body, -1, "areaID", "id")));
        on("service/areas/ListNearbyAreas", (c, me) -> nearbyAreas(c));
        // the MLSs (those whose region holds the point for ListByLatLng, or all when none does)
        on("service/mlss/List", (c, me) -> page(c, store.table("mlss")));
        on("service/mlss/ListByLatLng", (c, me) -> {
            double[] at = {Store.num(c.body, "latitude", Double.NaN), Store.num(c.body, "longitude", Double.NaN)};
            List<JsonObject> near = store.select("mlss", m -> at[0] >= Store.num(m, "South", 90.0) && at[0] <= Store.num(m, "North", -90.0)
                    && at[1] >= Store.num(m, "West", 180.0) && at[1] <= Store.num(m, "East", -180.0));
            return page(c, near.isEmpty() ? store.table("mlss") : near);
        });
        // an MLS by id; the app reads the answer unchecked, and a home with no listing asks for MLS 0: no MLS is an empty one
        on("service/mlss/Get", (c, me) -> {
            long mls = Store.anyNum(c.body, -1, "mlsID", "id");
            JsonObject none = new JsonObject();
            none.addProperty("MLSID", mls);
            JsonObject found = store.byId("mlss", "MLSID", mls);
            return found != null ? found : none;
        });
        // the caller's MLS membership (AgentDetails.MLSID) as an HsMLSAccount with the vendor features its MLS offers
        on("service/MLSAccounts/List_2", (c, me) -> {
            JsonArray accounts = new JsonArray();
            JsonObject user = store.byId("users", "UserID", id(me));
            JsonObject mls = user == null ? null : store.byId("mlss", "MLSID", Store.num(Store.obj(user, "AgentDetails"), "MLSID", -1L));
            if (mls == null) return accounts;
            JsonObject account = new JsonObject();
            account.add("Agent", user.deepCopy());
            JsonObject item = mls.deepCopy();
            item.remove("Vendors");
            account.add("MLS", item);
            account.add("Vendors", mls.has("Vendors") ? mls.get("Vendors").deepCopy() : new JsonArray());
            accounts.add(account);
            return accounts;
        });
        on("service/listings/ListMostRecentByArea", (c, me) -> recentInArea(c, me));
        // an agent's listings: role 1 (or none) the listing side, 2 the buyer side; sListingStatus a bit set, 0 all; of the transaction type asked
        on("service/listings/ListByAgent", (c, me) -> {
            long agent = Store.anyNum(c.body, 0, "agentID", "userID") > 0 ? Store.anyNum(c.body, 0, "agentID", "userID") : Store.anyNum(c.body, -1, "entityID");
            long status = Store.num(c.body, "sListingStatus", 0L);
            // transactionType 1 for sale, 2 for rent; 0 or 3 both
            long type = Store.anyNum(c.body, 0, "transactionType", "transactionTypes");
            // of the last daysAgo days: still on the market, or listed or closed since
            long now = System.currentTimeMillis(), since = now - Store.num(c.body, "daysAgo", 730L) * 86_400_000L;
            return page(c, decorate(listings(o -> sideOf(o, agent) == Store.num(c.body, "role", 1L)
                    && (ongoing(o) || between(lastEvent(o), since, now + 1))
                    && (type != 1 && type != 2 || Store.num(o, "TransactionType", 0L) == type)
                    && (status == 0 || (status & Store.num(Store.obj(o, "Listing"), "SListingStatus", 0L)) != 0)), me));
        });
        on("service/agents/GetListingActivity2", (c, me) -> {
            // a summary kept for the agent wins
            JsonObject kept = store.first("agents/listingactivity", o -> visible(o, me) && fieldsMatch(o, c.body));
            if (kept != null) return kept;
            long agent = Store.anyNum(c.body, 0, "userID") > 0 ? Store.anyNum(c.body, 0, "userID") : Store.anyNum(c.body, -1, "entityID");
            JsonObject out = new JsonObject();
            out.add("Sales", listingActivity(c, agent, 1));
            out.add("Rentals", listingActivity(c, agent, 2));
            return out;
        });
        on("service/agents/GetTransactionActivity", (c, me) -> {
            long agent = Store.anyNum(c.body, -1, "entityId", "entityID");
            long days = Store.num(c.body, "daysAgo", 730L);
            JsonObject out = new JsonObject();
            out.add("Sales", agentActivity(agent, days, 1));
            out.add("Rentals", agentActivity(agent, days, 2));
            return out;
        });
        on("service/VendorContacts/List", (c, me) -> vendorContacts(c, me));
        // a home's details
        on("service/listings/GetDetails", (c, me) -> listingDetail(property(c, me), me));
        on("service/myagents/ListRelevant", (c, me) -> relevantAgents(c, me));
        // the listing page's courtesy line: the listing's agent and their office (the MLS's rule: show both, and its disclaimer if it has one)
        on("service/listings/GetCourtesyOf", (c, me) -> {
            JsonObject listing = Store.obj(listingHome(Store.anyNum(c.body, -1, "listingId")), "Listing");
            JsonObject agent = store.byId("users", "UserID", Store.num(listing, "AgentID", -1L));
            if (agent == null) return null;
            JsonObject user = publicUser(agent);
            String disclaimer = Store.str(store.byId("mlss", "MLSID", Store.num(listing, "MLSID", -1L)), "Disclaimer", "");
            JsonObject out = new JsonObject();
            out.add("ListingAgent", user);
            out.add("ListingOffice", Store.obj(Store.obj(user, "AgentDetails"), "Office") != null
                    ? Store.obj(Store.obj(user, "AgentDetails"), "Office") : new JsonObject());
            out.addProperty("Disclaimer", disclaimer);
            // SHOW_LISTING_AGENT 8 | SHOW_LISTING_OFFICE 16, SHOW_DISCLAIMER 64
            out.addProperty("Status", 8 | 16 | (disclaimer.isEmpty() ? 0 : 64));
            return out;
        });
        on("service/Properties/GetScore", (c, me) -> likelihoodToList(c, me));
        // a home's likelihood to sell, from the sales of its ZIP code: the prediction with its config, or the config alone
        on("service/LikelihoodToSell/GetPredictionModel", (c, me) -> likelihoodToSell(Store.obj(c.body, "args"), me, true));
        on("service/LikelihoodToSell/GetConfig", (c, me) -> likelihoodToSell(c.body, me, false));
        for (String p : new String[] {"service/propertyAddresses/Get",
                "service/propertyAddresses/GetByUrl", "service/listings/Get", "service/properties/Get"}) {
            on(p, (c, me) -> property(c, me));
        }
        // a home's details carry its area, schools and listing history
        on("service/propertyAddresses/GetDetails", (c, me) -> homeDetails(property(c, me)));
        on("service/properties/GetDetails", (c, me) -> homeDetails(property(c, me)));
        on("service/properties/ListByPropertyAddressID", (c, me) -> arrayOf(property(c, me)));
        // favourites and follows
        on("service/propertyAddresses/Favorite_2", (c, me) -> {
            // an error code: 0 newly favourited, -1 when this user already has it
            long paId = Store.anyNum(c.body, -1, "propertyAddressID");
            boolean had = me != null && store.first("favorites", f -> owner(f) == me && Store.num(f, "PropertyAddressID", 0L) == paId) != null;
            return me == null ? null : favorite(c, me, "favorites") == null ? null : new JsonPrimitive(had ? -1 : 0);
        });
        on("service/propertyAddresses/Unfavorite", (c, me) -> new JsonPrimitive(unmark(c, me, "favorites")));
        on("service/propertyAddresses/ListFavorites", (c, me) -> marked(c, me, "favorites"));
        on("service/propertyAddresses/Follow", (c, me) -> new JsonPrimitive(favorite(c, me, "follows") != null));
        on("service/propertyAddresses/Unfollow", (c, me) -> new JsonPrimitive(unmark(c, me, "follows")));
        // the watch (explore.service.WearProviderService): nearby homes, comments and favourites by snap or property
        on("service/propertyAddresses/ListNearbyByLatLng", (c, me) -> nearby(c, me));
        on("service/propertyAddresses/ListByLatLngHeading", (c, me) -> snapCandidates(c, me));
        on("service/propertyAddresses/AddComment", (c, me) -> addComment(c, me));
        on("service/snaps/AddComment", (c, me) -> addComment(c, me));
        on("service/propertyAddresses/Favorite", (c, me) -> favoriteItem(c, me));
        on("service/snaps/Favorite", (c, me) -> favoriteItem(c, me));
        // saved searches
        on("service/SavedSearches/Save", (c, me) -> saveSearch(c, me));
        on("service/SavedSearches/List", (c, me) -> page(c, store.select("savedsearches", o -> owner(o) == id(me))));
        on("service/SavedSearches/Delete", (c, me) -> {
            JsonObject result = new JsonObject();
            result.addProperty("ErrorCode", store.remove("savedsearches",
                    o -> owner(o) == id(me) && Store.num(o, "SavedSearchID", 0L) == Store.anyNum(c.body, -1, "savedSearchId", "id")) ? 0 : 1);
            return result;
        });
        on("service/SavedSearches/GetBasicDescription", (c, me) -> new JsonPrimitive(describe(Store.obj(c.body, "criteria"))));
        // messages
        on("service/Conversations/Create", (c, me) -> createConversation(c, me));
        on("service/Conversations/AddMessage", (c, me) -> addMessage(c, me));
        // a conversation that the caller cleared comes back with the next message; the newest activity first
        on("service/Conversations/List", (c, me) -> page(c, newestFirst(store.select("conversations", o -> isMember(o, me) && (clearedUpTo(o, me) == 0
                || store.first("messages", m -> Store.num(m, "ConversationID", -1L) == Store.num(o, "ConversationID", 0L)
                        && Store.num(m, "MessageID", 0L) > clearedUpTo(o, me)) != null)))));
        on("service/Conversations/Get", (c, me) -> store.first("conversations",
                o -> isMember(o, me) && Store.num(o, "ConversationID", 0L) == Store.anyNum(c.body, -1, "conversationID")));
        on("service/Conversations/ListMessages", (c, me) -> listMessages(c, me));
        on("service/Conversations/MarkMessageRead", (c, me) -> markRead(c, me));
        on("service/Conversations/ClearMessages", (c, me) -> clearMessages(c, me));
        // agents are the users with the AGENT permission bit
        on("service/agents/Search", (c, me) -> {
            String text = Store.str(c.body, "text", Store.str(c.body, "name", "")).toLowerCase(Locale.ROOT);
            return page(c, store.select("users", u -> (Store.num(u, "Permissions", 0L) & 1) != 0 && matches(u, text, "FullName", "Email")));
        });
        on("service/agents/GetConnections", (c, me) -> connections(Store.anyNum(c.body, -1, "userID"), id(me)));
        on("service/agents/GetDetails", (c, me) -> {
            JsonObject agent = store.first("users", u -> (Store.num(u, "Permissions", 0L) & 1) != 0
                    && Store.num(u, "UserID", 0L) == Store.anyNum(c.body, -1, "agentID", "userID", "id"));
            if (agent != null && me != null && Store.num(agent, "UserID", 0L) != me) recordView(me, Store.num(agent, "UserID", 0L));
            return agent == null ? null : withOffice(agent);
        });
        // ad units: a survey (for a signed-in user) holds only the questions that this user has neither answered nor skipped
        on("service/AdUnits/List", (c, me) -> adUnits(c, me));
        // bookmarks: those of the caller's brokerage (BrokerageID, the agent's brand) and of their MLS (MLSID, no brokerage)
        on("service/Bookmarks/List", (c, me) -> {
            JsonObject user = store.byId("users", "UserID", id(me));
            long brand = Store.num(Store.obj(user, "Brand"), "BrandID", -1L), mls = Store.num(Store.obj(user, "AgentDetails"), "MLSID", -1L);
            return page(c, store.select("bookmarks/", b -> Store.get(b, "BrokerageID") != null
                    ? Store.num(b, "BrokerageID", 0L) == brand : Store.num(b, "MLSID", 0L) == mls));
        });
        // payments: never taken here
        on("service/Cards/List", (c, me) -> page(c, store.select("cards", o -> owner(o) == id(me))));
        registerShowingsFeedAndPeople();
        registerAccountsAndReports();
        registerStoriesAndSnaps();
        registerBuildingUnits();
        registerProfilesDocumentsAdsAndLeads();
        registerShowingService();
    }

    // region start chain

    private JsonObject rootUrls(StubServer.Call c, boolean mobile) {
        String o = c.origin();
        JsonObject r = new JsonObject();
        r.addProperty("WebSecureRootBaseURL", o);
        r.addProperty("TileImagesUriFormat", o + "/img/tile/{zoom}/{y}/{x}.png");
        r.addProperty("StaticMapLatLngSatelliteURLFormat", o + "/img/staticmap/satellite/{lat}/{lng}/{w}x{h}/{z}.png");
        r.addProperty("StaticMapLatLngRoadmapURLFormat", o + "/img/staticmap/roadmap/{lat}/{lng}/{w}x{h}/{z}.png");
        r.addProperty("StreetViewLatLngURLFormat", o + "/img/streetview/{lat}/{lng}/{w}x{h}.png");
        r.addProperty("SnapBaseURL", o + "/snap/");
        r.addProperty(mobile ? "SnapImagesBaseURL" : "S3SnapImagesBaseURL", o + "/img/snaps/");
        r.addProperty("AkamaiListingImagesURLFormat", o + "/img/listings/{sizeId}/{mediaIdReversed}-{listingIdReversed}-original.jpg");
        r.addProperty("S3ListingImagesBaseURL", o + "/img/listings/");
        r.addProperty("ParcelStreamPolygonLatLngURLFormat", o + "/parcels/outline?lat={lat}&lng={lng}&candy={candy}");
        r.addProperty("ParcelStreamPolygonTileURLFormat", o + "/img/parcels/{tid}/{color}/{candy}.png");
        r.addProperty("AgentInviteBaseUrl", o + "/real-estate-agents/");
        r.addProperty("BrandImagesBaseURL", o + "/img/brands/");
        r.addProperty("EntityContentBaseURL", o + "/img/entitycontents/");
        r.addProperty("UserProfileImagesBaseURL", o + "/img/users/");
        r.addProperty("BotProfileImagesBaseURL", o + "/img/bots/");
        r.addProperty("LeadPageTemplateImagesBaseURL", o + "/img/leadpagetemplates/");
        r.addProperty("LeadAdFormTemplateImagesBaseURL", o + "/img/leadadformtemplates/");
        r.addProperty("ListingUpdateURLFormat", o + "/listing/update/{ListingID}?ty=2&id={UserID}&hash={Hash}");
        r.addProperty("HelpURLFormat", o + "/action?a=2&id={uid}&hash={hash}");
        return r;
    }

    private JsonObject config2(StubServer.Call c, Long me) {
        JsonObject cfg = new JsonObject();
        JsonObject stats = new JsonObject();
        int unreadMessages = 0;
        int unreadConversations = 0;
        for (JsonObject conv : store.select("conversations", o -> isMember(o, me))) {
            long cid = Store.num(conv, "ConversationID", 0L);
            int n = store.select("messages", m -> Store.num(m, "ConversationID", 0L) == cid
                    && Store.num(m, "EntityID", 0L) != id(me) && Store.get(m, "ReadTimestamp") == null).size();
            unreadMessages += n;
            if (n > 0) unreadConversations++;
        }
        stats.addProperty("UnreadMessageCount", unreadMessages);
        stats.addProperty("UnreadConversationCount", unreadConversations);
        stats.addProperty("UnreadNewsfeedCount", 0);
        stats.addProperty("BadgeCount", unreadMessages);
        stats.addProperty("Status", 0);
        cfg.add("UserStats", stats);
        JsonObject pusher = new JsonObject();
        // the app refuses an empty key; no realtime service takes this one
        pusher.addProperty("Key", "local-stub-key");
        pusher.addProperty("AuthorizationURL", c.origin() + "/service/pusher/Authorize");
        pusher.addProperty("ConversationChannelNameFormat", "private-conversation-{0}");
        pusher.addProperty("UserChannelNameFormat", "private-user-{0}");
        cfg.add("Pusher", pusher);
        JsonObject stripe = new JsonObject();
        stripe.addProperty("PublishableApiKey", "pk_test_local_stub");
        cfg.add("Stripe", stripe);
        cfg.add("RootURLs", rootUrls(c, false));
        return cfg;
    }

    private JsonObject config(StubServer.Call c) {
        JsonObject cfg = new JsonObject();
        cfg.addProperty("currentVersion", 1.0);
        cfg.addProperty("MinimumHeadingAccuracy", 30.0);
        cfg.addProperty("MinimumLocationAccuracy", 100.0);
        cfg.add("RootUrlsMobile", rootUrls(c, true));
        cfg.addProperty("dateStamp", (int) (System.currentTimeMillis() / 1000));
        cfg.addProperty("AppStoreURL", c.origin() + "/app");
        cfg.addProperty("AppReviewURL", c.origin() + "/app/review");
        return cfg;
    }

    private JsonElement userDetails(StubServer.Call c, Long me) {
        long asked = Store.anyNum(c.body, 0, "userID");
        // a user asked for as an entity (the app's USER entity type is 2)
        long entityType = Store.anyNum(c.body, 0, "entityType");
        if (asked <= 0 && (entityType == 1 || entityType == 2)) asked = Store.anyNum(c.body, 0, "entityID");
        long who = asked > 0 ? asked : id(me);
        JsonObject user = store.byId("users", "UserID", who);
        if (user != null && me != null && who != me) recordView(me, who);
        // impersonateAs 2 (Client): the caller's own record as a buyer sees it, who has no relation with them
        if (user != null && who == id(me) && Store.num(c.body, "impersonateAs", 0L) == 2) return asSeenBy(withOffice(user), null);
        if (user != null) return asSeenBy(withOffice(user), me);
        // a user id that no user has: no user (only the signed-out caller is the guest)
        if (asked > 0) return null;
        JsonObject guest = new JsonObject();
        guest.addProperty("UserID", 0);
        guest.addProperty("RegistrationStatus", 0);
        guest.addProperty("Permissions", 0);
        return guest;
    }

    /**
     * A user as the caller sees them: how they are related (RelationType 0 and RelationState 3 for the caller's own record),
     * their counts, and the profile sections that the caller is offered.
     */
    private JsonObject asSeenBy(JsonObject user, Long me) {
        long uid = Store.num(user, "UserID", 0L);
        boolean self = me != null && uid == me;
        boolean agent = (Store.num(user, "Permissions", 0L) & 1) != 0;
        JsonObject out = user == store.byId("users", "UserID", uid) ? user.deepCopy() : user;
        JsonObject relation = null;
        for (JsonObject r : me == null || self ? new ArrayList<JsonObject>() : related(me, -1, 0)) {
            if (Store.num(r, "UserID", 0L) == uid) relation = r;
        }
        out.addProperty("RelationType", self ? 0 : Store.num(relation, "RelationType", 0L));
        out.addProperty("RelationState", self ? 3 : Store.num(relation, "RelationState", 0L));
        if (!self && relation == null) out.remove("RelationType");
        JsonObject counts = new JsonObject();
        counts.addProperty("Snaps", store.select("snaps", o -> owner(o) == uid).size());
        counts.addProperty("Favorites", store.select("favorites", o -> owner(o) == uid).size());
        counts.addProperty("Friends", related(uid, 1, 3).size());
        counts.addProperty("Clients", related(uid, 3, 3).size());
        out.add("Counts", counts);
        if (Store.obj(out, "AgentDetails") == null) {
            // a consumer's agent details: empty, with no agent status flags
            JsonObject none = new JsonObject();
            none.addProperty("Status", 0);
            out.add("AgentDetails", none);
        }
        // an agent's deals of the last two years (sales), as the profile's recent sides show them
        JsonObject activity = agent ? agentActivity(uid, 730, 1) : null;
        if (activity != null) Store.obj(out, "AgentDetails").add("Activity", activity);
        // an agent's production: the homes they sold, by quarter as their office's report makes it, offered (MLSDataProduction
        // 303) when they sold any in its periods, else its empty state (MLSDataProductionEmpty 305)
        JsonObject production = agent ? soldProduction(a -> a == uid) : null;
        boolean produced = production != null;
        if (produced) Store.obj(out, "AgentDetails").add("Production", production);
        // an agent the caller favourited (users/Favorite): AGENT_STATUS_IS_FAVORITED 0x01
        if (agent && store.first("users/favorite", o -> owner(o) == id(me) && Store.num(o, "EntityID", 0L) == uid) != null) {
            Store.obj(out, "AgentDetails").addProperty("Status", Store.num(Store.obj(out, "AgentDetails"), "Status", 0L) | 1);
        }
        if (!out.has("CurrentDetails")) {
            // the products the user has: Pro for a paid agent (permission 0x200); Pro Plus is offered (AVAILABLE) to every
            // agent, and the status flag 0x40 says when one runs
            boolean proPlus = Store.num(user, "ProPlus", 0L) == 1;
            JsonObject products = new JsonObject();
            for (String p : new String[] {"Pro", "ProPlus", "ListingAds", "AgentAds", "ProBrand", "ProBusiness", "LegacyVideoAds", "Concierge",
                    "RealEstateWebsite", "Showings"}) products.addProperty(p, 0);
            products.addProperty("Pro", (Store.num(user, "Permissions", 0L) & 0x200) != 0 ? 1 : 0);
            products.addProperty("ProPlus", proPlus || agent ? 1 : 0);
            JsonObject current = new JsonObject();
            current.add("Products", products);
            current.addProperty("Status", proPlus ? 0x40 : 0);
            // an agent sees the ads teaser and may order ads (SHOW_TEASER 0x01 | CAN_ORDER 0x02); no preference flags set
            current.addProperty("AdsAccess", agent ? 0x03 : 0);
            current.addProperty("Preferences", 0);
            if (self) current.addProperty("Hash", hash(store.byId("users", "UserID", uid)));
            // a user who has not confirmed their e-mail yet still has the confirmation sent at sign-up to answer
            if (self && Store.num(user, "RegistrationStatus", 0L) == 1) {
                JsonArray pending = new JsonArray();
                store.select("validationitems/item", o -> Store.num(o, "EntityType", 0L) == 2 && Store.num(o, "EntityID", 0L) == uid).forEach(pending::add);
                current.add("PendingValidationItems", pending);
            }
            out.add("CurrentDetails", current);
        }
        List<Integer> sections = new ArrayList<>();
        boolean viewerIsAgent = me != null && (Store.num(store.byId("users", "UserID", me), "Permissions", 0L) & 1) != 0;
        if (self) {
            // one's own: settings, profile and photo, one's counts, invitations (clients for an agent, friends else), recent homes
            sections.addAll(List.of(4, 5, 3, 101, 102, 105, 106, 107));
            sections.addAll(agent ? List.of(104, 200, 213, produced ? 303 : 305, 300) : List.of(103, 214));
        } else if (!agent) {
            sections.add(215);
            sections.add(relationAction(relation, 202));
        } else {
            sections.addAll(List.of(7, 8, 6, 215));
            // the action of the relation the pair has (a friend's or agent's remove, a pending request's accept), else add as agent
            if (!viewerIsAgent) sections.add(relationAction(relation, 216));
            sections.addAll(List.of(211, produced ? 303 : 305, 105, 106, 107));
            // another agent sees the pair's connections (MLSDataConnections 306), or that they have none (308)
            if (viewerIsAgent) sections.add(connected(connections(uid, me)) ? 306 : 308);
        }
        JsonArray ui = new JsonArray();
        sections.forEach(ui::add);
        out.add("UISections", ui);
        return out;
    }

    /**
     * The profile's relation action for the pair's relation (type as the caller sees the other: 1 friend, 2 agent, 3 client):
     * accept or ignore one asked of the caller (203 agent, 204 client, 205 friend), else remove it (206, 207, 208); with no relation, add.
     */
    private static int relationAction(JsonObject relation, int add) {
        if (relation == null) return add;
        int type = (int) Store.num(relation, "RelationType", 1L);
        int offset = type == 2 ? 0 : type == 3 ? 1 : 2;
        return (Store.num(relation, "RelationState", 0L) == 2 ? 203 : 206) + offset;
    }

    /** The agents on the other side of a listing (its listing and buyer's agents) from the agent. */
    private java.util.Set<Long> dealtWith(long agent) {
        java.util.Set<Long> out = new java.util.LinkedHashSet<>();
        for (JsonObject pa : listings(o -> sideOf(o, agent) != 0)) {
            long other = Store.num(Store.obj(pa, "Listing"), sideOf(pa, agent) == 1 ? "BuyerAgentID" : "AgentID", 0L);
            if (other > 0 && other != agent) out.add(other);
        }
        return out;
    }

    private long officeOf(long user) {
        return Store.num(Store.obj(store.byId("users", "UserID", user), "AgentDetails"), "OfficeID", -1L);
    }

    /**
     * HsGetConnectionResults of an agent for the calling agent, from the deals each made: the listings the two had together,
     * the agents of the caller's office who dealt with the agent, those of the agent's office who dealt with the caller, and
     * the agents who dealt with both.
     */
    private JsonObject connections(long agent, long me) {
        java.util.Set<Long> theirs = dealtWith(agent), mine = dealtWith(me);
        long myOffice = officeOf(me), theirOffice = officeOf(agent);
        JsonObject out = new JsonObject();
        out.addProperty("ErrorCode", 0);
        out.add("CommonListings", slice(decorate(listings(o -> sideOf(o, agent) != 0 && sideOf(o, me) != 0), me), 0, 1000));
        JsonArray inMyOffice = new JsonArray(), inTheirOffice = new JsonArray(), second = new JsonArray();
        for (JsonObject u : store.table("users")) {
            long id = Store.num(u, "UserID", 0L);
            if (id == me || id == agent) continue;
            if (theirs.contains(id) && officeOf(id) == myOffice) inMyOffice.add(u);
            if (mine.contains(id) && officeOf(id) == theirOffice) inTheirOffice.add(u);
            if (theirs.contains(id) && mine.contains(id)) second.add(u);
        }
        out.add("FirstDegreeAgentsInMyOffice", inMyOffice);
        out.add("FirstDegreeAgentsInTheirOffice", inTheirOffice);
        out.add("SecondDegreeAgents", second);
        return out;
    }

    private static boolean connected(JsonObject connections) {
        for (String k : new String[] {"CommonListings", "FirstDegreeAgentsInMyOffice", "FirstDegreeAgentsInTheirOffice", "SecondDegreeAgents"}) {
            if (connections.getAsJsonArray(k).size() > 0) return true;
        }
        return false;
    }

    /** A user as answered: an agent's details hold the office object of its OfficeID, with the office's agent count. */
    private JsonObject withOffice(JsonObject user) {
        long officeId = Store.num(Store.obj(user, "AgentDetails"), "OfficeID", 0L);
        JsonObject office = officeId <= 0 ? null : store.first("agents/office", o -> Store.num(o, "OfficeID", 0L) == officeId);
        if (office == null) return user;
        JsonObject out = user.deepCopy();
        JsonObject copy = office.deepCopy();
        copy.addProperty("AgentCount", store.select("users", u -> Store.num(Store.obj(u, "AgentDetails"), "OfficeID", 0L) == officeId).size());
        out.getAsJsonObject("AgentDetails").add("Office", copy);
        return out;
    }

    /** A new user from the sign-up form (an agent with an MLS and brokerage too), signed in by a one-time code; an e-mail held is refused. */
    private JsonElement registerUser(StubServer.Call c) {
        String email = Store.str(c.body, "email", "").trim();
        JsonObject out = new JsonObject();
        int error = !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? 4
                : store.first("users", u -> email.equalsIgnoreCase(Store.str(u, "Email", ""))) != null ? 3 : 0;
        out.addProperty("IsSuccess", error == 0);
        out.addProperty("ErrorCode", error);
        if (error != 0) return out;
        long id = store.nextId();
        String first = Store.str(c.body, "firstName", "");
        String last = Store.str(c.body, "lastName", "");
        JsonObject user = new JsonObject();
        user.addProperty("UserID", id);
        user.addProperty("EntityType", 2);
        user.addProperty("EntityID", id);
        user.addProperty("FirstName", first);
        user.addProperty("LastName", last);
        user.addProperty("FullName", (first + " " + last).trim());
        user.addProperty("Email", email);
        user.addProperty("UserName", email);
        boolean agent = Store.get(c.body, "mlsID") != null;
        user.addProperty("Permissions", agent ? 1 : 0);
        user.addProperty("RegistrationStatus", 1);
        user.addProperty("EmailVerified", false);
        // every user has agent details, with no agent status flags for a consumer
        JsonObject details = new JsonObject();
        details.addProperty("Status", 0);
        if (agent) {
            details.add("MLSID", Store.get(c.body, "mlsID"));
            details.addProperty("Brokerage", Store.str(c.body, "brokerName", ""));
        }
        user.add("AgentDetails", details);
        store.add("users", user);
        // the e-mail that confirms the account, sent now: pending until the person confirms it
        JsonObject confirmation = new JsonObject();
        confirmation.addProperty("ID", store.nextId());
        confirmation.addProperty("EntityType", 2);
        confirmation.addProperty("EntityID", id);
        confirmation.addProperty("EntityField", 1);
        confirmation.addProperty("DeliveryMethod", 1);
        confirmation.addProperty("Text", email);
        confirmation.addProperty("Status", 0);
        store.add("validationitems/item", confirmation);
        String code = auth.oneTimeCode(id);
        out.addProperty("SignInCode", code);
        out.addProperty("SignInUrl", c.origin() + "/connect/authorize?acr_values=otac:" + code);
        return out;
    }

    private JsonElement login(StubServer.Call c) {
        String email = Store.str(c.body, "email", Store.str(c.body, "userName", Store.str(c.body, "emailOrPhone", "")));
        JsonObject user = store.first("users", u -> email.equalsIgnoreCase(Store.str(u, "Email", "")) || email.equals(Store.str(u, "Phone", "")));
        return new JsonPrimitive(user == null ? 0 : Store.num(user, "UserID", 0L));
    }

    private JsonElement updateUser(StubServer.Call c, Long me) {
        JsonObject user = store.byId("users", "UserID", id(me));
        JsonObject result = new JsonObject();
        String phone = Store.str(c.body, "phone", "");
        String email = Store.str(c.body, "email", "");
        int error = user == null ? 1 : !phone.isEmpty() && store.first("users", u -> u != user && phone.equals(Store.str(u, "Phone", ""))) != null ? 6
                : !email.isEmpty() && store.first("users", u -> u != user && email.equalsIgnoreCase(Store.str(u, "Email", ""))) != null ? 3 : 0;
        result.addProperty("ErrorCode", error);
        result.addProperty("Status", error == 0 ? 1 : 0);
        if (error != 0) return result;
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            String key = Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1);
            if (key.equalsIgnoreCase("UserID") || e.getValue().isJsonNull()) continue;
            String existing = null;
            for (String k : user.keySet()) if (k.equalsIgnoreCase(key)) existing = k;
            user.add(existing != null ? existing : key, e.getValue());
        }
        if (Store.get(c.body, "firstName", "lastName") != null) {
            user.addProperty("FullName", (Store.str(user, "FirstName", "") + " " + Store.str(user, "LastName", "")).trim());
        }
        return result;
    }
    // endregion

    // region home search

    private List<JsonObject> listings(Predicate<JsonObject> p) {
        return store.select(PA, o -> Store.obj(o, "Listing") != null && p.test(o));
    }

    private static long agentOf(JsonObject pa) {
        return Store.num(Store.obj(pa, "Listing"), "AgentID", -1L);
    }

    /** The agent's side of a listing: 1 listing agent (Listing.AgentID), 2 buyer's agent (Listing.BuyerAgentID), 0 none. */
    private static long sideOf(JsonObject pa, long agent) {
        JsonObject l = Store.obj(pa, "Listing");
        return Store.num(l, "AgentID", -1L) == agent ? 1 : Store.num(l, "BuyerAgentID", -1L) == agent ? 2 : 0;
    }

    /** A listing still on the market (active or under contract). */
    private static boolean ongoing(JsonObject pa) {
        return (Store.num(Store.obj(pa, "Listing"), "SListingStatus", 0L) & 3) != 0;
    }

    /** The time of a listing's last event: its close, else its listing. */
    private static long lastEvent(JsonObject pa) {
        return Math.max(ms(Store.obj(pa, "Listing"), "ListDate"), ms(Store.obj(pa, "Listing"), "CloseDate"));
    }

    private static boolean between(long t, long from, long to) {
        return t >= from && t < to;
    }

    /** HsUserAgentActivity of an agent's deals (of one transaction type, within daysAgo), or null when there are none. */
    private JsonObject agentActivity(long agent, long daysAgo, long type) {
        long now = System.currentTimeMillis();
        // the deals of that time: still on the market, or listed or closed since
        List<JsonObject> deals = listings(o -> sideOf(o, agent) != 0 && Store.num(o, "TransactionType", 0L) == type
                && (ongoing(o) || between(lastEvent(o), now - daysAgo * 86_400_000L, now + 1)));
        if (deals.isEmpty()) return null;
        long[] count = new long[3], sum = new long[3];
        JsonArray dots = new JsonArray();
        Map<String, Integer> types = new java.util.LinkedHashMap<>();
        String[] names = {"Houses", "Townhouses", "Condos", "Other", "Multi-Family", "Lots/Land", "Mobile/Manufactured", "Commercial", "Co-op"};
        for (JsonObject pa : deals) {
            JsonObject l = Store.obj(pa, "Listing");
            int side = (int) sideOf(pa, agent);
            count[side]++;
            sum[side] += Store.num(pa, "Price", 0L);
            JsonObject dot = new JsonObject();
            dot.add("ListingID", l.get("ID"));
            dot.add("Latitude", pa.get("Latitude"));
            dot.add("Longitude", pa.get("Longitude"));
            dot.add("SListingStatus", l.get("SListingStatus"));
            JsonArray pics = Store.arr(l, "Pictures2");
            dot.addProperty("ListingPrimaryMediaID", pics == null || pics.size() == 0 ? 0 : pics.get(0).getAsLong());
            dot.addProperty("Role", side);
            dots.add(dot);
            int bit = Long.numberOfTrailingZeros(Math.max(1, Store.num(pa, "SPropertyType", 1L)));
            types.merge(bit < names.length ? names[bit] : "Other", 1, Integer::sum);
        }
        JsonObject out = new JsonObject();
        out.addProperty("ListingCount", count[1]);
        out.addProperty("ListingAveragePrice", count[1] == 0 ? 0 : sum[1] / count[1]);
        out.addProperty("BuyerCount", count[2]);
        out.addProperty("BuyerAveragePrice", count[2] == 0 ? 0 : sum[2] / count[2]);
        out.add("ListingMapDots", dots);
        JsonArray items = new JsonArray();
        types.forEach((label, n) -> {
            JsonObject item = new JsonObject();
            item.addProperty("Value", n);
            item.addProperty("Label", label);
            items.add(item);
        });
        JsonObject chart = new JsonObject();
        chart.add("Items", items);
        chart.addProperty("UrlFormat", "");
        out.add("PropertyTypePieChart", chart);
        JsonArray percentages = new JsonArray();
        for (int role = 1; role <= 2; role++) {
            JsonObject share = new JsonObject();
            share.addProperty("Role", role);
            share.addProperty("Percentage", 100f * count[role] / deals.size());
            percentages.add(share);
        }
        out.add("Percentages", percentages);
        return out;
    }

    /**
     * HsAgentListingActivity of an agent's side (role) of one transaction type within daysAgo: per listing status bit asked
     * (1 active, 2 contract, 4 closed, 8 off market; 0 all of them) its count, days on market and price on average, the price against the
     * period before; and up to count of those listings. Null when the agent has none of that type.
     */
    private JsonObject listingActivity(StubServer.Call c, long agent, long type) {
        long role = Store.num(c.body, "role", 1L), asked = Store.num(c.body, "sListingStatus", 15L), days = Store.num(c.body, "daysAgo", 730L);
        long now = System.currentTimeMillis(), span = days * 86_400_000L;
        List<JsonObject> mine = listings(o -> sideOf(o, agent) == role && Store.num(o, "TransactionType", 0L) == type);
        if (mine.isEmpty()) return null;
        JsonArray activities = new JsonArray();
        List<JsonObject> shown = new ArrayList<>();
        for (long bit = 1; bit <= 8; bit <<= 1) {
            if (asked != 0 && (asked & bit) == 0) continue;
            long b = bit;
            List<JsonObject> now1 = new ArrayList<>(), before = new ArrayList<>();
            for (JsonObject pa : mine) {
                JsonObject l = Store.obj(pa, "Listing");
                if ((Store.num(l, "SListingStatus", 0L) & b) == 0) continue;
                if (ongoing(pa) || between(lastEvent(pa), now - span, now + 1)) now1.add(pa);
                else if (between(lastEvent(pa), now - 2 * span, now - span)) before.add(pa);
            }
            long days1 = 0, price = 0, pricePrior = 0;
            for (JsonObject pa : now1) {
                JsonObject l = Store.obj(pa, "Listing");
                long end = ms(l, "CloseDate") > 0 ? ms(l, "CloseDate") : now;
                days1 += (end - ms(l, "ListDate")) / 86_400_000L;
                price += Store.num(pa, "Price", 0L);
            }
            for (JsonObject pa : before) pricePrior += Store.num(pa, "Price", 0L);
            long avg = now1.isEmpty() ? 0 : price / now1.size(), avgPrior = before.isEmpty() ? 0 : pricePrior / before.size();
            double change = avg == 0 || avgPrior == 0 ? 0 : (double) (avg - avgPrior) / avgPrior;
            JsonObject pct = new JsonObject();
            pct.addProperty("AsDecimal", change);
            pct.addProperty("IsPositive", change >= 0);
            pct.addProperty("AsString", String.format(Locale.US, "%.1f%%", Math.abs(change) * 100));
            JsonObject item = new JsonObject();
            item.addProperty("SListingStatus", bit);
            item.addProperty("Count", now1.size());
            item.addProperty("DaysAverage", now1.isEmpty() ? 0 : days1 / now1.size());
            item.addProperty("PriceAverage", avg);
            item.add("PercentChange", pct);
            activities.add(item);
            shown.addAll(now1);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Status", 0);
        out.add("Activities", activities);
        long count = Store.num(c.body, "count", 0L);
        out.add("Listings", slice(decorate(shown, null), 0, count > 0 ? (int) count : 1000));
        return out;
    }

    /** [minLat, maxLat, minLng, maxLng] of a bounding box in either of the app's request forms, or null. */
    private static double[] box(JsonObject o) {
        if (o == null) return null;
        JsonObject bb = Store.obj(o, "BoundingBox", "boundingBox");
        if (bb != null) {
            JsonObject lat = Store.obj(bb, "Latitude");
            JsonObject lng = Store.obj(bb, "Longitude");
            if (lat != null && lng != null) {
                return new double[] {lo(lat), hi(lat), lo(lng), hi(lng)};
            }
        }
        if (Store.get(o, "latitudeMin") != null) {
            return new double[] {Store.num(o, "latitudeMin", -90.0), Store.num(o, "latitudeMax", 90.0),
                    Store.num(o, "longitudeMin", -180.0), Store.num(o, "longitudeMax", 180.0)};
        }
        return null;
    }

    private static double lo(JsonObject range) {
        JsonElement e = Store.get(range, "Minimum", "Min", "From", "first");
        return e == null || !e.isJsonPrimitive() ? Double.NEGATIVE_INFINITY : e.getAsDouble();
    }

    private static double hi(JsonObject range) {
        JsonElement e = Store.get(range, "Maximum", "Max", "To", "second");
        return e == null || !e.isJsonPrimitive() ? Double.POSITIVE_INFINITY : e.getAsDouble();
    }

    private static boolean inBox(JsonObject o, double[] b) {
        if (b == null) return true;
        double lat = Store.num(o, "Latitude", Double.NaN);
        double lng = Store.num(o, "Longitude", Double.NaN);
        return lat >= b[0] && lat <= b[1] && lng >= b[2] && lng <= b[3];
    }

    /** A range filter (Price, Beds, ...) holds when the value lies in it; an open end or no value passes. */
    private static boolean inRange(JsonObject filters, String filter, double value) {
        JsonObject range = Store.obj(filters, filter);
        if (range == null || Double.isNaN(value)) return true;
        double min = lo(range);
        double max = hi(range);
        return value >= (min <= 0 ? Double.NEGATIVE_INFINITY : min) && value <= (max <= 0 ? Double.POSITIVE_INFINITY : max);
    }

    /** Status codes of SListingStatus: 1 active, 2 contract, 4 closed. */
    private static boolean statusWanted(JsonObject criteria, JsonObject pa) {
        long status = Store.num(Store.obj(pa, "Listing"), "SListingStatus", 1L);
        boolean active = Store.num(criteria, "Active", 1L) != 0;
        boolean contract = Store.num(criteria, "Contract", 0L) != 0;
        boolean sold = Store.num(criteria, "Sold", 0L) != 0;
        return (status == 1 && active) || (status == 2 && contract) || (status == 4 && sold);
    }

    private JsonElement searchListings(StubServer.Call c, Long me) {
        JsonObject criteria = Store.obj(c.body, "criteria", "searchCriteria");
        if (criteria == null) criteria = new JsonObject();
        JsonObject filters = Store.obj(criteria, "Filters");
        double[] b = box(criteria);
        long transaction = filters == null ? 0 : Store.num(filters, "TransactionType", 0L);
        JsonObject crit = criteria;
        List<JsonObject> found = listings(o -> inBox(o, b)
                && (transaction == 0 || Store.num(o, "TransactionType", 1L) == transaction)
                && statusWanted(crit, o)
                && withinCommute(Store.arr(crit, "Places"), o)
                && inRange(filters, "Price", Store.num(o, "Price", Double.NaN))
                && inRange(filters, "Beds", Store.num(o, "Beds", Double.NaN))
                && inRange(filters, "Baths", Store.num(o, "BathsFull", Double.NaN))
                && inRange(filters, "SquareFeet", Store.num(o, "SqFt", Double.NaN))
                && inRange(filters, "YearBuilt", Store.num(o, "YearBuilt", Double.NaN)));
        sort(found, Store.str(criteria, "OrderBy", ""));
        int max = (int) Store.anyNum(c.body, 100, "maximumListings", "maxListingsToRetrieve", "maxListingsToReturn");
        JsonObject result = new JsonObject();
        JsonArray rows = new JsonArray();
        for (JsonObject o : found.subList(0, Math.min(max, found.size()))) rows.add(decorate(o, me));
        result.add("Listings", rows);
        result.add("Clusters", new JsonArray());
        result.addProperty("Status", 0);
        result.addProperty("Count", found.size());
        return result;
    }

    // region commute times: the area reachable from a place in its minutes, a circle at the mode's speed

    /** Kilometres a minute by mode (1 driving, 2 transit, 4 walking, 8 cycling), as the crow flies. */
    private static double kmPerMinute(long mode) {
        return mode == 2 ? 0.35 : mode == 4 ? 0.08 : mode == 8 ? 0.25 : 0.6;
    }

    private static double reachKm(JsonObject place) {
        return Store.num(place, "Minutes", 0L) * kmPerMinute(Store.num(place, "Mode", 1L));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A home within reach of every place of a commute search (no places: any home). */
    private static boolean withinCommute(JsonArray places, JsonObject home) {
        for (JsonElement e : places == null ? new JsonArray() : places) {
            JsonObject p = e.getAsJsonObject();
            if (km(Store.num(p, "Latitude", 0.0), Store.num(p, "Longitude", 0.0), Store.num(home, "Latitude", Double.NaN),
                    Store.num(home, "Longitude", Double.NaN)) > reachKm(p)) return false;
        }
        return true;
    }

    /** HsCommuteTimeGetPolygonResult: each place's reach as a ring (polyline-encoded, "$" between polygons) and their bounds. */
    private static JsonObject commutePolygon(JsonArray places) {
        StringBuilder encoded = new StringBuilder();
        double north = -90, south = 90, east = -180, west = 180;
        for (JsonElement e : places == null ? new JsonArray() : places) {
            JsonObject p = e.getAsJsonObject();
            double lat = Store.num(p, "Latitude", 0.0), lng = Store.num(p, "Longitude", 0.0);
            double dLat = reachKm(p) / 111.32, dLng = dLat / Math.cos(Math.toRadians(lat));
            if (encoded.length() > 0) encoded.append('$');
            long[] last = {0, 0};
            for (int i = 0; i <= 36; i++) {
                double a = Math.toRadians(i % 36 * 10);
                long y = Math.round((lat + dLat * Math.sin(a)) * 1e5), x = Math.round((lng + dLng * Math.cos(a)) * 1e5);
                polyline(encoded, y - last[0]);
                polyline(encoded, x - last[1]);
                last[0] = y;
                last[1] = x;
            }
            north = Math.max(north, lat + dLat);
            south = Math.min(south, lat - dLat);
            east = Math.max(east, lng + dLng);
            west = Math.min(west, lng - dLng);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Polygon", encoded.toString());
        out.addProperty("North", north);
        out.addProperty("South", south);
        out.addProperty("East", east);
        out.addProperty("West", west);
        boolean none = encoded.length() == 0;
        out.addProperty("ErrorCode", none ? 1 : 0);
        out.addProperty("ErrorText", none ? "No place to commute from" : "");
        return out;
    }

    /** One value of the encoded polyline format (signed, in 5-bit chunks from 63). */
    private static void polyline(StringBuilder out, long value) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
    // endregion

    /** The app's sort codes (explore HsListingsSortTypeEnum): 4/5 price up/down, 2 beds, 3 baths, 6 size, 9 lot, 7/10 year, 11 oldest; else newest first. */
    private static void sort(List<JsonObject> rows, String orderBy) {
        String[] field = {"4", "Price", "5", "-Price", "2", "-Beds", "3", "-BathsFull", "6", "-SqFt", "9", "-LotSize", "7", "-YearBuilt", "10", "YearBuilt"};
        for (int i = 0; i < field.length; i += 2) {
            if (!field[i].equals(orderBy)) continue;
            String f = field[i + 1].replace("-", "");
            Comparator<JsonObject> by = Comparator.comparingDouble(o -> Store.num(o, f, 0.0));
            rows.sort(field[i + 1].startsWith("-") ? by.reversed() : by);
            return;
        }
        Comparator<JsonObject> byDate = Comparator.comparingLong(ApiEndpoints::listDate);
        rows.sort("11".equals(orderBy) ? byDate : byDate.reversed());
    }

    private static long listDate(JsonObject pa) {
        String d = Store.str(Store.obj(pa, "Listing"), "ListDate", "/Date(0)/");
        return Long.parseLong(d.replaceAll("[^0-9]", "").isEmpty() ? "0" : d.replaceAll("[^0-9]", ""));
    }

    /** Web-Mercator tile of a point at a zoom. */
    private static long[] tileOf(double lat, double lng, int zoom) {
        double n = Math.pow(2, zoom);
        long x = (long) Math.floor((lng + 180) / 360 * n);
        double r = Math.toRadians(lat);
        long y = (long) Math.floor((1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * n);
        return new long[] {x, y};
    }

    private JsonElement byTiles(StubServer.Call c, Long me) {
        int zoom = (int) Store.anyNum(c.body, 14, "zoom");
        long transaction = Store.anyNum(c.body, 0, "transactionType");
        JsonArray out = new JsonArray();
        JsonArray tiles = Store.arr(c.body, "tiles");
        if (tiles == null) return out;
        for (JsonElement t : tiles) {
            JsonObject tile = t.getAsJsonObject();
            long tx = Store.anyNum(tile, -1, "x", "TileX");
            long ty = Store.anyNum(tile, -1, "y", "TileY");
            JsonArray items = new JsonArray();
            for (JsonObject o : store.select(PA, p -> transaction == 0 || Store.num(p, "TransactionType", 1L) == transaction)) {
                long[] xy = tileOf(Store.num(o, "Latitude", 0.0), Store.num(o, "Longitude", 0.0), zoom);
                if (xy[0] == tx && xy[1] == ty) items.add(decorate(o, me));
            }
            JsonObject row = new JsonObject();
            row.addProperty("TileX", tx);
            row.addProperty("TileY", ty);
            row.addProperty("Zoom", zoom);
            row.add("Items", items);
            out.add(row);
        }
        return out;
    }

    private static double[] areaBox(JsonObject a) {
        return new double[] {Store.num(a, "South", -90.0), Store.num(a, "North", 90.0),
                Store.num(a, "West", -180.0), Store.num(a, "East", 180.0)};
    }

    private JsonElement primaryArea(StubServer.Call c) {
        double[] b = box(c.body);
        if (b == null) return JsonNull.INSTANCE;
        double lat = (b[0] + b[1]) / 2;
        double lng = (b[2] + b[3]) / 2;
        JsonObject best = null;
        double bestSize = Double.MAX_VALUE;
        for (JsonObject a : store.table("areas")) {
            double[] ab = areaBox(a);
            double size = (ab[1] - ab[0]) * (ab[3] - ab[2]);
            if (lat >= ab[0] && lat <= ab[1] && lng >= ab[2] && lng <= ab[3] && size < bestSize) {
                best = a;
                bestSize = size;
            }
        }
        if (best == null) return JsonNull.INSTANCE;
        JsonObject out = new JsonObject();
        out.add("Area", best);
        out.addProperty("CityModeID", Store.num(best, "CityModeID", 0L));
        out.add("DynamicFilters", new JsonArray());
        return out;
    }

    /** Where the caller is: this server knows no IP geography, so the middle of the widest area it holds (its market). */
    private JsonElement ipLocation() {
        double[] best = null;
        for (JsonObject a : store.table("areas")) {
            double[] b = areaBox(a);
            if (best == null || (b[1] - b[0]) * (b[3] - b[2]) > (best[1] - best[0]) * (best[3] - best[2])) best = b;
        }
        if (best == null) return JsonNull.INSTANCE;
        JsonObject at = new JsonObject();
        at.addProperty("Latitude", (best[0] + best[1]) / 2);
        at.addProperty("Longitude", (best[2] + best[3]) / 2);
        return at;
    }

    private JsonElement areasInBox(StubServer.Call c) {
        double[] b = box(c.body);
        JsonArray out = new JsonArray();
        for (JsonObject a : store.table("areas")) {
            double[] ab = areaBox(a);
            if (b == null || (ab[0] <= b[1] && ab[1] >= b[0] && ab[2] <= b[3] && ab[3] >= b[2])) out.add(a);
        }
        return out;
    }

    private static boolean matches(JsonObject o, String text, String... fields) {
        for (String f : fields) {
            if (Store.str(o, f, "").toLowerCase(Locale.ROOT).contains(text)) return true;
        }
        return false;
    }

    private JsonElement textSearch(StubServer.Call c, Long me) {
        String text = Store.str(c.body, "text", Store.str(c.body, "searchText", Store.str(c.body, "query", ""))).trim().toLowerCase(Locale.ROOT);
        int skip = (int) Store.anyNum(c.body, 0, "skip");
        int take = (int) Store.anyNum(c.body, 26, "take");
        JsonObject out = new JsonObject();
        out.add("Areas", slice(store.select("areas", a -> !text.isEmpty() && matches(a, text, "Name", "ShortName", "USPSCity", "State")), skip, take));
        out.add("Properties", slice(decorate(store.select(PA, p -> !text.isEmpty() && matches(p, text, "FullStreetAddress", "City", "Zip")), me), skip, take));
        out.add("Schools", slice(store.select("schools", s -> !text.isEmpty() && matches(s, text, "Name", "City")), skip, take));
        out.add("StreetAreas", new JsonArray());
        return out;
    }

    private JsonElement nearbyAreas(StubServer.Call c) {
        JsonObject area = store.byId("areas", "AreaID", Store.anyNum(c.body, -1, "areaID", "id"));
        if (area == null) return new JsonArray();
        double[] ab = areaBox(area);
        List<JsonObject> others = store.select("areas", a -> a != area);
        others.sort(Comparator.comparingDouble(a -> {
            double[] o = areaBox(a);
            return Math.hypot((o[0] + o[1] - ab[0] - ab[1]) / 2, (o[2] + o[3] - ab[2] - ab[3]) / 2);
        }));
        return page(c, others);
    }

    private JsonElement recentInArea(StubServer.Call c, Long me) {
        JsonObject area = store.byId("areas", "AreaID", Store.anyNum(c.body, -1, "areaID", "id"));
        if (area == null) return new JsonArray();
        double[] ab = areaBox(area);
        // transactionType 1 for sale, 2 for rent; 3 (all) or none keeps every listing
        long type = Store.anyNum(c.body, 3, "transactionType");
        List<JsonObject> found = listings(o -> inBox(o, ab) && (type == 3 || type == 0 || Store.num(o, "TransactionType", 0L) == type));
        sort(found, "");
        return page(c, decorate(found, me));
    }
    // endregion

    // region details, favourites

    private JsonElement property(StubServer.Call c, Long me) {
        long id = Store.anyNum(c.body, -1, "propertyAddressID", "id", "propertyAddressId");
        long listingId = Store.anyNum(c.body, -1, "listingID", "listingId");
        long propertyId = Store.anyNum(c.body, -1, "propertyID", "propertyId");
        String url = Store.str(c.body, "url", null);
        JsonObject pa = store.first(PA, o -> Store.num(o, "ID", 0L) == id
                || (listingId > 0 && Store.num(Store.obj(o, "Listing"), "ID", 0L) == listingId)
                || (propertyId > 0 && Store.num(o, "PropertyID", 0L) == propertyId)
                || (url != null && (url.equalsIgnoreCase(Store.str(o, "Url", "")) || url.endsWith(Store.str(o, "Url", "\u0000")))));
        if (pa != null && me != null && Store.num(c.body, "trackView", 0L) != 0) {
            store.remove("propertyaddresses/recentlyviewed", o -> owner(o) == me && Store.num(o, "PropertyAddressID", 0L) == Store.num(pa, "ID", 0L));
            JsonObject view = new JsonObject();
            view.addProperty("UserID", me);
            view.add("PropertyAddressID", pa.get("ID"));
            view.addProperty("ViewDate", Store.now());
            store.add("propertyaddresses/recentlyviewed", view);
        }
        return pa == null ? JsonNull.INSTANCE : decorate(pa, me);
    }

    /** HsBrokerReportProduction of sold homes: volume and sides by quarter over two years, the last year against the one before. */
    /** The production of the homes that these agents sold (as listing agent), or null when they sold none in its periods. */
    private JsonObject soldProduction(java.util.function.LongPredicate agents) {
        JsonObject production = production(listings(o -> (Store.num(Store.obj(o, "Listing"), "SListingStatus", 1L) & 4) != 0 && agents.test(agentOf(o))));
        return Store.num(production, "SidesLastYear", 0L) + Store.num(production, "SidesPriorYear", 0L) > 0 ? production : null;
    }

    private static JsonObject production(List<JsonObject> sold) {
        java.time.LocalDate quarter = java.time.LocalDate.now().withDayOfMonth(1);
        quarter = quarter.withMonth((quarter.getMonthValue() - 1) / 3 * 3 + 1);
        long[] volume = new long[8], sides = new long[8];
        JsonArray periods = new JsonArray();
        for (int i = 7; i >= 0; i--) {
            java.time.LocalDate start = quarter.minusMonths(3L * i), end = start.plusMonths(3);
            long from = start.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
            long to = end.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
            for (JsonObject pa : sold) {
                long closed = ms(Store.obj(pa, "Listing"), "CloseDate");
                if (closed < from || closed >= to) continue;
                volume[i] += Store.num(pa, "Price", 0L);
                sides[i]++;
            }
            JsonObject period = new JsonObject();
            period.addProperty("Year", start.getYear());
            period.addProperty("TimePeriodType", 2);
            period.addProperty("TimePeriodOrdinal", (start.getMonthValue() - 1) / 3 + 1);
            period.addProperty("StartDate", "/Date(" + from + ")/");
            period.addProperty("EndDate", "/Date(" + to + ")/");
            period.addProperty("Volume", volume[i]);
            period.addProperty("Sides", sides[i]);
            period.addProperty("Status", i == 0 ? 1 : 0);
            periods.add(period);
        }
        long volumeLast = volume[0] + volume[1] + volume[2] + volume[3], volumePrior = volume[4] + volume[5] + volume[6] + volume[7];
        long sidesLast = sides[0] + sides[1] + sides[2] + sides[3], sidesPrior = sides[4] + sides[5] + sides[6] + sides[7];
        JsonObject out = new JsonObject();
        out.addProperty("VolumeLastYear", volumeLast);
        out.addProperty("VolumePriorYear", volumePrior);
        out.addProperty("SidesLastYear", sidesLast);
        out.addProperty("SidesPriorYear", sidesPrior);
        // the change as a fraction (the graph shows it times 100 as "% YoY")
        out.addProperty("VolumePercentChange", volumePrior == 0 ? 0 : (float) (volumeLast - volumePrior) / volumePrior);
        out.addProperty("SidesPercentChange", sidesPrior == 0 ? 0 : (float) (sidesLast - sidesPrior) / sidesPrior);
        out.add("TimePeriods", periods);
        out.addProperty("Status", 0);
        return out;
    }

    private static double span(JsonObject area) {
        return (Store.num(area, "North", 0.0) - Store.num(area, "South", 0.0)) * (Store.num(area, "East", 0.0) - Store.num(area, "West", 0.0));
    }

    /** Each home as this user sees it. */
    private List<JsonObject> decorate(List<JsonObject> homes, Long me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pa : homes) out.add(decorate(pa, me));
        return out;
    }

    /** A listing's details as the app reads them: the home's fields and its listing's, flat, with the listing's id and agent. */
    private JsonElement listingDetail(JsonElement home, Long me) {
        JsonObject listing = home == null || !home.isJsonObject() ? null : Store.obj(home.getAsJsonObject(), "Listing");
        if (listing == null) return JsonNull.INSTANCE;
        JsonObject pa = home.getAsJsonObject();
        JsonObject out = pa.deepCopy();
        out.remove("Listing");
        out.remove("ID");
        for (Map.Entry<String, JsonElement> e : listing.entrySet()) {
            if (!e.getKey().equals("ID") && !e.getKey().equals("Status")) out.add(e.getKey(), e.getValue());
        }
        out.add("ListingID", listing.get("ID"));
        // who may see the listing (ListingUserPermissionLevelEnum): anyone (10 Anonymous) unless the listing says otherwise
        if (!listing.has("PermissionLevel")) out.addProperty("PermissionLevel", 10);
        // the caller's marks (1 favourite, 2 followed) and IS_PRIMARY_INSTANCE (8): a home's listing is its current one
        out.addProperty("Status", Store.num(pa, "Status", 0L) | 8);
        out.add("PropertyAddressID", pa.get("ID"));
        homeDetails(out, pa);
        out.add("CurrentPrice", pa.get("Price"));
        out.add("TransactionType", Store.get(pa, "TransactionType"));
        long list = ms(listing, "ListDate");
        if (list > 0) out.addProperty("Days", (System.currentTimeMillis() - list) / 86_400_000L);
        JsonObject agent = store.byId("users", "UserID", Store.num(listing, "AgentID", 0L));
        if (agent != null) {
            out.add("ListingAgentFullName", agent.get("FullName"));
            out.addProperty("ListingBrokerName", Store.str(Store.obj(agent, "AgentDetails"), "Brokerage", ""));
        }
        JsonArray openHouses = new JsonArray();
        if (Store.obj(listing, "OpenHouse") != null) openHouses.add(Store.obj(listing, "OpenHouse"));
        out.add("OpenHouses", openHouses);
        out.remove("OpenHouse");
        JsonObject viewer = me == null ? null : store.byId("users", "UserID", me);
        if (agent != null) out.add("LeadGen", leadGen(agent, viewer, pa));
        return out;
    }

    /** The lead form a viewer (or a signed-out visitor) is offered on a listing: its agent, and the contact details still to give. */
    private JsonObject leadGen(JsonObject agent, JsonObject viewer, JsonObject pa) {
        JsonObject listingAgent = new JsonObject();
        // the agent as the caller sees them (their relation to the caller too)
        listingAgent.add("Agent", asSeenBy(publicUser(agent), viewer == null ? null : Store.num(viewer, "UserID", 0L)));
        listingAgent.addProperty("Status", 1);
        JsonArray agents = new JsonArray();
        agents.add(listingAgent);
        JsonObject lead = new JsonObject();
        lead.addProperty("Title", "Contact the listing agent");
        lead.add("Agents", agents);
        lead.addProperty("DefaultFormText", "I'm interested in " + Store.str(pa, "FullStreetAddress", "this home") + ".");
        // USER_MUST_ENTER_NAME 1, _EMAIL 2, _PHONE 4: what the caller's account doesn't hold
        lead.addProperty("Status", (Store.str(viewer, "FullName", "").isEmpty() ? 1 : 0) | (Store.str(viewer, "Email", "").isEmpty() ? 2 : 0)
                | (Store.str(viewer, "Phone", "").isEmpty() ? 4 : 0));
        return lead;
    }

    /** A user as others are shown them: the row with its office, without the cookie's hash. */
    private JsonObject publicUser(JsonObject user) {
        JsonObject out = withOffice(user).deepCopy();
        out.remove("Hash");
        return out;
    }

    /**
     * HsMyAgent rows of the agents relevant to a home for the caller: the rows kept for it, else the caller's own agent (1 MINE),
     * agents who invited the caller (3 PENDING), and the listing's agent (6 LISTING).
     */
    private JsonElement relevantAgents(StubServer.Call c, Long me) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.select("myagents/relevant", o -> visible(o, me) && fieldsMatch(o, c.body))) out.add(r);
        if (out.size() > 0) return out;
        JsonElement found = property(c, me);
        JsonObject pa = found.isJsonObject() ? found.getAsJsonObject() : null;
        JsonObject listing = Store.obj(pa, "Listing");
        List<Long> seen = new ArrayList<>();
        for (JsonObject u : me == null ? new ArrayList<JsonObject>() : related(me, 2, 0)) {
            long state = Store.num(u, "RelationState", 0L);
            if (state == 1) continue;
            out.add(myAgent(u, state == 3 ? 1 : 3, state == 3 ? 16 | 2 : 2, listing, pa));
            seen.add(Store.num(u, "UserID", 0L));
        }
        long agentId = Store.num(listing, "AgentID", 0L);
        JsonObject agent = store.byId("users", "UserID", agentId);
        // CAN_IGNORE 2, CAN_MAKE_MINE 4, CAN_MAKE_KNOWN 8, CAN_MESSAGE 16
        if (agent != null && agentId != id(me) && !seen.contains(agentId)) out.add(myAgent(agent, 6, 2 | 4 | 8 | 16, listing, pa));
        return out;
    }

    private JsonObject myAgent(JsonObject user, int relationType, int status, JsonObject listing, JsonObject pa) {
        JsonObject entity = publicUser(user);
        entity.remove("RelationType");
        entity.remove("RelationState");
        entity.addProperty("__type", "HSUserItem");
        // IS_NOT_MEMBER_OF_MLS 1: the agent is not in the listing's MLS
        long mls = Store.num(listing, "MLSID", 0L);
        if (listing != null && Store.num(Store.obj(user, "AgentDetails"), "MLSID", 0L) != mls) status |= 1;
        JsonObject row = new JsonObject();
        row.add("Entity", entity);
        row.addProperty("RelationType", relationType);
        row.addProperty("Date", listing != null && listing.has("ListDate") ? Store.str(listing, "ListDate", "") : Store.now());
        row.addProperty("TransactionType", Store.num(pa, "TransactionType", 0L));
        row.addProperty("Status", status);
        return row;
    }

    /**
     * A home's likelihood to be listed (Properties/GetScore), worked out from its deed records: years since its last sale
     * and its sales on record, the likeliest of them the home's bucket (1 least likely, 2 likely, 4 most likely).
     * A score kept for the home wins; a home with no records has none.
     */
    private JsonElement likelihoodToList(StubServer.Call c, Long me) {
        long propertyId = Store.anyNum(c.body, -1, "propertyID");
        JsonObject kept = store.first("properties/score", o -> visible(o, me) && Store.num(o, "PropertyID", 0L) == propertyId);
        if (kept != null) return kept;
        List<JsonObject> deeds = store.select("properties/deed", o -> Store.num(o, "PropertyID", 0L) == propertyId && ms(o, "Date") > 0);
        if (deeds.isEmpty()) return JsonNull.INSTANCE;
        deeds.sort(Comparator.comparingLong(o -> ms(o, "Date")));
        long lastSale = ms(deeds.get(deeds.size() - 1), "Date");
        long years = (System.currentTimeMillis() - lastSale) / (365L * 86_400_000L);
        int owned = years >= 10 ? 4 : years >= 5 ? 2 : 1;
        int sales = deeds.size() > 1 ? 2 : 1;
        JsonArray factors = new JsonArray();
        JsonObject yearsOwned = keyFactor(3, "Years owned", years + " years", "Owners who have held a home this long sell more often.", owned);
        JsonArray points = new JsonArray();
        JsonObject point = new JsonObject();
        point.addProperty("Key", "Last sale");
        point.addProperty("Value", java.time.Instant.ofEpochMilli(lastSale).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString());
        points.add(point);
        yearsOwned.add("DataPoints", points);
        factors.add(yearsOwned);
        factors.add(keyFactor(4, "Sales history", deeds.size() + (deeds.size() == 1 ? " sale" : " sales") + " on record",
                "Homes that changed hands more than once tend to be sold again.", sales));
        JsonArray scores = new JsonArray();
        String[][] buckets = {{"4", "Most likely to be listed in the next 12 months."}, {"2", "Likely to be listed in the next 12 months."},
                {"1", "Least likely to be listed in the next 12 months."}};
        for (String[] b : buckets) {
            JsonObject score = new JsonObject();
            score.addProperty("ID", Integer.parseInt(b[0]));
            score.addProperty("Description", b[1]);
            scores.add(score);
        }
        JsonObject out = new JsonObject();
        out.addProperty("PropertyID", propertyId);
        out.addProperty("SelectedBucketID", Math.max(owned, sales));
        out.add("Scores", scores);
        out.add("KeyFactors", factors);
        out.addProperty("Description", "How likely this home is to be listed for sale, from its ownership and sales records.");
        return out;
    }

    /** The buckets of a home's weeks on the market (PredictedWeeksOnMarket), each with the last day it holds. */
    private static final String[] WEEKS_ON_MARKET = {"LessThanOrEqualTo2Weeks", "Between2WeeksAnd4Weeks", "Between4WeeksAnd8Weeks",
            "Between8WeeksAnd12Weeks", "GreaterThan12Weeks"};
    private static final int[] WEEKS_LAST_DAY = {14, 28, 56, 84};

    /**
     * A home's likelihood to sell (LikelihoodToSell/GetConfig, and GetPredictionModel with the prediction), entityType 7 a
     * listing, 6 a property, else a property address. The sales of its ZIP code (closed listings, earlier ones too) give the
     * average days on market and price a square foot; the home's value is its price, else its size at that price. At each price
     * point from 70% to 130% of the value, the days on market spread exponentially around that average, grown by the cube of
     * the price against the value (a dearer home sells slower). A ZIP code with no sales gives no prediction (not enough data).
     * A prediction kept in the store wins.
     */
    private JsonElement likelihoodToSell(JsonObject args, Long me, boolean withModel) {
        JsonObject kept = store.first("likelihoodtosell/predictionmodel", o -> visible(o, me));
        if (kept != null) return withModel ? kept : Store.obj(kept, "Config");
        long id = Store.anyNum(args, -1, "entityId"), type = Store.anyNum(args, -1, "entityType");
        JsonObject pa = store.first(PA, o -> id == (type == 7 ? Store.num(Store.obj(o, "Listing"), "ID", -2L)
                : type == 6 ? Store.num(o, "PropertyID", -2L) : Store.num(o, "ID", -2L)));
        if (pa == null) return JsonNull.INSTANCE;
        String zip = Store.str(pa, "Zip", "");
        long days = 0, sales = 0, price = 0, sqFt = 0;
        for (JsonObject home : store.select(PA, o -> zip.equals(Store.str(o, "Zip", "")))) {
            List<JsonObject> closed = new ArrayList<>();
            JsonObject listing = Store.obj(home, "Listing");
            if (listing != null) closed.add(listing);
            for (JsonElement past : Store.arr(home, "PastListings") == null ? new JsonArray() : Store.arr(home, "PastListings")) closed.add(past.getAsJsonObject());
            for (JsonObject l : closed) {
                if (ms(l, "CloseDate") <= 0 || ms(l, "ListDate") <= 0) continue;
                days += (ms(l, "CloseDate") - ms(l, "ListDate")) / 86_400_000L;
                sales++;
                long sold = Store.num(l, "ClosePrice", l == listing ? Store.num(home, "Price", 0L) : 0L);
                if (sold > 0 && Store.num(home, "SqFt", 0L) > 0) {
                    price += sold;
                    sqFt += Store.num(home, "SqFt", 0L);
                }
            }
        }
        long value = Store.num(pa, "Price", 0L) > 0 && Store.num(pa, "TransactionType", 1L) == 1 ? Store.num(pa, "Price", 0L)
                : sqFt == 0 ? 0 : Store.num(pa, "SqFt", 0L) * price / sqFt;
        if (sales == 0 || value <= 0) return JsonNull.INSTANCE;
        double zipDom = (double) days / sales;
        JsonObject listing = Store.obj(pa, "Listing");
        long listingId = Store.num(listing, "ID", 0L);
        JsonObject saved = null;
        for (JsonObject o : store.select("likelihoodtosell/setting", o -> Store.num(Store.obj(o, "Settings"), "ListingID", -1L) == listingId)) saved = o;
        JsonObject settings = new JsonObject();
        settings.addProperty("ListingID", listingId);
        settings.addProperty("IsHidden", Store.num(Store.obj(saved, "Settings"), "IsHidden", 0L) == 1);
        JsonObject config = new JsonObject();
        config.addProperty("HasProPlus", runsProPlus(me));
        config.addProperty("IsRelatedAgent", sideOf(pa, id(me)) != 0);
        config.addProperty("ListingDOM", listing != null && ongoing(pa) ? (System.currentTimeMillis() - ms(listing, "ListDate")) / 86_400_000L : 0);
        config.addProperty("ZipAvgDOM", zipDom);
        config.addProperty("Zip", zip);
        config.add("LikelihoodToSellSettings", settings);
        config.addProperty("CurrentValue", value);
        if (!withModel) return config;
        JsonArray models = new JsonArray();
        for (int step = 0; step <= 12; step++) {
            long point = (long) Math.ceil(value * (0.7 + 0.05 * step) / 1000.0) * 1000;
            double mean = zipDom * Math.pow((double) point / value, 3);
            JsonObject weeks = new JsonObject();
            double before = 0;
            for (int b = 0; b < WEEKS_ON_MARKET.length; b++) {
                double upTo = b < WEEKS_LAST_DAY.length ? 1 - Math.exp(-WEEKS_LAST_DAY[b] / mean) : 1;
                weeks.addProperty(WEEKS_ON_MARKET[b], Math.round((upTo - before) * 1000) / 1000.0);
                before = upTo;
            }
            JsonObject model = new JsonObject();
            model.addProperty("PricePoint", point);
            model.add("PredictedWeeksOnMarket", weeks);
            models.add(model);
        }
        JsonObject out = new JsonObject();
        out.add("PredictionModels", models);
        out.add("Config", config);
        return out;
    }

    private static JsonObject keyFactor(int id, String label, String value, String description, int bucket) {
        JsonObject f = new JsonObject();
        f.addProperty("ID", id);
        f.addProperty("Label", label);
        f.addProperty("Value", value);
        f.addProperty("Description", description);
        f.addProperty("BucketID", bucket);
        return f;
    }

    private JsonElement homeDetails(JsonElement home) {
        if (home == null || !home.isJsonObject()) return home;
        homeDetails(home.getAsJsonObject(), home.getAsJsonObject());
        return home;
    }

    /** The smallest area that holds the home, the schools whose box holds it, and its listing's history as one group (or the home's own groups). */
    private void homeDetails(JsonObject out, JsonObject pa) {
        JsonObject parent = null;
        for (JsonObject a : store.select("areas", a -> inBox(pa, bounds(a)))) {
            if (parent == null || span(a) < span(parent)) parent = a;
        }
        if (parent != null) out.add("DefaultParentArea", parent.deepCopy());
        JsonArray schools = new JsonArray();
        for (JsonObject s : store.select("schools", s -> inBox(pa, bounds(s)))) schools.add(s.deepCopy());
        out.add("Schools", schools);
        if (!pa.has("PropertySummary")) out.add("PropertySummary", summary(pa));
        // a home that keeps its own history groups answers them
        if (pa.has("History2")) return;
        JsonArray history = new JsonArray();
        // the current listing, then the home's earlier listings (PastListings), each a group
        List<JsonObject> listings = new ArrayList<>();
        if (Store.obj(pa, "Listing") != null) listings.add(Store.obj(pa, "Listing"));
        JsonArray past = Store.arr(pa, "PastListings");
        for (JsonElement e : past == null ? new JsonArray() : past) listings.add(e.getAsJsonObject());
        for (JsonObject listing : listings) {
            boolean current = listing == listings.get(0) && pa.has("Listing");
            // the listing's events, newest first: its sale when closed, then its listing at the original price
            JsonArray items = new JsonArray();
            if (ms(listing, "CloseDate") > 0) items.add(historyItem(listing, "CloseDate",
                    listing.has("ClosePrice") ? listing.get("ClosePrice") : pa.get("Price"), "Sold", 8, current));
            if (ms(listing, "ListDate") > 0) items.add(historyItem(listing, "ListDate",
                    listing.has("OriginalPrice") ? listing.get("OriginalPrice") : pa.get("Price"), "Listed", null, current));
            JsonObject group = new JsonObject();
            group.add("ListingID", listing.get("ID"));
            group.add("MLSID", listing.get("MLSID"));
            group.addProperty("SourceNumber", Store.str(listing, "SourceNumber", String.valueOf(listing.get("ID"))));
            group.add("TransactionType", Store.get(pa, "TransactionType"));
            // IsCurrentListing and CurrentUserCanViewListing for the current listing; an earlier one is neither
            group.addProperty("Status", current ? 3 : 0);
            group.add("Items", items);
            if (items.size() > 0) history.add(group);
        }
        out.add("History2", history);
    }

    /**
     * A home's summary rows (HsListingField): its year built, lot size and MLS number, and a "Documents" row whose value is the
     * address's url (AcrisWebService/GetItemsByUrl) when documents are recorded for it. Only link rows carry a Value.
     */
    private JsonArray summary(JsonObject pa) {
        JsonArray rows = new JsonArray();
        JsonObject listing = Store.obj(pa, "Listing");
        if (pa.has("YearBuilt")) rows.add(field("Year built", null, Store.str(pa, "YearBuilt", ""), 7));
        if (pa.has("LotSize")) rows.add(field("Lot size", null, Store.str(pa, "LotSize", "") + " acres", 8));
        if (listing != null) {
            String mls = Store.str(listing, "SourceNumber", Store.str(listing, "ID", ""));
            rows.add(field("MLS#", mls, mls, 8));
        }
        long paId = Store.num(pa, "ID", 0L);
        if (store.first("acriswebservice/item", o -> Store.num(o, "PropertyAddressID", -1L) == paId) != null) {
            rows.add(field("Documents", Store.str(pa, "Url", ""), "View all documents", 14));
        }
        return rows;
    }

    private static JsonObject field(String name, String value, String display, int dataType) {
        JsonObject f = new JsonObject();
        f.addProperty("Name", name);
        if (value != null) f.addProperty("Value", value);
        f.addProperty("ValueDisplay", display);
        f.addProperty("DataType", dataType);
        f.addProperty("Status", 0);
        return f;
    }

    /** An area's or school's North/South/East/West box. */
    private static double[] bounds(JsonObject o) {
        return new double[] {Store.num(o, "South", 90.0), Store.num(o, "North", -90.0), Store.num(o, "West", 180.0), Store.num(o, "East", -180.0)};
    }

    private static JsonObject historyItem(JsonObject listing, String date, JsonElement price, String event, Integer updateType, boolean current) {
        JsonObject item = new JsonObject();
        item.add("ListingID", listing.get("ID"));
        item.add("Date", listing.get(date));
        item.add("Price", price);
        item.addProperty("Event", event);
        // related to the current listing, or not
        item.addProperty("Status", current ? 1 : 0);
        item.addProperty("UpdateTypeID", updateType);
        return item;
    }

    /** A home as this user sees it: favourite and follow marks, and the user's snap of it with its comments. */
    private JsonObject decorate(JsonObject pa, Long me) {
        JsonObject out = pa.deepCopy();
        long paId = Store.num(pa, "ID", 0L);
        // the caller's marks are the Status bits 1 (favourite) and 2 (followed)
        boolean favorite = me != null && store.first("favorites", f -> owner(f) == me && Store.num(f, "PropertyAddressID", 0L) == paId) != null;
        boolean followed = me != null && store.first("follows", f -> owner(f) == me && Store.num(f, "PropertyAddressID", 0L) == paId) != null;
        out.addProperty("Status", (Store.num(pa, "Status", 0L) & ~3L) | (favorite ? 1 : 0) | (followed ? 2 : 0));
        JsonObject snap = me == null ? null : store.first("snaps", s -> owner(s) == me && Store.num(s, "PropertyAddressID", 0L) == paId);
        if (snap != null) out.add("Snap", snap.deepCopy());
        // a building's address holds its units (the homes naming it as BuildingID); each of them, and it, carry its summary
        List<JsonObject> units = units(paId);
        JsonObject building = units.isEmpty() ? store.byId(PA, "ID", Store.num(pa, "BuildingID", -1L)) : pa;
        if (building != null) {
            if (units.isEmpty()) units = units(Store.num(building, "ID", 0L));
            JsonObject summary = new JsonObject();
            summary.add("ID", building.get("ID"));
            summary.add("Url", building.get("Url"));
            summary.addProperty("UnitCount", units.size());
            summary.add("Address", building.get("FullStreetAddress"));
            summary.add("Name", building.get("Name"));
            out.add("Building", summary);
        }
        if (building == pa) {
            out.addProperty("PropertyCount", units.size());
            out.addProperty("UnitCount", units.size());
            JsonArray properties = new JsonArray();
            for (JsonObject unit : units) properties.add(decorate(unit, me));
            out.add("Properties", properties);
        }
        return out;
    }

    private List<JsonObject> units(long building) {
        return store.select(PA, o -> Store.num(o, "BuildingID", -1L) == building);
    }

    /** Stored homes nearest the point first (distance on the ground, east-west shrunk by latitude). */
    private JsonElement nearby(StubServer.Call c, Long me) {
        double lat = Store.num(c.body, "latitude", 0.0);
        double lng = Store.num(c.body, "longitude", 0.0);
        double k = Math.cos(Math.toRadians(lat));
        List<JsonObject> rows = store.select(PA, o -> Store.get(o, "Latitude") != null && Store.get(o, "Longitude") != null);
        rows.sort(Comparator.comparingDouble(o -> Math.hypot(Store.num(o, "Latitude", 0.0) - lat, (Store.num(o, "Longitude", 0.0) - lng) * k)));
        JsonArray out = new JsonArray();
        for (JsonElement o : page(c, rows)) out.add(decorate(o.getAsJsonObject(), me));
        return out;
    }

    /**
     * The homes a snap may be of (ListPropertyAddressByLatLongHeadingResult): a new SnapDefinitionID for this attempt, kept with
     * the phone's position, and the nearest five homes; the nearest is the SingleResult when it stands within 50 m.
     */
    private JsonElement snapCandidates(StubServer.Call c, Long me) {
        JsonObject attempt = new JsonObject();
        attempt.addProperty("ID", store.nextId());
        attempt.addProperty("UserID", id(me));
        for (String f : new String[] {"latitude", "longitude", "heading", "locationAccuracy"}) attempt.add(f, Store.get(c.body, f));
        attempt.addProperty("CreateDate", Store.now());
        store.add("snaps/definition", attempt);
        JsonObject out = new JsonObject();
        out.add("SnapDefinitionID", attempt.get("ID"));
        JsonArray results = new JsonArray();
        double lat = Store.num(c.body, "latitude", 0.0), lng = Store.num(c.body, "longitude", 0.0);
        List<JsonObject> rows = store.select(PA, o -> Store.get(o, "Latitude") != null && Store.get(o, "Longitude") != null);
        rows.sort(Comparator.comparingDouble(o -> km(lat, lng, Store.num(o, "Latitude", 0.0), Store.num(o, "Longitude", 0.0))));
        for (JsonObject o : rows.subList(0, Math.min(5, rows.size()))) results.add(decorate(o, me));
        out.add("Results", results);
        JsonObject nearest = rows.isEmpty() ? null : rows.get(0);
        boolean atIt = nearest != null && km(lat, lng, Store.num(nearest, "Latitude", 0.0), Store.num(nearest, "Longitude", 0.0)) <= 0.05;
        out.add("SingleResult", atIt ? decorate(nearest, me) : JsonNull.INSTANCE);
        return out;
    }

    /**
     * The lot outline at a point (the parcel service's script answer the home's page reads): the home within 50 m of it, as a
     * square of its lot size around its point, in well-known text; "zenribex.e(...)" when no home with a lot size is there.
     */
    String parcelOutline(StubServer.Call c) {
        double lat = Double.parseDouble(c.query.getOrDefault("lat", "0")), lng = Double.parseDouble(c.query.getOrDefault("lng", "0"));
        List<JsonObject> rows = store.select(PA, o -> Store.num(o, "LotSize", 0.0) > 0
                && km(lat, lng, Store.num(o, "Latitude", 0.0), Store.num(o, "Longitude", 0.0)) <= 0.05);
        if (rows.isEmpty()) return "zenribex.e({\"Error\":\"No parcel at this point\"})";
        JsonObject home = rows.get(0);
        double hLat = Store.num(home, "Latitude", 0.0), hLng = Store.num(home, "Longitude", 0.0);
        // half the side of a square acre-count lot (4046.86 m2 an acre), in degrees of latitude and of longitude there
        double half = Math.sqrt(Store.num(home, "LotSize", 0.0) * 4046.86) / 2 / 111_320;
        double halfLng = half / Math.cos(Math.toRadians(hLat));
        StringBuilder wkt = new StringBuilder("POLYGON((");
        double[][] corners = {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}, {-1, -1}};
        for (double[] k : corners) {
            if (wkt.charAt(wkt.length() - 1) != '(') wkt.append(", ");
            wkt.append(String.format(Locale.US, "%.7f %.7f", hLng + k[0] * halfLng, hLat + k[1] * half));
        }
        wkt.append("))");
        JsonObject row = new JsonObject();
        row.addProperty("GEOMETRY", wkt.toString());
        JsonObject data = new JsonObject();
        data.add("Row", row);
        JsonObject results = new JsonObject();
        results.add("Data", data);
        JsonObject response = new JsonObject();
        response.add("Results", results);
        JsonObject out = new JsonObject();
        out.add("Response", response);
        return "zenribex.s(" + StubServer.GSON.toJson(out) + ")";
    }

    /**
     * A snap's picture (the form snapID=..&clientHour=..&image=<base64 JPEG> that Uploadimage.ashx takes): kept with the caller's
     * snap; answers the code the app reads, 1 uploaded, 0 not (no such snap of the caller, or no picture).
     */
    String uploadSnapPicture(StubServer.Call c) {
        Long me = currentUser(c);
        JsonObject snap = store.byId("snaps", "ID", arg(c, "snapID"));
        // the app sends the base64 unescaped: a '+' arrives decoded as a space
        String image = c.form.getOrDefault("image", "").replace(' ', '+');
        if (snap == null || me == null || owner(snap) != me || image.isEmpty()) return "0";
        try {
            java.util.Base64.getDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            return "0";
        }
        long snapId = Store.num(snap, "ID", 0L);
        store.remove("snaps/picture", o -> Store.num(o, "SnapID", 0L) == snapId);
        JsonObject picture = new JsonObject();
        picture.addProperty("SnapID", snapId);
        picture.addProperty("Data", image);
        store.add("snaps/picture", picture);
        return "1";
    }

    /** The picture kept for a snap, asked as /img/snaps/<id split in threes>_<size>.jpg; null when there is none. */
    byte[] snapPicture(String path) {
        if (!path.startsWith("/img/snaps/")) return null;
        String id = path.substring("/img/snaps/".length()).replaceAll("_.*$", "").replace("/", "");
        JsonObject kept = id.matches("\\d+") ? store.first("snaps/picture", o -> Store.num(o, "SnapID", 0L) == Long.parseLong(id)) : null;
        String picture = Store.str(kept, "Data", null);
        return picture == null ? null : java.util.Base64.getDecoder().decode(picture);
    }

    /** The stored home that the call names by propertyAddressID or propertyID. */
    private JsonObject homeOf(StubServer.Call c) {
        long paId = Store.anyNum(c.body, -1, "propertyAddressID");
        long propertyId = Store.anyNum(c.body, -1, "propertyID");
        return store.first(PA, o -> Store.num(o, "ID", 0L) == paId || (propertyId > 0 && Store.num(o, "PropertyID", 0L) == propertyId));
    }

    /** The snap named by snapID, else this user's snap of the named home (made on first use). */
    private JsonObject snapFor(StubServer.Call c, long me) {
        long snapId = Store.anyNum(c.body, -1, "snapID");
        if (snapId > 0) return store.byId("snaps", "ID", snapId);
        JsonObject pa = homeOf(c);
        if (pa == null) return null;
        long id = Store.num(pa, "ID", 0L);
        JsonObject snap = store.first("snaps", s -> owner(s) == me && Store.num(s, "PropertyAddressID", 0L) == id);
        if (snap == null) {
            snap = new JsonObject();
            snap.addProperty("ID", store.nextId());
            snap.addProperty("UserID", me);
            snap.addProperty("PropertyAddressID", id);
            snap.add("PropertyID", pa.get("PropertyID"));
            snap.addProperty("DateTimeStamp", Store.now());
            snap.addProperty("Status", 0);
            JsonObject instance = new JsonObject();
            instance.addProperty("ID", 1);
            instance.addProperty("DateTimeStamp", Store.now());
            instance.addProperty("Status", 0);
            instance.add("Comments", new JsonArray());
            snap.add("Instance", instance);
            store.add("snaps", snap);
        }
        return snap;
    }

    private JsonElement addComment(StubServer.Call c, Long me) {
        JsonObject snap = me == null ? null : snapFor(c, me);
        if (snap == null) return JsonNull.INSTANCE;
        JsonObject comment = new JsonObject();
        comment.addProperty("ID", store.nextId());
        comment.addProperty("Comment", Store.str(c.body, "comment", ""));
        comment.addProperty("DateTimeStamp", Store.now());
        comment.add("User", memberEntity(me));
        JsonObject instance = Store.obj(snap, "Instance");
        synchronized (store) {
            Store.arr(instance, "Comments").add(comment);
        }
        JsonObject result = new JsonObject();
        result.add("Comment", comment);
        result.add("SnapID", snap.get("ID"));
        result.add("SnapInstanceID", instance.get("ID"));
        return result;
    }

    /** Favourites the snap's home or the named home as Favorite_2 does; answers the favourite. */
    private JsonElement favoriteItem(StubServer.Call c, Long me) {
        JsonObject snap = me != null && Store.anyNum(c.body, -1, "snapID") > 0 ? snapFor(c, me) : null;
        JsonObject home = snap != null ? store.byId(PA, "ID", Store.num(snap, "PropertyAddressID", 0L)) : homeOf(c);
        if (me == null || home == null) return JsonNull.INSTANCE;
        c.body.add("propertyAddressID", home.get("ID"));
        c.body.add("propertyID", home.get("PropertyID"));
        long id = favorite(c, me, "favorites").getAsLong();
        JsonObject f = store.byId("favorites", "ID", id).deepCopy();
        f.add("User", memberEntity(me));
        return f;
    }

    private JsonElement favorite(StubServer.Call c, Long me, String table) {
        if (me == null) return JsonNull.INSTANCE;
        long paId = Store.anyNum(c.body, -1, "propertyAddressID");
        JsonObject existing = store.first(table, f -> owner(f) == me && Store.num(f, "PropertyAddressID", 0L) == paId);
        if (existing != null) return existing.get("ID");
        JsonObject f = new JsonObject();
        f.addProperty("ID", store.nextId());
        f.addProperty("UserID", me);
        f.addProperty("PropertyAddressID", paId);
        f.addProperty("PropertyID", Store.anyNum(c.body, 0, "propertyID"));
        f.addProperty("ListingID", Store.anyNum(c.body, 0, "listingID"));
        f.addProperty("DateTimeStamp", Store.now());
        store.add(table, f);
        return f.get("ID");
    }

    private boolean unmark(StubServer.Call c, Long me, String table) {
        long paId = Store.anyNum(c.body, -1, "propertyAddressID");
        long favId = Store.anyNum(c.body, -1, "favoriteID", "id");
        return store.remove(table, f -> owner(f) == id(me)
                && (Store.num(f, "PropertyAddressID", 0L) == paId || Store.num(f, "ID", 0L) == favId));
    }

    private JsonElement marked(StubServer.Call c, Long me, String table) {
        long user = userOrMe(c, me);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.select(table, f -> owner(f) == user)) {
            JsonObject pa = store.byId(PA, "ID", Store.num(f, "PropertyAddressID", 0L));
            if (pa != null) out.add(decorate(pa, me));
        }
        return page(c, out);
    }
    // endregion

    // region saved searches, messages

    /** A guest's search (the map's "Save search" saves before its sign-in gate) is kept for no user, without alerts. */
    private JsonElement saveSearch(StubServer.Call c, Long me) {
        long id = Store.anyNum(c.body, 0, "searchId", "savedSearchId");
        JsonObject s = id > 0 ? store.first("savedsearches", o -> owner(o) == id(me) && Store.num(o, "SavedSearchID", 0L) == id) : null;
        if (s == null) {
            s = new JsonObject();
            s.addProperty("SavedSearchID", store.nextId());
            s.addProperty("UserID", me);
            s.addProperty("CreateDate", Store.now());
            // HsSavedSearchStatusEnum: 0 alerts can be set (1 is a search too large for alerts)
            s.addProperty("Status", 0);
            store.add("savedsearches", s);
        }
        s.addProperty("Name", Store.str(c.body, "name", ""));
        JsonObject criteria = Store.obj(c.body, "criteria");
        if (criteria != null) s.add("Criteria", criteria);
        // the search's areas, schools and streets: none is an empty list
        JsonObject filters = Store.obj(criteria, "Filters");
        if (filters != null && Store.arr(filters, "Geographies") == null) filters.add("Geographies", new JsonArray());
        if (filters != null) s.add("BoundaryEntities", boundaryEntities(Store.arr(filters, "Geographies")));
        JsonElement type = Store.get(c.body, "type");
        if (type != null) s.add("SearchType", type);
        s.addProperty("Description", Store.str(c.body, "description", describe(Store.obj(s, "Criteria"))));
        JsonElement joins = Store.get(c.body, "searchEntityJoins");
        if (joins != null) s.add("EntityJoins", joins);
        else if (!s.has("EntityJoins")) s.add("EntityJoins", arrayOf(me == null ? null : ownerAlerts(s, me)));
        s.addProperty("UpdateDate", Store.now());
        return s;
    }

    /**
     * A saved search's BoundaryEntities: each of its Geographies (HsGeographyFilter Type 1 area, 2 school, 3 street) as an
     * HsEntity of the area or school that the area and school searches answer, in their order; this server holds no streets
     * (the text search lists none), so a street, or a place no longer held, is a null entry.
     */
    private JsonArray boundaryEntities(JsonArray geographies) {
        JsonArray out = new JsonArray();
        for (JsonElement e : geographies) {
            long type = Store.num(e.getAsJsonObject(), "Type", 0L), id = Store.num(e.getAsJsonObject(), "Id", -1L);
            JsonObject entity = type == 1 ? store.byId("areas", "AreaID", id) : type == 2 ? schoolDetails(id) : null;
            if (entity != null) entity = entity.deepCopy();
            if (entity != null) entity.addProperty("__type", type == 1 ? "HSAreaItem" : "HSSchoolItem");
            out.add(entity);
        }
        return out;
    }

    /** A school with its attendance zone (its bounds, polyline-encoded), as Schools/GetDetails answers it; none is null. */
    private JsonObject schoolDetails(long id) {
        JsonObject school = store.byId("schools", "ID", id);
        if (school == null) return null;
        JsonObject out = school.deepCopy();
        JsonObject zone = new JsonObject();
        for (String f : new String[] {"North", "South", "East", "West"}) zone.add(f, school.get(f));
        StringBuilder ring = new StringBuilder();
        long[] last = {0, 0};
        for (String[] corner : new String[][] {{"North", "West"}, {"North", "East"}, {"South", "East"}, {"South", "West"}, {"North", "West"}}) {
            long y = Math.round(Store.num(school, corner[0], 0.0) * 1e5), x = Math.round(Store.num(school, corner[1], 0.0) * 1e5);
            polyline(ring, y - last[0]);
            polyline(ring, x - last[1]);
            last[0] = y;
            last[1] = x;
        }
        zone.addProperty("Polygon", ring.toString());
        zone.add("Levels", school.get("Level"));
        out.add("Zones", arrayOf(zone));
        return out;
    }

    /** The saver's own alerts of a new saved search (JoinType 1 owner): every alert on (Preference 0), e-mails at once (1). */
    private JsonObject ownerAlerts(JsonObject search, long me) {
        JsonObject join = new JsonObject();
        join.add("SavedSearchID", search.get("SavedSearchID"));
        join.addProperty("JoinType", 1);
        join.add("User", publicUser(store.byId("users", "UserID", me)));
        join.addProperty("Preference", 0);
        join.addProperty("EmailFrequency", 1);
        return join;
    }

    private static String describe(JsonObject criteria) {
        JsonObject filters = Store.obj(criteria, "Filters");
        if (filters == null) return "All homes";
        StringBuilder sb = new StringBuilder(Store.num(filters, "TransactionType", 1L) == 2 ? "For rent" : "For sale");
        JsonObject price = Store.obj(filters, "Price");
        // the price lists' last step, "No Max": 100000000 for sale, 1000000 for rent
        double noMax = Store.num(filters, "TransactionType", 1L) == 2 ? 1_000_000 : 100_000_000;
        if (price != null && hi(price) > 0 && hi(price) < noMax) sb.append(", up to $").append((long) hi(price));
        JsonObject beds = Store.obj(filters, "Beds");
        if (beds != null && lo(beds) > 0) sb.append(", ").append((long) lo(beds)).append("+ beds");
        return sb.toString();
    }

    /** Conversations by their last activity, newest first (ids come in order: a later message or conversation has a higher one). */
    private static List<JsonObject> newestFirst(List<JsonObject> conversations) {
        conversations.sort(Comparator.comparingLong((JsonObject o) -> ms(o, "ModifiedTimestamp"))
                .thenComparingLong(o -> Math.max(Store.num(o, "ConversationID", 0L), Store.num(Store.obj(o, "RecentMessage"), "MessageID", 0L)))
                .reversed());
        return conversations;
    }

    private boolean isMember(JsonObject conv, Long me) {
        if (me == null) return false;
        JsonArray members = Store.arr(conv, "Members");
        if (members == null) return false;
        for (JsonElement m : members) {
            if (Store.num(m.getAsJsonObject(), "EntityType", 2L) != 18
                    && Store.num(m.getAsJsonObject(), "UserID", Store.num(m.getAsJsonObject(), "EntityID", 0L)) == me) return true;
        }
        return false;
    }

    /** A member of a conversation: a bot (entity type 18, from the bots the server holds) or a user. */
    private JsonObject member(long entityType, long id) {
        JsonObject bot = entityType == 18 ? store.first("bots", b -> Store.num(b, "EntityID", 0L) == id) : null;
        if (bot == null) return memberEntity(id);
        JsonObject m = bot.deepCopy();
        m.addProperty("__type", "HSBotItem:#Zenribex");
        m.addProperty("EntityType", 18);
        return m;
    }

    private JsonObject memberEntity(long userId) {
        JsonObject user = store.byId("users", "UserID", userId);
        JsonObject m = new JsonObject();
        m.addProperty("__type", "HSUserItem");
        m.addProperty("UserID", userId);
        m.addProperty("EntityType", 2);
        m.addProperty("EntityID", userId);
        if (user != null) {
            for (String f : new String[] {"FirstName", "LastName", "FullName", "Email"}) {
                if (user.has(f)) m.add(f, user.get(f));
            }
        }
        return m;
    }

    /** A user item as the screens show an agent: with their agent details (brokerage, office), when they have any. */
    private JsonObject agentEntity(long userId) {
        JsonObject m = memberEntity(userId), user = store.byId("users", "UserID", userId);
        if (user != null && user.has("AgentDetails")) m.add("AgentDetails", publicUser(user).get("AgentDetails"));
        return m;
    }

    /** The conversation of these members ("type:id"), made when there is none (then created[0] is true). */
    private JsonObject conversationOf(List<String> ids, JsonObject body, boolean[] created) {
        ids.sort(Comparator.comparingLong(m -> Long.parseLong(m.substring(m.indexOf(':') + 1))));
        String key = ids.toString();
        JsonObject conv = store.first("conversations", o -> key.equals(Store.str(o, "MembersSHA1", "")));
        if (conv == null) {
            conv = new JsonObject();
            conv.addProperty("ConversationID", store.nextId());
            JsonArray members = new JsonArray();
            for (String m : ids) members.add(member(Long.parseLong(m.substring(0, m.indexOf(':'))), Long.parseLong(m.substring(m.indexOf(':') + 1))));
            conv.add("Members", members);
            conv.addProperty("Status", 0);
            conv.addProperty("CreateTimestamp", Store.now());
            conv.addProperty("ModifiedTimestamp", Store.now());
            conv.addProperty("MembersSHA1", key);
            for (String f : new String[] {"propertyAddressID", "listingID"}) {
                JsonElement v = Store.get(body, f);
                if (v != null) conv.add(Character.toUpperCase(f.charAt(0)) + f.substring(1), v);
            }
            store.add("conversations", conv);
            created[0] = true;
        }
        return conv;
    }

    private JsonElement createConversation(StubServer.Call c, Long me) {
        JsonObject result = new JsonObject();
        if (me == null) {
            result.addProperty("ErrorCode", 401);
            result.addProperty("ErrorText", "Sign in to send messages");
            return result;
        }
        // members as "type:id" (2 a user, 18 a bot), the caller first
        List<String> ids = new ArrayList<>();
        ids.add("2:" + me);
        JsonArray entities = Store.arr(c.body, "entities");
        if (entities != null) {
            for (JsonElement e : entities) {
                long id = Store.anyNum(e.getAsJsonObject(), -1, "EntityID");
                // a contact (entity type 16) who has an account, found by e-mail, as the lead form's message to the agent
                String email = Store.str(Store.obj(e.getAsJsonObject(), "Contact"), "Email", "");
                JsonObject known = id > 0 || email.isEmpty() ? null : store.first("users", u -> email.equalsIgnoreCase(Store.str(u, "Email", "")));
                // a contact with no account yet (an MLS contact) is invited: a user of that e-mail, not registered
                if (known == null && id <= 0 && !email.isEmpty()) known = invitedUser(Store.obj(e.getAsJsonObject(), "Contact"));
                if (known != null) id = Store.num(known, "UserID", 0L);
                String m = (Store.anyNum(e.getAsJsonObject(), 2, "EntityType") == 18 ? "18:" : "2:") + id;
                if (id > 0 && !ids.contains(m)) ids.add(m);
            }
        }
        boolean[] created = {false};
        JsonObject conv = conversationOf(ids, c.body, created);
        boolean isNew = created[0];
        String text = Store.str(c.body, "text", "");
        if (!text.isEmpty()) storeMessage(conv, me, c.body);
        result.add("ConversationItem", conv);
        result.addProperty("IsNew", isNew);
        result.addProperty("ErrorCode", 0);
        result.addProperty("ErrorText", "");
        return result;
    }

    private JsonObject invitedUser(JsonObject contact) {
        JsonObject user = new JsonObject();
        long id = store.nextId();
        user.addProperty("UserID", id);
        user.addProperty("EntityType", 2);
        user.addProperty("EntityID", id);
        for (String f : new String[] {"FirstName", "LastName", "Email", "Phone"}) user.addProperty(f, Store.str(contact, f, ""));
        user.addProperty("FullName", (Store.str(contact, "FirstName", "") + " " + Store.str(contact, "LastName", "")).trim());
        user.addProperty("UserName", Store.str(contact, "Email", ""));
        user.addProperty("RegistrationStatus", 0);
        user.addProperty("Permissions", 0);
        store.add("users", user);
        return user;
    }

    private JsonObject storeMessage(JsonObject conv, long sender, JsonObject body) {
        JsonObject m = new JsonObject();
        long id = store.nextId();
        m.addProperty("ID", id);
        m.addProperty("MessageID", id);
        m.addProperty("ConversationID", Store.num(conv, "ConversationID", 0L));
        m.addProperty("EntityType", 2);
        m.addProperty("EntityID", sender);
        m.addProperty("Text", Store.str(body, "text", ""));
        JsonObject home = store.byId(PA, "ID", Store.anyNum(body, -1, "propertyAddressID"));
        m.addProperty("__type", home != null ? "HSConversationMessagePropertyAddressItem"
                : Store.get(body, "image") != null ? "HSConversationMessageImageItem" : "HSConversationMessageTextItem");
        if (home != null) m.add("PropertyAddress", home);
        for (String f : new String[] {"propertyAddressID", "propertyID", "listingID", "image"}) {
            JsonElement v = Store.get(body, f);
            if (v != null) m.add(Character.toUpperCase(f.charAt(0)) + f.substring(1), v);
        }
        m.addProperty("Status", 0);
        m.addProperty("CreateTimestamp", Store.now());
        store.add("messages", m);
        if (!conv.has("FirstMessage")) conv.add("FirstMessage", m);
        conv.add("RecentMessage", m);
        conv.addProperty("ModifiedTimestamp", Store.now());
        return m;
    }

    private JsonElement addMessage(StubServer.Call c, Long me) {
        long cid = Store.anyNum(c.body, -1, "conversationID");
        JsonObject conv = store.first("conversations", o -> isMember(o, me) && Store.num(o, "ConversationID", 0L) == cid);
        JsonObject result = new JsonObject();
        result.addProperty("Success", conv != null);
        if (conv != null) {
            JsonObject m = storeMessage(conv, me, c.body);
            result.add("MessageID", m.get("MessageID"));
            result.add("CreateTimestamp", m.get("CreateTimestamp"));
        }
        return result;
    }

    private JsonElement listMessages(StubServer.Call c, Long me) {
        long cid = Store.anyNum(c.body, -1, "conversationID");
        if (store.first("conversations", o -> isMember(o, me) && Store.num(o, "ConversationID", 0L) == cid) == null) return new JsonArray();
        long cleared = clearedUpTo(store.first("conversations", o -> Store.num(o, "ConversationID", 0L) == cid), me);
        List<JsonObject> rows = store.select("messages", m -> Store.num(m, "ConversationID", 0L) == cid && Store.num(m, "MessageID", 0L) > cleared);
        rows.sort(Comparator.comparingLong((JsonObject m) -> Store.num(m, "MessageID", 0L)).reversed());
        return page(c, rows);
    }

    /** The last message id that the caller cleared from the conversation (0: never cleared); the others still see them. */
    private long clearedUpTo(JsonObject conv, Long me) {
        long cid = Store.num(conv, "ConversationID", -1L);
        return Store.num(store.first("conversations/cleared", o -> owner(o) == id(me) && Store.num(o, "ConversationID", 0L) == cid), "MessageID", 0L);
    }

    private JsonElement clearMessages(StubServer.Call c, Long me) {
        long cid = Store.anyNum(c.body, -1, "conversationID");
        if (store.first("conversations", o -> isMember(o, me) && Store.num(o, "ConversationID", 0L) == cid) == null) return new JsonPrimitive(false);
        long last = 0;
        for (JsonObject m : store.select("messages", m -> Store.num(m, "ConversationID", 0L) == cid)) last = Math.max(last, Store.num(m, "MessageID", 0L));
        store.remove("conversations/cleared", o -> owner(o) == me && Store.num(o, "ConversationID", 0L) == cid);
        JsonObject row = new JsonObject();
        row.addProperty("UserID", me);
        row.addProperty("ConversationID", cid);
        row.addProperty("MessageID", last);
        store.add("conversations/cleared", row);
        return new JsonPrimitive(true);
    }

    private JsonElement markRead(StubServer.Call c, Long me) {
        long mid = Store.anyNum(c.body, -1, "messageID", "id");
        JsonObject m = store.first("messages", o -> Store.num(o, "MessageID", 0L) == mid);
        if (m == null || me == null) return new JsonPrimitive(false);
        m.addProperty("ReadTimestamp", Store.now());
        return new JsonPrimitive(true);
    }
    // endregion

    // region ad units

    private JsonElement adUnits(StubServer.Call c, Long me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject unit : store.select("adunits/", o -> visible(o, me) && fieldsMatch(o, c.body))) {
            JsonArray questions = Store.arr(unit, "SurveyQuestions");
            // a survey asks a signed-in user, whose answers it keeps
            if (questions != null && me == null) continue;
            JsonArray open = new JsonArray();
            for (JsonElement q : questions == null ? new JsonArray() : questions) {
                long qid = Store.num(q.getAsJsonObject(), "ID", 0L);
                Predicate<JsonObject> done = o -> owner(o) == id(me) && Store.num(o, "SurveyQuestionID", 0L) == qid;
                if (store.first("surveys/answer", done) == null && store.first("surveys/skip", done) == null) open.add(q);
            }
            if (questions == null) {
                out.add(unit);
            } else if (open.size() > 0) {
                JsonObject copy = unit.deepCopy();
                copy.add("SurveyQuestions", open);
                out.add(copy);
            }
        }
        return page(c, out);
    }
    // endregion

    // region every other call: rows of a table named after the service and the verb's noun

    private static final String[] WRITE = {"Create", "Save", "Add", "Update", "Set", "Send", "Insert", "Upsert", "Request",
            "Submit", "Confirm", "Invite", "Register", "Make", "Attach", "Upload", "Toggle", "Approve", "Deny", "Resubscribe",
            "Rename", "Move", "Run", "Extend", "Claim", "Reply"};
    private static final String[] DELETE = {"Delete", "Remove", "Cancel", "Decline", "Ignore", "Unfavorite", "Unfollow", "Clear"};
    private static final String[] READ = {"Get", "List", "Search", "Lookup", "Find", "Check", "Resolve"};
    /** The calls that charge the caller, with the code and text each service answers when the payment fails (402: HTTP status only). */
    private static final Map<String, String[]> PAYMENTS = Map.of(
            "service/subscriptionproplus/create", new String[] {"5", "Payment failed, please try again"},
            "service/subscriptionconcierge/createasync", new String[] {"5", "Payment failed, please try again"},
            "service/subscriptionconcierge/updatebudget", new String[] {"5", "Payment failed, please try again"},
            "service/listingads3/updatebudget", new String[] {"4", "Payment failed, please try again"},
            "service/subscriptionads/update", new String[] {"3", "Payment is not authorized, please verify your payment information"},
            "service/subscriptionproplusbilling/resubscribe", new String[] {"402", "Payment failed"});

    private static String prefix(String verb, String[] words) {
        for (String w : words) if (verb.regionMatches(true, 0, w, 0, w.length())) return w;
        return null;
    }

    /** The noun of a verb: "ListMessages" -> "message", "GetDetails" -> "", "ListByAgent" -> "". */
    private static String noun(String verb, String prefix) {
        String n = verb.substring(prefix == null ? 0 : prefix.length()).replaceAll("(?i)_?\\d+$", "").replaceAll("(?i)Async$", "");
        // cut at a capitalised By/For/With only: "AdPerformanceStats" holds "for" inside a word
        n = n.replaceAll("(By|For|With).*$", "").replaceAll("(?i)^(Details?|Detail|List|All|Recent|My|Summary|IDs?)$", "");
        n = n.toLowerCase(Locale.ROOT);
        if (n.endsWith("ies")) n = n.substring(0, n.length() - 3) + "y";
        else if (n.endsWith("s") && !n.endsWith("ss")) n = n.substring(0, n.length() - 1);
        return n;
    }

    private JsonElement generic(StubServer.Call c, String path, Long me) {
        String[] parts = path.split("/");
        if (parts.length < 3) return JsonNull.INSTANCE;
        String service = parts[1];
        String verb = c.path.substring(c.path.lastIndexOf('/') + 1);
        String kind = kinds.getOrDefault(path, "O");
        String list = kind.substring(kind.length() - 1);
        String op;
        String pre;
        if ((pre = prefix(verb, DELETE)) != null) op = "delete";
        else if ((pre = prefix(verb, READ)) != null) op = "read";
        else if ((pre = prefix(verb, WRITE)) != null) op = "write";
        else if (verb.toLowerCase(Locale.ROOT).startsWith("track") || verb.toLowerCase(Locale.ROOT).startsWith("log")) {
            pre = null;
            op = "event";
        } else op = "write";
        String table = service + "/" + noun(verb, pre);
        switch (op) {
            case "event": {
                JsonObject e = c.body.deepCopy();
                e.addProperty("Path", path);
                e.addProperty("UserID", id(me));
                e.addProperty("DateTimeStamp", Store.now());
                store.add("events", e);
                return scalar(list, true, e);
            }
            case "delete": {
                boolean removed = store.remove(table, o -> owner(o) == id(me) && idMatches(o, c.body));
                return scalar(list, removed, null);
            }
            case "read": {
                List<JsonObject> rows = store.select(table, o -> visible(o, me) && fieldsMatch(o, c.body));
                if (list.equals("L") || verb.toLowerCase(Locale.ROOT).startsWith("list") || verb.toLowerCase(Locale.ROOT).startsWith("search")) {
                    if (list.equals("O") && !verb.toLowerCase(Locale.ROOT).startsWith("list")) return rows.isEmpty() ? JsonNull.INSTANCE : rows.get(0);
                    return page(c, rows);
                }
                if (list.equals("B")) return new JsonPrimitive(!rows.isEmpty());
                if (list.equals("N")) return new JsonPrimitive(rows.size());
                return rows.isEmpty() ? JsonNull.INSTANCE : rows.get(rows.size() - 1);
            }
            default: {
                JsonObject row = null;
                long given = firstId(c.body);
                if (given > 0) row = store.first(table, o -> owner(o) == id(me) && firstId(o) == given);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("ID", store.nextId());
                    row.addProperty("UserID", id(me));
                    row.addProperty("CreateDate", Store.now());
                    store.add(table, row);
                }
                for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                    if (!e.getKey().equalsIgnoreCase("ID") && !e.getKey().equalsIgnoreCase("UserID")) {
                        row.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
                    }
                }
                row.addProperty("UpdateDate", Store.now());
                if (PAYMENTS.containsKey(path)) {
                    // an order is kept, but no payment is ever taken by this stand-in
                    row.addProperty("PaymentStatus", "Unpaid");
                    row.addProperty("Paid", false);
                }
                return scalar(list, true, row);
            }
        }
    }

    private static JsonElement scalar(String kind, boolean ok, JsonObject row) {
        switch (kind) {
            case "B": return new JsonPrimitive(ok);
            case "N": return row != null ? row.get("ID") : new JsonPrimitive(ok ? 1 : 0);
            case "S": return row != null ? new JsonPrimitive(String.valueOf(row.get("ID"))) : new JsonPrimitive(String.valueOf(ok));
            case "L": return row != null ? arrayOf(row) : new JsonArray();
            default: return row != null ? row : new JsonPrimitive(ok);
        }
    }

    /** The row's own id: ID, else the first field ending in "ID" that is a number. */
    private static long firstId(JsonObject o) {
        long id = Store.num(o, "ID", -1L);
        if (id > 0) return id;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey();
            if (k.toLowerCase(Locale.ROOT).endsWith("id") && !k.equalsIgnoreCase("userID") && e.getValue().isJsonPrimitive()
                    && e.getValue().getAsJsonPrimitive().isNumber()) {
                return e.getValue().getAsLong();
            }
        }
        return -1;
    }

    private static boolean idMatches(JsonObject row, JsonObject body) {
        long id = firstId(body);
        if (id <= 0) return false;
        if (Store.num(row, "ID", -1L) == id) return true;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().toLowerCase(Locale.ROOT).endsWith("id") && Store.num(row, e.getKey(), Long.MIN_VALUE) == id) return true;
        }
        return false;
    }

    /** Rows owned by someone are seen by that user only; seed rows without an owner are seen by all. */
    private static boolean visible(JsonObject row, Long me) {
        long owner = owner(row);
        return owner <= 0 || owner == id(me);
    }

    /** Every scalar in the request that the row also holds must be equal (paging and flags aside). */
    private static boolean fieldsMatch(JsonObject row, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey().toLowerCase(Locale.ROOT);
            if (k.equals("skip") || k.equals("take") || k.equals("userid") || !e.getValue().isJsonPrimitive()) continue;
            JsonElement have = Store.get(row, e.getKey());
            if (have != null && have.isJsonPrimitive() && !have.getAsString().equalsIgnoreCase(e.getValue().getAsString())) return false;
        }
        return true;
    }
    // endregion

    // region small helpers

    /** The ad's platforms, those of the platform asked (platformType) when one is. */
    private static List<JsonObject> adPlatforms(JsonObject ad, StubServer.Call c) {
        long platform = Store.anyNum(c.body, -1, "platformType");
        List<JsonObject> out = new ArrayList<>();
        JsonArray platforms = Store.arr(ad, "Platforms");
        for (JsonElement p : platforms == null ? new JsonArray() : platforms) {
            if (platform < 0 || Store.num(p.getAsJsonObject(), "PlatformType", -1L) == platform) out.add(p.getAsJsonObject());
        }
        return out;
    }

    /** The ad's metrics on its platform: all of them for an ad on one platform (how several platforms share them isn't held). */
    private static JsonArray platformMetrics(JsonObject ad) {
        JsonArray platforms = Store.arr(ad, "Platforms"), metrics = Store.arr(ad, "Metrics");
        return platforms != null && platforms.size() == 1 && metrics != null ? metrics.deepCopy() : new JsonArray();
    }

    /** The value of the ad's first metric named one of keys, or -1. */
    private static long metric(JsonObject ad, String... keys) {
        JsonArray metrics = Store.arr(ad, "Metrics");
        for (JsonElement m : metrics == null ? new JsonArray() : metrics) {
            for (String k : keys) {
                if (k.equalsIgnoreCase(Store.str(m.getAsJsonObject(), "Key", ""))) return Store.anyNum(m.getAsJsonObject(), -1, "ValueInt", "Value");
            }
        }
        return -1;
    }

    private static JsonObject insight(StubServer.Call c, int id, String text) {
        JsonObject insight = new JsonObject();
        insight.addProperty("ID", id);
        insight.addProperty("IconURL", c.origin() + "/img/listingads/insight-" + id + ".png");
        insight.addProperty("Description", text);
        insight.add("URL", JsonNull.INSTANCE);
        return insight;
    }

    private static JsonObject adEvent(JsonElement platformType, String text, long when) {
        JsonObject event = new JsonObject();
        event.add("PlatformType", platformType);
        event.addProperty("Description", text);
        event.addProperty("DateTimestamp", date(when));
        return event;
    }

    /** The template whose status has the chosen bit. */
    private static JsonObject chosen(JsonArray templates, long bit) {
        for (JsonElement t : templates == null ? new JsonArray() : templates) {
            if ((Store.num(t.getAsJsonObject(), "Status", 0L) & bit) != 0) return t.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject campaignUrl(JsonObject platform, int type, JsonObject template, String url) {
        JsonObject out = new JsonObject();
        out.add("PlatformType", platform.get("PlatformType"));
        out.addProperty("PlacementType", Store.num(platform, "PlatformType", 0L) * 1000);
        out.addProperty("Type", type);
        out.add("Name", template.get("Name"));
        out.add("Description", template.get("Name"));
        out.addProperty("URL", url);
        return out;
    }

    /** The caller's listing ad (a "listingads3/" row, as ListingAds3/List answers them) of the listing asked. */
    private JsonObject listingAd(StubServer.Call c, Long me) {
        long listing = Store.anyNum(c.body, -1, "listingId", "listingID");
        return store.first("listingads3/", o -> owner(o) == id(me) && Store.num(o, "ListingID", -2L) == listing);
    }

    private static long owner(JsonObject row) {
        return Store.num(row, "UserID", 0L);
    }

    private static long id(Long me) {
        return me == null ? -1 : me;
    }

    /** The user a list asks for: its userID, where 0 (or none) is the caller, as the app's SELF_USER_ID. */
    private static long userOrMe(StubServer.Call c, Long me) {
        long asked = Store.anyNum(c.body, 0, "userID");
        return asked > 0 ? asked : id(me);
    }

    private static JsonArray arrayOf(JsonElement e) {
        JsonArray a = new JsonArray();
        if (e != null && !e.isJsonNull()) a.add(e);
        return a;
    }

    private static JsonArray slice(List<JsonObject> rows, int skip, int take) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, skip); i < rows.size() && out.size() < take; i++) out.add(rows.get(i));
        return out;
    }

    private static JsonArray page(StubServer.Call c, List<JsonObject> rows) {
        long take = Store.anyNum(c.body, 0, "take");
        return slice(rows, (int) Store.anyNum(c.body, 0, "skip"), take > 0 ? (int) take : 1000);
    }
    // endregion
    // region accounts and reports: answer shapes the app parses (ProPlus config, who viewed, settings, vendors, broker reports, CMA)

    private void registerAccountsAndReports() {
        // the Pro Plus state of the caller: a stored row (made from the seed's template on first read); never running, never paid
        on("service/SubscriptionProPlus/GetConfig", (c, me) -> {
            JsonObject cfg = store.first("subscriptionproplus/config", o -> owner(o) == id(me));
            if (cfg == null) {
                JsonObject template = store.first("subscriptionproplus/config", o -> owner(o) <= 0);
                cfg = template == null ? new JsonObject() : template.deepCopy();
                cfg.addProperty("ID", store.nextId());
                cfg.addProperty("UserID", id(me));
                // the subscriber as the dashboard's business-profile row shows them: name and agent details (brokerage)
                cfg.add("Entity", agentEntity(id(me)));
                if (me != null) store.add("subscriptionproplus/config", cfg);
            }
            // a running Pro Plus has the agent's business profile (one held on the row is answered as held)
            if (Store.num(cfg, "State", 0L) != 1 || cfg.get("Location") instanceof JsonObject) return cfg;
            JsonObject answer = cfg.deepCopy();
            answer.add("Location", businessProfile(c, id(me)));
            return answer;
        });
        // reservations of showings: the host approves or denies, either side cancels; the answer is the reservation as it now stands
        on("service/ShowingsReservations/ApproveReservation", (c, me) -> reservationAction(c, me, 3, "Confirmed"));
        on("service/ShowingsReservations/DenyReservation", (c, me) -> reservationAction(c, me, 4, "Denied"));
        on("service/ShowingsReservations/CancelReservation", (c, me) -> reservationAction(c, me, 5, "Cancelled"));
        // every mode can be had from any point, driving first; the area reachable from the places
        on("service/CommuteTimes/GetEnabledModes", (c, me) -> {
            JsonObject out = new JsonObject();
            out.addProperty("Available", 1 | 2 | 4 | 8);
            out.addProperty("Default", 1);
            return out;
        });
        on("service/CommuteTimes/GetPolygon", (c, me) -> commutePolygon(Store.arr(c.body, "locations")));
        on("service/CommuteTimes/DeletePlace", (c, me) -> {
            long place = Store.anyNum(c.body, -1, "placeID");
            boolean removed = store.remove("commutetimes/place", o -> owner(o) == id(me) && Store.num(o, "ID", 0L) == place);
            JsonObject out = new JsonObject();
            out.addProperty("ID", place);
            out.addProperty("ErrorCode", removed ? 0 : 1);
            out.addProperty("ErrorText", removed ? "" : "No such place");
            return out;
        });
        // an MLS vendor's data needs the MLS sign-in: without userName/password (or a sign-in at its page) the vendor asks for it
        on("service/CoreLogicSavedSearches/ListSearches", (c, me) -> vendorAnswer(c, me, "SavedSearches",
                store.select("corelogicsavedsearches/search", o -> Store.num(o, "EntityID", 0L) == Store.anyNum(c.body, 0, "entityId"))));
        on("service/VendorFavorites/List", (c, me) -> {
            String contact = Store.str(Store.obj(c.body, "contact"), "VendorContactNumeric", null);
            List<JsonObject> homes = new ArrayList<>();
            for (JsonObject f : store.select("vendorfavorites/favorite", o -> Store.num(o, "EntityID", 0L) == Store.anyNum(c.body, 0, "entityID")
                    && (contact == null || contact.equals(Store.str(o, "VendorContactNumeric", null))))) {
                JsonObject pa = store.byId(PA, "ID", Store.num(f, "PropertyAddressID", 0L));
                if (pa != null) homes.add(pa);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : page(c, homes)) rows.add(e.getAsJsonObject());
            return vendorAnswer(c, me, "VendorProperties", rows);
        });
        on("service/validationitems/Create", (c, me) -> createValidationItem(c));
        // who viewed my profile (recorded by users/GetDetails), and the privacy setting that hides a viewer
        on("service/EntityView/ListUserViews", (c, me) -> viewers(c, me, store.select("entityview/userview", o -> owner(o) == id(me))));
        // who viewed the caller's listing: the looks at its home, each viewer once
        on("service/EntityView/ListListingViews", (c, me) -> viewers(c, me, listingViewers(c, me)));
        on("service/UserSettings/GetSettings", (c, me) -> {
            JsonObject out = new JsonObject();
            out.addProperty("UserID", id(me));
            out.addProperty("IsIncognito", incognito(id(me)));
            return out;
        });
        on("service/UserSettings/UpdateSettings", (c, me) -> {
            JsonObject params = Store.obj(c.body, "updateParams");
            JsonObject out = new JsonObject();
            out.addProperty("ErrorCode", me == null ? 1 : 0);
            out.addProperty("ErrorText", me == null ? "Sign in to change settings" : "");
            if (me == null || params == null) return out;
            JsonObject row = store.first("usersettings/setting", o -> owner(o) == me);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("UserID", me);
                store.add("usersettings/setting", row);
            }
            row.addProperty("IsIncognito", Store.num(params, "IsIncognito", 0L) != 0);
            return out;
        });
        // homes the user opened (propertyAddresses/GetDetails with trackView), newest first, each once
        on("service/propertyAddresses/listRecentlyViewed", (c, me) -> {
            long user = Store.anyNum(c.body, id(me), "userID");
            List<JsonObject> views = store.select("propertyaddresses/recentlyviewed", o -> owner(o) == (user > 0 ? user : id(me)));
            java.util.Collections.reverse(views); // kept in the order of viewing: newest first
            List<JsonObject> homes = new ArrayList<>();
            for (JsonObject v : views) {
                JsonObject pa = store.byId(PA, "ID", Store.num(v, "PropertyAddressID", 0L));
                if (pa != null) homes.add(decorate(pa, me));
            }
            return page(c, homes);
        });
        // favourite agents: agents the caller favourited (users/Favorite of a user), and rows stored as agents/favorite
        on("service/agents/ListFavorites", (c, me) -> {
            List<JsonObject> agents = new ArrayList<>();
            for (JsonObject f : store.select("users/favorite", o -> owner(o) == id(me) && Store.num(o, "EntityType", 2L) == 2)) {
                JsonObject u = store.first("users", x -> (Store.num(x, "Permissions", 0L) & 1) != 0 && Store.num(x, "UserID", 0L) == Store.num(f, "EntityID", -1L));
                if (u != null) agents.add(u);
            }
            agents.addAll(store.select("agents/favorite", o -> visible(o, me)));
            return page(c, agents);
        });
        on("service/users/Unfavorite", (c, me) -> new JsonPrimitive(store.remove("users/favorite", o -> owner(o) == id(me)
                && Store.num(o, "EntityID", 0L) == Store.anyNum(c.body, -1, "entityID"))));
        on("service/agents/GetOfficeDetails", (c, me) -> {
            long office = arg(c, "mlsOfficeID", "officeID");
            JsonObject row = store.first("agents/office", o -> Store.anyNum(o, -1, "MLSOfficeID", "OfficeID") == office);
            if (row == null) return null;
            // the sections its page shows: contact info, the roster of its agents, their production (or none yet)
            JsonObject out = row.deepCopy();
            List<JsonObject> agents = store.select("users", u -> Store.num(Store.obj(u, "AgentDetails"), "OfficeID", -1L) == Store.num(row, "OfficeID", -2L));
            JsonArray sections = new JsonArray();
            sections.add(1);
            if (!agents.isEmpty()) sections.add(100);
            JsonObject production = soldProduction(a -> agents.stream().anyMatch(u -> a == Store.num(u, "UserID", 0L)));
            sections.add(production != null ? 300 : 302);
            out.add("UISections", sections);
            if (production != null) out.add("Production", production);
            out.addProperty("AgentCount", agents.size());
            return out;
        });
        on("service/agents/ListByOffice", (c, me) -> {
            long office = arg(c, "mlsOfficeID", "officeID");
            boolean active = arg(c, "filter") == 2;
            List<JsonObject> agents = store.select("users", u -> (Store.num(u, "Permissions", 0L) & 1) != 0
                    && Store.num(Store.obj(u, "AgentDetails"), "OfficeID", -1L) == office
                    && (!active || Store.num(Store.obj(u, "AgentDetails"), "DealsClosed", 0L) > 0 || !listings(o -> agentOf(o) == Store.num(u, "UserID", 0L)).isEmpty()));
            agents.sort(arg(c, "sort") == 2 ? Comparator.comparingLong((JsonObject u) -> Store.num(Store.obj(u, "AgentDetails"), "DealsClosed", 0L)).reversed()
                    : Comparator.comparing((JsonObject u) -> Store.str(u, "LastName", "")));
            int skip = (int) arg(c, "skip");
            long take = arg(c, "take");
            return slice(agents, skip, take > 0 ? (int) take : 1000);
        });
        // broker reports: a definition (area or office) is kept as the caller's recent one; running it ranks the agents
        on("service/BrokerReports/Create", (c, me) -> {
            JsonObject def = new JsonObject();
            for (String f : new String[] {"AreaID", "EntityType", "AgentRole", "SPropertyType", "PriceMin", "PriceMax", "TimePeriod", "Sort", "Take"}) {
                def.addProperty(f, Store.anyNum(c.body, 0, f));
            }
            def.addProperty("OfficeID", 0);
            def.add("Area", store.byId("areas", "AreaID", Store.num(def, "AreaID", 0L)));
            // an area id that names no area but an office's MLS office id: the office's report
            JsonObject office = store.first("agents/office", o -> Store.num(o, "MLSOfficeID", -1L) == Store.num(def, "AreaID", 0L));
            if (Store.get(def, "Area") == null && office != null) {
                def.add("Office", office);
                def.add("OfficeID", office.get("OfficeID"));
            }
            return runReport(keepDefinition(def, me), Store.anyNum(c.body, 0, "sort"), Store.anyNum(c.body, 10, "take"));
        });
        on("service/BrokerReports/CreateByOffice", (c, me) -> {
            JsonObject def = new JsonObject();
            long office = Store.anyNum(c.body, 0, "officeID");
            def.addProperty("OfficeID", office);
            def.addProperty("Sort", Store.anyNum(c.body, 0, "sort"));
            def.addProperty("Take", Store.anyNum(c.body, 10, "take"));
            def.add("Office", store.first("agents/office", o -> Store.anyNum(o, -1, "MLSOfficeID", "OfficeID") == office));
            return runReport(keepDefinition(def, me), Store.anyNum(c.body, 0, "sort"), Store.anyNum(c.body, 10, "take"));
        });
        on("service/BrokerReports/Run", (c, me) -> {
            long defId = Store.anyNum(c.body, -1, "definitionID");
            JsonObject def = store.first("brokerreports/recentdefinition", o -> visible(o, me) && Store.num(o, "ID", 0L) == defId);
            JsonObject out = new JsonObject();
            if (def == null) {
                out.addProperty("ErrorCode", 4);
                return out;
            }
            def.addProperty("Sort", Store.anyNum(c.body, 0, "sort"));
            return runReport(def, Store.anyNum(c.body, 0, "sort"), Store.anyNum(c.body, 10, "take"));
        });
        on("service/BrokerReports/ListRecentDefinitions", (c, me) -> {
            List<JsonObject> defs = store.select("brokerreports/recentdefinition", o -> visible(o, me));
            defs.sort(Comparator.comparingLong((JsonObject o) -> ms(o, "UpdateDate")).reversed());
            return page(c, defs);
        });
        // a rapid CMA: the report is kept (and made at once, so it is ready), then followed by its id
        on("service/Reports/SendCMA", (c, me) -> {
            JsonObject out = new JsonObject();
            String email = Store.str(c.body, "email", "");
            if (email.isEmpty()) {
                out.addProperty("ErrorCode", 1);
                return out;
            }
            JsonObject cma = new JsonObject();
            long id = store.nextId();
            cma.addProperty("ID", id);
            cma.addProperty("CMAID", id);
            cma.addProperty("UserID", id(me));
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (!e.getKey().equalsIgnoreCase("userID")) cma.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
            }
            cma.addProperty("Status", 0);
            cma.addProperty("AccessToken", java.util.UUID.randomUUID().toString().replace("-", ""));
            cma.addProperty("CreateDate", Store.now());
            store.add("reports/cma", cma);
            out.addProperty("ErrorCode", 0);
            out.add("CMAID", cma.get("CMAID"));
            out.add("AccessToken", cma.get("AccessToken"));
            return out;
        });
        on("service/Reports/GetCMA", (c, me) -> {
            long id = Store.anyNum(c.body, -1, "cmaID");
            JsonObject cma = store.first("reports/cma", o -> visible(o, me) && Store.anyNum(o, -2, "CMAID", "ID") == id);
            if (cma == null) return null;
            JsonObject out = new JsonObject();
            out.add("ID", cma.get("CMAID") != null ? cma.get("CMAID") : cma.get("ID"));
            out.add("Status", cma.get("Status"));
            out.add("AccessToken", cma.get("AccessToken"));
            return out;
        });
        on("service/listings/ListSimilar", (c, me) -> {
            double lat = Store.num(c.body, "latitude", 0.0);
            double lng = Store.num(c.body, "longitude", 0.0);
            long listing = Store.anyNum(c.body, -1, "listingID");
            int count = (int) Store.anyNum(c.body, 10, "count");
            Comparator<JsonObject> near = Comparator.comparingDouble(o -> Math.hypot(Store.num(o, "Latitude", 0.0) - lat,
                    (Store.num(o, "Longitude", 0.0) - lng) * Math.cos(Math.toRadians(lat))));
            long type = Store.anyNum(c.body, 0, "sPropertyType2");
            Predicate<JsonObject> like = o -> Store.num(Store.obj(o, "Listing"), "ID", 0L) != listing
                    && (type <= 0 || Store.num(o, "SPropertyType", type) == type) && Store.num(o, "TransactionType", 1L) == 1;
            List<JsonObject> similar = listings(o -> like.test(o) && Store.num(Store.obj(o, "Listing"), "SListingStatus", 1L) != 4);
            List<JsonObject> sold = listings(o -> like.test(o) && Store.num(Store.obj(o, "Listing"), "SListingStatus", 1L) == 4);
            similar.sort(near);
            sold.sort(near);
            JsonObject out = new JsonObject();
            out.add("SimilarListings", slice(similar, 0, count));
            out.add("RecentSales", slice(sold, 0, count));
            return out;
        });
    }

    /** A number from the JSON body or, for the app's form-posting tasks, the form. */
    private static long arg(StubServer.Call c, String... names) {
        long v = Store.anyNum(c.body, Long.MIN_VALUE, names);
        if (v != Long.MIN_VALUE) return v;
        for (String n : names) {
            for (Map.Entry<String, String> e : c.form.entrySet()) {
                if (e.getKey().equalsIgnoreCase(n)) {
                    try {
                        return Long.parseLong(e.getValue().trim());
                    } catch (NumberFormatException ex) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    private boolean incognito(long user) {
        return Store.num(store.first("usersettings/setting", o -> owner(o) == user), "IsIncognito", 0L) != 0;
    }

    /** Whether the user runs Pro Plus (their ProPlus 1, set by a test or a drive). */
    private boolean runsProPlus(Long user) {
        return Store.num(store.byId("users", "UserID", id(user)), "ProPlus", 0L) == 1;
    }

    /** The viewers of a profile or a listing (rows of viewer(), in the order of viewing), newest first; by their sides for sort 2. */
    private JsonObject viewers(StubServer.Call c, Long me, List<JsonObject> views) {
        // who they are is Pro Plus's: to a caller without a running one, each viewer is answered as an incognito one
        boolean proPlus = runsProPlus(me);
        java.util.Collections.reverse(views); // kept in the order of viewing: newest first
        JsonArray byDate = new JsonArray();
        for (JsonObject v : views) {
            JsonObject out = v.deepCopy();
            out.remove("UserID");
            boolean incognito = !proPlus || Store.num(v, "IsIncognito", 0L) != 0;
            if (incognito) out.addProperty("FullName", "");
            // the viewer's photo ({size}: the app picks one), a plain one for an incognito viewer
            out.addProperty("ProfileImageUrl", c.origin() + "/img/users/" + (incognito ? "incognito" : Store.num(v, "EntityID", 0L)) + "-{size}.jpg");
            byDate.add(out);
        }
        JsonArray inMarket = byDate.deepCopy();
        if (Store.anyNum(c.body, 1, "sort") == 2) {
            List<JsonElement> sorted = new ArrayList<>();
            inMarket.forEach(sorted::add);
            sorted.sort(Comparator.comparingLong((JsonElement e) -> Store.num(e.getAsJsonObject(), "TotalSides", 0L)).reversed());
            inMarket = new JsonArray();
            for (JsonElement e : sorted) inMarket.add(e);
        }
        JsonObject out = new JsonObject();
        out.add("ViewersByViewDate", byDate);
        out.add("ViewersInMarket", inMarket);
        out.add("ViewersOutOfMarket", new JsonArray());
        return out;
    }

    /** The viewers of the caller's listing: the others' looks at its home (propertyAddresses/GetDetails with trackView), in the order of viewing. */
    private List<JsonObject> listingViewers(StubServer.Call c, Long me) {
        JsonObject pa = homeOfListing(Store.anyNum(c.body, -1, "listingId"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject look : store.select("propertyaddresses/recentlyviewed", o -> pa != null && agentOf(pa) == id(me) && owner(o) != id(me)
                && Store.num(o, "PropertyAddressID", 0L) == Store.num(pa, "ID", 0L))) {
            views.add(viewer(owner(look), Store.str(look, "ViewDate", "")));
        }
        return views;
    }

    /** A signed-in user's look at another user's profile: one row per viewer, the latest view kept. */
    private void recordView(long viewer, long viewed) {
        JsonObject before = store.first("entityview/userview", o -> owner(o) == viewed && Store.num(o, "EntityID", 0L) == viewer);
        store.remove("entityview/userview", o -> o == before);
        JsonObject v = viewer(viewer, Store.now());
        v.addProperty("ViewCount", Store.num(before, "ViewCount", 0L) + 1);
        JsonObject log = new JsonObject();
        log.addProperty("UserID", viewed);
        log.addProperty("EntityID", viewer);
        log.addProperty("ViewDate", Store.now());
        store.add("entityview/viewlog", log);
        v.addProperty("UserID", viewed);
        store.add("entityview/userview", v);
    }

    /** A viewer as the who-viewed lists show one: who, their closed deals, when, and whether they view in private. */
    private JsonObject viewer(long viewer, String date) {
        JsonObject who = store.byId("users", "UserID", viewer);
        JsonObject v = new JsonObject();
        v.addProperty("EntityType", 2);
        v.addProperty("EntityID", viewer);
        v.addProperty("FullName", Store.str(who, "FullName", ""));
        v.addProperty("Location", "");
        v.addProperty("ProfileImageUrl", "");
        v.addProperty("TotalSides", Store.num(Store.obj(who, "AgentDetails"), "DealsClosed", 0L));
        v.addProperty("ViewDate", date);
        v.addProperty("IsOutsideMLS", false);
        v.addProperty("IsIncognito", incognito(viewer));
        return v;
    }

    private JsonElement reservationAction(StubServer.Call c, Long me, int status, String requestStatus) {
        String id = Store.str(c.body, "reservationId", "");
        JsonObject r = store.first("showingsreservations/reservation", o -> party(o, me) && id.equalsIgnoreCase(Store.str(o, "Id", "")));
        if (r == null) return null;
        r.addProperty("Status", status);
        settleRequestMessage(id);
        JsonObject showing = showingById(Store.str(r, "ShowingId", ""), false);
        if (showing != null) logActivity(showing, status == 3 ? 2 : status == 4 ? 3 : 4, requestStatus.equals("Confirmed") ? "Showing approved"
                : requestStatus.equals("Denied") ? "Showing declined" : "Showing canceled", me, r);
        JsonObject request = Store.obj(r, "Request");
        if (request != null) request.addProperty("Status", requestStatus.equals("Confirmed") ? 2 : requestStatus.equals("Denied") ? 4 : 3);
        JsonArray actions = new JsonArray();
        if (status == 3) actions.add(4);
        r.add("AvailableActions", actions);
        if (status == 5) keepCancellation(r, Store.num(c.body, "reason", 0L), Store.str(c.body, "message", ""));
        else for (String f : new String[] {"reason", "message"}) {
            if (Store.get(c.body, f) != null) r.add(Character.toUpperCase(f.charAt(0)) + f.substring(1), Store.get(c.body, f));
        }
        return lookup(reservationModel(r, me));
    }

    /** A copy of a party whose participants ({Id, Relationships: {UserId}}) say whether they are the caller. */
    private static JsonElement asCaller(JsonElement e, Long me) {
        if (e == null) return JsonNull.INSTANCE;
        JsonElement out = e.deepCopy();
        List<JsonElement> todo = new ArrayList<>(List.of(out));
        while (!todo.isEmpty()) {
            JsonElement x = todo.remove(0);
            if (x.isJsonArray()) x.getAsJsonArray().forEach(todo::add);
            if (!x.isJsonObject()) continue;
            JsonObject o = x.getAsJsonObject();
            JsonObject relations = Store.obj(o, "Relationships");
            if (relations != null) o.addProperty("IsCurrentUser", me != null && Store.num(relations, "UserId", 0L) == me);
            o.entrySet().forEach(f -> todo.add(f.getValue()));
        }
        return out;
    }

    /** A stored reservation as the app reads it, with the caller's side of it (1 hosting: the listing's agent, 2 visiting: the requester). */
    private JsonElement reservationModel(JsonObject r, Long me) {
        JsonObject model = r.deepCopy();
        // the hosts and the visitors as the caller sees them (the caller's own participant marked)
        if (model.has("Hosts")) model.add("Hosting", asCaller(Store.obj(model, "Hosts"), me));
        if (model.has("Visitors")) model.add("Visiting", asCaller(Store.obj(model, "Visitors"), me));
        for (String f : new String[] {"Hosting", "Visiting", "Feedback"}) {
            if (!model.has(f)) model.add(f, new JsonObject());
        }
        long status = Store.num(r, "Status", 0L);
        JsonArray actions = new JsonArray();
        if (me != null && Store.num(r, "HostUserID", 0L) == me) {
            model.addProperty("Relationship", 1);
            if (status == 2) {
                actions.add(1);
                actions.add(2);
            }
            if (status == 3) actions.add(4);
            model.add("AvailableActions", actions);
        } else if (me != null && owner(r) == me) {
            model.addProperty("Relationship", 2);
            if (status == 2 || status == 3) actions.add(4);
            if (Store.get(r, "HostUserID") != null) model.add("AvailableActions", actions);
        }
        if (!model.has("AvailableActions")) model.add("AvailableActions", new JsonArray());
        return instants(model);
    }

    /** An appointment of the reservation kind (1), with its listing and its people in the lookups. */
    private JsonObject appointment(JsonObject r, Long me) {
        JsonObject detail = new JsonObject();
        detail.add("Id", r.get("Id"));
        detail.addProperty("Kind", 1);
        detail.add("Reservation", reservationModel(r, me));
        JsonObject out = lookup(detail);
        JsonObject lookups = out.getAsJsonObject("Lookups");
        long listingId = Store.num(showingById(Store.str(r, "ShowingId", ""), false), "ListingId", 0L);
        JsonObject pa = listingHome(listingId);
        if (pa != null) lookups.getAsJsonObject("Listings").add(String.valueOf(listingId), decorate(pa, me));
        for (long user : new long[] {owner(r), Store.num(r, "HostUserID", 0L)}) lookups.getAsJsonObject("Participants").add(participantId(user), memberEntity(user));
        return out;
    }

    private static final String VENDOR_SIGN_IN = "vendorcontacts/signin";

    /**
     * The caller's MLS-vendor contacts. The vendor signs the caller in at its own page (AuthenticationType 1 Url, with the
     * sign-in's correlation id): until the caller has signed in there (or sends the vendor user name and password), that is the answer.
     */
    private JsonObject vendorContacts(StubServer.Call c, Long me) {
        List<JsonObject> rows = store.select("vendorcontacts/contact", o -> Store.num(o, "EntityID", 0L) == Store.anyNum(c.body, 0, "entityID"));
        // a page of them: skip, then take (all that are left when take is 0)
        int skip = Math.min(rows.size(), (int) Store.anyNum(c.body, 0, "skip")), take = (int) Store.anyNum(c.body, 0, "take");
        JsonObject out = vendorAnswer(c, me, "VendorContacts", rows.subList(skip, take > 0 ? Math.min(rows.size(), skip + take) : rows.size()));
        if (Store.num(out, "AuthenticationType", 0L) == 0 || me == null) return out;
        String correlation = java.util.UUID.randomUUID().toString();
        JsonObject signIn = new JsonObject();
        signIn.addProperty("UserID", me);
        signIn.addProperty("CorrelationID", correlation);
        signIn.addProperty("SignedIn", 0);
        store.add(VENDOR_SIGN_IN, signIn);
        JsonObject details = new JsonObject();
        details.addProperty("AuthenticationURL", c.origin() + "/mls/signin?correlationId=" + correlation);
        details.addProperty("CorrelationID", correlation);
        out.addProperty("AuthenticationType", 1);
        out.add("AuthenticationDetails", details);
        return out;
    }

    /** The MLS vendor's sign-in page (a plain stand-in: no password page): it signs in the user whose contacts asked for it. */
    String vendorSignIn(StubServer.Call c) {
        String correlation = c.param("correlationId");
        JsonObject signIn = store.first(VENDOR_SIGN_IN, o -> Store.str(o, "CorrelationID", "").equalsIgnoreCase(correlation));
        if (signIn != null) signIn.addProperty("SignedIn", 1);
        return "<html><body><p>" + (signIn != null ? "You are signed in to your MLS. Tap Done." : "This sign-in link has expired.") + "</p></body></html>";
    }

    /** A vendor's answer: its rows for a caller who sends the vendor user name and password or has signed in at the vendor's page. */
    private JsonObject vendorAnswer(StubServer.Call c, Long me, String listName, List<JsonObject> rows) {
        boolean signedIn = !Store.str(c.body, "userName", "").isEmpty() && !Store.str(c.body, "password", "").isEmpty()
                || me != null && store.first(VENDOR_SIGN_IN, o -> owner(o) == me && Store.num(o, "SignedIn", 0L) == 1) != null;
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject o : rows) list.add(o);
        out.add(listName, signedIn ? list : JsonNull.INSTANCE);
        out.addProperty("ErrorCode", signedIn ? 0 : 1);
        out.addProperty("ErrorText", signedIn ? "" : "Sign in to the MLS");
        out.addProperty("AuthenticationType", signedIn ? 0 : 2);
        out.add("AuthenticationDetails", signedIn ? JsonNull.INSTANCE : new JsonObject());
        return out;
    }

    /** The contact item of a user (e-mail or phone) that a code goes to, with its full text; PENDING once "sent". */
    private JsonElement createValidationItem(StubServer.Call c) {
        long entity = Store.anyNum(c.body, -1, "entityID");
        long field = Store.anyNum(c.body, 0, "entityField");
        long method = Store.anyNum(c.body, 0, "deliveryMethod");
        JsonObject user = store.byId("users", "UserID", entity);
        JsonObject out = new JsonObject();
        if (user == null) {
            out.addProperty("ErrorCode", 2);
            return out;
        }
        JsonObject item = store.first("validationitems/item", o -> Store.num(o, "EntityID", 0L) == entity
                && Store.num(o, "EntityField", 0L) == field && Store.num(o, "DeliveryMethod", 0L) == method);
        if (item == null) {
            item = new JsonObject();
            item.addProperty("ID", store.nextId());
            item.addProperty("EntityType", Store.anyNum(c.body, 1, "entityType"));
            item.addProperty("EntityID", entity);
            item.addProperty("EntityField", field);
            item.addProperty("DeliveryMethod", method);
            item.addProperty("Status", 1);
            store.add("validationitems/item", item);
        }
        String full = Store.str(user, method == 1 ? "Email" : "Phone", "");
        String typed = Store.str(c.body, "deobfuscatedText", null);
        JsonObject answer = item.deepCopy();
        answer.addProperty("Text", full);
        out.addProperty("ErrorCode", typed != null && !typed.equalsIgnoreCase(full) ? 3 : -1);
        out.add("ValidationItem", answer);
        return out;
    }

    private JsonObject keepDefinition(JsonObject def, Long me) {
        def.addProperty("ID", store.nextId());
        def.addProperty("UserID", id(me));
        def.addProperty("EntityType", Store.num(def, "EntityType", 0L));
        def.addProperty("Status", 1);
        def.addProperty("UpdateDate", Store.now());
        store.add("brokerreports/recentdefinition", def);
        return def;
    }

    /**
     * Ranks the agents of the definition's area (their listings in it) or office by the sort the app sends
     * (0 total volume, 1 volume in area, 2 total sides, 3 sides in area); keeps the results for ListInstanceResults.
     */
    private JsonObject runReport(JsonObject def, long sort, long take) {
        long office = Store.num(def, "OfficeID", 0L);
        JsonObject area = Store.obj(def, "Area");
        double[] box = area == null ? null : areaBox(area);
        long priceMax = Store.num(def, "PriceMax", 0L);
        long priceMin = Store.num(def, "PriceMin", 0L);
        // the form's time range (its index): the last 24, 12 or 3 months, the last month, the last quarter or year, the year to date
        long period = Store.num(def, "TimePeriod", 1L);
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC);
        java.time.ZonedDateTime year = now.toLocalDate().withDayOfYear(1).atStartOfDay(java.time.ZoneOffset.UTC);
        java.time.ZonedDateTime quarter = year.plusMonths((now.getMonthValue() - 1) / 3 * 3L);
        java.time.ZonedDateTime start = period == 0 ? now.minusMonths(24) : period == 2 ? now.minusMonths(3) : period == 3 ? now.minusMonths(1)
                : period == 4 ? quarter.minusMonths(3) : period == 5 ? year.minusYears(1) : period == 6 ? year : now.minusMonths(12);
        java.time.ZonedDateTime end = period == 4 ? quarter.minusDays(1) : period == 5 ? year.minusDays(1) : now;
        long from = start.toInstant().toEpochMilli(), to = end.plusDays(1).toInstant().toEpochMilli();
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject agent : store.select("users", u -> (Store.num(u, "Permissions", 0L) & 1) != 0
                && (office <= 0 || Store.num(Store.obj(u, "AgentDetails"), "OfficeID", -1L) == office))) {
            long uid = Store.num(agent, "UserID", 0L);
            // the agent's deals of the period: listed or closed within it, to the end of its last day
            List<JsonObject> all = listings(o -> agentOf(o) == uid && between(lastEvent(o), from, to));
            long volume = 0, volumeIn = 0, sidesIn = 0;
            for (JsonObject pa : all) {
                long price = Store.num(pa, "Price", 0L);
                volume += price;
                if ((box == null || inBox(pa, box)) && price >= priceMin && (priceMax <= 0 || price <= priceMax)) {
                    volumeIn += price;
                    sidesIn++;
                }
            }
            if (office <= 0 && sidesIn == 0) continue;
            JsonObject r = new JsonObject();
            r.add("Agent", agent);
            r.addProperty("Volume", volume);
            r.addProperty("VolumeInArea", volumeIn);
            r.addProperty("Sides", all.size());
            r.addProperty("SidesInArea", sidesIn);
            r.addProperty("Status", 0);
            results.add(r);
        }
        String key = sort == 1 ? "VolumeInArea" : sort == 2 ? "Sides" : sort == 3 ? "SidesInArea" : "Volume";
        results.sort(Comparator.comparingLong((JsonObject r) -> Store.num(r, key, 0L)).reversed());
        long instanceId = store.nextId();
        long volume = 0, sides = 0;
        for (int i = 0; i < results.size(); i++) {
            JsonObject r = results.get(i);
            r.addProperty("Rank", i + 1);
            r.addProperty("InstanceID", instanceId);
            volume += Store.num(r, "VolumeInArea", 0L);
            sides += Store.num(r, "SidesInArea", 0L);
            store.add("brokerreports/instanceresult", r);
        }
        JsonObject instance = new JsonObject();
        instance.addProperty("ID", instanceId);
        instance.add("Definition", def);
        instance.addProperty("StartDate", date(from));
        instance.addProperty("EndDate", date(end.toInstant().toEpochMilli()));
        instance.addProperty("Volume", volume);
        instance.addProperty("Sides", sides);
        instance.addProperty("Count", results.size());
        instance.add("Results", slice(results, 0, take > 0 ? (int) take : 10));
        instance.addProperty("Status", 0);
        JsonObject out = new JsonObject();
        out.addProperty("ErrorCode", results.isEmpty() ? -1 : 0);
        out.add("Instance", instance);
        return out;
    }
    // endregion

    // region showings, check-ins, news feed, friends and clients, notification preferences

    private void registerShowingsFeedAndPeople() {
        // showings: the caller's itineraries, and a listing's upcoming reservations (LookupModel answers)
        on("service/ShowingsItineraries/CreateItinerary", (c, me) -> createItinerary(c, me));
        on("service/ShowingsItineraries/GetItinerary", (c, me) -> {
            JsonObject it = itinerary(Store.str(c.body, "id", ""), me);
            return it == null ? null : itineraryLookup(it, me);
        });
        on("service/ShowingsItineraries/ListItineraries", (c, me) -> listItineraries(c, me));
        on("service/ShowingsItineraries/CancelItinerary", (c, me) -> cancelItinerary(c, me));
        on("service/ShowingsReporting/ListUpcomingReservations", (c, me) -> upcomingReservations(c, me));
        // safety check-ins: one active check-in per caller
        on("service/checkins/Start", (c, me) -> startCheckIn(c, me));
        on("service/checkins/Extend", (c, me) -> changeCheckIn(me, ci -> {
            long add = Store.anyNum(c.body, 0, "minutes") * 60_000L;
            ci.addProperty("Minutes", Store.num(ci, "Minutes", 0L) + add / 60_000L);
            ci.addProperty("SendAlertDateTime", date(ms(ci, "SendAlertDateTime") + add));
            ci.addProperty("SendWarningDateTime", date(ms(ci, "SendWarningDateTime") + add));
        }));
        on("service/checkins/End", (c, me) -> changeCheckIn(me, ci -> {
            ci.addProperty("CheckOutDateTime", Store.now());
            ci.addProperty("Status", Store.num(ci, "Status", 0L) | 1);
        }));
        on("service/checkins/SendAlert", (c, me) -> changeCheckIn(me, ci -> ci.addProperty("Status", Store.num(ci, "Status", 0L) | 4)));
        on("service/checkins/GetDetails", (c, me) -> {
            long asked = Store.anyNum(c.body, 0, "checkInID");
            return asked > 0 ? store.first("checkins/checkin", o -> owner(o) == id(me) && Store.num(o, "ID", 0L) == asked) : activeCheckIn(me);
        });
        // news feed
        on("service/NewsFeed/GetRankedPage", (c, me) -> newsFeedPage(c, me));
        // friends and clients: a relation is asked by one user (FromUserID) of another (ToUserID), pending (1) until accepted (3)
        on("service/friends/Create", (c, me) -> new JsonPrimitive(askRelation(c, me)));
        on("service/friends/ListPending", (c, me) -> {
            boolean mine = Store.num(c.body, "fromRequests", 0L) != 0;
            return page(c, related(id(me), -1, mine ? 1 : 2));
        });
        on("service/friends/Accept", (c, me) -> {
            JsonObject r = pendingFrom(Store.anyNum(c.body, -1, "userID"), id(me));
            if (r != null) r.addProperty("RelationState", 3);
            return new JsonPrimitive(r != null);
        });
        on("service/friends/Ignore", (c, me) -> {
            JsonObject r = pendingFrom(Store.anyNum(c.body, -1, "userID"), id(me));
            return new JsonPrimitive(r != null && store.remove("friends/relation", o -> o == r));
        });
        on("service/friends/Delete", (c, me) -> {
            long other = Store.anyNum(c.body, -1, "userID");
            return new JsonPrimitive(store.remove("friends/relation", o -> Store.num(o, "RelationType", 0L) == 1 && between(o, id(me), other)));
        });
        // the filter is flags: 1 active, 2 asked by the user, 4 asked of the user
        on("service/friends/ListByUser", (c, me) -> page(c, byStateFlags(related(userOrMe(c, me), 1, 0),
                Store.anyNum(c.body, 1, "relationStateFilter"))));
        on("service/friends/InviteContacts", (c, me) -> new JsonPrimitive(inviteContacts(c, me)));
        on("service/clients/List", (c, me) -> page(c, byStateFlags(related(id(me), 3, 0), Store.anyNum(c.body, 1, "relationStateFilter"))));
        // notification preferences: the categories held, with the caller's saved delivery choices
        on("service/NotificationPreferences/List", (c, me) -> {
            JsonArray categories = new JsonArray();
            for (JsonObject cat : store.table("notificationpreferences/category")) {
                JsonObject copy = cat.deepCopy();
                JsonArray prefs = Store.arr(copy, "Preferences");
                for (JsonElement p : prefs == null ? new JsonArray() : prefs) applySaved(p.getAsJsonObject(), me);
                categories.add(copy);
            }
            JsonObject out = new JsonObject();
            out.add("CategoryItems", categories);
            return out;
        });
        on("service/NotificationPreferences/Save", (c, me) -> {
            JsonArray items = Store.arr(c.body, "items");
            for (JsonElement e : items == null || me == null ? new JsonArray() : items) {
                long pid = Store.num(e.getAsJsonObject(), "ID", 0L);
                store.remove("notificationpreferences/saved", o -> owner(o) == me && Store.num(o, "PreferenceID", 0L) == pid);
                JsonObject row = new JsonObject();
                row.addProperty("UserID", me);
                row.addProperty("PreferenceID", pid);
                row.add("Items", Store.get(e.getAsJsonObject(), "Items"));
                store.add("notificationpreferences/saved", row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("ErrorCode", me == null ? 1 : 0);
            out.addProperty("ErrorText", me == null ? "Sign in to save preferences" : "");
            return out;
        });
        on("service/NotificationPreferences/Get", (c, me) -> {
            long pid = Store.anyNum(c.body, -1, "id");
            for (JsonObject cat : store.table("notificationpreferences/category")) {
                for (JsonElement p : Store.arr(cat, "Preferences") == null ? new JsonArray() : Store.arr(cat, "Preferences")) {
                    if (Store.num(p.getAsJsonObject(), "ID", 0L) != pid) continue;
                    JsonObject out = new JsonObject();
                    out.add("PreferenceItem", applySaved(p.getAsJsonObject().deepCopy(), me));
                    return out;
                }
            }
            return JsonNull.INSTANCE;
        });
        // a reported error in a home's or user's data, kept for review
        on("service/misc/ReportError", (c, me) -> {
            JsonObject e = new JsonObject();
            e.addProperty("ID", store.nextId());
            e.addProperty("UserID", id(me));
            for (String f : new String[] {"EntityType", "EntityID", "TopicID", "Message", "PersonID"}) {
                JsonElement v = Store.get(c.body, f);
                e.add(f, v == null ? JsonNull.INSTANCE : v);
            }
            e.addProperty("DateTimeStamp", Store.now());
            store.add("misc/error", e);
            return new JsonPrimitive(true);
        });
        on("service/misc/SignGoogleMap", (c, me) -> {
            String url = Store.str(c.body, "url", "");
            JsonObject out = new JsonObject();
            out.addProperty("URL", url.isEmpty() ? "" : url + (url.contains("?") ? "&" : "?") + "signature=" + sign(url));
            return out;
        });
        // a school with its attendance zone (its bounds), the other schools by level, and the homes in its zone
        on("service/Schools/GetDetails", (c, me) -> schoolDetails(Store.anyNum(c.body, -1, "schoolID")));
        on("service/Schools/GetRelated", (c, me) -> {
            long id = Store.anyNum(c.body, -1, "schoolID");
            long count = Store.anyNum(c.body, 0, "count");
            JsonObject out = new JsonObject();
            out.add("From", new JsonArray());
            out.add("To", new JsonArray());
            for (String level : new String[] {"Elementary", "Middle", "High"}) {
                List<JsonObject> others = store.select("schools", s -> Store.num(s, "ID", 0L) != id && level.equals(Store.str(s, "Level", "")));
                out.add(level, slice(others, 0, count > 0 ? (int) count : 1000));
            }
            return out;
        });
        on("service/listings/ListBySchool", (c, me) -> {
            JsonObject school = store.byId("schools", "ID", Store.anyNum(c.body, -1, "schoolID"));
            double[] zone = school == null ? new double[] {1, 0, 1, 0} : new double[] {Store.num(school, "South", 0.0),
                    Store.num(school, "North", 0.0), Store.num(school, "West", 0.0), Store.num(school, "East", 0.0)};
            long status = Store.anyNum(c.body, 1, "sListingStatus");
            return page(c, decorate(listings(o -> inBox(o, zone) && (Store.num(Store.obj(o, "Listing"), "SListingStatus", 1L) & status) != 0), me));
        });
        on("service/Schools/ListByBoundingBox", (c, me) -> {
            double[] b = box(c.body);
            return page(c, store.select("schools", s -> inBox(s, b)));
        });
        // the caller's business-profile automation settings, each by its code
        on("service/GmbLocations/UpdateAutomationSetting", (c, me) -> {
            JsonArray settings = Store.arr(c.body, "settings");
            for (JsonElement e : settings == null || me == null ? new JsonArray() : settings) {
                String code = Store.str(e.getAsJsonObject(), "Code", "");
                store.remove("gmblocations/automationsetting", o -> owner(o) == me && code.equals(Store.str(o, "Code", "")));
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("UserID", me);
                store.add("gmblocations/automationsetting", row);
            }
            return automationSettings(me);
        });
        // the caller's location's views and actions for each period, from its insights (none: zero)
        on("service/GmbLocations/ListLatestInsights", (c, me) -> {
            JsonArray out = new JsonArray();
            String[][] kinds = {{"2", "Total views", "Times people saw your profile on Google Search and Maps"},
                    {"3", "Total actions", "Calls, website visits and direction requests from your profile"}};
            for (String[] kind : kinds) {
                for (long period : new long[] {10, 20, 30, 40, 50, 60, 100}) {
                    long type = Long.parseLong(kind[0]);
                    JsonObject row = store.first("gmblocations/latestinsight", o -> owner(o) == id(me)
                            && Store.num(o, "MetricType", 0L) == type && Store.num(o, "TimePeriod", 0L) == period);
                    JsonObject insight = new JsonObject();
                    insight.addProperty("TimePeriod", period);
                    insight.addProperty("MetricType", type);
                    insight.addProperty("Name", kind[1]);
                    insight.addProperty("Description", kind[2]);
                    insight.addProperty("Total", row == null ? 0 : Store.num(row, "Total", 0L));
                    insight.add("Metrics", row == null || Store.arr(row, "Metrics") == null ? new JsonArray() : Store.arr(row, "Metrics"));
                    insight.addProperty("Date", Store.now());
                    out.add(insight);
                }
            }
            return out;
        });
        // Google Business Profile posts and review replies of the caller's location
        on("service/GmbLocations/CreateLocalPost", (c, me) -> createLocalPost(c, me));
        on("service/GmbLocations/UpdateReview", (c, me) -> {
            String rid = Store.str(c.body, "id", "");
            JsonObject review = store.first("gmblocations/review", o -> visible(o, me) && rid.equalsIgnoreCase(Store.str(o, "ID", "")));
            if (review == null) {
                JsonObject out = new JsonObject();
                out.addProperty("ID", rid);
                out.addProperty("ErrorCode", "1");
                out.addProperty("ErrorText", "No such review");
                return out;
            }
            review.addProperty("ReplyComment", Store.str(c.body, "replyComment", ""));
            review.addProperty("UpdateTime", Store.now());
            review.addProperty("ErrorCode", "0");
            review.addProperty("ErrorText", "");
            return review;
        });
        on("service/GmbLocations/DeleteReviewReply", (c, me) -> {
            String rid = Store.str(c.body, "id", "");
            JsonObject review = store.first("gmblocations/review", o -> visible(o, me) && rid.equalsIgnoreCase(Store.str(o, "ID", "")));
            if (review == null) return new JsonPrimitive(false);
            review.add("ReplyComment", JsonNull.INSTANCE);
            review.addProperty("UpdateTime", Store.now());
            return new JsonPrimitive(true);
        });
        // weekly/daily ad report e-mails of a listing of the caller's to its recipients
        on("service/ClientAdReports/SetClientAdReportEmail", (c, me) -> setReportEmail(me, Store.anyNum(c.body, -1, "listingId"), Store.obj(c.body, "email")));
        on("service/ClientAdReports/SetClientAdReportEmails", (c, me) -> {
            long listing = Store.anyNum(c.body, -1, "listingId");
            JsonArray out = new JsonArray();
            JsonArray emails = Store.arr(c.body, "emails");
            for (JsonElement e : emails == null ? new JsonArray() : emails) out.add(setReportEmail(me, listing, e.getAsJsonObject()));
            return out;
        });
        on("service/ClientAdReports/ListClientAdReportEmails", (c, me) -> {
            long listing = Store.anyNum(c.body, -1, "listingId");
            return page(c, store.select("clientadreports/email", o -> Store.num(o, "AgentUserID", 0L) == id(me) && Store.num(o, "ListingID", 0L) == listing));
        });
        on("service/ClientAdReports/RemoveClientAdReportEmail", (c, me) -> {
            long listing = Store.anyNum(c.body, -1, "listingId");
            long user = Store.anyNum(c.body, -1, "userId");
            return new JsonPrimitive(store.remove("clientadreports/email", o -> Store.num(o, "AgentUserID", 0L) == id(me)
                    && Store.num(o, "ListingID", 0L) == listing && Store.num(o, "UserID", 0L) == user));
        });
    }

    /** A signature of the URL with this server's own key (HMAC-SHA1, URL-safe Base64), as a map signer gives. */
    private static String sign(String url) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec("stubserver-map-key".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        java.net.URI uri = java.net.URI.create(url);
        String signed = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        return java.util.Base64.getUrlEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
    }

    private JsonElement createLocalPost(StubServer.Call c, Long me) {
        JsonObject post = new JsonObject();
        String id = java.util.UUID.randomUUID().toString();
        post.addProperty("ID", id);
        post.addProperty("UserID", id(me));
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            post.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        post.add("ActionURL", Store.get(c.body, "actionUrl"));
        post.addProperty("URL", c.origin() + "/posts/" + id);
        post.addProperty("ImageURL", c.origin() + "/img/gmbposts/" + id + ".jpg");
        post.addProperty("LocalPostCode", "localPosts/" + id);
        post.addProperty("LocationId", uuid("gmb-location-" + id(me)));
        post.addProperty("LocationCode", "locations/" + id(me));
        post.addProperty("TopicType", "1");
        post.addProperty("CreateTime", Store.now());
        post.addProperty("ErrorCode", 0);
        post.addProperty("ErrorText", "");
        store.add("gmblocations/localpost", post);
        return post;
    }

    /** Sets (adds or changes) one recipient of a listing's report: a user by userId, else by e-mail (made a user when new). */
    private JsonObject setReportEmail(Long me, long listing, JsonObject email) {
        if (me == null || email == null) return null;
        long uid = Store.anyNum(email, -1, "userId");
        String address = Store.str(email, "emailAddress", "");
        JsonObject user = uid > 0 ? store.byId("users", "UserID", uid)
                : store.first("users", u -> !address.isEmpty() && address.equalsIgnoreCase(Store.str(u, "Email", "")));
        if (user == null) {
            user = new JsonObject();
            user.addProperty("UserID", store.nextId());
            user.addProperty("Email", address);
            user.addProperty("UserName", address);
            user.addProperty("EntityType", 2);
            user.addProperty("RegistrationStatus", 0);
            user.addProperty("Permissions", 0);
            store.add("users", user);
        }
        long recipient = Store.num(user, "UserID", 0L);
        JsonObject row = store.first("clientadreports/email", o -> Store.num(o, "AgentUserID", 0L) == me
                && Store.num(o, "ListingID", 0L) == listing && Store.num(o, "UserID", 0L) == recipient);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("AgentUserID", me);
            row.addProperty("ListingID", listing);
            row.addProperty("UserID", recipient);
            row.addProperty("Frequency", "20");
            row.addProperty("CcAgentOnEmail", false);
            row.add("LastSentDate", JsonNull.INSTANCE);
            store.add("clientadreports/email", row);
        }
        if (Store.get(email, "frequency") != null) row.add("Frequency", Store.get(email, "frequency"));
        if (Store.get(email, "ccAgentOnEmail") != null) row.add("CcAgentOnEmail", Store.get(email, "ccAgentOnEmail"));
        row.addProperty("UserFirstName", Store.str(user, "FirstName", ""));
        row.addProperty("UserLastName", Store.str(user, "LastName", ""));
        row.addProperty("UserEmailAddress", Store.str(user, "Email", address));
        row.addProperty("UserDBStatus", Store.num(user, "RegistrationStatus", 0L));
        row.addProperty("UserHasPhoto", false);
        long period = Store.num(row, "Frequency", 0L) == 40 ? 30 : Store.num(row, "Frequency", 0L) == 30 ? 7 : 1;
        row.addProperty("NextSendDate", Store.num(row, "Frequency", 0L) == 0 ? null : date(System.currentTimeMillis() + period * 86_400_000L));
        return row;
    }

    private static String date(long ms) {
        return "/Date(" + ms + ")/";
    }

    private static long ms(JsonObject o, String field) {
        String d = Store.str(o, field, "").replaceAll("[^0-9-]", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    private static JsonObject lookup(JsonElement model) {
        if (model == null || model.isJsonNull()) return null;
        JsonObject lookups = new JsonObject();
        for (String k : new String[] {"Listings", "Participants", "Reservation"}) lookups.add(k, new JsonObject());
        JsonObject out = new JsonObject();
        out.add("Model", instants(model.deepCopy()));
        out.add("Lookups", lookups);
        return out;
    }

    /** A showing's detail with its listing in the lookups. */
    private JsonObject showingLookup(JsonObject showing, Long me) {
        JsonObject out = lookup(showingDetail(showing, me));
        long listingId = Store.num(showing, "ListingId", 0L);
        JsonObject pa = listingHome(listingId);
        if (pa != null) out.getAsJsonObject("Lookups").getAsJsonObject("Listings").add(String.valueOf(listingId), decorate(pa, me));
        return out;
    }

    /** A PagedList of the rows after the cursor `after` (a row's Id), `limit` of them. */
    private static JsonObject pagedList(List<JsonObject> rows, String after, int limit) {
        int start = 0;
        for (int i = 0; after != null && i < rows.size(); i++) {
            if (after.equals(Store.str(rows.get(i), "Id", null))) start = i + 1;
        }
        int end = Math.min(rows.size(), start + (limit > 0 ? limit : 10));
        JsonArray edges = new JsonArray();
        for (JsonObject row : rows.subList(start, end)) {
            JsonObject edge = new JsonObject();
            edge.add("Node", row);
            edge.addProperty("Cursor", Store.str(row, "Id", ""));
            edges.add(edge);
        }
        JsonObject info = new JsonObject();
        info.addProperty("HasNextPage", end < rows.size());
        info.addProperty("HasPreviousPage", start > 0);
        info.addProperty("StartCursor", edges.size() == 0 ? null : Store.str(rows.get(start), "Id", null));
        info.addProperty("EndCursor", edges.size() == 0 ? null : Store.str(rows.get(end - 1), "Id", null));
        JsonObject out = new JsonObject();
        out.add("Edges", edges);
        out.add("PageInfo", info);
        return out;
    }

    /** A {Year, Month, Day} date as days since the epoch. */
    private static long day(JsonObject d) {
        if (d == null) return 0;
        return java.time.LocalDate.of((int) Store.num(d, "Year", 1970L), (int) Store.num(d, "Month", 1L), (int) Store.num(d, "Day", 1L)).toEpochDay();
    }

    private JsonObject itinerary(String id, Long me) {
        return store.first("showingsitineraries/itinerary", o -> owner(o) == id(me) && id.equalsIgnoreCase(Store.str(o, "Id", "")));
    }

    private JsonElement createItinerary(StubServer.Call c, Long me) {
        JsonObject args = Store.obj(c.body, "args");
        if (me == null || args == null) return null;
        JsonObject it = new JsonObject();
        it.addProperty("Id", java.util.UUID.randomUUID().toString());
        it.addProperty("UserID", me);
        it.addProperty("Name", Store.str(args, "Name", ""));
        JsonObject d = Store.obj(args, "Date");
        JsonObject dayModel = new JsonObject();
        for (String f : new String[] {"Year", "Month", "Day"}) dayModel.addProperty(f, Store.num(d, f, 0L));
        it.add("Day", dayModel);
        JsonObject party = new JsonObject();
        if (Store.get(args, "PartyId") != null) party.add("Id", Store.get(args, "PartyId"));
        it.add("Party", party);
        it.add("Items", new JsonArray());
        it.add("Participants", new JsonArray());
        JsonObject agenda = new JsonObject();
        agenda.add("Plan", new JsonArray());
        it.add("Agenda", agenda);
        JsonObject route = new JsonObject();
        route.add("Segments", new JsonArray());
        it.add("Route", route);
        it.addProperty("Cancelled", false);
        store.add("showingsitineraries/itinerary", it);
        JsonObject item = Store.obj(args, "Item") == null ? null : itineraryItem(it, Store.obj(args, "Item"), me);
        if (item != null) Store.arr(it, "Items").add(item);
        return itineraryLookup(it, me);
    }

    private JsonElement listItineraries(StubServer.Call c, Long me) {
        long state = Store.anyNum(c.body, 3, "state");
        long today = java.time.LocalDate.now().toEpochDay();
        List<JsonObject> rows = store.select("showingsitineraries/itinerary", o -> owner(o) == id(me) && Store.num(o, "Cancelled", 0L) == 0
                && (state == 3 || (state == 2) == (day(Store.obj(o, "Day")) >= today)));
        Comparator<JsonObject> byDay = Comparator.comparingLong(o -> day(Store.obj(o, "Day")));
        rows.sort(state == 1 ? byDay.reversed() : byDay);
        JsonObject page = pagedList(rows, Store.str(c.body, "after", null), (int) Store.anyNum(c.body, 10, "limit"));
        // each itinerary as it stands, the lookups of them all together
        JsonObject lookups = new JsonObject();
        for (String k : new String[] {"Listings", "Participants", "Reservation"}) lookups.add(k, new JsonObject());
        for (JsonElement edge : page.getAsJsonArray("Edges")) {
            JsonObject one = itineraryLookup(Store.obj(edge.getAsJsonObject(), "Node"), me);
            edge.getAsJsonObject().add("Node", one.get("Model"));
            for (String k : new String[] {"Listings", "Participants", "Reservation"}) {
                for (Map.Entry<String, JsonElement> e : one.getAsJsonObject("Lookups").getAsJsonObject(k).entrySet()) lookups.getAsJsonObject(k).add(e.getKey(), e.getValue());
            }
        }
        JsonObject out = new JsonObject();
        out.add("Model", page);
        out.add("Lookups", lookups);
        return out;
    }

    private JsonElement cancelItinerary(StubServer.Call c, Long me) {
        JsonObject it = itinerary(Store.str(c.body, "id", ""), me);
        if (it == null) return null;
        it.addProperty("Cancelled", true);
        JsonObject args = Store.obj(c.body, "args");
        if (args != null) it.add("Cancellation", args);
        for (JsonElement item : Store.arr(it, "Items")) {
            JsonObject r = Store.obj(item.getAsJsonObject(), "Reservation");
            if (r != null) cancelReservation(Store.str(r, "Id", ""), me, args);
        }
        return itineraryLookup(it, me);
    }

    /**
     * The web root's calendar page ("My calendar" in the showings center): the caller's showings and itineraries of the
     * seven days from today, each a link that the app opens in its own details screen.
     */
    String showingsWeek(StubServer.Call c) {
        Long me = currentUser(c);
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>My calendar</title></head><body>");
        if (me == null) return page.append("<p>Sign in to see your calendar.</p></body></html>").toString();
        String[] statuses = {"", "Unscheduled", "Pending", "Confirmed", "Declined", "Cancelled", "", "Completed"};
        long today = java.time.LocalDate.now().toEpochDay();
        int shown = 0;
        for (long d = today; d < today + 7; d++) {
            long day = d;
            List<JsonObject> itineraries = store.select("showingsitineraries/itinerary", o -> owner(o) == me && day(Store.obj(o, "Day")) == day);
            List<JsonObject> showings = store.select(RESERVATION, o -> party(o, me) && day(Store.obj(Store.obj(o, "Request"), "Date")) == day);
            showings.sort(Comparator.comparingLong(ApiEndpoints::startMinute));
            if (itineraries.isEmpty() && showings.isEmpty()) continue;
            page.append("<h2>").append(java.time.LocalDate.ofEpochDay(day).format(java.time.format.DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.US))).append("</h2><ul>");
            for (JsonObject it : itineraries) {
                page.append("<li><a href=\"").append(c.origin()).append("/showings/itineraries/").append(Store.str(it, "Id", "")).append("\">Itinerary: ")
                        .append(html(Store.str(it, "Name", ""))).append(Store.num(it, "Cancelled", 0L) != 0 ? " (Cancelled)" : "").append("</a></li>");
            }
            for (JsonObject r : showings) {
                JsonObject request = Store.obj(r, "Request");
                JsonObject pa = listingHome(Store.num(showingById(Store.str(r, "ShowingId", ""), false), "ListingId", 0L));
                page.append("<li><a href=\"").append(c.origin()).append("/showings/appointments/").append(Store.str(r, "Id", "")).append("\">")
                        .append(Store.str(Store.obj(request, "Start"), "AMPM", "")).append(" - ").append(Store.str(Store.obj(request, "End"), "AMPM", ""))
                        .append(" Showing: ").append(html(Store.str(pa, "FullStreetAddress", ""))).append(" (").append(statuses[(int) Store.num(r, "Status", 0L)]).append(")</a></li>");
            }
            page.append("</ul>");
            shown++;
        }
        if (shown == 0) page.append("<p>No showings this week.</p>");
        return page.append("</body></html>").toString();
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static long startMinute(JsonObject reservation) {
        JsonObject request = Store.obj(reservation, "Request");
        JsonObject start = Store.obj(request, "Start");
        return day(Store.obj(request, "Date")) * 1440 + Store.num(start, "Hour", 0L) * 60 + Store.num(start, "Minute", 0L);
    }

    private JsonElement upcomingReservations(StubServer.Call c, Long me) {
        String showing = Store.str(c.body, "showingId", "");
        long today = java.time.LocalDate.now().toEpochDay();
        List<JsonObject> rows = store.select("showingsreservations/reservation", o -> showing.equalsIgnoreCase(Store.str(o, "ShowingId", ""))
                && day(Store.obj(Store.obj(o, "Request"), "Date")) >= today);
        rows.sort(Comparator.comparingLong(ApiEndpoints::startMinute));
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject r : rows) models.add(reservationModel(r, me).getAsJsonObject());
        return lookup(pagedList(models, Store.str(c.body, "after", null), (int) Store.anyNum(c.body, 10, "limit")));
    }

    /**
     * The app reads its "...Utc" times as java.time.Instant objects {seconds, nanos}: ISO strings become those; a time of
     * day carries its time zone (this server's, in which it reckons days and slots), its AM/PM and ISO 8601 texts.
     */
    private static JsonElement instants(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) instants(x);
        } else if (e.isJsonObject()) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("Hour") && t.has("Minute") && Store.obj(t, "TimeZone") == null) t.add("TimeZone", timeZone());
            if (t.has("Hour") && t.has("Minute") && !t.has("AMPM")) t.add("AMPM", time(Store.num(t, "Hour", 0L), Store.num(t, "Minute", 0L)).get("AMPM"));
            if (t.has("Hour") && t.has("Minute") && !t.has("ISO8601")) t.addProperty("ISO8601", String.format(Locale.US, "%02d:%02d:%02d",
                    Store.num(t, "Hour", 0L), Store.num(t, "Minute", 0L), Store.num(t, "Second", 0L)));
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (f.getKey().endsWith("Utc") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    java.time.Instant at = java.time.Instant.parse(v.getAsString());
                    JsonObject o = new JsonObject();
                    o.addProperty("seconds", at.getEpochSecond());
                    o.addProperty("nanos", at.getNano());
                    f.setValue(o);
                } else {
                    instants(v);
                }
            }
        }
        return e;
    }

    private JsonObject activeCheckIn(Long me) {
        return store.first("checkins/checkin", o -> owner(o) == id(me) && (Store.num(o, "Status", 0L) & 1) == 0);
    }

    private static JsonObject checkInResult(JsonObject checkIn, int error) {
        JsonObject out = new JsonObject();
        out.add("CheckIn", checkIn);
        out.addProperty("ErrorCode", error);
        return out;
    }

    private JsonElement startCheckIn(StubServer.Call c, Long me) {
        JsonArray contacts = Store.arr(c.body, "contacts");
        long minutes = Store.anyNum(c.body, 0, "minutes");
        if (me == null) return checkInResult(null, 1);
        if (contacts == null || contacts.size() == 0) return checkInResult(null, 2);
        if (minutes <= 0) return checkInResult(null, 3);
        JsonObject old = activeCheckIn(me);
        if (old != null) {
            old.addProperty("CheckOutDateTime", Store.now());
            old.addProperty("Status", Store.num(old, "Status", 0L) | 1);
        }
        long now = System.currentTimeMillis();
        long alert = now + minutes * 60_000L;
        JsonObject ci = new JsonObject();
        ci.addProperty("ID", store.nextId());
        ci.addProperty("UserID", me);
        ci.addProperty("CheckInDateTime", date(now));
        ci.addProperty("Minutes", minutes);
        ci.addProperty("SendAlertDateTime", date(alert));
        ci.addProperty("SendWarningDateTime", date(Math.max(now, alert - 5 * 60_000L)));
        ci.add("Contacts", contacts);
        ci.addProperty("Status", 0);
        JsonObject home = homeOf(c);
        if (home != null) ci.add("PropertyAddress", home);
        store.add("checkins/checkin", ci);
        return checkInResult(ci, 0);
    }

    private JsonElement changeCheckIn(Long me, java.util.function.Consumer<JsonObject> change) {
        JsonObject ci = activeCheckIn(me);
        if (ci == null) return checkInResult(null, 4);
        synchronized (store) {
            change.accept(ci);
        }
        return checkInResult(ci, 0);
    }

    private JsonElement newsFeedPage(StubServer.Call c, Long me) {
        // the feed asked (0 the news feed, 1 the concierge feed) holds the items of that feed
        List<JsonObject> rows = store.select("newsfeed/item", o -> (owner(o) == 0 || owner(o) == id(me)) && Store.num(o, "Feed", 0L) == Store.num(c.body, "feed", 0L));
        rows.sort(Comparator.comparingLong((JsonObject o) -> ms(o, "DateTimeStamp")).reversed());
        String after = Store.str(c.body, "startCursor", null);
        int start = 0;
        for (int i = 0; after != null && i < rows.size(); i++) {
            if (after.equals(Store.str(rows.get(i), "Cursor", Store.str(rows.get(i), "ID", "")))) start = i + 1;
        }
        long take = Store.anyNum(c.body, 20, "take");
        int end = (int) Math.min(rows.size(), start + (take > 0 ? take : 20));
        JsonArray items = new JsonArray();
        for (JsonObject o : rows.subList(start, end)) {
            if (Store.num(c.body, "markRead", 0L) != 0) o.addProperty("IsRead", true);
            // the home and the user that an item names, as the reader sees them
            JsonObject item = o.deepCopy();
            JsonObject home = store.byId(PA, "ID", Store.num(o, "PropertyAddressID", 0L));
            if (home != null && !item.has("PropertyAddress")) item.add("PropertyAddress", decorate(home, me));
            if (Store.num(o, "ActorUserID", 0L) > 0 && !item.has("Actors")) item.add("Actors", arrayOf(memberEntity(Store.num(o, "ActorUserID", 0L))));
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("Items", items);
        out.addProperty("StartCursor", items.size() == 0 ? null : Store.str(rows.get(start), "Cursor", Store.str(rows.get(start), "ID", "")));
        out.addProperty("EndCursor", items.size() == 0 ? null : Store.str(rows.get(end - 1), "Cursor", Store.str(rows.get(end - 1), "ID", "")));
        out.addProperty("Status", end >= rows.size() ? 1 : 0);
        return out;
    }

    private static boolean between(JsonObject r, long a, long b) {
        long from = Store.num(r, "FromUserID", 0L);
        long to = Store.num(r, "ToUserID", 0L);
        return (from == a && to == b) || (from == b && to == a);
    }

    private JsonObject pendingFrom(long from, long to) {
        return store.first("friends/relation", o -> Store.num(o, "RelationState", 0L) == 1
                && Store.num(o, "FromUserID", 0L) == from && Store.num(o, "ToUserID", 0L) == to);
    }

    private boolean askRelation(StubServer.Call c, Long me) {
        return askRelation(me, Store.anyNum(c.body, -1, "userID"), Store.anyNum(c.body, 1, "userRelationType"));
    }

    private boolean askRelation(Long me, long other, long type) {
        if (me == null || other == me || store.byId("users", "UserID", other) == null) return false;
        if (store.first("friends/relation", o -> Store.num(o, "RelationType", 0L) == type && between(o, me, other)) != null) return true;
        JsonObject r = new JsonObject();
        r.addProperty("ID", store.nextId());
        r.addProperty("FromUserID", me);
        r.addProperty("ToUserID", other);
        r.addProperty("RelationType", type);
        r.addProperty("RelationState", 1);
        r.addProperty("DateTimeStamp", Store.now());
        store.add("friends/relation", r);
        return true;
    }

    /** Keeps each invited contact; a contact whose e-mail or phone is a user's is asked as friends/Create asks. */
    private boolean inviteContacts(StubServer.Call c, Long me) {
        JsonArray contacts = Store.arr(c.body, "contacts");
        if (me == null || contacts == null) return false;
        long type = Store.anyNum(c.body, 1, "userRelationType");
        for (JsonElement e : contacts) {
            JsonObject contact = e.getAsJsonObject();
            String email = Store.str(contact, "Email", "").trim();
            String phone = Store.str(contact, "Phone", "").replaceAll("\\D", "");
            JsonObject row = new JsonObject();
            row.addProperty("ID", store.nextId());
            row.addProperty("FromUserID", me);
            row.addProperty("RelationType", type);
            row.addProperty("DateTimeStamp", Store.now());
            row.add("Contact", contact);
            store.add("friends/invitation", row);
            JsonObject user = store.first("users", u -> (!email.isEmpty() && email.equalsIgnoreCase(Store.str(u, "Email", "")))
                    || (!phone.isEmpty() && phone.equals(Store.str(u, "Phone", "").replaceAll("\\D", ""))));
            if (user != null) askRelation(me, Store.num(user, "UserID", 0L), type);
        }
        return true;
    }

    /**
     * The users related to `user` as that user sees them: state 3 active, 1 asked by `user`, 2 asked of `user`;
     * type as `user` sees the other (the asker names what the other is to them: 1 friend, 2 agent, 3 client), -1 any.
     */
    private List<JsonObject> related(long user, int type, int state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.select("friends/relation", o -> true)) {
            long from = Store.num(r, "FromUserID", 0L);
            long to = Store.num(r, "ToUserID", 0L);
            long rtype = Store.num(r, "RelationType", 0L);
            if (from != user && to != user) continue;
            long seen = from == user || (rtype != 2 && rtype != 3) ? rtype : 5 - rtype;
            long rstate = Store.num(r, "RelationState", 0L) == 3 ? 3 : from == user ? 1 : 2;
            if ((type != -1 && seen != type) || (state != 0 && rstate != state)) continue;
            JsonObject u = store.byId("users", "UserID", from == user ? to : from);
            if (u == null) continue;
            JsonObject row = u.deepCopy();
            row.addProperty("RelationState", rstate);
            row.addProperty("RelationType", seen);
            out.add(row);
        }
        return out;
    }

    private static List<JsonObject> byStateFlags(List<JsonObject> rows, long flags) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            long state = Store.num(r, "RelationState", 0L);
            if (flags == 0 || (flags & (state == 3 ? 1 : state == 1 ? 2 : 4)) != 0) out.add(r);
        }
        return out;
    }

    private JsonObject applySaved(JsonObject pref, Long me) {
        long pid = Store.num(pref, "ID", 0L);
        JsonObject saved = store.first("notificationpreferences/saved", o -> owner(o) == id(me) && Store.num(o, "PreferenceID", 0L) == pid);
        if (saved != null && Store.get(saved, "Items") != null) pref.add("Items", Store.get(saved, "Items").deepCopy());
        return pref;
    }
    // endregion

    // region stories with their entity contents, snaps

    private static final String CONTENTS = "entitycontents/";
    private static final String STORIES = "stories/";

    private void registerStoriesAndSnaps() {
        on("service/EntityContents/Create", (c, me) -> createContent(c, me));
        on("service/EntityContents/Confirm", (c, me) -> confirmContent(c, me));
        on("service/Stories/Create", (c, me) -> createStory(c, me));
        // a user's stories (userID 0: the caller's) in a group per entity that they are about
        on("service/Stories/ListStoriesForUser", (c, me) -> storyGroups(Store.anyNum(c.body, 0, "userID") > 0 ? Store.anyNum(c.body, 0, "userID") : id(me), me));
        on("service/Stories/List", (c, me) -> {
            JsonObject about = Store.obj(c.body, "associatedEntity");
            JsonArray out = new JsonArray();
            for (JsonElement s : page(c, store.select(STORIES, s -> sameEntity(Store.obj(s, "AssociatedEntityID"), about)))) {
                out.add(story(s.getAsJsonObject()));
            }
            return out;
        });
        on("service/Stories/GetStats", (c, me) -> storyStats(Store.anyNum(c.body, -1, "id")));
        on("service/snaps/BeginCreate", (c, me) -> beginSnap(c, me));
        on("service/snaps/EndCreate", (c, me) -> endSnap(c, me));
        on("service/snaps/ListByUser", (c, me) -> snapsOf(c, me));
    }

    /** Entity content (a story's picture or video): data sent inline is kept at once, else it waits for its upload and Confirm. */
    private JsonElement createContent(StubServer.Call c, Long me) {
        JsonObject result = new JsonObject();
        long type = Store.num(c.body, "contentType", 0L);
        result.addProperty("ErrorCode", me == null ? 2 : type <= 0 ? 1 : 0);
        result.addProperty("ErrorText", me == null ? "Sign in to add content" : type <= 0 ? "No content type" : "");
        if (me == null || type <= 0) return result;
        long id = store.nextId();
        JsonObject item = new JsonObject();
        item.addProperty("ID", id);
        item.addProperty("UserID", me);
        item.addProperty("ContentType", type);
        item.add("Name", Store.get(c.body, "name"));
        item.add("Description", Store.get(c.body, "description"));
        item.addProperty("AccessToken", java.util.UUID.randomUUID().toString().replace("-", ""));
        item.add("Blob", Store.get(c.body, "blob"));
        item.addProperty("CreateDate", Store.now());
        item.addProperty("UpdateDate", Store.now());
        boolean data = keepFile(id, 1, Store.str(c.body, "data", null));
        boolean keyFrame = keepFile(id, 2, Store.str(c.body, "keyFrame", null));
        // status bits: 2 data pending confirm, 8 has a key frame, 16 key frame pending confirm
        item.addProperty("Status", (data ? 0 : 2) | (keyFrame ? 8 : 16));
        store.add(CONTENTS, item);
        result.add("Item", item);
        result.addProperty("DataURL", c.origin() + "/upload/" + id + "/1");
        result.addProperty("KeyFrameURL", c.origin() + "/upload/" + id + "/2");
        return result;
    }

    /** Keeps a file of a content (url type 1 data, 2 key frame) as base64; false when there is none. */
    private boolean keepFile(long contentId, int urlType, String base64) {
        if (base64 == null || base64.isEmpty()) return false;
        store.remove(CONTENTS + "file", f -> Store.num(f, "EntityContentID", 0L) == contentId && Store.num(f, "UrlType", 0L) == urlType);
        JsonObject f = new JsonObject();
        f.addProperty("EntityContentID", contentId);
        f.addProperty("UrlType", urlType);
        f.addProperty("Data", base64);
        store.add(CONTENTS + "file", f);
        return true;
    }

    /** A PUT of a content's bytes to its DataURL or KeyFrameURL (/upload/<id>/<url type>); false when no such content. */
    boolean upload(String path, byte[] bytes) {
        String[] p = path.split("/");
        if (p.length != 4 || !p[2].matches("\\d+") || !p[3].matches("[12]") || store.byId(CONTENTS, "ID", Long.parseLong(p[2])) == null) return false;
        return keepFile(Long.parseLong(p[2]), Integer.parseInt(p[3]), java.util.Base64.getEncoder().encodeToString(bytes));
    }

    /** Confirms an uploaded file of the caller's content: its pending bit is cleared (a key frame also marks it as had). */
    private JsonElement confirmContent(StubServer.Call c, Long me) {
        long id = Store.anyNum(c.body, -1, "entityContentID");
        long urlType = Store.num(c.body, "urlType", 1L);
        JsonObject item = store.byId(CONTENTS, "ID", id);
        int error = item == null ? 1 : owner(item) != id(me) ? 2 : store.first(CONTENTS + "file",
                f -> Store.num(f, "EntityContentID", 0L) == id && Store.num(f, "UrlType", 0L) == urlType) == null ? 1 : 0;
        JsonObject result = new JsonObject();
        result.addProperty("ErrorCode", error);
        result.addProperty("ErrorText", error == 0 ? "" : error == 2 ? "Not your content" : "Nothing was uploaded");
        if (error != 0) return result;
        long status = Store.num(item, "Status", 0L);
        item.addProperty("Status", urlType == 2 ? (status & ~16) | 8 : status & ~2);
        item.addProperty("UpdateDate", Store.now());
        result.add("Item", item);
        return result;
    }

    /** Posts the caller's content, once its data is in, as a story about an entity (a listing, a property, the user). */
    private JsonElement createStory(StubServer.Call c, Long me) {
        long contentId = Store.anyNum(c.body, -1, "entityContentID");
        JsonObject content = store.byId(CONTENTS, "ID", contentId);
        JsonObject about = Store.obj(c.body, "associatedEntity");
        // HsStoryListResultErrorCodeEnum: 1 unknown error, 2 unauthorized
        int error = me == null || (content != null && owner(content) != me) ? 2
                : content == null || about == null || (Store.num(content, "Status", 0L) & 2) != 0 ? 1 : 0;
        JsonObject result = new JsonObject();
        result.addProperty("ErrorCode", error);
        result.addProperty("ErrorText", error == 0 ? "" : error == 2 ? "Not your content" : "No confirmed content or entity");
        if (error != 0) return result;
        JsonObject entity = new JsonObject();
        entity.addProperty("EntityType", Store.num(about, "EntityType", 0L));
        entity.addProperty("EntityID", Store.num(about, "EntityID", 0L));
        JsonObject s = new JsonObject();
        s.addProperty("ID", store.nextId());
        s.addProperty("UserID", me);
        s.add("Title", Store.get(c.body, "title"));
        s.add("Description", Store.get(c.body, "description"));
        s.addProperty("EntityContentID", contentId);
        s.add("AssociatedEntityID", entity);
        s.addProperty("CreateDate", Store.now());
        store.add(STORIES, s);
        result.add("Data", story(s));
        return result;
    }

    /** A stored story as the app's HsStory: its owner as a user item and its content. */
    private JsonObject story(JsonObject s) {
        JsonObject content = store.byId(CONTENTS, "ID", Store.num(s, "EntityContentID", 0L));
        JsonObject out = new JsonObject();
        out.add("ID", s.get("ID"));
        // an agent owner as the player shows them: with their agent details (brokerage, office)
        out.add("Owner", agentEntity(owner(s)));
        out.addProperty("CreativeType", Store.num(content, "ContentType", 0L));
        out.add("EntityContent", content);
        out.add("AssociatedEntityID", s.get("AssociatedEntityID"));
        return out;
    }

    /** A story's views: the Viewed events (1) that others tracked for it, and who they were. */
    private JsonElement storyStats(long id) {
        JsonObject s = store.byId(STORIES, "ID", id);
        java.util.Set<Long> viewers = new java.util.LinkedHashSet<>();
        int views = 0;
        for (JsonObject e : store.select("events", e -> "service/stories/trackuserevent".equals(Store.str(e, "Path", ""))
                && Store.num(Store.obj(e, "userEventParams"), "ID", -1L) == id && Store.num(Store.obj(e, "userEventParams"), "UserEventType", 0L) == 1)) {
            if (s == null || owner(e) == owner(s)) continue;
            views++;
            viewers.add(owner(e));
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("ID", id);
        stats.addProperty("Views", views);
        stats.addProperty("UniqueViews", viewers.size());
        JsonArray by = new JsonArray();
        viewers.forEach(v -> by.add(memberEntity(v)));
        stats.add("ViewedBy", by);
        JsonObject out = new JsonObject();
        out.add("Data", stats);
        return out;
    }

    private static boolean sameEntity(JsonObject a, JsonObject b) {
        return a != null && b != null && Store.num(a, "EntityType", -1L) == Store.num(b, "EntityType", -2L)
                && Store.num(a, "EntityID", -1L) == Store.num(b, "EntityID", -2L);
    }

    private JsonElement storyGroups(long user, Long me) {
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject s : store.select(STORIES, s -> owner(s) == user)) {
            JsonObject about = Store.obj(s, "AssociatedEntityID");
            JsonObject group = groups.computeIfAbsent(Store.num(about, "EntityType", 0L) + "/" + Store.num(about, "EntityID", 0L), k -> {
                JsonObject g = new JsonObject();
                g.add("AssociatedEntityID", about);
                g.add("Stories", new JsonArray());
                JsonObject home = homeAbout(about);
                if (home != null) g.add("AssociatedPropertyAddressItem", decorate(home, me));
                return g;
            });
            group.getAsJsonArray("Stories").add(story(s));
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** The stored home that an entity names: a property address (5), property (6) or listing (7). */
    private JsonObject homeAbout(JsonObject about) {
        long type = Store.num(about, "EntityType", 0L);
        long id = Store.num(about, "EntityID", 0L);
        return type == 5 ? store.byId(PA, "ID", id) : type == 6 ? store.first(PA, o -> Store.num(o, "PropertyID", 0L) == id)
                : type == 7 ? store.first(PA, o -> Store.num(Store.obj(o, "Listing"), "ID", 0L) == id) : null;
    }

    /** The camera's pick of a home begins the caller's snap of it (the same snap when that home was snapped before). */
    private JsonElement beginSnap(StubServer.Call c, Long me) {
        JsonObject snap = me == null || homeOf(c) == null ? null : snapFor(c, me);
        JsonObject result = new JsonObject();
        result.addProperty("Success", snap != null);
        if (snap == null) return result;
        // status 0 is a stealth snap, seen by its owner only
        snap.addProperty("Status", Store.num(c.body, "status", 0L));
        snap.add("SnapDefinitionID", Store.get(c.body, "snapDefinitionID"));
        snap.add("ResultOrdinal", Store.get(c.body, "resultOrdinal"));
        snap.addProperty("DateTimeStamp", Store.now());
        result.add("SnapID", snap.get("ID"));
        result.add("SnapInstanceID", Store.obj(snap, "Instance").get("ID"));
        return result;
    }

    /** Ends the caller's snap (forceHidden hides it from others) and answers it as a feed item of the home. */
    private JsonElement endSnap(StubServer.Call c, Long me) {
        JsonObject snap = store.byId("snaps", "ID", Store.anyNum(c.body, -1, "snapID"));
        if (snap == null || owner(snap) != id(me)) return JsonNull.INSTANCE;
        if (Store.num(c.body, "forceHidden", 0L) != 0) snap.addProperty("Hidden", true);
        JsonObject home = store.byId(PA, "ID", Store.num(snap, "PropertyAddressID", 0L));
        JsonObject item = new JsonObject();
        item.addProperty("__type", "HSPropertyAddressFeedItem");
        item.add("ID", snap.get("ID"));
        item.addProperty("DateTimeStamp", Store.now());
        item.addProperty("ActionType", 0);
        item.add("User", memberEntity(me));
        item.add("PropertyAddress", home == null ? JsonNull.INSTANCE : decorate(home, me));
        return item;
    }

    /** The homes a user snapped (userID 0: the caller), newest snap first, each with its snap; others see the shared ones. */
    private JsonElement snapsOf(StubServer.Call c, Long me) {
        long user = Store.anyNum(c.body, 0, "userID") > 0 ? Store.anyNum(c.body, 0, "userID") : id(me);
        List<JsonObject> snaps = store.select("snaps", s -> owner(s) == user
                && (user == id(me) || ((Store.num(s, "Status", 0L) & 2) != 0 && Store.num(s, "Hidden", 0L) == 0)));
        snaps.sort(Comparator.comparingLong((JsonObject s) -> ms(s, "DateTimeStamp")).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement s : page(c, snaps)) {
            JsonObject home = store.byId(PA, "ID", Store.num(s.getAsJsonObject(), "PropertyAddressID", 0L));
            if (home == null) continue;
            JsonObject row = decorate(home, me);
            row.add("Snap", s.deepCopy());
            out.add(row);
        }
        return out;
    }
    // endregion

    // region the showing service: a listing's showing (settings, availability), itinerary items, reservation requests, reports

    private static final String SHOWING = "showingsconfiguration/showing";
    private static final String RESERVATION = "showingsreservations/reservation";
    private static final String[] WEEKDAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private static final String[] WAYPOINTS = {"Stop", "Breakfast", "Lunch", "Dinner", "Starting point", "Conclusion point", "Office"};

    private void registerShowingService() {
        on("service/ShowingsAvailability/GetAvailability", (c, me) -> availability(c));
        on("service/ShowingsParticipants/Resolve", (c, me) -> {
            JsonObject args = Store.obj(c.body, "args");
            long user = Store.anyNum(args, 0, "UserId");
            JsonObject contact = Store.obj(args, "Contact");
            String email = Store.str(contact, "Email", Store.str(contact, "EmailAddress", ""));
            JsonObject u = user > 0 ? store.byId("users", "UserID", user)
                    : store.first("users", o -> !email.isEmpty() && email.equalsIgnoreCase(Store.str(o, "Email", "")));
            if (u == null) return null;
            JsonObject out = new JsonObject();
            out.addProperty("ParticipantId", participantId(Store.num(u, "UserID", 0L)));
            out.add("Entity", userEntity(Store.num(u, "UserID", 0L)));
            return out;
        });
        // the itinerary's items: homes to see, stops, and showing requests (a reservation of the listing's showing)
        on("service/ShowingsItineraries/AddItemToItinerary", (c, me) -> {
            JsonObject it = itinerary(Store.str(c.body, "itineraryId", ""), me);
            JsonObject item = it == null ? null : itineraryItem(it, Store.obj(c.body, "args"), me);
            if (item == null) return null;
            synchronized (store) {
                Store.arr(it, "Items").add(item);
            }
            return itineraryLookup(it, me);
        });
        on("service/ShowingsItineraries/RemoveItineraryItem", (c, me) -> changeItem(c, me, (it, items, i) -> {
            JsonObject r = Store.obj(items.get(i).getAsJsonObject(), "Reservation");
            if (r != null) cancelReservation(Store.str(r, "Id", ""), me);
            items.remove(i);
        }));
        on("service/ShowingsItineraries/MoveItemUp", (c, me) -> changeItem(c, me, (it, items, i) -> {
            if (i > 0) items.set(i - 1, items.set(i, items.get(i - 1)));
        }));
        on("service/ShowingsItineraries/MoveItemDown", (c, me) -> changeItem(c, me, (it, items, i) -> {
            if (i < items.size() - 1) items.set(i + 1, items.set(i, items.get(i + 1)));
        }));
        on("service/ShowingsItineraries/SetItineraryItemTime", (c, me) -> changeItem(c, me, (it, items, i) -> {
            JsonObject t = Store.obj(c.body, "time");
            items.get(i).getAsJsonObject().add("When", time(Store.num(t, "Hour", 0L), Store.num(t, "Minute", 0L)));
        }));
        on("service/ShowingsItineraries/SetItemNotes", (c, me) -> {
            JsonElement changed = changeItem(c, me, (it, items, i) -> items.get(i).getAsJsonObject().addProperty("Notes", Store.str(c.body, "notes", "")));
            return new JsonPrimitive(changed == null ? 1 : 0);
        });
        on("service/ShowingsItineraries/RenameItinerary", (c, me) -> {
            JsonObject it = itinerary(Store.str(c.body, "id", ""), me);
            if (it == null) return null;
            it.addProperty("Name", Store.str(c.body, "name", Store.str(it, "Name", "")));
            return itineraryLookup(it, me);
        });
        on("service/ShowingsItineraries/AddParticipantToItinerary", (c, me) -> participantChange(c, me, true));
        on("service/ShowingsItineraries/RemoveParticipantFromItinerary", (c, me) -> participantChange(c, me, false));
        // an appointment: a reservation by its id, or by the itinerary item that requested it
        on("service/ShowingsReservations/GetAppointmentDetail", (c, me) -> {
            String id = Store.str(c.body, "reservationId", "");
            String itinerary = Store.str(c.body, "itineraryId", "");
            String item = Store.str(c.body, "itineraryItemId", "");
            JsonObject r = store.first(RESERVATION, o -> party(o, me) && (!id.isEmpty() ? id.equalsIgnoreCase(Store.str(o, "Id", ""))
                    : !item.isEmpty() && itinerary.equalsIgnoreCase(Store.str(Store.obj(o, "Itinerary"), "Id", ""))
                    && item.equalsIgnoreCase(Store.str(Store.obj(o, "Itinerary"), "ItemId", ""))));
            return r == null ? null : appointment(r, me);
        });
        // a listing's showing and its settings: the listing agent sets it up, turns requests on and off, and sees its activity
        on("service/ShowingsConfiguration/GetConfig", (c, me) -> {
            JsonObject out = new JsonObject();
            out.add("Entity", userEntity(id(me)));
            return out;
        });
        on("service/ShowingsConfiguration/ListShowingSettings", (c, me) -> {
            long status = Store.anyNum(c.body, 0, "sListingStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject pa : listings(o -> agentOf(o) == id(me) && (status <= 0 || (Store.num(Store.obj(o, "Listing"), "SListingStatus", 1L) & status) != 0))) {
                rows.add(showingSummary(showingOfListing(Store.num(Store.obj(pa, "Listing"), "ID", 0L), false), pa, me));
            }
            return instants(pagedList(rows, Store.str(c.body, "after", null), (int) Store.anyNum(c.body, 10, "limit")));
        });
        on("service/ShowingsConfiguration/GetShowingSettingsByListingId", (c, me) -> {
            JsonObject s = showingOfListing(Store.anyNum(c.body, -1, "listingId"), false);
            return s == null ? null : showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/GetShowingSettingsById", (c, me) -> {
            JsonObject s = showingById(Store.str(c.body, "id", ""), false);
            return s == null ? null : showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/GetDefaultShowingSettings", (c, me) -> {
            JsonObject s = showingOfListing(Store.anyNum(c.body, -1, "listingId"), false);
            if (s == null) return null;
            JsonObject out = new JsonObject();
            out.add("Id", s.get("Id"));
            out.addProperty("Status", 0);
            out.add("Settings", defaultSettings(owner(s)));
            return instants(out);
        });
        on("service/ShowingsConfiguration/SaveShowingSettings", (c, me) -> {
            JsonObject args = Store.obj(c.body, "args");
            JsonObject s = hostedShowing(Store.str(args, "ShowingId", ""), me);
            if (s == null) return null;
            saveSettings(settings(s), args);
            return showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/ToggleShowingRequests", (c, me) -> {
            JsonObject s = hostedShowing(Store.str(c.body, "id", ""), me);
            if (s == null) return null;
            settings(s);
            boolean accept = Store.num(c.body, "accept", 0L) != 0;
            s.addProperty("Status", accept ? 1 : 0);
            return showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/SaveParticipant", (c, me) -> {
            JsonObject args = Store.obj(c.body, "args");
            JsonObject s = hostedShowing(Store.str(args, "ShowingId", ""), me);
            if (s == null) return null;
            String pid = Store.str(args, "ParticipantId", "");
            JsonArray members = Store.arr(Store.obj(settings(s), "Participants"), "Members");
            removeMember(members, pid);
            if (Store.num(args, "IsAddition", 1L) != 0) {
                JsonObject m = memberSettings(userOfParticipant(pid), (int) Store.num(args, "Kind", 1L) == 2 ? 4 : 6,
                        (int) Store.num(args, "Permissions", 0L));
                m.addProperty("Kind", Store.num(args, "Kind", 1L));
                m.getAsJsonObject("Participant").addProperty("Id", pid);
                if (Store.obj(args, "Notifications") != null) m.getAsJsonObject("Notifications").add("Appointments", Store.obj(args, "Notifications"));
                members.add(m);
                logActivity(s, Store.num(args, "Kind", 1L) == 2 ? 11 : 9, Store.num(args, "Kind", 1L) == 2 ? "Occupant added" : "Agent added", me, null);
            }
            return showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/RemoveParticipant", (c, me) -> {
            JsonObject s = hostedShowing(Store.str(c.body, "showingId", ""), me);
            if (s == null) return null;
            removeMember(Store.arr(Store.obj(settings(s), "Participants"), "Members"), Store.str(c.body, "participantId", ""));
            return showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/SetPrimaryParticipant", (c, me) -> {
            JsonObject s = hostedShowing(Store.str(c.body, "showingId", ""), me);
            if (s == null) return null;
            JsonObject primary = new JsonObject();
            primary.addProperty("ParticipantId", Store.str(c.body, "participantId", ""));
            Store.obj(settings(s), "Participants").add("Primary", primary);
            return showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/RemovePrimaryParticipant", (c, me) -> {
            JsonObject s = hostedShowing(Store.str(c.body, "showingId", ""), me);
            if (s == null) return null;
            Store.obj(settings(s), "Participants").add("Primary", JsonNull.INSTANCE);
            return showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/SaveSchedulingRulesSettings", (c, me) -> {
            JsonObject s = hostedShowing(Store.str(c.body, "showingId", ""), me);
            JsonObject args = Store.obj(c.body, "args");
            if (s == null || args == null) return null;
            JsonArray rules = Store.arr(Store.obj(settings(s), "Rules"), "Rules");
            JsonObject rule = args.deepCopy();
            rule.remove("IsAddition");
            if (Store.str(rule, "Id", "").isEmpty()) rule.addProperty("Id", java.util.UUID.randomUUID().toString());
            String rid = Store.str(rule, "Id", "");
            for (int i = rules.size() - 1; i >= 0; i--) {
                if (rid.equalsIgnoreCase(Store.str(rules.get(i).getAsJsonObject(), "Id", ""))) rules.remove(i);
            }
            rules.add(rule);
            return showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/RemoveSchedulingRule", (c, me) -> {
            JsonObject s = hostedShowing(Store.str(c.body, "showingId", ""), me);
            if (s == null) return null;
            JsonArray rules = Store.arr(Store.obj(settings(s), "Rules"), "Rules");
            String rid = Store.str(c.body, "ruleId", "");
            for (int i = rules.size() - 1; i >= 0; i--) {
                if (rid.equalsIgnoreCase(Store.str(rules.get(i).getAsJsonObject(), "Id", ""))) rules.remove(i);
            }
            return showingLookup(s, me);
        });
        on("service/ShowingsConfiguration/CancelAllShowingRequests", (c, me) -> {
            JsonObject s = hostedShowing(Store.str(c.body, "id", ""), me);
            if (s == null) return new JsonPrimitive(1);
            for (JsonObject r : store.select(RESERVATION, o -> Store.str(s, "Id", "").equalsIgnoreCase(Store.str(o, "ShowingId", "")))) {
                if (Store.num(r, "Status", 0L) == 2 || Store.num(r, "Status", 0L) == 3) cancelReservation(Store.str(r, "Id", ""), me);
            }
            return new JsonPrimitive(0);
        });
        // the showing's report: what happened to it, the feedback asked after each visit and the answers
        on("service/ShowingsReporting/GetShowingActivityLogs", (c, me) -> {
            String id = Store.str(c.body, "id", "");
            List<JsonObject> logs = store.select("showingsreporting/activitylog", o -> id.equalsIgnoreCase(Store.str(o, "ShowingId", "")));
            java.util.Collections.reverse(logs);
            return lookup(pagedList(logs, Store.str(c.body, "after", null), (int) Store.anyNum(c.body, 30, "take")));
        });
        on("service/ShowingsReporting/ListFeedbackRequests", (c, me) -> lookup(instants(pagedList(feedbackRequests(Store.str(c.body, "showingId", "")),
                Store.str(c.body, "after", null), (int) Store.anyNum(c.body, 10, "limit")))));
        on("service/ShowingsReporting/ListFeedbackResponses", (c, me) -> {
            String id = Store.str(c.body, "showingId", "");
            List<JsonObject> answers = store.select("showingsreporting/feedbackresponse", o -> id.equalsIgnoreCase(Store.str(o, "ShowingId", "")));
            return lookup(instants(pagedList(answers, Store.str(c.body, "after", null), (int) Store.anyNum(c.body, 10, "limit"))));
        });
    }

    private static String uuid(String key) {
        return java.util.UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** A user's participant id in the showing service. */
    private static String participantId(long userId) {
        return uuid("participant-" + userId);
    }

    private long userOfParticipant(String pid) {
        JsonObject u = store.first("users", o -> participantId(Store.num(o, "UserID", 0L)).equalsIgnoreCase(pid));
        return Store.num(u, "UserID", 0L);
    }

    private static JsonObject participant(long userId, Long me) {
        JsonObject relations = new JsonObject();
        relations.addProperty("UserId", userId);
        relations.add("MlsAgents", new JsonArray());
        JsonObject p = new JsonObject();
        p.addProperty("Id", participantId(userId));
        p.add("Relationships", relations);
        p.addProperty("IsCurrentUser", me != null && me == userId);
        return p;
    }

    private static JsonObject userEntity(long userId) {
        JsonObject e = new JsonObject();
        e.addProperty("EntityType", 2);
        e.addProperty("EntityID", userId);
        return e;
    }

    private static JsonObject timeZone() {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        boolean summer = zone.getRules().isDaylightSavings(java.time.Instant.now());
        JsonObject z = new JsonObject();
        z.addProperty("Id", zone.getId());
        z.addProperty("Label", java.util.TimeZone.getTimeZone(zone).getDisplayName(summer, java.util.TimeZone.LONG, Locale.US));
        z.addProperty("Abbreviation", java.util.TimeZone.getTimeZone(zone).getDisplayName(summer, java.util.TimeZone.SHORT, Locale.US));
        return z;
    }

    private static JsonObject time(long hour, long minute) {
        JsonObject t = new JsonObject();
        t.addProperty("Hour", hour);
        t.addProperty("Minute", minute);
        t.addProperty("Second", 0);
        t.addProperty("AMPM", String.format(Locale.US, "%d:%02d %s", hour % 12 == 0 ? 12 : hour % 12, minute, hour < 12 ? "AM" : "PM"));
        return t;
    }

    private static JsonObject dayOf(java.time.LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("Year", d.getYear());
        o.addProperty("Month", d.getMonthValue());
        o.addProperty("Day", d.getDayOfMonth());
        return o;
    }

    private static java.time.LocalDate localDate(JsonObject d) {
        return java.time.LocalDate.ofEpochDay(day(d));
    }

    private static JsonObject sharedEntity(long type, long id) {
        JsonObject e = new JsonObject();
        e.addProperty("Type", type);
        e.addProperty("Id", id);
        return e;
    }

    private static JsonObject address(JsonObject pa) {
        JsonObject a = new JsonObject();
        a.add("StreetAddress", Store.get(pa, "FullStreetAddress"));
        a.add("Locality", Store.get(pa, "City"));
        a.add("Province", Store.get(pa, "State"));
        a.add("PostalCode", Store.get(pa, "Zip"));
        a.add("Latitude", Store.get(pa, "Latitude"));
        a.add("Longitude", Store.get(pa, "Longitude"));
        return a;
    }

    private JsonObject listingHome(long listingId) {
        return store.first(PA, o -> Store.num(Store.obj(o, "Listing"), "ID", 0L) == listingId);
    }

    /** A listing's showing: the one kept, else (keep: kept from now on) one not yet set up, its requests off. */
    private JsonObject showingOfListing(long listingId, boolean keep) {
        JsonObject s = store.first(SHOWING, o -> Store.num(o, "ListingId", -1L) == listingId);
        JsonObject pa = listingHome(listingId);
        if (s != null || pa == null) return s;
        s = new JsonObject();
        s.addProperty("Id", uuid("showing-" + listingId));
        s.addProperty("ListingId", listingId);
        s.addProperty("UserID", agentOf(pa));
        s.addProperty("Status", 0);
        if (keep) store.add(SHOWING, s);
        return s;
    }

    private JsonObject showingById(String id, boolean keep) {
        JsonObject s = store.first(SHOWING, o -> id.equalsIgnoreCase(Store.str(o, "Id", "")));
        if (s != null) return s;
        for (JsonObject pa : listings(o -> true)) {
            long listing = Store.num(Store.obj(pa, "Listing"), "ID", 0L);
            if (uuid("showing-" + listing).equalsIgnoreCase(id)) return showingOfListing(listing, keep);
        }
        return null;
    }

    /** A showing that the caller hosts, kept from now on (the first change sets it up). */
    private JsonObject hostedShowing(String id, Long me) {
        JsonObject s = showingById(id, false);
        return s == null || owner(s) != id(me) ? null : showingById(id, true);
    }

    /** The settings of a new showing: the server's defaults, with the listing agent as its primary participant. */
    private JsonObject defaultSettings(long host) {
        JsonObject template = store.first("showingsconfiguration/defaultsettings", o -> true);
        JsonObject set = template == null ? new JsonObject() : template.deepCopy();
        JsonObject participants = new JsonObject();
        JsonObject primary = new JsonObject();
        primary.addProperty("ParticipantId", participantId(host));
        participants.add("Primary", primary);
        JsonArray members = new JsonArray();
        members.add(memberSettings(host, 1, 3));
        participants.add("Members", members);
        set.add("Participants", participants);
        return set;
    }

    private JsonObject settings(JsonObject showing) {
        JsonObject set = Store.obj(showing, "Settings");
        if (set == null) {
            set = defaultSettings(owner(showing));
            showing.add("Settings", set);
        }
        return set;
    }

    private static JsonObject memberSettings(long userId, int role, int permissions) {
        JsonObject m = new JsonObject();
        m.add("Participant", participant(userId, null));
        JsonArray roles = new JsonArray();
        roles.add(role);
        m.add("Roles", roles);
        m.addProperty("Kind", 1);
        JsonObject perms = new JsonObject();
        perms.addProperty("Appointments", permissions);
        m.add("Permissions", perms);
        JsonObject strategy = new JsonObject();
        strategy.addProperty("Strategy", 0);
        JsonObject notifications = new JsonObject();
        notifications.add("Appointments", strategy);
        m.add("Notifications", notifications);
        return m;
    }

    private static void removeMember(JsonArray members, String pid) {
        for (int i = members.size() - 1; i >= 0; i--) {
            if (pid.equalsIgnoreCase(Store.str(Store.obj(members.get(i).getAsJsonObject(), "Participant"), "Id", ""))) members.remove(i);
        }
    }

    /** The listing agent's changes, each in the settings' own form. */
    private static void saveSettings(JsonObject set, JsonObject args) {
        JsonObject appointments = Store.obj(args, "Appointments");
        JsonObject a = Store.obj(set, "Appointments");
        if (appointments != null && a != null) {
            for (String f : new String[] {"VisitationMethods", "Exclusivity", "Durations"}) {
                JsonObject v = Store.obj(appointments, f);
                if (v != null) for (Map.Entry<String, JsonElement> e : v.entrySet()) a.getAsJsonObject(f).add(e.getKey(), e.getValue());
            }
            JsonObject booking = Store.obj(appointments, "BookingStrategy");
            if (booking != null) {
                JsonObject b = new JsonObject();
                b.add("Current", booking.get("Current"));
                JsonObject approval = new JsonObject();
                approval.addProperty("Cardinality", Store.num(booking, "Cardinality", 1L));
                if (Store.num(booking, "Current", 0L) == 1) b.add("ApprovalRequired", approval);
                a.add("BookingStrategy", b);
            }
            JsonObject reasons = Store.obj(appointments, "VisitationReasons");
            if (reasons != null) {
                JsonObject r = a.getAsJsonObject("VisitationReasons");
                r.add("Current", reasons.get("Current"));
                JsonArray permitted = Store.arr(reasons, "Permitted");
                if (permitted != null) {
                    r.add("Permitted", permitted);
                    for (JsonElement e : Store.arr(r, "Reasons")) e.getAsJsonObject().addProperty("IsPermitted", permitted.contains(e.getAsJsonObject().get("Id")));
                }
            }
            JsonObject notice = Store.obj(appointments, "AdvanceNotice");
            if (notice != null) a.add("AdvancedNotice", notice);
            JsonObject more = Store.obj(appointments, "Additional");
            if (more != null) {
                if (Store.get(more, "IsPropertyOccupied") != null) set.addProperty("Occupancy", Store.num(more, "IsPropertyOccupied", 0L));
                if (Store.get(more, "RequiresSpanishSpeakingAgent") != null) {
                    a.getAsJsonObject("Languages").getAsJsonObject("Spanish").add("IsRequired", Store.get(more, "RequiresSpanishSpeakingAgent"));
                }
                if (Store.get(more, "IsListingAgentAccompaniedShowing") != null) a.add("IsAgentAccompanied", Store.get(more, "IsListingAgentAccompaniedShowing"));
            }
        }
        JsonObject schedule = Store.obj(args, "DefaultSchedule");
        if (schedule != null) {
            JsonObject times = Store.obj(schedule, "AvailableTimes");
            JsonObject s = Store.obj(set, "Schedule");
            if (times != null && Store.arr(times, "Daily") != null) {
                // one day's times per entry: the others are closed
                JsonObject daily = new JsonObject();
                for (String d : WEEKDAYS) {
                    JsonObject range = new JsonObject();
                    range.addProperty("IsEnabled", false);
                    daily.add(d, range);
                }
                for (JsonElement e : Store.arr(times, "Daily")) {
                    JsonObject range = daily.getAsJsonObject(WEEKDAYS[(int) Store.num(e.getAsJsonObject(), "Day", 0L)]);
                    range.addProperty("IsEnabled", true);
                    range.add("Earliest", Store.obj(e.getAsJsonObject(), "Earliest"));
                    range.add("Latest", Store.obj(e.getAsJsonObject(), "Latest"));
                }
                // the standard hours stay beside the days, for a later change back to them
                JsonObject at = Store.obj(s, "AvailableTimes");
                at.addProperty("Current", 2);
                at.add("Daily", daily);
            } else if (times != null) {
                // the app names the policy alone: the standard hours are the showing's own
                Store.obj(s, "AvailableTimes").addProperty("Current", Store.num(times, "Current", 1L));
            }
            if (Store.obj(schedule, "AvailableDates") != null) s.add("AvailableDates", Store.obj(schedule, "AvailableDates"));
        }
        JsonObject instructions = Store.obj(args, "Instructions");
        if (instructions != null) {
            if (Store.get(instructions, "Public") != null) set.add("PublicInstructions", Store.get(instructions, "Public"));
            if (Store.get(instructions, "Agent") != null) set.add("AgentOnlyInstructions", Store.get(instructions, "Agent"));
        }
        JsonObject access = Store.obj(args, "Access");
        if (access != null) {
            JsonObject to = Store.obj(set, "Access");
            for (String f : new String[] {"Strategy", "Alarm", "Gate"}) {
                if (Store.obj(access, f) != null) to.add(f, Store.obj(access, f));
            }
            if (Store.get(access, "Instructions") != null) to.getAsJsonObject("Instructions").add("Agent", Store.get(access, "Instructions"));
        }
    }

    private static long minutes(JsonObject duration) {
        long q = Store.num(duration, "Quantity", 0L);
        long unit = Store.num(duration, "Unit", 2L);
        return unit == 1 ? q / 60 : unit == 3 ? q * 60 : unit == 4 ? q * 1440 : unit == 5 ? q * 10080 : q;
    }

    /** The open times of a day under the settings, [earliest, latest] in minutes, or null when closed. */
    private static long[] openTimes(JsonObject set, java.time.LocalDate d) {
        JsonObject times = Store.obj(Store.obj(set, "Schedule"), "AvailableTimes");
        long policy = Store.num(times, "Current", 0L);
        JsonObject range = policy == 1 ? Store.obj(times, "Standard")
                : policy == 2 ? Store.obj(Store.obj(times, "Daily"), WEEKDAYS[d.getDayOfWeek().getValue() % 7]) : null;
        if (policy == 0) return new long[] {0, 1440};
        if (range == null || (policy == 2 && Store.num(range, "IsEnabled", 0L) == 0)) return null;
        JsonObject from = Store.obj(range, "Earliest");
        JsonObject to = Store.obj(range, "Latest");
        return new long[] {Store.num(from, "Hour", 0L) * 60 + Store.num(from, "Minute", 0L), Store.num(to, "Hour", 24L) * 60 + Store.num(to, "Minute", 0L)};
    }

    /** The last day that can be booked (a sliding period from today, or an absolute one), null: no limit. */
    private static java.time.LocalDate lastBookableDay(JsonObject set) {
        JsonObject dates = Store.obj(Store.obj(set, "Schedule"), "AvailableDates");
        long kind = Store.num(dates, "Current", 0L);
        if (kind == 1) return java.time.LocalDate.now().plusDays(Math.max(0, minutes(Store.obj(dates, "SlidingPeriod")) / 1440));
        if (kind == 2) return localDate(Store.obj(Store.obj(dates, "AbsolutePeriod"), "Latest"));
        return null;
    }

    /** The listing's showing availability computed from its settings and the reservations made; another service's kept as it is. */
    private JsonElement availability(StubServer.Call c) {
        long listingId = Store.anyNum(c.body, -1, "listingId");
        JsonObject kept = store.first("showingsavailability/availability", o -> Store.num(o, "ListingId", -2L) == listingId);
        if (kept != null) return kept;
        JsonObject showing = store.first(SHOWING, o -> Store.num(o, "ListingId", -1L) == listingId);
        JsonObject out = new JsonObject();
        out.add("ThirdPartyShowing", JsonNull.INSTANCE);
        if (showing == null) {
            out.addProperty("Service", 0);
            out.add("ZenribexShowing", JsonNull.INSTANCE);
            out.add("Availability", JsonNull.INSTANCE);
            return out;
        }
        JsonObject set = settings(showing);
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonObject start = Store.obj(c.body, "start");
        java.time.LocalDate from = start == null || localDate(start).isBefore(today) ? today : localDate(start);
        java.time.LocalDate last = lastBookableDay(set);
        boolean accepting = Store.num(showing, "Status", 0L) == 1;
        JsonArray days = new JsonArray();
        for (int i = 0; i < Store.anyNum(c.body, 7, "limit"); i++) {
            java.time.LocalDate d = from.plusDays(i);
            JsonObject day = new JsonObject();
            day.add("Day", dayOf(d));
            day.add("Slots", accepting && (last == null || !d.isAfter(last)) ? slots(showing, set, d) : new JsonArray());
            days.add(day);
        }
        JsonObject zenribex = new JsonObject();
        zenribex.add("ShowingId", showing.get("Id"));
        zenribex.addProperty("AcceptingRequests", accepting);
        zenribex.add("Availability", days);
        out.addProperty("Service", 1);
        out.add("ZenribexShowing", zenribex);
        out.add("Availability", days);
        return out;
    }

    /** A day's slots of the default length between the open times: booked where a request holds it, closed before the notice. */
    private JsonArray slots(JsonObject showing, JsonObject set, java.time.LocalDate d) {
        JsonArray out = new JsonArray();
        long[] open = openTimes(set, d);
        JsonObject a = Store.obj(set, "Appointments");
        JsonObject duration = Store.obj(Store.obj(a, "Durations"), "Default");
        long length = Math.max(15, minutes(duration));
        if (open == null) return out;
        JsonObject notice = Store.obj(a, "AdvancedNotice");
        java.time.LocalDateTime earliest = java.time.LocalDateTime.now().plusMinutes(Store.num(notice, "IsEnabled", 0L) != 0 ? minutes(Store.obj(notice, "Minimum")) : 0);
        long methods = Store.num(Store.obj(a, "VisitationMethods"), "Current", 1L);
        JsonArray methodList = new JsonArray();
        if (methods != 2) methodList.add(1);
        if (methods >= 2) methodList.add(2);
        JsonArray features = new JsonArray();
        if (Store.num(Store.obj(a, "BookingStrategy"), "Current", 1L) == 0) features.add(1);
        String showingId = Store.str(showing, "Id", "");
        List<JsonObject> taken = store.select(RESERVATION, o -> showingId.equalsIgnoreCase(Store.str(o, "ShowingId", ""))
                && (Store.num(o, "Status", 0L) == 2 || Store.num(o, "Status", 0L) == 3) && day(Store.obj(Store.obj(o, "Request"), "Date")) == d.toEpochDay());
        for (long m = open[0]; m + length <= open[1]; m += length) {
            long begin = m;
            boolean booked = taken.stream().anyMatch(r -> {
                long s = startMinute(r) % 1440;
                JsonObject end = Store.obj(Store.obj(r, "Request"), "End");
                long e = Store.num(end, "Hour", 0L) * 60 + Store.num(end, "Minute", 0L);
                return s < begin + length && e > begin;
            });
            boolean past = d.atTime((int) (m / 60), (int) (m % 60)).isBefore(earliest);
            JsonObject primary = new JsonObject();
            JsonObject at = time(m / 60, m % 60);
            primary.add("Label", at.get("AMPM"));
            primary.addProperty("DurationLabel", length + " min");
            primary.add("StartTime", at);
            primary.add("EndTime", time((m + length) / 60, (m + length) % 60));
            primary.addProperty("Availability", booked ? 2 : past ? 0 : 1);
            primary.add("Features", features);
            JsonObject defaults = new JsonObject();
            defaults.add("Duration", duration);
            defaults.add("VisitMethod", methodList.get(0));
            defaults.addProperty("Reason", 1);
            primary.add("Defaults", defaults);
            JsonObject options = new JsonObject();
            options.add("VisitationMethods", methodList);
            options.add("VisitationReasons", Store.arr(Store.obj(a, "VisitationReasons"), "Reasons"));
            primary.add("Options", options);
            JsonObject slot = new JsonObject();
            slot.add("Primary", primary);
            slot.add("Alternates", new JsonArray());
            out.add(slot);
        }
        return out;
    }

    /** An itinerary item from the caller's args: a home to see, a stop, or a request to see a home at a time (its reservation). */
    private JsonObject itineraryItem(JsonObject it, JsonObject args, Long me) {
        if (args == null || me == null) return null;
        JsonObject item = new JsonObject();
        item.addProperty("Id", java.util.UUID.randomUUID().toString());
        JsonObject listing = Store.obj(args, "Listing");
        JsonObject waypoint = Store.obj(args, "Waypoint");
        JsonObject reservation = Store.obj(args, "Reservation");
        if (listing != null) {
            JsonObject pa = listingHome(Store.num(listing, "ListingId", 0L));
            if (pa == null) return null;
            JsonObject t = Store.obj(listing, "Time");
            item.addProperty("Kind", 3);
            item.addProperty("Status", 1);
            if (t != null) item.add("When", time(Store.num(t, "Hour", 0L), Store.num(t, "Minute", 0L)));
            item.addProperty("Notes", Store.str(listing, "Notes", ""));
            JsonObject summary = new JsonObject();
            summary.addProperty("Service", Store.num(listing, "Service", 1L));
            summary.add("Entity", sharedEntity(7, Store.num(listing, "ListingId", 0L)));
            summary.add("Address", address(pa));
            item.add("Listing", summary);
        } else if (waypoint != null) {
            JsonObject t = Store.obj(waypoint, "When");
            long kind = Store.num(waypoint, "Kind", 0L);
            item.addProperty("Kind", 2);
            item.addProperty("Status", 1);
            if (t != null) item.add("When", time(Store.num(t, "Hour", 0L), Store.num(t, "Minute", 0L)));
            item.addProperty("Notes", Store.str(waypoint, "Notes", ""));
            JsonObject summary = new JsonObject();
            summary.addProperty("Kind", kind);
            summary.addProperty("KindLabel", WAYPOINTS[(int) Math.max(0, Math.min(kind, WAYPOINTS.length - 1))]);
            summary.add("Address", Store.obj(waypoint, "Address"));
            item.add("Waypoint", summary);
        } else if (reservation != null) {
            JsonObject r = requestShowing(reservation, it, Store.str(item, "Id", ""), me);
            if (r == null) return null;
            JsonObject request = Store.obj(r, "Request");
            item.addProperty("Kind", 1);
            item.add("Status", r.get("Status"));
            item.add("When", Store.obj(request, "Start"));
            item.addProperty("Notes", Store.str(reservation, "Notes", ""));
            item.add("Reservation", reservationSummary(r));
        } else {
            return null;
        }
        return item;
    }

    private JsonObject reservationSummary(JsonObject r) {
        JsonObject showing = showingById(Store.str(r, "ShowingId", ""), false);
        JsonObject request = Store.obj(r, "Request");
        JsonObject summary = new JsonObject();
        summary.add("Id", r.get("Id"));
        JsonArray listings = new JsonArray();
        listings.add(sharedEntity(7, Store.num(showing, "ListingId", 0L)));
        summary.add("Listings", listings);
        JsonObject pa = listingHome(Store.num(showing, "ListingId", 0L));
        summary.add("Address", pa == null ? new JsonObject() : address(pa));
        summary.add("Reason", request.get("Reason"));
        summary.add("Method", request.get("Method"));
        summary.add("Cancellation", Store.obj(request, "Cancellation"));
        summary.add("Start", Store.obj(request, "Start"));
        summary.add("End", Store.obj(request, "End"));
        summary.addProperty("CanBeRescheduled", Store.num(r, "Status", 0L) == 2 || Store.num(r, "Status", 0L) == 3);
        return summary;
    }

    /**
     * A request to see a home at a time: a reservation of the listing's showing, confirmed at once when the showing books
     * automatically, else pending until the listing agent approves it; the agent gets it in messages with Approve/Decline.
     */
    private JsonObject requestShowing(JsonObject args, JsonObject it, String itemId, long me) {
        JsonObject showing = store.first(SHOWING, o -> Store.str(args, "ShowingId", "").equalsIgnoreCase(Store.str(o, "Id", "")));
        if (showing == null || Store.num(showing, "Status", 0L) != 1) return null;
        JsonObject set = settings(showing);
        boolean automatic = Store.num(Store.obj(Store.obj(set, "Appointments"), "BookingStrategy"), "Current", 1L) == 0;
        long host = owner(showing);
        JsonObject date = Store.obj(args, "Day");
        JsonObject start = Store.obj(args, "Start");
        JsonObject end = Store.obj(args, "End");
        java.time.ZonedDateTime startAt = localDate(date).atTime((int) Store.num(start, "Hour", 0L), (int) Store.num(start, "Minute", 0L)).atZone(java.time.ZoneId.systemDefault());
        java.time.ZonedDateTime endAt = localDate(date).atTime((int) Store.num(end, "Hour", 0L), (int) Store.num(end, "Minute", 0L)).atZone(java.time.ZoneId.systemDefault());
        JsonObject request = new JsonObject();
        request.addProperty("CreatedOnUtc", java.time.Instant.now().toString());
        request.add("CreatedBy", participant(me, null));
        request.addProperty("Status", automatic ? 2 : 1);
        request.addProperty("Method", Store.num(args, "Method", 1L));
        request.addProperty("Reason", Store.num(args, "Reason", 1L));
        request.addProperty("BookingStrategy", automatic ? 0 : 1);
        request.addProperty("ApprovalCardinality", automatic ? 0 : 1);
        request.add("Date", dayOf(localDate(date)));
        request.add("Start", time(Store.num(start, "Hour", 0L), Store.num(start, "Minute", 0L)));
        request.add("End", time(Store.num(end, "Hour", 0L), Store.num(end, "Minute", 0L)));
        request.addProperty("StartUtc", startAt.toInstant().toString());
        request.addProperty("EndUtc", endAt.toInstant().toString());
        JsonObject r = new JsonObject();
        r.addProperty("Id", java.util.UUID.randomUUID().toString());
        r.add("ShowingId", showing.get("Id"));
        r.addProperty("UserID", me);
        r.addProperty("HostUserID", host);
        r.addProperty("Status", automatic ? 3 : 2);
        r.add("Request", request);
        JsonObject visitors = new JsonObject();
        visitors.add("Agent", participant(me, null));
        visitors.add("Participants", new JsonArray());
        visitors.addProperty("Count", 1);
        r.add("Visitors", visitors);
        JsonObject hostParticipant = new JsonObject();
        hostParticipant.add("Participant", participant(host, null));
        hostParticipant.addProperty("Kind", 1);
        hostParticipant.addProperty("Role", 1);
        JsonObject hosts = new JsonObject();
        hosts.add("Participants", arrayOf(hostParticipant));
        r.add("Hosts", hosts);
        JsonObject showingRef = new JsonObject();
        showingRef.add("Id", showing.get("Id"));
        showingRef.add("Listings", arrayOf(sharedEntity(7, Store.num(showing, "ListingId", 0L))));
        JsonObject refSettings = new JsonObject();
        refSettings.add("Occupancy", set.get("Occupancy"));
        refSettings.add("PublicInstructions", set.get("PublicInstructions"));
        refSettings.add("AgentOnlyInstructions", set.get("AgentOnlyInstructions"));
        showingRef.add("Settings", refSettings);
        r.add("Showing", showingRef);
        JsonObject itinerary = new JsonObject();
        itinerary.add("Id", it.get("Id"));
        itinerary.addProperty("ItemId", itemId);
        itinerary.add("Name", it.get("Name"));
        r.add("Itinerary", itinerary);
        r.addProperty("Notes", Store.str(args, "Notes", ""));
        store.add(RESERVATION, r);
        logActivity(showing, 1, "Showing requested", me, r);
        if (automatic) logActivity(showing, 2, "Showing approved", null, r);
        // the request in the listing agent's messages, from the one who asks
        JsonObject pa = listingHome(Store.num(showing, "ListingId", 0L));
        List<String> members = new ArrayList<>(List.of("2:" + me, "2:" + host));
        JsonObject conv = conversationOf(members, new JsonObject(), new boolean[1]);
        JsonObject body = new JsonObject();
        body.addProperty("text", "Showing request: " + Store.str(pa, "FullStreetAddress", "") + ", " + localDate(date) + " at "
                + Store.str(Store.obj(request, "Start"), "AMPM", ""));
        JsonObject m = storeMessage(conv, me, body);
        m.addProperty("__type", "HSConversationMessageShowingRequestItem:#Zenribex");
        m.add("PropertyAddress", pa == null ? JsonNull.INSTANCE : decorate(pa, host));
        m.add("ReservationId", r.get("Id"));
        m.add("ApprovalCardinality", request.get("ApprovalCardinality"));
        JsonObject approver = new JsonObject();
        approver.add("Entity", memberEntity(host));
        approver.addProperty("ApprovalStatus", 0);
        m.add("Participants", arrayOf(approver));
        m.addProperty("State", automatic ? 2 : 1);
        m.add("StartTime", Store.obj(request, "Start"));
        return r;
    }

    private static final String[] CANCEL_REASONS = {"None", "No longer interested", "Scheduling conflict", "Rescheduling",
            "Showing no longer accepting", "Sold", "Under contract", "Time unavailable", "Off market", "Request expired"};

    /** Cancels a reservation that the caller takes part in (its showing request message can no longer be approved). */
    private void cancelReservation(String id, Long me) {
        cancelReservation(id, me, null);
    }

    /** Cancels it with the reason and the note given (an itinerary's cancellation). */
    private void cancelReservation(String id, Long me, JsonObject cancellation) {
        JsonObject r = store.first(RESERVATION, o -> id.equalsIgnoreCase(Store.str(o, "Id", "")) && party(o, me));
        if (r == null) return;
        r.addProperty("Status", 5);
        Store.obj(r, "Request").addProperty("Status", 3);
        if (cancellation != null) keepCancellation(r, Store.num(cancellation, "Reason", 0L), Store.str(cancellation, "Comments", ""));
        settleRequestMessage(id);
        JsonObject showing = showingById(Store.str(r, "ShowingId", ""), false);
        if (showing != null) logActivity(showing, 4, "Showing canceled", me, r);
    }

    /** A cancellation's reason and note, kept on the reservation's request, where its details and the itinerary's summary read them. */
    private static void keepCancellation(JsonObject r, long reason, String message) {
        JsonObject details = new JsonObject();
        details.addProperty("Reason", reason);
        details.addProperty("ReasonLabel", reason == 100 ? "Other" : CANCEL_REASONS[(int) Math.max(0, Math.min(reason, CANCEL_REASONS.length - 1))]);
        details.addProperty("Message", message);
        Store.obj(r, "Request").add("Cancellation", details);
    }

    private void settleRequestMessage(String reservationId) {
        for (JsonObject m : store.select("messages", o -> reservationId.equalsIgnoreCase(Store.str(o, "ReservationId", "")))) m.addProperty("State", 2);
    }

    /** Whether the caller is the visitor or the host of a reservation (rows that name neither are everyone's). */
    private static boolean party(JsonObject r, Long me) {
        return visible(r, me) || (me != null && Store.num(r, "HostUserID", 0L) == me);
    }

    private void logActivity(JsonObject showing, int type, String description, Long by, JsonObject reservation) {
        JsonObject log = new JsonObject();
        log.addProperty("Id", java.util.UUID.randomUUID().toString());
        log.add("ShowingId", showing.get("Id"));
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        log.add("Day", dayOf(now.toLocalDate()));
        log.add("When", time(now.getHour(), now.getMinute()));
        log.addProperty("ActivityType", type);
        log.addProperty("ActivityTypeDescription", description);
        log.add("InitiatedBy", by == null ? JsonNull.INSTANCE : participant(by, null));
        log.addProperty("InitiatorType", by == null ? 1 : by == owner(showing) ? 2 : 3);
        log.add("ReservationId", reservation == null ? JsonNull.INSTANCE : reservation.get("Id"));
        log.add("Itinerary", reservation == null ? JsonNull.INSTANCE : Store.obj(reservation, "Itinerary"));
        JsonObject pa = listingHome(Store.num(showing, "ListingId", 0L));
        long status = Store.num(Store.obj(pa, "Listing"), "SListingStatus", 1L);
        log.addProperty("ListingStatus", status == 4 ? 8 : status);
        log.addProperty("ActionType", reservation == null ? 0 : 1);
        store.add("showingsreporting/activitylog", log);
    }

    /** Feedback is asked of the visiting agent after each confirmed visit that has taken place. */
    private List<JsonObject> feedbackRequests(String showingId) {
        List<JsonObject> out = new ArrayList<>();
        java.time.Instant now = java.time.Instant.now();
        for (JsonObject r : store.select(RESERVATION, o -> showingId.equalsIgnoreCase(Store.str(o, "ShowingId", "")) && Store.num(o, "Status", 0L) == 3)) {
            JsonObject request = Store.obj(r, "Request");
            String end = Store.str(request, "EndUtc", "");
            if (end.isEmpty() || java.time.Instant.parse(end).isAfter(now)) continue;
            JsonObject appointment = new JsonObject();
            appointment.add("Id", r.get("Id"));
            appointment.add("Agent", Store.obj(Store.obj(r, "Visitors"), "Agent"));
            appointment.add("Date", Store.obj(request, "Date"));
            appointment.add("Start", Store.obj(request, "Start"));
            appointment.add("End", Store.obj(request, "End"));
            JsonObject f = new JsonObject();
            f.addProperty("Id", uuid("feedback-" + Store.str(r, "Id", "")));
            f.addProperty("RequestedOnUtc", end);
            f.add("Appointment", appointment);
            JsonArray channels = new JsonArray();
            channels.add(4);
            f.add("AvailableChannels", channels);
            out.add(f);
        }
        return out;
    }

    private JsonObject appointmentStats(String showingId) {
        long today = java.time.LocalDate.now().toEpochDay();
        int pending = 0, upcoming = 0, completed = 0, total = 0;
        for (JsonObject r : store.select(RESERVATION, o -> showingId.equalsIgnoreCase(Store.str(o, "ShowingId", "")))) {
            long status = Store.num(r, "Status", 0L);
            long d = day(Store.obj(Store.obj(r, "Request"), "Date"));
            total++;
            if (status == 2) pending++;
            if (status == 3 && d >= today) upcoming++;
            if ((status == 3 && d < today) || status == 7) completed++;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("Pending", pending);
        stats.addProperty("Upcoming", upcoming);
        stats.addProperty("Completed", completed);
        stats.addProperty("Total", total);
        return stats;
    }

    private JsonObject feedbackStats(String showingId) {
        JsonObject stats = new JsonObject();
        stats.addProperty("Requests", feedbackRequests(showingId).size());
        stats.addProperty("Responses", store.select("showingsreporting/feedbackresponse", o -> showingId.equalsIgnoreCase(Store.str(o, "ShowingId", ""))).size());
        stats.add("AverageInterest", JsonNull.INSTANCE);
        return stats;
    }

    /** What the listing agent can do with the showing: set it up, or change it, turn requests on or off and see its activity. */
    private JsonArray showingActions(JsonObject showing) {
        JsonArray actions = new JsonArray();
        boolean kept = store.first(SHOWING, o -> o == showing) != null;
        if (!kept) {
            actions.add(1);
        } else {
            actions.add(2);
            actions.add(Store.num(showing, "Status", 0L) == 1 ? 4 : 3);
            actions.add(5);
        }
        return actions;
    }

    /** A row of the agent's listings in the showings center. */
    private JsonObject showingSummary(JsonObject showing, JsonObject pa, Long me) {
        String id = Store.str(showing, "Id", "");
        JsonObject out = new JsonObject();
        out.add("Listing", decorate(pa, me));
        out.add("Id", showing.get("Id"));
        out.add("State", showing.get("Status"));
        out.add("AppointmentsStats", appointmentStats(id));
        out.add("FeedbackStats", feedbackStats(id));
        JsonObject views = new JsonObject();
        views.addProperty("TotalListingViews", store.select("propertyaddresses/recentlyviewed", o -> Store.num(o, "PropertyAddressID", 0L) == Store.num(pa, "ID", -1L)).size());
        out.add("ListingStats", views);
        out.add("Actions", showingActions(showing));
        boolean kept = store.first(SHOWING, o -> o == showing) != null;
        boolean accepting = Store.num(showing, "Status", 0L) == 1;
        long access = Store.num(Store.obj(Store.obj(Store.obj(showing, "Settings"), "Access"), "Strategy"), "Current", 0L);
        out.add("WarningCategory", arrayOf(new JsonPrimitive(!kept ? 5 : !accepting ? 4 : access == 0 ? 2 : 3)));
        return out;
    }

    /** The ratings of one feedback question: every category it has, and how many answers gave each. */
    private static JsonObject breakdown(List<JsonObject> responses, String question, int categories) {
        long[] counts = new long[categories + 1];
        long count = 0;
        for (JsonObject r : responses) {
            JsonObject answer = Store.obj(Store.obj(Store.obj(Store.obj(r, "Feedback"), "Standard"), question), "Answer");
            long rating = Store.num(answer, "Value", 0L);
            if (rating <= 0 || rating > categories) continue;
            counts[(int) rating]++;
            count++;
        }
        JsonObject b = new JsonObject();
        b.addProperty("Count", count);
        JsonArray all = new JsonArray();
        JsonArray breakdowns = new JsonArray();
        for (int i = 0; i <= categories; i++) {
            all.add(i);
            JsonObject one = new JsonObject();
            one.addProperty("Category", i);
            one.addProperty("Count", counts[i]);
            breakdowns.add(one);
        }
        b.add("Categories", all);
        b.add("Breakdowns", breakdowns);
        return b;
    }

    /** A showing as its detail screen reads it: settings, the caller's side of it, statistics, upcoming visits, feedback and actions. */
    private JsonObject showingDetail(JsonObject showing, Long me) {
        String id = Store.str(showing, "Id", "");
        JsonObject out = new JsonObject();
        out.add("Id", showing.get("Id"));
        out.add("Status", showing.get("Status"));
        out.add("Settings", settings(showing).deepCopy());
        boolean viewerIsAgent = me != null && (Store.num(store.byId("users", "UserID", me), "Permissions", 0L) & 1) != 0;
        out.addProperty("Relationship", me == null ? 7 : owner(showing) == me ? 1 : viewerIsAgent ? 4 : 5);
        out.add("Listings", arrayOf(sharedEntity(7, Store.num(showing, "ListingId", 0L))));
        JsonObject statistics = new JsonObject();
        statistics.add("Appointments", appointmentStats(id));
        statistics.add("Feedback", feedbackStats(id));
        out.add("Statistics", statistics);
        long today = java.time.LocalDate.now().toEpochDay();
        List<JsonObject> upcoming = new ArrayList<>();
        // the counted showings by the day each was requested and its visitation method (1 in person, 2 virtual)
        java.util.TreeMap<java.time.LocalDate, long[]> requested = new java.util.TreeMap<>();
        for (JsonObject r : store.select(RESERVATION, o -> id.equalsIgnoreCase(Store.str(o, "ShowingId", ""))
                && day(Store.obj(Store.obj(o, "Request"), "Date")) >= today && (Store.num(o, "Status", 0L) == 2 || Store.num(o, "Status", 0L) == 3))) {
            upcoming.add(reservationModel(r, me).getAsJsonObject());
            JsonObject request = Store.obj(r, "Request");
            java.time.LocalDate on = java.time.Instant.parse(Store.str(request, "CreatedOnUtc", "")).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            requested.computeIfAbsent(on, k -> new long[3])[(int) Store.num(request, "Method", 1L)]++;
        }
        upcoming.sort(Comparator.comparingLong(ApiEndpoints::startMinute));
        // each day from the first request to today (the graph's "past N days"), with its count by method
        JsonArray days = new JsonArray();
        for (java.time.LocalDate d = requested.isEmpty() ? null : requested.firstKey(); d != null && !d.isAfter(java.time.LocalDate.now()); d = d.plusDays(1)) {
            long[] counts = requested.getOrDefault(d, new long[3]);
            JsonArray breakdowns = new JsonArray();
            for (int m = 1; m <= 2; m++) {
                JsonObject b = new JsonObject();
                b.addProperty("Category", m);
                b.addProperty("Count", counts[m]);
                breakdowns.add(b);
            }
            JsonObject one = new JsonObject();
            one.add("Day", dayOf(d));
            one.add("Breakdowns", breakdowns);
            days.add(one);
        }
        JsonObject methods = new JsonObject();
        methods.addProperty("Count", upcoming.size());
        JsonArray categories = new JsonArray();
        categories.add(1);
        categories.add(2);
        methods.add("Categories", categories);
        methods.add("Days", days);
        JsonObject appointments = new JsonObject();
        appointments.add("VisitationMethods", methods);
        JsonObject updates = new JsonObject();
        updates.add("Categories", new JsonArray());
        updates.add("Daily", new JsonArray());
        JsonObject listingMetrics = new JsonObject();
        listingMetrics.add("Updates", updates);
        JsonObject metrics = new JsonObject();
        metrics.add("Appointments", appointments);
        metrics.add("Listings", listingMetrics);
        JsonObject activity = new JsonObject();
        activity.add("UpcomingReservations", pagedList(upcoming, null, 10));
        activity.add("Metrics", metrics);
        out.add("Activity", activity);
        List<JsonObject> responses = store.select("showingsreporting/feedbackresponse", o -> id.equalsIgnoreCase(Store.str(o, "ShowingId", "")));
        JsonObject feedbackMetrics = new JsonObject();
        // the standard survey's ratings: client interest and the listing 1-5, the experience 1-4, the price 1-3 (0 none)
        feedbackMetrics.add("ClientInterest", breakdown(responses, "ClientInterest", 5));
        feedbackMetrics.add("Listing", breakdown(responses, "Listing", 5));
        feedbackMetrics.add("Experience", breakdown(responses, "Experience", 4));
        feedbackMetrics.add("Price", breakdown(responses, "Price", 3));
        JsonObject feedback = new JsonObject();
        feedback.add("Requests", instants(pagedList(feedbackRequests(id), null, 10)));
        feedback.add("Responses", pagedList(responses, null, 10));
        feedback.add("Metrics", feedbackMetrics);
        out.add("Feedback", feedback);
        out.add("Actions", showingActions(showing));
        return out;
    }

    interface ItemChange {
        void apply(JsonObject itinerary, JsonArray items, int index);
    }

    /** Changes the named item of the caller's itinerary; answers the itinerary as it now stands. */
    private JsonElement changeItem(StubServer.Call c, Long me, ItemChange change) {
        JsonObject it = itinerary(Store.str(c.body, "itineraryId", ""), me);
        String itemId = Store.str(c.body, "itemId", "");
        JsonArray items = Store.arr(it, "Items");
        for (int i = 0; items != null && i < items.size(); i++) {
            if (!itemId.equalsIgnoreCase(Store.str(items.get(i).getAsJsonObject(), "Id", ""))) continue;
            synchronized (store) {
                change.apply(it, items, i);
            }
            return itineraryLookup(it, me);
        }
        return null;
    }

    private JsonElement participantChange(StubServer.Call c, Long me, boolean add) {
        JsonObject it = itinerary(Store.str(c.body, "itineraryId", ""), me);
        String pid = Store.str(Store.obj(c.body, "args"), "ParticipantId", "");
        long user = userOfParticipant(pid);
        if (it == null || user <= 0) return null;
        JsonArray participants = Store.arr(it, "Participants");
        synchronized (store) {
            for (int i = participants.size() - 1; i >= 0; i--) {
                if (pid.equalsIgnoreCase(Store.str(Store.obj(participants.get(i).getAsJsonObject(), "Participant"), "Id", ""))) participants.remove(i);
            }
            if (add) {
                JsonObject p = new JsonObject();
                p.add("Participant", participant(user, null));
                p.addProperty("Role", (Store.num(store.byId("users", "UserID", user), "Permissions", 0L) & 1) != 0 ? 1 : 2);
                p.addProperty("IsPartyMember", true);
                participants.add(p);
            }
        }
        return itineraryLookup(it, me);
    }

    /** An itinerary as the app reads it: its reservations' current state, and the homes, people and requests it names. */
    private JsonObject itineraryLookup(JsonObject it, Long me) {
        JsonObject model = it.deepCopy();
        model.add("Owner", participant(owner(it), me));
        JsonObject listings = new JsonObject();
        JsonObject people = new JsonObject();
        JsonObject requests = new JsonObject();
        people.add(participantId(owner(it)), memberEntity(owner(it)));
        for (JsonElement p : Store.arr(model, "Participants")) {
            long user = Store.num(Store.obj(Store.obj(p.getAsJsonObject(), "Participant"), "Relationships"), "UserId", 0L);
            people.add(participantId(user), memberEntity(user));
        }
        for (JsonElement e : Store.arr(model, "Items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject summary = Store.obj(item, "Reservation");
            if (summary != null) {
                String rid = Store.str(summary, "Id", "");
                JsonObject r = store.first(RESERVATION, o -> rid.equalsIgnoreCase(Store.str(o, "Id", "")));
                if (r != null) {
                    item.add("Status", r.get("Status"));
                    item.add("Reservation", reservationSummary(r));
                    requests.add(rid, Store.obj(r, "Request").deepCopy());
                    summary = Store.obj(item, "Reservation");
                }
            }
            JsonObject listing = Store.obj(item, "Listing");
            List<JsonObject> entities = new ArrayList<>();
            if (listing != null) entities.add(Store.obj(listing, "Entity"));
            if (summary != null) for (JsonElement l : Store.arr(summary, "Listings")) entities.add(l.getAsJsonObject());
            for (JsonObject entity : entities) {
                JsonObject pa = listingHome(Store.num(entity, "Id", 0L));
                if (pa != null) listings.add(String.valueOf(Store.num(entity, "Id", 0L)), decorate(pa, me));
            }
        }
        // the agenda: one step per item in the items' order, with what can be done to it there
        JsonArray plan = new JsonArray();
        JsonArray items = Store.arr(model, "Items");
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            long kind = Store.num(item, "Kind", 0L);
            long status = Store.num(item, "Status", 0L);
            JsonObject step = new JsonObject();
            step.addProperty("Kind", 1);
            JsonObject meta = new JsonObject();
            meta.addProperty("IsStop", kind == 2);
            meta.addProperty("IsRoutable", true);
            meta.addProperty("Number", i + 1);
            step.add("Metadata", meta);
            JsonObject ref = new JsonObject();
            ref.add("Id", item.get("Id"));
            step.add("ItineraryItem", ref);
            JsonArray actions = new JsonArray();
            if (kind == 1 && (status == 2 || status == 3)) actions.add(1);
            if (i > 0) actions.add(3);
            if (i < items.size() - 1) actions.add(4);
            actions.add(5);
            if (kind != 1) actions.add(6);
            step.add("Actions", actions);
            plan.add(step);
        }
        JsonObject agenda = new JsonObject();
        agenda.add("Plan", plan);
        model.add("Agenda", agenda);
        JsonObject lookups = new JsonObject();
        lookups.add("Listings", listings);
        lookups.add("Participants", people);
        lookups.add("Reservation", requests);
        JsonObject out = new JsonObject();
        out.add("Model", instants(model));
        out.add("Lookups", instants(lookups));
        return out;
    }
    // endregion

    // region who viewed and recently viewed users, a property's documents, MLS vendor searches, ads and leads

    private void registerProfilesDocumentsAdsAndLeads() {
        // the users whose profiles the caller opened (users/GetDetails, agents/GetDetails), newest first; agents of an MLS for agents/
        on("service/users/ListRecentlyViewed", (c, me) -> page(c, viewedBy(me, u -> true)));
        on("service/agents/ListRecentlyViewed", (c, me) -> {
            long mls = Store.anyNum(c.body, 0, "mlsID");
            return page(c, viewedBy(me, u -> (Store.num(u, "Permissions", 0L) & 1) != 0
                    && (mls <= 0 || Store.num(Store.obj(u, "AgentDetails"), "MLSID", mls) == mls)));
        });
        // the caller's profile views of the past 90 days and the photos of the latest viewers who are not incognito
        on("service/EntityView/GetUserAnalyticSummary", (c, me) -> viewSummary(c, store.select("entityview/userview", o -> owner(o) == id(me)),
                store.select("entityview/viewlog", o -> owner(o) == id(me))));
        // the same of the caller's listing, from the looks at its home (one a viewer)
        on("service/EntityView/GetListingAnalyticSummary", (c, me) -> viewSummary(c, listingViewers(c, me), listingViewers(c, me)));
        // the caller's profile views per day over the past 90 days, and this week's against the week before in percent (none
        // the week before: no change to tell, the app then hides it)
        on("service/EntityView/GetUserAnalyticStats", (c, me) -> viewStats(store.select("entityview/viewlog", o -> owner(o) == id(me))));
        // the same of the caller's listing, in all and agents' and consumers' apart
        on("service/EntityView/GetListingAnalyticStats", (c, me) -> {
            List<JsonObject> views = listingViewers(c, me), agents = new ArrayList<>(), consumers = new ArrayList<>();
            for (JsonObject v : views) ((Store.num(store.byId("users", "UserID", Store.num(v, "EntityID", 0L)), "Permissions", 0L) & 1) != 0 ? agents : consumers).add(v);
            JsonObject all = viewStats(views), out = new JsonObject();
            out.add("TotalViewsPast90Days", all.get("ViewsPast90Days"));
            out.add("TotalWeeklyChange", all.get("WeeklyChange"));
            out.add("AgentViewStats", viewStats(agents));
            out.add("ConsumerViewStats", viewStats(consumers));
            return out;
        });
        // recorded documents of a property (by its address or property id, or the page url of its address)
        on("service/AcrisWebService/GetItems", (c, me) -> documents(c, Store.anyNum(c.body, -1, "propertyAddressID"), Store.anyNum(c.body, -1, "propertyId")));
        on("service/AcrisWebService/GetItemsByUrl", (c, me) -> {
            String url = Store.str(c.body, "url", "");
            JsonObject pa = store.first(PA, o -> !url.isEmpty() && !Store.str(o, "Url", "").isEmpty() && url.endsWith(Store.str(o, "Url", "")));
            return documents(c, pa == null ? -2 : Store.num(pa, "ID", 0L), -2);
        });
        // the MLS vendor's saved searches of the agent (the vendor is reached with the MLS account the agent linked) and their homes
        on("service/VendorSavedSearches/List", (c, me) -> {
            JsonObject out = new JsonObject();
            JsonArray rows = new JsonArray();
            for (JsonElement e : page(c, store.select("vendorsavedsearches/search", o -> Store.num(o, "EntityID", 0L) == Store.anyNum(c.body, -1, "entityID")))) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("PropertyAddressIDs");
                rows.add(row);
            }
            out.add("VendorSavedSearches", rows);
            out.addProperty("AuthenticationType", 0);
            out.add("AuthenticationDetails", JsonNull.INSTANCE);
            return out;
        });
        on("service/VendorSavedSearches/ListSearchResults", (c, me) -> {
            long numeric = Store.anyNum(c.body, -1, "savedSearchNumeric");
            JsonObject search = store.first("vendorsavedsearches/search", o -> Store.num(o, "EntityID", 0L) == Store.anyNum(c.body, -1, "entityID")
                    && Store.num(o, "VendorSavedSearchNumeric", 0L) == numeric);
            List<JsonObject> homes = new ArrayList<>();
            for (JsonElement id : search == null || Store.arr(search, "PropertyAddressIDs") == null ? new JsonArray() : Store.arr(search, "PropertyAddressIDs")) {
                JsonObject pa = store.byId(PA, "ID", id.getAsLong());
                if (pa != null) homes.add(decorate(pa, me));
            }
            JsonObject out = new JsonObject();
            out.add("VendorProperties", page(c, homes));
            return out;
        });
        // the MLS vendor's listing carts of the agent, listed as the saved searches are, and a cart's homes (listKey: its numeric)
        on("service/VendorListingCarts/List", (c, me) -> {
            JsonObject out = new JsonObject();
            JsonArray rows = new JsonArray();
            for (JsonElement e : page(c, store.select("vendorlistingcarts/cart", o -> Store.num(o, "EntityID", 0L) == Store.anyNum(c.body, -1, "entityID")))) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("PropertyAddressIDs");
                rows.add(row);
            }
            out.add("VendorListingCarts", rows);
            out.addProperty("AuthenticationType", 0);
            out.add("AuthenticationDetails", JsonNull.INSTANCE);
            return out;
        });
        on("service/VendorListingCarts/ListListings", (c, me) -> {
            String key = Store.str(c.body, "listKey", "");
            JsonObject cart = store.first("vendorlistingcarts/cart", o -> Store.num(o, "EntityID", 0L) == Store.anyNum(c.body, -1, "entityID")
                    && key.equals(Store.str(o, "VendorListingCartNumeric", null)));
            List<JsonObject> homes = new ArrayList<>();
            for (JsonElement id : cart == null || Store.arr(cart, "PropertyAddressIDs") == null ? new JsonArray() : Store.arr(cart, "PropertyAddressIDs")) {
                JsonObject pa = store.byId(PA, "ID", id.getAsLong());
                if (pa != null) homes.add(decorate(pa, me));
            }
            JsonObject out = new JsonObject();
            out.add("Properties", page(c, homes));
            return out;
        });
        // the preview of the caller's business profile: the assets of the caller's Pro Plus animations
        on("service/SubscriptionProPlus/GetPreview", (c, me) -> {
            JsonObject cfg = store.first("subscriptionproplus/config", o -> owner(o) == id(me));
            JsonArray assets = Store.arr(Store.obj(cfg, "Animations"), "Assets");
            JsonObject out = new JsonObject();
            out.add("Assets", assets == null ? new JsonArray() : assets);
            out.addProperty("ErrorCode", me == null ? 2 : 0);
            out.addProperty("ErrorText", me == null ? "Sign in to see the preview" : "");
            return out;
        });
        // Pro Plus: the seed's offer as the order summary of the features asked (0 all): a yearly and a monthly option, each the
        // product's line and a line for each feature; the features' FAQs and the product's terms
        on("service/SubscriptionProPlus/GetOrderSummary", (c, me) -> {
            JsonObject offer = store.first("subscriptionproplus/offer", o -> true);
            JsonArray options = new JsonArray();
            double monthly = Store.num(offer, "MonthlyPrice", 0.0), yearly = Store.num(offer, "YearlyPrice", 0.0);
            for (int interval : new int[] {1, 2}) {
                double price = interval == 1 ? yearly : monthly;
                JsonArray lines = new JsonArray();
                JsonObject product = proPlusLine("HSSubscriptionProPlusOrderSummaryLineItem", offer, interval);
                product.addProperty("Price", price);
                lines.add(product);
                for (JsonObject f : proPlusFeatures(c, offer)) lines.add(proPlusLine("HSSubscriptionProPlusOrderSummaryLineSubItem", f, interval));
                JsonObject total = new JsonObject();
                total.addProperty("BillingInterval", interval);
                total.addProperty("Total", price);
                JsonObject option = new JsonObject();
                option.addProperty("ID", interval);
                option.addProperty("BillingInterval", interval);
                option.add("LineItems", lines);
                option.addProperty("DiscountPercentage", interval == 1 && monthly > 0 ? 1 - yearly / (12 * monthly) : 0);
                option.add("Total", total);
                option.addProperty("AmountDue", price);
                option.addProperty("Status", interval == 1 ? 1 : 0);
                options.add(option);
            }
            JsonObject out = new JsonObject();
            out.add("Options", options);
            return out;
        });
        on("service/SubscriptionProPlus/ListFeaturesFAQ", (c, me) -> {
            JsonArray groups = new JsonArray();
            for (JsonObject f : proPlusFeatures(c, store.first("subscriptionproplus/offer", o -> true))) {
                JsonObject group = new JsonObject();
                group.add("IconURL", JsonNull.INSTANCE);
                group.add("Header", f.get("Name"));
                group.add("Feature", f.get("Feature"));
                group.add("FAQs", f.has("FAQs") ? f.get("FAQs") : new JsonArray());
                groups.add(group);
            }
            return groups;
        });
        on("service/SubscriptionProPlus/GetLegalTerms", (c, me) -> Store.obj(store.first("subscriptionproplus/offer", o -> true), "LegalTerms"));
        // a business location confirmed after a concierge or Pro Plus order: kept, and answered with the success code
        for (String confirm : new String[] {"service/subscriptionconcierge/confirmlocation", "service/subscriptionproplus/confirmlocation"}) {
            on(confirm, (c, me) -> {
                JsonObject kept = generic(c, confirm, me).getAsJsonObject().deepCopy();
                kept.addProperty("ErrorCode", 0);
                kept.addProperty("ErrorText", "");
                return kept;
            });
        }
        // a concierge order's price: the option of the price point asked among the caller's offer (their concierge config), for its
        // payment interval, the offer's features as its lines and the special's saving as a discount (a summary kept for it wins)
        on("service/SubscriptionConcierge/GetOrderSummary", (c, me) -> {
            long asked = Store.anyNum(c.body, -1, "pricePointid", "pricePointId");
            JsonObject kept = store.first("subscriptionconcierge/ordersummary", o -> visible(o, me) && Store.num(o, "PricePointID", -2L) == asked);
            if (kept != null) return kept;
            List<JsonObject> configs = store.select("subscriptionconcierge/config", o -> visible(o, me));
            JsonObject config = configs.isEmpty() ? null : configs.get(configs.size() - 1), option = null;
            for (JsonElement o : Store.arr(config, "OrderOptions") == null ? new JsonArray() : Store.arr(config, "OrderOptions")) {
                if (Store.num(o.getAsJsonObject(), "ID", -1L) == asked) option = o.getAsJsonObject();
            }
            if (option == null) return null;
            double monthly = Store.num(option, "OriginalPrice", 0.0), discounted = Store.num(option, "FinalPrice", monthly);
            long interval = Store.num(option, "PaymentInterval", 1L);
            JsonArray lines = new JsonArray(), discounts = new JsonArray();
            JsonArray features = Store.arr(Store.obj(config, "SubscriptionConciergeSalesMessage"), "Features");
            for (JsonElement f : features == null ? new JsonArray() : features) lines.add(keyValue(f.getAsString(), "Included"));
            if (discounted < monthly) discounts.add(keyValue(Store.str(option, "OfferHeadline", ""), String.format(Locale.US, "-$%,.2f", (monthly - discounted) * interval)));
            JsonObject out = new JsonObject();
            out.addProperty("PricePointID", asked);
            out.addProperty("Price", discounted * interval);
            out.addProperty("MonthlyPrice", monthly);
            out.addProperty("PaymentInterval", interval);
            out.addProperty("MonthlyPriceAfterDiscount", discounted);
            out.addProperty("Credit", 0.0);
            out.addProperty("AmountDue", discounted * interval);
            out.add("OfferHeadline", option.get("OfferHeadline"));
            out.add("LineItems", lines);
            out.add("DiscountItems", discounts);
            out.add("ProrationText", JsonNull.INSTANCE);
            out.add("LegalTerms", Store.obj(config, "LegalTerms") == null ? new JsonObject() : Store.obj(config, "LegalTerms"));
            return out;
        });
        // video ads: the offer (the seed's templates, each design with its default landing page) and the caller's own ad: the
        // latest ordered, else a draft made on the first visit from the offer's first design and tier (no order is ever paid here)
        on("service/SubscriptionAds/GetConfig", (c, me) -> {
            JsonObject template = store.first("subscriptionads/config", o -> owner(o) <= 0);
            JsonObject cfg = template == null ? new JsonObject() : template.deepCopy();
            JsonArray designs = Store.arr(cfg, "CreativeTemplates");
            for (JsonElement d : designs == null ? new JsonArray() : designs) {
                long page = Store.num(d.getAsJsonObject(), "DefaultLeadPageTemplateID", -1L);
                JsonArray pages = Store.arr(cfg, "LeadPageTemplates");
                for (JsonElement p : pages == null ? new JsonArray() : pages) {
                    if (Store.num(p.getAsJsonObject(), "ID", 0L) == page) d.getAsJsonObject().add("DefaultLeadPageTemplate", p);
                }
            }
            List<JsonObject> mine = store.select("subscriptionads/", o -> owner(o) == id(me) && !o.has("SubscriptionAdID"));
            JsonObject ad = !mine.isEmpty() ? mine.get(mine.size() - 1) : me == null ? null : draftVideoAd(cfg, me);
            cfg.add("PrimarySubscriptionAd", ad == null ? JsonNull.INSTANCE : ad.deepCopy());
            if (!cfg.has("OrderSummary") || cfg.get("OrderSummary").isJsonNull()) {
                cfg.add("OrderSummary", videoAdOrderSummary(cfg, ad == null ? 0 : Store.num(ad, "Price", 0.0),
                        ad == null || Store.arr(ad, "TargetAreas") == null ? 0 : Store.arr(ad, "TargetAreas").size()));
            }
            return withOrigin(cfg, c.origin());
        });
        // the quote for the ad as the setup pages stand (a quote kept for the caller is answered as kept)
        on("service/SubscriptionAds/GetOrderSummary", (c, me) -> {
            JsonObject kept = store.first("subscriptionads/ordersummary", o -> owner(o) == id(me));
            if (kept != null) return kept;
            JsonArray zips = Store.arr(c.body, "targetAreaIDs");
            return videoAdOrderSummary(store.first("subscriptionads/config", o -> owner(o) <= 0), Store.num(c.body, "price", 0.0), zips == null ? 0 : zips.size());
        });
        // the ZIP codes an agent may target: the text search's areas
        on("service/SubscriptionAds/SearchAreas", (c, me) -> textSearch(c, me));
        // the caller's leads, newest first (or oldest, or by qualification status), of the qualification statuses asked (a bit set)
        on("service/Leads/List2", (c, me) -> {
            JsonObject filter = Store.obj(c.body, "filter");
            long status = Store.num(filter, "qualificationStatus", -1L);
            List<JsonObject> leads = store.select("leads/lead", o -> owner(o) == id(me)
                    && (status < 0 || (Store.num(o, "QualificationStatus", 0L) & status) != 0));
            String sort = Store.str(c.body, "sort", "0");
            leads.sort(sort.equals("255") ? Comparator.comparingLong((JsonObject o) -> Store.num(o, "QualificationStatus", 0L))
                    : Comparator.comparingLong((JsonObject o) -> ms(o, "CreateDate")));
            if (sort.equals("0")) java.util.Collections.reverse(leads);
            JsonObject out = new JsonObject();
            out.add("Data", page(c, leads));
            out.addProperty("ErrorCode", me == null ? 2 : 0);
            out.addProperty("ErrorText", me == null ? "You don't have permissions to view this page" : "");
            return out;
        });
        // one of the caller's leads
        on("service/Leads/Get", (c, me) -> store.first("leads/lead", o -> owner(o) == id(me) && Store.num(o, "ID", 0L) == Store.anyNum(c.body, -1, "leadId", "leadID")));
        // one of the caller's leads takes the fields sent (its qualification status): whether it was the caller's
        on("service/Leads/Update", (c, me) -> {
            JsonObject lead = store.first("leads/lead", o -> owner(o) == id(me) && Store.num(o, "ID", 0L) == Store.anyNum(c.body, -1, "leadId", "leadID"));
            JsonObject update = Store.obj(c.body, "toUpdate");
            if (lead == null || update == null) return new JsonPrimitive(false);
            for (Map.Entry<String, JsonElement> e : update.entrySet()) lead.add(e.getKey(), e.getValue());
            lead.addProperty("UpdateDate", Store.now());
            return new JsonPrimitive(true);
        });
        // the caller's lead report per time period: the leads made in it, counted by qualification status, and those in process (2)
        on("service/Leads/GetAnalyticsReport", (c, me) -> {
            List<JsonObject> leads = store.select("leads/lead", o -> owner(o) == id(me));
            java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
            JsonArray reports = new JsonArray();
            for (int period : new int[] {7, 30, 90, 200, 255}) {
                long from = period == 255 ? Long.MIN_VALUE : (period == 200 ? today.withDayOfYear(1) : today.minusDays(period))
                        .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
                Map<Long, Integer> counts = new java.util.TreeMap<>();
                int total = 0;
                for (JsonObject lead : leads) {
                    if (ms(lead, "CreateDate") < from) continue;
                    total++;
                    counts.merge(Store.num(lead, "QualificationStatus", 0L), 1, Integer::sum);
                }
                JsonArray results = new JsonArray();
                for (Map.Entry<Long, Integer> e : counts.entrySet()) {
                    JsonObject result = new JsonObject();
                    result.addProperty("Count", e.getValue());
                    result.addProperty("Status", e.getKey());
                    results.add(result);
                }
                JsonObject report = new JsonObject();
                report.addProperty("TimePeriod", period);
                report.addProperty("TotalLeadsCount", total);
                report.addProperty("CurrentlyProcessingCount", counts.getOrDefault(2L, 0));
                report.addProperty("EstimatedTimeSavedHours", 0);
                report.add("QualificationResults", results);
                reports.add(report);
            }
            return reports;
        });
        // a listing ad's campaigns (one per platform, of the platform asked) and its metrics, from the caller's ad of that listing
        // (or those the store keeps for the listing)
        on("service/ListingAds3/GetCampaigns", (c, me) -> {
            JsonObject ad = listingAd(c, me);
            JsonObject kept = store.first("listingads3/campaign", o -> Store.num(o, "ListingID", -2L) == Store.anyNum(c.body, -1, "listingId"));
            if (kept != null || ad == null) return kept;
            long platform = Store.anyNum(c.body, -1, "platformType");
            JsonArray campaigns = new JsonArray();
            JsonArray platforms = Store.arr(ad, "Platforms");
            for (JsonElement p : platforms == null ? new JsonArray() : platforms) {
                if (platform >= 0 && Store.num(p.getAsJsonObject(), "PlatformType", -1L) != platform) continue;
                JsonObject campaign = new JsonObject();
                campaign.add("Platform", p.deepCopy());
                campaign.add("State", Store.get(ad, "AggregateState"));
                campaign.addProperty("CurrentBudget", Store.num(ad, "Budget", 0.0));
                campaign.addProperty("PercentComplete", Store.num(ad, "PercentComplete", 0.0));
                campaign.add("ReportDate", Store.get(ad, "ReportDate"));
                campaigns.add(campaign);
            }
            JsonObject out = new JsonObject();
            out.addProperty("TotalPercentComplete", Store.num(ad, "PercentComplete", 0.0));
            out.add("Campaigns", campaigns);
            out.add("State", Store.get(ad, "AggregateState"));
            return out;
        });
        // each of the ad's metrics with its total; an ad on one platform has it all on that platform
        on("service/ListingAds3/GetSummaryMetrics", (c, me) -> {
            JsonObject ad = listingAd(c, me);
            JsonObject kept = store.first("listingads3/summarymetric", o -> Store.num(o, "ListingID", -2L) == Store.anyNum(c.body, -1, "listingId"));
            if (kept != null || ad == null) return kept;
            JsonArray platforms = Store.arr(ad, "Platforms");
            JsonArray segmentations = new JsonArray();
            JsonArray metrics = Store.arr(ad, "Metrics");
            for (JsonElement m : metrics == null ? new JsonArray() : metrics) {
                JsonObject metric = m.getAsJsonObject();
                long total = Store.anyNum(metric, 0, "ValueInt", "Value");
                JsonArray values = new JsonArray();
                if (platforms != null && platforms.size() == 1) {
                    JsonObject segment = new JsonObject();
                    segment.add("Name", platforms.get(0).getAsJsonObject().get("Name"));
                    segment.addProperty("Value", total);
                    segment.addProperty("Status", 0);
                    segment.add("PlatformType", platforms.get(0).getAsJsonObject().get("PlatformType"));
                    values.add(segment);
                }
                JsonObject segmentation = new JsonObject();
                segmentation.add("Name", metric.get("Key"));
                segmentation.addProperty("Total", total);
                segmentation.add("Values", values);
                segmentations.add(segmentation);
            }
            JsonObject out = new JsonObject();
            out.add("Segmentations", segmentations);
            return out;
        });
        // the platform pages of the ad's report, each from the caller's ad of the listing (rows the store keeps for the listing win):
        // its metrics on the platform's overview placement, insights, history, the metrics by platform and the live ad's links
        on("service/ListingAds3/GetPlacementMetrics", (c, me) -> {
            JsonObject ad = listingAd(c, me);
            JsonObject kept = store.first("listingads3/placementmetric", o -> Store.num(o, "ListingID", -2L) == Store.anyNum(c.body, -1, "listingId"));
            if (kept != null || ad == null) return kept;
            JsonArray placements = new JsonArray();
            for (JsonObject p : adPlatforms(ad, c)) {
                JsonObject placement = new JsonObject();
                placement.addProperty("PlacementType", Store.num(p, "PlatformType", 0L) * 1000);
                placement.add("PlatformType", p.get("PlatformType"));
                placement.add("Name", p.get("Name"));
                placement.add("Description", p.get("Description"));
                JsonObject metric = new JsonObject();
                metric.add("Placement", placement);
                metric.add("Metrics", platformMetrics(ad));
                placements.add(metric);
            }
            JsonObject out = new JsonObject();
            out.add("PlacementMetrics", placements);
            return out;
        });
        on("service/ListingAds3/GetInsights", (c, me) -> {
            JsonObject ad = listingAd(c, me);
            JsonObject kept = store.first("listingads3/insight", o -> Store.num(o, "ListingID", -2L) == Store.anyNum(c.body, -1, "listingId"));
            if (kept != null || ad == null) return kept;
            JsonArray insights = new JsonArray();
            long views = metric(ad, "Views", "Impressions"), clicks = metric(ad, "Clicks");
            for (JsonObject p : adPlatforms(ad, c)) {
                insights.add(insight(c, insights.size() + 1, String.format(Locale.US, "Your %s campaign is %d%% complete.",
                        Store.str(p, "Name", ""), Math.round(100 * Store.num(ad, "PercentComplete", 0.0)))));
                if (views > 0 && clicks >= 0 && platformMetrics(ad).size() > 0) {
                    insights.add(insight(c, insights.size() + 1, String.format(Locale.US, "%.1f%% of the people who saw your ad clicked it.",
                            100.0 * clicks / views)));
                }
            }
            JsonObject out = new JsonObject();
            out.add("Insights", insights);
            return out;
        });
        // the ad's start on each platform, its settings changes and its paid budgets, newest first
        on("service/ListingAds3/ListHistory", (c, me) -> {
            JsonObject ad = listingAd(c, me);
            long listing = Store.anyNum(c.body, -1, "listingId");
            List<JsonObject> kept = store.select("listingads3/history", o -> Store.num(o, "ListingID", -2L) == listing);
            if (!kept.isEmpty() || ad == null) return page(c, kept);
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject p : adPlatforms(ad, c)) {
                if (ms(ad, "StartDate") > 0) events.add(adEvent(p.get("PlatformType"), Store.str(p, "Name", "") + " campaign started", ms(ad, "StartDate")));
            }
            for (JsonObject s : store.select("listingads3/setting", o -> owner(o) == id(me) && Store.num(o, "ListingID", -2L) == listing)) {
                events.add(adEvent(null, "Ad settings updated", ms(s, "UpdateDate")));
            }
            for (JsonObject b : store.select("listingads3/budget", o -> owner(o) == id(me) && Store.num(o, "ListingID", -2L) == listing
                    && Store.num(o, "Paid", 0L) == 1)) {
                events.add(adEvent(null, String.format(Locale.US, "Budget added: $%,.2f", Store.num(b, "QuotedPrice", 0.0)), ms(b, "UpdateDate")));
            }
            events.sort(Comparator.comparingLong(o -> -ms(o, "DateTimestamp")));
            JsonArray out = new JsonArray();
            for (JsonObject e : events) {
                e.addProperty("ID", out.size() + 1);
                out.add(e);
            }
            return out;
        });
        // each of the ad's metrics split by platform (an ad on one platform has it all there), as GetSummaryMetrics counts them
        on("service/ListingAds3/GetSegmentedMetrics", (c, me) -> {
            JsonObject ad = listingAd(c, me);
            JsonObject kept = store.first("listingads3/segmentedmetric", o -> Store.num(o, "ListingID", -2L) == Store.anyNum(c.body, -1, "listingId"));
            if (kept != null || ad == null) return kept;
            JsonArray segmentations = new JsonArray();
            List<JsonObject> platforms = adPlatforms(ad, c);
            for (JsonElement m : platformMetrics(ad)) {
                JsonObject segmentation = new JsonObject();
                segmentation.add("Name", m.getAsJsonObject().get("Key"));
                segmentation.addProperty("Total", Store.anyNum(m.getAsJsonObject(), 0, "ValueInt", "Value"));
                JsonArray values = new JsonArray();
                for (JsonObject p : platforms) {
                    JsonObject segment = new JsonObject();
                    segment.add("Name", p.get("Name"));
                    segment.addProperty("Value", Store.anyNum(m.getAsJsonObject(), 0, "ValueInt", "Value"));
                    segment.addProperty("Status", 0);
                    segment.add("PlatformType", p.get("PlatformType"));
                    values.add(segment);
                }
                segmentation.add("Values", values);
                segmentations.add(segmentation);
            }
            JsonObject group = new JsonObject();
            group.addProperty("Name", "By Platform");
            group.add("Segmentations", segmentations);
            JsonObject out = new JsonObject();
            out.add("Groups", arrayOf(group));
            return out;
        });
        // the live ad (its chosen design) and its landing page (the chosen destination) of the listing's ad settings
        on("service/ListingAds3/ListCampaignURLs", (c, me) -> {
            JsonObject ad = listingAd(c, me);
            long listing = Store.anyNum(c.body, -1, "listingId");
            List<JsonObject> kept = store.select("listingads3/campaignurl", o -> Store.num(o, "ListingID", -2L) == listing);
            if (!kept.isEmpty() || ad == null) return page(c, kept);
            JsonObject settings = adSettingsConfig(c, listing, me);
            JsonArray out = new JsonArray();
            for (JsonObject p : adPlatforms(ad, c)) {
                long platform = Store.num(p, "PlatformType", 0L);
                JsonObject section = Store.obj(settings, platform <= 2 ? "Facebook" : platform == 3 ? "Google" : "Waze");
                JsonObject design = chosen(Store.arr(section, "CreativeTemplates"), 2);
                JsonObject landing = chosen(Store.arr(section, "DestinationTemplates"), 16);
                if (design != null) out.add(campaignUrl(p, 1, design, Store.str(design, "ExampleImageURL", "")));
                if (landing != null) out.add(campaignUrl(p, 2, landing, Store.str(landing, "URL", "")));
            }
            return out;
        });
        // an order's price: the price points asked, each a line of its platform (a summary the store keeps for the listing wins)
        on("service/ListingAds3/GetOrderSummary", (c, me) -> {
            long listing = Store.anyNum(c.body, -1, "listingID");
            JsonObject kept = store.first("listingads3/ordersummary", o -> visible(o, me) && Store.num(o, "ListingID", -2L) == listing);
            if (kept != null) return kept;
            JsonObject prices = pricePointConfig(listing);
            JsonObject config = listingAdConfig(listing, me);
            JsonArray asked = Store.arr(c.body, "pricePointIDs");
            if (prices == null || asked == null) return null;
            JsonArray lines = new JsonArray();
            double total = 0;
            for (JsonElement g : Store.arr(prices, "PricePointGroups")) {
                for (JsonElement pp : Store.arr(g.getAsJsonObject(), "PricePoints")) {
                    JsonObject point = pp.getAsJsonObject();
                    if (!asked.contains(new JsonPrimitive(Store.num(point, "ID", 0L)))) continue;
                    long platform = Store.num(point, "PlatformType", 0L);
                    JsonObject named = null;
                    for (JsonElement p : Store.arr(config, "Platforms") == null ? new JsonArray() : Store.arr(config, "Platforms")) {
                        if (Store.num(p.getAsJsonObject(), "PlatformType", -1L) == platform) named = p.getAsJsonObject();
                    }
                    JsonObject line = new JsonObject();
                    line.addProperty("__type", "HSListingAdOrderSummaryPlatformLineItem:#HS.Core");
                    line.addProperty("Name", Store.str(named, "Name", ""));
                    line.add("Details", new JsonArray());
                    line.addProperty("Status", 0);
                    line.addProperty("PlatformType", platform);
                    line.addProperty("Price", Store.num(point, "Price", 0.0));
                    lines.add(line);
                    total += Store.num(point, "Price", 0.0);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("ListingID", listing);
            out.addProperty("TotalPrice", total);
            out.addProperty("DiscountedPrice", total);
            out.addProperty("AmountDue", total);
            out.addProperty("DefaultSubscriptionOption", 0);
            out.add("LineItems", lines);
            return out;
        });
        // listing ads: the caller's listings an ad can be bought for, a listing's ad config, prices and ad settings (from the seed's
        // offer; rows the store keeps for the listing win), and the caller's ads, each with its listing
        on("service/ListingAds3/ListPotentials", (c, me) -> page(c, decorate(adPotentials(me), me)));
        on("service/ListingAds3/GetConfig", (c, me) -> listingAdConfig(Store.anyNum(c.body, -1, "listingId", "listingID"), me));
        on("service/ListingAds3/ListPlacements", (c, me) -> page(c, store.select("listingads3/placements", o -> !c.body.has("platformType")
                || Store.num(o, "PlatformType", -1L) == Store.num(c.body, "platformType", -2L))));
        on("service/ListingAds3/GetPricePointConfig", (c, me) -> pricePointConfig(Store.anyNum(c.body, -1, "listingID", "listingId")));
        on("service/ListingAds3/GetSettingsConfig", (c, me) -> adSettingsConfig(c, Store.anyNum(c.body, -1, "listingID", "listingId"), me));
        on("service/ListingAds3/List", (c, me) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : page(c, store.select("listingads3/", o -> owner(o) == id(me)))) {
                JsonObject ad = e.getAsJsonObject().deepCopy();
                JsonObject home = homeOfListing(Store.num(ad, "ListingID", -1L));
                if (!ad.has("Listing") && home != null) ad.add("Listing", decorate(home, me));
                if (!ad.has("Entity")) ad.add("Entity", memberEntity(id(me)));
                out.add(ad);
            }
            return out;
        });
        on("service/ListingLinks/List", (c, me) -> links(c, type -> true));
        // the listing's virtual tours (3D and video) among its links, and its first 3D tour
        on("service/ListingVirtualTours/List", (c, me) -> links(c, type -> type.contains("VirtualTour")));
        on("service/ListingVirtualTours/Get3DVirtualTour", (c, me) -> {
            JsonArray tours = links(c, type -> type.contains("3D") || type.contains("Matterport"));
            return tours.isEmpty() ? null : tours.get(0);
        });
        on("service/ShowingsReservations/GetReservation", (c, me) -> {
            String id = Store.str(c.body, "reservationId", "");
            JsonObject r = store.first("showingsreservations/reservation", o -> party(o, me) && id.equalsIgnoreCase(Store.str(o, "Id", "")));
            return r == null ? null : lookup(reservationModel(r, me));
        });
    }

    /** The views of the past 90 days, and the photos of the latest three viewers (rows of viewer(), in the order of viewing) not incognito. */
    private JsonObject viewSummary(StubServer.Call c, List<JsonObject> viewers, List<JsonObject> views) {
        long since = System.currentTimeMillis() - 90L * 86_400_000L;
        viewers.removeIf(o -> ms(o, "ViewDate") < since);
        java.util.Collections.reverse(viewers);
        long count = views.stream().filter(o -> ms(o, "ViewDate") >= since).count();
        JsonArray photos = new JsonArray();
        for (JsonObject v : viewers) {
            JsonObject viewer = store.byId("users", "UserID", Store.num(v, "EntityID", 0L));
            if (photos.size() < 3 && Store.num(v, "IsIncognito", 0L) == 0) {
                photos.add(Store.str(viewer, "PhotoUrl", c.origin() + "/img/users/" + Store.num(v, "EntityID", 0L) + ".jpg"));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("ViewsPast90Days", count);
        out.add("LastViewerPhotos", photos);
        return out;
    }

    /** The views (rows with their ViewDate) per day over the past 90 days, in all, and this week's change in percent. */
    private static JsonObject viewStats(List<JsonObject> views) {
        java.time.LocalDate today = java.time.LocalDate.now();
        long[] perDay = new long[90];
        for (JsonObject v : views) {
            long ago = today.toEpochDay() - java.time.Instant.ofEpochMilli(ms(v, "ViewDate")).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toEpochDay();
            if (ago >= 0 && ago < 90) perDay[(int) ago]++;
        }
        long total = 0, week = 0, weekBefore = 0;
        JsonArray data = new JsonArray();
        for (int ago = 89; ago >= 0; ago--) {
            total += perDay[ago];
            if (ago < 7) week += perDay[ago];
            else if (ago < 14) weekBefore += perDay[ago];
            JsonObject point = new JsonObject();
            point.addProperty("Date", date(today.minusDays(ago).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
            point.addProperty("Count", perDay[ago]);
            data.add(point);
        }
        JsonObject out = new JsonObject();
        out.addProperty("ViewsPast90Days", total);
        out.addProperty("WeeklyChange", weekBefore == 0 ? null : Math.round((week - weekBefore) * 100.0 / weekBefore));
        out.add("ViewData", data);
        return out;
    }

    /** A listing's links (virtual tours, the broker's pages) of the types that fit, in their order; a link on this server is given in full. */
    private JsonArray links(StubServer.Call c, Predicate<String> type) {
        List<JsonObject> links = store.select("listinglinks/link", o -> Store.num(o, "ListingID", -1L) == Store.anyNum(c.body, -2, "listingId")
                && type.test(Store.str(o, "__type", "")));
        links.sort(Comparator.comparingLong(o -> Store.num(o, "Order", 0L)));
        JsonArray out = new JsonArray();
        for (JsonObject l : links) {
            JsonObject link = l.deepCopy();
            if (Store.str(link, "URL", "").startsWith("/")) link.addProperty("URL", c.origin() + Store.str(link, "URL", ""));
            out.add(link);
        }
        return out;
    }

    /** A first video ad for an agent with no order: the offer's first design and its landing page, the first tier's price. */
    private JsonObject draftVideoAd(JsonObject cfg, long me) {
        JsonObject user = store.byId("users", "UserID", me);
        JsonObject office = store.byId("agents/office", "OfficeID", Store.num(Store.obj(user, "AgentDetails"), "OfficeID", -1L));
        JsonArray designs = Store.arr(cfg, "CreativeTemplates");
        JsonObject design = designs == null || designs.isEmpty() ? null : designs.get(0).getAsJsonObject().deepCopy();
        JsonArray tiers = Store.arr(cfg, "Tiers");
        String name = Store.str(user, "FullName", "");
        JsonObject ad = new JsonObject();
        ad.addProperty("ID", store.nextId());
        ad.addProperty("UserID", me);
        ad.addProperty("Name", name);
        ad.addProperty("DestinationType", 1);
        ad.addProperty("Price", tiers == null || tiers.isEmpty() ? 0.0 : Store.num(tiers.get(0).getAsJsonObject(), "Price", 0.0));
        ad.add("TargetAreas", new JsonArray());
        ad.addProperty("SaturationScore", 0);
        ad.add("Addons", new JsonArray());
        ad.addProperty("CreativeType", 1);
        ad.add("CreativeTemplate", design);
        ad.add("LeadPageTemplate", Store.obj(design, "DefaultLeadPageTemplate"));
        ad.addProperty("AdHeadline", name);
        ad.addProperty("AdDescription", Store.str(office, "City", Store.str(user, "City", "")));
        ad.addProperty("AdText", Store.str(design, "DefaultAdTextFormat", "").replace("{0}", Store.str(office, "City", "")));
        for (String f : new String[] {"Clicks", "Views", "VideoViews"}) ad.addProperty(f, 0);
        ad.addProperty("Status", 4);
        store.add("subscriptionads/", ad);
        return ad;
    }

    /** A month of the video ad at that price over that many ZIP codes: saturation is the tier's views per ZIP against the adequate views. */
    private static JsonObject videoAdOrderSummary(JsonObject cfg, double price, int zips) {
        double views = 0;
        for (JsonElement t : Store.arr(cfg, "Tiers") == null ? new JsonArray() : Store.arr(cfg, "Tiers")) {
            if (Store.num(t.getAsJsonObject(), "Price", 0.0) <= price) views = Math.max(views, Store.num(t.getAsJsonObject(), "EstimatedViews", 0.0));
        }
        JsonObject summary = new JsonObject();
        summary.add("Charges", new JsonArray());
        summary.add("Discounts", new JsonArray());
        for (String f : new String[] {"Price", "TotalPrice", "DiscountedPrice", "ProratedPrice", "AmountDue"}) summary.addProperty(f, price);
        for (String f : new String[] {"AddonsPrice", "CurrentBalance", "CurrentTotalPaid"}) summary.addProperty(f, 0.0);
        summary.addProperty("SaturationScore", zips == 0 ? 0 : Math.round(views / zips / Store.num(cfg, "AdequateViewsPerZIP", 1.0) * 100));
        summary.addProperty("CreateDate", Store.now());
        summary.addProperty("Status", 0);
        return summary;
    }

    /** The Pro Plus offer's features that the call asks for (features; none or 0 is all). */
    private static List<JsonObject> proPlusFeatures(StubServer.Call c, JsonObject offer) {
        JsonArray asked = Store.arr(c.body, "features");
        boolean all = asked == null || asked.isEmpty() || asked.contains(new JsonPrimitive(0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement f : Store.arr(offer, "Features") == null ? new JsonArray() : Store.arr(offer, "Features")) {
            if (all || asked.contains(new JsonPrimitive(Store.num(f.getAsJsonObject(), "Feature", -1L)))) out.add(f.getAsJsonObject());
        }
        return out;
    }

    /**
     * The agent's business profile as the Pro Plus keeps it: named, placed and reached by the agent's own details and office,
     * found on Maps and in search by them; its totals those of its latest insights (the longest period), its rating its reviews'.
     */
    private JsonObject businessProfile(StubServer.Call c, long uid) {
        JsonObject user = store.byId("users", "UserID", uid), details = Store.obj(user, "AgentDetails");
        long officeId = Store.num(details, "OfficeID", -1L);
        JsonObject office = store.byId("agents/office", "OfficeID", officeId);
        String brokerage = Store.str(details, "Brokerage", null);
        String name = Store.str(user, "FullName", "") + (brokerage == null ? "" : " - " + brokerage);
        String street = Store.str(office, "FullStreetAddress", ""), city = Store.str(office, "City", ""), state = Store.str(office, "State", "");
        String zip = Store.str(office, "Zip", "");
        JsonObject l = new JsonObject();
        l.addProperty("ID", uuid("gmb-location-" + uid));
        l.addProperty("LocationCode", String.valueOf(uid));
        l.addProperty("ResourceName", "locations/" + uid);
        l.addProperty("BusinessName", name);
        l.addProperty("Brokerage", brokerage);
        l.addProperty("StreetAddress", street);
        l.addProperty("City", city);
        l.addProperty("State", state);
        l.addProperty("PostalCode", zip);
        l.addProperty("PrimaryPhone", Store.str(user, "Phone", null));
        l.addProperty("MapsURL", "https://maps.google.com/maps?q="
                + java.net.URLEncoder.encode(name + ", " + street + ", " + city + ", " + state + " " + zip, StandardCharsets.UTF_8));
        l.addProperty("SearchURL", "https://www.google.com/search?q=" + java.net.URLEncoder.encode(name + " " + city + " " + state, StandardCharsets.UTF_8));
        l.addProperty("ProfileImageURL", Store.str(user, "PhotoUrl", c.origin() + "/img/users/" + uid + ".jpg"));
        l.addProperty("CoverImageURL", c.origin() + "/img/offices/" + officeId + ".jpg");
        l.addProperty("HoursMode", 0);
        String[] totals = {"TotalSearches", "TotalViews", "TotalActions"};
        for (int type = 1; type <= 3; type++) {
            long t = type, total = 0;
            for (JsonObject i : store.select("gmblocations/latestinsight", o -> owner(o) == uid && Store.num(o, "MetricType", 0L) == t)) {
                total = Math.max(total, Store.num(i, "Total", 0L));
            }
            l.addProperty(totals[type - 1], total);
        }
        List<JsonObject> reviews = store.select("gmblocations/review", o -> owner(o) == uid);
        l.addProperty("TotalReviews", reviews.size());
        l.addProperty("AverageRating", reviews.stream().mapToLong(r -> Store.num(r, "StarRating", 0L)).average().orElse(0));
        l.addProperty("Status", 200);
        return l;
    }

    /** An order summary line of a Pro Plus option: the product's or a feature's name and description, billed at the interval. */
    private static JsonObject proPlusLine(String type, JsonObject item, int interval) {
        JsonObject line = new JsonObject();
        line.addProperty("__type", type);
        line.add("Name", item.get("Name"));
        line.add("Description", item.get("Description"));
        line.add("Feature", item.has("Feature") ? item.get("Feature") : JsonNull.INSTANCE);
        line.addProperty("BillingInterval", interval);
        line.add("Price", JsonNull.INSTANCE);
        line.addProperty("Page", 0);
        return line;
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject kv = new JsonObject();
        kv.addProperty("Key", key);
        kv.addProperty("Value", value);
        kv.addProperty("DataType", 0);
        return kv;
    }

    /** The home whose listing has that id, or null. */
    private JsonObject homeOfListing(long listingId) {
        return store.first(PA, o -> Store.num(Store.obj(o, "Listing"), "ID", -1L) == listingId);
    }

    /** The listing ads offer: the seed's platforms, price points and ad settings. */
    private JsonObject listingAdOffer() {
        JsonObject offer = store.first("listingads3/offer", o -> true);
        return offer == null ? new JsonObject() : offer;
    }

    /** The caller's active listings (as listing agent) that have no ad of theirs yet. */
    private List<JsonObject> adPotentials(Long me) {
        return listings(o -> sideOf(o, id(me)) == 1 && (Store.num(Store.obj(o, "Listing"), "SListingStatus", 0L) & 1) != 0
                && store.first("listingads3/", a -> owner(a) == id(me) && Store.num(a, "ListingID", -2L) == Store.num(Store.obj(o, "Listing"), "ID", -1L)) == null);
    }

    /**
     * A listing's ad config for the caller: a config kept for the listing, else the offer's platforms for the caller's own listing,
     * HasExistingAd (1) when they run an ad of it; no listing asked is the caller's first potential. Errors: 3 no such listing,
     * 4 not the caller's listing, 5 no potentials, 6 signed out.
     */
    private JsonObject listingAdConfig(long listing, Long me) {
        JsonObject kept = store.first("listingads3/config", o -> Store.num(o, "ListingID", -2L) == listing);
        if (kept != null) return kept;
        List<JsonObject> potentials = adPotentials(me);
        JsonObject home = listing >= 0 ? homeOfListing(listing) : potentials.isEmpty() ? null : potentials.get(0);
        int error = me == null ? 6 : home == null ? (listing >= 0 ? 3 : 5) : sideOf(home, me) != 1 ? 4 : 0;
        long listingId = Store.num(Store.obj(home, "Listing"), "ID", -1L);
        JsonObject offer = listingAdOffer();
        JsonObject out = new JsonObject();
        out.addProperty("ListingID", listingId);
        out.add("Entity", agentEntity(id(me)));
        out.add("Listing", home == null ? JsonNull.INSTANCE : decorate(home, me));
        out.add("HeroImageURL", JsonNull.INSTANCE);
        out.addProperty("Status", store.first("listingads3/", a -> owner(a) == id(me) && Store.num(a, "ListingID", -2L) == listingId) != null ? 1 : 0);
        out.add("Platforms", offer.has("Platforms") ? offer.get("Platforms").deepCopy() : new JsonArray());
        out.add("ImageAssets", offer.has("ImageAssets") ? offer.get("ImageAssets").deepCopy() : new JsonArray());
        out.add("Promotions", new JsonArray());
        out.addProperty("ErrorCode", error);
        out.addProperty("ErrorText", error == 0 ? "" : error == 4 ? "This is not your listing" : error == 5 ? "You have no listings to advertise" : "Listing not found");
        return out;
    }

    /** A listing's price points: those kept for the listing, else the offer's. */
    private JsonObject pricePointConfig(long listing) {
        JsonObject kept = store.first("listingads3/pricepointconfig", o -> Store.num(o, "ListingID", -2L) == listing);
        if (kept != null || homeOfListing(listing) == null) return kept;
        JsonObject offer = listingAdOffer();
        JsonObject out = new JsonObject();
        out.addProperty("ListingID", listing);
        for (String f : new String[] {"PricePointGroups", "PricePresets"}) out.add(f, offer.has(f) ? offer.get(f).deepCopy() : new JsonArray());
        return out;
    }

    /**
     * A listing's ad settings: those kept for the listing, else the offer's designs and landing pages (the one the caller last chose
     * with UpdateSettings selected), the ad's texts from the listing and its photo.
     */
    private JsonObject adSettingsConfig(StubServer.Call c, long listing, Long me) {
        JsonObject kept = store.first("listingads3/settingsconfig", o -> Store.num(o, "ListingID", -2L) == listing);
        JsonObject home = homeOfListing(listing);
        if (kept != null || home == null) return kept;
        JsonObject settings = Store.obj(listingAdOffer(), "Settings");
        JsonObject out = settings == null ? new JsonObject() : settings.deepCopy();
        out.addProperty("ListingID", listing);
        String address = Store.str(home, "FullStreetAddress", "");
        out.addProperty("PlaceholderAdHeadline", address);
        out.addProperty("PlaceholderAdDescription", Store.str(home, "City", "") + ", " + Store.str(home, "State", ""));
        out.addProperty("PlaceholderAdText", "Just listed: " + address);
        JsonArray photos = Store.arr(Store.obj(home, "Listing"), "Pictures2");
        String photo = "/img/listings/" + (photos == null || photos.isEmpty() ? listing : photos.get(0).getAsLong()) + ".jpg";
        out.addProperty("ForegroundImageURL", photo);
        out.addProperty("BackgroundImageURL", photo);
        List<JsonObject> saved = store.select("listingads3/setting", o -> owner(o) == id(me) && Store.num(o, "ListingID", -2L) == listing);
        JsonObject chosen = saved.isEmpty() ? null : Store.obj(saved.get(saved.size() - 1), "FacebookSettings");
        JsonObject facebook = Store.obj(out, "Facebook");
        choose(Store.arr(facebook, "CreativeTemplates"), Store.num(chosen, "CreativeID", -1L), 2);
        choose(Store.arr(facebook, "DestinationTemplates"), Store.num(chosen, "DestinationID", -1L), 16);
        for (JsonElement d : Store.arr(facebook, "DestinationTemplates") == null ? new JsonArray() : Store.arr(facebook, "DestinationTemplates")) {
            JsonObject page = d.getAsJsonObject();
            String url = Store.str(page, "URL", "").replace("{0}", String.valueOf(listing));
            page.addProperty("URL", url.startsWith("/") ? c.origin() + url : url);
        }
        return withOrigin(out, c.origin()).getAsJsonObject();
    }

    /** Marks the template of that id chosen (the status bit), the others not; no change when none has the id. */
    private static void choose(JsonArray templates, long id, long bit) {
        boolean held = false;
        for (JsonElement t : templates == null ? new JsonArray() : templates) held |= Store.num(t.getAsJsonObject(), "ID", 0L) == id;
        if (!held) return;
        for (JsonElement t : templates) {
            JsonObject o = t.getAsJsonObject();
            long status = Store.num(o, "Status", 0L) & ~bit;
            o.addProperty("Status", Store.num(o, "ID", 0L) == id ? status | bit : status);
        }
    }

    /** This server's pictures named by path ("/img/...") in an answer, given in full. */
    private static JsonElement withOrigin(JsonElement e, String origin) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("/img/")) f.setValue(new JsonPrimitive(origin + v.getAsString()));
                else withOrigin(v, origin);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) withOrigin(v, origin);
        }
        return e;
    }

    /** The users that the caller looked at, latest first. */
    private List<JsonObject> viewedBy(Long me, Predicate<JsonObject> which) {
        List<JsonObject> views = store.select("entityview/userview", o -> Store.num(o, "EntityID", 0L) == id(me));
        java.util.Collections.reverse(views);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : views) {
            JsonObject u = store.byId("users", "UserID", owner(v));
            if (u != null && which.test(u)) out.add(withOffice(u));
        }
        return out;
    }

    /** A property's documents (newest first), those that hold the search term when one is given, a page of them. */
    private JsonObject documents(StubServer.Call c, long propertyAddressId, long propertyId) {
        String term = Store.str(c.body, "searchTerm", "").toLowerCase(Locale.ROOT);
        List<JsonObject> docs = store.select("acriswebservice/item", o -> (Store.num(o, "PropertyAddressID", -1L) == propertyAddressId
                || Store.num(o, "PropertyID", -1L) == propertyId) && (term.isEmpty() || matches(o, term, "DocTypeDescription", "ClassCodeDescription", "DocumentId")));
        docs.sort(Comparator.comparingLong((JsonObject o) -> ms(o, "DocDate")).reversed());
        JsonArray items = new JsonArray();
        for (JsonElement e : page(c, docs)) {
            // the document and its page images are this server's pictures
            JsonObject doc = e.getAsJsonObject().deepCopy();
            for (String f : new String[] {"DocumentUrl", "ImageUrlPattern"}) {
                if (Store.str(doc, f, "").startsWith("/")) doc.addProperty(f, c.origin() + Store.str(doc, f, ""));
            }
            items.add(doc);
        }
        JsonObject model = new JsonObject();
        model.add("Items", items);
        model.addProperty("Total", docs.size());
        JsonObject out = new JsonObject();
        out.add("Model", model);
        out.add("DepartmentOfBuildingModel", store.first("acriswebservice/departmentofbuilding", o -> Store.num(o, "PropertyAddressID", -1L) == propertyAddressId));
        return out;
    }
    // endregion

    /** A building's units (properties rows at its address), split by how each is offered: for sale, for rent, other. */
    private void registerBuildingUnits() {
        on("service/properties/ListSegmentedByPropertyAddressID", (c, me) -> {
            long building = Store.anyNum(c.body, -1, "propertyAddressId", "propertyAddressID");
            JsonObject out = new JsonObject();
            for (String segment : new String[]{"ForSale", "ForRent", "Other"}) out.add(segment, new JsonArray());
            List<JsonObject> units = store.select("properties", o -> Store.num(o, "PropertyAddressID", 0L) == building);
            units.addAll(decorate(units(building), me));
            for (JsonObject unit : units) {
                long type = Store.num(unit, "TransactionType", 0L);
                out.getAsJsonArray(type == 1 ? "ForSale" : type == 2 ? "ForRent" : "Other").add(unit);
            }
            return out;
        });
    }
}
