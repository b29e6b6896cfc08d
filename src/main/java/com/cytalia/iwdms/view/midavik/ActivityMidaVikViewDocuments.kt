/*
 * Shows a hearing's documents as a list. A HearingData passed in the "documents" extra is read,
 * and each of its caseDocument entries is converted into a ModelMidaVikDetail.Output.Document. The
 * converted documents are stored in the view model's alDocumentList, which the inner
 * DocumentAdapter reads by position for both count and binding. The toolbar offers up navigation
 * that behaves like back, and status events go to DocumentActionHandler.
 */
package com.cytalia.iwdms.view.midavik

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.midavik.DocumentActionHandler
import app.eldaria.MidaVikViewModel
import app.databinding.MidaVikDocumentBinding
import app.databinding.RecyclerViewBinding
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetail
import com.cytalia.iwdms.model.midavik.ModelMidaVikDetailHearing

class ActivityMidaVikViewDocuments : BaseActivity<MidaVikViewModel>() {

    companion object {
        const val DEFAULT_CODE = Activity.RESULT_CANCELED
    }

    lateinit var mContext: ActivityMidaVikViewDocuments

    lateinit var bindingObj: RecyclerViewBinding

    lateinit var toolbar: Toolbar

    override fun getViewModel(): MidaVikViewModel {
        return ViewModelProvider(this).get(MidaVikViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        // The cast throws ClassCastException unless the generated binding for
        // activity_view_midavik_documents is a RecyclerViewBinding.
        bindingObj = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_view_midavik_documents) as RecyclerViewBinding

        bindingObj.setViewModel(viewModel)

        // The activity finishes when the user touches outside its window bounds.
        setFinishOnTouchOutside(true)

        //add document to container
        val extra = intent.getSerializableExtra("documents") as ModelMidaVikDetailHearing.Output.HearingData

        // Each hearing document is copied into a ModelMidaVikDetail document and appended to the
        // view model's list, which the adapter reads.
        viewModel.alDocumentList.clear()
        // An empty caseDocument leaves alDocumentList empty after the clear, so the list shows no
        // rows.
        for (document in extra.caseDocument) {
            // Arguments are positional, so their order must match the Document constructor. For
            // example, a hearing document with NoOfPages 3 keeps 3 in the second slot.
            val convertDocument = ModelMidaVikDetail.Output.Document(
                    document.Owner,
                    document.NoOfPages,
                    document.ISIndex,
                    document.CreatedByAppName,
                    document.OwnerDepartment,
                    document.UserDisplayName,
                    document.DocumentIndex,
                    document.DocumentName
            )

            viewModel.alDocumentList.add(convertDocument)
        }


        // The adapter reads alDocumentList live through the outer view model, so it sees the list
        // filled above.
        val adapter = DocumentAdapter()

        bindingObj.recyclerView.adapter = adapter

        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.documents)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        val layoutManager = LinearLayoutManager(mContext)

        bindingObj.recyclerView.layoutManager = layoutManager
        // Nested scrolling is turned off, so the RecyclerView does not take part in nested
        // scrolling with an enclosing scrolling parent.
        bindingObj.recyclerView.setNestedScrollingEnabled(false)

        // Each status event value is handed to a new DocumentActionHandler built around this
        // activity.
        viewModel.statusEvent.observe(this) { DocumentActionHandler(this).invoke(it) }
    }


    /**
     * Unlike the search screen, no beforeBackPressed step runs before finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            handled = true
        }

        // Only home is consumed here. Other items go to the superclass, which decides the result.
        return handled || super.onOptionsItemSelected(item)
    }


    inner class DocumentAdapter : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {
        /**
         * Holds only the most recently inflated row binding. Each holder keeps its own binding,
         * and binding reads that one.
         */
        lateinit var itemCost: MidaVikDocumentBinding

        override fun getItemCount(): Int {
            return viewModel.alDocumentList.size
        }

        /**
         * The view model, position and document are all set on the row, then
         * executePendingBindings applies them at once, so a recycled row does not keep showing its
         * old document until the next frame.
         */
        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            val document = viewModel.alDocumentList[position]

            holder.binding.setItem(viewModel)
            holder.binding.setPosition(position)
            holder.binding.setDocument(document)
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            itemCost = DataBindingUtil.inflate<MidaVikDocumentBinding>(LayoutInflater.from(parent.context), R.layout.item_midavik_documents, parent, false)

            return DocumentViewHolder(itemCost)
        }

        inner class DocumentViewHolder(val binding: MidaVikDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    }


}
