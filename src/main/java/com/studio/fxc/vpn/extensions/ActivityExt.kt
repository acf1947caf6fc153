package com.studio.fxc.vpn.extensions

import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import com.studio.fxc.vpn.R
import com.studio.fxc.vpn.databinding.ProgressBarBinding

/**
 * Lays the progress overlay (layout progress_bar) over the screen's content; showing it twice
 * keeps one.
 */
fun Activity.showProgress() {
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    if (content.findViewWithTag<ViewGroup>(R.layout.progress_bar) != null) return
    val progress = ProgressBarBinding.inflate(layoutInflater, content, false).root
    progress.tag = R.layout.progress_bar
    content.addView(progress)
}

fun Activity.closeProgress() {
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    content.findViewWithTag<ViewGroup>(R.layout.progress_bar)?.let { content.removeView(it) }
}

fun Activity.toastError(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.toastError(@StringRes message: Int) = toastError(getString(message))

fun Activity.toastSuccess(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
