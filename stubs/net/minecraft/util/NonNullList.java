// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E defaultElement;

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<E>(new ArrayList<E>(), null); }

    /**
     * Accepts a null fill here and yields a list of nulls, where the real method rejects a null
     * fill.
     */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Object[] arr = new Object[size];
        Arrays.fill(arr, fill);
        return new NonNullList<E>((List<E>) Arrays.asList(arr), fill);
    }

    @SafeVarargs
    public static <E> NonNullList<E> func_193580_a(E def, E... elements) { return new NonNullList<E>(Arrays.asList(elements), def); }

    protected NonNullList(List<E> delegate, E defaultElement) {
        this.delegate = delegate;
        this.defaultElement = defaultElement;
    }

    @Override
    public E get(int i) { return delegate.get(i); }

    @Override
    public E set(int i, E e) {
        if (e == null) throw new NullPointerException();
        return delegate.set(i, e);
    }

    @Override
    public void add(int i, E e) {
        if (e == null) throw new NullPointerException();
        delegate.add(i, e);
    }

    @Override
    public E remove(int i) { return delegate.remove(i); }

    @Override
    public int size() { return delegate.size(); }

    @Override
    public void clear() {
        if (defaultElement == null) {
            delegate.clear();
        } else {
            for (int i = 0; i < size(); ++i) set(i, defaultElement);
        }
    }
}
