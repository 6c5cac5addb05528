/*
 * Scans the device's external audio MediaStore on a background thread and hands the result to a
 * callback on the main thread. doInBackground collects Audio entries for files that still exist
 * into the list field. onPostExecute reorders that list by file modification time, then calls back
 * with a null first argument. AsyncTask allows one execute per instance, so each run needs a new
 * task.
 */
package com.garrovex.supermirror.task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.garrovex.supermirror.model.Audio;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.view.OnActionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class LoadAudioFile extends AsyncTask<Void, Void, Void> {
    private final ArrayList<Media> list = new ArrayList<>();
    private final OnActionCallback callback;
    private final Context context;

    public LoadAudioFile(Context context, OnActionCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Uri contentUris = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String sort = MediaStore.Audio.AudioColumns.DATE_ADDED + " DESC";
        Cursor cursor = null;
        try {
            // The null projection requests all columns. A query failure is printed and treated
            // like a null cursor, so the callback still receives an empty list.
            cursor = context.getContentResolver().query(contentUris, null, null, null, sort);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) return null;
        try {
            // A missing column throws here, outside the query's try; the cursor is still closed.
            int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
            int artistIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String data = cursor.getString(dataIndex);
                long duration = cursor.getLong(durationIndex);
                String artist = cursor.getString(artistIndex);

                // Rows whose stored path no longer points to an existing file are skipped.
                File file = new File(data);
                if (!file.exists()) {
                    continue;
                }

                Audio audio = new Audio(data, duration);
                audio.setMediaId(id);
                audio.setArtist(artist);
                list.add(audio);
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
            // Order by file modification time, newest first
            for (int i = 0; i < list.size() - 1; i++) {
                for (int j = i; j < list.size(); j++) {
                    File file1 = new File(list.get(i).getPath());
                    File file2 = new File(list.get(j).getPath());
                    long time1 = file1.lastModified();
                    long time2 = file2.lastModified();
                    if (time1 < time2) {
                        Collections.swap(list, i, j);
                    }
                }
            }
            callback.callback(null, list);
        }
    }
}
