/*
 * Bottom sheet that shows a policy page in a WebView. The page comes from the InfoBottomSheetType
 * stored under "type" in the fragment arguments, not from which subclass is created, and its URL
 * comes from string resources. If the argument is absent or of another type, nothing is loaded.
 */
package com.calsazo.calsazo.feature.settings.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.InfoBottomsheetBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

sealed class InfoBottomSheetDialog()
    : BottomSheetDialogFragment(R.layout.info_bottomsheet) {

    private val binding by viewBinding(InfoBottomsheetBinding::bind)

    /**
     * The four subclasses add nothing of their own; each behaves the same and relies on the "type"
     * argument.
     */
    class PrivacyPolicyFragment : InfoBottomSheetDialog()
    class TermsOfUseFragment : InfoBottomSheetDialog()
    class CookiePolicyFragment : InfoBottomSheetDialog()
    class CommunityGuidelinesFragment : InfoBottomSheetDialog()

    /**
     * Works only once the view exists, since the binding reads from it.
     */
    fun loadUrl(url: String) = binding.infoBottomsheetWebview.loadUrl(url)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Android 13 added a type-checked getSerializable; older versions use the untyped call
        // with a safe cast, which yields null on a wrong type.
        val infoBottomSheetType = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("type", InfoBottomSheetType::class.java)
        } else {
            arguments?.getSerializable("type") as? InfoBottomSheetType
        }
        infoBottomSheetType?.let {
            when (it) {
                InfoBottomSheetType.PRIVACY_POLICY -> loadUrl(getString(R.string.url_privacy_policy))
                InfoBottomSheetType.TERMS_OF_USE -> loadUrl(getString(R.string.url_terms_of_service))
                InfoBottomSheetType.COOKIE_POLICY -> loadUrl(getString(R.string.url_cookie_policy))
                InfoBottomSheetType.COMMUNITY_GUIDELINES -> loadUrl(getString(R.string.url_community_guidelines))
            }
        }
    }

    companion object
}
