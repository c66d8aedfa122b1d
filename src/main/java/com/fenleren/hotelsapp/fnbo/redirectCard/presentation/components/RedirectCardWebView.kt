/*
 * Shows a full-screen WebView that loads the given url under a loading indicator, and calls
 * onSuccess when the page tries to navigate to a URL that RedirectCardDecode accepts. The
 * composable owns the isLoading state, and setupWebView wires two clients: one intercepts
 * navigation, the other clears isLoading once progress reaches 100.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.presentation.components

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenleren.hotelsapp.common.composables.Loading
import com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model.RedirectCardDecode

@Composable
fun RedirectCardWebView(
    url: String,
    onSuccess: () -> Unit
) {
    // remember keeps the flag across recompositions, and it starts true so Loading shows before
    // the first progress callback.
    val isLoading = remember { mutableStateOf(true) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        if (isLoading.value) {
            Loading()
        }
        AndroidView(
            factory = { context -> WebView(context) },
            modifier = Modifier.fillMaxSize(),
            update = { webView ->
                setupWebView(webView, onSuccess, isLoading, url)
            }
        )
    }
}

private fun setupWebView(
    webView: WebView,
    onSuccess: () -> Unit,
    isLoading: MutableState<Boolean>,
    url: String
) {
    webView.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning true tells WebView the app handled this URL, so the page is not loaded;
            // other URLs get the default handling.
            return if (RedirectCardDecode(request?.url).isValidDecode) {
                onSuccess()
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
    webView.settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
    }
    webView.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Any progress below 100 sets the flag back to true, so 40 shows Loading and 100 hides
            // it.
            isLoading.value = newProgress != 100
        }
    }
    webView.loadUrl(url)
}
