package com.cytalia.iwdms.view.galvoria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.click.ClickDispatcher
import app.databinding.ActionPointsBinding
import app.databinding.MeetingSecretaryBinding
import app.galvoria.GalvoRiaViewModel
import app.ui.AppUtilsKt.setAppLocale
import app.ui.DialogUtils
import app.ui.actions.SignInRedirectListener
import app.ui2.ClickActionListener
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSHighlights
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The highlights of the principal secretaries and the chief secretary (COS meeting, drawer 10): for one
 * week, the meeting secretaries' highlights and the COS secretary's. The month and the week open a date
 * picker (HighlightsDatePickerDialog, on today); the search button loads the week of the picked day.
 * The screen opens on the latest week the server has highlights for.
 */
class ActivityCosHighlightsPSandCS : BaseActivity<GalvoRiaViewModel>() {
    lateinit var mContext: ActivityCosHighlightsPSandCS
    lateinit var bindingObj: ActionPointsBinding
    lateinit var toolbar: Toolbar

    override fun getViewModel(): GalvoRiaViewModel {
        return ViewModelProvider(this)[GalvoRiaViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // activity_cos_highlights_ps_and_cs binds as ActionPointsBinding: tvDate is the month name,
        // tvStatus the week, ivIcon the search button, rvList / tvSubtitle the meeting secretaries'
        // highlights, rvDetails / tvTitle the COS secretary's.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_cos_highlights_ps_and_cs)
        bindingObj.setModel(viewModel)
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)?.setText(R.string.cos_highlights)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        bindingObj.tvSubtitle.setText(R.string.cos_meeting_secretary_highlights)
        bindingObj.tvTitle.setText(R.string.cos_galvoria_secretary_highlights)
        bindingObj.rvList.layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvList.isNestedScrollingEnabled = false
        bindingObj.rvDetails.layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvDetails.isNestedScrollingEnabled = false

        findViewById<View>(R.id.rlMonthSelector)?.setOnClickListener(ClickDispatcher(14, this))
        bindingObj.rlContainer.setOnClickListener(ClickDispatcher(14, this))
        bindingObj.ivIcon.setOnClickListener(ClickActionListener(this, 11))

        viewModel.messageEvent.observe(this) { code -> onHighlightsEvent(code) }
        viewModel.loadHighlights()
        setAppLocale(mContext)
    }

    /** The date picker's choice (month zero-based): the week to load next; its month is shown at once. */
    fun setHighlightsDate(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        viewModel.highlightsDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
        bindingObj.tvDate.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.time)
        bindingObj.tvStatus.text = getString(R.string.cos_highlights_week, SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.time))
    }

    /** 1: the highlights are loaded; 401: the session ended; general_error: the request failed. */
    private fun onHighlightsEvent(code: Int?) {
        when (code) {
            1 -> {
                val highlights = viewModel.highlights
                val span = highlights?.DateSpan ?: ""
                bindingObj.tvStatus.text = getString(R.string.cos_highlights_week, span)
                // Before a day is picked the month is the one the server's week ends in ("03 Nov 2026 - 09 Nov 2026").
                if (viewModel.highlightsDate.isEmpty()) {
                    bindingObj.tvDate.text = span.substringAfterLast(" - ").substringAfter(" ")
                }
                bindingObj.rvList.adapter = HighlightAdapter(this, highlights?.meetingSecretary ?: emptyList())
                bindingObj.rvDetails.adapter = HighlightAdapter(this, highlights?.galvoRiaSecretary ?: emptyList())
            }
            401 -> DialogUtils.showOkDialog(this, resources.getString(R.string.invalid_session_login_again), SignInRedirectListener(19, this))
            R.string.general_error -> DialogUtils.showMessageDialog(mContext, resources.getString(R.string.general_error))
        }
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

    /** One list of highlights (item_cos_highlights_of_cs_ps: title and description). */
    class HighlightAdapter(
        @JvmField val activity: ActivityCosHighlightsPSandCS,
        @JvmField val items: List<ModelCOSHighlights.ResultSet.MeetingSecretary>
    ) : RecyclerView.Adapter<HighlightAdapter.HighlightViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
            val binding = DataBindingUtil.inflate<MeetingSecretaryBinding>(
                LayoutInflater.from(parent.context), R.layout.item_cos_highlights_of_cs_ps, parent, false
            )
            return HighlightViewHolder(binding)
        }

        override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
            holder.binding.setModel(activity.viewModel)
            holder.binding.setPosition(position)
            holder.binding.setSecretary(items[position])
            holder.binding.executePendingBindings()
        }

        class HighlightViewHolder(val binding: MeetingSecretaryBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
