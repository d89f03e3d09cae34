/*
 * WebView subclass whose three constructors all pass their context through resolveContext() before
 * reaching WebView, giving one place that decides the context every instance is built with.
 */
package br.com.qualanix.qualanix.core.component;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class QualaNixWebView extends WebView {

    public QualaNixWebView(Context context) {
        super(resolveContext(context));
    }

    // Context handed to WebView; currently passed through unchanged
    private static Context resolveContext(Context context) {
        return context;
    }

    public QualaNixWebView(Context context, AttributeSet attrs) {
        super(resolveContext(context), attrs);
    }

    public QualaNixWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(resolveContext(context), attrs, defStyleAttr);
    }

}
