/*
 * Shows a web page in a WebView under a toolbar titled with the document string: onCreate inflates
 * the layout, applies the app language and loads the URL passed in the intent extra named
 * EXTRA_URL_PATH_TO_WEB_VIEW.
 */
package com.cytalia.iwdms.view.other

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.cytalia.iwdms.R
import app.ui.AppUtilsKt.initDefaultLanguage
import app.ui.AppUtilsKt.setAppLocale

class CommonWebViewActivity : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var wvContent: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_common_web_view)
        wvContent = findViewById(R.id.wvContent)!!

        initDefaultLanguage(this)
        setAppLocale(this)

        if (intent != null) {
            if (intent.hasExtra(EXTRA_URL_PATH_TO_WEB_VIEW)) {
                // The extra must hold a String; any other serializable type fails the cast with
                // ClassCastException. Without the extra, the WebView stays empty.
                val urlPath = intent.getSerializableExtra(EXTRA_URL_PATH_TO_WEB_VIEW) as String
                wvContent.loadUrl(urlPath)
            }
        }

        toolbar = findViewById(R.id.toolbar)!!
        var toolbarTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)!!
        toolbarTitle.setText(R.string.document)
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (supportActionBar != null) {
            supportActionBar!!.show()
        }

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
    }

    /**
     * The exit animation is set after super.onBackPressed() has started finishing the activity, so
     * it applies to this close.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Home, the up arrow, is handled like Back; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var status = false
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            status = true
        } else {
            status = super.onOptionsItemSelected(item)
        }
        return status
    }

    companion object {
        const val EXTRA_URL_PATH_TO_WEB_VIEW = "passurlpathtowebview"
    }
}
