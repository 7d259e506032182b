/*
 * Reuses the terms screen's scrolling text, swapping in the privacy policy string.
 */
package com.model.app.launcher;

import com.model.s10.launcher.R;

/**
 * Shows the privacy policy.
 */
public class PrivacyActivity extends TermsActivity {
    @Override
    protected int getTextId() {
        return R.string.privacy_text;
    }
}
