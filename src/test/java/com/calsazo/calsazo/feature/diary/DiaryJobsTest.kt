/*
 * Drives the diary from MainActivity's diary tab: writing, editing and leaving entries, browsing
 * by month, onboarding, and font and style settings. Each step is checked both on screen and in
 * DiaryFragment's view model map of entries by date. Most tests enter through diaryTab, which sets
 * the diary-new-user flag to false, builds MainActivity and selects the diary tab; the onboarding
 * test leaves that flag alone. Waits go through waitFor, which moves the main looper's clock a
 * second per round. Started activities are taken from the shadow's started-intent records and set
 * up by hand, and results are handed back with receiveResult, so each step needs the previous
 * screen to have started its next intent.
 */
package com.calsazo.calsazo.feature.diary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DiaryCalendarDayBinding
import com.calsazo.calsazo.feature.diary.dialog.AlertUnlockDiaryPremiumBottomSheetDialog
import com.calsazo.calsazo.feature.diary.view.settings.DiaryFontSettingsActivity
import com.calsazo.calsazo.feature.diary.view.settings.DiarySettingsActivity
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin
import com.calsazo.domain.feature.diary.model.DiaryFontStyle
import com.calsazo.domain.feature.diary.model.DiaryPaperSkin
import com.calsazo.calsazo.feature.diary.view.settings.DiaryEmojiSettingsActivity
import com.calsazo.calsazo.feature.diary.view.settings.DiaryPaperSettingsActivity
import com.calsazo.calsazo.feature.diary.dialog.DiaryEmojiBottomSheetDialog
import com.calsazo.calsazo.feature.diary.dialog.SaveDiaryOptionDialog
import com.calsazo.calsazo.feature.diary.view.create.DiaryCreateActivity
import com.calsazo.calsazo.feature.diary.view.list.DiaryFragment
import com.calsazo.calsazo.press
import com.calsazo.calsazo.type
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gun0912.tedonactivityresult.ProxyActivity
import com.gun0912.tedpermission.TedPermissionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth

/** The diary, from MainActivity's diary tab against the backend stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiaryJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** Like run.idle, moving the main looper's clock on a second a round: the diary's list takes each update a second after the last. */
    private fun waitFor(cond: () -> Boolean) = run.idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); cond() }

    /**
     * The controller is returned together with the fragment, so tests can pause and resume
     * MainActivity after a save before reading the entries.
     */
    private fun diaryTab(): Pair<ActivityController<MainActivity>, DiaryFragment> {
        run.signUp()
        // Setting is_diary_new_user to false before MainActivity is built makes the tab show the
        // diary itself. diaryOnboardingSavesTheFirstEntry skips this step and gets the onboarding
        // host instead.
        CalsazoApplication.setPreference(false, "is_diary_new_user")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.diary
        return main to shown(main.get())
    }

    /**
     * Waits for the first fragment of type T whose view exists, one second of clock per round, and
     * fails the test if none appears. The !! follows a passed assert.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        var f: T? = null
        assertTrue(waitFor { f = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); f?.view != null })
        return f!!
    }

    /** The diary pager's page for a date, once the entries are in. */
    private fun page(diary: DiaryFragment, date: LocalDate): View {
        // ViewPager2 holds its pages in an inner RecyclerView, its first child, so pages are
        // looked up there by adapter position.
        val pages = diary.binding.viewPager.getChildAt(0) as RecyclerView
        // Today is position 30, and each day shifts the position by one. An entry 12 days back is
        // at 18, which matches the currentItem check in browseByMonthAndOpenAnEntry.
        val position = 30 + (date.toEpochDay() - LocalDate.now().toEpochDay()).toInt()
        var view: View? = null
        assertTrue(waitFor {
            view = pages.findViewHolderForAdapterPosition(position)?.itemView
            // A page counts as ready once it shows either the write button or the edit button.
            // Until then, the view holder may be missing or only partly bound.
            view?.findViewById<View>(R.id.write_diary_button) != null || view?.findViewById<View>(R.id.edit_button) != null
        })
        return view!!
    }

    /**
     * Looks up the date in the view model's current map, so null means no entry is loaded for that
     * day yet.
     */
    private fun entry(diary: DiaryFragment, date: LocalDate): DiaryEntry? = diary.diaryViewModel.diaryEntries.value[date]

    /** Mood from the sheet, text and a photo; a free user saves after the rewarded ad and sees it on its day. */
    @Test
    fun writeADiaryEntryWithMoodTextAndAPhoto() {
        val (main, diary) = diaryTab()
        val today = LocalDate.now()
        press(page(diary, today).findViewById<View>(R.id.write_diary_button))
        val sheet = shown<DiaryEmojiBottomSheetDialog>(main.get())
        val moods = sheet.requireView().findViewById<RecyclerView>(R.id.emoji_select_recycler_view)
        // Mood rows are looked up by enum ordinal. The result of this wait is not asserted, but
        // the press below would fail on a missing holder.
        waitFor { moods.findViewHolderForAdapterPosition(DiaryMood.CALM.ordinal) != null }
        press(moods.findViewHolderForAdapterPosition(DiaryMood.CALM.ordinal)!!.itemView)
        var request: Intent? = null
        // Picking a mood starts DiaryCreateActivity for a result from MainActivity. That intent is
        // then started by hand.
        assertTrue(waitFor { request = shadowOf(main.get()).nextStartedActivityForResult?.intent; request != null })
        assertEquals(DiaryCreateActivity::class.java.name, request!!.component!!.className)

        // The camera and image permissions are granted on the application before the create screen
        // starts.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val create = run.start(DiaryCreateActivity::class.java, request)
        type(create.findViewById<EditText>(R.id.note_edit_text), "A quiet walk by the river")
        press(create.findViewById<View>(R.id.diary_add_photos_button))
        // The picker asks for the photo permission on its own screen (granted here), then opens through its result proxy.
        var proxyIntent: Intent? = null
        assertTrue(waitFor {
            // Each round takes the next started activity. The permission screen is set up so it
            // can run, and the loop stops when the result proxy's intent appears.
            shadowOf(create).nextStartedActivity?.let { next ->
                if (next.component!!.className == ProxyActivity::class.java.name) proxyIntent = next
                else Robolectric.buildActivity(TedPermissionActivity::class.java, next).setup()
            }
            proxyIntent != null
        })
        // The proxy, once set up, starts the picker for a result. That result is answered below
        // with the photo's file URI.
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, proxyIntent).setup().get()
        val photo = File(run.app.cacheDir, "walk.png").apply {
            // An 8 by 8 PNG is written to the cache so the picker's answer can point to an
            // existing file.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // EXTRA_SELECTED_URI_LIST carries the chosen URIs back to the proxy, here a single file.
        shadowOf(proxy).receiveResult(shadowOf(proxy).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("EXTRA_SELECTED_URI_LIST", arrayListOf(Uri.fromFile(photo))))
        assertTrue(waitFor { create.diaryCreateViewModel.diaryImageUris.value.size == 1 })

        press(create.findViewById<View>(R.id.diary_save_button))
        val option = shown<SaveDiaryOptionDialog>(create)
        // Save alone leaves the free user's screen open with the option dialog showing.
        assertTrue(!create.isFinishing)
        press(option.requireView().findViewById<View>(R.id.watch_ad_button))
        // Pressing watch_ad_button saves the entry, and the wait ends when the create screen
        // finishes.
        assertTrue(waitFor { create.isFinishing })

        // MainActivity is paused and resumed after the create screen finishes. The entry is then
        // awaited in the tab's view model.
        main.pause().resume()
        assertTrue(waitFor { entry(diary, today) != null })
        val saved = entry(diary, today)!!
        assertEquals(DiaryMood.CALM, saved.mood)
        assertEquals("A quiet walk by the river", saved.notes)
        assertEquals(1, saved.imageUrls.size)
        // Once the day has an entry, its page shows the edit button in place of the write button.
        assertNotNull(page(diary, today).findViewById<View>(R.id.edit_button))
    }

    /** An entry's photo, picked again as none, is gone from the entry once the edit is saved. */
    @Test
    fun photosPickedAgainAsNoneLeaveTheEntry() {
        val (main, diary) = diaryTab()
        val today = LocalDate.now()
        val photo = File(run.app.cacheDir, "walk.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        runBlocking {
            // The entry with one photo is saved directly through the view model, so only the edit
            // is driven through the screens.
            diary.diaryViewModel.saveDiary(run.app, DiaryEntry.createDiaryEntry(today, DiaryMood.CALM).copy(notes = "A walk"), listOf(Uri.fromFile(photo)), true)
        }
        assertTrue(waitFor { entry(diary, today)?.imageUrls?.size == 1 })

        press(page(diary, today).findViewById<View>(R.id.edit_button))
        // The edit button starts the create screen for a result, and that intent is started by
        // hand.
        val edit = run.start(DiaryCreateActivity::class.java, shadowOf(main.get()).nextStartedActivityForResult.intent)
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val images = edit.findViewById<ViewPager2>(R.id.images_viewpager).getChildAt(0) as RecyclerView
        assertTrue(waitFor { images.findViewHolderForAdapterPosition(0) != null })
        // Pressing the first photo opens the picker again, through the same permission and proxy
        // steps used for writing.
        press(images.findViewHolderForAdapterPosition(0)!!.itemView)
        var proxyIntent: Intent? = null
        assertTrue(waitFor {
            shadowOf(edit).nextStartedActivity?.let { next ->
                if (next.component!!.className == ProxyActivity::class.java.name) proxyIntent = next
                else Robolectric.buildActivity(TedPermissionActivity::class.java, next).setup()
            }
            proxyIntent != null
        })
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, proxyIntent).setup().get()
        shadowOf(proxy).receiveResult(shadowOf(proxy).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("EXTRA_SELECTED_URI_LIST", arrayListOf<Uri>()))
        assertTrue(waitFor { edit.diaryCreateViewModel.diaryImageUris.value.isEmpty() })

        press(edit.findViewById<View>(R.id.diary_save_button))
        press(shown<SaveDiaryOptionDialog>(edit).requireView().findViewById<View>(R.id.watch_ad_button))
        assertTrue(waitFor { edit.isFinishing })
        main.pause().resume()
        assertTrue(waitFor { entry(diary, today)?.imageUrls?.isEmpty() == true })
        // The notes are checked too, so removing the photos must not drop the rest of the entry.
        assertEquals("A walk", entry(diary, today)!!.notes)
    }

    /** Leaving an empty new entry closes it with nothing saved; a written one asks first. */
    @Test
    fun leavingAnEmptyEntrySavesNothing() {
        val (main, diary) = diaryTab()
        val intent = Intent(run.app, DiaryCreateActivity::class.java)
            .putExtra("diary_date", LocalDate.now()).putExtra("diary_mood", DiaryMood.SAD)
        val empty = run.start(DiaryCreateActivity::class.java, intent)
        empty.onBackPressedDispatcher.onBackPressed()
        // With nothing typed, back finishes the screen at once.
        assertTrue(empty.isFinishing)

        val written = run.start(DiaryCreateActivity::class.java, intent)
        type(written.findViewById<EditText>(R.id.proud_edit_text), "Finished the book")
        written.onBackPressedDispatcher.onBackPressed()
        // waitFor { true } runs a single round, moving the clock one second, so a delayed finish
        // or dialog has time to happen before the check.
        waitFor { true }
        // The screen is still open because text typed in proud_edit_text makes back ask first.
        assertTrue(!written.isFinishing)
        main.pause().resume()
        waitFor { true }
        // Neither screen saved anything, so the map is still empty after the pause and resume.
        assertEquals(emptyMap<LocalDate, DiaryEntry>(), diary.diaryViewModel.diaryEntries.value)
    }

    /** The month calendar shows an earlier entry's day; tapping it shows the entry, whose page opens it. */
    @Test
    fun browseByMonthAndOpenAnEntry() {
        val (main, diary) = diaryTab()
        // Twelve days back gives page 30 − 12 = 18, which is checked against currentItem below.
        val day = LocalDate.now().minusDays(12)
        runBlocking {
            diary.diaryViewModel.saveDiary(run.app, DiaryEntry.createDiaryEntry(day, DiaryMood.EXCITED).copy(notes = "Met an old friend"), emptyList(), true)
        }
        // The toggle makes the month calendar visible, and scrollToMonth then brings the entry's
        // month on screen.
        press(diary.binding.root.findViewById<View>(R.id.diary_calendar_toggle_button))
        assertTrue(waitFor { diary.binding.monthCalendar.visibility == View.VISIBLE })
        diary.binding.monthCalendar.scrollToMonth(YearMonth.from(day))
        var cell: View? = null
        assertTrue(waitFor {
            // Day cells are found by their data binding and matched on date. The wait also needs
            // the binding's entry to be set, which shows the saved entry has reached the calendar.
            cell = cells(diary.binding.monthCalendar).firstOrNull { DataBindingUtil.getBinding<DiaryCalendarDayBinding>(it)?.date == day }
            cell != null && DataBindingUtil.getBinding<DiaryCalendarDayBinding>(cell!!)?.entry != null
        })
        // The cell's second child is visible on a day that has an entry.
        assertEquals(View.VISIBLE, (cell as ViewGroup).getChildAt(1).visibility)
        press(cell!!)
        // Tapping the day both selects it in the view model and moves the pager to page 18.
        assertTrue(waitFor { diary.diaryViewModel.selectedDate.value == day && diary.binding.viewPager.currentItem == 30 - 12 })

        press(page(diary, day).findViewById<View>(R.id.edit_button))
        // The edit button starts the create screen for a result, and that request is started by
        // hand with the saved entry.
        val request = shadowOf(main.get()).nextStartedActivityForResult.intent
        val edit = run.start(DiaryCreateActivity::class.java, request)
        assertEquals("Met an old friend", edit.findViewById<TextView>(R.id.note_edit_text).text.toString())
    }

    /** From the entry screen's settings, a premium font asks a free user to unlock it; once premium it is kept for new entries. */
    @Test
    fun customizeTheDiaryFont() {
        // Called only for sign-up and the new-user flag. The pair it returns is not used here.
        diaryTab()
        val intent = Intent(run.app, DiaryCreateActivity::class.java).putExtra("diary_date", LocalDate.now()).putExtra("diary_mood", DiaryMood.CALM)
        val create = run.start(DiaryCreateActivity::class.java, intent)
        press(create.findViewById<View>(R.id.diary_settings_button))
        var next: Intent? = null
        // peek leaves the intent in the shadow's queue while the settings screen is started from
        // it.
        assertTrue(waitFor { next = shadowOf(create).peekNextStartedActivityForResult()?.intent; next != null })
        val settings = run.start(DiarySettingsActivity::class.java, next)
        // withText throws an AssertionError if no view shows exactly "Font".
        press(withText(settings.window.decorView, "Font"))
        assertTrue(waitFor { next = run.nextStarted(settings); next?.component?.className == DiaryFontSettingsActivity::class.java.name })
        val fonts = run.start(DiaryFontSettingsActivity::class.java, next).let { it to it.findViewById<RecyclerView>(R.id.font_style_list) }
        assertTrue(waitFor { fonts.second.findViewHolderForAdapterPosition(DiaryFontStyle.LORA.ordinal) != null })

        press(fonts.second.findViewHolderForAdapterPosition(DiaryFontStyle.LORA.ordinal)!!.itemView)
        shown<AlertUnlockDiaryPremiumBottomSheetDialog>(fonts.first)
        // A free user's press on LORA shows the unlock sheet, and the stored font stays DM_SANS.
        assertEquals(DiaryFontStyle.DM_SANS, DiarySettingsViewModel.loadFontStyle())

        // Premium is set directly on the application. The same row press then stores LORA.
        CalsazoApplication.setPremiumUser(true)
        press(fonts.second.findViewHolderForAdapterPosition(DiaryFontStyle.LORA.ordinal)!!.itemView)
        assertEquals(DiaryFontStyle.LORA, DiarySettingsViewModel.loadFontStyle())
        val next2 = run.start(DiaryCreateActivity::class.java, intent)
        // A new create screen built from the same intent reads the stored font into its entry.
        assertEquals(DiaryFontStyle.LORA, next2.diaryCreateViewModel.diary.value!!.fontStyle)
    }

    /** A new diary user walks the onboarding pages on the diary tab; its entry is saved and the diary shows. */
    @Test
    fun diaryOnboardingSavesTheFirstEntry() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        // The flag that diaryTab sets is not set here, so the diary tab opens on the onboarding
        // nav host.
        press(main.findViewById(R.id.diary))
        val diary = shown<DiaryFragment>(main)
        assertEquals(View.VISIBLE, diary.binding.diaryNavHost.visibility)
        val host = diary.childFragmentManager.findFragmentById(R.id.diary_nav_host)!!
        // page() reads the view of the nav host's current primary fragment, waiting until it
        // exists. It is read again before each step, since every press can move to another page.
        fun page(): View {
            var v: View? = null
            waitFor { v = host.childFragmentManager.primaryNavigationFragment?.view; v != null }
            return v!!
        }
        press(page())
        // One clock round between presses lets each navigation finish before the next page is
        // read.
        waitFor { true }
        press(page().findViewById<View>(R.id.emotionCalm))
        waitFor { true }
        press(page().findViewById<View>(R.id.btnMaybeLater))
        waitFor { true }
        type(page().findViewById<EditText>(R.id.note_edit_text), "First page of my diary")
        press(page().findViewById<View>(R.id.save_button))

        // Saving the last page must both swap the nav host for the diary content and put today's
        // entry in the map.
        assertTrue(waitFor { diary.binding.diaryContent.visibility == View.VISIBLE && entry(diary, LocalDate.now()) != null })
        assertEquals(View.GONE, diary.binding.diaryNavHost.visibility)
        assertEquals("First page of my diary", entry(diary, LocalDate.now())!!.notes)
    }

    /** Emoji, font and paper rows picked by a touch in the entry's settings reach the open entry on the way back. */
    @Test
    fun aStylePickedFromAnEntryReachesIt() {
        val (main, diary) = diaryTab()
        press(page(diary, LocalDate.now()).findViewById<View>(R.id.write_diary_button))
        val moods = shown<DiaryEmojiBottomSheetDialog>(main.get()).requireView().findViewById<RecyclerView>(R.id.emoji_select_recycler_view)
        assertTrue(waitFor { moods.findViewHolderForAdapterPosition(DiaryMood.CALM.ordinal) != null })
        press(moods.findViewHolderForAdapterPosition(DiaryMood.CALM.ordinal)!!.itemView)
        var next: Intent? = null
        assertTrue(waitFor { next = shadowOf(main.get()).nextStartedActivityForResult?.intent; next != null })
        val create = run.start(DiaryCreateActivity::class.java, next)

        press(create.findViewById<View>(R.id.diary_settings_button))
        assertTrue(waitFor { next = shadowOf(create).peekNextStartedActivityForResult()?.intent; next != null })
        // The request is kept so that the settings screen's result can be answered against it at
        // the end.
        val request = next
        val settings = run.start(DiarySettingsActivity::class.java, next)
        // Premium skins, once the app's own opening premium check has answered (it would put the flag back)
        CalsazoApplication.setPremiumUser(true)
        // pick opens a settings row by its label, waits for the item at the given position (the
        // enum's ordinal) and checks that it shows the name. It then touches the item and presses
        // back, waiting for that screen to finish.
        fun pick(row: String, cls: Class<out FragmentActivity>, list: Int, position: Int, name: String) {
            press(withText(settings.window.decorView, row))
            assertTrue(waitFor { next = run.nextStarted(settings); next?.component?.className == cls.name })
            val screen = run.start(cls, next)
            val rows = screen.findViewById<RecyclerView>(list)
            assertTrue(waitFor { rows.findViewHolderForAdapterPosition(position) != null })
            val picked = rows.findViewHolderForAdapterPosition(position)!!.itemView
            withText(picked, name)
            // Paper rows are pressed on their card, while rows without a paper_skin_card are
            // pressed whole.
            press(picked.findViewById(R.id.paper_skin_card) ?: picked)
            press(screen.findViewById<View>(R.id.back_button))
            assertTrue(waitFor { screen.isFinishing })
        }
        pick("Emoji", DiaryEmojiSettingsActivity::class.java, R.id.emoji_skin_list, DiaryEmojiSkin.CATS.ordinal, "Cats")
        pick("Font", DiaryFontSettingsActivity::class.java, R.id.font_style_list, DiaryFontStyle.LORA.ordinal, "Lora")
        pick("Paper", DiaryPaperSettingsActivity::class.java, R.id.paper_skin_list, DiaryPaperSkin.GREEN.ordinal, "Green")
        // The first child of the content root's first child is pressed, after which the settings
        // screen finishes.
        press((settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0))
        assertTrue(waitFor { settings.isFinishing })

        // The settings screen's result code and intent are handed to create against the kept
        // request, so create's result handling runs with the three picks.
        shadowOf(create).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        waitFor { true }
        val style = create.diaryCreateViewModel.diary.value!!
        // All three picks must reach the open entry from that single result.
        assertEquals(listOf(DiaryEmojiSkin.CATS, DiaryFontStyle.LORA, DiaryPaperSkin.GREEN), listOf(style.emojiSkin, style.fontStyle, style.paperSkin))
    }

    /** The view under root that shows exactly this text. */
    private fun withText(root: View, text: String): View =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { withText(g.getChildAt(it), text) }.getOrNull() } }
            ?: throw AssertionError("no view shows $text")

    /**
     * Collects each view that has a DiaryCalendarDayBinding, without looking inside a bound cell.
     * Visibility is not checked, and a view that is not a group adds nothing.
     */
    private fun cells(root: View): List<View> =
        if (DataBindingUtil.getBinding<DiaryCalendarDayBinding>(root) != null) listOf(root)
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cells(g.getChildAt(it)) } } ?: emptyList()
}
