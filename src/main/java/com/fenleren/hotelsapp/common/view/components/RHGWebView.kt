/*
 * Hosts web pages inside the app, adding an app flag and, when known, the analytics session id to
 * each URL it loads. The client set up in init hands tel: links to onPhoneClickListener, leaves
 * links to other hosts to the WebView, and routes same-host links through addAppTrueIfNecessary
 * and the loadUrl override. setCookiesAndLoadWeb sets or clears the auth cookies before loading.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fullstory.instrumentation.InstrumentInjector
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.completeUrl

class RHGWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Both callbacks default to no-ops, so callers need set only the ones they use.
     */
    var onWebViewFinishedLoading: () -> Unit = {}
    var onPhoneClickListener: (String) -> Unit = {}

    companion object {
        private const val QUERY_SESSION_ID = "session_id="
        private const val QUERY_APP_TRUE = "app=true"
    }

    init {
        // Remote debugging of page contents is turned on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        settings.domStorageEnabled = true
        isFocusable = true
        isFocusableInTouchMode = true

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onWebViewFinishedLoading.invoke()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url.toString().startsWith("tel:")) {
                    // The tapped tel: link goes to the listener.
                    onPhoneClickListener.invoke(request?.url.toString())
                } else {
                    val currentHost = view?.url?.let { Uri.parse(it).host }
                    // Links to another host return false so the WebView loads them itself, without
                    // the app flag or session id.
                    if (currentHost != null && !currentHost.equals(request?.url?.host, ignoreCase = true)) {
                        return false
                    }
                    // Same-host links are loaded again through loadUrl, which reaches the override
                    // below when view is this instance, and true is returned to cancel the
                    // original navigation.
                    request?.url
                        ?.toString()
                        ?.addAppTrueIfNecessary()
                        ?.let {
                            view?.loadUrl(it)
                        }
                }
                return true
            }
        }
    }

    /**
     * Adds app=true after ? or & as the query needs, e.g. a?x=1 becomes a?x=1&app=true; a URL that
     * already contains it is returned unchanged.
     */
    private fun String.addAppTrueIfNecessary(): String {
        val queryPrefixIfHasQuery = if (contains("?")) "&" else "?"
        val mainUrlWithoutCommonParams = getAppTrueOrEmpty(this)
        return if (mainUrlWithoutCommonParams.isNotEmpty()) this + queryPrefixIfHasQuery + mainUrlWithoutCommonParams else this
    }

    private fun getAppTrueOrEmpty(mainUrl: String) = if (mainUrl.contains(QUERY_APP_TRUE)) NOTHING
    else QUERY_APP_TRUE

    // Appends the app flag and the analytics session id to the query unless already present
    override fun loadUrl(url: String) {
        // Without a query, a/b with session id 42 becomes a/b?app=true&session_id=42; with one,
        // a?x=1 becomes a?x=1&app=true&session_id=42. A blank session id, or one already in the
        // URL, adds nothing.
        val queryPrefixIfHasQuery = if (url.contains("?")) NOTHING else "?"
        val sessionID = if (TagManager.SessionAnalyticsData.sessionId.isNotBlank() && !url.contains(
                QUERY_SESSION_ID
            )
        )
            "&$QUERY_SESSION_ID${TagManager.SessionAnalyticsData.sessionId}"
        else NOTHING
        val mainUrlWithoutCommonParams =
            if (url.contains(QUERY_APP_TRUE) || queryPrefixIfHasQuery.contains("?")) NOTHING else "&$QUERY_APP_TRUE"
        val urlWithoutCommonParams =
            if (!url.contains(QUERY_APP_TRUE) && queryPrefixIfHasQuery.contains("?")) QUERY_APP_TRUE else mainUrlWithoutCommonParams
        val content = url + queryPrefixIfHasQuery + urlWithoutCommonParams + sessionID
        val heads = hashMapOf<String, String>()
        when {
            "prod" == "uat" -> heads["X-RHG-UAT-Request"] = "REQUEST_TOKEN_PLACEHOLDER"

            "prod" == "preview" -> heads["X-RHG-PROD-Request"] = "REQUEST_TOKEN_PLACEHOLDER"
        }

        super.loadUrl(content, heads)
    }

    fun setCookiesAndLoadWeb(userToken: String?, url: String) {
        val cookieManager = CookieManager.getInstance()
        // A token stores the auth cookies for the portal site; no token clears every cookie, so a
        // signed-out user sends none.
        if (userToken != null) {
            cookieManager.setCookie(
                "https://www.stay-portal.example",
                "authorization_token=$userToken; path=/"
            )
            cookieManager.setCookie("https://www.stay-portal.example", "auth=true; path=/")
        } else {
            cookieManager.removeAllCookies(null)
        }

        // Every occurrence of app- and index.html is stripped, so /app-en/index.html becomes /en/,
        // before the result goes through completeUrl and loadUrl.
        val urlRV =
            "$url".replace(APP_LANGUAGE, NOTHING).replace(INDEX, NOTHING)

        loadUrl(completeUrl(url = urlRV))
    }
}
