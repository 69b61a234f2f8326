/*
 * Supplies an AbstractControl backed by an Activity and a DivMultiHelper database wrapper. Its one
 * handled event, code 21 with an Integer, stores a new count in the settings table and trims
 * openedfiles rows beyond it. dispose releases the database wrapper, and getSysKit creates a
 * SysKit lazily.
 */
package app.control;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.wxiwei.office.system.AbstractControl;
import com.wxiwei.office.system.SysKit;

import app.div.util.DivMultiHelper;

import database.FilesDatabaseHelper;

public final class RecentFilesControl extends AbstractControl {
    public Activity activity;
    public DivMultiHelper recentDb;
    public SysKit sysKit;

    public RecentFilesControl(Activity activity) {
        this.activity = activity;
        this.recentDb = new DivMultiHelper(activity);
    }

    @Override // com.wxiwei.office.system.AbstractControl, com.wxiwei.office.system.IControl
    public final void actionEvent(int i, Object obj) {
        // Other event codes, or a null argument, are ignored; a non-Integer argument would throw
        // ClassCastException.
        if (i == 21 && obj != null) {
            DivMultiHelper divMultiHelper = this.recentDb;
            int intValue = ((Integer) obj).intValue();
            SQLiteDatabase writableDatabase = ((FilesDatabaseHelper) divMultiHelper.openHelper).getWritableDatabase();
            int i2 = 0;
            if (writableDatabase != null) {
                Cursor rawQuery = writableDatabase.rawQuery("select * from settings", null);
                if (rawQuery != null) {
                    if (rawQuery.moveToFirst()) {
                        // Only the first settings row is read, and its column 0 is treated as the
                        // stored count.
                        int i3 = rawQuery.getInt(0);
                        if (i3 != intValue) {
                            // Example: stored 10, new value 5 and 8 opened files give an update to
                            // 5 and trimOpenedFiles(3); with 4 files nothing is trimmed. An equal
                            // value skips the update and the trim.
                            writableDatabase.execSQL("update settings set count = " + intValue + " where count = " + i3);
                            SQLiteDatabase writableDatabase2 = ((FilesDatabaseHelper) divMultiHelper.openHelper).getWritableDatabase();
                            if (writableDatabase2 != null) {
                                Cursor rawQuery2 = writableDatabase2.rawQuery("select * from openedfiles", null);
                                if (rawQuery2 != null) {
                                    // i2 stays 0 if the database or cursor is unavailable, so no
                                    // trimming happens.
                                    i2 = rawQuery2.getCount();
                                    rawQuery2.close();
                                }
                            }
                            if (i2 > intValue) {
                                divMultiHelper.trimOpenedFiles(i2 - intValue);
                            }
                        }
                    } else {
                        // With no settings row yet, a row of 10 is inserted and the passed value
                        // isn't written on this call.
                        writableDatabase.execSQL("INSERT INTO settings (count) values(?)", new Object[]{10});
                    }
                    rawQuery.close();
                }
            }
        }
    }

    @Override // com.wxiwei.office.system.AbstractControl, com.wxiwei.office.system.IControl
    public final void dispose() {
        this.activity = null;
        // The null check lets dispose run more than once without failing.
        if (this.recentDb != null) {
            this.recentDb.dispose();
            this.recentDb = null;
        }
        this.sysKit = null;
    }

    @Override // com.wxiwei.office.system.AbstractControl, com.wxiwei.office.system.IControl
    public final Activity getActivity() {
        return this.activity;
    }

    @Override // com.wxiwei.office.system.AbstractControl, com.wxiwei.office.system.IControl
    public final SysKit getSysKit() {
        if (this.sysKit == null) {
            this.sysKit = new SysKit(this);
        }
        return this.sysKit;
    }
}
