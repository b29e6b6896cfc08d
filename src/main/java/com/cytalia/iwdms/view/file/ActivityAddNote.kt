/*
 * Opens a note-entry screen for a document. The request passed in the intent is copied into
 * NoteEditViewModel's observable fields, which the data-bound layout shows and edits. The
 * request's type picks the toolbar title. View-model events drive the rest: success and
 * no-connection messages become toasts, other message ids go to a shared dispatcher, and
 * invalid-field events hide the keyboard. Back and the up arrow both close the screen with the
 * same slide-out.
 */
package com.cytalia.iwdms.view.file

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.attachment.ParentScrollTouchListener
import app.base.BaseActivity
import app.databinding.SearchBindingBase
import app.viewmodel2.NoteEditViewModel
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelNoteAddRequest

class ActivityAddNote : BaseActivity<NoteEditViewModel>() {

    lateinit var mContext: ActivityAddNote
    lateinit var bindingObj: SearchBindingBase
    lateinit var toolbar: Toolbar
    lateinit var objNoteAddRequest: ModelNoteAddRequest
    lateinit var tvToolBarTitle: AppCompatTextView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_add_note)
        bindingObj.model = getViewModel()
        // The activity finishes when the user touches outside its window, which only shows when it
        // is given a dialog-style window.
        setFinishOnTouchOutside(true)

        // The extra is required: without it objNoteAddRequest stays uninitialized and reading its
        // type below throws. Each request field goes into a view-model field of a different name
        // (processInstanceId into title, documentName into createdByAppName), so anything reading
        // these fields back must follow this same pairing.
        if (intent != null && intent.hasExtra("passaddnoterequestinaddnote")) {
            objNoteAddRequest = intent.getSerializableExtra("passaddnoterequestinaddnote") as ModelNoteAddRequest
            getViewModel().statusId.set(objNoteAddRequest.documentIndex)
            getViewModel().title.set(objNoteAddRequest.processInstanceId)
            getViewModel().subtitle.set(objNoteAddRequest.type)
            getViewModel().description.set(objNoteAddRequest.folderName)
            getViewModel().visibilityId.set(objNoteAddRequest.noteNumber)
            getViewModel().typeId.set(objNoteAddRequest.folderIndex)
            getViewModel().filePath.set(objNoteAddRequest.loginUserRights)
            getViewModel().createdByAppName.set(objNoteAddRequest.documentName)
            getViewModel().documentName.set(objNoteAddRequest.fromProfileId)
            getViewModel().imageIndex.set(objNoteAddRequest.toProfileId)
        }

        toolbar = findViewById(R.id.toolbar)!!
        tvToolBarTitle = findViewById(R.id.toolbar_title)!!

        val type = objNoteAddRequest.type

        // The match ignores case, so a type of "dak" or "Goi" gets the remark title and any other
        // type gets the note title.
        if (type.equals("GOI", ignoreCase = true) || type.equals("DAK", ignoreCase = true) || type.equals("VELNEZA", ignoreCase = true)) {
            tvToolBarTitle.setText(R.string.add_remark)
        } else {
            tvToolBarTitle.setText(R.string.add_note)
        }

        // The toolbar is set as action bar, shown, set again and then hidden, so the support
        // action bar ends up hidden after these steps.
        setSupportActionBar(toolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null) supportActionBar!!.show()
        setSupportActionBar(toolbar)
        if (supportActionBar != null) supportActionBar!!.hide()

        bindingObj.editText.setOnTouchListener(ParentScrollTouchListener())
        getViewModel().apply {
            // These two message ids show a toast; the others (save, cancel, result, 401) go to the merged observer.
            messageEvent.observe(this@ActivityAddNote, Observer { indexOfMessage ->
                when (indexOfMessage) {
                    R.string.message_success_save -> {
                        Toast.makeText(mContext, indexOfMessage, Toast.LENGTH_SHORT).show()
                    }
                    R.string.message_no_connection -> {
                        Toast.makeText(mContext, indexOfMessage, Toast.LENGTH_SHORT).show()
                    }
                    else -> app.appointment.ui.ObserverDispatcher(15, this@ActivityAddNote).onChanged(indexOfMessage)
                }
            })
            // Each emission hides the keyboard and sets the slide-out pair for the next
            // transition; the activity is not finished here.
            invalidFields.observe(this@ActivityAddNote, Observer {
                hideKeyboard()
                overridePendingTransition(R.anim.stay, R.anim.push_to_right)
            })
        }
    }

    /**
     * ViewModelProvider scopes the instance to this activity, so every call returns the same
     * NoteEditViewModel, which also survives configuration changes.
     */
    override fun getViewModel(): NoteEditViewModel {
        return ViewModelProvider(this)[NoteEditViewModel::class.java]
    }

    /**
     * super finishes the activity first, so the overridePendingTransition call after it replaces
     * the closing animation with stay/push_to_right.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled: Boolean
        when (item.itemId) {
            // The up arrow goes through onBackPressed, so it gets the same keyboard hiding and
            // exit animation as the back key.
            android.R.id.home -> {
                onBackPressed()
                handled = true
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }
}
