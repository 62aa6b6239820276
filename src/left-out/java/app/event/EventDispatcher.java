/*
 * Delivers each Command to registered listeners, and each listener owns an ExecutorService in
 * listenerExecutors. dispatch first sends the command through dispatchExecutor to the listeners
 * that setOrder recorded for the command's exact class, one at a time. It then hands every other
 * listener to its own executor and may wait on a latch. register, unregister and the snapshot
 * taken in dispatch all lock listenerExecutors, so a snapshot sees a registration change either
 * fully or not at all.
 */
package app.event;

import app.tasks.DispatchTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import app.net.params.JsonUtils;

import app.logging.Logger;

import ln.s_2;

import mn.u_2;
import mn.w_2;

import app.command.Command;

import kotlin.jvm.internal.Intrinsics;

import sdk.internal.ExecutorFactory;

import app.dispatch.TaskRunnable;

/**
 * 이벤트 발생을 통지하는 클래스
 */
public final class EventDispatcher {

    /**
     * Maps each listener to its own executor; the map is also the lock object for register,
     * unregister and the dispatch snapshot.
     */
    public final ConcurrentHashMap<EventListener, ExecutorService> listenerExecutors = new ConcurrentHashMap<>();
    /**
     * Holds, per command class, the listeners that are served first and in list order; dispatch
     * looks up getClass(), so a subclass gets no order.
     */
    public final ConcurrentHashMap<Class<?>, List<EventListener>> orderedListeners = new ConcurrentHashMap<>();
    public final ExecutorService dispatchExecutor =
            ExecutorFactory.createSingleThreadExecutor("ed-ordered-dispatcher");

    /**
     * 명령 처리 결과를 등록된 리스너들에게 전달한다.
     * flags 비트에 따라 제외할 리스너, 완료 대기 여부, 순서 보장 여부가 기본값으로 바뀌며,
     * 0x10 비트가 있으면 10초, 없으면 0 밀리초 동안 대기한다.
     *
     * @param command 처리된 결과
     * @param eventListener 전달에서 제외할 리스너
     * @param awaitListeners 모든 리스너의 처리 완료를 기다릴지 여부
     * @param ordered 지정된 순서의 리스너에 먼저 차례대로 전달할지 여부
     */
    public static void dispatch(EventDispatcher dispatcher, Command command, EventListener eventListener,
                                boolean awaitListeners, boolean ordered, int flags) {
        // Flag bits can only reset arguments: 2 drops the exclusion, 4 stops waiting and 8 stops
        // ordering. For example, flags 0x14 give awaitListeners false and a 10000 ms timeout.
        if ((flags & 2) != 0) {
            eventListener = null;
        }
        if ((flags & 4) != 0) {
            awaitListeners = false;
        }
        if ((flags & 8) != 0) {
            ordered = false;
        }
        // This timeout applies separately to each ordered future and to the final latch wait.
        long timeout;
        if ((flags & 16) != 0) {
            timeout = TimeUnit.SECONDS.toMillis(10);
        } else {
            timeout = 0L;
        }
        List<EventListener> list;
        if (!ordered || (list = dispatcher.orderedListeners.get(command.getClass())) == null) {
            list = (List) w_2.A;
        }
        if (ordered) {
            String cName = command.getClass().toString();
            Logger.devFormat("dispatch(command: " + cName + ") ordered listeners. " + u_2.U0(list, null, null, null, null, 63));

            for (EventListener it : list) {
                try {
                    // Blocking on each future before the next submit is what keeps the order; a
                    // null future skips that listener.
                    Future future = JsonUtils.submitSafely(dispatcher.dispatchExecutor, new DispatchTask(it, 11, command));
                    if (future == null) {
                        continue;
                    }
                    // With a zero timeout this returns only if the task has already finished;
                    // otherwise the timeout exception is logged and the loop moves on without
                    // cancelling the task.
                    s_2 result = (s_2) future.get(timeout, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    Logger.devException(e);
                }
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        synchronized (dispatcher.listenerExecutors) {
            ConcurrentHashMap<EventListener, ExecutorService> concurrentHashMap = dispatcher.listenerExecutors;
            for (Map.Entry<EventListener, ExecutorService> entry : concurrentHashMap.entrySet()) {
                // The identity check drops the excluded listener, and contains drops listeners
                // already served in the ordered pass, so they are not called twice.
                if (entry.getKey() != eventListener && !list.contains(entry.getKey())) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("dispatch(command: ");
        sb.append(command.getClass());
        sb.append(" listeners: ");
        Set<Map.Entry> entrySet = linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList(entrySet.size());
        for (Map.Entry entry2 : entrySet) {
            arrayList.add((EventListener) entry2.getKey());
        }
        sb.append(u_2.U0(arrayList, null, null, null, null, 63));
        Logger.devFormat(sb.toString());
        // With awaitListeners false the count starts at zero, extra countDown calls do nothing and
        // await returns at once.
        CountDownLatch countDownLatch = new CountDownLatch(awaitListeners ? linkedHashMap.size() : 0);
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry3 = (Map.Entry) it2.next();
            ExecutorService executorService = (ExecutorService) entry3.getValue();
            // Inactive or rejecting executors are counted down here, since no TaskRunnable runs
            // for them.
            if (JsonUtils.isActive(executorService)) {
                try {
                    JsonUtils.execute(executorService, new TaskRunnable(12, entry3, command, countDownLatch));
                } catch (RejectedExecutionException e2) {
                    countDownLatch.countDown();
                }
            } else {
                countDownLatch.countDown();
            }
        }
        try {
            // The wait ends at a zero count or at the timeout, whichever comes first; the result
            // is ignored, so a timed-out dispatch returns normally.
            countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e3) {
            Logger.devException(e3);
        }
    }

    /**
     * 해당 응답 타입에 대한 이벤트 수신자의 전달 순서를 기록한다.
     *
     * @param command 명령 결과 타입
     * @param orderedListeners 이벤트 전달 순서이며, 앞에 있을수록 먼저 전달된다.
     */
    public final void setOrder(Class<?> command, List<EventListener> orderedListeners) {
        Logger.debug("setOrder(command: " + command + ", orderedListeners: " + u_2.U0(orderedListeners, null, null, null, null, 63));
        // Replaces any earlier order for this class; dispatch also uses this list to leave these
        // listeners out of the parallel pass.
        this.orderedListeners.put(command, orderedListeners);
    }

    /**
     * event listener를 등록한다.
     *
     * @param eventListener 이벤트 리스너
     */
    public final void register(EventListener eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        if (this.listenerExecutors.containsKey(eventListener)) {
            return;
        }
        ConcurrentHashMap<EventListener, ExecutorService> concurrentHashMap = this.listenerExecutors;
        synchronized (concurrentHashMap) {
            ConcurrentHashMap<EventListener, ExecutorService> concurrentHashMap2 = this.listenerExecutors;
            // An already registered listener has returned above; each new one gets its own
            // executor named "el-" plus its toString().
            concurrentHashMap2.put(eventListener, ExecutorFactory.createSingleThreadExecutor("el-" + eventListener));
        }
    }

    /**
     * 등록된 event listener를 해지한다.
     *
     * @param eventListener 이벤트 리스너
     */
    public final void unregister(EventListener eventListener) {
        ExecutorService remove;
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        ConcurrentHashMap<EventListener, ExecutorService> concurrentHashMap = this.listenerExecutors;
        synchronized (concurrentHashMap) {
            ConcurrentHashMap<EventListener, ExecutorService> concurrentHashMap2 = this.listenerExecutors;
            // shutdown lets already queued tasks finish but refuses new ones.
            remove = concurrentHashMap2.remove(eventListener);
            if (remove != null) {
                if (!remove.isShutdown()) {
                    remove.shutdown();
                }
            }
        }
    }
}
