/*
 * Immutable holder of a contact address, a device description and free text, fixed at
 * construction.
 */
package com.garrovex.supermirror.model;

/**
 * Feedback about a TV that could not be used, stored in the database as a JSON object.
 */
public class UserCastFeedback {
    private final String email;
    private final String device;
    private final String info;

    public UserCastFeedback(String email, String device, String info) {
        this.email = email;
        this.device = device;
        this.info = info;
    }

    public String getEmail() {
        return email;
    }

    public String getDevice() {
        return device;
    }

    public String getInfo() {
        return info;
    }
}
