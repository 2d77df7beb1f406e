/*
 * Builds and opens the local SQLite store through Room for four tables: search criteria, story
 * data, and two configuration tables. createOpenHelper wraps a delegate in RoomOpenHelper; Room
 * calls the delegate to create or drop the tables, to run open and create callbacks, and to check
 * that the tables on disk match the expected columns. The table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a table change must be made in each of them. Each DAO accessor builds its implementation
 * lazily and at most once per database instance, guarded by this object's monitor.
 */
package com.zenribex.explore.api.model.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenribex.data.config.ConfigDao;
import com.zenribex.data.config.ConfigDao_Impl;
import com.zenribex.data.config.HsConfigDao;
import com.zenribex.data.config.HsConfigDao_Impl;
import com.zenribex.explore.filter.model.cache.SearchCriteriaDao;
import com.zenribex.explore.filter.model.cache.SearchCriteriaDao_Impl;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.snap.stories.model.cache.StoryDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind ZenribexDb: it owns the open helper, the invalidation tracker and one
 * cached instance of each of the four DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZenribexDb_Impl extends ZenribexDb {
  // Each cached DAO below starts null and is set once inside the synchronized block of its
  // accessor. Volatile lets the unsynchronized fast-path read see a fully published instance.
  private volatile SearchCriteriaDao _searchCriteriaDao;

  private volatile StoryDataDao _storyDataDao;

  private volatile HsConfigDao _hsConfigDao;

  private volatile ConfigDao _configDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 25 goes to the delegate. The first hash string passed after the delegate must
    // equal the value that createAllTables writes into room_master_table, because RoomOpenHelper
    // compares the stored hash with it when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // Runs only when the file has no schema yet, or after dropAllTables during a destructive
      // rebuild. IF NOT EXISTS makes each statement a no-op for a table that is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each NOT NULL here must agree with the notNull flag of the matching TableInfo.Column in
        // onValidateSchema, or every later open fails validation. For example, `places` is the
        // only nullable column in this table, and its flag there is false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchcriteria` (`primaryKey` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `comingSoon` TEXT NOT NULL, `active` TEXT NOT NULL, `openHouse` TEXT NOT NULL, `brokerOpen` TEXT NOT NULL, `contract` TEXT NOT NULL, `sold` TEXT NOT NULL, `offmarket` INTEGER NOT NULL, `boundingBox` TEXT NOT NULL, `filters` TEXT NOT NULL, `places` TEXT, `orderBy` TEXT NOT NULL, `visualization` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryData` (`uuid` TEXT NOT NULL, `entityId` INTEGER NOT NULL, `entityType` INTEGER NOT NULL, `background` TEXT, `overlay` TEXT, `sounds` TEXT NOT NULL, `processStatus` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Primary key configPrimaryKey is declared after six nullable columns. Column order does
        // not matter to validation, because onValidateSchema keys columns by name in a map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`currentVersion` REAL, `MinimumHeadingAccuracy` REAL, `MinimumLocationAccuracy` REAL, `dateStamp` INTEGER, `AppStoreURL` TEXT, `AppReviewURL` TEXT, `configPrimaryKey` INTEGER NOT NULL, `webSecureRootBaseURL` TEXT NOT NULL, `staticMapLatLngSatelliteURLFormat` TEXT NOT NULL, `staticMapLatLngRoadmapURLFormat` TEXT NOT NULL, `streetViewLatLngURLFormat` TEXT NOT NULL, `snapBaseURL` TEXT NOT NULL, `snapImagesBaseURL` TEXT NOT NULL, `parcelStreamPolygonLatLngURLFormat` TEXT NOT NULL, `parcelStreamPolygonTileURLFormat` TEXT NOT NULL, `agentInviteBaseUrl` TEXT NOT NULL, `brandImagesBaseURL` TEXT NOT NULL, `s3ListingImagesBaseURL` TEXT NOT NULL, `entityContentBaseURL` TEXT NOT NULL, `userProfileImagesBaseURL` TEXT NOT NULL, `botProfileImagesBaseURL` TEXT NOT NULL, `leadPageTemplateImagesBaseURL` TEXT NOT NULL, `leadAdFormTemplateImagesBaseURL` TEXT NOT NULL, `listingUpdateURLFormat` TEXT NOT NULL, `helpURLFormat` TEXT NOT NULL, PRIMARY KEY(`configPrimaryKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HsConfig` (`hsConfigPrimaryKey` INTEGER NOT NULL, `BadgeCount` INTEGER NOT NULL, `UnreadConversationCount` INTEGER NOT NULL, `UnreadMessageCount` INTEGER NOT NULL, `UnreadNewsfeedCount` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `pusher_Key` TEXT, `pusher_AuthorizationURL` TEXT, `pusher_ConversationChannelNameFormat` TEXT, `pusher_UserChannelNameFormat` TEXT, `PublishableApiKey` TEXT, `tileImagesUriFormat` TEXT NOT NULL, `webSecureRootBaseURL` TEXT NOT NULL, `staticMapLatLngSatelliteURLFormat` TEXT NOT NULL, `staticMapLatLngRoadmapURLFormat` TEXT NOT NULL, `streetViewLatLngURLFormat` TEXT NOT NULL, `snapBaseURL` TEXT NOT NULL, `snapImagesBaseURL` TEXT NOT NULL, `akamaiListingImagesUrlFormat` TEXT NOT NULL, `parcelStreamPolygonLatLngURLFormat` TEXT NOT NULL, `parcelStreamPolygonTileURLFormat` TEXT NOT NULL, `agentInviteBaseUrl` TEXT NOT NULL, `brandImagesBaseURL` TEXT NOT NULL, `entityContentBaseURL` TEXT NOT NULL, `userProfileImagesBaseURL` TEXT NOT NULL, `botProfileImagesBaseURL` TEXT NOT NULL, `leadPageTemplateImagesBaseURL` TEXT NOT NULL, `leadAdFormTemplateImagesBaseURL` TEXT NOT NULL, `listingUpdateURLFormat` TEXT NOT NULL, `helpURLFormat` TEXT NOT NULL, PRIMARY KEY(`hsConfigPrimaryKey`))");
        // Room's bookkeeping table holds the schema identity hash that is checked on every later
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the same single row instead of adding one
        // per call. The hash literal must stay identical to the one passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3df480012841f07a36ce69895191841')");
      }

      // RoomOpenHelper calls this when it falls back to rebuilding the database instead of
      // migrating, and then calls createAllTables. All data in the four tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `searchcriteria`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryData`");
        _db.execSQL("DROP TABLE IF EXISTS `Config`");
        _db.execSQL("DROP TABLE IF EXISTS `HsConfig`");
        // Callbacks are told only after all four drops have run, so each listener sees an empty
        // schema. mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after the tables are first created. It only forwards the event to
      // registered callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker is initialised, because the tracker
      // works through this connection. The user callbacks run last, so they see a fully set-up
      // database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, removes Room's FTS content-sync triggers, so the migration
      // steps do not fire them while tables change.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as it exists on disk against the expected shape, in the fixed order
      // searchcriteria, StoryData, Config, HsConfig. It returns at the first mismatch, so a later
      // table is not checked until an earlier one passes. RoomOpenHelper treats a false result as
      // a failed open and reports the message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the number of columns, 14. In each Column, the arguments
        // are: name, declared type, notNull, position in the primary key (1 for the single key
        // column, 0 otherwise), default value, and where the column came from.
        final HashMap<String, TableInfo.Column> _columnsSearchcriteria = new HashMap<String, TableInfo.Column>(14);
        _columnsSearchcriteria.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("comingSoon", new TableInfo.Column("comingSoon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("active", new TableInfo.Column("active", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("openHouse", new TableInfo.Column("openHouse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("brokerOpen", new TableInfo.Column("brokerOpen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("sold", new TableInfo.Column("sold", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("offmarket", new TableInfo.Column("offmarket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("boundingBox", new TableInfo.Column("boundingBox", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("places", new TableInfo.Column("places", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("orderBy", new TableInfo.Column("orderBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchcriteria.put("visualization", new TableInfo.Column("visualization", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. A table on disk that has an index would
        // therefore read back unequal and fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchcriteria = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchcriteria = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchcriteria = new TableInfo("searchcriteria", _columnsSearchcriteria, _foreignKeysSearchcriteria, _indicesSearchcriteria);
        // Reads the live column, key and index definitions for the table from the open database.
        // If the table is missing, the result cannot equal the expected info, so validation fails.
        final TableInfo _existingSearchcriteria = TableInfo.read(_db, "searchcriteria");
        // TableInfo equality compares the table name, columns, foreign keys and indices. For
        // example, a file where `places` was created NOT NULL reads back with notNull true and
        // fails here.
        if (!_infoSearchcriteria.equals(_existingSearchcriteria)) {
          // The message names the table and its entity class, then prints both descriptions, so
          // the differing column can be spotted in the failure text.
          return new RoomOpenHelper.ValidationResult(false, "searchcriteria(com.zenribex.explore.filter.model.SearchCriteria).\n"
                  + " Expected:\n" + _infoSearchcriteria + "\n"
                  + " Found:\n" + _existingSearchcriteria);
        }
        // StoryData has 8 columns keyed by the text uuid. Only background and overlay may be null.
        final HashMap<String, TableInfo.Column> _columnsStoryData = new HashMap<String, TableInfo.Column>(8);
        _columnsStoryData.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryData.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryData.put("entityType", new TableInfo.Column("entityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryData.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryData.put("overlay", new TableInfo.Column("overlay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryData.put("sounds", new TableInfo.Column("sounds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryData.put("processStatus", new TableInfo.Column("processStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryData.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryData = new TableInfo("StoryData", _columnsStoryData, _foreignKeysStoryData, _indicesStoryData);
        final TableInfo _existingStoryData = TableInfo.read(_db, "StoryData");
        if (!_infoStoryData.equals(_existingStoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryData(com.zenribex.snap.stories.StoryData).\n"
                  + " Expected:\n" + _infoStoryData + "\n"
                  + " Found:\n" + _existingStoryData);
        }
        // Config has 25 columns. The first six are nullable, and four of those are numeric (REAL
        // and INTEGER). The key is configPrimaryKey.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(25);
        _columnsConfig.put("currentVersion", new TableInfo.Column("currentVersion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("MinimumHeadingAccuracy", new TableInfo.Column("MinimumHeadingAccuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("MinimumLocationAccuracy", new TableInfo.Column("MinimumLocationAccuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("dateStamp", new TableInfo.Column("dateStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("AppStoreURL", new TableInfo.Column("AppStoreURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("AppReviewURL", new TableInfo.Column("AppReviewURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("configPrimaryKey", new TableInfo.Column("configPrimaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("webSecureRootBaseURL", new TableInfo.Column("webSecureRootBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("staticMapLatLngSatelliteURLFormat", new TableInfo.Column("staticMapLatLngSatelliteURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("staticMapLatLngRoadmapURLFormat", new TableInfo.Column("staticMapLatLngRoadmapURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("streetViewLatLngURLFormat", new TableInfo.Column("streetViewLatLngURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("snapBaseURL", new TableInfo.Column("snapBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("snapImagesBaseURL", new TableInfo.Column("snapImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("parcelStreamPolygonLatLngURLFormat", new TableInfo.Column("parcelStreamPolygonLatLngURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("parcelStreamPolygonTileURLFormat", new TableInfo.Column("parcelStreamPolygonTileURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("agentInviteBaseUrl", new TableInfo.Column("agentInviteBaseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("brandImagesBaseURL", new TableInfo.Column("brandImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("s3ListingImagesBaseURL", new TableInfo.Column("s3ListingImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("entityContentBaseURL", new TableInfo.Column("entityContentBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("userProfileImagesBaseURL", new TableInfo.Column("userProfileImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("botProfileImagesBaseURL", new TableInfo.Column("botProfileImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("leadPageTemplateImagesBaseURL", new TableInfo.Column("leadPageTemplateImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("leadAdFormTemplateImagesBaseURL", new TableInfo.Column("leadAdFormTemplateImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("listingUpdateURLFormat", new TableInfo.Column("listingUpdateURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("helpURLFormat", new TableInfo.Column("helpURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "Config");
        if (!_infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "Config(com.zenribex.core.api.model.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // HsConfig has 30 columns. The five pusher_ and PublishableApiKey text columns are
        // nullable; every other column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHsConfig = new HashMap<String, TableInfo.Column>(30);
        _columnsHsConfig.put("hsConfigPrimaryKey", new TableInfo.Column("hsConfigPrimaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("BadgeCount", new TableInfo.Column("BadgeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("UnreadConversationCount", new TableInfo.Column("UnreadConversationCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("UnreadMessageCount", new TableInfo.Column("UnreadMessageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("UnreadNewsfeedCount", new TableInfo.Column("UnreadNewsfeedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("pusher_Key", new TableInfo.Column("pusher_Key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("pusher_AuthorizationURL", new TableInfo.Column("pusher_AuthorizationURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("pusher_ConversationChannelNameFormat", new TableInfo.Column("pusher_ConversationChannelNameFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("pusher_UserChannelNameFormat", new TableInfo.Column("pusher_UserChannelNameFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("PublishableApiKey", new TableInfo.Column("PublishableApiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("tileImagesUriFormat", new TableInfo.Column("tileImagesUriFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("webSecureRootBaseURL", new TableInfo.Column("webSecureRootBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("staticMapLatLngSatelliteURLFormat", new TableInfo.Column("staticMapLatLngSatelliteURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("staticMapLatLngRoadmapURLFormat", new TableInfo.Column("staticMapLatLngRoadmapURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("streetViewLatLngURLFormat", new TableInfo.Column("streetViewLatLngURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("snapBaseURL", new TableInfo.Column("snapBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("snapImagesBaseURL", new TableInfo.Column("snapImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("akamaiListingImagesUrlFormat", new TableInfo.Column("akamaiListingImagesUrlFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("parcelStreamPolygonLatLngURLFormat", new TableInfo.Column("parcelStreamPolygonLatLngURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("parcelStreamPolygonTileURLFormat", new TableInfo.Column("parcelStreamPolygonTileURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("agentInviteBaseUrl", new TableInfo.Column("agentInviteBaseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("brandImagesBaseURL", new TableInfo.Column("brandImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("entityContentBaseURL", new TableInfo.Column("entityContentBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("userProfileImagesBaseURL", new TableInfo.Column("userProfileImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("botProfileImagesBaseURL", new TableInfo.Column("botProfileImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("leadPageTemplateImagesBaseURL", new TableInfo.Column("leadPageTemplateImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("leadAdFormTemplateImagesBaseURL", new TableInfo.Column("leadAdFormTemplateImagesBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("listingUpdateURLFormat", new TableInfo.Column("listingUpdateURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsConfig.put("helpURLFormat", new TableInfo.Column("helpURLFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHsConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHsConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHsConfig = new TableInfo("HsConfig", _columnsHsConfig, _foreignKeysHsConfig, _indicesHsConfig);
        final TableInfo _existingHsConfig = TableInfo.read(_db, "HsConfig");
        if (!_infoHsConfig.equals(_existingHsConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "HsConfig(com.zenribex.core.api.model.HsConfig).\n"
                  + " Expected:\n" + _infoHsConfig + "\n"
                  + " Found:\n" + _existingHsConfig);
        }
        // Reached only when all four tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3df480012841f07a36ce69895191841", "1d319d77bdbfb532007f58bcb360a69c");
    // Wraps the open callback in the helper configuration, using the context and file name
    // supplied by the database builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the concrete helper. The database file is opened
    // later, when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly these four table names for changes so it can notify observers.
  // There are no shadow tables and no views, so both maps stay empty. A new table must also be
  // listed here to be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searchcriteria","StoryData","Config","HsConfig");
  }

  // Empties all four tables but keeps their structure. It refuses to run on the main thread unless
  // the database allows main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `searchcriteria`");
      _db.execSQL("DELETE FROM `StoryData`");
      _db.execSQL("DELETE FROM `Config`");
      _db.execSQL("DELETE FROM `HsConfig`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. The transaction must end before the checkpoint
      // and VACUUM can do their work.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies the pending changes into the main file. The
      // returned cursor is closed right away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When the caller still holds an outer
      // transaction, the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares as required. The
  // database uses this to look up the converters each DAO needs.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchCriteriaDao.class, SearchCriteriaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDataDao.class, StoryDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HsConfigDao.class, HsConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is always empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so upgrading an older file depends only on migrations or
  // fallback settings given through the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the first read avoids locking once the DAO exists. The second
  // null check inside the lock stops two threads from each building an instance.
  @Override
  public SearchCriteriaDao searchCriteriaDao() {
    if (_searchCriteriaDao != null) {
      return _searchCriteriaDao;
    } else {
      // Locks on the database object itself, the same monitor that the other three accessors use.
      synchronized(this) {
        if(_searchCriteriaDao == null) {
          _searchCriteriaDao = new SearchCriteriaDao_Impl(this);
        }
        return _searchCriteriaDao;
      }
    }
  }

  // Returns the StoryDataDao implementation. The method name differs from the type, but the
  // caching follows the same pattern as above.
  @Override
  public StoryDataDao storyVideoDao() {
    if (_storyDataDao != null) {
      return _storyDataDao;
    } else {
      synchronized(this) {
        if(_storyDataDao == null) {
          _storyDataDao = new StoryDataDao_Impl(this);
        }
        return _storyDataDao;
      }
    }
  }

  // Returns the HsConfigDao implementation, cached in _hsConfigDao.
  @Override
  public HsConfigDao configDao() {
    if (_hsConfigDao != null) {
      return _hsConfigDao;
    } else {
      synchronized(this) {
        if(_hsConfigDao == null) {
          _hsConfigDao = new HsConfigDao_Impl(this);
        }
        return _hsConfigDao;
      }
    }
  }

  // Returns the ConfigDao implementation, cached in _configDao. The two config accessors keep
  // separate fields, so each one creates its own DAO once.
  @Override
  public ConfigDao rootUrlsMobileDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }
}
