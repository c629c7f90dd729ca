/*
 * Runs callbacks after a given number of tick() calls, using static shared state. Non-positive
 * delays run at once on the caller's thread, and delay(2, r) runs r on the second tick().
 */
package com.quasaren.common.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TickDelay {
    private static class ScheduledTask {
        int ticksLeft;
        Runnable runnable;
        ScheduledTask(int ticksLeft, Runnable runnable) {
            this.ticksLeft = ticksLeft;
            this.runnable = runnable;
        }
    }

    private static final List<ScheduledTask> scheduled = new CopyOnWriteArrayList<>();
    public static int tick = 0;

    public static void delay(int ticks, Runnable runnable) {
        if (ticks <= 0) {
            runnable.run();
        } else {
            scheduled.add(new ScheduledTask(ticks, runnable));
        }
    }

    public static void tick() {
        tick++;
        if (scheduled.isEmpty()) return;
        // The copy-on-write list iterates over a snapshot, so tasks removed or added during the
        // loop do not disturb it. Tasks added here are first counted on the next tick.
        for (ScheduledTask task : scheduled) {
            if (task == null) continue;
            task.ticksLeft--;
            if (task.ticksLeft <= 0) {
                try {
                    task.runnable.run();
                } finally {
                    // Removal happens even if the task throws, though the exception still ends
                    // this tick's loop.
                    scheduled.remove(task);
                }
            }
        }
    }
}
