/*
 * Supplies the SQL for a shared delete statement, with the kind choosing among three DELETE texts;
 * the ? placeholders are left for binding.
 */
package app.work;

import androidx.room.RoomDatabase;

public final class SystemIdInfoDeleteQuery extends app.statements.SharedStatement {

    public final int kind;
    public final Object args;

    public SystemIdInfoDeleteQuery(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.args = owner;
    }

    @Override
    public final String createQuery() {
        // Kind 0 deletes one generation of a work spec's system ids, kind 1 deletes all of them,
        // and any other kind deletes the spec's tags.
        switch (this.kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 1:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
