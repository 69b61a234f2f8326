package com.garvinia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import app.files.TextSizeListener;

/** The settings card's five-star bar: the user drags or taps a rating, which is handed to the callback. */
public class DragRatingView extends RatingBar {
    private TextSizeListener callback;

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser && callback != null) {
                callback.onTextSizeChanged(rating);
            }
        });
    }

    /** Shows the given rating without reporting it. */
    public void setCurrentState(float rating) {
        setRating(rating);
    }

    public void setCallback(TextSizeListener callback) {
        this.callback = callback;
    }
}
