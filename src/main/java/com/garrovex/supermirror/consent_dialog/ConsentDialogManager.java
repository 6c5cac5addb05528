/*
 * Drives the user-consent flow through the UMP library from one shared manager. The splash call
 * must come first: it fetches the consent state and keeps the ConsentInformation that the button
 * check later reads. Before that call, the button check always returns false.
 */
package com.garrovex.supermirror.consent_dialog;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks the consent service whether a consent form is required and shows it when it is.
 */
public class ConsentDialogManager {
    /**
     * Created on the first call of getInstance and kept for the process.
     */
    private static ConsentDialogManager instance;
    private ConsentInformation consentInformation;

    private ConsentDialogManager() {
    }

    public static ConsentDialogManager getInstance() {
        if (instance == null) {
            instance = new ConsentDialogManager();
        }
        return instance;
    }

    /**
     * Updates the consent state, shows the form if required, then runs onDone (also when the
     * update fails, so the splash always goes on).
     */
    public void showConsentDialogSplash(Activity activity, Runnable onDone) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // On success the form is loaded and shown only if needed, and onDone runs once that
        // finishes. On failure onDone runs at once, so it runs once either way.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> onDone.run()),
                formError -> onDone.run());
    }

    /**
     * While consent is still required, shows the form and returns true so the touch is consumed.
     */
    public boolean showConsentDialogOnButtonClick(Activity activity) {
        if (consentInformation == null || consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
            return false;
        }
        // Form errors are dropped; the caller still gets true.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
        });
        return true;
    }

    /**
     * Lets the user review the consent choices.
     */
    public void showConsentDialogWebView(Activity activity) {
        // Runs regardless of the stored consent state.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
        });
    }
}
