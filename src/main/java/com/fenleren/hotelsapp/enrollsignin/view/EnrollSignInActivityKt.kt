/*
 * Holds the intent extra key under which callers pass the sign-in email.
 */
@file:JvmName("EnrollSignInActivityKt")

package com.fenleren.hotelsapp.enrollsignin.view

const val EXTRA_EMAIL_ENROLL_SIGN_IN = "extra_email_enroll_sign_in"
