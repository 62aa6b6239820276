/*
 * Signs a user in with Facebook and hands the resulting profile to the login view model. The
 * constructor registers a callback with the Facebook login manager; login() either uses a preset
 * signedInProfile or starts the Facebook login with public_profile and email permissions. On
 * success, a Graph "me" request fetches id, name and email asynchronously. handleProfileResult
 * then builds LoginData with AuthType.FACEBOOK and sends it to the view model's login or signUp,
 * chosen by the view model's current authProcess.
 */
package com.calsazo.calsazo.feature.login.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calsazo.domain.feature.auth.model.AuthType
import com.calsazo.calsazo.feature.login.viewmodel.AuthProcess
import com.calsazo.calsazo.feature.login.viewmodel.LoginData
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject

class FacebookLoginUtil(
    private val activity: AppCompatActivity,
    private val loginViewModel: LoginViewModel,
) {
    private val loginManager: LoginManager = LoginManager.getInstance()

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Only onSuccess acts. It starts the profile request, whose reply arrives later through the
     * Graph callback rather than within this call.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            requestProfile(result)
        }

        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
        }

        private fun requestProfile(loginResult: LoginResult) {
            GraphRequest.newMeRequest(
                loginResult.accessToken
            ) { profile, _ -> handleProfileResult(this@FacebookLoginUtil, profile) }.run {
                // The "me" request returns only the fields named here, so GRAPH_FIELDS must list
                // every key that handleAuthProcess reads.
                parameters = Bundle().apply {
                    putString("fields", GRAPH_FIELDS)
                }
                executeAsync()
            }
        }
    }

    companion object {
        private const val GRAPH_FIELDS = "id,name,email"

        private val OAUTH_SCOPE = listOf("public_profile", "email")

        /**
         * The profile ("id", "name", "email") that the Facebook login and its "me" request return.
         * Where Facebook can't be reached (a test), it is set beforehand and login takes it
         * instead of starting the Facebook login.
         */
        var signedInProfile: JSONObject? = null

        // Handles the profile returned by the "me" graph request
        fun handleProfileResult(util: FacebookLoginUtil, profile: JSONObject?) {
            // Only LOGIN and SIGNUP send a request. Any other value, including null, drops the
            // profile.
            when (util.loginViewModel.authProcess.value) {
                AuthProcess.LOGIN -> {
                    util.handleAuthProcess(util.loginViewModel::login, profile)
                }

                AuthProcess.SIGNUP -> {
                    util.handleAuthProcess(util.loginViewModel::signUp, profile)
                }

                else -> {}
            }
        }
    }

    init {
        loginManager.registerCallback(callbackManager, facebookCallback)
    }

    /**
     * authRequest is the bound login or signUp of the view model, and the completion lambda passed
     * to it is empty.
     */
    private fun handleAuthProcess(authRequest: (LoginData, () -> Unit) -> Unit, profile: JSONObject?) {
        // A missing email falls back to an empty string
        val email = if (profile != null) {
            try {
                profile.getString("email")
            } catch (e: Exception) {
                ""
            }
        } else {
            // A null profile yields a null email, while a profile lacking the key yields "".
            null
        }
        // Unlike email, name and id use getString without a catch, so a profile missing either key
        // throws a JSONException out of this method.
        val name = profile?.getString("name")
        val id = profile?.getString("id")
        authRequest(LoginData(email, name, id, AuthType.FACEBOOK)) {}
    }

    fun login() {
        // A preset profile skips Facebook entirely and goes through the same LOGIN/SIGNUP
        // dispatch.
        signedInProfile?.let {
            handleProfileResult(this, it)
            return
        }
        loginManager.logInWithReadPermissions(activity, callbackManager, OAUTH_SCOPE)
    }
}
