/*
 * Supplies the SQL for the shared statement base: variant 0 deletes the progress rows of one work
 * spec id, bound as the single parameter, and every other variant deletes all WorkProgress rows.
 */
package app.work;

import androidx.room.RoomDatabase;

import app.statements.SharedStatement;

public final class WorkProgressDeleteQuery extends SharedStatement {

    public final int variant;

    public WorkProgressDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
