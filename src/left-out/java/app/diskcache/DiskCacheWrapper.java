/*
 * Implements a disk cache and several unrelated holders in one class, and the int `kind` set by
 * each constructor decides how the untyped fields `holder`, `data`, `context`, `extra` and
 * `number` must be read. In kind 1, `put` and `get` turn a `CacheKey` into a safe key, take a
 * per-key lock from a `KeyLockPool`, and reach a `DiskLruCache` that `getDiskCache` opens lazily.
 * `DiskLruCache.get` returns kind 0 instances, whose `extra` holds the entry's files. Other kinds
 * hold a connection-timing logger (5), a thread-info event parsed from JSON (6), health-monitor
 * preference keys (3), a size- and hour-bounded batch (4) and ad objects (2).
 */
package app.diskcache;

import android.content.SharedPreferences;
import android.util.Log;

import app.chat.event.StatCollector;
import app.connect.SdkClient;
import app.net.params.ClientConfig;
import app.net.params.FeatureFlags;
import app.net.params.JsonUtils;
import app.net.params.StorageContext;

import com.google.android.gms.internal.ads.nn_2;
import com.google.android.gms.internal.ads.yn_2;
import com.google.android.gms.internal.ads.zn_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.sendbird.android.internal.stats.WebSocketConnectionStat;

import fj.v_2;

import i7.c_2;

import load.CacheKey;
import load.EncodeOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import encode.EncodeRequest;

import cache.CacheEntry;
import cache.DiskCache;

import check.Assertions;

import time.ConfigRecord;

import channel2.ChannelType;
import channel2.ChannelTypeParser;

import keys.KeyDigester;
import keys.KeyLockPool;

import net.gardanex.ApiException;

import chat.message.ThreadInfo;

import ads.delegate.DelegatingAdapter;

public final class DiskCacheWrapper implements DiskCache {
	/**
	 * Tells which constructor filled the shared fields, so every cast below is only valid for the
	 * matching kind; `toString` special-cases only kind 6.
	 */
	public int kind;
	public Object holder;
	public Object data;
	public Object context;
	public Object extra;
	public long number;

	/**
	 * The int argument is ignored; the delegate already sets kind 4.
	 */
	public DiskCacheWrapper(ClientConfig clientConfig, int i) {
		this(clientConfig);
		this.kind = 4;
	}

	public DiskCacheWrapper(SdkClient sdkClient, StatCollector statCollector) {
		this.kind = 5;
		this.context = sdkClient;
		this.extra = statCollector;
	}

	/**
	 * Missing fields fall back to 0 for the message id, an empty channel URL and the GROUP channel
	 * type. `holder` stays null when the JSON has no `thread_info` object.
	 */
	public DiskCacheWrapper(SdkClient sdkClient, v_2 json) {
		this.kind = 6;
		this.context = sdkClient;
		this.number = JsonUtils.getLong(json, "parent_message_id", 0L);
		this.data = JsonUtils.getString(json, "channel_url", "");
		ChannelTypeParser companion = ChannelType.Companion;
		String channelType = JsonUtils.getString(json, "channel_type", ChannelType.GROUP.getValue());
		companion.getClass();
		this.extra = ChannelTypeParser.from(channelType);
		v_2 threadInfoJson = JsonUtils.getJsonObject(json, "thread_info");
		this.holder = threadInfoJson != null ? new ThreadInfo((SdkClient) this.context, threadInfoJson) : null;
	}

	/**
	 * Stores three preference key names in `data`, `context` and `extra`, which
	 * `resetHealthMonitor` later edits. `j` must be positive for `checkArgument` to pass.
	 */
	public DiskCacheWrapper(StorageContext storageContext, long j, int i) {
		this.kind = 3;
		this.holder = storageContext;
		Assertions.checkNotEmpty("health_monitor");
		Assertions.checkArgument(j > 0L);
		this.data = "health_monitor:start";
		this.context = "health_monitor:count";
		this.extra = "health_monitor:value";
		this.number = j;
	}

	public DiskCacheWrapper(zn_2 zn_2 , ArrayList arrayList, long j, yn_2 yn_2 , nn_2 nn_2) {
		this.kind = 2;
		this.data = zn_2;
		this.context = arrayList;
		this.number = j;
		this.extra = yn_2;
		this.holder = nn_2;
	}

	public DiskCacheWrapper(StorageContext storageContext, long j) {
		this(storageContext, j, 0);
		this.kind = 3;
	}

	public DiskCacheWrapper(ClientConfig clientConfig) {
		this.kind = 4;
		this.holder = clientConfig;
	}

	/**
	 * `context` is the cache directory and `number` its size limit; both are used only when
	 * `getDiskCache` first opens the cache.
	 */
	public DiskCacheWrapper(File file, long j) {
		this.kind = 1;
		this.extra = new KeyLockPool(7);
		this.context = file;
		this.number = j;
		this.data = new KeyDigester(10);
	}

	public DiskCacheWrapper(DiskLruCache diskLruCache, String str, long j, File[] fileArr, long[] jArr, int i) {
		this(diskLruCache, str, j, fileArr, jArr);
		this.kind = 0;
	}

	/**
	 * A kind 0 instance is what `get` receives from the disk cache, and it reads the first element
	 * of the `File` array kept in `extra`.
	 */
	public DiskCacheWrapper(DiskLruCache diskLruCache, String str, long j, File[] fileArr, long[] jArr) {
		this.kind = 0;
		this.holder = diskLruCache;
		this.data = str;
		this.number = j;
		this.extra = fileArr;
		this.context = jArr;
	}

	/**
	 * Opens the cache on first call and reuses it afterwards. The `synchronized` modifier makes
	 * concurrent first calls share one instance.
	 */
	public final synchronized DiskLruCache getDiskCache() throws IOException {
		if (this.holder == null) {
			this.holder = DiskLruCache.U((File) this.context, this.number);
		}
		return (DiskLruCache) this.holder;
	}

	/**
	 * The elapsed time is now minus `number`, or -1 when no start was recorded (0); for example, a
	 * start of 1000 and a current time of 1500 give 500. `number` is then cleared, so a second
	 * error without a new start reports -1.
	 */
	public final synchronized void logConnectionError(ApiException e) {
		long j = this.number;
		long j2 = -1;
		if (j != 0) {
			j2 = System.currentTimeMillis() - j;
		}
		int i = e.code;
		String message = e.getMessage();
		String webSocketUrl = com.bumptech.glide.d_2.m0((String) this.data, ((SdkClient) this.context).settings.id);
		this.number = 0L;
		((StatCollector) this.extra).append(new WebSocketConnectionStat(webSocketUrl, false, j2, Integer.valueOf(i), message));
	}

	public final void setReceiver(o3_2 o3_2) {
		this.data = o3_2;
	}

	/**
	 * Returns false without adding when the entry is in a different hour from the first batched
	 * entry, or when the summed size would reach `maxBatchSize`. Otherwise it adds the entry and
	 * reports whether there is still room by count. For example, with `number` 900, an entry size
	 * of 100 and a limit of 1000, the sum 1000 is rejected.
	 */
	public final boolean addAndCheckCapacity(long j, f3_2 f3_2) {
		if (((List) this.extra) == null) {
			this.extra = new ArrayList();
		}
		if (((List) this.context) == null) {
			this.context = new ArrayList();
		}
		// Entries are only batched together while they fall into the same hour
		if (!((List) this.extra).isEmpty() && (((f3_2) ((List) this.extra).get(0)).D() / 1000) / 60 / 60 != (f3_2.D() / 1000) / 60 / 60) {
			return false;
		}
		long a = this.number + f3_2.a(null);
		((ClientConfig) this.holder).ensureLoaded();
		// A negative flag value is clamped to 0 before comparing.
		if (a >= Math.max(0, ((Integer) FeatureFlags.maxBatchSize.get(null)).intValue())) {
			return false;
		}
		this.number = a;
		((List) this.extra).add(f3_2);
		((List) this.context).add(Long.valueOf(j));
		int size = ((List) this.extra).size();
		((ClientConfig) this.holder).ensureLoaded();
		// False here means the entry was added but the batch is now full; with a count limit of 3,
		// the third add returns false. The limit is never below 1.
		return size < Math.max(1, ((Integer) FeatureFlags.maxBatchCount.get(null)).intValue());
	}

	/**
	 * Clears the stored count and value and stamps the start key with the current time. `apply`
	 * commits in memory and writes to disk asynchronously.
	 */
	public final void resetHealthMonitor() {
		((StorageContext) this.holder).ensureReady();
		((ConfigRecord) ((StorageContext) this.holder).getConfigRecord()).getClass();
		long currentTimeMillis = System.currentTimeMillis();
		SharedPreferences.Editor edit = ((StorageContext) this.holder).getPreferences().edit();
		edit.remove((String) this.context);
		edit.remove((String) this.extra);
		edit.putLong((String) this.data, currentTimeMillis);
		edit.apply();
	}

	@Override
	public final void put(CacheKey cacheKey, EncodeRequest encodeRequest) {
		KeyLockPool keyLockPool;
		String safeKey = ((KeyDigester) this.data).getSafeKey(cacheKey);
		keyLockPool = (KeyLockPool) this.extra;
		CacheEntry cacheEntry;
		synchronized (keyLockPool) {
			cacheEntry = (CacheEntry) ((Map) keyLockPool.locks).get(safeKey);
			if (cacheEntry == null) {
				DelegatingAdapter delegatingAdapter = (DelegatingAdapter) keyLockPool.pool;
				synchronized ((Queue) delegatingAdapter.queue) {
					cacheEntry = (CacheEntry) ((Queue) delegatingAdapter.queue).poll();
				}
				if (cacheEntry == null) {
					cacheEntry = new CacheEntry();
				}
				((Map) keyLockPool.locks).put(safeKey, cacheEntry);
			}
			cacheEntry.holdCount++;
		}
		// The lock is taken outside the pool monitor, so a writer blocked on one key does not stop
		// lookups for other keys.
		cacheEntry.lock.lock();
		try {
			if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
				Log.v("DiskLruCacheWrapper", "Put: Obtained: " + safeKey + " for for Key: " + cacheKey);
			}
			try {
				DiskLruCache diskCache = getDiskCache();
				// An existing value means the key is already cached, and the write is skipped
				// rather than overwritten.
				if (diskCache.get(safeKey) == null) {
					com.bumptech.glide.k_2 editor = diskCache.edit(safeKey);
					if (editor == null) {
						// Only `IOException` is caught below, so this exception reaches the
						// caller, after the finally block has released the key lock.
						throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
					}
					try {
						File file = editor.b();
						// The edit is committed only when the encoder reports success; otherwise
						// the finally block aborts it.
						if (((c_2) encodeRequest.encoder).o(encodeRequest.data, file, (EncodeOptions) encodeRequest.options)) {
							DiskLruCache.a((DiskLruCache) editor.D, editor, true);
							editor.A = true;
						}
					} finally {
						// Abort the edit unless it was committed
						if (!editor.A) {
							try {
								// Failures while aborting are ignored because nothing was
								// committed anyway.
								editor.a();
							} catch (IOException ignored) {
							}
						}
					}
				}
			} catch (IOException e) {
				if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
					Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e);
				}
			}
		} finally {
			((KeyLockPool) this.extra).release(safeKey);
		}
	}

	@Override
	public final File get(CacheKey cacheKey) {
		String safeKey = ((KeyDigester) this.data).getSafeKey(cacheKey);
		if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
			Log.v("DiskLruCacheWrapper", "Get: Obtained: " + safeKey + " for for Key: " + cacheKey);
		}
		File file = null;
		try {
			DiskCacheWrapper value = getDiskCache().get(safeKey);
			if (value != null) {
				file = ((File[]) value.extra)[0];
			}
		} catch (IOException e) {
			if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
				Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e);
			}
		}
		return file;
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			case 6:
				return "ThreadInfoUpdateEvent{targetMessageId=" + this.number + ", channelUrl='" + ((String) this.data) + "', channelType=" + ((ChannelType) this.extra) + ", threadInfo=" + ((ThreadInfo) this.holder) + "}";
			default:
				return super.toString();
		}
	}
}
