/*
 * Each static method reads exactly one extra from an Intent or Bundle under a fixed key and
 * returns it only if it is an instance of the expected class. The lookups use the class-checked
 * getSerializableExtra and getSerializable overloads, which exist from Android API level 33, so
 * callers must run on that level or newer. Those overloads return null when the key is missing,
 * holds null, or holds a value of another type, so every caller must handle null. Keys and classes
 * must match exactly what the sending screen put. Some keys are reused with different classes, so
 * the getter must fit the sender.
 */
package com.calsazo.data.feature.version.repository;

import android.content.Intent;
import android.os.Bundle;

import com.calsazo.calsazo.BuildConfig;

import com.calsazo.domain.feature.diary.model.DiaryEntry;
import com.calsazo.domain.feature.diary.model.DiaryMood;
import com.calsazo.domain.feature.discover.model.CuratedPostBody;
import com.calsazo.domain.feature.discover.model.DiscoverDream;
import com.calsazo.domain.feature.post.model.BoardType;
import com.calsazo.domain.feature.post.model.LikeUserReqType;
import com.calsazo.domain.feature.post.model.Post;
import com.calsazo.domain.feature.post.model.PublicUser;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.domain.feature.todo.model.WidgetTodo;
import com.calsazo.calsazo.feature.feed.dialog.CheckUnfollowBottomSheetDialog;
import com.calsazo.calsazo.feature.feed.view.follow.FollowType;

import java.io.Serializable;
import java.time.LocalDate;

// Typed getSerializable lookups for intent extras and bundle arguments.
public abstract class SerializableExtras {
	public static Serializable getBeforeDiary(Intent intent) {
		return intent.getSerializableExtra("before_diary", DiaryEntry.class);
	}

	/**
	 * Only an actual CuratedPostBody[] matches. A list, or an array with a different component
	 * type, under "bodyList" reads back as null.
	 */
	public static Serializable getBodyListBundle(Bundle bundle) {
		return bundle.getSerializable("bodyList", CuratedPostBody[].class);
	}

	public static Serializable getCheckTypeBundle(Bundle bundle) {
		return bundle.getSerializable("check_type", CheckUnfollowBottomSheetDialog.Companion.CheckType.class);
	}

	public static Serializable getDeletedCreatingTodo(Intent intent) {
		return intent.getSerializableExtra("deleted_creating_todo", Todo.class);
	}

	public static Serializable getDiaryDate(Intent intent) {
		return intent.getSerializableExtra("diary_date", LocalDate.class);
	}

	public static Serializable getDiaryMood(Intent intent) {
		return intent.getSerializableExtra("diary_mood", DiaryMood.class);
	}

	public static Serializable getDiscoverData(Intent intent) {
		return intent.getSerializableExtra("discover_data", DiscoverDream.class);
	}

	/**
	 * "dream" holds a DiscoverDream here but a Goal in getDreamGoal and getDreamGoalBundle.
	 * Reading it with the other class returns null rather than throwing.
	 */
	public static Serializable getDiscoverDreamBundle(Bundle bundle) {
		return bundle.getSerializable("dream", DiscoverDream.class);
	}

	public static Serializable getDreamGoal(Intent intent) {
		return intent.getSerializableExtra("dream", Goal.class);
	}

	public static Serializable getDreamGoalBundle(Bundle bundle) {
		return bundle.getSerializable("dream", Goal.class);
	}

	public static Serializable getEditedPost(Intent intent) {
		return intent.getSerializableExtra("edited_post", Post.class);
	}

	public static Serializable getEditingPost(Intent intent) {
		return intent.getSerializableExtra("editing_post", Post.class);
	}

	public static Serializable getEditingPostBoardType(Intent intent) {
		return intent.getSerializableExtra("editing_post_boardtype", BoardType.class);
	}

	/**
	 * Intents use the key "follow_type" while bundles use "followType" in the next method.
	 * Swapping the two getters finds nothing.
	 */
	public static Serializable getFollowType(Intent intent) {
		return intent.getSerializableExtra("follow_type", FollowType.class);
	}

	public static Serializable getFollowTypeBundle(Bundle bundle) {
		return bundle.getSerializable("followType", FollowType.class);
	}

	public static Serializable getHabits(Intent intent) {
		return intent.getSerializableExtra("habits", Todo[].class);
	}

	/**
	 * The discover-image picker returns the drawable's resource id under "imageName"; 0 means none
	 * was picked.
	 */
	public static String getImageUrl(Intent intent) {
		// The int overload cannot tell a missing key from a stored 0, so both count as no pick.
		int imageId = intent.getIntExtra("imageName", 0);
		return imageId == 0 ? null : "android.resource://" + BuildConfig.APPLICATION_ID + "/" + imageId;
	}

	public static Serializable getIntentKeyBundleTodos(Bundle bundle) {
		return bundle.getSerializable("intent_key_bundle", WidgetTodo[].class);
	}

	public static Serializable getLikeUserReqTypeBundle(Bundle bundle) {
		return bundle.getSerializable("likeUserReqType", LikeUserReqType.class);
	}

	public static Serializable getMoodBundle(Bundle bundle) {
		return bundle.getSerializable("mood", DiaryMood.class);
	}

	/**
	 * The same "post" key is read from intents by getPostExtra. Bundles and intents are separate
	 * containers, so each getter only sees its own.
	 */
	public static Serializable getPostBundle(Bundle bundle) {
		return bundle.getSerializable("post", Post.class);
	}

	public static Serializable getPostData(Intent intent) {
		return intent.getSerializableExtra("post_data", Post.class);
	}

	public static Serializable getPostExtra(Intent intent) {
		return intent.getSerializableExtra("post", Post.class);
	}

	public static Serializable getSortingTodos(Intent intent) {
		return intent.getSerializableExtra("sorting_todos", Todo[].class);
	}

	public static Serializable getTargetUserBundle(Bundle bundle) {
		return bundle.getSerializable("target_user", PublicUser.class);
	}

	public static Serializable getTasks(Intent intent) {
		return intent.getSerializableExtra("tasks", Todo[].class);
	}

	public static Serializable getUpdatedCreatingTodo(Intent intent) {
		return intent.getSerializableExtra("updated_creating_todo", Todo.class);
	}

	public static Serializable getUpdatedTodos(Intent intent) {
		return intent.getSerializableExtra("updated_todos_key", WidgetTodo[].class);
	}

	public static Serializable getUserBundle(Bundle bundle) {
		return bundle.getSerializable("user", PublicUser.class);
	}
}
