/*
 * Immutable pair of a contact address and a message, fixed at construction.
 */
package com.garrovex.supermirror.model;

/**
 * Feedback written in the rate dialog, stored in the database as a JSON object.
 */
public class UserFeedback {
    private final String email;
    private final String message;

    public UserFeedback(String email, String message) {
        this.email = email;
        this.message = message;
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }
}
