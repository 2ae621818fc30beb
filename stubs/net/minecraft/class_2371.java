// Stand-in for Minecraft: NonNullList, a fixed list of item slots.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Clearing a non-empty list throws here; Minecraft's refills default slots.
 */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> items;

    public class_2371(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, Objects.requireNonNull(element));
    }

    @Override
    public int size() {
        return items.size();
    }
}
