/*
 * Stores one configuration record, HsConfig, in the `HsConfig` SQLite table through Room and reads
 * it back inside a coroutine. HsConfig is made of four nested parts: user stats, a four-string
 * pusher config, a one-key config and nineteen root URL strings. Together with the primary key
 * these fill 30 columns. Writing runs from insertConfig through the insertion adapter's bind,
 * which flattens the parts into parameters 1 to 30. Reading runs through getConfigSuspend, which
 * rebuilds the parts column by column from the first row. Both paths share the RoomDatabase held
 * in db, and the column list in the INSERT must match the names the reader looks up.
 */
package com.zenribex.data.config;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenribex.core.api.model.Config2Roots;
import com.zenribex.core.api.model.HsConfig;
import com.zenribex.core.api.model.HsPusherConfig;
import com.zenribex.core.api.model.HsStripeConfig;
import com.zenribex.core.api.model.HsUserStats;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation whose column layout has to match the entity mapping of HsConfig;
 * renaming or reordering a column means changing createQuery, bind and the reader together.
 */
public final class HsConfigDao_Impl implements HsConfigDao {
  /**
   * Shared database handle, used for the write transaction in insertConfig and for running the
   * query in getConfigSuspend.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor so every insert reuses the same INSERT statement and binding
   * logic instead of rebuilding them per call.
   */
  private final EntityInsertionAdapter<HsConfig> __insertionAdapterOfHsConfig;

  /**
   * The database must be fully built before this DAO is constructed, because the insertion adapter
   * is tied to it here.
   */
  public HsConfigDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHsConfig = new EntityInsertionAdapter<HsConfig>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a second insert with an existing hsConfigPrimaryKey overwrite
        // that row instead of failing on the key conflict. The 30 placeholders map by position to
        // the bind indexes below, so a column added here needs a matching placeholder and bind
        // call in the same position.
        return "INSERT OR REPLACE INTO `HsConfig` (`hsConfigPrimaryKey`,`BadgeCount`,`UnreadConversationCount`,`UnreadMessageCount`,`UnreadNewsfeedCount`,`Status`,`pusher_Key`,`pusher_AuthorizationURL`,`pusher_ConversationChannelNameFormat`,`pusher_UserChannelNameFormat`,`PublishableApiKey`,`tileImagesUriFormat`,`webSecureRootBaseURL`,`staticMapLatLngSatelliteURLFormat`,`staticMapLatLngRoadmapURLFormat`,`streetViewLatLngURLFormat`,`snapBaseURL`,`snapImagesBaseURL`,`akamaiListingImagesUrlFormat`,`parcelStreamPolygonLatLngURLFormat`,`parcelStreamPolygonTileURLFormat`,`agentInviteBaseUrl`,`brandImagesBaseURL`,`entityContentBaseURL`,`userProfileImagesBaseURL`,`botProfileImagesBaseURL`,`leadPageTemplateImagesBaseURL`,`leadAdFormTemplateImagesBaseURL`,`listingUpdateURLFormat`,`helpURLFormat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HsConfig entity) {
        // Index 1 is the primary key; the remaining indexes are grouped by nested part: 2 to 6
        // user stats, 7 to 10 pusher, 11 the publishable key, 12 to 30 root URLs.
        statement.bindLong(1, entity.getHsConfigPrimaryKey());
        // A null nested part is stored as all NULLs across its whole column range, so the row
        // always gets a value for each of its 30 parameters.
        final HsUserStats _tmpUserStats = entity.getUserStats();
        if (_tmpUserStats != null) {
          // The counts and status are bound as longs with no per-field null check; only the object
          // as a whole is checked for null.
          statement.bindLong(2, _tmpUserStats.getBadgeCount());
          statement.bindLong(3, _tmpUserStats.getUnreadConversationCount());
          statement.bindLong(4, _tmpUserStats.getUnreadMessageCount());
          statement.bindLong(5, _tmpUserStats.getUnreadNewsfeedCount());
          statement.bindLong(6, _tmpUserStats.getStatus());
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // Pusher strings are checked one by one because bindString cannot take null; a null field
        // goes through bindNull instead.
        final HsPusherConfig _tmpPusher = entity.getPusher();
        if (_tmpPusher != null) {
          if (_tmpPusher.getKey() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpPusher.getKey());
          }
          if (_tmpPusher.getAuthorizationURL() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpPusher.getAuthorizationURL());
          }
          if (_tmpPusher.getConversationChannelNameFormat() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpPusher.getConversationChannelNameFormat());
          }
          if (_tmpPusher.getUserChannelNameFormat() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpPusher.getUserChannelNameFormat());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // This part contributes a single column, index 11, read directly from its public
        // PublishableApiKey field rather than through a getter.
        final HsStripeConfig _tmpStripe = entity.getStripe();
        if (_tmpStripe != null) {
          if (_tmpStripe.PublishableApiKey == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStripe.PublishableApiKey);
          }
        } else {
          statement.bindNull(11);
        }
        // The root URL object covers the longest range, 19 columns from 12 through 30, bound in
        // the same order the SELECT reader later passes them to the Config2Roots constructor.
        final Config2Roots _tmpRootURLs = entity.getRootURLs();
        if (_tmpRootURLs != null) {
          if (_tmpRootURLs.getTileImagesUriFormat() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpRootURLs.getTileImagesUriFormat());
          }
          if (_tmpRootURLs.getWebSecureRootBaseURL() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRootURLs.getWebSecureRootBaseURL());
          }
          if (_tmpRootURLs.getStaticMapLatLngSatelliteURLFormat() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpRootURLs.getStaticMapLatLngSatelliteURLFormat());
          }
          if (_tmpRootURLs.getStaticMapLatLngRoadmapURLFormat() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpRootURLs.getStaticMapLatLngRoadmapURLFormat());
          }
          if (_tmpRootURLs.getStreetViewLatLngURLFormat() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpRootURLs.getStreetViewLatLngURLFormat());
          }
          if (_tmpRootURLs.getSnapBaseURL() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpRootURLs.getSnapBaseURL());
          }
          if (_tmpRootURLs.getSnapImagesBaseURL() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpRootURLs.getSnapImagesBaseURL());
          }
          if (_tmpRootURLs.getAkamaiListingImagesUrlFormat() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpRootURLs.getAkamaiListingImagesUrlFormat());
          }
          if (_tmpRootURLs.getParcelStreamPolygonLatLngURLFormat() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpRootURLs.getParcelStreamPolygonLatLngURLFormat());
          }
          if (_tmpRootURLs.getParcelStreamPolygonTileURLFormat() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpRootURLs.getParcelStreamPolygonTileURLFormat());
          }
          if (_tmpRootURLs.getAgentInviteBaseUrl() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpRootURLs.getAgentInviteBaseUrl());
          }
          if (_tmpRootURLs.getBrandImagesBaseURL() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpRootURLs.getBrandImagesBaseURL());
          }
          if (_tmpRootURLs.getEntityContentBaseURL() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpRootURLs.getEntityContentBaseURL());
          }
          if (_tmpRootURLs.getUserProfileImagesBaseURL() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpRootURLs.getUserProfileImagesBaseURL());
          }
          if (_tmpRootURLs.getBotProfileImagesBaseURL() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpRootURLs.getBotProfileImagesBaseURL());
          }
          if (_tmpRootURLs.getLeadPageTemplateImagesBaseURL() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpRootURLs.getLeadPageTemplateImagesBaseURL());
          }
          if (_tmpRootURLs.getLeadAdFormTemplateImagesBaseURL() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpRootURLs.getLeadAdFormTemplateImagesBaseURL());
          }
          if (_tmpRootURLs.getListingUpdateURLFormat() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpRootURLs.getListingUpdateURLFormat());
          }
          // Index 30 is the last placeholder; any further root field would need index 31 and a
          // longer VALUES list in createQuery.
          if (_tmpRootURLs.getHelpURLFormat() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpRootURLs.getHelpURLFormat());
          }
        } else {
          // When root URLs are null, each of the 19 columns 12 to 30 is bound NULL so that no
          // stale value from an earlier use of the statement remains bound.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
        }
      }
    };
  }

  /**
   * Blocking write; it runs on the caller's thread, not in a coroutine.
   */
  @Override
  public void insertConfig(final HsConfig hsConfig) {
    // Throws if called from inside a suspending Room transaction, where a blocking transaction on
    // this thread could conflict with the coroutine one.
    db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction so the replace-on-conflict delete and the
    // insert commit together.
    db.beginTransaction();
    try {
      __insertionAdapterOfHsConfig.insert(hsConfig);
      // Marking success before endTransaction commits the write; if insert throws, this line is
      // skipped and endTransaction rolls the change back.
      db.setTransactionSuccessful();
    } finally {
      // Runs even on failure so the transaction is always closed and the connection is not left
      // holding it.
      db.endTransaction();
    }
  }

  /**
   * Suspending read. The Object return follows the Kotlin convention: it is either the HsConfig
   * (possibly null) or the suspension marker, with the real result delivered through $completion.
   */
  @Override
  public Object getConfigSuspend(final Continuation<? super HsConfig> $completion) {
    // LIMIT 1 takes whichever row SQLite returns first; no ORDER BY is given, so with several keys
    // stored the chosen row is not fixed by this query.
    final String _sql = "SELECT * FROM HsConfig LIMIT 1";
    // The query has no bind arguments, hence 0; the statement comes from Room's pool and is
    // returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction; Room runs the Callable on
    // its query executor and resumes the coroutine with its result.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<HsConfig>() {
      @Override
      public HsConfig call() throws Exception {
        // The query runs without a cancellation signal of its own here; cancellation is handled
        // through the signal passed to CoroutinesRoom.execute.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each index is looked up by column name rather than position, so SELECT * column order
          // does not matter, but a missing column throws IllegalArgumentException before any row
          // is read.
          final int _cursorIndexOfHsConfigPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hsConfigPrimaryKey");
          final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BadgeCount");
          final int _cursorIndexOfUnreadConversationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "UnreadConversationCount");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "UnreadMessageCount");
          final int _cursorIndexOfUnreadNewsfeedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "UnreadNewsfeedCount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pusher_Key");
          final int _cursorIndexOfAuthorizationURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pusher_AuthorizationURL");
          final int _cursorIndexOfConversationChannelNameFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "pusher_ConversationChannelNameFormat");
          final int _cursorIndexOfUserChannelNameFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "pusher_UserChannelNameFormat");
          final int _cursorIndexOfPublishableApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "PublishableApiKey");
          final int _cursorIndexOfTileImagesUriFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImagesUriFormat");
          final int _cursorIndexOfWebSecureRootBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webSecureRootBaseURL");
          final int _cursorIndexOfStaticMapLatLngSatelliteURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "staticMapLatLngSatelliteURLFormat");
          final int _cursorIndexOfStaticMapLatLngRoadmapURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "staticMapLatLngRoadmapURLFormat");
          final int _cursorIndexOfStreetViewLatLngURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "streetViewLatLngURLFormat");
          final int _cursorIndexOfSnapBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "snapBaseURL");
          final int _cursorIndexOfSnapImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "snapImagesBaseURL");
          final int _cursorIndexOfAkamaiListingImagesUrlFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "akamaiListingImagesUrlFormat");
          final int _cursorIndexOfParcelStreamPolygonLatLngURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelStreamPolygonLatLngURLFormat");
          final int _cursorIndexOfParcelStreamPolygonTileURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelStreamPolygonTileURLFormat");
          final int _cursorIndexOfAgentInviteBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agentInviteBaseUrl");
          final int _cursorIndexOfBrandImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "brandImagesBaseURL");
          final int _cursorIndexOfEntityContentBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "entityContentBaseURL");
          final int _cursorIndexOfUserProfileImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfileImagesBaseURL");
          final int _cursorIndexOfBotProfileImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "botProfileImagesBaseURL");
          final int _cursorIndexOfLeadPageTemplateImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "leadPageTemplateImagesBaseURL");
          final int _cursorIndexOfLeadAdFormTemplateImagesBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "leadAdFormTemplateImagesBaseURL");
          final int _cursorIndexOfListingUpdateURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "listingUpdateURLFormat");
          final int _cursorIndexOfHelpURLFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "helpURLFormat");
          // Assigned exactly once on each branch below, which is why it can be final.
          final HsConfig _result;
          // An empty table makes moveToFirst return false, and the method then yields null rather
          // than throwing.
          if (_cursor.moveToFirst()) {
            final HsUserStats _tmpUserStats;
            // User stats are always constructed and filled with getInt, with no isNull check, so
            // the reader never returns a null stats object even if columns 2 to 6 hold NULL.
            _tmpUserStats = new HsUserStats();
            _tmpUserStats.setBadgeCount(_cursor.getInt(_cursorIndexOfBadgeCount));
            _tmpUserStats.setUnreadConversationCount(_cursor.getInt(_cursorIndexOfUnreadConversationCount));
            _tmpUserStats.setUnreadMessageCount(_cursor.getInt(_cursorIndexOfUnreadMessageCount));
            _tmpUserStats.setUnreadNewsfeedCount(_cursor.getInt(_cursorIndexOfUnreadNewsfeedCount));
            _tmpUserStats.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final HsPusherConfig _tmpPusher;
            // As with stats, the pusher object is created regardless of its columns; a config
            // stored with a null pusher reads back as a pusher whose four strings are null.
            _tmpPusher = new HsPusherConfig();
            final String _tmpKey;
            // Strings use an isNull check first so that SQL NULL maps to a Java null field rather
            // than depending on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _tmpPusher.setKey(_tmpKey);
            final String _tmpAuthorizationURL;
            if (_cursor.isNull(_cursorIndexOfAuthorizationURL)) {
              _tmpAuthorizationURL = null;
            } else {
              _tmpAuthorizationURL = _cursor.getString(_cursorIndexOfAuthorizationURL);
            }
            _tmpPusher.setAuthorizationURL(_tmpAuthorizationURL);
            final String _tmpConversationChannelNameFormat;
            if (_cursor.isNull(_cursorIndexOfConversationChannelNameFormat)) {
              _tmpConversationChannelNameFormat = null;
            } else {
              _tmpConversationChannelNameFormat = _cursor.getString(_cursorIndexOfConversationChannelNameFormat);
            }
            _tmpPusher.setConversationChannelNameFormat(_tmpConversationChannelNameFormat);
            final String _tmpUserChannelNameFormat;
            if (_cursor.isNull(_cursorIndexOfUserChannelNameFormat)) {
              _tmpUserChannelNameFormat = null;
            } else {
              _tmpUserChannelNameFormat = _cursor.getString(_cursorIndexOfUserChannelNameFormat);
            }
            _tmpPusher.setUserChannelNameFormat(_tmpUserChannelNameFormat);
            final HsStripeConfig _tmpStripe;
            // The one-key object is also always constructed, with its public field assigned
            // directly rather than through a setter.
            _tmpStripe = new HsStripeConfig();
            if (_cursor.isNull(_cursorIndexOfPublishableApiKey)) {
              _tmpStripe.PublishableApiKey = null;
            } else {
              _tmpStripe.PublishableApiKey = _cursor.getString(_cursorIndexOfPublishableApiKey);
            }
            // Unlike the other parts, root URLs are built through a constructor, so all 19 strings
            // are first read into locals and then passed together.
            final Config2Roots _tmpRootURLs;
            final String _tmpTileImagesUriFormat;
            if (_cursor.isNull(_cursorIndexOfTileImagesUriFormat)) {
              _tmpTileImagesUriFormat = null;
            } else {
              _tmpTileImagesUriFormat = _cursor.getString(_cursorIndexOfTileImagesUriFormat);
            }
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
            final String _tmpAkamaiListingImagesUrlFormat;
            if (_cursor.isNull(_cursorIndexOfAkamaiListingImagesUrlFormat)) {
              _tmpAkamaiListingImagesUrlFormat = null;
            } else {
              _tmpAkamaiListingImagesUrlFormat = _cursor.getString(_cursorIndexOfAkamaiListingImagesUrlFormat);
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
            // The argument order must match the constructor's parameter order exactly; the
            // compiler cannot catch two swapped String arguments, which would silently exchange,
            // say, the satellite and roadmap URL formats.
            _tmpRootURLs = new Config2Roots(_tmpTileImagesUriFormat, _tmpWebSecureRootBaseURL,
                _tmpStaticMapLatLngSatelliteURLFormat, _tmpStaticMapLatLngRoadmapURLFormat,
                _tmpStreetViewLatLngURLFormat, _tmpSnapBaseURL, _tmpSnapImagesBaseURL,
                _tmpAkamaiListingImagesUrlFormat, _tmpParcelStreamPolygonLatLngURLFormat,
                _tmpParcelStreamPolygonTileURLFormat, _tmpAgentInviteBaseUrl, _tmpBrandImagesBaseURL,
                _tmpEntityContentBaseURL, _tmpUserProfileImagesBaseURL, _tmpBotProfileImagesBaseURL,
                _tmpLeadPageTemplateImagesBaseURL, _tmpLeadAdFormTemplateImagesBaseURL,
                _tmpListingUpdateURLFormat, _tmpHelpURLFormat);
            // HsConfig's constructor takes only the four parts, so the primary key is set
            // afterwards through its setter.
            _result = new HsConfig(_tmpUserStats,_tmpPusher,_tmpStripe,_tmpRootURLs);
            // The key is read with getInt, so a stored key is narrowed to an int on the way back
            // even though bind writes it with bindLong.
            _result.setHsConfigPrimaryKey(_cursor.getInt(_cursorIndexOfHsConfigPrimaryKey));
          } else {
            // Null signals "no config saved yet" to the caller, so callers of getConfigSuspend
            // must handle a null result.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
          // Returns the pooled query object; it is released here only after the cursor is closed,
          // since the cursor was produced from it.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Room calls this to learn which type converters the DAO depends on; every column here is stored
   * as an integer or text, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
