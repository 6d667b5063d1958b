/*
 * Schedules the download units of each task onto a shared thread pool and reports task outcomes to
 * listeners on the main thread. addTask records a task, and dispatchTask starts as many units as
 * there are idle core threads (only one in sequential mode) and parks the rest in pendingUnits.
 * Each unit calls back onTaskFinish, which records its DownloadFile in the task's shared
 * DownloadResult and then starts the next pending unit. A task ends when a unit fails while
 * threadCount is 1, or when the result holds the expected number of entries. At that point the
 * task is removed, its queued units are cancelled, and the listener gets onError or onFinish.
 */
package com.cylavik.nc.downloader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.downloader.bean.DownloadError;
import com.cylavik.nc.downloader.bean.DownloadFile;
import com.cylavik.nc.downloader.bean.State;
import com.cylavik.nc.downloader.contract.OnDownloadListener;
import com.cylavik.nc.downloader.contract.OnTaskFinishListener;
import com.cylavik.nc.downloader.utils.DownloadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import tech.cylavik.component.log.GLog;

/**
 * @Description 下载任务调度器
 */

public class Dispatcher implements OnTaskFinishListener {
	private static volatile Dispatcher instance;
	/**
	 * Built lazily by getExecutor. runUnit reads this field directly, so dispatchTask's call to
	 * getExecutor must come before any unit runs.
	 */
	private static ThreadPoolExecutor executor;
	// 后台任务的线程池
	private static final int cpuCount = Runtime.getRuntime().availableProcessors();
	/**
	 * Core size is cpuCount - 1 clamped to the range 2 to 4. For example, 8 cores gives 4 and 2
	 * cores gives 2.
	 */
	private static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
	/**
	 * Threads above the core size are only created once the 128-slot workQueue is full.
	 */
	private static final int maximumPoolSize = cpuCount * 2 + 1;
	/**
	 * Once this queue and maximumPoolSize threads are both full, execute rejects further units
	 * with the executor's default policy.
	 */
	private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
	private static final ThreadFactory threadFactory = new ThreadFactory() {
		private final AtomicInteger threadNumber = new AtomicInteger(1);

		@Override
		public Thread newThread(Runnable r) {
			return new Thread(r, "Dispatcher #" + threadNumber.getAndIncrement());
		}
	};
	private Handler mainHandler;
	private ConcurrentLinkedQueue<DownloadUnitImpl> activeUnits;
	private ConcurrentLinkedQueue<DownloadUnitImpl> pendingUnits;
	private List<DownloadTask> tasks;

	private Dispatcher() {
		activeUnits = new ConcurrentLinkedQueue<>();
		pendingUnits = new ConcurrentLinkedQueue<>();
		tasks = Collections.synchronizedList(new ArrayList<DownloadTask>());
	}

	/**
	 * Double-checked locking on the volatile field, so only one Dispatcher is ever created across
	 * threads.
	 */
	public static Dispatcher getInstance() {
		if (instance == null) {
			synchronized (Dispatcher.class) {
				if (instance == null) {
					instance = new Dispatcher();
				}
			}
		}
		return instance;
	}

	private ThreadPoolExecutor getExecutor() {
		if (executor == null) {
			executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 30L, TimeUnit.SECONDS, workQueue, threadFactory);
		}
		return executor;
	}

	public synchronized void addTask(DownloadTask task) {
		if (task == null) {
			return;
		}
		tasks.add(task);
		dispatchTask(task);
	}

	public synchronized void dispatchTask(DownloadTask task) {
		if (CommonUtils.isEmpty(task.getUnits())) {
			return;
		}
		// maxRetryCount is written by FileDownloader.setSequential, and a value of 1 starts at
		// most one unit now.
		boolean sequential = task.getConfigure().maxRetryCount == 1;
		// Free slots are corePoolSize minus the active thread count. With a core size of 4 and 1
		// active thread there are 3 slots, or 1 in sequential mode; with 4 or more active threads
		// the limit is 0 and every unit goes pending.
		int limit = getExecutor().getActiveCount();
		int queueSize = corePoolSize - limit;
		if (queueSize > 0) {
			limit = sequential ? 1 : queueSize;
		} else {
			limit = 0;
		}
		int i = 0;
		for (DownloadUnitImpl unit : task.getUnits()) {
			// A unit already in either queue is not started here. Like any unit beyond the limit,
			// it falls to the else branch.
			if (i < limit && !activeUnits.contains(unit) && !pendingUnits.contains(unit)) {
				// A null unit is queued as the task's default unit, but runUnit receives the null
				// and returns without running anything.
				activeUnits.add(unit == null ? task.getDefaultUnit() : unit);
				runUnit(unit);
				i++;
			} else {
				pendingUnits.add(unit == null ? task.getDefaultUnit() : unit);
			}
		}
	}

	public synchronized void cancelByTaskId(String taskId) {
		// Matching units have their calls cancelled and are dropped from both queues.
		removeByTaskId(activeUnits, taskId);
		removeByTaskId(pendingUnits, taskId);
	}

	/**
	 * Returns the removed task, or null when taskId is empty or unknown. The task's queued units
	 * are cancelled first.
	 */
	public synchronized DownloadTask removeTask(String taskId) {
		if (TextUtils.isEmpty(taskId)) {
			return null;
		}
		cancelByTaskId(taskId);
		for (DownloadTask task : tasks) {
			if (task != null && taskId.equals(task.getId())) {
				// Removing inside the for-each does not disturb iteration, because the method
				// returns right after.
				tasks.remove(task);
				return task;
			}
		}
		return null;
	}

	private void runUnit(DownloadUnitImpl unit) {
		if (unit == null) {
			return;
		}
		State state = unit.getState();
		// A unit that already reached FINISH or FAILED is not resubmitted, although
		// startNextPending has already moved it into activeUnits.
		if (state != State.FINISH && state != State.FAILED) {
			unit.setListener(this);
			executor.execute(unit);
		}
	}

	private void startNextPending() {
		// Each finished unit starts at most one pending unit, so concurrency stays at the level
		// dispatchTask chose.
		if (DownloadUtils.isQueueEmpty(pendingUnits)) {
			return;
		}
		DownloadUnitImpl unit = pendingUnits.poll();
		if (unit != null) {
			activeUnits.offer(unit);
			runUnit(unit);
		}
	}

	private void onUnitFailed(DownloadUnitImpl unit, int errorCode) {
		final String directory = unit.getDirectory();
		String error = DownloadError.getErrorMessage(errorCode);
		GLog.e("FileDownloader", String.format("download (%s) failed, caused by (%d): %s", directory, errorCode, error));
		// threadCount is written by FileDownloader.setErrorMode. A value of 1 ends the whole task
		// on the first failed unit and reports that unit's error code.
		if (unit.getConfigure().threadCount == 1) {
			DownloadResult result = unit.getResult();
			result.markFailed();
			finishTaskWithError(unit, result, errorCode, error);
		} else {
			// Otherwise the failure is recorded as an entry with no File, so the result can still
			// reach its expected count. The task succeeds if any other entry's file exists.
			DownloadResult result = unit.getResult();
			boolean complete;
			// Adding and checking under the result's lock means only the unit whose entry brings
			// the size to the expected count sees isComplete true.
			synchronized (result) {
				result.addFile(new DownloadFile(directory, null));
				complete = result.isComplete();
			}
			if (complete) {
				completeResult(unit, result);
			}
		}
		startNextPending();
	}

	private void onUnitSuccess(DownloadUnitImpl unit, DownloadFile file) {
		GLog.d("FileDownloader", String.format("download (%s) successfully!", unit.getDirectory()));
		DownloadResult result = unit.getResult();
		boolean complete;
		synchronized (result) {
			result.addFile(file);
			complete = result.isComplete();
		}
		if (complete) {
			completeResult(unit, result);
		}
		startNextPending();
	}

	private void notifyError(DownloadUnitImpl unit, final int errorCode, final String error) {
		final OnDownloadListener listener = unit.getConfigure().downloadListener;
		if (listener != null) {
			// Callbacks are posted to the main looper, so the listener never runs on a pool
			// thread.
			getMainHandler().post(() -> Dispatcher.dispatchError(listener, errorCode, error));
		}
	}

	private static void dispatchError(OnDownloadListener listener, int errorCode, String error) {
		if (listener != null) {
			listener.onError(errorCode, error);
		}
	}

	private void notifySuccess(DownloadUnitImpl unit, List<DownloadFile> files) {
		final OnDownloadListener listener = unit.getConfigure().downloadListener;
		if (listener != null) {
			getMainHandler().post(() -> Dispatcher.dispatchSuccess(listener, files));
		}
	}

	private static void dispatchSuccess(OnDownloadListener listener, List files) {
		if (listener != null) {
			listener.onFinish(files);
		}
	}

	/**
	 * Code 1006 and its message are delivered only if the result is still marked failed, which
	 * means no added entry had an existing file.
	 */
	private void completeResult(DownloadUnitImpl unit, DownloadResult result) {
		finishTaskWithError(unit, result, 1006, DownloadError.getErrorMessage(1006));
	}

	private void finishTaskWithError(DownloadUnitImpl unit, DownloadResult result, int errorCode, String error) {
		// unit.getId() is the task id shared by every unit of the task, so this call removes the
		// task and cancels its queued units.
		DownloadTask task = removeTask(unit.getId());
		if (result.isFailed()) {
			notifyError(unit, errorCode, error);
		} else {
			// The files pass through DownloadUtils.copyDownloadFiles before task.clear() below
			// clears the result's list.
			notifySuccess(unit, DownloadUtils.copyDownloadFiles(result.getFiles()));
		}
		if (task != null) {
			task.clear();
		}

	}

	private Handler getMainHandler() {
		if (mainHandler == null) {
			// Created lazily on the first notification.
			mainHandler = new Handler(Looper.getMainLooper());
		}
		return mainHandler;
	}

	private void removeByTaskId(ConcurrentLinkedQueue<DownloadUnitImpl> queue, String taskId) {
		if (DownloadUtils.isQueueEmpty(queue)) {
			return;
		}
		// ConcurrentLinkedQueue iterators are weakly consistent, so removing a unit while
		// iterating does not throw.
		for (DownloadUnitImpl unit : queue) {
			if (unit != null && taskId.equals(unit.getId())) {
				unit.cancel();
				queue.remove(unit);
			}
		}
	}

	@Override
	public void onTaskFinish(DownloadUnitImpl unit, int errorCode, DownloadFile file) {
		if (unit == null) {
			return;
		}
		// The finished unit leaves activeUnits before its result is handled.
		if (activeUnits != null && activeUnits.contains(unit)) {
			activeUnits.remove(unit);
		}
		// finish always passes a non-null DownloadFile, so in practice the error code alone
		// chooses the branch.
		if (errorCode == 0 && file != null) {
			onUnitSuccess(unit, file);
		} else {
			onUnitFailed(unit, errorCode);
		}
	}

}
