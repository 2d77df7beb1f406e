/*
 * Writes SearchCriteria records to the Room table searchcriteria and reads one back. For insert,
 * the adapter passes each field through one of three converter instances, binds fourteen values in
 * column order and runs INSERT OR REPLACE inside a transaction. getSearchCriterias returns a
 * Single that selects one row on subscription and rebuilds a SearchCriteria through the same
 * converters in reverse. Both paths share the converter fields and the database handle from the
 * constructor. A new column therefore has to be added at the same position in the insert SQL, in
 * bind, in the index lookups and in the constructor call.
 */
package com.zenribex.explore.filter.model.cache;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenribex.explore.filter.model.ActiveCategoryType;
import com.zenribex.explore.filter.model.HsBoundingBox;
import com.zenribex.explore.filter.model.HsExploreSearchModeEnum;
import com.zenribex.explore.filter.model.HsExploreSearchVisualizationConfiguration;
import com.zenribex.explore.filter.model.HsListingsSortTypeEnum;
import com.zenribex.explore.filter.model.SearchCriteria;
import com.zenribex.explore.filter.model.SearchCriteriaTypeConverter;
import com.zenribex.explore.filter.model.SearchFilters;
import com.zenribex.explore.filter.model.SearchFiltersTypeConverter;
import com.zenribex.explore.filter.model.SimpleCategoryType;
import com.zenribex.searchbycommute.CommuteTimePlaceTypeConverter;
import com.zenribex.searchbycommute.HsCommuteTimePlace;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchCriteriaDao_Impl implements SearchCriteriaDao {
  /**
   * Database handle used both for the insert transaction and for the query; the insertion adapter
   * is built on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and used by every insert, so the SQL text and the binding
   * logic live in one place.
   */
  private final EntityInsertionAdapter<SearchCriteria> __insertionAdapterOfSearchCriteria;

  /**
   * One converter instance per DAO serves both binding and decoding, so each to/get pair must
   * round-trip a value unchanged.
   */
  private final SearchCriteriaTypeConverter __searchCriteriaTypeConverter = new SearchCriteriaTypeConverter();

  private final SearchFiltersTypeConverter __searchFiltersTypeConverter = new SearchFiltersTypeConverter();

  /**
   * Serves only the places column, turning the commute-place list into one string and back.
   */
  private final CommuteTimePlaceTypeConverter __commuteTimePlaceTypeConverter = new CommuteTimePlaceTypeConverter();

  public SearchCriteriaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the INSERT text below with bind; placeholders 1 to 14 follow the column
    // list in createQuery.
    this.__insertionAdapterOfSearchCriteria = new EntityInsertionAdapter<SearchCriteria>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete a row that conflicts on a unique or primary key before
        // inserting, so writing an existing key overwrites that row instead of raising a
        // constraint error.
        return "INSERT OR REPLACE INTO `searchcriteria` (`primaryKey`,`mode`,`comingSoon`,`active`,`openHouse`,`brokerOpen`,`contract`,`sold`,`offmarket`,`boundingBox`,`filters`,`places`,`orderBy`,`visualization`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchCriteria value) {
        // primaryKey and mode are bound as integers with no null branch; each text column below
        // stores SQL NULL whenever its converter returns null.
        stmt.bindLong(1, value.getPrimaryKey());
        stmt.bindLong(2, __searchCriteriaTypeConverter.toMode(value.getMode()));
        final String _tmp;
        _tmp = __searchFiltersTypeConverter.toSimpleCategoryTypeType(value.getComingSoon());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __searchFiltersTypeConverter.toActiveCategoryType(value.getActive());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __searchFiltersTypeConverter.toSimpleCategoryTypeType(value.getOpenHouse());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __searchFiltersTypeConverter.toSimpleCategoryTypeType(value.getBrokerOpen());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __searchFiltersTypeConverter.toSimpleCategoryTypeType(value.getContract());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __searchFiltersTypeConverter.toSimpleCategoryTypeType(value.getSold());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        // offmarket is numeric and is bound directly, without a converter.
        stmt.bindLong(9, value.getOffmarket());
        final String _tmp_6;
        // Bounding box, filters, places, sort order and visualization are each flattened into one
        // text column. Their format belongs to the converters, so changing an encoding changes how
        // rows already stored decode.
        _tmp_6 = __searchFiltersTypeConverter.toBoundingBox(value.getBoundingBox());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __searchFiltersTypeConverter.toSearchFilters(value.getFilters());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __commuteTimePlaceTypeConverter.fromCommuteTimePlace(value.getPlaces());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __searchCriteriaTypeConverter.toSortType(value.getOrderBy());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __searchCriteriaTypeConverter.toVisualization(value.getVisualization());
        if (_tmp_10 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_10);
        }
      }
    };
  }

  /**
   * If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in finally
   * rolls the write back; on success the row id is returned.
   */
  @Override
  public long insert(final SearchCriteria searchCriteria) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSearchCriteria.insertAndReturnId(searchCriteria);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The Single is lazy: nothing touches the database until subscription, and each subscription
   * reruns the query on the same statement object.
   */
  @Override
  public Single<SearchCriteria> getSearchCriterias() {
    // LIMIT 1 with no ORDER BY reads at most one row, so if several rows exist, this query does
    // not fix which one comes back.
    final String _sql = "SELECT * FROM searchcriteria LIMIT 1 ";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<SearchCriteria>() {
      @Override
      public SearchCriteria call() throws Exception {
        // Runs on the subscribing thread; finally closes the cursor even when a converter or the
        // empty-result check throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing, so a schema lacking any of the fourteen
          // columns fails here before any row is read.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoon");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfOpenHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "openHouse");
          final int _cursorIndexOfBrokerOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "brokerOpen");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfSold = CursorUtil.getColumnIndexOrThrow(_cursor, "sold");
          final int _cursorIndexOfOffmarket = CursorUtil.getColumnIndexOrThrow(_cursor, "offmarket");
          final int _cursorIndexOfBoundingBox = CursorUtil.getColumnIndexOrThrow(_cursor, "boundingBox");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "places");
          final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBy");
          final int _cursorIndexOfVisualization = CursorUtil.getColumnIndexOrThrow(_cursor, "visualization");
          final SearchCriteria _result;
          // On an empty table moveToFirst is false, which leaves _result null.
          if (_cursor.moveToFirst()) {
            final int _tmpPrimaryKey;
            // primaryKey, mode and offmarket are read with getInt, without a null check.
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final HsExploreSearchModeEnum _tmpMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMode);
            _tmpMode = __searchCriteriaTypeConverter.getMode(_tmp);
            final SimpleCategoryType _tmpComingSoon;
            final String _tmp_1;
            // Nullable text columns are checked first so that SQL NULL reaches the converter as
            // null; the converter then decides the field's value.
            if (_cursor.isNull(_cursorIndexOfComingSoon)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfComingSoon);
            }
            _tmpComingSoon = __searchFiltersTypeConverter.getSimpleCategoryType(_tmp_1);
            final ActiveCategoryType _tmpActive;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActive);
            }
            _tmpActive = __searchFiltersTypeConverter.getActiveCategoryType(_tmp_2);
            final SimpleCategoryType _tmpOpenHouse;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOpenHouse)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOpenHouse);
            }
            _tmpOpenHouse = __searchFiltersTypeConverter.getSimpleCategoryType(_tmp_3);
            final SimpleCategoryType _tmpBrokerOpen;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBrokerOpen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBrokerOpen);
            }
            _tmpBrokerOpen = __searchFiltersTypeConverter.getSimpleCategoryType(_tmp_4);
            final SimpleCategoryType _tmpContract;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfContract)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfContract);
            }
            _tmpContract = __searchFiltersTypeConverter.getSimpleCategoryType(_tmp_5);
            final SimpleCategoryType _tmpSold;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSold)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSold);
            }
            _tmpSold = __searchFiltersTypeConverter.getSimpleCategoryType(_tmp_6);
            final int _tmpOffmarket;
            _tmpOffmarket = _cursor.getInt(_cursorIndexOfOffmarket);
            final HsBoundingBox _tmpBoundingBox;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBoundingBox)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBoundingBox);
            }
            _tmpBoundingBox = __searchFiltersTypeConverter.getBoundingBox(_tmp_7);
            final SearchFilters _tmpFilters;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFilters);
            }
            _tmpFilters = __searchFiltersTypeConverter.getSearchFilters(_tmp_8);
            final ArrayList<HsCommuteTimePlace> _tmpPlaces;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPlaces)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPlaces);
            }
            _tmpPlaces = __commuteTimePlaceTypeConverter.toCommuteTimePlace(_tmp_9);
            // Sort order and visualization decode through the criteria converter, mirroring how
            // bind encoded them.
            final HsListingsSortTypeEnum _tmpOrderBy;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfOrderBy)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfOrderBy);
            }
            _tmpOrderBy = __searchCriteriaTypeConverter.getSortType(_tmp_10);
            final HsExploreSearchVisualizationConfiguration _tmpVisualization;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfVisualization)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfVisualization);
            }
            _tmpVisualization = __searchCriteriaTypeConverter.getVisualization(_tmp_11);
            // Arguments follow the constructor's parameter order. Swapping two arguments of the
            // same type, such as openHouse and brokerOpen, would still compile and silently mix
            // the two fields.
            _result = new SearchCriteria(_tmpPrimaryKey,_tmpMode,_tmpComingSoon,_tmpActive,_tmpOpenHouse,_tmpBrokerOpen,_tmpContract,_tmpSold,_tmpOffmarket,_tmpBoundingBox,_tmpFilters,_tmpPlaces,_tmpOrderBy,_tmpVisualization);
          } else {
            _result = null;
          }
          // An empty table becomes an error instead of a null value, which a Single cannot emit.
          // For example, with no rows the subscriber gets EmptyResultSetException with the message
          // "Query returned empty result set: SELECT * FROM searchcriteria LIMIT 1 ".
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this callable is garbage-collected, because later
      // subscriptions reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every converter here is built directly as a field rather than supplied by the
   * database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
