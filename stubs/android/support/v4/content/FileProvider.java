package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the support library's FileProvider: maps a file under a path declared in the
 * provider's FILE_PROVIDER_PATHS meta-data to a content URI, and opens that URI for reading.
 */
public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String filePath = file.getCanonicalPath();
            for (Map.Entry<String, String> root : roots(context, authority).entrySet()) {
                if (filePath.startsWith(root.getValue() + File.separator)) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .appendPath(root.getKey())
                            .appendEncodedPath(Uri.encode(filePath.substring(root.getValue().length() + 1), "/"))
                            .build();
                }
            }
        } catch (IOException ex) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, ex);
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + file);
    }

    /** The canonical root path of each name in the provider's FILE_PROVIDER_PATHS. */
    private static Map<String, String> roots(Context context, String authority) {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        Map<String, String> roots = new LinkedHashMap<>();
        try (XmlResourceParser paths = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = paths.next(); type != XmlPullParser.END_DOCUMENT; type = paths.next()) {
                // Only cache-path and files-path entries become roots in this stub, while the
                // support library's FileProvider also maps root-path and the external path tags.
                File root = type != XmlPullParser.START_TAG ? null
                        : "cache-path".equals(paths.getName()) ? context.getCacheDir()
                        : "files-path".equals(paths.getName()) ? context.getFilesDir() : null;
                if (root != null) {
                    roots.put(paths.getAttributeValue(null, "name"),
                            new File(root, paths.getAttributeValue(null, "path")).getCanonicalPath());
                }
            }
        } catch (IOException | XmlPullParserException ex) {
            throw new IllegalArgumentException("Failed to parse FILE_PROVIDER_PATHS", ex);
        }
        return roots;
    }

    /** Opens, read-only, the file that getUriForFile mapped to this URI. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String root = roots(getContext(), uri.getAuthority()).get(uri.getPathSegments().get(0));
        if (root == null) {
            throw new FileNotFoundException("Unable to find configured root for " + uri);
        }
        String path = uri.getEncodedPath().substring(uri.getEncodedPath().indexOf('/', 1) + 1);
        // The file always opens read-only here, whatever the mode says, while the library opens it
        // in the requested mode.
        return ParcelFileDescriptor.open(new File(root, Uri.decode(path)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // This stub answers null, while the library returns a cursor with the file's display name
        // and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // This stub returns null here and 0 from update, while the library throws
        // UnsupportedOperationException for both.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // This stub deletes nothing, while the library deletes the file.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
