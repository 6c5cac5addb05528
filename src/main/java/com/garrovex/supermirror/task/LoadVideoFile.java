/*
 * Queries the external video MediaStore on a background thread, builds Video entries for files
 * that still exist into mediaList, and delivers them on the main thread through the callback with
 * a null first argument. Unlike the audio loader, it keeps the provider's order, newest DATE_TAKEN
 * first, with no extra sort.
 */
package com.garrovex.supermirror.task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Video;
import com.garrovex.supermirror.view.OnActionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoadVideoFile extends AsyncTask<Void, Void, Void> {
    private final OnActionCallback callback;
    List<Media> mediaList = new ArrayList<>();
    private final Context context;

    public LoadVideoFile(Context context, OnActionCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Uri contentUris = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String sort = MediaStore.Video.Media.DATE_TAKEN + " DESC";
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUris, null, null, null, sort);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed query or null cursor ends the work early; onPostExecute still runs and reports
        // the empty list.
        if (cursor == null) return null;
        try {
            // A missing column throws IllegalArgumentException here. The finally block still
            // closes the cursor, and the exception leaves doInBackground.
            int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int resolutionIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION);

            while (cursor.moveToNext()) {
                int mediaId = cursor.getInt(idIndex);
                String data = cursor.getString(dataIndex);
                long duration = cursor.getLong(durationIndex);
                // getString returns null for rows with no resolution value, and it is stored as
                // is.
                String resolution = cursor.getString(resolutionIndex);

                // Paths that no longer exist on disk are dropped, so the list can be shorter than
                // the cursor.
                File file = new File(data);
                if (!file.exists()) {
                    continue;
                }

                Video video = new Video(data);
                video.setMediaId(mediaId);
                video.setDuration(duration);
                video.setResolution(resolution);
                mediaList.add(video);
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (callback != null) {
            callback.callback(null, mediaList);
        }
    }
}
