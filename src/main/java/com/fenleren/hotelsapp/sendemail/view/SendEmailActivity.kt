/*
 * Shows the list of email topics the user can pick from, and leaves choosing and loading them to
 * SendEmailPresenter. The presenter is built from this activity, passed twice, and the action and
 * contact-method strings from the launch extras. It is bound once the layout and toolbar exist. It
 * answers through the SendEmailView calls, either displayTopics with the list or
 * showNotFoundError, and each tapped row goes back to it through onTopicSelected.
 */
package com.fenleren.hotelsapp.sendemail.view

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.domain.SendEmailTopic
import com.fenleren.hotelsapp.sendemail.presenter.SendEmailPresenter
import com.fenleren.hotelsapp.sendemail.presenter.SendEmailView
import com.fenleren.hotelsapp.sendemail.view.adapter.SendEmailListAdapter
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SendEmailActivity : BaseActivity(), SendEmailView {

    lateinit var adapter: SendEmailListAdapter

    companion object {
        const val SEND_EMAIL_ACTION_EXTRA = "Send_email_action_extra"
        const val CONTACT_METHOD_EXTRA = "Contact_method_extra"
        /**
         * Callers put this bundle on the launch intent. The keys match the ones the presenter's
         * parameters read back with getString, so both values must be strings.
         */
        fun getPreparedExtras(action: String, contactMethod: String): Bundle {
            return Bundle().apply {
                putSerializable(SEND_EMAIL_ACTION_EXTRA, action)
                putSerializable(CONTACT_METHOD_EXTRA, contactMethod)
            }
        }
    }

    /**
     * Koin's inject is lazy, so this block runs on the first use of presenter, in onCreate, and
     * reads the intent at that point; an absent extra is passed as null.
     */
    val presenter: SendEmailPresenter by inject {
        parametersOf(this, this,
            intent?.extras?.getString(SEND_EMAIL_ACTION_EXTRA),
            intent?.extras?.getString(CONTACT_METHOD_EXTRA))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_email)
        setTitle(labelManager.getLabel(R.string.appCoSendUsAnEmail))
        initView()
        // Binding comes after setContentView, because displayTopics looks up sendEmailRecyclerView
        // in this layout.
        bindWithPresenter(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's coroutines end with this screen, so none acts on it once it is gone.
        presenter.viewModelScope.cancel()
    }

    private fun initView() {
        initToolbar(labelManager.getLabel(R.string.appCoSendUsAnEmail))
    }

    /**
     * The adapter is created only here, so reading the lateinit field before the first call
     * throws.
     */
    override fun displayTopics(sendEmailTopics: List<SendEmailTopic>) {
        adapter = SendEmailListAdapter(sendEmailTopics) { selected ->
            presenter.onTopicSelected(selected)
        }

        findViewById<RecyclerView>(R.id.sendEmailRecyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        findViewById<RecyclerView>(R.id.sendEmailRecyclerView).adapter = adapter
    }

    override fun showNotFoundError() {
        showServiceAlertError(message = labelManager.getLabel(R.string.appGeneralErrMenuEmail))
    }
}
