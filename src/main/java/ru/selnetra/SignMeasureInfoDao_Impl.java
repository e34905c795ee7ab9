/*
 * Stores and reads SignMeasureInfo records in the sign_measure_info table on top of Room. The
 * constructor compiles three statements against the shared database once: an insert that replaces
 * clashing rows, a delete matched on entity_id alone, and a delete of every row. Each write method
 * wraps its statement in a transaction that commits only if the statement returns normally. The
 * two reads run a plain SELECT and turn each cursor row into a SignMeasureInfo, setting the id
 * after construction. Every public method calls assertNotSuspendingTransaction before it touches
 * the database.
 */
package ru.selnetra;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import ru.selnetra.vo.SignMeasureInfo;

/** Hand-written in the shape Room 2.1.0's annotation processor generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SignMeasureInfoDao_Impl extends SignMeasureInfoDao {
  // The one database that every adapter, statement and query in this class is built on and run
  // against.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a new row that clashes with a stored one on a unique or primary key
  // replaces it instead of making insert fail.
  private final EntityInsertionAdapter<SignMeasureInfo> __insertionAdapterOfSignMeasureInfo;

  private final EntityDeletionOrUpdateAdapter<SignMeasureInfo> __deletionAdapterOfSignMeasureInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SignMeasureInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignMeasureInfo = new EntityInsertionAdapter<SignMeasureInfo>(__db) {
      @Override
      public String createQuery() {
        // The eight column names are listed in the same order as the placeholder indexes 1 to 8
        // that bind fills, so a new column means changing both together.
        return "INSERT OR REPLACE INTO `sign_measure_info`(`entity_id`,`first_name`,`last_name`,`phonenumber`,`city_name`,`address`,`date`,`time`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignMeasureInfo value) {
        stmt.bindLong(1, value.getSingleId());
        // A null text field goes through bindNull, so bindString only ever receives a non-null
        // value and the column stores SQL NULL.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime());
        }
      }
    };
    this.__deletionAdapterOfSignMeasureInfo = new EntityDeletionOrUpdateAdapter<SignMeasureInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sign_measure_info` WHERE `entity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignMeasureInfo value) {
        // Only the id is bound, so delete removes the stored row with that entity_id even when the
        // item's other fields differ. An id with no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getSingleId());
      }
    };
    // Shared statement for deleteAll; acquire hands out the compiled statement and release returns
    // it for reuse by the next call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sign_measure_info";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SignMeasureInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the transaction back.
      __insertionAdapterOfSignMeasureInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SignMeasureInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSignMeasureInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SignMeasureInfo getSignMeasureInfo() {
    // The filter is fixed to entity_id 0, so only a row stored with id 0 can come back. The query
    // has no placeholders, hence the argument count of 0 passed to acquire.
    final String _sql = "SELECT * FROM sign_measure_info WHERE sign_measure_info.entity_id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read; getColumnIndexOrThrow
      // throws if a column is missing from the result.
      final int _cursorIndexOfSingleId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final SignMeasureInfo _result;
      // Only the first row the cursor yields is mapped. When no row has id 0 the method returns
      // null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        // The constructor takes only the seven text columns, so the id is read separately and
        // applied afterwards with setSingleId.
        _result = new SignMeasureInfo(_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpCityName,_tmpAddress,_tmpDate,_tmpTime);
        final int _tmpSingleId;
        _tmpSingleId = _cursor.getInt(_cursorIndexOfSingleId);
        _result.setSingleId(_tmpSingleId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are freed in the finally block, so both are released on a normal return,
      // on the null return and on an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SignMeasureInfo> getAll() {
    final String _sql = "SELECT * FROM sign_measure_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSingleId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is presized from the row count; an empty table gives an empty list, never null.
      final List<SignMeasureInfo> _result = new ArrayList<SignMeasureInfo>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row exactly once, in
      // the order the query returns them.
      while(_cursor.moveToNext()) {
        final SignMeasureInfo _item;
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item = new SignMeasureInfo(_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpCityName,_tmpAddress,_tmpDate,_tmpTime);
        final int _tmpSingleId;
        _tmpSingleId = _cursor.getInt(_cursorIndexOfSingleId);
        _item.setSingleId(_tmpSingleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
