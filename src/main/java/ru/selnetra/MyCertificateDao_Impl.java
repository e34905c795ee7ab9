/*
 * Stores MyCertificate rows in the my_certificates table and reads them back, using the
 * RoomDatabase passed to the constructor. The constructor builds three reusable statements: an
 * INSERT OR REPLACE adapter, a delete-by-id adapter and a shared statement that clears the table.
 * Each write method runs one of these inside its own transaction on that database. getAll runs a
 * plain SELECT, maps each cursor row to a MyCertificate by column name, and releases the cursor
 * and the pooled query on every path. Every column is handled as text, so null fields pass through
 * unchanged in both directions.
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
import ru.selnetra.vo.MyCertificate;

/** Hand-written in the shape Room 2.1.0's annotation processor generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyCertificateDao_Impl extends MyCertificateDao {
  // Database that owns every statement and transaction used here; all three helpers below are
  // bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyCertificate> __insertionAdapterOfMyCertificate;

  private final EntityDeletionOrUpdateAdapter<MyCertificate> __deletionAdapterOfMyCertificate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MyCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyCertificate = new EntityInsertionAdapter<MyCertificate>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a primary or unique key
        // removes the old row first, so writing a certificate again overwrites it instead of
        // failing. The column order here fixes the bind indexes used in bind below.
        return "INSERT OR REPLACE INTO `my_certificates`(`id`,`id_user`,`id_sert`,`img_url`,`date`,`price`,`status`,`comment`,`delivery_address`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCertificate value) {
        // Bind indexes are 1-based and follow the column list above, from 1 for id to 9 for
        // delivery_address. Each getter is null-checked because bindString throws on null, so a
        // null field is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getCertificateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCertificateId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrice());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        if (value.getDeliveryAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeliveryAddress());
        }
      }
    };
    this.__deletionAdapterOfMyCertificate = new EntityDeletionOrUpdateAdapter<MyCertificate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_certificates` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCertificate value) {
        // A null id binds NULL, and since `id = NULL` is never true in SQL, deleting such an item
        // removes no row.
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
        // This statement has no placeholders; it is compiled once and reused across deleteAll
        // calls through acquire and release.
        final String _query = "DELETE FROM my_certificates";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MyCertificate item) {
    // Rejects calls made inside a suspending transaction before the blocking begin/end pair below
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyCertificate.insert(item);
      // Success is marked only after the insert, so an exception skips this line and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MyCertificate> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so if any row fails none are kept, and an empty list
      // inserts nothing and still commits. When two items in the list share a key, the later one
      // replaces the earlier one.
      __insertionAdapterOfMyCertificate.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyCertificate item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this item's id and runs the delete; the affected row count it yields is not
      // passed on.
      __deletionAdapterOfMyCertificate.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it goes back for reuse whether the delete commits or throws.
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
  public List<MyCertificate> getAll() {
    final String _sql = "SELECT * FROM my_certificates";
    // Pooled query object with zero bind arguments; it must be released in the finally block so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, so the mapping does not depend on the column
      // order of SELECT *; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sert");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<MyCertificate> _result = new ArrayList<MyCertificate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyCertificate _item;
        final String _tmpId;
        // getString returns null for SQL NULL, so a NULL column becomes a null field.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCertificateId;
        _tmpCertificateId = _cursor.getString(_cursorIndexOfCertificateId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpDeliveryAddress;
        _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress);
        _item = new MyCertificate(_tmpId,_tmpUserId,_tmpCertificateId,_tmpImageUrl,_tmpDate,_tmpPrice,_tmpStatus,_tmpComment,_tmpDeliveryAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
