/*
 * doInBackground queries MediaStore's external images sorted by DATE_TAKEN, newest first. It
 * groups them by the name of each file's parent folder, and onPostExecute passes the folders to
 * the callback.
 */
package com.garrovex.supermirror.task;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.garrovex.supermirror.model.FolderImage;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Photo;
import com.garrovex.supermirror.view.OnActionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the device's images grouped by folder on a background thread and hands the folders to
 * the callback on the main thread, newest images first.
 */
public class LoadFolderImage extends AsyncTask<Void, Void, List<FolderImage>> {
    private final Context context;
    private final OnActionCallback callback;

    public LoadFolderImage(Context context, OnActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<FolderImage> doInBackground(Void... voids) {
        // Insertion order is kept: the first folder met holds the most recent image, so the
        // folders come out in order of their newest image.
        Map<String, List<Media>> folders = new LinkedHashMap<>();
        String sort = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        // try-with-resources closes the cursor; a null cursor gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, sort)) {
            if (cursor != null) {
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                // DATA is the file path. getColumnIndexOrThrow throws if a column is missing, and
                // the catch then returns an empty list.
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    File file = new File(cursor.getString(dataIndex));
                    // Rows whose file is gone are skipped.
                    if (!file.exists()) {
                        continue;
                    }
                    Photo photo = new Photo(file.getPath());
                    photo.setMediaId(cursor.getInt(idIndex));
                    // Grouping uses only the folder's name, so /a/Camera and /b/Camera share one
                    // entry. A path without a parent goes under the empty name.
                    String folder = file.getParentFile() == null ? "" : file.getParentFile().getName();
                    List<Media> list = folders.get(folder);
                    if (list == null) {
                        list = new ArrayList<>();
                        folders.put(folder, list);
                    }
                    list.add(photo);
                }
            }
        } catch (Exception e) {
            // A failure midway keeps the folders gathered so far.
            e.printStackTrace();
        }
        List<FolderImage> result = new ArrayList<>();
        for (Map.Entry<String, List<Media>> entry : folders.entrySet()) {
            result.add(new FolderImage(entry.getKey(), entry.getValue()));
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<FolderImage> folderImages) {
        if (callback != null) {
            callback.callback(null, folderImages);
        }
    }
}
