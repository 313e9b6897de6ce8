/*
 * Stores a set of non-negative integers in a private BitSet that none of its methods change once
 * constructed. Builder gathers values through add and addAll, and build hands out a copy so the
 * builder can keep changing; fromBitSet and clone copy too, while fromCollection fills a fresh
 * BitSet. intIterator walks the members in ascending order via nextSetBit.
 */
package io.privonor.wave;

import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * <p>An immutable set of non-negative integers backed by a BitSet.
 */
public class ImmutableBitSet extends IntIterable {
    /** ensemble vide */
    public static final ImmutableBitSet empty = new ImmutableBitSet(new BitSet());
    private final BitSet bits;

    private ImmutableBitSet(BitSet bits) {
        this.bits = bits;
    }

    //renvoie un nouveau constructeur vide
    public static Builder builder()  {
        return new Builder();
    }
    // Constructeur modifiable qui produit des ensembles immuables
    public static class Builder {

        private final BitSet bits;

        private Builder() {
            this(new BitSet());
        }

        private Builder(BitSet bits) {
            this.bits = bits;
        }

        /**
         * Adding a value twice has no effect; a negative value makes BitSet.set throw
         * IndexOutOfBoundsException.
         */
        public Builder add(int bit) {
            this.bits.set(bit);
            return this;
        }

        public int max() {
            // Largest value added, since length is the highest set bit plus one: {3, 7} gives 7.
            // An empty builder also gives 0, like one holding only 0.
            return this.bits.isEmpty() ? 0 : this.bits.length() - 1;
        }

        //On ajoute tous les entiers de values
        public Builder addAll(IntIterable values) {
            Iterator iterator = values.intIterator();
            while (iterator.hasNext()) {
                this.bits.set((Integer) iterator.next());
            }
            return this;
        }

        public ImmutableBitSet build() {
            // Copies the bits so later adds to this builder do not reach sets already built.
            return new ImmutableBitSet((BitSet) this.bits.clone());
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ImmutableBitSet other = (ImmutableBitSet) obj;
        if (bits == null) {
            return other.bits == null;
        } else return bits.equals(other.bits);
    }

    @Override
    public int hashCode() {
        // Derived only from bits, so sets equal under equals hash alike.
        return 31 + ((bits == null) ? 0 : bits.hashCode());
    }

    @Override
    public String toString() {
        return this.bits.toString();
    }

    public static ImmutableBitSet fromCollection(Collection values) {
        BitSet bits = new BitSet();
        // Each element is unboxed, so a null element throws NullPointerException; duplicates
        // collapse into one bit.
        for (Integer value : (Collection<Integer>) values) {
            bits.set(value);
        }
        return new ImmutableBitSet(bits);
    }



    @Override
    public ImmutableBitSet clone() {
        return new ImmutableBitSet((BitSet) this.bits.clone());
    }

    public static ImmutableBitSet fromBitSet(BitSet clone) {
        // Copies the argument, so later changes to the caller's BitSet do not reach the set.
        return new ImmutableBitSet((BitSet) clone.clone());
    }

    @Override
    public AdWaveIterator intIterator() {
        return new AdWaveIterator() {
            // Next value to return, or -1 once exhausted; findFirstBit seeds it with the smallest
            // member.
            int nextBit = this.findFirstBit();

            @Override
            public Integer next() {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    int result = this.nextBit;
                    // nextSetBit gives -1 past the last member, which ends the iteration. Example
                    // for {2, 5}: returns 2, then 5, after which nextBit is -1.
                    this.nextBit = ImmutableBitSet.this.bits.nextSetBit(this.nextBit + 1);
                    return result;
                }
            }

            public int findFirstBit() {
                return ImmutableBitSet.this.bits.isEmpty() ? -1 : ImmutableBitSet.this.bits.nextSetBit(0);
            }

            @Override
            public boolean hasNext() {
                return this.nextBit != -1;
            }
        };
    }
}
