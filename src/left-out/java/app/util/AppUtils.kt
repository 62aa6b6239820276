/*
 * Collects standalone static helpers: scrollbar extent, offset and range from two child views,
 * emoji font and metadata loading, navigation controller lookup, sign-in client and result
 * handling, RSA public key download, parsing and signature checks, staging-upload requests, and
 * small view, theme and flow helpers. The helpers keep no state of their own. The one blocking
 * path is fetchPublicKey, which submits a TaskRunnable to an executor and waits on a lock
 * condition that the task signals when its download ends.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.res.TypedArray
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.fragment.app.f0_2
import androidx.fragment.app.s_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.l1_2
import androidx.lifecycle.t_2
import androidx.lifecycle.u_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.z_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.g1_2
import androidx.recyclerview.widget.j2_2
import androidx.recyclerview.widget.x1_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import eo.d_2
import eo.h0_2
import gc.a0_2
import i8.c0_2
import i8.e0_2
import i8.j0_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import app.net.params.j5_2
import k4.r_2
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.d0_2
import app.chat.z3_2
import ne.c1_2
import oc.n_2
import pb.l_2
import q6.c_2
import qq.i_2
import tasks.u0_2
import y4.f_2

abstract class AppUtils {

	abstract fun createAnimator(
		fraction: Float,
		position: Int,
		view: View
	): sg.d_2

	companion object {
		/**
		 * Returns 0 unless there are children, items in state and both end children. Without
		 * smooth scrolling the extent is a count: x1_2.T values 3 and 7 give |3−7|+1 = 5. With it,
		 * the extent is orientation.d(endChild) minus orientation.f(startChild), capped by
		 * orientation.j().
		 */
		@JvmStatic
		fun computeScrollExtent(
			state: j2_2,
			orientation: g1_2,
			startChild: View?,
			endChild: View?,
			layoutManager: x1_2,
			smoothScrollbarEnabled: Boolean
		): Int {
			if (layoutManager.H() == 0 || state.b() == 0 || startChild == null || endChild == null) {
				return 0
			}
			return if (!smoothScrollbarEnabled) {
				Math.abs(x1_2.T(startChild) - x1_2.T(endChild)) + 1
			} else {
				val orientationSpan = orientation.d(endChild) - orientation.f(startChild)
				Math.min(orientation.j(), orientationSpan)
			}
		}

		/**
		 * Shares the extent's early 0 return. Without smooth scrolling the offset counts items
		 * before the span: T values 5 and 9 with state.b() 20 give 5 forward and 20−9−1 = 10
		 * reversed, both clamped at 0.
		 */
		@JvmStatic
		fun computeScrollOffset(
			state: j2_2,
			orientation: g1_2,
			startChild: View?,
			endChild: View?,
			layoutManager: x1_2,
			smoothScrollbarEnabled: Boolean,
			reverseLayout: Boolean
		): Int {
			if (layoutManager.H() == 0 || state.b() == 0 || startChild == null || endChild == null) {
				return 0
			}
			val minPos = Math.min(x1_2.T(startChild), x1_2.T(endChild))
			val maxPos = Math.max(x1_2.T(startChild), x1_2.T(endChild))
			val itemRange = Math.abs(x1_2.T(startChild) - x1_2.T(endChild)) + 1
			val positionOffset = if (reverseLayout) {
				Math.max(0, state.b() - maxPos - 1)
			} else {
				Math.max(0, minPos)
			}
			if (!smoothScrollbarEnabled) {
				return positionOffset
			}
			// Smooth mode scales the item offset by the average span: 250 over 5 items gives 50
			// per item, so offset 5 with i() 0 and f(startChild) −20 yields round(5×50 + 20) =
			// 270.
			val orientationSpan = Math.abs(orientation.d(endChild) - orientation.f(startChild))
			val totalSpan = itemRange.toFloat()
			val averageItemSpan = orientationSpan.toFloat() / totalSpan
			val viewSpanStart = orientation.f(startChild)
			val start = orientation.i() - viewSpanStart
			return Math.round(positionOffset.toFloat() * averageItemSpan + start)
		}

		/**
		 * Without smooth scrolling the range is just state.b(). With it, the average span per item
		 * is scaled to all items and truncated: span 250 over 5 items with state.b() 20 gives
		 * 50×20 = 1000.
		 */
		@JvmStatic
		fun computeScrollRange(
			state: j2_2,
			orientation: g1_2,
			startChild: View?,
			endChild: View?,
			layoutManager: x1_2,
			smoothScrollbarEnabled: Boolean
		): Int {
			if (layoutManager.H() == 0 || state.b() == 0 || startChild == null || endChild == null) {
				return 0
			}
			return if (!smoothScrollbarEnabled) {
				state.b()
			} else {
				val orientationSpan = orientation.d(endChild) - orientation.f(startChild)
				val itemRange = Math.abs(x1_2.T(startChild) - x1_2.T(endChild)) + 1
				val averageItemSpan = orientationSpan.toFloat() / itemRange.toFloat()
				(averageItemSpan * state.b()).toInt()
			}
		}

		/**
		 * Queries providers for the LOAD_EMOJI_FONT intent, takes the first candidate whose
		 * application flags have bit 1 set, and fetches its config; returns null when no candidate
		 * qualifies or the fetch throws NameNotFoundException.
		 */
		@JvmStatic
		fun createEmojiConfig(context: Context): y3.x_2? {
			val fontRequest = c_2(null as Any?)
			val packageManager: PackageManager = context.getPackageManager()
			a0_2.i(packageManager, "Package manager required to locate emoji font provider")
			val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
			val providers = (fontRequest.B as z1.c_2).j(packageManager, intent).iterator()
			var providerInfo: ProviderInfo? = null
			// Only a provider from a system app is accepted.
			while (providers.hasNext()) {
				val resolveInfo = providers.next() as ResolveInfo
				// Candidates for which e returns null are skipped rather than ending the search.
				val candidate: ProviderInfo = (fontRequest.B as z1.c_2).e(resolveInfo) ?: continue
				val applicationInfo = candidate.applicationInfo
				if (applicationInfo != null && applicationInfo.flags and 1 == 1) {
					providerInfo = candidate
					break
				}
			}
			val fetchedConfig: a3.c_2? = if (providerInfo != null) {
				try {
					fontRequest.e(providerInfo, packageManager)
				} catch (e: PackageManager.NameNotFoundException) {
					Log.wtf(
						"emoji2.text.DefaultEmojiConfig",
						e
					)
					null
				}
			} else {
				null
			}
			return if (fetchedConfig != null) y3.x_2(y3.w_2(context, fetchedConfig)) else null
		}

		/**
		 * l1_2 takes factoryProducer before extrasProducer, the reverse of this method's
		 * parameters; a null factoryProducer is passed through.
		 */
		@JvmStatic
		fun <VM : ViewModel?> f0_2.createViewModelLazy(viewModelClass: d_2<VM>,
			storeProducer: Function0<ViewModelStore?>,
			extrasProducer: Function0<CreationExtras?>,
			factoryProducer: Function0<ViewModelProvider.Factory?>?): l1_2<VM> {
			return l1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
		}

		/**
		 * Walks up from this fragment, returning the controller of a level that is itself a
		 * NavHostFragment or whose parent manager's x fragment is one. Failing that it tries this
		 * fragment's view, then for an s_2 the decor view of its dialog's window, and otherwise
		 * throws IllegalStateException.
		 */
		@JvmStatic
		fun f0_2.findNavController(): r_2 {
			var findFragment: f0_2? = this
			while (findFragment != null) {
				if (findFragment is NavHostFragment) {
					return findFragment.p()
				}
				val primaryNavigationFragment: f0_2? =
					findFragment.getParentFragmentManager().x
				if (primaryNavigationFragment is NavHostFragment) {
					return primaryNavigationFragment.p()
				}
				findFragment = findFragment.getParentFragment()
			}
			val view: View? = getView()
			if (view != null) {
				return wb.a_2.n(view)
			}
			val dialogFragment = if (this is s_2) this else null
			val dialog = dialogFragment?.u()
			val decorView: View? = dialog?.getWindow()?.getDecorView()
			if (decorView == null) {
				throw IllegalStateException("Fragment $this does not have a NavController set")
			}
			return wb.a_2.n(decorView)
		}

		/**
		 * Builds an l_2 when status.C is set and a plain pb.d_2 otherwise, passing the status to
		 * either.
		 */
		@JvmStatic
		fun statusToException(status: Status): pb.d_2 {
			val apiException: pb.d_2
			if (status.C != null) {
				apiException = l_2(status)
			} else {
				apiException = pb.d_2(status)
			}
			return apiException
		}

		/**
		 * Null options throw NullPointerException before anything is built; B and C are set on the
		 * y5.l_2 builder before its f() result goes into the client.
		 */
		@JvmStatic
		fun getSignInClient(activity: Activity, options: GoogleSignInOptions?): lb.a_2 {
			if (options == null) {
				throw NullPointerException("null reference")
			}
			val api = kb.b_2.a
			val factory = x8.d_2(28)
			val executor = y5.l_2(14, 0)
			executor.B = factory
			val mainLooper: Looper = activity.getMainLooper()
			p8.l_2.m(mainLooper, "Looper must not be null.")
			executor.C = mainLooper
			return lb.a_2(activity, activity, api, options, executor.f())
		}

		/**
		 * Reflection means a missing class or method, a null result or any throwable all yield an
		 * empty set. A single element that is not an IntArray discards the whole set instead of
		 * being filtered out.
		 */
		@JvmStatic
		fun loadEmojiConsistencySet(): Set<*> {
			return try {
				val consistencySet = Class.forName("android.text.EmojiConsistency")
					.getMethod("getEmojiConsistencySet")
					.invoke(null) ?: return Collections.emptySet<Any>()
				val set = consistencySet as Set<*>
				// Every entry has to be a code point sequence.
				for (element in set) {
					if (element !is IntArray) {
						return Collections.emptySet<Any>()
					}
				}
				set
			} catch (e: Throwable) {
				Collections.emptySet<Any>()
			}
		}

		/**
		 * Creates the lifecycle's scope lazily with compare-and-set. When two threads race, the
		 * loser's compareAndSet fails, its unstarted scope is dropped and the next loop returns
		 * the winner's scope, so every caller gets the same instance.
		 */
		@JvmStatic
		val z_2.lifecycleScope: u_2
			get() {
				val lifecycle: androidx.lifecycle.r_2 = this.lifecycle
				while (true) {
					val currentScope = lifecycle.a.get() as u_2?
					if (currentScope != null) {
						return currentScope
					}
					val scope = u_2(
						lifecycle,
						h0_2.b().l0((sq.q_2.a as oq.e_2).F)
					)
					// Only the scope that gets stored on the lifecycle is started.
					if (lifecycle.a.compareAndSet(null, scope)) {
						c1_2.U(scope, (sq.q_2.a as oq.e_2).F, 0, t_2(scope, null), 2)
						return scope
					}
				}
			}

		/**
		 * The text passes through three Y0 calls pairing the newline, header and footer markers
		 * with empty strings, then DEFAULT Base64 decoding and X.509 decoding as an RSA key; bytes
		 * that are not a valid key raise InvalidKeySpecException.
		 */
		@JvmStatic
		@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
		fun parsePublicKey(pem: String): PublicKey {
			val publicKeyPem: String = lq.q_2.Y0(
				lq.q_2.Y0(
					lq.q_2.Y0(
						pem,
						"\n",
						""
					),
					"-----BEGIN PUBLIC KEY-----",
					""
				),
				"-----END PUBLIC KEY-----",
				""
			)
			val keyBytes: ByteArray = Base64.decode(publicKeyPem, 0)
			val keySpec = X509EncodedKeySpec(keyBytes)
			return KeyFactory.getInstance("RSA").generatePublic(keySpec)
		}

		/**
		 * Fetches the key document on an executor thread and blocks for at most 5000 ms. The task
		 * signals in a finally block, so failures signal too; the result is whatever the task
		 * stored, null if it stored nothing.
		 */
		@JvmStatic
		@Throws(InterruptedException::class, MalformedURLException::class)
		fun fetchPublicKey(kid: String): String? {
			val url = URL(
				"https",
				"www." + i8.x_2.q,
				"/.well-known/oauth/openid/keys/"
			)
			val lock = ReentrantLock()
			val condition: Condition = lock.newCondition()
			val publicKeyRef = Ref.ObjectRef<String?>()
			i8.x_2.c()
				.execute(TaskRunnable(url, publicKeyRef, kid, lock, condition, 0))
			lock.lock()
			try {
				condition.await(5000L, TimeUnit.MILLISECONDS)
			} finally {
				lock.unlock()
			}
			return publicKeyRef.element
		}

		/**
		 * A null intent uses Status.G, a missing account uses the status extra or Status.G, and a
		 * present account pairs with Status.E. Only a status whose A is 0 or less with an account
		 * reaches j5_2.L; anything else goes through statusToException into j5_2.K.
		 */
		@JvmStatic
		fun getSignInResultFromIntent(data: Intent?): n_2 {
			val defaultStatus: Status = Status.G
			val signInResult: lb.c_2
			if (data == null) {
				signInResult = lb.c_2(null, defaultStatus)
			} else {
				val statusExtra: Status? = data.getParcelableExtra<Status>("googleSignInStatus")
				val accountExtra: GoogleSignInAccount? =
					data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
				signInResult = if (accountExtra == null) {
					lb.c_2(null, statusExtra ?: defaultStatus)
				} else {
					lb.c_2(accountExtra, Status.E)
				}
			}
			val status: Status = signInResult.A
			if (status.A <= 0) {
				val account: GoogleSignInAccount? = signInResult.B
				if (account != null) {
					return j5_2.L(account)
				}
			}
			return j5_2.K(statusToException(status))
		}

		@JvmStatic
		fun isMediaUri(uri: Uri?): Boolean {
			// Both equals calls run on the literal, so a null scheme or authority simply gives
			// false.
			return uri != null && "content".equals(uri.scheme) && "media".equals(uri.authority)
		}

		@JvmStatic
		@Throws(FileNotFoundException::class)
		fun createStagingResourceRequest(session: i8.a_2?, imageUri: Uri, callback: u0_2?): e0_2 {
			val filePath: String? = imageUri.getPath()
			if (lq.q_2.F0("file", imageUri.scheme) && filePath != null) {
				val attachment = c0_2(
					ParcelFileDescriptor.open(File(filePath), 268435456)
				)
				val params = Bundle(1)
				params.putParcelable("file", attachment)
				return e0_2(
					session,
					"me/staging_resources",
					params,
					j0_2.POST,
					callback
				)
			} else if (lq.q_2.F0("content", imageUri.scheme)) {
				val attachment = c0_2(imageUri)
				val params = Bundle(1)
				params.putParcelable("file", attachment)
				return e0_2(
					session,
					"me/staging_resources",
					params,
					j0_2.POST,
					callback
				)
			} else {
				throw i8.r_2("The image Uri must be either a file:// or content:// Uri")
			}
		}

		@JvmStatic
		@Throws(IOException::class)
		fun readTypefaceMetadata(buffer: MappedByteBuffer): z3.b_2 {
			val fontBuffer = buffer.duplicate()
			val reader = r7.k_2(fontBuffer, 0)
			reader.e(4)
			val data = reader.A
			val numTables = data.getShort().toInt() and 0xffff
			if (numTables > 100) {
				throw IOException("Cannot read metadata.")
			}
			reader.e(6)
			var metadataOffset: Long = -1L
			var tableIndex = 0
			while (tableIndex < numTables) {
				val tag = data.getInt()
				reader.e(4)
				val offset = data.getInt().toLong() and 0xffffffffL
				reader.e(4)
				// "meta" table
				if (1835365473 == tag) {
					metadataOffset = offset
					break
				}
				tableIndex++
			}
			if (metadataOffset != -1L) {
				// The argument is the meta offset minus data's current position, e.g. 400 − 60 =
				// 340.
				reader.e((metadataOffset - data.position()).toInt())
				reader.e(12)
				val numTags = data.getInt().toLong() and 0xffffffffL
				var i = 0
				while (i < numTags) {
					val tag = data.getInt()
					val dataOffset = data.getInt().toLong() and 0xffffffffL
					val dataLength = data.getInt().toLong() and 0xffffffffL
					// "Emji" or "emji" entry
					if (1164798569 == tag || 1701669481 == tag) {
						(fontBuffer as Buffer).position(y3.y_2(dataOffset + metadataOffset, dataLength).b.toInt())
						val metadata = z3.b_2()
						fontBuffer.order(ByteOrder.LITTLE_ENDIAN)
						// Values are read little-endian from here. If position 1000 holds 16,
						// rootOffset is 1016; if 1016 holds 10, c is 1006 and d is the short at
						// 1006.
						val rootOffset = fontBuffer.position() + fontBuffer.getInt(fontBuffer.position())
						metadata.b = fontBuffer
						metadata.a = rootOffset
						metadata.c = rootOffset - fontBuffer.getInt(rootOffset)
						metadata.d = metadata.b.getShort(metadata.c).toInt()
						return metadata
					}
					i++
				}
			}
			throw IOException("Cannot read metadata.")
		}

		@JvmStatic
		fun View.setViewTag(tag: f_2) {
			// Stores tag under a fixed resource-id key, which leaves the view's plain tag and
			// other keyed tags untouched.
			this.setTag(2131298559, tag)
		}

		@JvmStatic
		fun createBufferedFlow(block: Function2<Any?, Any?, Any?>): qq.e_2<Any?> {
			val producer = z3_2(block, null)
			return d0_2.g(i_2(producer), -2)
		}

		@JvmStatic
		fun resolveStyleResourceId(context: Context, styleAttributeId: Int): Int {
			// Reads one attribute from the platform Animation_Activity style, getting −1 when the
			// style does not define it; the TypedArray is recycled right after the single read.
			val typedArray: TypedArray =
				context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(styleAttributeId))
			val styleResourceId: Int = typedArray.getResourceId(0, -1)
			typedArray.recycle()
			return styleResourceId
		}

		@JvmStatic
		fun verifySignature(publicKey: PublicKey?, message: String, signatureBase64: String): Boolean {
			// Checks a SHA256withRSA signature over message encoded with lq.a_2.a, decoding the
			// signature as URL-safe Base64; any exception, such as from a malformed signature
			// string, gives false.
			return try {
				val sig = java.security.Signature.getInstance("SHA256withRSA")
				sig.initVerify(publicKey)
				sig.update(message.toByteArray(lq.a_2.a))
				val signatureBytes = Base64.decode(signatureBase64, Base64.URL_SAFE)
				sig.verify(signatureBytes)
			} catch (e: Exception) {
				false
			}
		}
	}
}
