/*
 * Lists every class ending in Binding in the compiled com.calsazo.calsazo.databinding folder,
 * calls its static inflate(LayoutInflater) with an inflater from a themed Hilt activity, and
 * checks the result. A class fails when inflation throws, returns null or a null root, or leaves a
 * public non-static View field null; a ViewBinding with no inflate, no bind method and only
 * no-argument constructors fails too. All failures are reported in one assertion.
 */
package com.calsazo.calsazo.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.calsazo.calsazo.feature.diary.view.onboarding.DiaryOnboardingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/** Every binding class in the build inflates its layout under the app theme and finds the views it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayoutWithItsViews() {
        // A Hilt activity hosts them: a layout's NavHostFragment starts Hilt fragments.
        val activity = Robolectric.buildActivity(DiaryOnboardingActivity::class.java).create().get()
        // The theme is set before the inflater is taken from the activity, so theme attributes in
        // the layouts resolve during inflation.
        activity.setTheme(com.calsazo.calsazo.R.style.Theme_Calsazo)
        val inflater = LayoutInflater.from(activity)
        // File names are merged across classpath roots into a set, so a class found in more than
        // one root is checked once.
        val names = javaClass.classLoader!!.getResources("com/calsazo/calsazo/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.toSet()
        val failures = mutableListOf<String>()
        var checked = 0
        for (name in names.filter { it.endsWith("Binding.class") }.sorted()) {
            val cls = Class.forName("com.calsazo.calsazo.databinding." + name.removeSuffix(".class"), false, javaClass.classLoader)
            // Classes without a one-argument inflate are not inflated or counted; they fail only
            // when nothing in the class could set their views.
            val inflate = runCatching { cls.getMethod("inflate", LayoutInflater::class.java) }.getOrNull()
            if (inflate == null) { if (ViewBinding::class.java.isAssignableFrom(cls) && cls.methods.none { it.name == "bind" } && cls.constructors.all { it.parameterCount == 0 }) failures += "${cls.simpleName}: no inflate, bind or constructor sets its views"; continue }
            checked++
            val binding = runCatching { inflate.invoke(null, inflater) }
                .getOrElse { failures += "${cls.simpleName}: ${(it.cause ?: it)}"; continue }
            if (binding == null) { failures += "${cls.simpleName}: null binding"; continue }
            if (binding is ViewBinding && binding.root == null) failures += "${cls.simpleName}: null root"
            // javaClass.fields lists public fields including those inherited from a base binding
            // class.
            for (field in binding.javaClass.fields) {
                if (Modifier.isStatic(field.modifiers) || !View::class.java.isAssignableFrom(field.type)) continue
                if (field.get(binding) == null) failures += "${cls.simpleName}.${field.name}: view not found"
            }
        }
        // Keeps an empty folder scan from passing with no failures.
        assertTrue("no binding class found", checked > 0)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
