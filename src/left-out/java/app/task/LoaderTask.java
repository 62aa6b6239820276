/*
 * Work unit whose kind picks the target: kind 0 runs an AsyncTask's load and hands its result or
 * error to the main thread, kind 1 reads a batch from a Repository, and other kinds query a
 * QueryLoader. compute is the entry point; for kinds other than 0 it defers to collectList, which
 * switches on kind again.
 */
package app.task;

import android.os.Handler;

import com.sendbird.uikit.fragments.s3;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import data.QueryLoader;
import data.Repository;

import net.gardanex.ApiException;

import app.chat.event.ResultRunnable;

import work.CoroutineScopeKt;

public final class LoaderTask extends CoroutineScopeKt {
    public final int kind;
    public final Object target;

    public LoaderTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // work.CoroutineScopeKt
    public Object compute() throws InterruptedException, ApiException {
        switch (this.kind) {
            case 0:
                final AsyncTask asyncTask = (AsyncTask) this.target;
                Object result = null;
                ApiException error = null;
                try {
                    result = asyncTask.load();
                } catch (ApiException e) {
                    error = e;
                } catch (Exception e) {
                    // Any other Exception, InterruptedException included, is wrapped with its
                    // message and code 800220, so only an ApiException reaches the posted
                    // runnable.
                    error = new ApiException(e.getMessage(), 800220);
                }
                CountDownLatch countDownLatch = new CountDownLatch(1);
                Handler handler = AsyncTask.mainHandler;
                handler.post(new ResultRunnable(asyncTask, result, error, countDownLatch, 3));
                // Blocks this worker thread until the latch handed to the posted runnable is
                // counted down; result, still null if load threw, is returned afterwards.
                countDownLatch.await();
                return result;
            case 1:
                return collectList();
            default:
                return collectList();
        }
    }

    public final List collectList() throws InterruptedException, ApiException {
        switch (this.kind) {
            case 1:
                Repository repository = (Repository) this.target;
                if (!repository.hasNext()) {
                    return Collections.emptyList();
                }
                try {
                    return repository.next();
                } finally {
                    // finish runs even when next throws.
                    repository.finish();
                }
            default:
                QueryLoader loader = (QueryLoader) this.target;
                try {
                    s3 query = loader.query;
                    if (query == null) {
                        return Collections.emptyList();
                    }
                    try {
                        return query.e();
                    } finally {
                        loader.finish();
                    }
                } finally {
                    // Runs on every exit path, including the null-query early return and a
                    // throwing query.
                    loader.loading.k(Boolean.TRUE);
                }
        }
    }
}
