/*
 * Shows the agenda items of one meeting, which arrive in the launching intent as a
 * `ModelCOSLastMeetingDetails.ResultSet` under the key "documents". `onCreate` copies that result
 * set's `agendaDetail` into the view model's `alAgenda` list and binds both the view model and the
 * result set to the layout. A `RecyclerView` then draws each entry through the inner adapter,
 * which reads `alAgenda` by position. The toolbar's up arrow and the back key both finish the
 * activity with the same slide-out transition.
 */
package com.cytalia.iwdms.view.galvoria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.galvoria.GalvoRiaViewModel
import app.obdanor.ConstantUnitLambda
import app.obdanor.OpenAgendaAttachmentHandler
import app.databinding.ItemAgendaBinding as AgendaDetailBinding5
import app.databinding.LastMeetingBinding
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails

class ActivityCOSAgendaDetail : BaseActivity<GalvoRiaViewModel>(){

    companion object{
        const val DEFAULT_VALUE = 0
    }

    lateinit var bindingObj: LastMeetingBinding
    lateinit var mContext : ActivityCOSAgendaDetail

    lateinit var toolbar: Toolbar
    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        mContext = this
        // The binding must exist before the toolbar and list below are looked up and configured.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_coc_agenda_detail)
            bindingObj.setMeeting(viewModel)
            setFinishOnTouchOutside(true)
        viewModel.messageEvent.value = 1
        viewModel.messageEvent.clear()

        // A missing extra, or one of another type, makes the cast on the next line throw.
        val result= intent.getSerializableExtra("documents")
        val agendalist = result as ModelCOSLastMeetingDetails.ResultSet
        // The view model comes from `ViewModelProvider` and outlives a re-created activity, so
        // clearing first stops the agenda from being appended twice.
        viewModel.alAgenda.clear()
        viewModel.alAgenda.addAll(agendalist.agendaDetail)
        bindingObj.setResultSet(agendalist)
        // The adapter reads `viewModel.alAgenda` directly, so that list has to be filled before
        // the adapter is attached.
        val detailAdapter = AgendaAdapter()

        bindingObj.recyclerView.adapter = detailAdapter

        toolbar = findViewById(R.id.toolbar)
        val title = findViewById<AppCompatTextView>(R.id.toolbar_title)
        title.setText(R.string.agenda_detail)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val layoutManager=  LinearLayoutManager(mContext)
        bindingObj.recyclerView.layoutManager =layoutManager
        bindingObj.recyclerView.isNestedScrollingEnabled = false


        viewModel.messageEvent.observe(this,ConstantUnitLambda)

        // Document click events from the view model are passed to `OpenAgendaAttachmentHandler`,
        // which is given this activity.
        viewModel.documentClickEvent.observe(this,
            OpenAgendaAttachmentHandler(this)
        )
    }

    /**
     * `ViewModelProvider(this)` returns the same activity-scoped instance on every call.
     */
    public override fun getViewModel(): GalvoRiaViewModel {
        return ViewModelProvider (this).get(GalvoRiaViewModel::class.java)
    }

    inner class AgendaAdapter : RecyclerView.Adapter<AgendaAdapter.AgendaViewHolder>(){

        /**
         * This field keeps only the most recently inflated row binding; each holder keeps its own.
         */
        lateinit var itemCosAllAgenda: AgendaDetailBinding5

        public override fun onCreateViewHolder(parent: ViewGroup, position: Int): AgendaViewHolder {


            itemCosAllAgenda = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_row_agenda_of_meeting,
                parent, false)
            return AgendaViewHolder(itemCosAllAgenda)
        }

        public override fun onBindViewHolder(
            holder: AgendaViewHolder,
            position: Int
        ) {
            // `getItemCount` uses the same list, so `position` stays in range while `alAgenda` is
            // left unchanged.
            val detail = viewModel.alAgenda[position]
            holder.binding.setViewModel(viewModel)
            holder.binding.setPosition(position)
            holder.binding.setItem(detail)
            holder.binding.executePendingBindings()
        }

        public override fun getItemCount(): Int {
            return viewModel.alAgenda.size
        }

        inner class AgendaViewHolder(val binding: AgendaDetailBinding5) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is applied after the finishing call so that it animates this exit.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow takes the same exit path as the back key.
        return if (item.itemId == android.R.id.home) {
            this.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
