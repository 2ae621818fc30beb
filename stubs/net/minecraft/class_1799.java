// Stand-in for Minecraft: ItemStack, an item with its data components.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean isEmpty() {
        return item == class_1802.field_8162;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item);
        copy.components.putAll(components);
        return copy;
    }

    /** The name line alone: a potion is named after its potion, as item.minecraft.potion.effect.awkward. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 flag) {
        class_1844 contents = method_58694(class_9334.field_49651);
        String key = "item.minecraft." + item.id;
        if (contents != null && contents.comp_2378().isPresent())
            key += ".effect." + contents.comp_2378().get().comp_349();
        return List.of(class_2561.method_43471(key));
    }

    @Override
    public String toString() {
        if (isEmpty())
            return "empty";
        class_1844 contents = method_58694(class_9334.field_49651);
        return item + (contents == null ? "" : contents.comp_2378().map(p -> "[" + p.comp_349() + "]").orElse(""));
    }
}
