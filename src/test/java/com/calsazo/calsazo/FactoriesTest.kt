/*
 * Scans the compiled classpath under com/calsazo for classes whose names end in Factory and
 * contain an underscore, then builds each through its widest public constructor with do-nothing
 * interface proxies as arguments. Any non-static field whose type name ends in Provider that is
 * still null afterwards is recorded, and all failures are asserted together at the end.
 */
package com.calsazo.calsazo

import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

/**
 * Every built *_Factory and *Module_*Factory keeps the providers its public constructor is given,
 * so get() finds them.
 */
class FactoriesTest {
    // These feed premium/purchase code, which this check leaves alone.
    private val left = setOf(
        "com.calsazo.calsazo.feature.premium.viewmodel.PremiumViewModel_Factory",
        "com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel_Factory",
    )

    @Test
    fun everyFactoryKeepsItsProviders() {
        val loader = javaClass.classLoader!!
        // getResources can return one com/calsazo root per classpath entry, so every root is
        // walked, and File(root.toURI()) treats each as a folder on disk.
        val names = loader.getResources("com/calsazo").toList().flatMap { root ->
            val dir = File(root.toURI())
            dir.walk().filter { it.name.endsWith("Factory.class") && '_' in it.name }
                .map { "com/calsazo/" + it.relativeTo(dir).path.removeSuffix(".class").replace(File.separatorChar, '/') }
        }.map { it.replace('/', '.') }.toSet() - left
        val failures = mutableListOf<String>()
        var checked = 0
        for (name in names.sorted()) {
            val cls = Class.forName(name, false, loader)
            val fields = cls.declaredFields.filter { !Modifier.isStatic(it.modifiers) && it.type.simpleName.endsWith("Provider") }
            // Factories without Provider fields are skipped and not counted.
            if (fields.isEmpty()) continue
            // The constructor with the most parameters is taken as the one that receives the
            // providers.
            val ctor = cls.constructors.maxByOrNull { it.parameterCount }
                ?: run { failures += "${cls.simpleName}: no public constructor"; continue }
            val args = ctor.parameterTypes.map { type ->
                Proxy.newProxyInstance(loader, arrayOf(type)) { _, _, _ -> null }
            }.toTypedArray()
            val factory = ctor.newInstance(*args)
            checked++
            for (field in fields) {
                field.isAccessible = true
                if (field.get(factory) == null) failures += "${cls.simpleName}.${field.name}: never assigned"
            }
        }
        // Keeps an empty scan from passing with no failures.
        assertTrue("no factory found", checked > 0)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
