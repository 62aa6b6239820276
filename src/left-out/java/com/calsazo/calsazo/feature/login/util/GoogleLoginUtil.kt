package com.calsazo.calsazo.feature.login.util

import android.content.Intent
import com.calsazo.domain.feature.auth.model.AuthType
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.login.viewmodel.AuthProcess
import com.calsazo.calsazo.feature.login.viewmodel.LoginData
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import d.t_2
import g.a_2
import h.i_2
import lb.b_2
import mb.j_2
import p8.l_2
import pb.d_2

class GoogleLoginUtil(
    private val activity: t_2,
    loginViewModel: LoginViewModel,
) {
    companion object {
        private const val TAG = "GOOGLE_LOGIN_TAG"
        private const val WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

        private fun handleSignInResult(
            loginViewModel: LoginViewModel,
            util: GoogleLoginUtil,
            result: a_2
        ) {
            try {
                val account = f9.b_2.m(result.B).i(d_2::class.java) as GoogleSignInAccount?
                if (account != null) {
                    val email = account.D
                    val password = account.B
                    val nick = account.E

                    when (loginViewModel.authProcess.value) {
                        AuthProcess.LOGIN -> {
                            val loginData = LoginData(email, nick, password, AuthType.GOOGLE)
                            loginViewModel.login(loginData) {}
                        }

                        AuthProcess.SIGNUP -> {
                            val loginData = LoginData(email, nick, password, AuthType.GOOGLE)
                            loginViewModel.signUp(loginData) {}
                        }

                        else -> {}
                    }
                }
            } catch (e: d_2) {
                CalsazoApplication.getLogRepository().logError("Google sign in failed", e)
            }
        }

    }

    private val gso: GoogleSignInOptions

    init {
        val builder = b_2(GoogleSignInOptions.Q)
        builder.d = true
        l_2.h(WEB_CLIENT_ID)
        val serverClientId = builder.e
        l_2.c(
            "two different server client ids provided",
            serverClientId == null || serverClientId == WEB_CLIENT_ID
        )
        builder.e = WEB_CLIENT_ID
        builder.a.add(GoogleSignInOptions.R)
        gso = builder.a()
    }

    private val signInIntent: Intent

    init {
        val client = f9.b_2.h(activity, gso)
        val implementation = client.e() - 1
        val options = client.d
        val context = client.a
        // The sign-in intent depends on the available implementation
        signInIntent = when (implementation) {
            2 -> {
                j_2.a.a("getFallbackSignInIntent()")
                val intent = j_2.a(context, options as GoogleSignInOptions)
                intent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                intent
            }

            3 -> j_2.a(context, options as GoogleSignInOptions)

            else -> {
                j_2.a.a("getNoImplementationSignInIntent()")
                val intent = j_2.a(context, options as GoogleSignInOptions)
                intent.action = "com.google.android.gms.auth.NO_IMPL"
                intent
            }
        }
    }

    private val googleLoginLauncher = activity.registerForActivityResult(i_2()) { result ->
        handleSignInResult(loginViewModel, this, result)
    }

    fun signIn() {
        f9.b_2.h(activity, gso).d()
        googleLoginLauncher.a(signInIntent)
    }

    fun signOut() {
        f9.b_2.h(activity, gso).d()
    }

}
