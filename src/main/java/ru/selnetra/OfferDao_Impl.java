/*
 * Saves and loads Offer rows in the offers table through the RoomDatabase passed to the
 * constructor. The constructor prepares an INSERT OR REPLACE adapter for all nine columns, a
 * delete adapter keyed on id, and a shared statement that clears the table. insert, delete and
 * deleteAll each run one of these inside its own transaction. getAll reads every row, turning each
 * into an Offer. Text columns pass nulls straight through, and the one integer column,
 * button_type, keeps NULL distinct from 0.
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
import ru.selnetra.vo.Offer;

/** Hand-written in the shape Room 2.1.0's annotation processor generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferDao_Impl extends OfferDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Offer> __insertionAdapterOfOffer;

  private final EntityDeletionOrUpdateAdapter<Offer> __deletionAdapterOfOffer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
      @Override
      public String createQuery() {
        // Column names differ from the getter names in places (data_from holds getDateFrom,
        // data_to holds getDateTo), so this list, the bind indexes below and the reads in getAll
        // must be changed together. A row that clashes on a primary or unique key is replaced.
        return "INSERT OR REPLACE INTO `offers`(`id`,`name`,`description`,`full_description`,`img_url`,`data_from`,`data_to`,`button_type`,`url`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offer value) {
        // Bind indexes are 1-based and follow the column list, from 1 for id to 9 for url; each
        // nullable getter binds NULL instead of calling bindString with null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getFullDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTo());
        }
        // button_type is the only numeric column: a value of 2 binds as the integer 2, and null
        // binds NULL.
        if (value.getButtonType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getButtonType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
      }
    };
    this.__deletionAdapterOfOffer = new EntityDeletionOrUpdateAdapter<Offer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offer value) {
        // A null id binds NULL, and `id = NULL` never matches in SQL, so no row is deleted for
        // such an item.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and shared; deleteAll acquires it and must release it after use.
        final String _query = "DELETE FROM offers";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Offer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfOffer.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Offer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOffer.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the statement returns for reuse on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Offer> getAll() {
    final String _sql = "SELECT * FROM offers";
    // Pooled query with no bind arguments; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by column name once before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "full_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      // The dateFrom value comes from column data_from and the dateTo value from data_to.
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "data_from");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "data_to");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Sized to the row count; an empty table gives an empty list.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Offer _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFullDescription;
        _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpDateFrom;
        _tmpDateFrom = _cursor.getString(_cursorIndexOfDateFrom);
        final String _tmpDateTo;
        _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
        final Integer _tmpButtonType;
        // isNull is checked first because getInt would turn NULL into 0, which could not be told
        // apart from a stored button type of 0.
        if (_cursor.isNull(_cursorIndexOfButtonType)) {
          _tmpButtonType = null;
        } else {
          _tmpButtonType = _cursor.getInt(_cursorIndexOfButtonType);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // The argument order must match the Offer constructor, which runs from id through to url.
        _item = new Offer(_tmpId,_tmpName,_tmpDescription,_tmpFullDescription,_tmpImageUrl,_tmpDateFrom,_tmpDateTo,_tmpButtonType,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
