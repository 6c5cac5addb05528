// Stand-in for Google UMP's form error (never produced here: no form is required).
package com.google.android.ump;

public class FormError {
}
