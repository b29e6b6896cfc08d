/*
 * Shows the results of an RTI search in a list. onCreate copies the search request from the
 * launching intent into the view model and asks it for page "1". It then sets up the toolbar, an
 * indeterminate progress bar and the list's layout. The adapter keeps no rows of its own: it reads
 * viewModel.searchResults on every count and bind, so the list shows whatever that list holds when
 * RecyclerView asks. Status events, tracker clicks and result clicks from the view model are
 * observed with this activity as lifecycle owner.
 */
package com.cytalia.iwdms.view.rti

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.RtiSearchItemBinding
import app.databinding.StatusBindingBase
import app.dispatch.ScreenObserver
import app.listener2.ClickDispatcher
import app.observer.ScreenEventObserver
import app.office.SearchRtiViewModel
import app.rti.dialogs.SearchResultClickHandler
import app.util.StringFormatter
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelRTIsearchReq
import com.cytalia.iwdms.model.rtimodel.ModelRTIsearchResult

class ActivityRTIsearchResult : BaseActivity<SearchRtiViewModel>() {

  //toolbaar
  lateinit var toolbar: Toolbar
  lateinit var mContext: ActivityRTIsearchResult
  lateinit var bindingObj: StatusBindingBase
  @JvmField var adapter: SearchResultAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Kept so later code, such as the layout manager below, can take the activity as its context.
    mContext = this
    bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_rti_search_results) as StatusBindingBase
    bindingObj.statusModel = viewModel
    setFinishOnTouchOutside(true)
    if (intent != null) {
      if (intent.hasExtra("rti_search_req")) {
        // Copied only when the extra is present; otherwise the view model's request is left as it
        // was. A Serializable of any other type makes this cast throw.
        viewModel.modelRTIsearchReq = intent.getSerializableExtra("rti_search_req") as ModelRTIsearchReq
      }
    }
    // Runs after the request is copied into the view model and before the list view is configured.
    viewModel.loadSearchPage("1")



    toolbar = findViewById(R.id.toolbar)!!
    findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.search_rti)
    findViewById<AppCompatTextView>(R.id.tvSearchClear)!!.setVisibility(View.GONE)

    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    // The default title is hidden, so the text set on toolbar_title is the only title shown.
    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    bindingObj.progressBar.isIndeterminate = true
    // The bar is indeterminate, so this 0 is not drawn as progress.
    bindingObj.progressBar.progress = NO_VALUE
    val layoutManager = LinearLayoutManager(mContext)

    bindingObj.rvList.layoutManager = layoutManager
    bindingObj.rvList.isNestedScrollingEnabled = false


    bindingObj.tvEmpty.setOnClickListener(ClickDispatcher(20,this))

    viewModel.statusEvent.observe(this,ScreenEventObserver(17, this))

    // A new SearchResultClickHandler is created for each emitted value and invoked with it.
    viewModel.trackerClicks.observe(this, Observer { SearchResultClickHandler(this).invoke(it) });


    viewModel.searchResultClicks.observe(this, ScreenObserver(11, this));
  }


  /**
   * Each read of viewModel goes through this getter. ViewModelProvider returns the same instance
   * for this activity, so every read shares one view model, which also survives configuration
   * changes.
   */
  override fun getViewModel(): SearchRtiViewModel = ViewModelProvider(this).get(SearchRtiViewModel::class.java)


  inner class SearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Overwritten on each onCreateViewHolder, so it only refers to the most recently created row
    // binding; each holder keeps its own.
    lateinit var itemRti: RtiSearchItemBinding

    inner class SearchResultViewHolder(val binding: RtiSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = viewModel.searchResults.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

      itemRti = StringFormatter.inflate(parent, "parent", R.layout.item_rti_search_results, parent, null, "inflate(\n               \u2026  false\n                )") as RtiSearchItemBinding
      return SearchResultViewHolder(itemRti)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

      // onCreateViewHolder only builds SearchResultViewHolder, so this cast matches every holder
      // passed in.
      val viewHolder = holder as SearchResultViewHolder

      val item = viewModel.searchResults[position]

      // The row layout gets the view model, the position and the item; position 3, for example,
      // binds searchResults[3].
      viewHolder.binding.model = viewModel
      viewHolder.binding.position = position
      viewHolder.binding.resultSet = item

      // Applies the bindings now, so a recycled row is not drawn with the previous item's values
      // for a frame.
      viewHolder.binding.executePendingBindings()
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.stay, R.anim.push_to_right)
  }


  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      // Up is routed through onBackPressed so it ends with the same push_to_right exit animation.
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  companion object {
    const val NO_VALUE = 0
  }

}
