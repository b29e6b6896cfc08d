package com.cytalia.iwdms.view.barcodescanner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.BarcodeScannerBinding
import app.listener2.ClickDispatcher
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.cytalia.iwdms.R

/**
 * The scanner screen: the camera preview fills it, and the first code read is handed back as the
 * screen's result (extra "barcode") before it closes. A tap on the preview starts it again.
 */
class ActivityBarcodeScan : AppCompatActivity() {
    lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BarcodeScannerBinding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scan)
        codeScanner = CodeScanner(this, binding.scannerView)
        codeScanner.setDecodeCallback(DecodeCallback { result ->
            runOnUiThread {
                setResult(RESULT_OK, Intent().putExtra("barcode", result.text))
                finish()
            }
        })
        binding.scannerView.setOnClickListener(ClickDispatcher(9, this))
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }
}
