/*
 * Stores equalizer presets in a SQLite table with a name and five band values per row. The first
 * open of the database creates the table and fills in the built-in presets. getPresets returns all
 * rows in insertion order. addPreset, updatePreset and deletePreset address a row by the preset's
 * name, so the name acts as the key for every change.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved presets, one row each, unique by name. A taken name makes addPreset and updatePreset
 * throw SQLite's own "UNIQUE constraint failed" error.
 */
public class PresetDatabase extends SQLiteOpenHelper {

    private static final String TABLE = "presets";
    /**
     * Column order here matches the cursor indexes read in getPresets: name first, then bands 1 to
     * 5.
     */
    private static final String[] COLUMNS = {"name", "band1", "band2", "band3", "band4", "band5"};
    /** The presets a new install starts with. */
    private static final Object[][] BUILT_IN = {
            {"Normal", 3, 0, 0, 0, 3},
            {"Classical", 5, 3, -2, 4, 4},
            {"Dance", 6, 0, 2, 4, 1},
            {"Flat", 0, 0, 0, 0, 0},
            {"Folk", 3, 0, 0, 2, -1},
            {"Heavy Metal", 4, 1, 9, 3, 0},
            {"Hip Hop", 5, 3, 0, 1, 3},
            {"Jazz", 4, 2, -2, 2, 5},
            {"Pop", -1, 2, 5, 1, -2},
            {"Rock", 5, 3, -1, 3, 5},
    };

    public PresetDatabase(Context context) {
        super(context, "presets.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE presets (name TEXT NOT NULL UNIQUE, band1 INTEGER, band2 INTEGER,"
                + " band3 INTEGER, band4 INTEGER, band5 INTEGER)");
        for (Object[] preset : BUILT_IN) {
            ContentValues values = new ContentValues();
            for (int i = 0; i < COLUMNS.length; i++) {
                // Each value goes in as text, and INTEGER column affinity in SQLite converts
                // numeric strings such as "-2" back to integers.
                values.put(COLUMNS[i], preset[i].toString());
            }
            db.insertOrThrow(TABLE, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static ContentValues values(PresetItem item, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("band1", item.getBand1());
        values.put("band2", item.getBand2());
        values.put("band3", item.getBand3());
        values.put("band4", item.getBand4());
        values.put("band5", item.getBand5());
        return values;
    }

    public List<PresetItem> getPresets() {
        List<PresetItem> presets = new ArrayList<PresetItem>();
        // Ordering by rowid returns presets in insertion order, so the built-in ones come first.
        Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                PresetItem item = new PresetItem();
                item.setName(cursor.getString(0));
                item.setBand1(cursor.getInt(1));
                item.setBand2(cursor.getInt(2));
                item.setBand3(cursor.getInt(3));
                item.setBand4(cursor.getInt(4));
                item.setBand5(cursor.getInt(5));
                presets.add(item);
            }
        } finally {
            cursor.close();
        }
        return presets;
    }

    public void addPreset(PresetItem item) {
        getWritableDatabase().insertOrThrow(TABLE, null, values(item, item.getName()));
    }

    /** Gives the preset stored under item's name the new name and item's bands. */
    public void updatePreset(PresetItem item, String newName) {
        // Matches by the old name. If no row has that name, nothing changes and no error is
        // raised.
        getWritableDatabase().update(TABLE, values(item, newName), "name = ?", new String[] {item.getName()});
    }

    public void deletePreset(PresetItem item) {
        // An unknown name deletes no rows.
        getWritableDatabase().delete(TABLE, "name = ?", new String[] {item.getName()});
    }
}
