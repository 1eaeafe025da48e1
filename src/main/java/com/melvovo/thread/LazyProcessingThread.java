package com.melvovo.thread;

import com.melvovo.kapi.JsonPost;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Posts the items handed to it, in order, on its own daemon thread, which starts at the first put
 * and ends when interrupted, once it has posted what was handed to it before.
 *
 * @param <T> the type of the items posted
 */
public class LazyProcessingThread<T> extends Thread {

    private final JsonPost<T> myJsonPost;
    private final BlockingQueue<T> myQueue = new LinkedBlockingQueue<T>();

    public LazyProcessingThread(JsonPost<T> theJsonPost) {
        myJsonPost = theJsonPost;
        // As a daemon, this thread does not keep the JVM alive, so items still queued at exit are
        // not posted.
        setDaemon(true);
    }

    /**
     * Synchronized so that two first puts cannot both see NEW; a second start() would throw
     * IllegalThreadStateException.
     */
    public synchronized void put(T theItem) {
        myQueue.add(theItem);
        if (getState() == State.NEW) {
            start();
        }
    }

    @Override
    public void run() {
        try {
            // An interrupt that arrives during a post is seen here; one that arrives during take()
            // throws instead.
            while (!isInterrupted()) {
                myJsonPost.post(myQueue.take());
            }
        } catch (InterruptedException ex) {
            // interrupted while waiting: the thread ends
        }
        // poll() does not block, so this drain ends once the queue is empty, posting the leftovers
        // in order.
        for (T aItem = myQueue.poll(); aItem != null; aItem = myQueue.poll()) {
            myJsonPost.post(aItem);
        }
    }
}
