// Stand-in for the phone's SMS and Calendar content providers, which the Robolectric host lacks (test scope).
package co.galvarix.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/**
 * Stands in for the phone's own content providers that the Robolectric host lacks: the Telephony SMS provider
 * (authority "sms") and the Calendar provider ("com.android.calendar"), registered under either authority. The first
 * path segment (or, with none, the authority) names a table holding the rows inserted into it, with the columns they
 * were inserted with; a trailing number selects the row of that _id, and the Calendar provider's
 * instances/when/begin/end keeps the instances that overlap that window. An insert notifies the new row's uri
 * (content://sms/7), as the phone's providers do.
 */
public class StandInContentProvider extends ContentProvider {
    private SQLiteDatabase mDatabase;

    @Override
    public boolean onCreate() {
        mDatabase = SQLiteDatabase.create(null);
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        StringBuilder columns = new StringBuilder("_id INTEGER PRIMARY KEY");
        for (String column : values.keySet()) {
            if (!column.equals("_id")) {
                Object value = values.get(column);
                // Typed like the phone's providers' columns, so a selection argument "1" matches the number 1.
                columns.append(", \"").append(column).append(value instanceof Number ? "\" NUMERIC" : "\" TEXT");
            }
        }
        mDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
        Uri row = ContentUris.withAppendedId(uri, mDatabase.insertOrThrow(table, null, values));
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        String table = table(uri);
        if (DatabaseUtils.queryNumEntries(mDatabase, "sqlite_master", "name = ?", new String[]{table}) == 0) {
            return new MatrixCursor(projection);
        }
        String where = selection == null ? "1" : "(" + selection + ")";
        if (path.size() == 4 && path.get(1).equals("when")) {
            where += " AND \"begin\" < " + Long.parseLong(path.get(3)) + " AND \"end\" > " + Long.parseLong(path.get(2));
        } else if (!path.isEmpty() && path.get(path.size() - 1).matches("\\d+")) {
            where += " AND _id = " + path.get(path.size() - 1);
        }
        return mDatabase.query(table, projection, where, selectionArgs, null, null, sortOrder);
    }

    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        return path.isEmpty() || path.get(0).matches("\\d+") ? uri.getAuthority() : path.get(0);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
