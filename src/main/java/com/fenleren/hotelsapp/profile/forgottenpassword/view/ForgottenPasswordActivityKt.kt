/*
 * Names the intent extra from which ForgottenPasswordActivity reads a prefilled email.
 */
@file:JvmName("ForgottenPasswordActivityKt")

package com.fenleren.hotelsapp.profile.forgottenpassword.view

const val USER_EMAIL_EXTRA = "user_email_extra"
