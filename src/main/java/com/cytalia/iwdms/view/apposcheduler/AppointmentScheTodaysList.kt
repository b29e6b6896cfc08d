/*
 * Lists today's appointments, which arrive serialized inside a bundle extra on the launching
 * intent. An inner RecyclerView adapter binds each entry, the shared view model and the row
 * position into a row layout. Row clicks travel through the view model's schedulerClickEvent as
 * Int values, which are handed to AppointmentItemClickHandler along with this activity.
 */
package com.cytalia.iwdms.view.apposcheduler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentHome
import app.databinding.AppointmentDetailItemBinding
import app.databinding.RecyclerViewBinding2
import app.appointment.ui.AppointmentItemClickHandler
import app.appointment.viewmodel.AppointmentSchedulerViewModel

class AppointmentScheTodaysList : BaseActivity<AppointmentSchedulerViewModel>() {
    lateinit var mContext: AppointmentScheTodaysList
    lateinit var bindingObj:  RecyclerViewBinding2
    lateinit var toolbar: Toolbar
    @JvmField
    var appointmentList : ArrayList<ModelAppointmentHome.ResultSet.DetailData> =ArrayList()

    override fun getViewModel(): AppointmentSchedulerViewModel
        = ViewModelProvider(this).get(AppointmentSchedulerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj= DataBindingUtil.setContentView(this, R.layout.activity_appointment_sche_todays_list)
        bindingObj.setItem(viewModel)
        toolbar = findViewById(R.id.toolbar)!!
        val textView = findViewById<TextView>(R.id.toolbar_title)
        textView!!.setText(R.string.todays_Appointment)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        bindingObj.recyclerView.setLayoutManager(layoutManager)
        // With nested scrolling turned off, the list does not dispatch its scroll events to a
        // nested-scrolling parent.
        bindingObj.recyclerView.isNestedScrollingEnabled = false

        // Without the "bundle" extra the list stays empty and the screen shows no rows. When the
        // extra is present, the list must be stored under the "toadaysdata" key, and the unchecked
        // cast assumes its element type.
        if(intent.hasExtra("bundle")){
            val sbundle: Bundle?  = intent.getBundleExtra("bundle")
            appointmentList = sbundle?.getSerializable("toadaysdata") as ArrayList<ModelAppointmentHome.ResultSet.DetailData>
        }

        // An empty list that is passed to the click handler together with this activity.
        val  mSourceOfCallItems = ArrayList<String>()
        // Each Int posted on schedulerClickEvent is forwarded to the handler while this activity
        // is started.
        viewModel.schedulerClickEvent.observe(this, AppointmentItemClickHandler(mContext,mSourceOfCallItems).let { h -> Observer<Int> { h.invoke(it) } })
        // The adapter is attached after appointmentList has been loaded, so the first layout
        // already sees the final list.
        var todayAppointmnetAdater=TodaysAdapter()
        bindingObj.recyclerView.setAdapter(todayAppointmnetAdater)
    }


    /**
     * The slide-out animation replaces the default exit transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Every item is consumed here, and only the home arrow acts, by going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home ->onBackPressed()
        }
        return true
    }

    //Recycler view
    internal inner class TodaysAdapter: RecyclerView.Adapter<TodaysAdapter.TodaysViewHolder>(){
        /**
         * Holds the most recently inflated row binding; each new view holder overwrites it.
         */
        lateinit var itemMyAppointment: AppointmentDetailItemBinding

        override fun getItemCount(): Int {
            return appointmentList.size
        }

        override fun onBindViewHolder(holder: TodaysAdapter.TodaysViewHolder, position: Int) {
            val detailData =appointmentList.get(position)
            holder.binding.viewModel = viewModel
            holder.binding.detailData = detailData
            holder.binding.position = position
            // Applies the new values at once, so a recycled row does not briefly show its previous
            // appointment.
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodaysAdapter.TodaysViewHolder {
            itemMyAppointment = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_appointment_todays_list, parent, false)
            return TodaysViewHolder(itemMyAppointment)
        }


        /**
         * Keeps the row binding so that onBindViewHolder can set its variables without looking up
         * views.
         */
        inner class TodaysViewHolder(val binding: AppointmentDetailItemBinding): RecyclerView.ViewHolder(binding.root){


        }


    }

}
