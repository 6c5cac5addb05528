// Stand-in for Firebase Realtime Database: a JSON tree kept in the app's files folder.
package com.google.firebase.database;

import com.common.control.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;

public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;

    private final File file;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final int[] lastRandom = new int[12];
    private long lastPushTime;

    private FirebaseDatabase(File file) {
        this.file = file;
    }

    public static synchronized FirebaseDatabase getInstance() {
        File file = new File(MyApplication.getAppContext().getFilesDir(), "firebase_database.json");
        if (instance == null || !instance.file.equals(file)) {
            instance = new FirebaseDatabase(file);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** 8 characters of the time, then 12 random ones, bumped by one when the time repeats: unique and time-ordered. */
    synchronized String newPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = lastRandom.length - 1;
            while (i >= 0 && lastRandom[i] == PUSH_CHARS.length() - 1) {
                lastRandom[i--] = 0;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        } else {
            for (int i = 0; i < lastRandom.length; i++) {
                lastRandom[i] = random.nextInt(PUSH_CHARS.length());
            }
            lastPushTime = now;
        }
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % PUSH_CHARS.length()));
            time /= PUSH_CHARS.length();
        }
        for (int i = 0; i < lastRandom.length; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }

    synchronized void write(String path, Object value) throws IOException {
        JsonObject root = new JsonObject();
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                JsonElement stored = JsonParser.parseReader(reader);
                if (stored.isJsonObject()) {
                    root = stored.getAsJsonObject();
                }
            }
        }
        String[] segments = path.split("/");
        JsonObject node = root;
        for (int i = 0; i < segments.length - 1; i++) {
            JsonElement next = node.get(segments[i]);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                node.add(segments[i], next);
            }
            node = next.getAsJsonObject();
        }
        String last = segments[segments.length - 1];
        if (value == null) {
            // Parents left empty stay in the file as {}; Firebase drops a node once it has no
            // children.
            node.remove(last);
        } else {
            // Gson maps the object by its fields, private ones included; Firebase maps it by
            // public getters and fields.
            node.add(last, gson.toJsonTree(value));
        }
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            gson.toJson(root, writer);
        }
    }
}
