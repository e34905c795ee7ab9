/*
 * Persists OfferButton rows, each an integer id and a name, in the offer_buttons table and reads
 * them back through the RoomDatabase given to the constructor. The constructor prepares an INSERT
 * OR REPLACE adapter, a delete-by-id adapter and a shared statement that clears the table. insert,
 * delete and deleteAll each wrap one of these in a transaction, and getAll maps every row of a
 * SELECT into a new OfferButton.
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
import ru.selnetra.vo.OfferButton;

/** Hand-written in the shape Room 2.1.0's annotation processor generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferButtonDao_Impl extends OfferButtonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfferButton> __insertionAdapterOfOfferButton;

  private final EntityDeletionOrUpdateAdapter<OfferButton> __deletionAdapterOfOfferButton;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfferButtonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferButton = new EntityInsertionAdapter<OfferButton>(__db) {
      @Override
      public String createQuery() {
        // A row clashing on a primary or unique key is replaced rather than rejected; id binds at
        // index 1 and name at index 2.
        return "INSERT OR REPLACE INTO `offer_buttons`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferButton value) {
        // The id is bound without a null check, while the name may be null; for id 3 and a null
        // name the stored row is (3, NULL).
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfOfferButton = new EntityDeletionOrUpdateAdapter<OfferButton>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offer_buttons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferButton value) {
        // Deletes the row whose id equals this item's id; if no row matches, nothing changes.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offer_buttons";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OfferButton item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so endTransaction in the finally block
      // rolls the insert back.
      __insertionAdapterOfOfferButton.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfferButton item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfferButton.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released after endTransaction in the finally block so the compiled DELETE can be reused on
    // the next call, even after an exception.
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
  public List<OfferButton> getAll() {
    final String _sql = "SELECT * FROM offer_buttons";
    // Pooled query with no bind arguments, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the row count; an empty table gives an empty list.
      final List<OfferButton> _result = new ArrayList<OfferButton>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferButton _item;
        final int _tmpId;
        // getInt yields 0 for a NULL id, so such a row would map to a button with id 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new OfferButton(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here frees both even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
