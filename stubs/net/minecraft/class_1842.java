// Stand-in for Minecraft: Potion, a potion type named by its id.
package net.minecraft;

public class class_1842 {
    final String name;

    public class_1842(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
