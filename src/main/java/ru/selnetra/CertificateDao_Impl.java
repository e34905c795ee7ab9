/*
 * Stores, removes and reads Certificate rows in the certificates table, all through the one
 * RoomDatabase passed to the constructor. The constructor builds three reusable statement holders:
 * an upsert of all eleven columns, a delete by id and a delete of every row. Each write method
 * runs one of them inside its own transaction, so a thrown exception rolls the write back. getAll
 * runs a fresh SELECT and maps each row back into a Certificate column by column. The two list
 * fields pass through DataTypeConverters as single strings in both directions, so writing and
 * reading depend on the same converter pair.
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
import ru.selnetra.db.DataTypeConverters;
import ru.selnetra.vo.Certificate;

/** Hand-written in the shape Room 2.1.0's annotation processor generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CertificateDao_Impl extends CertificateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Certificate> __insertionAdapterOfCertificate;

  // One converter instance, shared by the insert binding and getAll, turns the address and
  // image-URL lists into one string each and back again.
  private final DataTypeConverters __dataTypeConverters = new DataTypeConverters();

  private final EntityDeletionOrUpdateAdapter<Certificate> __deletionAdapterOfCertificate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCertificate = new EntityInsertionAdapter<Certificate>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the 1-based bind positions used in bind below: id is 1, works is
        // 2, and so on up to site at 11. Reordering one means reordering the other. OR REPLACE
        // deletes any row that collides on a key or unique constraint and writes the new one, so
        // insert also works as an update.
        return "INSERT OR REPLACE INTO `certificates`(`id`,`works`,`name`,`address`,`category`,`preview_text`,`img_url`,`price`,`city`,`phone`,`site`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Certificate value) {
        // Each nullable value is bound as SQL NULL when absent, because bindString needs a
        // non-null String.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // works is bound with no null check, since getWorks yields a primitive; it is widened to
        // long.
        stmt.bindLong(2, value.getWorks());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        // The address list is stored in the `address` column as one converted string; a null
        // result from the converter is stored as NULL.
        _tmp = __dataTypeConverters.stringListToString(value.getAddresses());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        if (value.getPreviewText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreviewText());
        }
        final String _tmp_1;
        _tmp_1 = __dataTypeConverters.stringListToString(value.getImageUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Price is an object that may be null; when present it is unboxed and bound as an integer.
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPrice());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getSite() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSite());
        }
      }
    };
    this.__deletionAdapterOfCertificate = new EntityDeletionOrUpdateAdapter<Certificate>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the other fields of the passed Certificate play no part.
        return "DELETE FROM `certificates` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Certificate value) {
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
        // Deletes every row, as there is no WHERE clause; the statement is compiled once and
        // reused across calls through acquire and release.
        final String _query = "DELETE FROM certificates";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Certificate item) {
    // Room's check that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      __insertionAdapterOfCertificate.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Certificate item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificate.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete fails.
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
  public List<Certificate> getAll() {
    final String _sql = "SELECT * FROM certificates";
    // Pooled query with zero bind arguments; it must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copy, so it has to be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorks = CursorUtil.getColumnIndexOrThrow(_cursor, "works");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPreviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_text");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Certificate> _result = new ArrayList<Certificate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Certificate _item;
        final String _tmpId;
        // getString returns null for a NULL cell, so nullable text columns need no isNull check.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpWorks;
        // works uses getInt directly, so a NULL cell would read as 0.
        _tmpWorks = _cursor.getInt(_cursorIndexOfWorks);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final List<String> _tmpAddresses;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAddresses);
        _tmpAddresses = __dataTypeConverters.stringToStringList(_tmp);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpPreviewText;
        _tmpPreviewText = _cursor.getString(_cursorIndexOfPreviewText);
        final List<String> _tmpImageUrls;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfImageUrls);
        _tmpImageUrls = __dataTypeConverters.stringToStringList(_tmp_1);
        final Integer _tmpPrice;
        // isNull is checked first because getInt returns 0 for NULL; without it a missing price
        // would come back as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpSite;
        _tmpSite = _cursor.getString(_cursorIndexOfSite);
        // Constructor arguments follow the order of the column lookups above.
        _item = new Certificate(_tmpId,_tmpWorks,_tmpName,_tmpAddresses,_tmpCategory,_tmpPreviewText,_tmpImageUrls,_tmpPrice,_tmpCity,_tmpPhone,_tmpSite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
