/*
 * Shows the details of one published award: onCreate sets up the toolbar and four vertical lists,
 * then, if a network is available, sends a "ViewDetail" request built from the stored user
 * identity and the "awardIndex" intent extra. The reply is fetched on an I/O thread and handed, on
 * the main thread, to the handler objects passed to subscribe, all of which share the activity's
 * AwardViewModel. The four inner adapters hold no data of their own. Each reads its rows and its
 * count straight from one of the view model's lists, which onCreate empties before the request
 * starts.
 */
package com.cytalia.iwdms.view.awards

import android.content.Context
import android.net.ConnectivityManager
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
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail
import app.databinding.ApplicationFormBinding2
import app.databinding.ItemAwardEvaluationPaBinding as AwardKeyEvaluationBinding
import app.databinding.AwardPublishBinding
import app.databinding.AwardPublishDetailBinding
import app.databinding.EligibilityCriteriaBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.award.viewmodel.AwardPublishDetailHandler
import app.award.viewmodel.AwardViewModel
import app.award.viewmodel.ErrorLogHandler
import app.award.viewmodel.LoadingStateRunnable
import app.award.viewmodel.FunctionConsumerAdapter
import app.award.viewmodel.LoadingStartClearAltHandler as PublishDetailSubscribeHandler

/**
 * The view model comes from getViewModel and is reached by the inner adapters through the outer
 * instance, so screen and rows share one state.
 */
class ActivityPublishAwardDetail : BaseActivity<AwardViewModel>() {
    var documentAdapter: DocumentAdapter? = null
    /**
     * Set to this at the start of onCreate and used as the context for every layout manager below.
     */
    lateinit var mContext: ActivityPublishAwardDetail
    lateinit var bindingObj: AwardPublishDetailBinding
    lateinit var toolbar: Toolbar

    /**
     * ViewModelProvider scoped to this activity creates the AwardViewModel on first use and
     * returns that same instance after a configuration change.
     */
    override fun getViewModel(): AwardViewModel
        = ViewModelProvider(this)[AwardViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(
            this, R.layout.activity_award_publish_detail
        )
        // Binding the view model as presenter lets layout expressions read from and call into it.
        bindingObj.presenter = viewModel
        // This only has an effect when the activity's window is floating, such as under a dialog
        // theme. A touch outside the window then finishes the activity.
        setFinishOnTouchOutside(true)
        toolbar = findViewById(R.id.toolbar)!!
        val mtoolbar_title = findViewById<AppCompatTextView>(R.id.toolbar_title)
        mtoolbar_title.setText(R.string.award_detail)
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.hide()
        }
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.show()
        }
        // Each of the four lists needs a layout manager before it can lay out rows; all four use a
        // vertical LinearLayoutManager.
        bindingObj.participantsListView.layoutManager = LinearLayoutManager(mContext)
        // With nested scrolling off, these lists do not take scroll events for themselves, so any
        // enclosing scrolling parent scrolls the whole page.
        bindingObj.participantsListView.isNestedScrollingEnabled = false
        bindingObj.detailListView.layoutManager = LinearLayoutManager(mContext)
        bindingObj.detailListView.isNestedScrollingEnabled = false
        bindingObj.historyListView.layoutManager = LinearLayoutManager(mContext)
        bindingObj.historyListView.isNestedScrollingEnabled = false
        bindingObj.attachmentsListView.layoutManager = LinearLayoutManager(mContext)
        bindingObj.attachmentsListView.isNestedScrollingEnabled = false
        // Observing with this activity as lifecycle owner delivers navigation events only while
        // the activity is started and removes the observer on destroy.
        viewModel.navigationEvent.observe(
            this,
            PublishAwardDetailHandler(this)
        )

        val awardViewModel = viewModel
        // The cast to String throws if the launching intent has no "awardIndex" extra, so callers
        // must always supply it.
        val awardIndex = intent.getStringExtra("awardIndex") as String
        val connectivityManager =
            awardViewModel.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is read three times. Any exception counts as offline, and in that case
        // only the toast below is shown and nothing is cleared or requested.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isAvailable &&
                connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        // Request the award detail only when a network connection is available
        if (isConnected) {
            val apiService = ApiClient.getClient()
            val jsonObject = JSONObject()
            // If a put throws, the fields added before it stay and the request is still sent with
            // that partial body.
            try {
                // The user name falls back to an empty string when nothing is stored under
                // "UserName".
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(awardViewModel.context(), "UserDBId"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(awardViewModel.context(), "UserName", ""))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(awardViewModel.context(), "LoginUserIndex"))
                jsonObject.put("CallName", "ViewDetail")
                jsonObject.put("Locale", "en")
                jsonObject.put("AwardType", "publishnewaward")
                jsonObject.put("AwardIndex", awardIndex)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The view model outlives a recreated activity and onCreate requests again each time.
            // Clearing here makes every adapter start from empty lists rather than rows kept from
            // an earlier load.
            awardViewModel.publishedApplicationForms.clear()
            awardViewModel.documentList.clear()
            awardViewModel.eligibilityCriteriaList.clear()
            awardViewModel.publishedKeyEvaluations.clear()
            // The org.json body is serialised and reparsed into a Gson JsonObject because the API
            // client takes the Gson type. The network call runs on an I/O thread and its results
            // are posted to the main thread, where views may be touched.
            apiService.getAwardPublishDetail(JsonParser.parseString(jsonObject.toString()) as JsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FunctionConsumerAdapter(PublishDetailSubscribeHandler(awardViewModel), 0))
                .doFinally(LoadingStateRunnable(awardViewModel, 15))
                .subscribe(FunctionConsumerAdapter(AwardPublishDetailHandler(awardViewModel), 0), FunctionConsumerAdapter(ErrorLogHandler(awardViewModel), 0))
        } else {
            awardViewModel.showToast(R.string.message_no_connection)
        }
    }

    /**
     * After the default back handling, the slide animation plays as the activity closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * The toolbar's up arrow reports android.R.id.home. It is routed through onBackPressed so it
     * closes the screen with the same animation; other items fall to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Rows are built from viewModel.documentList, with each row's binding given the view model,
     * its position as count, and the document.
     */
    inner class DocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * This field is overwritten on every inflation and holds only the latest binding. Each
         * holder keeps its own binding for later binds.
         */
        lateinit var itemCost: AwardPublishBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            itemCost = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_award_publish_documents, parent, false
            )

            return DocumentViewHolder(itemCost)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns DocumentViewHolder.
            val viewHolder = (holder as DocumentViewHolder?)!!
            val model = viewModel.documentList[position]
            val data = model
            viewHolder.binding.setViewModel(viewModel)
            viewHolder.binding.setCount(position)
            viewHolder.binding.setDocument(data)
            // Applying the bindings now, rather than on the next frame, keeps a recycled row from
            // briefly showing its previous item.
            viewHolder.binding.executePendingBindings()
        }

        /**
         * The size is read live from the list. After the list changes, the adapter must be
         * notified before RecyclerView shows the new count.
         */
        override fun getItemCount(): Int {
            return viewModel.documentList.size
        }

        inner class DocumentViewHolder(val binding: AwardPublishBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Rows come from viewModel.eligibilityCriteriaList, with each binding given the view model as
     * presenter, its position and the criterion.
     */
    inner class EligibilityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemPublishAward: EligibilityCriteriaBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            itemPublishAward = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_eligibility_crite_detail, parent, false
            )

            return EligibilityViewHolder(itemPublishAward)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because this adapter only ever creates EligibilityViewHolder.
            val viewHolder = (holder as EligibilityViewHolder?)!!
            val model = viewModel.eligibilityCriteriaList[position]
            val data = model
            viewHolder.binding.setPresenter(viewModel)
            viewHolder.binding.setPosition(position)
            viewHolder.binding.eligibilityCriteria = data
            viewHolder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.eligibilityCriteriaList.size
        }

        inner class EligibilityViewHolder(val binding: EligibilityCriteriaBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Rows come from viewModel.publishedApplicationForms, with each binding given the view model,
     * its position and the application form.
     */
    inner class ApplicationFormAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemPublishAward: ApplicationFormBinding2
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            itemPublishAward = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_award_eligibility_pa, parent, false
            )

            return ApplicationFormViewHolder(itemPublishAward)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = (holder as ApplicationFormViewHolder?)!!
            val model = viewModel.publishedApplicationForms[position]
            val data = model
            viewHolder.binding.setModel(viewModel)
            viewHolder.binding.setPosition(position)
            viewHolder.binding.applicationForm = data
            viewHolder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.publishedApplicationForms.size
        }

        inner class ApplicationFormViewHolder(val binding: ApplicationFormBinding2) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Rows come from viewModel.publishedKeyEvaluations, with each binding given the view model as
     * score model, its position and the key evaluation.
     */
    inner class KeyEvaluationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemPublishAward: AwardKeyEvaluationBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            itemPublishAward = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_award_evaluation_pa, parent, false
            )

            return KeyEvaluationViewHolder(itemPublishAward)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because this adapter only ever creates KeyEvaluationViewHolder.
            val viewHolder = (holder as KeyEvaluationViewHolder?)!!
            val model = viewModel.publishedKeyEvaluations[position]
            val keyEvaluation = model
            viewHolder.binding.setScoreModel(viewModel)
            viewHolder.binding.setPosition(position)
            viewHolder.binding.setKeyEvaluation(keyEvaluation)
            viewHolder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.publishedKeyEvaluations.size
        }

        inner class KeyEvaluationViewHolder(val binding: AwardKeyEvaluationBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
