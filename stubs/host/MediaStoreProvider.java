package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * STAND-IN for the system's MediaStore provider (authority "media"), a host part that Robolectric
 * lacks. On a phone the system serves it, so the manifest never names it: only the start command
 * and the tests register it. It answers image and video queries from the files really on
 * external storage: a row for each file whose _data path matches the "_data like?" pattern,
 * newest first, with each projected column read from the file (columns a file can't tell, such
 * as duration and resolution, are null).
 */
public class MediaStoreProvider extends ContentProvider {

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> types = uri.getPathSegments().contains("video") ? VIDEOS : IMAGES;
        Pattern like = selectionArgs == null || selectionArgs.length == 0 ? null : likePattern(selectionArgs[0]);
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), types, like, files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        MatrixCursor cursor = new MatrixCursor(projection);
        long id = 1;
        for (File file : files) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = column(projection[i], file, id);
            }
            cursor.addRow(row);
            id++;
        }
        return cursor;
    }

    private static void collect(File dir, List<String> types, Pattern like, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, types, like, out);
            } else if (types.contains(extension(child.getName()))
                    && (like == null || like.matcher(child.getPath()).matches())) {
                out.add(child);
            }
        }
    }

    private static String extension(String name) {
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    /** SQL LIKE: '%' is any run of characters, '_' any one, and ASCII letters match either case. */
    static Pattern likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        for (char c : like.toCharArray()) {
            if (c == '%') {
                regex.append(".*");
            } else if (c == '_') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    private static Object column(String name, File file, long id) {
        switch (name) {
            case "_id":
                return id;
            case "_data":
                return file.getPath();
            case "_display_name":
                return file.getName();
            case "bucket_display_name":
                return file.getParentFile().getName();
            case "_size":
                return file.length();
            case "date_modified":
                return file.lastModified() / 1000;
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
