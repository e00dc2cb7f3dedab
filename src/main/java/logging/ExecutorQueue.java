package logging;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.StringDecoder;

public class ExecutorQueue {
    public final ThreadPoolExecutor executor;
    public static ExecutorQueue INSTANCE = new ExecutorQueue();
    // Rejected tasks are kept (at most 200, oldest dropped) and retried by drainTask.
    public final RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            synchronized (ExecutorQueue.this.pendingTasks) {
                if (ExecutorQueue.this.pendingTasks.size() >= 200) {
                    ExecutorQueue.this.pendingTasks.poll();
                }
                ExecutorQueue.this.pendingTasks.offer(runnable);
            }
        }
    };

    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    public final Queue<Runnable> pendingTasks = new LinkedList();
    public final Runnable drainTask = new Runnable() {
        public void run() {
            if (ExecutorQueue.this.hasPending()) {
                Runnable next;
                synchronized (ExecutorQueue.this.pendingTasks) {
                    next = ExecutorQueue.this.pendingTasks.poll();
                }
                if (next != null) {
                    ExecutorQueue.this.executor.execute(next);
                }
            }
        }
    };

    public final boolean hasPending() {
        synchronized (this.pendingTasks) {
            return !this.pendingTasks.isEmpty();
        }
    }

    public ExecutorQueue() {
        this.executor = new ThreadPoolExecutor(1, 1, 5000, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(500), new ThreadFactory() {
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, StringDecoder.decode(""));
            }
        }, this.rejectionHandler);
        this.scheduler.scheduleAtFixedRate(this.drainTask, 0, 1000, TimeUnit.MILLISECONDS);
    }

    public static ExecutorQueue getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ExecutorQueue();
        }
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

}
