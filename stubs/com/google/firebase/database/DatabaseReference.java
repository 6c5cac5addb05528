// Stand-in for Firebase Realtime Database's reference: a path in the local JSON tree.
package com.google.firebase.database;

import java.io.IOException;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public DatabaseReference push() {
        return child(database.newPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Writes at once and throws on an I/O failure; Firebase returns a Task that completes later.
     */
    public void setValue(Object value) {
        if (path.isEmpty()) {
            throw new IllegalArgumentException("setValue on the root is not supported");
        }
        try {
            database.write(path, value);
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + path, e);
        }
    }
}
