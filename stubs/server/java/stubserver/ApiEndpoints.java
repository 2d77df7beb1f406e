/*
 * Stand-in for the app's API server (issue 21): answers the app's POST /service/<Service>/<Verb> calls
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
        JsonObject out = new JsonObject();
        if (kind.startsWith("D")) {
            JsonObject inner = new JsonObject();
            boolean unpaid = payload instanceof JsonObject && "Unpaid".equals(Store.str((JsonObject) payload, "PaymentStatus", ""));
            inner.add("Data", payload == null ? JsonNull.INSTANCE : payload);
            inner.addProperty("ErrorCode", unpaid ? 402 : 0);
            inner.addProperty("ErrorText", unpaid ? "Payment was not taken" : "");
            out.add("d", inner);
        } else {
            out.add("d", payload == null ? JsonNull.INSTANCE : payload);
        }
        if (path.equals("service/users/login") && payload != null && payload.isJsonPrimitive()) {
            c.ex.getResponseHeaders().add("Set-Cookie", "StubUser=" + payload.getAsLong() + "; Path=/");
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
                if (kv.length == 2 && kv[0].equals("StubUser") && !kv[1].isEmpty()) return Long.parseLong(kv[1]);
            }
        }
        return null;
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
        // home search
        on("service/listings/Search", (c, me) -> searchListings(c));
        on("service/propertyAddresses/ListByTiles", (c, me) -> byTiles(c));
        on("service/properties/ListByAreaBrowseCategoryAndTiles", (c, me) -> byTiles(c));
        on("service/areas/GetPrimaryByBoundingBox", (c, me) -> primaryArea(c));
        on("service/areas/GetByBoundingBox", (c, me) -> areasInBox(c));
        on("service/searches/SearchPropertiesAndAreas", (c, me) -> textSearch(c));
        on("service/areas/Search", (c, me) -> textSearch(c));
        on("service/misc/Autocomplete", (c, me) -> textSearch(c));
        on("service/areas/Get", (c, me) -> store.byId("areas", "AreaID", Store.anyNum(c.body, -1, "areaID", "id")));
        on("service/areas/ListNearbyAreas", (c, me) -> nearbyAreas(c));
        on("service/listings/ListMostRecentByArea", (c, me) -> recentInArea(c));
        on("service/listings/ListByAgent", (c, me) -> page(c, listings(o -> agentOf(o) == Store.anyNum(c.body, -1, "agentID", "userID"))));
        // a home's details
        for (String p : new String[] {"service/propertyAddresses/Get", "service/propertyAddresses/GetDetails",
                "service/propertyAddresses/GetByUrl", "service/listings/Get", "service/listings/GetDetails",
                "service/properties/Get", "service/properties/GetDetails"}) {
            on(p, (c, me) -> property(c, me));
        }
        on("service/properties/ListByPropertyAddressID", (c, me) -> arrayOf(property(c, me)));
        // favourites and follows
        on("service/propertyAddresses/Favorite_2", (c, me) -> favorite(c, me, "favorites"));
        on("service/propertyAddresses/Unfavorite", (c, me) -> new JsonPrimitive(unmark(c, me, "favorites")));
        on("service/propertyAddresses/ListFavorites", (c, me) -> marked(c, me, "favorites"));
        on("service/propertyAddresses/Follow", (c, me) -> new JsonPrimitive(favorite(c, me, "follows") != null));
        on("service/propertyAddresses/Unfollow", (c, me) -> new JsonPrimitive(unmark(c, me, "follows")));
        // saved searches
        on("service/SavedSearches/Save", (c, me) -> saveSearch(c, me));
        on("service/SavedSearches/List", (c, me) -> page(c, store.select("savedsearches", o -> owner(o) == id(me))));
        on("service/SavedSearches/Delete", (c, me) -> new JsonPrimitive(store.remove("savedsearches",
                o -> owner(o) == id(me) && Store.num(o, "SavedSearchID", 0L) == Store.anyNum(c.body, -1, "savedSearchId", "id"))));
        on("service/SavedSearches/GetBasicDescription", (c, me) -> new JsonPrimitive(describe(Store.obj(c.body, "criteria"))));
        // messages
        on("service/Conversations/Create", (c, me) -> createConversation(c, me));
        on("service/Conversations/AddMessage", (c, me) -> addMessage(c, me));
        on("service/Conversations/List", (c, me) -> page(c, store.select("conversations", o -> isMember(o, me))));
        on("service/Conversations/Get", (c, me) -> store.first("conversations",
                o -> isMember(o, me) && Store.num(o, "ConversationID", 0L) == Store.anyNum(c.body, -1, "conversationID")));
        on("service/Conversations/ListMessages", (c, me) -> listMessages(c, me));
        on("service/Conversations/MarkMessageRead", (c, me) -> markRead(c, me));
        // agents are the users with the AGENT permission bit
        on("service/agents/Search", (c, me) -> {
            String text = Store.str(c.body, "text", Store.str(c.body, "name", "")).toLowerCase(Locale.ROOT);
            return page(c, store.select("users", u -> (Store.num(u, "Permissions", 0L) & 1) != 0 && matches(u, text, "FullName", "Email")));
        });
        on("service/agents/GetDetails", (c, me) -> store.first("users", u -> (Store.num(u, "Permissions", 0L) & 1) != 0
                && Store.num(u, "UserID", 0L) == Store.anyNum(c.body, -1, "agentID", "userID", "id")));
        // ad units: a survey holds only the questions that this user has neither answered nor skipped
        on("service/AdUnits/List", (c, me) -> adUnits(c, me));
        // payments: never taken here
        on("service/Cards/List", (c, me) -> page(c, store.select("cards", o -> owner(o) == id(me))));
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
        r.addProperty("ParcelStreamPolygonLatLngURLFormat", o + "/img/parcels/{lat}/{lng}/{candy}.png");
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
        pusher.addProperty("Key", "");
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
        if (asked <= 0) asked = Store.anyNum(c.body, 0, "impersonateAs");
        long who = asked > 0 ? asked : id(me);
        JsonObject user = store.byId("users", "UserID", who);
        if (user != null) return user;
        JsonObject guest = new JsonObject();
        guest.addProperty("UserID", 0);
        guest.addProperty("RegistrationStatus", 0);
        guest.addProperty("Permissions", 0);
        return guest;
    }

    private JsonElement login(StubServer.Call c) {
        String email = Store.str(c.body, "email", Store.str(c.body, "userName", ""));
        JsonObject user = store.first("users", u -> email.equalsIgnoreCase(Store.str(u, "Email", "")));
        return new JsonPrimitive(user == null ? 0 : Store.num(user, "UserID", 0L));
    }

    private JsonElement updateUser(StubServer.Call c, Long me) {
        JsonObject user = store.byId("users", "UserID", id(me));
        if (user == null) return JsonNull.INSTANCE;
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
        return user;
    }
    // endregion

    // region home search

    private List<JsonObject> listings(Predicate<JsonObject> p) {
        return store.select(PA, o -> Store.obj(o, "Listing") != null && p.test(o));
    }

    private static long agentOf(JsonObject pa) {
        return Store.num(Store.obj(pa, "Listing"), "AgentID", -1L);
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

    private JsonElement searchListings(StubServer.Call c) {
        JsonObject criteria = Store.obj(c.body, "criteria", "searchCriteria");
        if (criteria == null) criteria = new JsonObject();
        JsonObject filters = Store.obj(criteria, "Filters");
        double[] b = box(criteria);
        long transaction = filters == null ? 0 : Store.num(filters, "TransactionType", 0L);
        JsonObject crit = criteria;
        List<JsonObject> found = listings(o -> inBox(o, b)
                && (transaction == 0 || Store.num(o, "TransactionType", 1L) == transaction)
                && statusWanted(crit, o)
                && inRange(filters, "Price", Store.num(o, "Price", Double.NaN))
                && inRange(filters, "Beds", Store.num(o, "Beds", Double.NaN))
                && inRange(filters, "Baths", Store.num(o, "BathsFull", Double.NaN))
                && inRange(filters, "SquareFeet", Store.num(o, "SqFt", Double.NaN))
                && inRange(filters, "YearBuilt", Store.num(o, "YearBuilt", Double.NaN)));
        sort(found, Store.str(criteria, "OrderBy", ""));
        int max = (int) Store.anyNum(c.body, 100, "maximumListings", "maxListingsToRetrieve", "maxListingsToReturn");
        JsonObject result = new JsonObject();
        JsonArray rows = new JsonArray();
        for (JsonObject o : found.subList(0, Math.min(max, found.size()))) rows.add(o);
        result.add("Listings", rows);
        result.add("Clusters", new JsonArray());
        result.addProperty("Status", 0);
        result.addProperty("Count", found.size());
        return result;
    }

    private static void sort(List<JsonObject> rows, String orderBy) {
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> Store.num(o, "Price", 0.0));
        switch (orderBy.toUpperCase(Locale.ROOT)) {
            case "PRICE_ASC": case "1": rows.sort(byPrice); break;
            case "PRICE_DESC": case "2": rows.sort(byPrice.reversed()); break;
            default: rows.sort(Comparator.comparingLong((JsonObject o) -> listDate(o)).reversed());
        }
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

    private JsonElement byTiles(StubServer.Call c) {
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
                if (xy[0] == tx && xy[1] == ty) items.add(o);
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

    private JsonElement textSearch(StubServer.Call c) {
        String text = Store.str(c.body, "text", Store.str(c.body, "searchText", Store.str(c.body, "query", ""))).trim().toLowerCase(Locale.ROOT);
        int skip = (int) Store.anyNum(c.body, 0, "skip");
        int take = (int) Store.anyNum(c.body, 26, "take");
        JsonObject out = new JsonObject();
        out.add("Areas", slice(store.select("areas", a -> !text.isEmpty() && matches(a, text, "Name", "ShortName", "USPSCity", "State")), skip, take));
        out.add("Properties", slice(store.select(PA, p -> !text.isEmpty() && matches(p, text, "FullStreetAddress", "City", "Zip")), skip, take));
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

    private JsonElement recentInArea(StubServer.Call c) {
        JsonObject area = store.byId("areas", "AreaID", Store.anyNum(c.body, -1, "areaID", "id"));
        if (area == null) return new JsonArray();
        double[] ab = areaBox(area);
        List<JsonObject> found = listings(o -> inBox(o, ab));
        sort(found, "");
        return page(c, found);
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
        if (pa == null) return JsonNull.INSTANCE;
        JsonObject out = pa.deepCopy();
        long paId = Store.num(pa, "ID", 0L);
        out.addProperty("IsFavorite", me != null && store.first("favorites", f -> owner(f) == me && Store.num(f, "PropertyAddressID", 0L) == paId) != null);
        out.addProperty("IsFollowed", me != null && store.first("follows", f -> owner(f) == me && Store.num(f, "PropertyAddressID", 0L) == paId) != null);
        return out;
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
        long user = Store.anyNum(c.body, id(me), "userID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.select(table, f -> owner(f) == user)) {
            JsonObject pa = store.byId(PA, "ID", Store.num(f, "PropertyAddressID", 0L));
            if (pa != null) out.add(pa);
        }
        return page(c, out);
    }
    // endregion

    // region saved searches, messages

    private JsonElement saveSearch(StubServer.Call c, Long me) {
        if (me == null) return JsonNull.INSTANCE;
        long id = Store.anyNum(c.body, 0, "searchId", "savedSearchId");
        JsonObject s = id > 0 ? store.first("savedsearches", o -> owner(o) == me && Store.num(o, "SavedSearchID", 0L) == id) : null;
        if (s == null) {
            s = new JsonObject();
            s.addProperty("SavedSearchID", store.nextId());
            s.addProperty("UserID", me);
            s.addProperty("CreateDate", Store.now());
            s.addProperty("Status", 1);
            store.add("savedsearches", s);
        }
        s.addProperty("Name", Store.str(c.body, "name", ""));
        JsonObject criteria = Store.obj(c.body, "criteria");
        if (criteria != null) s.add("Criteria", criteria);
        JsonElement type = Store.get(c.body, "type");
        if (type != null) s.add("SearchType", type);
        s.addProperty("Description", Store.str(c.body, "description", describe(criteria)));
        JsonElement joins = Store.get(c.body, "searchEntityJoins");
        if (joins != null) s.add("EntityJoins", joins);
        s.addProperty("UpdateDate", Store.now());
        return s;
    }

    private static String describe(JsonObject criteria) {
        JsonObject filters = Store.obj(criteria, "Filters");
        if (filters == null) return "All homes";
        StringBuilder sb = new StringBuilder(Store.num(filters, "TransactionType", 1L) == 2 ? "For rent" : "For sale");
        JsonObject price = Store.obj(filters, "Price");
        if (price != null && hi(price) > 0 && hi(price) < Double.POSITIVE_INFINITY) sb.append(", up to $").append((long) hi(price));
        JsonObject beds = Store.obj(filters, "Beds");
        if (beds != null && lo(beds) > 0) sb.append(", ").append((long) lo(beds)).append("+ beds");
        return sb.toString();
    }

    private boolean isMember(JsonObject conv, Long me) {
        if (me == null) return false;
        JsonArray members = Store.arr(conv, "Members");
        if (members == null) return false;
        for (JsonElement m : members) {
            if (Store.num(m.getAsJsonObject(), "UserID", Store.num(m.getAsJsonObject(), "EntityID", 0L)) == me) return true;
        }
        return false;
    }

    private JsonObject memberEntity(long userId) {
        JsonObject user = store.byId("users", "UserID", userId);
        JsonObject m = new JsonObject();
        m.addProperty("__type", "HSUserItem");
        m.addProperty("UserID", userId);
        m.addProperty("EntityType", 1);
        m.addProperty("EntityID", userId);
        if (user != null) {
            for (String f : new String[] {"FirstName", "LastName", "FullName", "Email"}) {
                if (user.has(f)) m.add(f, user.get(f));
            }
        }
        return m;
    }

    private JsonElement createConversation(StubServer.Call c, Long me) {
        JsonObject result = new JsonObject();
        if (me == null) {
            result.addProperty("ErrorCode", 401);
            result.addProperty("ErrorText", "Sign in to send messages");
            return result;
        }
        List<Long> ids = new ArrayList<>();
        ids.add(me);
        JsonArray entities = Store.arr(c.body, "entities");
        if (entities != null) {
            for (JsonElement e : entities) {
                long id = Store.anyNum(e.getAsJsonObject(), -1, "EntityID");
                if (id > 0 && !ids.contains(id)) ids.add(id);
            }
        }
        ids.sort(Long::compare);
        String key = ids.toString();
        JsonObject conv = store.first("conversations", o -> key.equals(Store.str(o, "MembersSHA1", "")));
        boolean isNew = conv == null;
        if (isNew) {
            conv = new JsonObject();
            conv.addProperty("ConversationID", store.nextId());
            JsonArray members = new JsonArray();
            for (long id : ids) members.add(memberEntity(id));
            conv.add("Members", members);
            conv.addProperty("Status", 0);
            conv.addProperty("CreateTimestamp", Store.now());
            conv.addProperty("ModifiedTimestamp", Store.now());
            conv.addProperty("MembersSHA1", key);
            for (String f : new String[] {"propertyAddressID", "listingID"}) {
                JsonElement v = Store.get(c.body, f);
                if (v != null) conv.add(Character.toUpperCase(f.charAt(0)) + f.substring(1), v);
            }
            store.add("conversations", conv);
        }
        String text = Store.str(c.body, "text", "");
        if (!text.isEmpty()) storeMessage(conv, me, c.body);
        result.add("ConversationItem", conv);
        result.addProperty("IsNew", isNew);
        result.addProperty("ErrorCode", 0);
        result.addProperty("ErrorText", "");
        return result;
    }

    private JsonObject storeMessage(JsonObject conv, long sender, JsonObject body) {
        JsonObject m = new JsonObject();
        long id = store.nextId();
        m.addProperty("ID", id);
        m.addProperty("MessageID", id);
        m.addProperty("ConversationID", Store.num(conv, "ConversationID", 0L));
        m.addProperty("EntityType", 1);
        m.addProperty("EntityID", sender);
        m.addProperty("Text", Store.str(body, "text", ""));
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
        List<JsonObject> rows = store.select("messages", m -> Store.num(m, "ConversationID", 0L) == cid);
        rows.sort(Comparator.comparingLong((JsonObject m) -> Store.num(m, "MessageID", 0L)).reversed());
        return page(c, rows);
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
    private static final String[] PAYING = {"listingads3", "subscriptionads", "subscriptionproplus", "subscriptionconcierge",
            "subscriptionproplusbilling", "cards", "booking"};

    private static String prefix(String verb, String[] words) {
        for (String w : words) if (verb.regionMatches(true, 0, w, 0, w.length())) return w;
        return null;
    }

    /** The noun of a verb: "ListMessages" -> "message", "GetDetails" -> "", "ListByAgent" -> "". */
    private static String noun(String verb, String prefix) {
        String n = verb.substring(prefix == null ? 0 : prefix.length()).replaceAll("(?i)_?\\d+$", "").replaceAll("(?i)Async$", "");
        n = n.replaceAll("(?i)(By|For|With).*$", "").replaceAll("(?i)^(Details?|Detail|List|All|Recent|My|Summary|IDs?)$", "");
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
                for (String p : PAYING) {
                    // an order is kept, but no payment is ever taken by this stand-in
                    if (p.equals(service) && verb.matches("(?i).*(Create|Charge|Pay|Purchase|Order|Subscribe|Resubscribe|Extend|Budget|Confirm).*")) {
                        row.addProperty("PaymentStatus", "Unpaid");
                        row.addProperty("Paid", false);
                    }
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

    private static long owner(JsonObject row) {
        return Store.num(row, "UserID", 0L);
    }

    private static long id(Long me) {
        return me == null ? -1 : me;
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
}
