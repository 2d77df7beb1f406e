/*
 * Saves and reads one app configuration record in the Room table Config, behind the ConfigDao
 * interface. Writes go through a single insertion adapter that flattens a Config and its nested
 * RootUrlsMobile into the 25 positional parameters of an INSERT OR REPLACE, run inside a
 * transaction. Reads come in three forms over the same SELECT * ... LIMIT 1: a coroutine Flow and
 * an RxJava Observable that re-run the query whenever the Config table is invalidated, and a
 * one-shot suspend call. Each read finds columns by name, turns SQL NULL into Java null, builds
 * the nested URL object and then the Config, and returns null when the table is empty. The insert
 * column list, the bind positions and the three read blocks must change together.
 */
package com.zenribex.data.config;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenribex.core.api.model.Config;
import com.zenribex.core.api.model.RootUrlsMobile;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The warning suppression covers every member of the class, so code added here will not show
 * unchecked or deprecation warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // Database shared by every method. All queries, the insert transaction and the
  // table-invalidation tracking behind the Flow and the Observable go through this one instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert. It holds the INSERT text and the
  // logic that binds one Config to the statement's placeholders.
  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  // The constructor only stores the database and builds the adapter. It runs no SQL, so it can be
  // called before the database is opened.
  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // EntityInsertionAdapter prepares its statement from createQuery and calls bind once for each
    // entity passed to insert. That is why only these two methods are overridden.
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that has the same primary key and then inserts the new
        // one, so no constraint error is raised. Saving two Configs with configPrimaryKey 1 leaves
        // one row that holds the second one's values. The 25 column names fix the meaning of
        // placeholders 1 to 25: the 7 top-level Config columns, then the 18 embedded URL columns.
        return "INSERT OR REPLACE INTO `Config` (`currentVersion`,`MinimumHeadingAccuracy`,`MinimumLocationAccuracy`,`dateStamp`,`AppStoreURL`,`AppReviewURL`,`configPrimaryKey`,`webSecureRootBaseURL`,`staticMapLatLngSatelliteURLFormat`,`staticMapLatLngRoadmapURLFormat`,`streetViewLatLngURLFormat`,`snapBaseURL`,`snapImagesBaseURL`,`parcelStreamPolygonLatLngURLFormat`,`parcelStreamPolygonTileURLFormat`,`agentInviteBaseUrl`,`brandImagesBaseURL`,`s3ListingImagesBaseURL`,`entityContentBaseURL`,`userProfileImagesBaseURL`,`botProfileImagesBaseURL`,`leadPageTemplateImagesBaseURL`,`leadAdFormTemplateImagesBaseURL`,`listingUpdateURLFormat`,`helpURLFormat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Config to the statement. SQLite parameter positions start at 1, so position 1 is
      // currentVersion and position 25 is helpURLFormat. Each nullable value gets its own null
      // check, so one missing field never shifts the positions of the others.
      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        // The numeric getters return boxed values that may be null. A null is written as SQL NULL
        // instead of being unboxed, because unboxing a null throws NullPointerException.
        if (value.getCurrentVersion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getCurrentVersion());
        }
        if (value.getMinimumHeadingAccuracy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getMinimumHeadingAccuracy());
        }
        if (value.getMinimumLocationAccuracy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getMinimumLocationAccuracy());
        }
        // dateStamp is bound with bindLong, so its integral value is widened to a long. The read
        // methods below read it back with getInt into an Integer.
        if (value.getDateStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDateStamp());
        }
        // String columns follow the same rule: null becomes SQL NULL, and any non-null value is
        // stored as text exactly as returned by the getter.
        if (value.getAppStoreURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppStoreURL());
        }
        if (value.getAppReviewURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppReviewURL());
        }
        // The primary key has no null branch and is always bound as an integer. Every inserted row
        // therefore carries an explicit key, and this key is what REPLACE matches on.
        stmt.bindLong(7, value.getConfigPrimaryKey());
        // RootUrlsMobile is embedded: its fields go into columns 8 to 25 of the same row, not into
        // a separate table. It is read once into a local so that each getter below is called on
        // the same object.
        RootUrlsMobile _tmpRootUrls = value.getRootUrls();
        // When the URL object exists, each of its 18 fields is checked for null separately. When
        // it is null, the else branch binds NULL to all 18 positions.
        if (_tmpRootUrls != null) {
          if (_tmpRootUrls.getWebSecureRootBaseURL() == null) {
            stmt.bindNull(8);
          } else {
            // Position 8 is the first embedded column. From here on, the order of the getter calls
            // must match the order of the embedded column names in the INSERT text, or values land
            // in the wrong columns.
            stmt.bindString(8, _tmpRootUrls.getWebSecureRootBaseURL());
          }
          if (_tmpRootUrls.getStaticMapLatLngSatelliteURLFormat() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpRootUrls.getStaticMapLatLngSatelliteURLFormat());
          }
          if (_tmpRootUrls.getStaticMapLatLngRoadmapURLFormat() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpRootUrls.getStaticMapLatLngRoadmapURLFormat());
          }
          if (_tmpRootUrls.getStreetViewLatLngURLFormat() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpRootUrls.getStreetViewLatLngURLFormat());
          }
          if (_tmpRootUrls.getSnapBaseURL() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpRootUrls.getSnapBaseURL());
          }
          if (_tmpRootUrls.getSnapImagesBaseURL() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpRootUrls.getSnapImagesBaseURL());
          }
          if (_tmpRootUrls.getParcelStreamPolygonLatLngURLFormat() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpRootUrls.getParcelStreamPolygonLatLngURLFormat());
          }
          if (_tmpRootUrls.getParcelStreamPolygonTileURLFormat() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpRootUrls.getParcelStreamPolygonTileURLFormat());
          }
          if (_tmpRootUrls.getAgentInviteBaseUrl() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpRootUrls.getAgentInviteBaseUrl());
          }
          if (_tmpRootUrls.getBrandImagesBaseURL() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpRootUrls.getBrandImagesBaseURL());
          }
          if (_tmpRootUrls.getS3ListingImagesBaseURL() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpRootUrls.getS3ListingImagesBaseURL());
          }
          if (_tmpRootUrls.getEntityContentBaseURL() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpRootUrls.getEntityContentBaseURL());
          }
          if (_tmpRootUrls.getUserProfileImagesBaseURL() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpRootUrls.getUserProfileImagesBaseURL());
          }
          if (_tmpRootUrls.getBotProfileImagesBaseURL() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpRootUrls.getBotProfileImagesBaseURL());
          }
          if (_tmpRootUrls.getLeadPageTemplateImagesBaseURL() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpRootUrls.getLeadPageTemplateImagesBaseURL());
          }
          if (_tmpRootUrls.getLeadAdFormTemplateImagesBaseURL() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRootUrls.getLeadAdFormTemplateImagesBaseURL());
          }
          if (_tmpRootUrls.getListingUpdateURLFormat() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRootUrls.getListingUpdateURLFormat());
          }
          // Position 25 is the last placeholder. The VALUES clause has exactly 25 question marks,
          // so a bind past 25 would fail with a range error.
          if (_tmpRootUrls.getHelpURLFormat() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRootUrls.getHelpURLFormat());
          }
        } else {
          // Binding NULL to positions 8 through 25 stores a missing URL object as a row whose 18
          // embedded columns are all NULL. These positions match the 18 bound in the branch above.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
  }

  // Writes or replaces the Config row synchronously on the calling thread.
  // assertNotSuspendingTransaction throws if a suspending Room transaction is active, because this
  // blocking call would not take part in it.
  @Override
  public void insertConfig(final Config config) {
    __db.assertNotSuspendingTransaction();
    // The insert gets a transaction of its own. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(config);
      // This must run after the insert and before endTransaction. Without it, endTransaction would
      // roll back even a successful write.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in the finally block so the transaction is closed on every path,
      // including exceptions. A transaction left open would hold the database's write lock.
      __db.endTransaction();
    }
  }

  // Returns a cold Flow. It runs the query when collected and again each time Room reports a
  // change to the Config table, and each run emits the current row or null.
  @Override
  public Flow<Config> getConfig() {
    // LIMIT 1 with no ORDER BY takes whichever row SQLite returns first. If rows with different
    // configPrimaryKey values exist, this query does not fix which one is read.
    final String _sql = "SELECT * FROM Config LIMIT 1";
    // The query has no arguments, hence 0. The statement comes from Room's shared pool and must go
    // back to the pool only after no more runs need it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction. The table array tells Room which table's
    // invalidation triggers a re-run, so each insertConfig call leads to a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Config"}, new Callable<Config>() {
      // Called by the Flow for the first emission and for every invalidation. Each call must
      // return a fresh Config built from the current row.
      @Override
      public Config call() throws Exception {
        // Each run opens a new cursor over the shared statement. false means the cursor is not
        // first copied into memory, and no cancellation signal is passed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order in which SELECT * returns them does not
          // matter. A column missing from the table throws IllegalArgumentException instead of
          // silently reading the wrong index.
          final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion");
          final int _cursorIndexOfMinimumHeadingAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumHeadingAccuracy");
          final int _cursorIndexOfMinimumLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumLocationAccuracy");
          final int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStamp");
          final int _cursorIndexOfAppStoreURL = CursorUtil.getColumnIndexOrThrow(_cursor, "AppStoreURL");
          final int _cursorIndexOfAppReviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "AppReviewURL");
          // The key's index is found here, but its value is read last, after the Config object
          // exists, because the constructor has no parameter for it.
          final int _cursorIndexOfConfigPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "configPrimaryKey");
          // From here on the indices belong to the 18 embedded URL columns. They carry no prefix,
          // so their names must stay distinct from the top-level Config columns in the same table.
          final int _cursorIndexOfWebSecureRootBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webSecureRootBaseURL");
          final int _cursorIndexOfStaticMapLatLngSatelliteURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "staticMapLatLngSatelliteURLFormat");
          final int _cursorIndexOfStaticMapLatLngRoadmapURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "staticMapLatLngRoadmapURLFormat");
          final int _cursorIndexOfStreetViewLatLngURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "streetViewLatLngURLFormat");
          final int _cursorIndexOfSnapBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "snapBaseURL");
          final int _cursorIndexOfSnapImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "snapImagesBaseURL");
          final int _cursorIndexOfParcelStreamPolygonLatLngURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelStreamPolygonLatLngURLFormat");
          final int _cursorIndexOfParcelStreamPolygonTileURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelStreamPolygonTileURLFormat");
          final int _cursorIndexOfAgentInviteBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agentInviteBaseUrl");
          final int _cursorIndexOfBrandImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "brandImagesBaseURL");
          final int _cursorIndexOfS3ListingImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "s3ListingImagesBaseURL");
          final int _cursorIndexOfEntityContentBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "entityContentBaseURL");
          final int _cursorIndexOfUserProfileImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfileImagesBaseURL");
          final int _cursorIndexOfBotProfileImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "botProfileImagesBaseURL");
          final int _cursorIndexOfLeadPageTemplateImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "leadPageTemplateImagesBaseURL");
          final int _cursorIndexOfLeadAdFormTemplateImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "leadAdFormTemplateImagesBaseURL");
          final int _cursorIndexOfListingUpdateURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "listingUpdateURLFormat");
          final int _cursorIndexOfHelpURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "helpURLFormat");
          final Config _result;
          // moveToFirst returns false on an empty table. That leads to the null result below
          // instead of reading from a cursor with no current row.
          if(_cursor.moveToFirst()) {
            // The URL object is built before the Config because the Config constructor takes it as
            // its fourth argument.
            final RootUrlsMobile _tmpRootUrls;
            final String _tmpWebSecureRootBaseURL;
            // isNull is checked before getString so that SQL NULL becomes Java null for each
            // embedded field, matching how bind wrote missing values.
            if (_cursor.isNull(_cursorIndexOfWebSecureRootBaseURL)) {
              _tmpWebSecureRootBaseURL = null;
            } else {
              _tmpWebSecureRootBaseURL = _cursor.getString(_cursorIndexOfWebSecureRootBaseURL);
            }
            final String _tmpStaticMapLatLngSatelliteURLFormat;
            if (_cursor.isNull(_cursorIndexOfStaticMapLatLngSatelliteURLFormat)) {
              _tmpStaticMapLatLngSatelliteURLFormat = null;
            } else {
              _tmpStaticMapLatLngSatelliteURLFormat = _cursor.getString(_cursorIndexOfStaticMapLatLngSatelliteURLFormat);
            }
            final String _tmpStaticMapLatLngRoadmapURLFormat;
            if (_cursor.isNull(_cursorIndexOfStaticMapLatLngRoadmapURLFormat)) {
              _tmpStaticMapLatLngRoadmapURLFormat = null;
            } else {
              _tmpStaticMapLatLngRoadmapURLFormat = _cursor.getString(_cursorIndexOfStaticMapLatLngRoadmapURLFormat);
            }
            final String _tmpStreetViewLatLngURLFormat;
            if (_cursor.isNull(_cursorIndexOfStreetViewLatLngURLFormat)) {
              _tmpStreetViewLatLngURLFormat = null;
            } else {
              _tmpStreetViewLatLngURLFormat = _cursor.getString(_cursorIndexOfStreetViewLatLngURLFormat);
            }
            final String _tmpSnapBaseURL;
            if (_cursor.isNull(_cursorIndexOfSnapBaseURL)) {
              _tmpSnapBaseURL = null;
            } else {
              _tmpSnapBaseURL = _cursor.getString(_cursorIndexOfSnapBaseURL);
            }
            final String _tmpSnapImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfSnapImagesBaseURL)) {
              _tmpSnapImagesBaseURL = null;
            } else {
              _tmpSnapImagesBaseURL = _cursor.getString(_cursorIndexOfSnapImagesBaseURL);
            }
            final String _tmpParcelStreamPolygonLatLngURLFormat;
            if (_cursor.isNull(_cursorIndexOfParcelStreamPolygonLatLngURLFormat)) {
              _tmpParcelStreamPolygonLatLngURLFormat = null;
            } else {
              _tmpParcelStreamPolygonLatLngURLFormat = _cursor.getString(_cursorIndexOfParcelStreamPolygonLatLngURLFormat);
            }
            final String _tmpParcelStreamPolygonTileURLFormat;
            if (_cursor.isNull(_cursorIndexOfParcelStreamPolygonTileURLFormat)) {
              _tmpParcelStreamPolygonTileURLFormat = null;
            } else {
              _tmpParcelStreamPolygonTileURLFormat = _cursor.getString(_cursorIndexOfParcelStreamPolygonTileURLFormat);
            }
            final String _tmpAgentInviteBaseUrl;
            if (_cursor.isNull(_cursorIndexOfAgentInviteBaseUrl)) {
              _tmpAgentInviteBaseUrl = null;
            } else {
              _tmpAgentInviteBaseUrl = _cursor.getString(_cursorIndexOfAgentInviteBaseUrl);
            }
            final String _tmpBrandImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfBrandImagesBaseURL)) {
              _tmpBrandImagesBaseURL = null;
            } else {
              _tmpBrandImagesBaseURL = _cursor.getString(_cursorIndexOfBrandImagesBaseURL);
            }
            final String _tmpS3ListingImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfS3ListingImagesBaseURL)) {
              _tmpS3ListingImagesBaseURL = null;
            } else {
              _tmpS3ListingImagesBaseURL = _cursor.getString(_cursorIndexOfS3ListingImagesBaseURL);
            }
            final String _tmpEntityContentBaseURL;
            if (_cursor.isNull(_cursorIndexOfEntityContentBaseURL)) {
              _tmpEntityContentBaseURL = null;
            } else {
              _tmpEntityContentBaseURL = _cursor.getString(_cursorIndexOfEntityContentBaseURL);
            }
            final String _tmpUserProfileImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfUserProfileImagesBaseURL)) {
              _tmpUserProfileImagesBaseURL = null;
            } else {
              _tmpUserProfileImagesBaseURL = _cursor.getString(_cursorIndexOfUserProfileImagesBaseURL);
            }
            final String _tmpBotProfileImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfBotProfileImagesBaseURL)) {
              _tmpBotProfileImagesBaseURL = null;
            } else {
              _tmpBotProfileImagesBaseURL = _cursor.getString(_cursorIndexOfBotProfileImagesBaseURL);
            }
            final String _tmpLeadPageTemplateImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfLeadPageTemplateImagesBaseURL)) {
              _tmpLeadPageTemplateImagesBaseURL = null;
            } else {
              _tmpLeadPageTemplateImagesBaseURL = _cursor.getString(_cursorIndexOfLeadPageTemplateImagesBaseURL);
            }
            final String _tmpLeadAdFormTemplateImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfLeadAdFormTemplateImagesBaseURL)) {
              _tmpLeadAdFormTemplateImagesBaseURL = null;
            } else {
              _tmpLeadAdFormTemplateImagesBaseURL = _cursor.getString(_cursorIndexOfLeadAdFormTemplateImagesBaseURL);
            }
            final String _tmpListingUpdateURLFormat;
            if (_cursor.isNull(_cursorIndexOfListingUpdateURLFormat)) {
              _tmpListingUpdateURLFormat = null;
            } else {
              _tmpListingUpdateURLFormat = _cursor.getString(_cursorIndexOfListingUpdateURLFormat);
            }
            final String _tmpHelpURLFormat;
            if (_cursor.isNull(_cursorIndexOfHelpURLFormat)) {
              _tmpHelpURLFormat = null;
            } else {
              _tmpHelpURLFormat = _cursor.getString(_cursorIndexOfHelpURLFormat);
            }
            // A RootUrlsMobile is always created here, even when all 18 columns are NULL. A Config
            // saved with a null URL object therefore reads back with a non-null URL object whose
            // fields are all null.
            _tmpRootUrls = new RootUrlsMobile(_tmpWebSecureRootBaseURL,_tmpStaticMapLatLngSatelliteURLFormat,_tmpStaticMapLatLngRoadmapURLFormat,_tmpStreetViewLatLngURLFormat,_tmpSnapBaseURL,_tmpSnapImagesBaseURL,_tmpParcelStreamPolygonLatLngURLFormat,_tmpParcelStreamPolygonTileURLFormat,_tmpAgentInviteBaseUrl,_tmpBrandImagesBaseURL,_tmpS3ListingImagesBaseURL,_tmpEntityContentBaseURL,_tmpUserProfileImagesBaseURL,_tmpBotProfileImagesBaseURL,_tmpLeadPageTemplateImagesBaseURL,_tmpLeadAdFormTemplateImagesBaseURL,_tmpListingUpdateURLFormat,_tmpHelpURLFormat);
            // Numeric columns are read into boxed types so that SQL NULL can stay null. A plain
            // getDouble result cannot tell a NULL column apart from a stored number.
            final Double _tmpCurrentVersion;
            if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
              _tmpCurrentVersion = null;
            } else {
              _tmpCurrentVersion = _cursor.getDouble(_cursorIndexOfCurrentVersion);
            }
            final Double _tmpMinimumHeadingAccuracy;
            if (_cursor.isNull(_cursorIndexOfMinimumHeadingAccuracy)) {
              _tmpMinimumHeadingAccuracy = null;
            } else {
              _tmpMinimumHeadingAccuracy = _cursor.getDouble(_cursorIndexOfMinimumHeadingAccuracy);
            }
            final Double _tmpMinimumLocationAccuracy;
            if (_cursor.isNull(_cursorIndexOfMinimumLocationAccuracy)) {
              _tmpMinimumLocationAccuracy = null;
            } else {
              _tmpMinimumLocationAccuracy = _cursor.getDouble(_cursorIndexOfMinimumLocationAccuracy);
            }
            // dateStamp is read with getInt into an Integer, although bind wrote it with bindLong.
            final Integer _tmpDateStamp;
            if (_cursor.isNull(_cursorIndexOfDateStamp)) {
              _tmpDateStamp = null;
            } else {
              _tmpDateStamp = _cursor.getInt(_cursorIndexOfDateStamp);
            }
            final String _tmpAppStoreURL;
            if (_cursor.isNull(_cursorIndexOfAppStoreURL)) {
              _tmpAppStoreURL = null;
            } else {
              _tmpAppStoreURL = _cursor.getString(_cursorIndexOfAppStoreURL);
            }
            final String _tmpAppReviewURL;
            if (_cursor.isNull(_cursorIndexOfAppReviewURL)) {
              _tmpAppReviewURL = null;
            } else {
              _tmpAppReviewURL = _cursor.getString(_cursorIndexOfAppReviewURL);
            }
            // The arguments follow the Config constructor's parameter order: version, heading
            // accuracy, location accuracy, URL object, date stamp, then the two store URLs.
            // Swapping two same-typed arguments would compile but mix up the fields.
            _result = new Config(_tmpCurrentVersion,_tmpMinimumHeadingAccuracy,_tmpMinimumLocationAccuracy,_tmpRootUrls,_tmpDateStamp,_tmpAppStoreURL,_tmpAppReviewURL);
            // The key is read as a plain int with no isNull check. insertConfig always binds a key
            // value, so rows written through this DAO have one.
            _result.setConfigPrimaryKey(_cursor.getInt(_cursorIndexOfConfigPrimaryKey));
          } else {
            // An empty table yields null, and the Flow emits that null to collectors as the
            // current Config.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when a column lookup throws. The statement
          // is kept for later runs.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is garbage-collected. The Flow
      // may call it many times, and each run reuses the same statement, so releasing it after the
      // first run would break later emissions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and row mapping as getConfig, exposed as an RxJava Observable that re-queries each
  // time the Config table is invalidated.
  @Override
  public Observable<Config> getConfigRx() {
    // This SQL text is repeated in all three read methods, so a change to the query must be made
    // in each of them.
    final String _sql = "SELECT * FROM Config LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxJava 2 does not allow null items. How a null result from an empty table reaches
    // subscribers is therefore decided inside RxRoom, not in this method.
    return RxRoom.createObservable(__db, false, new String[] {"Config"}, new Callable<Config>() {
      @Override
      public Config call() throws Exception {
        // A new cursor is opened for each evaluation and closed in the finally block below. The
        // pooled statement outlives these evaluations.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion");
          final int _cursorIndexOfMinimumHeadingAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumHeadingAccuracy");
          final int _cursorIndexOfMinimumLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumLocationAccuracy");
          final int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStamp");
          final int _cursorIndexOfAppStoreURL = CursorUtil.getColumnIndexOrThrow(_cursor, "AppStoreURL");
          final int _cursorIndexOfAppReviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "AppReviewURL");
          final int _cursorIndexOfConfigPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "configPrimaryKey");
          final int _cursorIndexOfWebSecureRootBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webSecureRootBaseURL");
          final int _cursorIndexOfStaticMapLatLngSatelliteURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "staticMapLatLngSatelliteURLFormat");
          final int _cursorIndexOfStaticMapLatLngRoadmapURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "staticMapLatLngRoadmapURLFormat");
          final int _cursorIndexOfStreetViewLatLngURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "streetViewLatLngURLFormat");
          final int _cursorIndexOfSnapBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "snapBaseURL");
          final int _cursorIndexOfSnapImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "snapImagesBaseURL");
          final int _cursorIndexOfParcelStreamPolygonLatLngURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelStreamPolygonLatLngURLFormat");
          final int _cursorIndexOfParcelStreamPolygonTileURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelStreamPolygonTileURLFormat");
          final int _cursorIndexOfAgentInviteBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agentInviteBaseUrl");
          final int _cursorIndexOfBrandImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "brandImagesBaseURL");
          final int _cursorIndexOfS3ListingImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "s3ListingImagesBaseURL");
          final int _cursorIndexOfEntityContentBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "entityContentBaseURL");
          final int _cursorIndexOfUserProfileImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfileImagesBaseURL");
          final int _cursorIndexOfBotProfileImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "botProfileImagesBaseURL");
          final int _cursorIndexOfLeadPageTemplateImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "leadPageTemplateImagesBaseURL");
          final int _cursorIndexOfLeadAdFormTemplateImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "leadAdFormTemplateImagesBaseURL");
          final int _cursorIndexOfListingUpdateURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "listingUpdateURLFormat");
          final int _cursorIndexOfHelpURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "helpURLFormat");
          final Config _result;
          // An empty table takes the else branch and produces null, the same as in the Flow read.
          if(_cursor.moveToFirst()) {
            final RootUrlsMobile _tmpRootUrls;
            final String _tmpWebSecureRootBaseURL;
            if (_cursor.isNull(_cursorIndexOfWebSecureRootBaseURL)) {
              _tmpWebSecureRootBaseURL = null;
            } else {
              _tmpWebSecureRootBaseURL = _cursor.getString(_cursorIndexOfWebSecureRootBaseURL);
            }
            final String _tmpStaticMapLatLngSatelliteURLFormat;
            if (_cursor.isNull(_cursorIndexOfStaticMapLatLngSatelliteURLFormat)) {
              _tmpStaticMapLatLngSatelliteURLFormat = null;
            } else {
              _tmpStaticMapLatLngSatelliteURLFormat = _cursor.getString(_cursorIndexOfStaticMapLatLngSatelliteURLFormat);
            }
            final String _tmpStaticMapLatLngRoadmapURLFormat;
            if (_cursor.isNull(_cursorIndexOfStaticMapLatLngRoadmapURLFormat)) {
              _tmpStaticMapLatLngRoadmapURLFormat = null;
            } else {
              _tmpStaticMapLatLngRoadmapURLFormat = _cursor.getString(_cursorIndexOfStaticMapLatLngRoadmapURLFormat);
            }
            final String _tmpStreetViewLatLngURLFormat;
            if (_cursor.isNull(_cursorIndexOfStreetViewLatLngURLFormat)) {
              _tmpStreetViewLatLngURLFormat = null;
            } else {
              _tmpStreetViewLatLngURLFormat = _cursor.getString(_cursorIndexOfStreetViewLatLngURLFormat);
            }
            final String _tmpSnapBaseURL;
            if (_cursor.isNull(_cursorIndexOfSnapBaseURL)) {
              _tmpSnapBaseURL = null;
            } else {
              _tmpSnapBaseURL = _cursor.getString(_cursorIndexOfSnapBaseURL);
            }
            final String _tmpSnapImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfSnapImagesBaseURL)) {
              _tmpSnapImagesBaseURL = null;
            } else {
              _tmpSnapImagesBaseURL = _cursor.getString(_cursorIndexOfSnapImagesBaseURL);
            }
            final String _tmpParcelStreamPolygonLatLngURLFormat;
            if (_cursor.isNull(_cursorIndexOfParcelStreamPolygonLatLngURLFormat)) {
              _tmpParcelStreamPolygonLatLngURLFormat = null;
            } else {
              _tmpParcelStreamPolygonLatLngURLFormat = _cursor.getString(_cursorIndexOfParcelStreamPolygonLatLngURLFormat);
            }
            final String _tmpParcelStreamPolygonTileURLFormat;
            if (_cursor.isNull(_cursorIndexOfParcelStreamPolygonTileURLFormat)) {
              _tmpParcelStreamPolygonTileURLFormat = null;
            } else {
              _tmpParcelStreamPolygonTileURLFormat = _cursor.getString(_cursorIndexOfParcelStreamPolygonTileURLFormat);
            }
            final String _tmpAgentInviteBaseUrl;
            if (_cursor.isNull(_cursorIndexOfAgentInviteBaseUrl)) {
              _tmpAgentInviteBaseUrl = null;
            } else {
              _tmpAgentInviteBaseUrl = _cursor.getString(_cursorIndexOfAgentInviteBaseUrl);
            }
            final String _tmpBrandImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfBrandImagesBaseURL)) {
              _tmpBrandImagesBaseURL = null;
            } else {
              _tmpBrandImagesBaseURL = _cursor.getString(_cursorIndexOfBrandImagesBaseURL);
            }
            final String _tmpS3ListingImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfS3ListingImagesBaseURL)) {
              _tmpS3ListingImagesBaseURL = null;
            } else {
              _tmpS3ListingImagesBaseURL = _cursor.getString(_cursorIndexOfS3ListingImagesBaseURL);
            }
            final String _tmpEntityContentBaseURL;
            if (_cursor.isNull(_cursorIndexOfEntityContentBaseURL)) {
              _tmpEntityContentBaseURL = null;
            } else {
              _tmpEntityContentBaseURL = _cursor.getString(_cursorIndexOfEntityContentBaseURL);
            }
            final String _tmpUserProfileImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfUserProfileImagesBaseURL)) {
              _tmpUserProfileImagesBaseURL = null;
            } else {
              _tmpUserProfileImagesBaseURL = _cursor.getString(_cursorIndexOfUserProfileImagesBaseURL);
            }
            final String _tmpBotProfileImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfBotProfileImagesBaseURL)) {
              _tmpBotProfileImagesBaseURL = null;
            } else {
              _tmpBotProfileImagesBaseURL = _cursor.getString(_cursorIndexOfBotProfileImagesBaseURL);
            }
            final String _tmpLeadPageTemplateImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfLeadPageTemplateImagesBaseURL)) {
              _tmpLeadPageTemplateImagesBaseURL = null;
            } else {
              _tmpLeadPageTemplateImagesBaseURL = _cursor.getString(_cursorIndexOfLeadPageTemplateImagesBaseURL);
            }
            final String _tmpLeadAdFormTemplateImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfLeadAdFormTemplateImagesBaseURL)) {
              _tmpLeadAdFormTemplateImagesBaseURL = null;
            } else {
              _tmpLeadAdFormTemplateImagesBaseURL = _cursor.getString(_cursorIndexOfLeadAdFormTemplateImagesBaseURL);
            }
            final String _tmpListingUpdateURLFormat;
            if (_cursor.isNull(_cursorIndexOfListingUpdateURLFormat)) {
              _tmpListingUpdateURLFormat = null;
            } else {
              _tmpListingUpdateURLFormat = _cursor.getString(_cursorIndexOfListingUpdateURLFormat);
            }
            final String _tmpHelpURLFormat;
            if (_cursor.isNull(_cursorIndexOfHelpURLFormat)) {
              _tmpHelpURLFormat = null;
            } else {
              _tmpHelpURLFormat = _cursor.getString(_cursorIndexOfHelpURLFormat);
            }
            // As in getConfig, the URL object is created even when every embedded column is NULL.
            _tmpRootUrls = new RootUrlsMobile(_tmpWebSecureRootBaseURL,_tmpStaticMapLatLngSatelliteURLFormat,_tmpStaticMapLatLngRoadmapURLFormat,_tmpStreetViewLatLngURLFormat,_tmpSnapBaseURL,_tmpSnapImagesBaseURL,_tmpParcelStreamPolygonLatLngURLFormat,_tmpParcelStreamPolygonTileURLFormat,_tmpAgentInviteBaseUrl,_tmpBrandImagesBaseURL,_tmpS3ListingImagesBaseURL,_tmpEntityContentBaseURL,_tmpUserProfileImagesBaseURL,_tmpBotProfileImagesBaseURL,_tmpLeadPageTemplateImagesBaseURL,_tmpLeadAdFormTemplateImagesBaseURL,_tmpListingUpdateURLFormat,_tmpHelpURLFormat);
            final Double _tmpCurrentVersion;
            if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
              _tmpCurrentVersion = null;
            } else {
              _tmpCurrentVersion = _cursor.getDouble(_cursorIndexOfCurrentVersion);
            }
            final Double _tmpMinimumHeadingAccuracy;
            if (_cursor.isNull(_cursorIndexOfMinimumHeadingAccuracy)) {
              _tmpMinimumHeadingAccuracy = null;
            } else {
              _tmpMinimumHeadingAccuracy = _cursor.getDouble(_cursorIndexOfMinimumHeadingAccuracy);
            }
            final Double _tmpMinimumLocationAccuracy;
            if (_cursor.isNull(_cursorIndexOfMinimumLocationAccuracy)) {
              _tmpMinimumLocationAccuracy = null;
            } else {
              _tmpMinimumLocationAccuracy = _cursor.getDouble(_cursorIndexOfMinimumLocationAccuracy);
            }
            final Integer _tmpDateStamp;
            if (_cursor.isNull(_cursorIndexOfDateStamp)) {
              _tmpDateStamp = null;
            } else {
              _tmpDateStamp = _cursor.getInt(_cursorIndexOfDateStamp);
            }
            final String _tmpAppStoreURL;
            if (_cursor.isNull(_cursorIndexOfAppStoreURL)) {
              _tmpAppStoreURL = null;
            } else {
              _tmpAppStoreURL = _cursor.getString(_cursorIndexOfAppStoreURL);
            }
            final String _tmpAppReviewURL;
            if (_cursor.isNull(_cursorIndexOfAppReviewURL)) {
              _tmpAppReviewURL = null;
            } else {
              _tmpAppReviewURL = _cursor.getString(_cursorIndexOfAppReviewURL);
            }
            // The primary key is left out of the constructor call and set on the next line.
            _result = new Config(_tmpCurrentVersion,_tmpMinimumHeadingAccuracy,_tmpMinimumLocationAccuracy,_tmpRootUrls,_tmpDateStamp,_tmpAppStoreURL,_tmpAppReviewURL);
            _result.setConfigPrimaryKey(_cursor.getInt(_cursorIndexOfConfigPrimaryKey));
          } else {
            // Null for an empty table. Because of the no-null rule above, subscribers do not
            // receive this value as an ordinary item.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path. The statement is released only in finalize,
          // because the Observable may call this Callable again.
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in getConfig: the Observable may run
      // this Callable repeatedly over the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query once and hands the row, or null, to the continuation. Seen from Java, a Kotlin
  // suspend function takes a Continuation and returns Object, which is either the result or the
  // coroutine suspension marker.
  @Override
  public Object getConfigSuspend(final Continuation<? super Config> continuation) {
    final String _sql = "SELECT * FROM Config LIMIT 1";
    // Unlike the two observing reads, this statement serves a single run, so call releases it in
    // its finally block instead of leaving it to finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false again means no transaction. CoroutinesRoom runs the Callable on a background
    // dispatcher and resumes the caller with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Config>() {
      @Override
      public Config call() throws Exception {
        // This cursor serves the only run of this read, so the statement is not needed again once
        // the cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion");
          final int _cursorIndexOfMinimumHeadingAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumHeadingAccuracy");
          final int _cursorIndexOfMinimumLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumLocationAccuracy");
          final int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStamp");
          final int _cursorIndexOfAppStoreURL = CursorUtil.getColumnIndexOrThrow(_cursor, "AppStoreURL");
          final int _cursorIndexOfAppReviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "AppReviewURL");
          final int _cursorIndexOfConfigPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "configPrimaryKey");
          final int _cursorIndexOfWebSecureRootBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webSecureRootBaseURL");
          final int _cursorIndexOfStaticMapLatLngSatelliteURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "staticMapLatLngSatelliteURLFormat");
          final int _cursorIndexOfStaticMapLatLngRoadmapURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "staticMapLatLngRoadmapURLFormat");
          final int _cursorIndexOfStreetViewLatLngURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "streetViewLatLngURLFormat");
          final int _cursorIndexOfSnapBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "snapBaseURL");
          final int _cursorIndexOfSnapImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "snapImagesBaseURL");
          final int _cursorIndexOfParcelStreamPolygonLatLngURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelStreamPolygonLatLngURLFormat");
          final int _cursorIndexOfParcelStreamPolygonTileURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelStreamPolygonTileURLFormat");
          final int _cursorIndexOfAgentInviteBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agentInviteBaseUrl");
          final int _cursorIndexOfBrandImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "brandImagesBaseURL");
          final int _cursorIndexOfS3ListingImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "s3ListingImagesBaseURL");
          final int _cursorIndexOfEntityContentBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "entityContentBaseURL");
          final int _cursorIndexOfUserProfileImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfileImagesBaseURL");
          final int _cursorIndexOfBotProfileImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "botProfileImagesBaseURL");
          final int _cursorIndexOfLeadPageTemplateImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "leadPageTemplateImagesBaseURL");
          final int _cursorIndexOfLeadAdFormTemplateImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "leadAdFormTemplateImagesBaseURL");
          final int _cursorIndexOfListingUpdateURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "listingUpdateURLFormat");
          final int _cursorIndexOfHelpURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "helpURLFormat");
          final Config _result;
          // On an empty table the null branch runs, and the suspending caller receives null rather
          // than an exception.
          if(_cursor.moveToFirst()) {
            final RootUrlsMobile _tmpRootUrls;
            final String _tmpWebSecureRootBaseURL;
            if (_cursor.isNull(_cursorIndexOfWebSecureRootBaseURL)) {
              _tmpWebSecureRootBaseURL = null;
            } else {
              _tmpWebSecureRootBaseURL = _cursor.getString(_cursorIndexOfWebSecureRootBaseURL);
            }
            final String _tmpStaticMapLatLngSatelliteURLFormat;
            if (_cursor.isNull(_cursorIndexOfStaticMapLatLngSatelliteURLFormat)) {
              _tmpStaticMapLatLngSatelliteURLFormat = null;
            } else {
              _tmpStaticMapLatLngSatelliteURLFormat = _cursor.getString(_cursorIndexOfStaticMapLatLngSatelliteURLFormat);
            }
            final String _tmpStaticMapLatLngRoadmapURLFormat;
            if (_cursor.isNull(_cursorIndexOfStaticMapLatLngRoadmapURLFormat)) {
              _tmpStaticMapLatLngRoadmapURLFormat = null;
            } else {
              _tmpStaticMapLatLngRoadmapURLFormat = _cursor.getString(_cursorIndexOfStaticMapLatLngRoadmapURLFormat);
            }
            final String _tmpStreetViewLatLngURLFormat;
            if (_cursor.isNull(_cursorIndexOfStreetViewLatLngURLFormat)) {
              _tmpStreetViewLatLngURLFormat = null;
            } else {
              _tmpStreetViewLatLngURLFormat = _cursor.getString(_cursorIndexOfStreetViewLatLngURLFormat);
            }
            final String _tmpSnapBaseURL;
            if (_cursor.isNull(_cursorIndexOfSnapBaseURL)) {
              _tmpSnapBaseURL = null;
            } else {
              _tmpSnapBaseURL = _cursor.getString(_cursorIndexOfSnapBaseURL);
            }
            final String _tmpSnapImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfSnapImagesBaseURL)) {
              _tmpSnapImagesBaseURL = null;
            } else {
              _tmpSnapImagesBaseURL = _cursor.getString(_cursorIndexOfSnapImagesBaseURL);
            }
            final String _tmpParcelStreamPolygonLatLngURLFormat;
            if (_cursor.isNull(_cursorIndexOfParcelStreamPolygonLatLngURLFormat)) {
              _tmpParcelStreamPolygonLatLngURLFormat = null;
            } else {
              _tmpParcelStreamPolygonLatLngURLFormat = _cursor.getString(_cursorIndexOfParcelStreamPolygonLatLngURLFormat);
            }
            final String _tmpParcelStreamPolygonTileURLFormat;
            if (_cursor.isNull(_cursorIndexOfParcelStreamPolygonTileURLFormat)) {
              _tmpParcelStreamPolygonTileURLFormat = null;
            } else {
              _tmpParcelStreamPolygonTileURLFormat = _cursor.getString(_cursorIndexOfParcelStreamPolygonTileURLFormat);
            }
            final String _tmpAgentInviteBaseUrl;
            if (_cursor.isNull(_cursorIndexOfAgentInviteBaseUrl)) {
              _tmpAgentInviteBaseUrl = null;
            } else {
              _tmpAgentInviteBaseUrl = _cursor.getString(_cursorIndexOfAgentInviteBaseUrl);
            }
            final String _tmpBrandImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfBrandImagesBaseURL)) {
              _tmpBrandImagesBaseURL = null;
            } else {
              _tmpBrandImagesBaseURL = _cursor.getString(_cursorIndexOfBrandImagesBaseURL);
            }
            final String _tmpS3ListingImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfS3ListingImagesBaseURL)) {
              _tmpS3ListingImagesBaseURL = null;
            } else {
              _tmpS3ListingImagesBaseURL = _cursor.getString(_cursorIndexOfS3ListingImagesBaseURL);
            }
            final String _tmpEntityContentBaseURL;
            if (_cursor.isNull(_cursorIndexOfEntityContentBaseURL)) {
              _tmpEntityContentBaseURL = null;
            } else {
              _tmpEntityContentBaseURL = _cursor.getString(_cursorIndexOfEntityContentBaseURL);
            }
            final String _tmpUserProfileImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfUserProfileImagesBaseURL)) {
              _tmpUserProfileImagesBaseURL = null;
            } else {
              _tmpUserProfileImagesBaseURL = _cursor.getString(_cursorIndexOfUserProfileImagesBaseURL);
            }
            final String _tmpBotProfileImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfBotProfileImagesBaseURL)) {
              _tmpBotProfileImagesBaseURL = null;
            } else {
              _tmpBotProfileImagesBaseURL = _cursor.getString(_cursorIndexOfBotProfileImagesBaseURL);
            }
            final String _tmpLeadPageTemplateImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfLeadPageTemplateImagesBaseURL)) {
              _tmpLeadPageTemplateImagesBaseURL = null;
            } else {
              _tmpLeadPageTemplateImagesBaseURL = _cursor.getString(_cursorIndexOfLeadPageTemplateImagesBaseURL);
            }
            final String _tmpLeadAdFormTemplateImagesBaseURL;
            if (_cursor.isNull(_cursorIndexOfLeadAdFormTemplateImagesBaseURL)) {
              _tmpLeadAdFormTemplateImagesBaseURL = null;
            } else {
              _tmpLeadAdFormTemplateImagesBaseURL = _cursor.getString(_cursorIndexOfLeadAdFormTemplateImagesBaseURL);
            }
            final String _tmpListingUpdateURLFormat;
            if (_cursor.isNull(_cursorIndexOfListingUpdateURLFormat)) {
              _tmpListingUpdateURLFormat = null;
            } else {
              _tmpListingUpdateURLFormat = _cursor.getString(_cursorIndexOfListingUpdateURLFormat);
            }
            final String _tmpHelpURLFormat;
            if (_cursor.isNull(_cursorIndexOfHelpURLFormat)) {
              _tmpHelpURLFormat = null;
            } else {
              _tmpHelpURLFormat = _cursor.getString(_cursorIndexOfHelpURLFormat);
            }
            // Built even when all embedded columns are NULL, matching the other two reads.
            _tmpRootUrls = new RootUrlsMobile(_tmpWebSecureRootBaseURL,_tmpStaticMapLatLngSatelliteURLFormat,_tmpStaticMapLatLngRoadmapURLFormat,_tmpStreetViewLatLngURLFormat,_tmpSnapBaseURL,_tmpSnapImagesBaseURL,_tmpParcelStreamPolygonLatLngURLFormat,_tmpParcelStreamPolygonTileURLFormat,_tmpAgentInviteBaseUrl,_tmpBrandImagesBaseURL,_tmpS3ListingImagesBaseURL,_tmpEntityContentBaseURL,_tmpUserProfileImagesBaseURL,_tmpBotProfileImagesBaseURL,_tmpLeadPageTemplateImagesBaseURL,_tmpLeadAdFormTemplateImagesBaseURL,_tmpListingUpdateURLFormat,_tmpHelpURLFormat);
            final Double _tmpCurrentVersion;
            if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
              _tmpCurrentVersion = null;
            } else {
              _tmpCurrentVersion = _cursor.getDouble(_cursorIndexOfCurrentVersion);
            }
            final Double _tmpMinimumHeadingAccuracy;
            if (_cursor.isNull(_cursorIndexOfMinimumHeadingAccuracy)) {
              _tmpMinimumHeadingAccuracy = null;
            } else {
              _tmpMinimumHeadingAccuracy = _cursor.getDouble(_cursorIndexOfMinimumHeadingAccuracy);
            }
            final Double _tmpMinimumLocationAccuracy;
            if (_cursor.isNull(_cursorIndexOfMinimumLocationAccuracy)) {
              _tmpMinimumLocationAccuracy = null;
            } else {
              _tmpMinimumLocationAccuracy = _cursor.getDouble(_cursorIndexOfMinimumLocationAccuracy);
            }
            final Integer _tmpDateStamp;
            if (_cursor.isNull(_cursorIndexOfDateStamp)) {
              _tmpDateStamp = null;
            } else {
              _tmpDateStamp = _cursor.getInt(_cursorIndexOfDateStamp);
            }
            final String _tmpAppStoreURL;
            if (_cursor.isNull(_cursorIndexOfAppStoreURL)) {
              _tmpAppStoreURL = null;
            } else {
              _tmpAppStoreURL = _cursor.getString(_cursorIndexOfAppStoreURL);
            }
            final String _tmpAppReviewURL;
            if (_cursor.isNull(_cursorIndexOfAppReviewURL)) {
              _tmpAppReviewURL = null;
            } else {
              _tmpAppReviewURL = _cursor.getString(_cursorIndexOfAppReviewURL);
            }
            _result = new Config(_tmpCurrentVersion,_tmpMinimumHeadingAccuracy,_tmpMinimumLocationAccuracy,_tmpRootUrls,_tmpDateStamp,_tmpAppStoreURL,_tmpAppReviewURL);
            // Set after construction because the Config constructor takes no key, and read without
            // a null check like the other reads.
            _result.setConfigPrimaryKey(_cursor.getInt(_cursorIndexOfConfigPrimaryKey));
          } else {
            // The caller gets null when no Config row exists.
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled statement are released here, on success and on
          // exceptions alike. The statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, meaning this DAO needs no type converters: every column maps directly
  // to a double, integer or text value. A field that needs a converter would have to be listed
  // here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
