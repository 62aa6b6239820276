/*
 * Shows a bottom sheet where the user picks a profile image, either from a list of bundled images
 * or from the device gallery, and reports the choice when Save is tapped. The name passed in the
 * arguments seeds the preview. List clicks and gallery picks both overwrite one shared selection
 * string. The gallery tile checks the camera permission before it opens the picker. On save, the
 * string is sorted by whether it parses as a URI with a scheme and passed to one of two listener
 * methods, then the sheet closes.
 */
package com.calsazo.calsazo.feature.profile.dialog

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.global.model.LocalImageModel
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ProfileImagePickerBottomsheetBinding
import com.calsazo.calsazo.feature.profile.viewmodel.ProfileImagePickerViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import gun0912.tedimagepicker.builder.TedImagePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.gun0912.tedpermission.TedPermissionUtil

@AndroidEntryPoint
class ProfileImagePickerBottomSheetDialog :
    Hilt_ProfileImagePickerBottomSheetDialog(R.layout.profile_image_picker_bottomsheet) {
    companion object {
        /**
         * Argument key for the image chosen earlier; if it is absent, the selection starts as an
         * empty string.
         */
        private const val PREVIOUS_IMAGE_NAME = "previousImageName"
    }

    /**
     * onImageSaved receives gallery URI strings and onImageSelected receives bundled image names,
     * as chosen by the save handler.
     */
    interface OnButtonClickListener {
        fun onImageSaved(imageName: String)
        fun onImageSelected(imageName: String)
    }

    /**
     * Both lateinit fields are assigned inside the coroutine in onViewCreated, so reading them
     * before it runs throws.
     */
    private lateinit var previousSelectedImage: String
    private lateinit var selectedImage: String

    val binding by viewBinding(ProfileImagePickerBottomsheetBinding::bind)
    private val profileImagePickerViewModel: ProfileImagePickerViewModel by viewModels()
    private var buttonClickListener: OnButtonClickListener? = null
    private lateinit var recyclerViewAdapter: ProfileImagePickerAdapter

    /**
     * Clears the list highlight because a gallery photo replaces any bundled choice, and stores
     * the URI as a string so that save can detect it by its scheme.
     */
    private fun onGalleryImageSelected(uri: Uri) {
        recyclerViewAdapter.clearSelection()
        selectedImage = uri.toString()
        binding.profileImagePickerImageview.setImageURI(uri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs in a coroutine on the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            previousSelectedImage =
                arguments?.getString(PREVIOUS_IMAGE_NAME) ?: ""
            selectedImage = previousSelectedImage
            BindingAdapters.loadProfileImage(
                binding.profileImagePickerImageview,
                selectedImage
            )

            recyclerViewAdapter = ProfileImagePickerAdapter().apply {
                onItemClickListener = object : ProfileImagePickerAdapter.OnItemClickListener {
                    override fun onItemClick(model: LocalImageModel) {
                        selectedImage = model.fileName
                        BindingAdapters.loadProfileImage(
                            binding.profileImagePickerImageview,
                            model.fileName
                        )
                    }

                    override fun onGalleryClick() {
                        // A detached fragment has no context, so the click is ignored.
                        val ctx = context ?: return

                        // If the permission is already granted, the picker opens at once with its
                        // default tiles.
                        if (TedPermissionUtil.isGranted(Manifest.permission.CAMERA)) {
                            TedImagePicker.with(ctx).start { uri: Uri ->
                                onGalleryImageSelected(uri)
                            }
                        } else {
                            // Both outcomes of the request open the picker, so the gallery stays
                            // usable when the camera permission is refused.
                            val permissionRequest = TedPermission.create()
                            permissionRequest.setPermissionListener(object : PermissionListener {
                                override fun onPermissionGranted() {
                                    TedImagePicker.with(ctx).start { uri: Uri ->
                                        onGalleryImageSelected(uri)
                                    }
                                }

                                override fun onPermissionDenied(deniedPermissions: List<String>) {
                                    // Without the camera permission the picker opens without its camera option
                                    TedImagePicker.with(ctx).apply {
                                        showCameraTile(false)
                                        start { uri: Uri ->
                                            onGalleryImageSelected(uri)
                                        }
                                    }
                                }
                            })

                            permissionRequest.setDeniedMessage(
                                "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                            permissionRequest.setPermissions(
                                Manifest.permission.CAMERA)
                            permissionRequest.check()
                        }
                    }
                }
            }
            binding.profileImagePickerRecyclerview.adapter = recyclerViewAdapter

            // The gallery tile's drawable is looked up by name at runtime. getIdentifier returns 0
            // when no match exists, and then the default image is used instead.
            val galleryButton =
                CalsazoApplication.getAppContext().resources.let { res ->
                    LocalImageModel(
                        fileName = "btn_profile_gallery",
                        drawableRes = res.getIdentifier(
                            "btn_profile_gallery",
                            "drawable",
                            CalsazoApplication.getAppContext().packageName
                        ).let {
                            if (it == 0) R.drawable.default_image else it
                        }
                    )
                }
            // Bundled names become items with no drawable. The gallery tile is appended, so it is
            // always the last item.
            val imageModels = profileImagePickerViewModel.getProfileImages().map {
                LocalImageModel(fileName = it, drawableRes = null)
            } + listOf(galleryButton)

            recyclerViewAdapter.submitList(imageModels)
            // Called after submitList so that the item matching the earlier choice can be
            // highlighted.
            recyclerViewAdapter.setSelectedImage(selectedImage)

            binding.profileImagePickerSaveButton.setOnThrottleClickListener {
                // A gallery pick is stored as a URI string, a bundled image by its name
                val isGalleryImageSelected = Uri.parse(selectedImage).scheme != null
                if (isGalleryImageSelected) {
                    buttonClickListener?.onImageSaved(selectedImage)
                } else {
                    buttonClickListener?.onImageSelected(selectedImage)
                }

                // The sheet is dismissed even when no listener is set, and in that case the choice
                // is dropped.
                dismiss()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The listener lives only in this field, which starts as null, so a recreated dialog reports
     * nothing until this is called again.
     */
    fun setButtonClickListener(listener: OnButtonClickListener) {
        this.buttonClickListener = listener
    }
}
