/*
 * Lists action points from viewModel.cosActionsList in pages and opens any of them in detail. Two
 * spinners filter the list: the second sets actionType, and the first sets profileId from
 * imageIndexes. A real change resets currentPage to 1 and calls fetchActionable again. Results
 * come back as codes on messageEvent; code 1 fills the profile spinner once, attaches or refreshes
 * ActionAdapter and decides whether the "next" text shows. Row bindings use the view model as
 * presenter, and the position posted on itemClickEvent reaches openAction.
 */
package com.cytalia.iwdms.view.galvoria

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.CosActionsItemBinding
import app.databinding.SpinnerListBinding3
import app.dispatch2.CallbackDispatcher
import app.galvoria.GalvoRiaViewModel
import app.ui.AppUtilsKt.setAppLocale
import app.ui.DialogUtils
import app.ui2.OnClickDispatcher
import com.cytalia.iwdms.R

/**
 * The COS action points (drawer 10, entry 2): the action points of the user's meetings, filtered
 * by type (all, pending, completed) and by the assigned user, ten a page ("next" loads more).
 * A row opens the action's detail.
 */
class ActivityGalvoRiaAction : BaseActivity<GalvoRiaViewModel>() {
    lateinit var mContext: ActivityGalvoRiaAction
    lateinit var binding: SpinnerListBinding3
    lateinit var toolbar: Toolbar
    var adapter: ActionAdapter? = null

    override fun getViewModel(): GalvoRiaViewModel {
        return ViewModelProvider(this)[GalvoRiaViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cos_meeting_action)
        binding.setModel(viewModel)
        toolbar = findViewById(R.id.toolbar)
        findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.cos_actions)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.isNestedScrollingEnabled = false
        // textView is the "next" control; OnClickDispatcher kind 7 handles its click.
        binding.textView.setOnClickListener(OnClickDispatcher(7, this))

        // Action type: 1 all, 2 pending, 3 completed.
        val types = arrayOf(getString(R.string.all), getString(R.string.cos_pending), getString(R.string.completed))
        // The order of the entries fixes the mapping to actionType: position 0 gives "1", 1 gives
        // "2", and 2 gives "3".
        binding.secondSpinner.adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, types)
        // The lambda stores the new type and returns true only when it differs from actionType.
        // For example, choosing Pending gives "2", and if actionType is already "2", nothing is
        // refetched.
        binding.secondSpinner.onItemSelectedListener = filterListener { position -> "" + (position + 1) != viewModel.actionType && run { viewModel.actionType = "" + (position + 1); true } }
        // The spinner shows documentNames, and the same position in imageIndexes is taken as the
        // profile. A position with no index falls back to "All"; for example, position 3 with two
        // indexes gives "All".
        binding.firstSpinner.onItemSelectedListener = filterListener { position ->
            val profile = viewModel.imageIndexes.getOrNull(position) ?: "All"
            profile != viewModel.profileId && run { viewModel.profileId = profile; true }
        }

        viewModel.messageEvent.observe(this) { code -> onActionsEvent(code) }
        viewModel.itemClickEvent.observe(this) { position -> openAction(position) }
        // Page 1 is set before the first request, just as filterListener does on every filter
        // change.
        viewModel.currentPage = 1
        viewModel.fetchActionable(mContext, "1")
        setAppLocale(mContext)
    }

    /** A filter spinner: when changed says the filter changed, the list starts over from page 1. */
    private fun filterListener(changed: (Int) -> Boolean) = object : AdapterView.OnItemSelectedListener {
        // Only a real change restarts the list, so reselecting the current entry sends no request.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (changed(position)) {
                viewModel.currentPage = 1
                viewModel.fetchActionable(mContext, "1")
            }
        }

        // Nothing is cleared when the selection disappears; the last filter stays in the view
        // model.
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /** 1: a page is loaded; 401: the session ended; general_error: the request failed. */
    private fun onActionsEvent(code: Int?) {
        when (code) {
            // "Next" shows when the list is non-empty and its size is a multiple of 10: 20 rows
            // show it, while 23 or 0 rows hide it.
            1 -> {
                // The profile spinner is filled once, on the first load whose documentNames is
                // non-empty. ArrayList copies the names, so later changes to documentNames don't
                // reach the spinner.
                if (binding.firstSpinner.adapter == null && viewModel.documentNames.isNotEmpty()) {
                    binding.firstSpinner.adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, ArrayList(viewModel.documentNames))
                }
                if (adapter == null) {
                    adapter = ActionAdapter(this)
                    binding.recyclerView.adapter = adapter
                } else {
                    // This rebinds all rows, which also refreshes the position stored in each
                    // binding.
                    adapter?.notifyDataSetChanged()
                }
                binding.textView.visibility =
                    if (viewModel.cosActionsList.isNotEmpty() && viewModel.cosActionsList.size % 10 == 0) View.VISIBLE else View.GONE
            }
            // OK on the session dialog is handled by CallbackDispatcher kind 15.
            401 -> DialogUtils.showOkDialog(this, resources.getString(R.string.invalid_session_login_again), CallbackDispatcher(15, this))
            R.string.general_error -> DialogUtils.showMessageDialog(mContext, resources.getString(R.string.general_error))
        }
    }

    private fun openAction(position: Int?) {
        // A null position returns early. The action object itself, not its index, goes to
        // ActivityCosActionDetail under "object".
        val action = viewModel.cosActionsList[position ?: return]
        val intent = Intent(mContext, ActivityCosActionDetail::class.java)
        intent.putExtra("object", action)
        startActivity(intent)
        overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /** The action point rows (item_cos_meeting_action); a row's click posts its position. */
    class ActionAdapter(@JvmField val activity: ActivityGalvoRiaAction) : RecyclerView.Adapter<ActionAdapter.ActionViewHolder>() {
        override fun getItemCount(): Int = activity.viewModel.cosActionsList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            val binding = DataBindingUtil.inflate<CosActionsItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_cos_meeting_action, parent, false
            )
            return ActionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            holder.binding.setPresenter(activity.viewModel)
            // The position is fixed at bind time; the list-wide notify after each load rebinds
            // every row, so these stay current.
            holder.binding.setPosition(position)
            holder.binding.setItem(activity.viewModel.cosActionsList[position])
            // executePendingBindings applies the values now instead of on the next frame, so a
            // recycled row never shows its previous item.
            holder.binding.executePendingBindings()
        }

        class ActionViewHolder(val binding: CosActionsItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
