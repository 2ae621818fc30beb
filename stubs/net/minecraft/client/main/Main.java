// Stand-in for Minecraft's client: the game's loop and the player. It reads one typed command a
// line and prints what happens; the working directory is the game directory.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientLoginConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_11909;
import net.minecraft.class_1708;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2589;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_472;
import net.minecraft.class_6880;
import net.minecraft.class_746;

/**
 * Runs a text-driven loop that plays the game client: each input line is split into words and
 * passed to command, then client.runTasks runs whatever work has been queued. All commands share
 * one class_310 instance, and its fields decide what may run. field_1724, the player, must be set
 * by join before open, brew or leave, and field_1755, the screen, must be open for close, click
 * and render. For brew, the command builds four item slots and hands them to class_2589.brew on a
 * second thread, then waits for that thread before printing the slots.
 */
public final class Main {
    private static final String HELP = "commands: join, open, size W H, click X Y, render X Y, brew P0 P1 P2 ITEM, close, leave, quit";

    public static void run(InputStream input, PrintStream out) throws IOException {
        class_310 client = class_310.method_1551();
        client.out = out;
        out.println("game started, window " + client.windowWidth + "x" + client.windowHeight + "; " + HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        // The loop ends at end of input, or earlier when the first word is quit.
        for (String line; (line = in.readLine()) != null; ) {
            // Trimming first means a blank line splits to a single empty word rather than an empty
            // array, so words[0] always exists.
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("quit"))
                break;
            if (!words[0].isEmpty())
                command(client, words, out);
            // Queued tasks run after every line, including blank lines and commands that were
            // rejected.
            client.runTasks();
        }
        out.println("game stopped");
    }

    private static void command(class_310 client, String[] words, PrintStream out) {
        String name = words[0];
        int[] numbers = numbers(words);
        // numbers is null when any argument is not an integer, so "click 3 x" and "click 3" are
        // both rejected here before any numbers[...] access.
        if (List.of("size", "click", "render").contains(name) && (numbers == null || numbers.length != 2)) {
            out.println(name + " takes two whole numbers");
        } else if (name.equals("size")) {
            client.windowWidth = numbers[0];
            client.windowHeight = numbers[1];
            out.println("window " + numbers[0] + "x" + numbers[1]);
            // An open screen is told the new size so it can lay itself out again.
            if (client.field_1755 != null)
                client.field_1755.method_25423(numbers[0], numbers[1]);
        } else if (!List.of("join", "open", "click", "render", "brew", "close", "leave").contains(name)) {
            out.println("unknown command " + name + "; " + HELP);
        } else if (name.equals("join")) {
            if (client.field_1724 != null) {
                out.println("already in a world");
                return;
            }
            // The login-start event fires with a null handler argument before the player exists.
            ClientLoginConnectionEvents.INIT.invoker().onLoginStart(null, client);
            client.field_1724 = new class_746();
            out.println("joined a world");
        } else if (client.field_1724 == null) {
            out.println(name + " needs a world: join first");
        } else if (name.equals("open")) {
            client.method_1507(new class_472(new class_1708(), client.field_1724.method_31548(), class_2561.method_43471("container.brewing")));
        } else if (name.equals("brew")) {
            brew(words, out);
        } else if (name.equals("leave")) {
            // Any open screen is closed before the disconnect event fires and the player is
            // cleared.
            if (client.field_1755 != null)
                client.method_1507(null);
            ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, client);
            client.field_1724 = null;
            out.println("left the world");
        } else if (client.field_1755 == null) {
            out.println(name + " needs an open screen");
        } else if (name.equals("close")) {
            client.field_1755.method_25419();
        } else if (name.equals("click")) {
            // The click is sent as button 0, and the second argument is false.
            boolean taken = client.field_1755.method_25402(new class_11909(numbers[0], numbers[1], 0), false);
            out.println("click " + numbers[0] + "," + numbers[1] + (taken ? " taken" : " not taken"));
        } else {
            out.println("frame, mouse at " + numbers[0] + "," + numbers[1]);
            // As Minecraft draws a frame: the screen's renderBackground, then its render.
            class_332 graphics = new class_332(out);
            client.field_1755.method_25420(graphics, numbers[0], numbers[1], 0.0F);
            client.field_1755.method_25394(graphics, numbers[0], numbers[1], 0.0F);
        }
    }

    /** The command's arguments as numbers, or null where one is not a whole number. */
    private static int[] numbers(String[] words) {
        try {
            // For a command with no arguments the array is empty, so its length of 0 fails the
            // two-number check.
            int[] numbers = new int[words.length - 1];
            for (int i = 1; i < words.length; i++)
                numbers[i - 1] = Integer.parseInt(words[i]);
            return numbers;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Potion bottles ('-' for an empty slot) in slots 0-2 and the ingredient in slot 3. */
    private static void brew(String[] words, PrintStream out) {
        // Exactly five words are needed, for example "brew A - - B".
        if (words.length != 5) {
            out.println("brew takes three potion ids ('-' for an empty slot) and an item id");
            return;
        }
        List<class_1799> slots = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            class_6880<class_1842> potion = class_1847.byId(words[i]);
            // An id that byId cannot resolve is an error unless it is '-'.
            if (potion == null && !words[i].equals("-")) {
                out.println("unknown potion " + words[i]);
                return;
            }
            // '-' becomes a stack of field_8162. Any other id becomes a field_8574 stack carrying
            // the potion, so "brew A - - B" fills slots 0 to 3 with A's bottle, two field_8162
            // stacks, then B.
            slots.add(potion == null ? class_1802.field_8162.method_7854() : class_1844.method_57400(class_1802.field_8574, potion));
        }
        class_1792 ingredient = class_1802.byId(words[4]);
        if (ingredient == null) {
            out.println("unknown item " + words[4]);
            return;
        }
        slots.add(ingredient.method_7854());
        class_2371<class_1799> items = new class_2371<>(slots);
        // As in single player: the integrated server's thread brews while the client goes on.
        Thread server = new Thread(() -> class_2589.brew(new class_1937(), new class_2338(0, 64, 0), items), "Server thread");
        // The result is printed only after join, so the output shows the list as the server thread
        // left it.
        server.start();
        try {
            server.join();
        } catch (InterruptedException e) {
            // This restores the interrupt flag; the slots may then be printed before brewing has
            // finished.
            Thread.currentThread().interrupt();
        }
        out.println("brewed: " + items);
    }
}
