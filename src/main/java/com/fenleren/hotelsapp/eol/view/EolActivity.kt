/*
 * Screen that asks the presenter for dialog content in onCreate and then shows one of two
 * non-cancellable dialogs. The transition dialog keeps only its cancel button, which closes the
 * screen. The end-of-life dialog keeps only its accept button, which opens the store link and
 * closes the affinity. A companion flag records that an end-of-life dialog was shown.
 */
package com.fenleren.hotelsapp.eol.view

import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.eol.presenter.EolPresenter
import com.fenleren.hotelsapp.eol.presenter.EolView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EolActivity : BaseActivity(), EolView {

    /**
     * Supplies this activity for both Koin parameters.
     */
    val presenter: EolPresenter by viewModel { parametersOf(this, this) }

    private val isEol: Boolean
        get() = intent.getBooleanExtra("EOL", false)

    companion object{

        // Shared by every instance; set only when onCreate runs with isEol true and cleared when
        // the accept button is pressed.
        private var isActive = false

        fun getIsEolActive() = isActive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        presenter.viewReady(isEol)

        if(isEol)
            isActive = true
    }

    override fun showEolTransition(dialogBody: DialogBody) {
        val transitionDialog = CustomDialogView(this,
                dialogBody = dialogBody,
                cancelButtonClicked = { dialog: CustomDialogView ->
                    dialog.dismiss()
                    presenter.close()
                }, isCancellable = false, isError = false)
        transitionDialog.hideAcceptButton()
        transitionDialog.show()
    }

    override fun showEol(dialogBody: DialogBody) {
        val eolDialog = CustomDialogView(this,
                dialogBody = dialogBody,
                acceptButtonClicked = {dialog: CustomDialogView ->
                    presenter.navigateToStore()
                    isActive = false
                    dialog.dismiss()
                    presenter.closeAffinity()
                }, isCancellable = false, isError = false)
        eolDialog.hideCancelButton()
        eolDialog.show()
    }
}
