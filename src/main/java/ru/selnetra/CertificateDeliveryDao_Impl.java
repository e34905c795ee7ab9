/*
 * Keeps CertificateDelivery records, each an id and a delivery address, in the
 * certificate_deliveries table. The constructor prepares three statements on the given
 * RoomDatabase: an upsert, a delete by id and a delete-all. insert, delete and deleteAll each wrap
 * one of them in a transaction, and getAll reads every row back into objects. The Java address
 * field maps to the delivery_address column in both directions.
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
import ru.selnetra.vo.CertificateDelivery;

/** Hand-written in the shape Room 2.1.0's annotation processor generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CertificateDeliveryDao_Impl extends CertificateDeliveryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CertificateDelivery> __insertionAdapterOfCertificateDelivery;

  private final EntityDeletionOrUpdateAdapter<CertificateDelivery> __deletionAdapterOfCertificateDelivery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CertificateDeliveryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCertificateDelivery = new EntityInsertionAdapter<CertificateDelivery>(__db) {
      @Override
      public String createQuery() {
        // Bind positions: id is 1 and delivery_address is 2. OR REPLACE overwrites a row that
        // clashes on a key or unique constraint, so inserting an existing delivery replaces it.
        return "INSERT OR REPLACE INTO `certificate_deliveries`(`id`,`delivery_address`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateDelivery value) {
        // Null values are bound as SQL NULL, since bindString needs a non-null string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
      }
    };
    this.__deletionAdapterOfCertificateDelivery = new EntityDeletionOrUpdateAdapter<CertificateDelivery>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a delivery is removed by id whatever its address is.
        return "DELETE FROM `certificate_deliveries` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateDelivery value) {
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
        final String _query = "DELETE FROM certificate_deliveries";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CertificateDelivery item) {
    // Fails fast if called from inside a suspending Room transaction, because this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception here skips setTransactionSuccessful, so endTransaction rolls back.
      __insertionAdapterOfCertificateDelivery.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CertificateDelivery item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificateDelivery.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is taken before the transaction and returned in finally after
    // it ends, on success or failure.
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
  public List<CertificateDelivery> getAll() {
    final String _sql = "SELECT * FROM certificate_deliveries";
    // Pooled query object with no arguments; it is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Looked up by the column name delivery_address, the same name the insert writes to.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address");
      // An empty table yields an empty list, and a NULL cell reads back as a null string.
      final List<CertificateDelivery> _result = new ArrayList<CertificateDelivery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CertificateDelivery _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item = new CertificateDelivery(_tmpId,_tmpAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
