/*
 * Pairs each of five fragments with a title string and a tag string.
 */
package com.calsazo.calsazo

enum class FragmentType(val fragmentTitle: String, val fragmentTag: String) {
    FRAGMENT_FEED("fragment1", "fragment1_tag"),
    FRAGMENT_EXPLORE("fragment2", "fragment2_tag"),
    FRAGMENT_TODO("fragment3", "fragment3_tag"),
    FRAGMENT_DREAM_LIST("fragment4", "fragment4_tag"),
    FRAGMENT_PROFILE("fragment5", "fragment5_tag")
}
