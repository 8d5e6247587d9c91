// Stand-in for the SearchableSpinner library (com.toptoche.searchablespinnerlibrary), which no reachable
// registry serves: a plain Spinner, as the layouts and screens use it.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    private String title;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
