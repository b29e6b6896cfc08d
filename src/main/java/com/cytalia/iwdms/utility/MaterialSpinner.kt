/*
 * Builds a labelled spinner field by inflating a layout that holds a label, a spinner inside a
 * bordered container, and an error text. The constructor reads the first CustomSpinner styleable
 * value as the starting label and hides the label when no value is given. The error methods switch
 * the container background between the normal and error drawables and show or hide the error text.
 * The spinner can be read from outside but is only assigned here.
 */
package com.cytalia.iwdms.utility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.cytalia.iwdms.R

class MaterialSpinner(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {
    private lateinit var spinnerLayout: LinearLayout
    private lateinit var errorTextView: TextView
    lateinit var spinner: Spinner
        private set
    private lateinit var mLabel: TextView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById lookups below can find them.
        inflater.inflate(R.layout.material_custom_spinner, this)
        setOrientation(VERTICAL)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val attributeSet = context
            .obtainStyledAttributes(
                attr,
                R.styleable.CustomSpinner, 0, 0
            )
        val nameString = attributeSet.getString(0)
        // The label string is read before recycle, because the typed array must not be used after
        // it is recycled.
        attributeSet.recycle()
        spinnerLayout = findViewById(R.id.spinner_layout)!!
        errorTextView = findViewById(R.id.error)!!
        spinner = findViewById(R.id.spinner)!!

        mLabel = findViewById(R.id.label)!!

        if (nameString == null) {
            mLabel.setVisibility(View.GONE)
        } else {
            mLabel.setText(nameString)
            mLabel.setVisibility(View.VISIBLE)
        }
    }

    fun setAdapter(adapter: SpinnerAdapter) {
        spinner.adapter = adapter
    }

    fun setError(error: String) {
        val trim = error.trim()
        // A whitespace-only message counts as empty and clears the error. Other text is shown
        // untrimmed, so " Required " keeps its spaces.
        if (trim.isNotEmpty()) {
            errorTextView.visibility = VISIBLE
            errorTextView.text = error
            spinnerLayout.setBackgroundResource(R.drawable.payment_edit_error_bg)
        } else {
            errorTextView.visibility = GONE
            spinnerLayout.setBackgroundResource(R.drawable.payment_edit_bg)
        }
    }

    fun setErrorEnabled(enabled: Boolean) {
        // Both branches hide the error text, so enabling only turns on the error border without a
        // message.
        if (enabled) {
            spinnerLayout.setBackgroundResource(R.drawable.payment_edit_error_bg)
            errorTextView.visibility = GONE
        } else {
            errorTextView.visibility = GONE
            spinnerLayout.setBackgroundResource(R.drawable.payment_edit_bg)
        }
    }

    fun setItemSelectedListener(onItemSelectedListener: AdapterView.OnItemSelectedListener) {
        spinner.onItemSelectedListener = onItemSelectedListener
    }

    fun setLabel(labelText: String) {
        // An empty label hides the view but keeps its old text. A blank label such as " " is still
        // shown.
        if (labelText.isEmpty()) {
            mLabel.visibility = View.GONE
        } else {
            mLabel.text = labelText
            mLabel.visibility = View.VISIBLE
        }
    }
    fun setLabelBackgroundcolor(color:Int){
        mLabel.setBackgroundColor(color)
    }

}
