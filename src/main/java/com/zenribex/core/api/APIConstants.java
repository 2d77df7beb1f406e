/*
 * Collects the fixed strings used to talk to an HTTP service: two body media types, header names,
 * an API version value, request parameter keys and relative endpoint paths. Most endpoint paths
 * join a service base path to an action suffix. The suffix comes either from the shared verb and
 * TRACK_USER_EVENT constants or from a literal written beside it, and some paths are whole
 * literals with no base. Bases ending in "/" take bare suffixes, and bases without one take
 * suffixes that start with "/". Nothing here holds state or runs code, and every value is a
 * compile-time constant.
 */
package com.zenribex.core.api;

/**
 * Every field of an interface is implicitly public, static and final, so the modifiers written
 * below change nothing. Because each value, including each concatenation, is a constant
 * expression, the Java compiler copies the resulting text into every class that reads it. Changing
 * a value therefore takes effect only in classes recompiled afterwards.
 */
public interface APIConstants {
    /**
     * Media type for JSON bodies. Its charset parameter tells the receiver to decode the bytes as
     * UTF-8, so a body sent under this type has to be encoded with UTF-8 to match.
     */
    public static final String APPLICATION_JSON_CHARSET_UTF_8 = "application/json; charset=utf-8";
    /**
     * Form bodies carry key=value pairs joined by '&' and percent-encoded, as in the HTML form
     * standard. The charset suffix states which encoding the decoded characters use, so non-ASCII
     * values survive the round trip.
     */
    public static final String APPLICATION_FORM_URL_ENCODED = "application/x-www-form-urlencoded; charset=utf-8";

    /**
     * Names of custom headers. HTTP compares header names without regard to case, but these exact
     * strings are what gets written, so keep the spelling when editing them.
     */
    public static final String HEADER_API_VERSION = "HSApiVersion";
    /**
     * Held as a String rather than an int, so it can go straight into a header value without
     * conversion. Changing it changes the version reported by any code that reads this constant.
     */
    public static final String API_VERSION = "15";
    public static final String HEADER_LOCATION = "HSLocation";
    public static final String HEADER_REFERRER = "HSReferrer";
    /**
     * Standard HTTP header name that carries one of the two media-type strings defined at the top
     * of this interface.
     */
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_COSTAR_BRAND = "X-CoStar-Brand";
    /**
     * Set-Cookie arrives on responses and Cookie goes out on requests. Under the HTTP cookie
     * standard each Set-Cookie header carries a single cookie, so one response may contain several
     * of them.
     */
    public static final String HEADER_SET_COOKIE = "Set-Cookie";
    public static final String HEADER_COOKIE = "Cookie";

    @Deprecated
    public final static String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";

    /**
     * Separate keys for beta and release builds. Nothing in this interface chooses between them;
     * that choice belongs to whatever code reads them.
     */
    public final static String APP_CENTER_SECRET_BETA = "YOUR_APP_CENTER_SECRET_BETA";
    public final static String APP_CENTER_SECRET_RELEASE = "YOUR_APP_CENTER_SECRET_RELEASE";

    /**
     * Shared suffix with no leading slash. Only BOOKMARKS_TRACK_USER_EVENT,
     * ANALYTICS_TRACK_USER_EVENT, CONVERSATIONS_TRACK_USER_EVENT and
     * PEOPLE_INTELLIGENCE_TRACK_USER_EVENT are built from it. Every other track-event path below
     * spells its own text, so editing this value does not move them.
     */
    public final static String TRACK_USER_EVENT = "TrackUserEvent";

    // Request parameter keys
    public static final String LAT = "lat";
    /**
     * LNG is paired with LAT just above. Both are lowercase parameter names only; the coordinate
     * values are supplied by the code that builds the request.
     */
    public static final String LNG = "lng";

    // Verbs
    public static final String VERB_ACCEPT = "Accept";
    /**
     * Action suffixes appended directly to service bases. Each base they are joined to ends with
     * "/", so the suffixes carry none: SERVICE_FRIENDS + VERB_ACCEPT gives
     * "/service/friends/Accept". ENTITY_CONTENT_CREATE is the one exception, because its base has
     * no trailing slash and it inserts "/" itself.
     */
    public static final String VERB_CONNECT = "Connect";
    /**
     * VERB_CREATE feeds CREATE_CONVERSATION, FRIENDS_CREATE, VI_CREATE and ENTITY_CONTENT_CREATE,
     * so one edit here changes all four paths. CARDS_CREATE and CREATE_REPORT write "Create"
     * themselves and are not affected.
     */
    public static final String VERB_CREATE = "Create";
    /**
     * Used by FRIENDS_DELETE and SN_DELETE. CARDS_DELETE, GMB_LOCATIONS_DELETE and DEVICES_DELETE
     * spell their own delete suffix, and DEVICES_DELETE uses lowercase "delete".
     */
    public static final String VERB_DELETE = "Delete";
    public static final String VERB_GET_ALL_MLS = "GetAllMLS";
    public static final String VERB_IGNORE = "Ignore";
    public static final String VERB_INVITE = "Invite";
    /**
     * Joined to SERVICE_BOOKMARKS, SERVICE_NOTIFICATIONS and SERVICE_MY_AGENTS. Other list paths
     * such as MLS_LIST and CLIENTS_LIST use their own "List" literal, so they stay as they are if
     * this value changes.
     */
    public static final String VERB_LIST = "List";
    public static final String VERB_LIST_BY_DATE = "ListByDate";
    /**
     * Only FRIENDS_LIST_BY_USER is built from this verb. SN_LIST_BY_USER and MLSS_LIST_BY_USER
     * write "ListByUser" as literals and do not follow edits here.
     */
    public static final String VERB_LIST_BY_USER = "ListByUser";
    public static final String VERB_LIST_PENDING = "ListPending";
    /**
     * USERS_REGISTER appends the literal "Register" rather than this constant, so the two stay
     * independent even though their text matches.
     */
    public static final String VERB_REGISTER = "Register";
    public static final String VERB_SAVE = "Save";
    /**
     * Only SEARCHES_SEARCH_PROPERTIES_AND_AREAS is built from this suffix, giving
     * "/service/searches/SearchPropertiesAndAreas".
     */
    public static final String VERB_SEARCH_PROPERTIES_AND_AREAS = "SearchPropertiesAndAreas";

    /**
     * Both upload paths sit outside the "/service/" tree and name handler files directly. Like the
     * service paths, they carry no scheme or host.
     */
    public final static String UPLOAD_IMAGE_ENDPOINT = "/zenribex/Uploadimage.ashx";
    public final static String UPLOAD_PROFILE_IMAGE_ENDPOINT = "/zenribex/UploadUserContent.ashx";

    // Service Constants
    public final static String SERVICE_PROPERTIES = "/service/properties/";
    /**
     * Base paths. A base ending in "/" takes a bare suffix: SERVICE_PROPERTIES + "Get" is
     * "/service/properties/Get". A base without one, such as SERVICE_NEWSFEED, takes a suffix
     * starting with "/": "/service/NewsFeed" + "/Vote" is "/service/NewsFeed/Vote". Keep each
     * base's trailing slash as it is when editing, or every path built from it loses or doubles
     * its separator.
     */
    public final static String SERVICE_BOOKMARKS = "/service/Bookmarks/";
    public final static String SERVICE_SEARCHES = "/service/searches/";
    public final static String SERVICE_LISTINGS = "/service/listings/";
    public final static String SERVICE_SCHOOLS = "/service/Schools/";
    public final static String SERVICE_REPORTS = "/service/Reports/";
    public final static String SERVICE_MY_AGENTS = "/service/myagents/";
    public final static String SERVICE_CONVERSATIONS = "/service/Conversations/";
    public final static String SERVICE_AGENTS = "/service/agents/";
    public final static String SERVICE_NEWSFEED = "/service/NewsFeed";
    public final static String SERVICE_DEVICES = "/service/devices/";
    public final static String SERVICE_MISC = "/service/misc/";
    public final static String SERVICE_FACEBOOK = "/service/facebook/";
    public final static String SERVICE_GOOGLE = "/service/googleplus/";
    public final static String SERVICE_FRIENDS = "/service/friends/";
    public final static String SERVICE_MLSS = "/service/mlss/";
    public final static String SERVICE_USERS = "/service/users/";
    public final static String SERVICE_SNAPS = "/service/snaps/";
    public final static String SERVICE_ANALYTICS = "/service/Analytics/";
    public final static String SERVICE_VALIDATION_ITEMS = "/service/validationitems/";
    public final static String SERVICE_CHECKINS = "/service/checkins/";
    public final static String SERVICE_BROKER = "/service/BrokerReports/";
    public final static String SERVICE_NOTIFICATIONS = "/service/NotificationPreferences/";
    /**
     * Spelled with the same letters as SERVICE_USERS but with a capital U, so the two constants
     * are distinct strings and paths built from each keep that difference.
     */
    public final static String SERVICE_PEOPLE_INTELLIGENCE = "/service/Users/";
    /**
     * Likewise matches SERVICE_PROPERTIES apart from a capital P. The PROPERTY_INTELLIGENCE_ paths
     * use this spelling, and PR_ paths use the lowercase one.
     */
    public final static String SERVICE_PROPERTY_INTELLIGENCE = "/service/Properties/";
    public final static String SERVICE_COMMUTE_TIMES = "/service/CommuteTimes";
    public final static String SERVICE_BOOKINGS = "/service/Booking";
    public final static String SERVICE_SURVEYS = "/service/Surveys";
    public final static String SERVICE_AD_UNITS = "/service/AdUnits";
    public final static String SERVICE_LISTING_ADS3 = "/service/ListingAds3";
    public final static String SERVICE_SUBSCRIPTION_ADS = "/service/SubscriptionAds";
    public final static String SERVICE_PROPERTY_ADDRESS = "/service/propertyAddresses/";
    public final static String SERVICE_MLS_CONTACTS = "service/MLSContacts";
    public final static String SERVICE_ENTITY_CONTENT = "/service/EntityContents";
    public final static String SERVICE_BK_LISTING_CARTS = "/service/BlackKnightListingCarts";
    public final static String SERVICE_BK_SAVED_SEARCHES = "/service/BlackKnightSavedSearches";
    public final static String SERVICE_LISTING_DOCUMENTS = "/service/ListingDocuments";
    public final static String SERVICE_CARDS = "/service/Cards";
    public final static String SERVICE_LISTING_VIRTUAL_TOURS = "/service/ListingVirtualTours";
    public final static String SERVICE_LISTING_LINKS = "/service/ListingLinks";
    public final static String SERVICE_GMB_LOCATIONS = "/service/GmbLocations";
    public final static String SERVICE_GMB_POSTS = "/service/GmbPosts";
    public final static String SERVICE_HISTORICAL_PHOTOS = "/service/ListingHistoricalMedia";
    public final static String SERVICE_CLIENTS = "/service/clients/";
    public final static String SERVICE_SUBSCRIPTION_PRO_PLUS = "/service/SubscriptionProPlus";

    // Properties
    public static final String PR_GET = SERVICE_PROPERTIES + "Get";
    public static final String PR_GET_DETAILS = SERVICE_PROPERTIES + "GetDetails";
    public static final String PR_LIST_BY_PROPERTY_ADDRESS_ID = SERVICE_PROPERTIES + "ListByPropertyAddressID";
    public static final String PR_LIST_BY_SEGMENTED_PROPERTY_ADDRESS_ID = SERVICE_PROPERTIES + "ListSegmentedByPropertyAddressID";
    public static final String PR_LIST_BY_AREA_BROWSE_CAT_TILES = SERVICE_PROPERTIES + "ListByAreaBrowseCategoryAndTiles";
    /**
     * A single literal whose text equals SERVICE_PROPERTIES + TRACK_USER_EVENT. Because it is not
     * built from them, editing either of those leaves this path unchanged.
     */
    public static final String PROPERTIES_TRACK_USER_EVENT = "/service/properties/TrackUserEvent";

    // Property Address
    public static final String PA_GET = SERVICE_PROPERTY_ADDRESS + "Get";
    public static final String PA_GET_DETAILS = SERVICE_PROPERTY_ADDRESS + "GetDetails";
    public static final String PA_GET_BY_URL = SERVICE_PROPERTY_ADDRESS + "GetByUrl";
    /**
     * The suffix sent is "GetByIDs", plural, even though the field name ends in _ID.
     */
    public static final String PA_GET_BY_ID = SERVICE_PROPERTY_ADDRESS + "GetByIDs";
    public static final String PA_LIST_BY_TILES = SERVICE_PROPERTY_ADDRESS + "ListByTiles";
    public static final String PA_LIST_BY_LAT_LNG_HEAD = SERVICE_PROPERTY_ADDRESS + "ListByLatLngHeading";
    /**
     * This suffix starts with a lowercase letter, unlike the other property-address actions, and
     * is sent exactly as written.
     */
    public static final String PA_LIST_RECENT_VIEWED = SERVICE_PROPERTY_ADDRESS + "listRecentlyViewed";
    public static final String PA_FAVORITE_2 = SERVICE_PROPERTY_ADDRESS + "Favorite_2";
    public static final String PA_UNFAVORITE = SERVICE_PROPERTY_ADDRESS + "Unfavorite";
    public static final String PA_LIST_FAVORITES = SERVICE_PROPERTY_ADDRESS + "ListFavorites";
    public static final String PA_FOLLOW = SERVICE_PROPERTY_ADDRESS + "Follow";
    public static final String PA_UNFOLLOW = SERVICE_PROPERTY_ADDRESS + "Unfollow";
    public static final String PA_RECOMMEND = SERVICE_PROPERTY_ADDRESS + "Recommend";

    // Bookmarks
    public static final String BOOKMARKS_LIST = SERVICE_BOOKMARKS + VERB_LIST;
    public static final String BOOKMARKS_TRACK_USER_EVENT = SERVICE_BOOKMARKS + TRACK_USER_EVENT;

    // Searches
    public static final String SEARCHES_SEARCH_PROPERTIES_AND_AREAS = SERVICE_SEARCHES + VERB_SEARCH_PROPERTIES_AND_AREAS;

    // Agents
    public static final String AGENTS_LIST_FAVORITES = SERVICE_AGENTS + "ListFavorites";
    /**
     * The only agent path built from a shared verb. The remaining agent actions use literal
     * suffixes.
     */
    public static final String AGENTS_GET_ALL_MLS = SERVICE_AGENTS + VERB_GET_ALL_MLS;
    public static final String AGENTS_GET_DETAILS = SERVICE_AGENTS + "GetDetails";
    public static final String AGENTS_LIST_BY_OFFICE = SERVICE_AGENTS + "ListByOffice";
    public static final String AGENTS_GET_CONNECTIONS = SERVICE_AGENTS + "GetConnections";
    public static final String AGENTS_LIST_RECENTLY_VIEWED = SERVICE_AGENTS + "ListRecentlyViewed";
    public static final String AGENTS_GET_LISTING_ACTIVITY = SERVICE_AGENTS + "GetListingActivity";
    public static final String AGENTS_GET_OFFICE = SERVICE_AGENTS + "GetOfficeDetails";
    /**
     * The "_2" in Update_2 and Request_2 is ordinary path text, so it forms part of the route
     * string itself.
     */
    public static final String AGENTS_UPDATE_2 = SERVICE_AGENTS + "Update_2";
    public static final String AGENTS_SEARCH = SERVICE_AGENTS + "Search";
    public static final String AGENTS_REQUEST_2 = SERVICE_AGENTS + "Request_2";

    //Analytics
    public static final String ANALYTICS_TRACK_EVENT = SERVICE_ANALYTICS + "TrackEvent";
    /**
     * TrackEvent is a literal suffix here, while the user-event variant reuses TRACK_USER_EVENT,
     * giving "/service/Analytics/TrackUserEvent".
     */
    public static final String ANALYTICS_TRACK_USER_EVENT = SERVICE_ANALYTICS + TRACK_USER_EVENT;

    // MLSS
    public final static String MLS_GET_VALIDATION_ITEMS_FOR_AGENT = "/service/mlss/GetValidationItemsForAgent";

    // Users
    public static final String USERS_ATTACH_REFERRER = SERVICE_USERS + "AttachReferrer";
    public static final String USERS_FIND_BY_EMAILS = SERVICE_USERS + "FindByEmails";
    public static final String USERS_LIST_FAVORITES = SERVICE_USERS + "ListFavorites";
    public static final String USERS_LIST_RECENTLY_VIEWED = SERVICE_USERS + "ListRecentlyViewed";
    public static final String USERS_FAVORITE = SERVICE_USERS + "Favorite";
    public static final String USERS_UNFAVORITE = SERVICE_USERS + "Unfavorite";
    public static final String USERS_REGISTER = SERVICE_USERS + "Register";
    /**
     * Register, RegisterUser and RegisterProAgent are three distinct route strings on the same
     * "/service/users/" base.
     */
    public static final String USERS_REGISTER_USER = SERVICE_USERS + "RegisterUser";
    public static final String USERS_REGISTER_PRO_AGENT = SERVICE_USERS + "RegisterProAgent";
    public static final String USERS_LOGIN = SERVICE_USERS + "Login";
    /**
     * USERS_GET resolves to "GetDetails", not "Get", so the field name and the suffix differ.
     */
    public static final String USERS_GET = SERVICE_USERS + "GetDetails";
    public static final String USERS_RETRIEVE_PW = SERVICE_USERS + "RetrievePassword";
    public static final String USERS_LOGOUT = SERVICE_USERS + "Logout";
    public static final String USERS_SET_PREFS = SERVICE_USERS + "SetPreferences";
    public static final String USERS_UPDATE = SERVICE_USERS + "Update";
    public static final String USERS_UPDATE_PROFILE_PHOTO = SERVICE_USERS + "UpdateProfilePhoto";
    public static final String USERS_RESEND_VERIFICATION = SERVICE_USERS + "ResendVerification";
    /**
     * Built on SERVICE_USERS despite having no USERS_ prefix in its name, resolving to
     * "/service/users/SetPrimaryDetails".
     */
    public static final String SET_PRIMARY_DETAILS = SERVICE_USERS + "SetPrimaryDetails";

    // Misc
    public static final String MISC_GET_CONFIG = SERVICE_MISC + "GetConfig";
    /**
     * GetConfig and GetConfig_2 are separate routes. Which one a request reaches depends only on
     * the constant the caller picks.
     */
    public static final String MISC_GET_CONFIG_2 = SERVICE_MISC + "GetConfig_2";
    public static final String MISC_REPORT_ERROR = SERVICE_MISC + "ReportError";
    public static final String MISC_PARCEL_CANDY = SERVICE_MISC + "GetParcelStreamCandy";
    public static final String MISC_SIGN_GOOGLE_MAP = SERVICE_MISC + "SignGoogleMap";

    // Devices
    public static final String DEVICES_ADD = SERVICE_DEVICES + "add";
    /**
     * Device suffixes are lowercase, "add" and "delete", unlike most actions here, and the text is
     * sent exactly as written.
     */
    public static final String DEVICES_DELETE = SERVICE_DEVICES + "delete";

    // Reports
    public static final String REPORTS_GET_CMA = SERVICE_REPORTS + "GetCMA";
    public static final String REPORTS_SEND_CMA = SERVICE_REPORTS + "SendCMA";

    // Facebook
    public static final String FACEBOOK_LOGIN = SERVICE_FACEBOOK + "Login";

    // Google
    public static final String GOOGLE_LOGIN = SERVICE_GOOGLE + "Login";

    // Conversations
    public static final String CONVERSATIONS_TRACK_USER_EVENT = SERVICE_CONVERSATIONS + TRACK_USER_EVENT;
    /**
     * Most conversation paths omit a CONVERSATIONS_ prefix from their names, but every one in this
     * group is built on SERVICE_CONVERSATIONS.
     */
    public static final String ADD_MESSAGE = SERVICE_CONVERSATIONS + "AddMessage";
    public static final String CREATE_CONVERSATION = SERVICE_CONVERSATIONS + VERB_CREATE;
    public static final String LIST_MESSAGES = SERVICE_CONVERSATIONS + "ListMessages";
    public static final String CLEAR_MESSAGES = SERVICE_CONVERSATIONS + "ClearMessages";
    public static final String LIST_WITH_ENTITY = SERVICE_CONVERSATIONS + "ListWithEntity";
    public static final String LIST_BY_PROPERTY_ADDRESS = SERVICE_CONVERSATIONS + "ListByPropertyAddress";
    public static final String GET_CONVERSATION = SERVICE_CONVERSATIONS + "Get";
    /**
     * Despite its generic name, LIST resolves to "/service/Conversations/List". It is not the
     * shared VERB_LIST, although its suffix text matches.
     */
    public static final String LIST = SERVICE_CONVERSATIONS + "List";
    public static final String MARK_MESSAGE_READ = SERVICE_CONVERSATIONS + "MarkMessageRead";

    // Friends
    public static final String FRIENDS_LIST_PENDING = SERVICE_FRIENDS + VERB_LIST_PENDING;
    public static final String FRIENDS_LIST_BY_USER = SERVICE_FRIENDS + VERB_LIST_BY_USER;
    public static final String FRIENDS_DELETE = SERVICE_FRIENDS + VERB_DELETE;
    public static final String FRIENDS_ACCEPT = SERVICE_FRIENDS + VERB_ACCEPT;
    public static final String FRIENDS_CREATE = SERVICE_FRIENDS + VERB_CREATE;
    /**
     * Every other friends path reuses a shared verb; this one's "InviteContacts" suffix is a
     * literal.
     */
    public static final String FRIENDS_INVITE_CONTACTS = SERVICE_FRIENDS + "InviteContacts";
    public static final String FRIENDS_IGNORE = SERVICE_FRIENDS + VERB_IGNORE;

    // Snaps
    public static final String SN_GET = SERVICE_SNAPS + "Get";
    /**
     * Uses the literal "ListByUser" rather than VERB_LIST_BY_USER, so it does not follow edits to
     * that verb.
     */
    public static final String SN_LIST_BY_USER = SERVICE_SNAPS + "ListByUser";
    public static final String SN_END_CREATE = SERVICE_SNAPS + "EndCreate";
    public static final String SN_UPDATE = SERVICE_SNAPS + "Update";
    public static final String SN_DELETE = SERVICE_SNAPS + VERB_DELETE;
    public static final String SN_BEGIN_CREATE = SERVICE_SNAPS + "BeginCreate";

    // People Intelligence
    public static final String PEOPLE_INTELLIGENCE_TRACK_USER_EVENT = SERVICE_PEOPLE_INTELLIGENCE + TRACK_USER_EVENT;
    /**
     * Built on SERVICE_PEOPLE_INTELLIGENCE, so these paths begin with "/service/Users/" with a
     * capital U; for example, the social-media path is "/service/Users/GetSocialMediaAccounts".
     */
    public static final String PEOPLE_INTELLIGENCE_SOCIAL_MEDIA = SERVICE_PEOPLE_INTELLIGENCE + "GetSocialMediaAccounts";
    public static final String PEOPLE_INTELLIGENCE_DISCLAIMER = SERVICE_PEOPLE_INTELLIGENCE + "GetDisclaimer";
    public static final String PEOPLE_INTELLIGENCE_PROPERTY = SERVICE_PEOPLE_INTELLIGENCE + "ListByProperty";

    // Property Intelligence
    public static final String PROPERTY_INTELLIGENCE_AGENTS = SERVICE_LISTINGS + "ListRelatedAgents";
    /**
     * PROPERTY_INTELLIGENCE_AGENTS just above is built on SERVICE_LISTINGS. This line and the ones
     * after it use SERVICE_PROPERTY_INTELLIGENCE, so the group heading does not imply a shared
     * base.
     */
    public static final String PROPERTY_INTELLIGENCE_LIKELIHOOD = SERVICE_PROPERTY_INTELLIGENCE + "GetScore";
    public static final String PROPERTY_INTELLIGENCE_LIST_BY_ENTITY = SERVICE_PROPERTY_INTELLIGENCE + "ListByEntity";
    public static final String PROPERTY_INTELLIGENCE_HISTORICAL_MEDIA = SERVICE_PROPERTY_INTELLIGENCE + "GetHistoricalMedia";
    public static final String PROPERTY_INTELLIGENCE_DEED = SERVICE_PROPERTY_INTELLIGENCE + "ListDeeds";
    public static final String PROPERTY_INTELLIGENCE_MORTGAGE = SERVICE_PROPERTY_INTELLIGENCE + "ListMortgages";
    public static final String PROPERTY_INTELLIGENCE_TAXES = SERVICE_PROPERTY_INTELLIGENCE + "ListTaxes";

    // Listing Ads
    public static final String LISTING_ADS_GET_LIST_HISTORY = SERVICE_LISTING_ADS3 + "/ListHistory";
    /**
     * SERVICE_LISTING_ADS3 has no trailing slash, so each suffix here starts with "/". For
     * example, "/service/ListingAds3" + "/ListHistory" gives "/service/ListingAds3/ListHistory".
     */
    public static final String LISTING_ADS_GET_SUMMARY_METRICS = SERVICE_LISTING_ADS3 + "/GetSummaryMetrics";
    public static final String LISTING_ADS_GET_PLACEMENT_METRICS = SERVICE_LISTING_ADS3 + "/GetPlacementMetrics";
    public static final String LISTING_ADS_GET_CAMPAIGNS = SERVICE_LISTING_ADS3 + "/GetCampaigns";
    public static final String LISTING_ADS_GET_INSIGHTS = SERVICE_LISTING_ADS3 + "/GetInsights";
    public static final String LISTING_ADS_GET_SEGMENTED_METRICS = SERVICE_LISTING_ADS3 + "/GetSegmentedMetrics";

    // Broker
    public static final String CREATE_REPORT = SERVICE_BROKER + "Create";
    /**
     * The broker base ends in "/", so RUN_REPORT is "/service/BrokerReports/Run". CREATE_REPORT
     * uses the literal "Create" rather than VERB_CREATE.
     */
    public static final String RUN_REPORT = SERVICE_BROKER + "Run";
    public static final String CREATE_BY_OFFICE = SERVICE_BROKER + "CreateByOffice";
    public static final String LIST_INSTANCE_RESULTS = SERVICE_BROKER + "ListInstanceResults";
    public static final String LIST_RECENT_DEFINITIONS = SERVICE_BROKER + "ListRecentDefinitions";
    public static final String GET_AREAS_BY_LAT_LNG = SERVICE_BROKER + "GetAreasByLatLng";

    // Newsfeed
    public static final String NEWSFEED_VOTE = SERVICE_NEWSFEED + "/Vote";
    /**
     * SERVICE_NEWSFEED has no trailing slash, so each newsfeed suffix brings its own "/".
     */
    public static final String NEWSFEED_MARK_READ = SERVICE_NEWSFEED + "/MarkRead";
    public static final String NEWSFEED_LIST = SERVICE_NEWSFEED + "/List";
    public static final String NEWSFEED_GET_PAGE = SERVICE_NEWSFEED + "/GetPage";
    public static final String NEWSFEED_GET_RANKED_PAGE = SERVICE_NEWSFEED + "/GetRankedPage";
    public static final String NEWSFEED_GET = SERVICE_NEWSFEED + "/Get";

    // Schools
    public static final String SCHOOLS_GET_BY_URL = SERVICE_SCHOOLS + "GetByUrl";
    public static final String SCHOOLS_LIST_BY_AREA = SERVICE_SCHOOLS + "ListByArea";
    public static final String SCHOOLS_GET_DETAILS = SERVICE_SCHOOLS + "GetDetails";
    public static final String SCHOOLS_LIST_BY_BOUNDING_BOX = SERVICE_SCHOOLS + "ListByBoundingBox";
    public static final String SCHOOLS_GET_RELATED = SERVICE_SCHOOLS + "GetRelated";

    // Additional Listing Endpoints
    public static final String LISTING_ADS3_GET_LIST_CAMPAIGN_URLS = SERVICE_LISTING_ADS3 + "/ListCampaignURLs";
    public static final String LISTING_ADS3_SET_CLIENT_REPORT_EMAILS = SERVICE_LISTING_ADS3 + "/SetClientAdReportEmails";
    public static final String LISTING_ADS3_GET_LIST_POTENTIALS = SERVICE_LISTING_ADS3 + "/ListPotentials";
    public static final String LISTING_ADS3_GET_CONFIG = SERVICE_LISTING_ADS3 + "/GetConfig";
    public static final String LISTING_ADS3_GET_SETTINGS_CONFIG = SERVICE_LISTING_ADS3 + "/GetSettingsConfig";
    public static final String LISTING_ADS3_LIST_PLACEMENTS = SERVICE_LISTING_ADS3 + "/ListPlacements";
    public static final String LISTING_ADS3_UPDATE_SETTINGS = SERVICE_LISTING_ADS3 + "/UpdateSettings";
    public static final String LISTING_ADS3_UPDATE_BUDGET = SERVICE_LISTING_ADS3 + "/UpdateBudget";
    public static final String LISTING_ADS3_LIST_PRICE_POINT_PRESETS = SERVICE_LISTING_ADS3 + "/ListPricePointPresets";
    public static final String LISTING_ADS3_GET_PRICE_POINT_CONFIG = SERVICE_LISTING_ADS3 + "/GetPricePointConfig";
    public static final String LISTING_ADS3_TRACK_USER_EVENT = SERVICE_LISTING_ADS3 + "/TrackUserEvent";
    public static final String LISTING_ADS3_GET_LISTINGS = SERVICE_LISTING_ADS3 + "/List";
    public static final String LISTING_ADS3_GET_LEGAL_TERMS = SERVICE_LISTING_ADS3 + "/GetLegalTerms";
    /**
     * A full literal under a different service, "/service/Leads/", not built from
     * SERVICE_LISTING_ADS3. The "2" is part of the route text.
     */
    public static final String LISTING_ADS3_GET_LEADS_LIST = "/service/Leads/List2";
    public static final String LISTING_ADS3_GET_SUMMARY = SERVICE_LISTING_ADS3 + "/GetSummary";
    /**
     * Both AD_UNITS_ paths use SERVICE_AD_UNITS, not the listing-ads base, even though they are
     * grouped here.
     */
    public static final String AD_UNITS_TRACK_USER_EVENT = SERVICE_AD_UNITS + "/TrackUserEvent";
    public static final String AD_UNITS_LIST = SERVICE_AD_UNITS + "/List";
    public static final String LISTING_ADS3_GET_CONFIG_BY_URL = SERVICE_LISTING_ADS3 + "/GetConfigByURL";
    public static final String LISTING_ADS3_GET_HOW_IT_WORKS_FAQ = SERVICE_LISTING_ADS3 + "/GetHowItWorksFAQ";
    public static final String LISTING_ADS3_GET_ORDER_SUMMARY = SERVICE_LISTING_ADS3 + "/GetOrderSummary";
    public static final String LISTING_ADS3_GET_FAQS = SERVICE_LISTING_ADS3 + "/GetFaqs";
    public static final String LISTING_ADS3_RUN_AD_NOW = SERVICE_LISTING_ADS3 + "/RunAdNow";
    public static final String LISTING_ADS3_LIST_ADVANCED_REPORTS = SERVICE_LISTING_ADS3 + "/ListAdvancedReports";


    // Commute Times
    public static final String LIST_COMMUTE_TIMES = SERVICE_COMMUTE_TIMES + "/ListCommuteTimes";
    /**
     * SERVICE_COMMUTE_TIMES has no trailing slash, so suffixes start with "/". For example,
     * LIST_PLACES is "/service/CommuteTimes/ListPlaces".
     */
    public static final String UPDATE_PLACE = SERVICE_COMMUTE_TIMES + "/UpdatePlace";
    public static final String DELETE_PLACE = SERVICE_COMMUTE_TIMES + "/DeletePlace";
    public static final String COMMUTE_TIMES_GET_POLYGON = SERVICE_COMMUTE_TIMES + "/GetPolygon";
    public static final String LIST_PLACES = SERVICE_COMMUTE_TIMES + "/ListPlaces";
    public static final String CREATE_PLACE = SERVICE_COMMUTE_TIMES + "/CreatePlace";

    // Notifications
    public static final String NOTIFICATIONS_GET_LIST = SERVICE_NOTIFICATIONS + VERB_LIST;
    /**
     * NOTIFICATIONS_GET_LIST reuses VERB_LIST, but NOTIFICATIONS_SAVE writes "Save" itself, so
     * edits to VERB_SAVE do not reach it.
     */
    public static final String NOTIFICATIONS_GET = SERVICE_NOTIFICATIONS + "Get";
    public static final String NOTIFICATIONS_SAVE = SERVICE_NOTIFICATIONS + "Save";
    public static final String NOTIFICATIONS_TRACK_EVENT = SERVICE_NOTIFICATIONS + "TrackEvent";

    // MY AGENT
    public static final String MY_AGENTS_GET_LIST = SERVICE_MY_AGENTS + VERB_LIST;
    /**
     * Only MY_AGENTS_GET_LIST here comes from VERB_LIST. MY_AGENTS_IGNORE spells "Ignore" instead
     * of using VERB_IGNORE.
     */
    public static final String MY_AGENTS_GET = SERVICE_MY_AGENTS + "Get";
    public static final String MY_AGENTS_SET_SESSION = SERVICE_MY_AGENTS + "SetSession";
    public static final String MY_AGENTS_LIST_RELEVANT = SERVICE_MY_AGENTS + "ListRelevant";
    public static final String MY_AGENTS_MAKE_KNOWN = SERVICE_MY_AGENTS + "MakeKnown";
    public static final String MY_AGENTS_IGNORE = SERVICE_MY_AGENTS + "Ignore";
    public static final String MY_AGENTS_MAKE_MINE = SERVICE_MY_AGENTS + "MakeMine";

    // MLSS
    public static final String MLS_LIST = SERVICE_MLSS + "List";
    /**
     * MLS_GET_VALIDATION_ITEMS_FOR_AGENT, declared higher up, spells out the same "/service/mlss/"
     * prefix as a literal, so changing SERVICE_MLSS does not move it.
     */
    public static final String MLS_LIST_BY_LAT_LNG = SERVICE_MLSS + "ListByLatLng";
    public static final String MLS_SEARCH_AGENTS_BY_MLSID = SERVICE_MLSS + "SearchAgentsByMLSID";
    public static final String MLSS_LIST_BY_USER = SERVICE_MLSS + "ListByUser";
    public static final String MLS_SET_PRIMARY_AGENT = SERVICE_MLSS + "SetPrimaryAgent";
    public static final String MLSS_LIST_AGENTS_BY_MLS_AND_USER = SERVICE_MLSS + "ListAgentsByMLSAndUser";
    public static final String MLSS_GET = SERVICE_MLSS + "Get";

    // Preferred areas
    public static final String LIST_PREFERRED_AREAS = "/service/PreferredAreas/list";
    /**
     * The preferred-area action paths are full literals with lowercase suffixes. PREFERRED_AREAS
     * is not their base, so changing it leaves the list, add, delete and decline paths as they
     * are.
     */
    public static final String PREFERRED_AREAS = "/service/PreferredAreas/";
    public static final String ADD_PREFERRED_AREAS = "/service/PreferredAreas/add";
    public static final String DELETE_PREFERRED_AREAS = "/service/PreferredAreas/delete";
    public static final String DECLINE_PREFERRED_AREAS = "/service/PreferredAreas/decline";

    //ValidationItems
    public static final String VI_CHECK_BY_IDS = SERVICE_VALIDATION_ITEMS + "CheckByIDs";
    /**
     * VI_CREATE is the only validation-item path built from a shared verb; the other three
     * validation-item suffixes are literals.
     */
    public static final String VI_CREATE = SERVICE_VALIDATION_ITEMS + VERB_CREATE;
    public static final String SEND_EMAIL_VALIDATION = SERVICE_VALIDATION_ITEMS + "SendEmailValidation";
    public static final String VALIDATE_BY_PIN_CODE = SERVICE_VALIDATION_ITEMS + "ValidateByPinCode";

    // Google My Business Locations
    public static final String GMB_LOCATIONS_CREATE = SERVICE_GMB_LOCATIONS + "/Create";
    /**
     * Every location path appends a slash-led suffix to SERVICE_GMB_LOCATIONS, so
     * GMB_LOCATIONS_CREATE is "/service/GmbLocations/Create".
     */
    public static final String GMB_LOCATIONS_GET = SERVICE_GMB_LOCATIONS + "/Get";
    public static final String GMB_LOCATIONS_UPDATE_AUTOMATION_SETTING = SERVICE_GMB_LOCATIONS + "/UpdateAutomationSetting";
    public static final String GMB_LOCATIONS_UPDATE_LOCATION = SERVICE_GMB_LOCATIONS + "/UpdateLocation";
    public static final String GMB_LOCATIONS_DELETE = SERVICE_GMB_LOCATIONS + "/Delete";
    public static final String GMB_LOCATIONS_LIST_ACTIVITY = SERVICE_GMB_LOCATIONS + "/ListActivity";
    public static final String GMB_LOCATIONS_SET_PROFILE_PHOTO = SERVICE_GMB_LOCATIONS + "/SetProfilePhoto";
    public static final String GMB_LOCATIONS_LIST_REVIEWS = SERVICE_GMB_LOCATIONS + "/ListReviews";
    public static final String GMB_LOCATIONS_UPDATE_REVIEW = SERVICE_GMB_LOCATIONS + "/UpdateReview";
    public static final String GMB_LOCATIONS_DELETE_REVIEW_REPLY = SERVICE_GMB_LOCATIONS + "/DeleteReviewReply";
    public static final String GMB_LOCATIONS_LIST_TOOL_TIPS = SERVICE_GMB_LOCATIONS + "/ListToolTips";
    public static final String GMB_LOCATIONS_CREATE_LOCAL_POST = SERVICE_GMB_LOCATIONS + "/CreateLocalPost";
    public static final String GMB_LOCATIONS_DELETE_LOCAL_POST = SERVICE_GMB_LOCATIONS + "/DeleteLocalPost";
    public static final String GMB_LOCATIONS_LIST_LEAD_PAGE_TEMPLATES = SERVICE_GMB_LOCATIONS + "/ListLeadPageTemplates";
    public static final String GMB_LOCATIONS_LIST_LOCAL_POSTS = SERVICE_GMB_LOCATIONS + "/ListLocalPosts";
    public static final String GMB_LOCATIONS_LIST_MEDIA_ITEMS = SERVICE_GMB_LOCATIONS + "/ListMediaItems";
    public static final String GMB_LOCATIONS_CREATE_MEDIA_ITEM = SERVICE_GMB_LOCATIONS + "/CreateMediaItem";
    public static final String GMB_LOCATIONS_UPDATE_MEDIA_ITEM = SERVICE_GMB_LOCATIONS + "/UpdateMediaItem";
    public static final String GMB_LOCATIONS_DELETE_MEDIA_ITEM = SERVICE_GMB_LOCATIONS + "/DeleteMediaItem";
    /**
     * Resolves to "/ListLatestInsights" even though the field name says Get.
     */
    public static final String GMB_LOCATIONS_GET_LATEST_INSIGHTS = SERVICE_GMB_LOCATIONS + "/ListLatestInsights";
    public static final String GMB_POSTS_CREATE_OR_UPDATE = SERVICE_GMB_POSTS + "/CreateOrUpdate";
    /**
     * Uses the same "/ListLatestInsights" suffix as the locations variant, but on
     * SERVICE_GMB_POSTS, so the two strings differ only in their base.
     */
    public static final String GMB_POSTS_GET_LATEST_INSIGHTS = SERVICE_GMB_POSTS + "/ListLatestInsights";
    public static final String LEAD_PAGES = "/service/LeadPages";
    /**
     * A literal that is not built from LEAD_PAGES. Its "/ListTemplates" suffix also differs from
     * GMB_LOCATIONS_LIST_LEAD_PAGE_TEMPLATES, which ends in "/ListLeadPageTemplates".
     */
    public static final String LIST_LEAD_PAGE_TEMPLATES = "/service/LeadPages/ListTemplates";

    // My Listing Panel
    public static final String MY_LISTING_ADMIN_PANEL = "/service/MyListingAdminPanel";
    /**
     * Built from MY_LISTING_ADMIN_PANEL, which has no trailing slash, giving
     * "/service/MyListingAdminPanel/TrackUserEvent".
     */
    public static final String LISTING_PANEL_TRACK_EVENT = MY_LISTING_ADMIN_PANEL + "/TrackUserEvent";

    // Bookings
    public static final String BOOKINGS_GET = SERVICE_BOOKINGS + "/Get";
    public static final String BOOKING_TRACK_USER_EVENT = SERVICE_BOOKINGS + "/TrackUserEvent";

    // Surveys
    public static final String SURVEYS_SUBMIT = SERVICE_SURVEYS + "/Submit";
    public static final String SURVEYS_SKIP = SERVICE_SURVEYS + "/Skip";
    /**
     * Joining TRACK_USER_EVENT directly to this slash-less base would give
     * "/service/SurveysTrackUserEvent", so the suffix carries its own slash. The booking path
     * above follows the same pattern.
     */
    public static final String SURVEYS_TRACK_USER_EVENT = SERVICE_SURVEYS + "/TrackUserEvent";

    // Checkins
    public static final String CHECKINS_CAN_START = SERVICE_CHECKINS + "CanStart";
    /**
     * SERVICE_CHECKINS ends in "/", so these suffixes do not. CHECKINS_CAN_START is
     * "/service/checkins/CanStart".
     */
    public static final String CHECKINS_START = SERVICE_CHECKINS + "Start";
    public static final String CHECKINS_EXTEND = SERVICE_CHECKINS + "Extend";
    public static final String CHECKINS_END = SERVICE_CHECKINS + "End";
    public static final String CHECKINS_SEND_ALERT = SERVICE_CHECKINS + "SendAlert";
    public static final String CHECKINS_GET_DETAILS = SERVICE_CHECKINS + "GetDetails";

    // MLS Contacts
    public static final String MLS_CONTACTS_LIST = SERVICE_MLS_CONTACTS + "/List";

    //Core Logic Contacts
    public static final String LIST_CORE_LOGIC_CONTACTS = "/service/CoreLogicContacts/List";
    /**
     * Every path in this block and the two after it is a full literal. The bare base constants
     * beside them are not their prefix, so changing a base leaves its list and action paths
     * unchanged.
     */
    public static final String CORE_LOGIC_CONTACTS = "/service/CoreLogicContacts";
    public static final String CONTACT_CORE_LOGIC_CONTACTS = "/service/CoreLogicContacts/Contact";

    public static final String CORE_LOGIC_LISTING_CARTS = "/service/CoreLogicListingCarts";
    public static final String LIST_CORE_LOGIC_LISTINGS_CARTS = "/service/CoreLogicListingCarts/ListCarts";
    public static final String LIST_LISTINGS_CORE_LOGIC_LISTINGS_CARTS = "/service/CoreLogicListingCarts/ListListings";

    public static final String CORE_LOGIC_SAVED_SEARCHES = "/service/CoreLogicSavedSearches";
    public static final String LIST_SEARCHES_CORE_LOGIC_SAVED_SEARCHES = "/service/CoreLogicSavedSearches/ListSearches";
    public static final String SEARCH_RESULT_IDS_CORE_LOGIC_SAVED_SEARCHES = "/service/CoreLogicSavedSearches/SearchResultIds";

    // Entity Content
    public static final String ENTITY_CONTENT_CREATE = SERVICE_ENTITY_CONTENT + "/" + VERB_CREATE;
    /**
     * SERVICE_ENTITY_CONTENT lacks a trailing slash. ENTITY_CONTENT_CREATE inserts "/" before
     * VERB_CREATE, while this path puts the slash in its literal, and both resolve under
     * "/service/EntityContents/".
     */
    public static final String ENTITY_CONTENT_CONFIRM = SERVICE_ENTITY_CONTENT + "/Confirm";

    // Black Knight Listing Carts
    public static final String BK_LISTING_CARTS_LIST_LISTINGS = SERVICE_BK_LISTING_CARTS + "/ListListings";
    public static final String BK_LISTING_CARTS_LIST = SERVICE_BK_LISTING_CARTS + "/List";

    // Black Knight Saved Searches
    public static final String BK_SAVED_SEARCHES_LIST_LISTINGS = SERVICE_BK_SAVED_SEARCHES + "/ListListings";
    public static final String BK_SAVED_SEARCHES_LIST = SERVICE_BK_SAVED_SEARCHES + "/List";

    // Listing Documents
    public static final String LIST_LISTING_DOCUMENTS = SERVICE_LISTING_DOCUMENTS + "/List";

    // Cards
    public static final String CARDS_LIST = SERVICE_CARDS + "/List";
    /**
     * Card actions use literal suffixes, so edits to the shared verbs leave CARDS_CREATE and
     * CARDS_DELETE unchanged.
     */
    public static final String CARDS_GET_DETAILS = SERVICE_CARDS + "/GetDetails";
    public static final String CARDS_CREATE = SERVICE_CARDS + "/Create";
    public static final String CARDS_DELETE = SERVICE_CARDS + "/Delete";

    // Listing Virtual Tours
    public static final String LIST_VIRTUAL_TOURS = SERVICE_LISTING_VIRTUAL_TOURS + "/List";
    /**
     * The suffix is singular "Get3DVirtualTour", although the field name says TOURS.
     */
    public static final String GET_3D_VIRTUAL_TOURS = SERVICE_LISTING_VIRTUAL_TOURS + "/Get3DVirtualTour";
    public static final String GET_MATTERPORT = SERVICE_LISTING_VIRTUAL_TOURS + "/GetMatterport";
    public static final String GET_3D_VIRTUAL_TOURS_TRACK_USER_EVENT = SERVICE_LISTING_VIRTUAL_TOURS + "/TrackUserEvent";

    // Listing Links
    public static final String LIST_LISTING_LINKS = SERVICE_LISTING_LINKS + "/List";

    // Listing Historical Photos
    public static final String LIST_HISTORICAL_PHOTOS = SERVICE_HISTORICAL_PHOTOS + "/List";

    // Subscription Ads
    public static final String SUBSCRIPTION_ADS_GET_CONFIG = SERVICE_SUBSCRIPTION_ADS + "/GetConfig";
    public static final String SUBSCRIPTION_ADS_SEARCH_AREAS = SERVICE_SUBSCRIPTION_ADS + "/SearchAreas";
    public static final String SUBSCRIPTION_ADS_GET_FAQS = SERVICE_SUBSCRIPTION_ADS + "/GetFaqs";
    public static final String SUBSCRIPTION_ADS_GET_ORDER_SUMMARY = SERVICE_SUBSCRIPTION_ADS + "/GetOrderSummary";
    public static final String SUBSCRIPTION_ADS_CANCEL = SERVICE_SUBSCRIPTION_ADS + "/Cancel";
    public static final String SUBSCRIPTION_ADS_LIST = SERVICE_SUBSCRIPTION_ADS + "/List";
    public static final String SUBSCRIPTION_ADS_REPORT = SERVICE_SUBSCRIPTION_ADS + "/GetReport";
    public static final String SUBSCRIPTION_ADS_UPDATE = SERVICE_SUBSCRIPTION_ADS + "/Update";
    public static final String SUBSCRIPTION_ADS_GET = SERVICE_SUBSCRIPTION_ADS + "/Get";

    // Client
    public static final String CLIENTS_LIST = SERVICE_CLIENTS + "List";

    // User Settings
    public static final String GET_USER_SETTINGS = "/service/UserSettings/GetSettings";
    /**
     * USER_SETTINGS and its two action paths are separate literals; the actions are not built from
     * it.
     */
    public static final String USER_SETTINGS = "/service/UserSettings";
    public static final String UPDATE_USER_SETTINGS = "/service/UserSettings/UpdateSettings";

    // Google My Business
    public static final String GMB_TRACK_USER_EVENT = SERVICE_SUBSCRIPTION_PRO_PLUS + "/TrackUserEvent";
    /**
     * Despite its GMB_ prefix, GMB_TRACK_USER_EVENT is built on SERVICE_SUBSCRIPTION_PRO_PLUS and
     * yields "/service/SubscriptionProPlus/TrackUserEvent".
     */
    public static final String SUBSCRIPTION_PRO_PLUS_GET_PREVIEW = SERVICE_SUBSCRIPTION_PRO_PLUS + "/GetPreview";
    public static final String SUBSCRIPTION_PRO_PLUS_LIST_FEATURES_FAQ = SERVICE_SUBSCRIPTION_PRO_PLUS + "/ListFeaturesFAQ";
    /**
     * Resolves to "/GetFaqs" rather than a List suffix, the same text used by the listing-ads and
     * subscription-ads FAQ paths on their own bases.
     */
    public static final String SUBSCRIPTION_PRO_PLUS_LIST_FAQS = SERVICE_SUBSCRIPTION_PRO_PLUS + "/GetFaqs";
    public static final String SUBSCRIPTION_PRO_PLUS_LIST_HOW_IT_WORKS_FAQ = SERVICE_SUBSCRIPTION_PRO_PLUS + "/ListHowItWorksFAQ";
    public static final String SUBSCRIPTION_PRO_PLUS_CONFIRM_LOCATION = SERVICE_SUBSCRIPTION_PRO_PLUS + "/ConfirmLocation";
    public static final String SUBSCRIPTION_PRO_PLUS_GET_LEGAL_TERMS = SERVICE_SUBSCRIPTION_PRO_PLUS + "/GetLegalTerms";
    public static final String SUBSCRIPTION_PRO_PLUS_GET_CONFIG = SERVICE_SUBSCRIPTION_PRO_PLUS + "/GetConfig";
    public static final String SUBSCRIPTION_PRO_PLUS_CREATE = SERVICE_SUBSCRIPTION_PRO_PLUS + "/Create";
    /**
     * Maps to "/GetOrderSummary", the suffix that LISTING_ADS3_GET_ORDER_SUMMARY and
     * SUBSCRIPTION_ADS_GET_ORDER_SUMMARY also append to their bases.
     */
    public static final String SUBSCRIPTION_PRO_PLUS_ORDER_SUMMARY = SERVICE_SUBSCRIPTION_PRO_PLUS + "/GetOrderSummary";
}
