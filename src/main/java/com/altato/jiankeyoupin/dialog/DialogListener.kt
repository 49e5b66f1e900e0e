package com.altato.jiankeyoupin.dialog

/** Receives the password typed into a PasswordInputDialog. */
interface DialogListener {
    fun onCallback(password: String)
}
