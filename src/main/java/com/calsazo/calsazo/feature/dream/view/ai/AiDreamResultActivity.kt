package com.calsazo.calsazo.feature.dream.view.ai

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityAiDreamResultBinding
import com.calsazo.calsazo.feature.dream.dialog.AiNoResultBottomSheetDialog
import com.calsazo.calsazo.feature.dream.viewmodel.AiDreamViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * The plan the AI made for a dream. Habits and tasks can be removed one by one; done saves the
 * dream with what is left and goes on to the outro screen.
 */
@AndroidEntryPoint
class AiDreamResultActivity : Hilt_AiDreamResultActivity() {
    /**
     * This instance starts empty. Its state comes only from the extras set at the end of onCreate
     * and from removals made on this screen.
     */
    private val aiDreamViewModel by viewModels<AiDreamViewModel>()

    private lateinit var binding: ActivityAiDreamResultBinding
    private lateinit var aiHabitListAdapter: AiHabitListAdapter
    private lateinit var aiTaskListAdapter: AiTaskListAdapter
    private lateinit var searchKeyword: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDreamResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar's text button is reused as the regenerate button, and the title and more
        // button are hidden.
        binding.toolbar.apply {
            titleTextview.visibility = View.GONE
            moreButton.visibility = View.GONE
            textButton.visibility = View.VISIBLE
            textButton.text = getString(R.string.regenerate)
            textButton.setOnClickListener(ResultClickListener(this@AiDreamResultActivity, 0))
            backButton.setOnClickListener(ResultClickListener(this@AiDreamResultActivity, 1))
        }
        binding.aiDreamResultNoteCardView.setOnClickListener(ResultClickListener(this, 2))
        binding.aiDreamResultDescription.setOnClickListener(ResultClickListener(this, 3))
        binding.aiDreamResultDoneButton.setOnClickListener(ResultClickListener(this, 4))

        // A tapped habit or task is removed from the view model's list, and the collectors below
        // then show the new list.
        aiHabitListAdapter = AiHabitListAdapter().apply {
            setOnItemListener(object : AiHabitListAdapter.OnItemListener {
                override fun onItemClick(todo: Todo) {
                    aiDreamViewModel.removeHabit(todo)
                }
            })
        }
        aiTaskListAdapter = AiTaskListAdapter().apply {
            setOnItemListener(object : AiTaskListAdapter.OnItemListener {
                override fun onItemClick(todo: Todo) {
                    aiDreamViewModel.removeTask(todo)
                }
            })
        }
        binding.aiHabitsRecyclerView.apply {
            adapter = aiHabitListAdapter
            // With no item animator, a removed row disappears at once.
            itemAnimator = null
        }
        binding.aiTasksRecyclerView.apply {
            adapter = aiTaskListAdapter
            itemAnimator = null
        }

        lifecycleScope.launch {
            // A null or empty list hides the list and shows the empty text. The count counts null
            // as zero: 3 habits give "3 Habits" and null gives "0 Habits".
            aiDreamViewModel.habits.collectLatest { habits ->
                val isEmpty = habits.isNullOrEmpty()
                binding.aiHabitsRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.aiDreamResultNoHabitTextView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                aiHabitListAdapter.submitList(habits)
                binding.aiHabitsCountTextView.text = "${habits?.size ?: 0} Habits"
            }
        }
        lifecycleScope.launch {
            aiDreamViewModel.tasks.collectLatest { tasks ->
                val isEmpty = tasks.isNullOrEmpty()
                binding.aiTasksRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.aiDreamResultNoTaskTextView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                aiTaskListAdapter.submitList(tasks)
                binding.aiTasksCountTextView.text = "${tasks?.size ?: 0} Tasks"
            }
        }
        // The note title and card are hidden while the note is empty.
        lifecycleScope.launch {
            aiDreamViewModel.note.collect { note ->
                binding.aiDreamResultNoteTitle.visibility = if (note.isNotEmpty()) View.VISIBLE else View.GONE
                binding.aiDreamResultNoteCardView.visibility = if (note.isNotEmpty()) View.VISIBLE else View.GONE
                binding.aiDreamResultNoteTextView.text = note
            }
        }

        // The collectors are launched before these setters run, and the setters are the only
        // source of the first values.
        searchKeyword = intent.getStringExtra(SEARCH_KEYWORD).orEmpty()
        binding.aiDreamResultDescription.text = searchKeyword
        aiDreamViewModel.setHabits(todosExtra(HABITS))
        aiDreamViewModel.setTasks(todosExtra(TASKS))
        aiDreamViewModel.setNote(intent.getStringExtra(NOTE).orEmpty())
        aiDreamViewModel.setEncouragingMessage(intent.getStringExtra(MESSAGE).orEmpty())
    }

    /**
     * API 33 and later use the typed lookup, and older versions use a cast. A missing extra or one
     * of another type gives an empty list.
     */
    private fun todosExtra(key: String): List<Todo> {
        val todos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, Array<Todo>::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            intent.getSerializableExtra(key) as? Array<Todo>
        }
        return todos?.toList().orEmpty()
    }

    /**
     * Leaving the result asks first, since the plan is lost.
     */
    fun showConfirmDialog() {
        // The positive button finishes this screen unless it is already finishing.
        BasicDialog.showAlertDialogFromActivity(
            activity = this,
            titleResId = R.string.add_dream_cancel_dialog_title,
            messageResId = R.string.add_dream_cancel_dialog_subtitle,
            positiveButtonResId = R.string.add_dream_cancel_dialog_confirm,
            negativeButtonResId = R.string.add_dream_cancel_dialog_cancel,
            onPositiveClick = { if (!isFinishing) finish() },
        )
    }

    /**
     * The dream keeps the habits and tasks still listed. With neither left, nothing is saved and
     * the no-result sheet offers a new search.
     */
    private suspend fun saveDream() {
        // Reads the current values, so items removed on this screen are not saved.
        val habits = aiDreamViewModel.habits.value.orEmpty()
        val tasks = aiDreamViewModel.tasks.value.orEmpty()
        if (habits.isEmpty() && tasks.isEmpty()) {
            AiNoResultBottomSheetDialog.show(
                supportFragmentManager,
                object : AiNoResultBottomSheetDialog.OnButtonClickListener {
                    override fun onButtonClick() {
                        AiDreamSearchLandingActivity.start(this@AiDreamResultActivity, searchKeyword)
                        finish()
                    }
                }
            )
            return
        }

        // The cover is one of the AI images, or the default image when there are none.
        val images = aiDreamViewModel.loadImage()
        // Random.nextInt(size) picks an index from 0 to size-1, so 4 images give index 0 to 3.
        val image = if (images.isEmpty()) "default_image" else images[Random.nextInt(images.size)]
        val goal = Goal(
            description = searchKeyword,
            note = aiDreamViewModel.note.value,
            encouragingMessage = aiDreamViewModel.encouragingMessage.value,
            image = image,
            originType = GoalOriginType.AI,
        )
        // Habits come first and tasks after, and the index is the order within the goal: 2 habits
        // and 3 tasks get orders 0 and 1, then 2 to 4.
        val childTodos = (habits + tasks).mapIndexed { index, todo ->
            todo.withParentGoal(goal.goalId, goal.description).withAscOrderInGoal(index)
        }
        val goals = aiDreamViewModel.loadTodos()
        // What is saved and sent on to the outro screen is the goal addGoal returns, not goal
        // itself.
        val addedGoal = CalsazoApplication.addGoal(goal.copy(childTodos = Todos(childTodos)), goals)

        // The loading dialog stays up for the whole suspending insert and is dismissed after it.
        CalsazoApplication.showLoadingDialog(supportFragmentManager)
        aiDreamViewModel.insertOrUpdateDream(addedGoal)
        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        CalsazoEventManager.logEvent("complete_create_aidream", null)

        AiDreamOutroActivity.start(this, addedGoal.description, addedGoal.encouragingMessage)
        // The result is set before finish so that it reaches a caller that started this screen for
        // a result.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val SEARCH_KEYWORD = "searchKeyword"
        const val HABITS = "habits"
        const val TASKS = "tasks"
        const val NOTE = "note"
        const val MESSAGE = "message"

        fun start(
            activity: Activity,
            searchKeyword: String,
            habits: List<Todo>,
            tasks: List<Todo>,
            note: String,
            message: String,
        ) {
            val intent = Intent(activity, AiDreamResultActivity::class.java).apply {
                putExtra(SEARCH_KEYWORD, searchKeyword)
                putExtra(HABITS, habits.toTypedArray())
                putExtra(TASKS, tasks.toTypedArray())
                putExtra(NOTE, note)
                putExtra(MESSAGE, message)
            }
            activity.startActivity(intent)
        }

        /**
         * Regenerate asks the AI again for the same dream (and uses up another plan of the day).
         */
        @JvmStatic
        fun onRegenerateClicked(activity: AiDreamResultActivity) {
            CalsazoEventManager.logEvent("click_btn_regenerate_aidream", null)
            AiDreamLoadingActivity.start(activity, activity.searchKeyword)
            activity.finish()
        }

        @JvmStatic
        fun onCopyClicked(activity: AiDreamResultActivity) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the current note text under the clip label "note".
            clipboard.setPrimaryClip(ClipData.newPlainText("note", activity.aiDreamViewModel.note.value))
            CalsazoApplication.showToast(activity, "Copied")
        }

        @JvmStatic
        fun onShareClicked(activity: AiDreamResultActivity) {
            // The keyword is the first line, followed by one line per habit and then per task.
            // "Run" with the habit "Stretch" and the task "Buy shoes" gives "Run\nStretch\nBuy
            // shoes".
            val text = buildString {
                append(activity.searchKeyword)
                activity.aiDreamViewModel.habits.value.orEmpty().forEach { append("\n").append(it.description) }
                activity.aiDreamViewModel.tasks.value.orEmpty().forEach { append("\n").append(it.description) }
            }
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            activity.startActivity(Intent.createChooser(intent, null))
        }

        @JvmStatic
        fun onDoneButtonClicked(activity: AiDreamResultActivity) {
            // The save runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            activity.lifecycleScope.launch { activity.saveDream() }
        }
    }
}
