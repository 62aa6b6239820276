package com.calsazo.calsazo.feature.login.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.calsazo.domain.feature.auth.model.AuthType
import com.calsazo.calsazo.feature.login.viewmodel.AuthProcess
import com.calsazo.calsazo.feature.login.viewmodel.LoginData
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.facebook.FacebookActivity
import com.sendbird.uikit.fragments.o3_2
import d.t_2
import g9.a0_2
import g9.b0_2
import g9.c0_2
import g9.e0_2
import g9.q_2
import g9.u_2
import g9.y_2
import g9.z_2
import i8.m_2
import i8.p_2
import i8.r_2
import i8.x_2
import org.json.JSONException
import org.json.JSONObject
import tasks.j_2
import tasks.k_2
import java.util.UUID

class FacebookLoginUtil(
    private val activity: t_2,
    private val loginViewModel: LoginViewModel,
) {
    private val loginManager: c0_2

    init {
        // Lazily create the shared login manager instance
        val lock = c0_2.c
        if (c0_2.e == null) {
            synchronized(lock) {
                c0_2.e = c0_2()
            }
        }
        loginManager = c0_2.e
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    private val callbackManager: m_2 = k_2()

    private val facebookCallback = object : p_2 {
        override fun b(result: e0_2) {
            requestProfile(result)
        }

        private fun requestProfile(contextData: e0_2) {
            i8.e0_2(
                contextData.a,
                "me",
                null,
                null,
                i8.d_2(o3_2(this@FacebookLoginUtil, 20), 2)
            ).run {
                d = Bundle().apply {
                    putString("fields", GRAPH_FIELDS)
                }
                d()
            }
        }
    }

    companion object {
        private const val GRAPH_FIELDS = "id,name,email"

        private val OAUTH_SCOPE = listOf("public_profile", "email")

        // Handles the profile returned by the "me" graph request
        fun handleProfileResult(util: FacebookLoginUtil, obj: JSONObject?) {
            when (util.loginViewModel.authProcess.value) {
                AuthProcess.LOGIN -> {
                    util.handleAuthProcess(util.loginViewModel::login, obj)
                }

                AuthProcess.SIGNUP -> {
                    util.handleAuthProcess(util.loginViewModel::signUp, obj)
                }

                else -> {}
            }
        }
    }

    init {
        val requestCode = j_2.Login.a()
        val handler = y_2(loginManager, facebookCallback)
        (callbackManager as k_2).a.put(requestCode, handler)
    }

    private fun handleAuthProcess(authRequest: (LoginData, () -> Unit) -> Unit, obj: JSONObject?) {
        // A missing email falls back to an empty string
        val email = if (obj != null) {
            try {
                obj.getString("email")
            } catch (e: Exception) {
                ""
            }
        } else {
            null
        }
        val name = obj?.getString("name")
        val id = obj?.getString("id")
        authRequest(LoginData(email, name, id, AuthType.FACEBOOK)) {}
    }

    fun login() {
        // Only read permissions are allowed here
        for (permission in OAUTH_SCOPE) {
            if (x8.d_2.g(permission)) {
                throw r_2("Cannot pass a publish or manage permission ($permission) to a request for read authorization")
            }
        }
        val config = u_2(OAUTH_SCOPE)
        var codeChallenge = config.c
        var codeChallengeMethod = g9.a_2.S256
        try {
            codeChallenge = wr.b_2.f(codeChallenge)
        } catch (e: r_2) {
            codeChallengeMethod = g9.a_2.PLAIN
        }
        val request = q_2(
            config.a.toSet(),
            x_2.b(),
            UUID.randomUUID().toString(),
            loginManager.b,
            config.b,
            config.c,
            codeChallenge,
            codeChallengeMethod
        )
        request.F = bj.a_2.H()
        request.J = null
        request.Q = false
        request.S = false
        request.T = false
        val launcher = a0_2(activity, callbackManager)

        // Log the login start event
        val logger = b0_2.a.a(activity as? Activity)
        if (logger != null) {
            val eventName = if (request.S) "foa_mobile_login_start" else "fb_mobile_login_start"
            if (!c9.a_2.b(logger)) {
                try {
                    val bundle = x8.a_2.a(request.E)
                    try {
                        val extras = JSONObject()
                        extras.put("login_behavior", g9.p_2.NATIVE_WITH_FALLBACK.toString())
                        extras.put("request_code", j_2.Login.a())
                        extras.put("permissions", TextUtils.join(",", request.B))
                        extras.put("default_audience", g9.d_2.FRIENDS.toString())
                        extras.put("isReauthorize", request.F)
                        val facebookVersion = logger.c
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion)
                        }
                        val targetApp = request.R
                        if (targetApp != null) {
                            extras.put("target_app", targetApp.A)
                        }
                        bundle.putString("6_extras", extras.toString())
                    } catch (e: JSONException) {
                    }
                    logger.b.b(eventName, bundle)
                } catch (e: Throwable) {
                    c9.a_2.a(logger, e)
                }
            }
        }

        // Register the static login callback once
        val staticLock = k_2.b
        val requestCodeType = j_2.Login
        val requestCode = requestCodeType.a()
        val staticCallback = z_2(loginManager)
        synchronized(staticLock) {
            val callbacks = k_2.c
            if (!callbacks.containsKey(requestCode)) {
                callbacks.put(requestCode, staticCallback)
            }
        }

        val intent = Intent()
        intent.setClass(x_2.a(), FacebookActivity::class.java)
        intent.action = request.A.toString()
        val bundle = Bundle()
        bundle.putParcelable("request", request)
        intent.putExtra("com.facebook.LoginFragment:Request", bundle)
        if (x_2.a().packageManager.resolveActivity(intent, 0) != null) {
            try {
                requestCodeType.a()
                launcher.a(intent)
                return
            } catch (e: ActivityNotFoundException) {
            }
        }
        val exception = r_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
        val owner = launcher.a
        c0_2.a(owner as? Activity, g9.r_2.ERROR, null, exception, false, request)
        throw exception
    }
}
