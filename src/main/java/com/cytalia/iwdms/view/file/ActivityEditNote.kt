/*
 * Edits one note. onCreate takes a ModelEditNoteRequest from the intent, or builds a blank one,
 * and stores it in the view model. The view model also gets the note text, but only when a request
 * was passed in. The toolbar title depends on the request type, and the view model's resultCode
 * and validationErrors go to dispatchers bound to this activity, which handle the save and
 * validation outcomes.
 */
package com.cytalia.iwdms.view.file

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.appointment.ui.ObserverDispatcher2
import app.attachment.EditNoteTouchListener as NoteEditTouchListener
import app.base.BaseActivity
import app.base.ObserverDispatcher
import app.databinding.EditNoteBinding
import app.viewmodel2.NoteEditViewModel2
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelEditNoteRequest

class ActivityEditNote: BaseActivity<NoteEditViewModel2>() {
    lateinit var objNoteEditRequest: ModelEditNoteRequest
    lateinit var bindingObj: EditNoteBinding
    lateinit var context: ActivityEditNote
    lateinit var toolbar: Toolbar
    lateinit var tvToolBarTitle:AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_edit_note)
        bindingObj.viewModel=viewModel
        setFinishOnTouchOutside(true)
        // Without the extra, the view model still gets a request object, so later reads of
        // noteEditRequest find a value, but noteText is left untouched.
        if (intent != null && intent.hasExtra("passnotetoeditnote")) {
            objNoteEditRequest=intent.getSerializableExtra("passnotetoeditnote") as ModelEditNoteRequest
            viewModel.noteEditRequest=objNoteEditRequest
            viewModel.noteText.set(viewModel.noteEditRequest.noteContent)

        } else {
            objNoteEditRequest= ModelEditNoteRequest("","","","","","",0,"","","","",0,"","",0,"",0,0,"")
            viewModel.noteEditRequest=objNoteEditRequest

        }
        toolbar = findViewById(R.id.toolbar)!!
        tvToolBarTitle = findViewById(R.id.toolbar_title)!!
        // A type of DAK in any letter case is labelled as a remark; every other type, including an
        // empty one, as a note.
        if (objNoteEditRequest.type.equals("DAK",ignoreCase = true)){
            tvToolBarTitle.setText(R.string.edit_remark)
        }else{
            tvToolBarTitle.setText(R.string.edit_note)
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        bindingObj.noteInput.setOnTouchListener(NoteEditTouchListener())


        // Both observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.resultCode.observe( this,ObserverDispatcher2(19, this))
        viewModel.validationErrors.observe( this, ObserverDispatcher(22, this))





    }

    override fun getViewModel(): NoteEditViewModel2 {
        return ViewModelProvider(this).get(NoteEditViewModel2::class.java)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes the activity by default; the keyboard is then hidden and the exit
        // animation set afterwards.
        this.hideKeyboard()

        overridePendingTransition(R.anim.stay, R.anim.push_to_right)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                // The up arrow reuses the back path so keyboard and animation handling stay in one
                // place.
                onBackPressed()
                true
            }
            else -> return super.onOptionsItemSelected(item)

        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
