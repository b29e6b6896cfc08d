/*
 * Binds a meeting-invite dialog's views to a MeetingInvitesViewModel and routes their clicks back
 * into it. Setters and observable-field callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose bits were set. The description field flows both ways: executeBindings pushes it into
 * editSearch, and characterCountCallback writes edits back. Three ClickHandlers feed onClick,
 * where the OK action checks connectivity and, depending on keyword, validation before it
 * publishes the status to the view model.
 */
package app.databinding

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import app.callback.ClickHandler
import app.committee.MeetingInvitesViewModel
import com.cytalia.iwdms.R

class MeetingInviteBinding : DocumentSearchBinding, ClickHandler.ClickCallback {
    private val firstListener: ClickHandler
    private val secondListener: ClickHandler
    private val thirdListener: ClickHandler

    // Inverse Binding Event Handlers
    private val characterCountCallback = object : InverseBindingListener {
        // This is the reverse half of the two-way description binding. On each text change of
        // editSearch it copies the text into viewModel.description, and with no view model the
        // edit is dropped. It is attached once, during the bit 16 pass of executeBindings.
        override fun onChange() {
            val value = app.binding.adapters.TextViewBindingAdapter.getTextString(editSearch)

            //Set value only
            this@MeetingInviteBinding.viewModel?.description?.set(value)
        }
    }

    /**
     * Holds a bit for each thing that changed since the last executeBindings: 1 is the description
     * field, 2 maxLength, 4 keyword, 8 viewModel and 16 a full invalidation. Every read and write
     * holds the lock on this binding.
     */
    private var dirtyFlags: Long

    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            // Index 6 of the mapped view array is the scroll view, which gets no field of its own.
            viewsWithIds.put(R.id.ScrollView01, 6)
        }
    }

    /**
     * mapBindings collects 7 views. The private constructor casts slots 0 to 5 to the root layout,
     * the icon, three text views and the edit field, so the layout must match those indexes.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any>) : super(bindingComponent, view, bindings[5] as AppCompatEditText, bindings[1] as AppCompatImageView, bindings[4] as AppCompatTextView, bindings[2] as AppCompatTextView, bindings[3] as AppCompatTextView) {
        // Starts with every bit set, then invalidateAll narrows it to 16, so the first
        // executeBindings refreshes every view and attaches the listeners.
        dirtyFlags = -0x1L
        editSearch.setTag(null)
        imageIcon.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        textOne.setTag(null)
        textTwo.setTag(null)
        textThree.setTag(null)
        view.setTag(R.id.dataBinding, this)

        // Each handler gets this binding as its callback and an action number that onClick
        // switches on: 1 and 3 forward to onDialogClick, and 2 runs the status submit.
        thirdListener = ClickHandler(this, 3)
        firstListener = ClickHandler(this, 1)
        secondListener = ClickHandler(this, 2)
        invalidateAll()
    }

    override fun onClick(v: View?, action: Int) {
        when (action) {
            1 -> {
                if (this.viewModel == null || v == null)
                    return
                else
                    this.viewModel!!.onDialogClick(v.id)
            }
            3 -> {
                if (this.viewModel == null || v == null)
                    return
                else
                    this.viewModel!!.onDialogClick(v.id)
            }
            2 -> {
                val viewModel = this.viewModel
                // keyword is read only here, at click time. Its bit 4 lies outside every mask in
                // executeBindings, so setting it changes no view.
                val txtStatus = this.keyword
                if (viewModel != null) {
                    if (v != null) {
                        when (v.id) {
                            // Only the OK view acts on action 2; any other id does nothing.
                            R.id.tvMeetinInvitesOk -> {
                                val connectivityManager = viewModel.getApplication<android.app.Application>().getSystemService(
                                        Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                var networkinfoConnection = false
                                try {
                                    // The dialog counts as online only when an active network
                                    // exists, is available and is connected. Any exception thrown
                                    // here leaves the flag false.
                                    networkinfoConnection = if (connectivityManager.activeNetworkInfo != null && connectivityManager
                                                    .activeNetworkInfo!!.isAvailable && connectivityManager
                                                    .activeNetworkInfo!!.isConnected) {
                                        true
                                    } else false
                                } catch (e: Exception) {
                                }

                                if (networkinfoConnection) {
                                    // "Tentative" needs no input check, every other status does
                                    var callListService = true
                                    // Comparisons ignore case. A null keyword matches neither
                                    // string, so it is validated like any other status and, if
                                    // valid, published as null.
                                    if (txtStatus.equals("Rejected", true)) {
                                        callListService = viewModel.validateDescription()
                                    } else if (!txtStatus.equals("Tentative", true)) {
                                        callListService = viewModel.validateDescription()
                                    }
                                    if (callListService) viewModel.statusText.setValue(txtStatus)
                                } else {
                                    viewModel.showMessage(R.string.message_no_connection)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        var descriptionValue: String? = null
        var charCountRemainig: String? = null
        var dirtyFlags = 0L
        // The pass works on a snapshot that is cleared under the lock, so changes arriving during
        // this pass set fresh bits that remain for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        //region ---Observable variable declaration---
        var skip = false
        var description: ObservableField<String>? = null
        var maxLength: ObservableField<Int>? = null
        var data: String? = null

        // 27 is 16|8|2|1, so this runs when something feeding a view changed; bit 4 alone skips
        // all of it.
        if (dirtyFlags and 27L != 0L) {

            // 25 is 16|8|1, meaning description or the whole model changed. Registration slot 0
            // ties this field to onFieldChange id 0, so later set() calls mark bit 1.
            if (dirtyFlags and 25L != 0L) {
                //region ---Observable local variable assignment---
                description = this.viewModel?.description
                this.updateRegistration(0, description)
                //endregion
                //region ---Observable Field variable assignment---
                data = (if (description != null) description!!.get() else null)
                //endregion
                skip = true
            }
            // 26 is 16|8|2. With maxLength 200, the label reads 200 followed by the
            // characters_remaining text.
            if (dirtyFlags and 26L != 0L) {
                //region ---Observable local variable assignment---
                maxLength = this.viewModel?.maxLength
                this.updateRegistration(1, maxLength)
                //endregion
                //region ---Observable Field variable assignment---
                charCountRemainig = "${maxLength?.get()} " + this.textOne.resources.getString(R.string.characters_remaining)
                //endregion
                descriptionValue = charCountRemainig
                skip = true
            }
        }

        // Either branch sets skip, so editSearch receives the description text, while textOne
        // takes charCountRemainig directly.
        if (skip) {
            //region ---replace local variable original value---
            descriptionValue = data
            //endregion
        }

        // editSearch
        if (dirtyFlags and 25 != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.editSearch, descriptionValue)
        }
        // editSearch
        if (dirtyFlags and 16 != 0L) {
            // The listeners are attached only on a full invalidation (bit 16) and stay in place
            // across later passes.
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, characterCountCallback)
        }
        if (dirtyFlags and 16 != 0L) {
            this.imageIcon.setOnClickListener(firstListener)
            this.textTwo.setOnClickListener(secondListener)
            this.textThree.setOnClickListener(thirdListener)
        }
        if (dirtyFlags and 26 != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.textOne, charCountRemainig)
        }
    }

    /**
     * id is the slot given to updateRegistration: 0 is description and 1 is maxLength. Returning
     * true reports that a bit was marked.
     */
    override fun onFieldChange(id: Int, field: Any?, fieldId: Int): Boolean {
        when (id) {
            0 -> return _0_field_description(field as ObservableField<*>?, fieldId)
            1 -> return _1_field_maxLength(field as ObservableField<*>?, fieldId)
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any change bit awaits executeBindings.
            return false || dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    override fun setKeyword(keyword: String?) {
        this.keyword = keyword
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MeetingInvitesViewModel?) {
        // A new model sets bit 8, which lies in every mask. The next pass therefore re-reads both
        // fields and moves both observable registrations to the new model's fields.
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(38)
        super.requestRebind()
    }

    private fun _0_field_description(field: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Field id 0 marks bit 1, so the next pass rewrites editSearch; any other id is
            // ignored.
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun _1_field_maxLength(field: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Marks bit 2, so the next pass rebuilds the remaining-characters label in textOne.
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

}
