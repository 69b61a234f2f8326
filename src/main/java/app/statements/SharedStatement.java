package app.statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's SharedSQLiteStatement under the name the generated DAO code uses. */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(final RoomDatabase db) {
        super(db);
    }
}
