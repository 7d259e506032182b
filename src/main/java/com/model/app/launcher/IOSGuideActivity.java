package com.model.app.launcher;

import android.os.Bundle;
import android.view.View;

import com.model.s10.launcher.R;

/**
 * The first-run guide of the iOS flavour: it shows how to open the sidebar and closes on a tap.
 */
public class IOSGuideActivity extends TermsActivity {
    @Override
    protected int getTextId() {
        return R.string.ios_guide_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
