/*
 * Pairs an image file name with an optional drawable resource id, and treats two instances as
 * equal by file name alone.
 */
package com.calsazo.domain.global.model

class LocalImageModel(
    val fileName: String,
    val drawableRes: Int?,
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != LocalImageModel::class.java) return false
        other as LocalImageModel
        // drawableRes is left out of equals and hashCode, so two models with the same fileName but
        // different resources count as duplicates in sets and as the same map key. hashCode uses
        // the same single field to keep the equals/hashCode contract.
        if (fileName != other.fileName) return false
        return true
    }
    override fun hashCode(): Int {
        return fileName.hashCode()
    }
    override fun toString(): String {
        return "LocalImageModel(fileName=$fileName, drawableRes=$drawableRes)"
    }
}
