package app.work;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil.query under the name the generated DAO code uses. */
public final class QueryHelper {
    private QueryHelper() {
    }

    public static Cursor query(final RoomDatabase db, final SupportSQLiteQuery sqLiteQuery) {
        return DBUtil.query(db, sqLiteQuery, false, null);
    }
}
