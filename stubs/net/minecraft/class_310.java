// Stand-in for Minecraft: Minecraft, the client singleton with its window, player and screen.
package net.minecraft;

import java.io.PrintStream;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class class_310 {
    private static class_310 instance;

    /** font. */
    public final class_327 field_1772 = new class_327();
    /** player: null outside a world. */
    public class_746 field_1724;
    /** screen: the open screen, or null. */
    public class_437 field_1755;
    /** The window's scaled size: Minecraft's default window at GUI scale 2. */
    public int windowWidth = 427;
    public int windowHeight = 240;
    /** Where the game prints what happens. */
    public PrintStream out = System.out;
    /** The client's thread, and the tasks other threads hand to it. */
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static class_310 method_1551() {
        if (instance == null)
            instance = new class_310();
        return instance;
    }

    /**
     * execute, as the client's event loop: on the client's thread a task runs at once; from another
     * thread it waits for the next tick.
     */
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread)
            task.run();
        else
            tasks.add(task);
    }

    /** The part of a tick that runs the tasks handed in from other threads. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; )
            task.run();
    }

    /** setScreen: the old screen is removed, the new one is inited at the window's size. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null)
            field_1755.method_25432();
        field_1755 = screen;
        out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null)
            screen.method_25423(windowWidth, windowHeight);
    }
}
