/*
 * Signs a user in with Google and passes the account to the login view model. Construction builds
 * sign-in options requesting an ID token and email, creates the sign-in intent from them, and
 * registers an activity-result launcher. signIn() first signs out any cached Google account. It
 * then either uses a preset pickedAccount or launches the picker, whose result is decoded in
 * handleSignInResult. handleAccount turns email, display name and id into LoginData with
 * AuthType.GOOGLE and calls login or signUp, depending on the view model's authProcess.
 */
package com.calsazo.calsazo.feature.login.util

import android.content.Intent
import com.calsazo.domain.feature.auth.model.AuthType
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.login.viewmodel.AuthProcess
import com.calsazo.calsazo.feature.login.viewmodel.LoginData
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

class GoogleLoginUtil(
    private val activity: AppCompatActivity,
    private val loginViewModel: LoginViewModel,
) {
    companion object {
        private const val TAG = "GOOGLE_LOGIN_TAG"
        private const val WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

        /**
         * The account that Google's account picker returns. Where no Google account service can
         * be reached (a test), it is set beforehand and signIn takes it instead of starting the
         * picker.
         */
        var pickedAccount: GoogleSignInAccount? = null

        private fun handleSignInResult(
            loginViewModel: LoginViewModel,
            util: GoogleLoginUtil,
            result: ActivityResult
        ) {
            try {
                // getResult rethrows the sign-in task's failure as ApiException. That failure is
                // logged below, and the view model is not called.
                val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java) as GoogleSignInAccount?
                handleAccount(loginViewModel, account)
            } catch (e: ApiException) {
                CalsazoApplication.getLogRepository().logError("Google sign in failed", e)
            }
        }

        /**
         * A null account is ignored. account.id goes into the same LoginData slot that the
         * Facebook path fills with the profile id.
         */
        private fun handleAccount(loginViewModel: LoginViewModel, account: GoogleSignInAccount?) {
                if (account != null) {
                    val email = account.email
                    val password = account.id
                    val nick = account.displayName

                    // Any authProcess other than LOGIN or SIGNUP, null included, leaves the
                    // account unused.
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
        }

    }

    private val gso: GoogleSignInOptions

    init {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // Asking for an ID token with this web client id and requesting email make the returned
        // account carry a token and a filled email.
        builder.requestIdToken(WEB_CLIENT_ID)
        builder.requestEmail()
        gso = builder.build()
    }

    private val signInIntent: Intent

    /**
     * Kotlin runs initializers in declaration order, so this block must stay after the one
     * assigning gso.
     */
    init {
        signInIntent = GoogleSignIn.getClient(activity, gso).signInIntent
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this class
     * has to be constructed during activity setup such as onCreate.
     */
    private val googleLoginLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleSignInResult(loginViewModel, this, result)
    }

    fun signIn() {
        // Runs before both the preset and the picker paths, clearing the previously signed-in
        // Google account each time.
        GoogleSignIn.getClient(activity, gso).signOut()
        pickedAccount?.let {
            handleAccount(loginViewModel, it)
            return
        }
        googleLoginLauncher.launch(signInIntent)
    }

    fun signOut() {
        // A new client is built from the same options, so it signs out the same configuration that
        // signIn used.
        GoogleSignIn.getClient(activity, gso).signOut()
    }

}
