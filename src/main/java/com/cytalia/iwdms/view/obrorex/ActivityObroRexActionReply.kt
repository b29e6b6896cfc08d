/*
 * Hosts a reply form for a record passed in through intent extras, and lets the user reply to
 * either the citizen or the department. onCreate reads the extras and enables or greys out the two
 * reply-target radio buttons. It then sets up the toolbar and attaches a character filter, a
 * text-change counter and a radio listener to the reply input, and observes two ViewModel events.
 * loadDocument is the attachment path: it opens a picked content Uri off the main thread, passes
 * the stream to the ViewModel and records the file name in the ViewModel's reply state.
 */
package com.cytalia.iwdms.view.obrorex

import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.tellenia.SwitchCallback
import androidx.documentfile.provider.DocumentFile
import com.cytalia.iwdms.R
import app.databinding.RadioFilterBinding
import app.obrorex.handlers.ReplyActionHandler
import app.obrorex.handlers.ReplyCharCounter
import app.obrorex.handlers.ReplyErrorAction
import app.obrorex.handlers.ReplyRecipientFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.appointment.ui.RadioCheckChangeListener
import app.obrorex.ObroRexViewModel

class ActivityObroRexActionReply : BaseActivity<ObroRexViewModel>() {

    lateinit var bindingObj: RadioFilterBinding
    lateinit var mContext: ActivityObroRexActionReply

    lateinit var toolbar: Toolbar
    /**
     * Stays null until the extras are read, and is only dereferenced inside that branch.
     */
    var replyEnabled: Boolean? = null
    var deptReplyEnabled: Boolean? = null
    var department =""
    @JvmField var referenceNumber =""
    @JvmField var processId =""
    @JvmField var subject =""
    @JvmField var folderId =""

    // Characters rejected by the reply input filter
    val blockCharacterSet = "\\\\/\"'%#{}[]&<>"
    /** Characters the reply text refuses (ReplyRecipientFilter), as on the forward-email screen. */
    @JvmField val invalidChars = "\\\\/\"'%#{}[]&<>"
    /**
     * Built during construction, before onCreate, so it exists when the input filters are
     * assigned.
     */
    val inputFilter = ReplyRecipientFilter(this, 1)

    /**
     * Registration happens at construction time, before the activity is STARTED, which
     * registerForActivityResult requires; the picked Uri, or null on cancel, goes to
     * SwitchCallback with 10 and this activity.
     */
    init {
        // Registers the document picker result handler
        registerForActivityResult(ActivityResultContracts.GetContent()) { SwitchCallback(10, this).onActivityResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mContext=this

        bindingObj = DataBindingUtil.setContentView(mContext, R.layout.activity_action_publicgrievance_reply)

        bindingObj.setState(getViewModel())

        // Extras are read only when "department" is present; otherwise the string fields stay
        // empty and both radio buttons keep their layout state. When it is present, the other four
        // string extras must also exist, since casting a null result to String throws.
        if (intent != null && intent.hasExtra("department")) {
            referenceNumber= intent.getStringExtra("ReferenceNumber") as String
            department= intent.getStringExtra("department") as String
            processId= intent.getStringExtra("processId") as String
            subject= intent.getStringExtra("subject") as String
            folderId= intent.getStringExtra("folderId") as String
            // A missing flag defaults to true, so the option stays enabled.
            replyEnabled = intent.getBooleanExtra("replyEnabled", true)
            deptReplyEnabled = intent.getBooleanExtra("deptReplyEnabled", true)

            if(replyEnabled!!){
                bindingObj.rbtnActionCitizen.setEnabled(true)
            }else{
                bindingObj.rbtnActionCitizen.setTextColor(resources.getColor(R.color.gray_btn_bg_pressed_color))
                bindingObj.rbtnActionCitizen.setEnabled(false)
            }

            if(deptReplyEnabled!!){
                bindingObj.rbtnActionDepartment.setEnabled(true)
            }else{
                bindingObj.rbtnActionDepartment.setTextColor(resources.getColor(R.color.gray_btn_bg_pressed_color))
                bindingObj.rbtnActionDepartment.setEnabled(false)
            }
        }


        ///toolbar config
        toolbar = findViewById(R.id.toolbar)
        findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.reply)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        // Assigning the array replaces any filters declared in the layout, leaving only
        // ReplyRecipientFilter.
        bindingObj.inputText.filters = arrayOf<InputFilter>(inputFilter)
        bindingObj.inputText.addTextChangedListener(ReplyCharCounter(this))
        bindingObj.rgActionReplyReplyTo.setOnCheckedChangeListener(RadioCheckChangeListener(this, 2))


        // Both observers are bound to this activity's lifecycle and stop receiving events after it
        // is destroyed.
        getViewModel().uiEvent.observe(this, FunctionObserver(ReplyActionHandler(this)))
        getViewModel().inboxIdsEvent.observe(this, ReplyErrorAction(this))
    }

    /**
     * Only the open runs on Dispatchers.IO; readDocument and the field updates run on the caller's
     * dispatcher. A null stream from the resolver ends the method without touching the ViewModel.
     */
    suspend fun loadDocument(uri: Uri, selection: DocumentFile) {
        val inputStream = withContext(Dispatchers.IO) {
            mContext.contentResolver.openInputStream(uri) ?: return@withContext null
        } ?: return

        getViewModel().readDocument(inputStream)

        // Keyed by display name, so a second file with the same name overwrites the earlier Uri; a
        // DocumentFile with no name throws here.
        getViewModel().profileMap[selection.name!!] = uri.toString()
        getViewModel().replyMessage.set(selection.name!!)
        getViewModel().forwardSelectedIndex.set(1)
    }


    /**
     * ViewModelProvider returns the same instance for this activity on every call, so all callers
     * share one state.
     */
    override fun getViewModel(): ObroRexViewModel {
        return ViewModelProvider(this).get(ObroRexViewModel::class.java)
    }

    /**
     * beforeBackPressed runs before the activity finishes; the slide-out transition is applied
     * after super.
     */
    override fun onBackPressed() {
        beforeBackPressed()
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Returns true for every item, consuming all menu selections; only Up triggers back
     * navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                onBackPressed()
        }
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Shows a form error (ReplyActionHandler). */
    fun showError(message: String) = showSnackbar(message)

}
