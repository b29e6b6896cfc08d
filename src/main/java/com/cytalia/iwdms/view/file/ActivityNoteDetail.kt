/*
 * Shows one note's HTML content in a WebView on a screen bound to a FolderPropertyViewModel.
 * onCreate copies an annotation and an inbox record from intent extras into the view model, then
 * sets up the toolbar, and only then loads the note text from the view model. The extras must
 * therefore be read before the load. The view model's message and status LiveData are observed
 * with adapter objects for the rest of the activity's life.
 */
package com.cytalia.iwdms.view.file

import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.dashboard.ApiResultObserver
import app.databinding.WebContentBinding
import app.ui.ObserverAdapter
import app.viewmodel2.FolderPropertyViewModel
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail

class ActivityNoteDetail : BaseActivity<FolderPropertyViewModel>() {

    lateinit var objNotingAnnotation: ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation
    lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    lateinit var bindingObj: WebContentBinding
    lateinit var toolbar: Toolbar

    override fun getViewModel(): FolderPropertyViewModel {
        return ViewModelProvider(this).get(FolderPropertyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_note_detail)
        bindingObj.setViewModel(viewModel)
        this.setFinishOnTouchOutside(true)
        // Each extra is optional; when one is missing, its lateinit field stays uninitialized and
        // the matching view model value is left as it was.
        if (intent != null && intent.hasExtra("passnotedatato_detail")) {
            objNotingAnnotation = intent.getSerializableExtra("passnotedatato_detail") as ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation
            viewModel.folderProperty = objNotingAnnotation
        }
        if (intent != null && intent.hasExtra("fromfragmetnotetonotedetail")) {
            objInboxDetailReq = intent.getSerializableExtra("fromfragmetnotetonotedetail") as ModelCommonPritaRenInbox
            viewModel.inbox = objInboxDetailReq
        }

        toolbar = findViewById(R.id.toolbar)!!
        val toolBarTitle = findViewById<TextView>(R.id.toolbar_title)!!
        toolBarTitle.setText(R.string.note_detail)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // OR-ing the flag adds the underline while keeping the text view's other paint flags.
        bindingObj.titleText.paintFlags = bindingObj.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val webSettings = bindingObj.webView.settings
        webSettings.defaultTextEncodingName = "utf-8"


        // With a null base URL, relative links resolve against about:blank; the note text comes
        // from viewModel.folderProperty, which is set above from the first extra.
        bindingObj.webView.loadDataWithBaseURL(null, viewModel.folderProperty.noteContent, "text/html", "utf-8", null)

        viewModel!!.messageCode.observe(this, ObserverAdapter(1))
        viewModel!!.statusCode.observe(this, ApiResultObserver(21, this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Returns true for every item, so no item reaches the default handling; only home triggers
        // a back press.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
