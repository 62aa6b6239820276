/*
 * Adapts the error callback to a lambda, passing a fixed missing-pet-info message.
 */
package com.calsazo.calsazo.feature.pet.dialog

class PetDowngradeErrorListener(
    private val error: (message: String) -> Unit
) : PetDowngradeBottomSheet.ErrorListener {

    override fun onError() {
        error("Pet info is null")
    }
}
