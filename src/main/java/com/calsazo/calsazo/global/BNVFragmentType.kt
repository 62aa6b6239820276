/*
 * Lists five fragment kinds, and each kind pairs a private title with a public tag string, such as
 * fragment1_tag for FRAGMENT_TODO.
 */
package com.calsazo.calsazo.global

enum class BNVFragmentType(
    private val fragmentTitle: String,
    val fragmentTag: String,
) {
    FRAGMENT_TODO("fragment1", "fragment1_tag"),
    FRAGMENT_DIARY("fragment2", "fragment2_tag"),
    FRAGMENT_DREAM_LIST("fragment3", "fragment3_tag"),
    FRAGMENT_FEED("fragment4", "fragment4_tag"),
    FRAGMENT_PROFILE("fragment5", "fragment5_tag"),
}
