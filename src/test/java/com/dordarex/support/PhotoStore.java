package com.dordarex.support;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's photo store for tests: a MediaStore provider, which Robolectric doesn't have,
 * holding the picture files that a test puts in one album. It answers every query with those
 * pictures, filling the columns asked for.
 */
public final class PhotoStore extends ContentProvider {

    private static final List<File> PHOTOS = new ArrayList<>();

    public static void install(List<File> photos) {
        PHOTOS.clear();
        PHOTOS.addAll(photos);
        Robolectric.setupContentProvider(PhotoStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < PHOTOS.size(); i++) {
            File photo = PHOTOS.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], i + 1, photo);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, int id, File photo) {
        switch (column) {
            case MediaStore.MediaColumns._ID:
                return id;
            case MediaStore.MediaColumns.DATA:
                return photo.getPath();
            case MediaStore.MediaColumns.MIME_TYPE:
                return "image/png";
            case MediaStore.MediaColumns.WIDTH:
            case MediaStore.MediaColumns.HEIGHT:
                return 160;
            case MediaStore.MediaColumns.SIZE:
                return photo.length();
            case MediaStore.MediaColumns.DISPLAY_NAME:
                return photo.getName();
            case MediaStore.MediaColumns.BUCKET_ID:
                return 1L;
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                return "Camera";
            case "count":
                return PHOTOS.size();
            default:
                return 0;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(PHOTOS.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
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
