/*
 * Opens a pre-filled form from a request passed in the intent. It copies the request's fields into
 * the observable fields of SeldaRenViewModel, turns the HTML comment text into plain text, and
 * keeps the request itself on the view model. The layout binding and every getViewModel() call
 * share one view model instance, so what the binding shows and what the observers react to come
 * from the same state. Leaving the screen, whether by Up or Back, finishes it, hides the keyboard
 * and plays a slide-out animation.
 */
package com.cytalia.iwdms.view.seldaren

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.FormBinding3
import app.dispatch.ScreenObserver
import app.observer.ScreenEventObserver
import app.seldaren.SeldaRenViewModel
import app.seldaren.noting.ListTouchListener
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenAddRequest

class ActivityAddSeldaRen : BaseActivity<SeldaRenViewModel>() {

    lateinit var bindingObj: FormBinding3
    private lateinit var toolbar: Toolbar
    private lateinit var objSeldaRenAddRequest: ModelSeldaRenAddRequest
    lateinit var mContext: ActivityAddSeldaRen

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        mContext = this

        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_add_office_note)

        // ViewModelProvider(this) keeps its view model for the life of this activity.
        // getViewModel() builds a new provider on each call, but every call returns that same
        // stored instance.
        bindingObj.model = getViewModel()

        setFinishOnTouchOutside(true)

        // The extra must hold a ModelSeldaRenAddRequest, or the cast throws. Without it the
        // view-model fields keep their defaults and no request is attached.
        if (intent != null && intent.hasExtra("passofficenotedetailtoaddofficenote")
        ) {

            objSeldaRenAddRequest =
                intent.getSerializableExtra("passofficenotedetailtoaddofficenote")
                        as ModelSeldaRenAddRequest

            // Fields are paired by their position in this block, not by name: documentIndex goes
            // to resultCode, isIndex to title, type to subject and documentName to category.
            getViewModel().resultCode.set(objSeldaRenAddRequest.documentIndex)

            getViewModel().title.set(objSeldaRenAddRequest.isIndex)

            getViewModel().subject.set(objSeldaRenAddRequest.type)

            getViewModel().category.set(objSeldaRenAddRequest.documentName)

            var strData = objSeldaRenAddRequest.userCommentsEdit

            // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
            // one-argument form. toString() drops the styling spans, so "<b>Hi</b> &amp; bye"
            // becomes "Hi & bye".
            var convertedNoteText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                (Html.fromHtml(strData, Html.FROM_HTML_MODE_LEGACY)).toString()
            } else {
                @Suppress("DEPRECATION")
                (Html.fromHtml(strData)).toString()
            }

            getViewModel().noteText.set(convertedNoteText)

            getViewModel().author.set(objSeldaRenAddRequest.toProfileId)

            getViewModel().request = objSeldaRenAddRequest
        }

        // init toolbar
        toolbar = findViewById(R.id.toolbar)

        // Set toolbar name
        val tv_toolbar = findViewById<AppCompatTextView>(R.id.toolbar_title)
        tv_toolbar.setText(R.string.add_note)

        // enable up navigation if using support library
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.hide()

        bindingObj.etInput.setOnTouchListener(ListTouchListener())

        // show result event
        getViewModel().resultEvent.observe(this, ScreenEventObserver(9, this))

        getViewModel().invalidFieldIds.observe(this, ScreenObserver(3, this))
    }

    override fun getViewModel(): SeldaRenViewModel {
        return ViewModelProvider(this).get(SeldaRenViewModel::class.java)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return if (item.itemId == android.R.id.home) {
            // Up is sent through onBackPressed, so it gets the same keyboard cleanup and exit
            // animation as the Back key.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {

        // super.onBackPressed() finishes the activity first. overridePendingTransition must come
        // after finish() to change the closing animation.
        super.onBackPressed()

        onBackPressedCleanup()

        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /** Leaves no soft keyboard open over the screen below. */
    private fun onBackPressedCleanup() = hideKeyboard()
}
