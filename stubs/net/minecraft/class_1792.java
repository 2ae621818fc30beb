// Stand-in for Minecraft: Item, an item type with its id.
package net.minecraft;

public class class_1792 {
    final String id;

    public class_1792(String id) {
        this.id = id;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public String toString() {
        return "minecraft:" + id;
    }

    /** TooltipContext. */
    public interface class_9635 {
        /** EMPTY: a context without registries. */
        class_9635 field_51353 = new class_9635() {
        };
    }
}
