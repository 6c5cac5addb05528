// Stand-in for Google UMP consent information: the update succeeds and answers that no consent is required.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public interface ConsentStatus {
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Calls back synchronously; UMP answers asynchronously, after a network request.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return ConsentStatus.NOT_REQUIRED;
    }
}
