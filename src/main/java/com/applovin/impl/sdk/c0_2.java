package com.applovin.impl.sdk;

import android.view.View;

import app.binding.SettingsBinding;

import com.weldaren.views.activities.ReaderActivity;

/**
 * R8-merged posted lambda, by kind: 3 (scope, reader) shows the reader's placement ad once its
 * title is set; 4 (settings binding, settings) hides the rating card a second after rating.
 * Other kinds run nothing here.
 */
public final class c0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public c0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                ReaderActivity reader = (ReaderActivity) second;
                reader.showPlacementAd(reader.getIntent() != null && reader.getIntent().getData() != null);
                break;
            }
            case 4:
                ((SettingsBinding) first).cardBinding.getClRating().setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
